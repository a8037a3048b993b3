/*
 * Builds the tabs and pages of a course screen from a CourseWareDetail. It chooses tab titles,
 * fragment class names, the index of the DiscussFragment page (mqttPosition) and the first tab,
 * based on whether the course is standalone live, its resourceType, and Environment.isExamine().
 * initViewPager installs a VideoFragmentAdapter, gives the SlidingTabLayout equal-width titles and
 * registers a page listener that calls onTabSelected and posts an analytics event. onTabSelected
 * and onConfigurationChanged show or hide DisFrgUtil's new-message view and bottom bar according
 * to whether the discussion page is current. The constructor runs initViewPager, and callers may
 * run it again because it clears the pager's old listeners first.
 */
package com.syremex.audiomodule.utils;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.alivideo.adapter.VideoFragmentAdapter;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.fragment.WareListFragment;
import com.syremex.audiobase.core.Environment;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.audiomodule.BaseActivity.BaseActivity;
import com.syremex.audiomodule.R;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;
import java.util.Arrays;

public class ViewPagerHelper {
    private String[] tabTitle;
    private final SlidingTabLayout tabLayout;
    private final ViewPager viewPager;
    private final BaseActivity activity;
    private final DisFrgUtil disFrgUtil;
    /**
     * Tab opened first; set in initViewPager and applied by initViewPagerSelect.
     */
    private int defaultSelectPosition;
    /**
     * Index of the DiscussFragment page in every branch; -1 when no discussion tab exists (examine
     * mode), so it never matches a page.
     */
    private int mqttPosition;
    private CourseWareDetail courseWareDetail;

    public ViewPagerHelper(BaseActivity activity, ViewPager viewPager, SlidingTabLayout tabLayout, DisFrgUtil disFrgUtil,
                           CourseWareDetail courseWareDetail,int checkCourseMode,int coursePrice) {
        this.viewPager = viewPager;
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.disFrgUtil = disFrgUtil;
        initViewPager(courseWareDetail,checkCourseMode,coursePrice);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Acts only while the discussion page is current and the new-message view exists.
        if (viewPager.getCurrentItem() == mqttPosition && disFrgUtil.getTvShowNewMsg() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (disFrgUtil.getTvShowNewMsg().getVisibility() == View.VISIBLE) {
                    disFrgUtil.getTvShowNewMsg().setVisibility(View.GONE);
                }
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Shows the message view again in portrait only when its tag string equals "0",
                // the same test used in onTabSelected.
                if (disFrgUtil.getTvShowNewMsg().getTag() != null && viewPager.getCurrentItem() == mqttPosition && (disFrgUtil.getTvShowNewMsg().getTag().toString()).equals(String.valueOf(0))) {
                    disFrgUtil.getTvShowNewMsg().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only stores the new detail; tabs and pages are not rebuilt until initViewPager runs.
     */
    public void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
    }

    public void initViewPager(CourseWareDetail courseWareDetail,int checkCourseMode,int coursePrice) {
        // A null detail leaves the pager and all fields as they were.
        if (courseWareDetail == null) {
            return;
        }
        this.courseWareDetail = courseWareDetail;
        String[] arr;
        if (this.courseWareDetail.isStandaloneLive()) {//直播
            if (Environment.isExamine()) {
                mqttPosition = -1;
                tabTitle = new String[] {"直播详情"};
                arr = new String[] {ThemeFragment.class.getName()};
            } else {
                mqttPosition = 1;
                tabTitle = activity.getResources().getStringArray(R.array.live_tab);
                arr = new String[] {ThemeFragment.class.getName(), DiscussFragment.class.getName()};
            }
            // A live course opens on the discussion tab (1) unless in examine mode or isAdvance()
            // is true.
            defaultSelectPosition = Environment.isExamine() || this.courseWareDetail.isAdvance() ? 0 : 1;
        } else {
            // resourceType 1 uses the audio_tab arrays and, outside examine mode, puts
            // DiscussFragment first.
            if (this.courseWareDetail.getResourceType() == 1) {
                if (Environment.isExamine()) {
                    mqttPosition = -1;
                    tabTitle = activity.getResources().getStringArray(R.array.audio_tab_not_all);
                    arr = new String[] {ThemeFragment.class.getName(), CourseDescFrg.class.getName()};
                } else {
                    mqttPosition = 0;
                    tabTitle = activity.getResources().getStringArray(R.array.audio_tab);
                    arr = new String[] {DiscussFragment.class.getName(), ThemeFragment.class.getName(), CourseDescFrg.class.getName()};
                }
                // Always the first tab for this type, which outside examine mode is the discussion
                // page.
                defaultSelectPosition = 0;
            } else {
                if (Environment.isExamine()) {
                    mqttPosition = -1;
                    tabTitle = activity.getResources().getStringArray(R.array.video_tab_not_All);
                    arr = new String[] {ThemeFragment.class.getName(), WareListFragment.class.getName()};
                } else {
                    tabTitle = activity.getResources().getStringArray(R.array.video_tab);
                    // workTitleNameState 0 inserts an extra title at index 1, shifting the later
                    // titles right so they line up with the four class names below, and moving
                    // discussion to index 3.
                    if (this.courseWareDetail.getWorkTitleNameState() == 0) {
                        mqttPosition = 3;
                        ArrayList<String> list = new ArrayList<>(Arrays.asList(tabTitle));
                        // An empty work title falls back to the default label.
                        list.add(1, StringUtils.isEmpty(this.courseWareDetail.getWorkTitleName()) ? "作业心得" : this.courseWareDetail.getWorkTitleName());
                        tabTitle = list.toArray(new String[] {});
                        // The fragment is built through ARouter only to read its class name, since
                        // the adapter takes class names rather than instances.
                        Fragment frg = (Fragment) ARouter.getInstance()
                                .build("/course/fragment/PlayerWorkListFrg")
                                .navigation();
                        arr = new String[] {ThemeFragment.class.getName(), frg.getClass().getName(),
                                WareListFragment.class.getName(), DiscussFragment.class.getName()};
                    } else {
                        mqttPosition = 2;
                        arr = new String[] {ThemeFragment.class.getName(), WareListFragment.class.getName(),
                                DiscussFragment.class.getName()};
                    }

                }

                // A living course opens on DiscussFragment, at mqttPosition.
                defaultSelectPosition =
                        Environment.isExamine() || this.courseWareDetail.isAdvance() ? 0 :
                                (this.courseWareDetail.isLiving() ? mqttPosition : 1);

            }
        }

        // Each entry of arr becomes one page, so arr and tabTitle must have the same length and
        // order.
        VideoFragmentAdapter adapter = new VideoFragmentAdapter(activity.getSupportFragmentManager(), 1, arr,
                this.courseWareDetail, disFrgUtil.getFrom(),checkCourseMode,coursePrice);
        // Removing old views and listeners lets initViewPager run again without stacking
        // listeners; turning off state saving keeps an earlier page set from being restored into
        // the new one.
        viewPager.removeAllViews();
        viewPager.clearOnPageChangeListeners();
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(adapter);
        // Keeping every page alive lets the discussion page keep its state while other tabs are
        // shown.
        viewPager.setOffscreenPageLimit(tabTitle.length);

        // resourcePageTab renames the ThemeFragment tab, which sits at index 1 only for
        // resourceType 1 outside examine mode and at index 0 in every other case.
        if (this.courseWareDetail != null && !this.courseWareDetail.getResourcePageTab().isEmpty()) {
            int position = 0;
            if (this.courseWareDetail.getResourceType() == 1) {
                position = Environment.isExamine() ? 0 : 1;
            }
            if (tabTitle.length > position ) {
                tabTitle[position] = this.courseWareDetail.getResourcePageTab();
            }
        }

        tabLayout.setViewPager(viewPager, tabTitle);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getTitleView(i).getLayoutParams();
            // Integer division splits the screen evenly; for example, 1080 px over 3 tabs gives
            // 360 px each.
            layoutParams.width = ScreenUtil.getScreenWidth(activity) / tabLayout.getTabCount();
            tabLayout.getTitleView(i).setLayoutParams(layoutParams);
            tabLayout.getTitleView(i).requestLayout();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("dbg", "-------onPageSelected == " + position);
                // Runs the same selection handling used at startup, and hides the keyboard that
                // the discussion input may have opened.
                onTabSelected(position);
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    ScreenUtil.hideSoftInput(disFrgUtil.getEdDiscussForWare(), activity);
                }

                if(ViewPagerHelper.this.courseWareDetail!=null&&disFrgUtil!=null){
                    // Logs an ENTER event named after the tab title, with the page name chosen by
                    // whether getFrom() is 1.
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page(disFrgUtil.getFrom()==1? "AUDIO_COURSE_PAGE" : "COURSE_PLAY_PAGE")
                            .setP_3_act_class("ENTER")
                            .setP_8_evt_name(tabTitle[position])
                            .post();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // arr.length equals the number of pages, so initViewPagerSelect can check that the default
        // index exists.
        initViewPagerSelect(arr.length);

    }

    public void initViewPagerSelect(int length) {
        // Falls back to the first page when the default index is past the last page.
        if (length > defaultSelectPosition) {
            viewPager.setCurrentItem(defaultSelectPosition);
        } else {
            viewPager.setCurrentItem(0);
        }
        // ViewPager does not fire onPageSelected when the item is unchanged, so page 0 is styled
        // by calling onTabSelected directly.
        if (viewPager.getCurrentItem() == 0) {
            onTabSelected(0);
        }
    }

    public void onTabSelected(int position) {
        // Entering the discussion page posts event 3069 and shows the new-message view if its tag
        // is "0"; any other page hides the bottom bar and that view.
        if (position == mqttPosition) {
            EventBusUtils.post(new MessageEvent<>(3069));
            if (disFrgUtil.getTvShowNewMsg() != null && disFrgUtil.getTvShowNewMsg().getTag() != null && (disFrgUtil.getTvShowNewMsg().getTag().toString()).equals(String.valueOf(0))) {
                disFrgUtil.getTvShowNewMsg().setVisibility(View.VISIBLE);
            }
        } else {
            disFrgUtil.getLlBottom().setVisibility(View.GONE);
            if (disFrgUtil.getTvShowNewMsg() != null) {
                disFrgUtil.getTvShowNewMsg().setVisibility(View.GONE);
            }
        }
        // The selected title becomes 15 sp bold and the others 14 sp normal.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (position == i) {
                tabLayout.getTitleView(i).setTextSize(15);
                tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabLayout.getTitleView(i).setTextSize(14);
                tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // getChildCount counts attached page views, not adapter pages, so the jump happens only
        // when that many views exist.
        if (viewPager.getChildCount() > position) {
            viewPager.setCurrentItem(position);
        }
    }

    public boolean currentPageIsMqtt() {
        // Always false when there is no discussion tab, since mqttPosition is then -1.
        return viewPager != null && viewPager.getCurrentItem() == mqttPosition;
    }
}
