/*
 * Builds the tab strip and ViewPager of a player screen from a CourseWareDetail. initViewPager
 * chooses the tab titles, the list of fragment class names and a default page from the
 * standalone-live flag, resource type, examine mode and work-tab state. It hands the class names
 * to VideoFragmentAdapter, binds the SlidingTabLayout, gives every tab an equal width and selects
 * the default page. onTabSelected restyles the titles on each page change, and a later
 * initViewPager call rebuilds everything after clearing the old listeners.
 */
package com.syremex.base.alivideo.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.VideoFragmentAdapter;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.VideoResourceInfoFrg;
import com.syremex.base.alivideo.fragment.WareListFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.CourseWareDetail;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoPlayerViewPagerHelper {
    private final Context context;
    private final ViewPager viewPager;
    private final SlidingTabLayout tabLayout;
    private CourseWareDetail courseWareDetail;
    /**
     * Titles shown in the strip; null until initViewPager runs with a non-null detail, which
     * getTitleLength needs first.
     */
    private String[] tabTitle;
    /**
     * Index of the page to open with, an index into the fragment class list; initViewPagerSelect
     * clamps it to that list's length.
     */
    private int defaultSelectPosition;
    private FragmentManager fm;

    /**
     * Builds the pager right away; a null detail leaves the pager without an adapter.
     */
    public VideoPlayerViewPagerHelper(Context context, FragmentManager fm,
                                      ViewPager viewPager, SlidingTabLayout tab_layout, CourseWareDetail courseWareDetail, int id, int choiceType) {
        this.viewPager = viewPager;
        this.context = context;
        this.tabLayout = tab_layout;
        this.fm = fm;
        Log.d("TAG", "VideoPlayerViewPagerHelper: " + tabLayout.getTabCount());
        initViewPager(courseWareDetail, id, choiceType);
    }

    /**
     * Only stores the detail; the pager is not rebuilt until initViewPager is called.
     */
    public void setCourseWareDetail(CourseWareDetail detail) {
        courseWareDetail = detail;
    }

    public Integer getTitleLength() {
        return tabTitle.length;
    }

    /**
     * 初始化Viewpager
     *
     * @param detail
     */
    public void initViewPager(CourseWareDetail detail, int id, int choiceType) {
        // A null detail returns before any field or view is touched, keeping the previous setup.
        if (detail == null) return;
        this.courseWareDetail = detail;
        // 最终传递的参数
        String[] fragmentClass;
        // 选中位置
        if (courseWareDetail.isStandaloneLive()) {
            // One fragment only: a default of 1 is clamped to 0 by initViewPagerSelect, since a
            // length of 1 is not greater than 1.
            tabTitle = context.getResources().getStringArray(R.array.video_player_standalone_live);
            fragmentClass = new String[]{VideoResourceInfoFrg.class.getName()};
            defaultSelectPosition = ((Environment.isExamine() || courseWareDetail.isAdvance()) ? 0 : 1);
        } else if (courseWareDetail.getResourceType() == 1) {
            tabTitle = context.getResources().getStringArray(R.array.audio_tab_not_all);
            fragmentClass = new String[]{VideoResourceInfoFrg.class.getName(), CourseDescFrg.class.getName()};
            defaultSelectPosition = 0;
        } else {
            if (Environment.isExamine()) {
                tabTitle = context.getResources().getStringArray(R.array.video_tab_not_All);
                fragmentClass = new String[]{VideoResourceInfoFrg.class.getName(), WareListFragment.class.getName()};
            } else {
                tabTitle = context.getResources().getStringArray(R.array.video_player_tab);
                // The work tab goes in at index 1 of both lists: titles [A, B, C] become [A, work,
                // B, C], matching the fragment order. Its title falls back to a fixed string when
                // the detail's is empty.
                if (courseWareDetail.getWorkTitleNameState() == 0 && courseWareDetail.getLiveStatus() != 1) {//显示作业tab
                    ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(tabTitle));
                    // 添加一个新项到指定位置
                    stringArrayList.add(1, StringUtils.isEmpty(courseWareDetail.getWorkTitleName()) ? "作业心得" : courseWareDetail.getWorkTitleName());
                    tabTitle = stringArrayList.toArray(new String[0]);
                    // The routed fragment instance is used only for its class name, because the
                    // adapter takes class names.
                    Fragment playerWorkListFragment = (Fragment) ARouter.getInstance().build("/course/fragment/PlayerWorkListFrg").navigation();
                    fragmentClass = new String[]{VideoResourceInfoFrg.class.getName(), playerWorkListFragment.getClass().getName(), WareListFragment.class.getName(), CourseDescFrg.class.getName()};
                } else {
                    fragmentClass = new String[]{VideoResourceInfoFrg.class.getName(), WareListFragment.class.getName(), CourseDescFrg.class.getName()};
                }
            }
            // Here 0 is the info page, 1 the second page and 2 the third, so with the work tab
            // present a live course opens on WareListFragment.
            if (Environment.isExamine() || courseWareDetail.isAdvance()) {
                defaultSelectPosition = 0;
            } else if (courseWareDetail.isLiving()) {
                defaultSelectPosition = 2;
            } else {
                defaultSelectPosition = 1;
            }
        }
        VideoFragmentAdapter fragmentAdapter = new VideoFragmentAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentClass, courseWareDetail, 0, id, choiceType);
        // Clears pages and listeners left by an earlier init so a rebuild does not stack them;
        // with saving disabled, no old pager state is restored over the new adapter.
        viewPager.removeAllViews();
        viewPager.clearOnPageChangeListeners();
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the tab count keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(tabTitle.length);
        // A non-empty resource page tab replaces the first title, whichever title array was
        // chosen.
        if (courseWareDetail != null && !courseWareDetail.getResourcePageTab().isEmpty()) {
            if (tabTitle.length > 0) {
                tabTitle[0] = courseWareDetail.getResourcePageTab();
            }
        }
        // A single tab hides the strip; several tabs show it again on a later init.
        if (tabTitle.length < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        tabLayout.setViewPager(viewPager, tabTitle);
        // Splits the screen width minus 160 px evenly: on a 1080 px screen with 4 tabs each title
        // is 230 px wide. The cast needs each title view to sit in a RelativeLayout.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getTitleView(i).getLayoutParams();
            layoutParams.width = (ScreenUtil.getScreenWidth(context) - 160) / tabLayout.getTabCount();
            tabLayout.getTitleView(i).setLayoutParams(layoutParams);
            tabLayout.getTitleView(i).requestLayout();
        }
        // A swipe or tab tap fires onPageSelected, which restyles the titles.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initViewPagerSelect(fragmentClass.length);
    }

    /**
     * If the pager is already on page 0, setCurrentItem(0) fires no onPageSelected, so the styles
     * are applied directly. Example: len 1 and a default of 1 give item 0 and then
     * onTabSelected(0).
     */
    public void initViewPagerSelect(int len) {
        if (len > defaultSelectPosition) {
            viewPager.setCurrentItem(defaultSelectPosition);
        } else {
            viewPager.setCurrentItem(0);
        }
        if (viewPager.getCurrentItem() == 0) {
            onTabSelected(0);
        }
    }

    /**
     * The selected title becomes 15sp bold and all others 14sp normal. The pager moves only when
     * more page views are attached than the position, and moving to the current page fires no
     * second onPageSelected.
     */
    public void onTabSelected(int position) {
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            if (position == j) {
                tabLayout.getTitleView(j).setTextSize(15.0f);
                tabLayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabLayout.getTitleView(j).setTextSize(14.0f);
                tabLayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        if (viewPager.getChildCount() > position) {
            viewPager.setCurrentItem(position);
        }
    }
}
