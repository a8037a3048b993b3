/*
 * Builds the tab strip and pager of the course player from a CourseWareDetail. It picks the tab
 * titles and fragment class names by content kind (standalone live, resource type 1, or anything
 * else), installs a VideoFrgAdapter, stretches the tabs to equal widths, attaches one page-change
 * listener and then opens a starting page. The index in mqttPosition is shared by the listener,
 * onTabSelected and initViewPagerSelect: selecting that tab shows the bottom bar from DisFrgUtil
 * and hides the soft keyboard. initViewPager may run again for a new detail, so it first clears
 * the old views and listeners.
 */
package com.syremex.base.player.util;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.constant.VideoType;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.player.adapter.VideoFrgAdapter;
import com.syremex.base.player.fragment.CourseIntroFrg;
import com.syremex.base.player.fragment.DiscussFrg;
import com.syremex.base.player.fragment.ThemeFrg;
import com.syremex.base.player.fragment.WareListFrg;
import com.syremex.base.utils.ByteDanceHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;

/**
 * Tab处理Helper类
 */
public class ViewPagerHelper {

    /**
     * Index of the tab that shows the bottom bar, which is where DiscussFrg sits in fragmentsLive:
     * 1 for live (after ThemeFrg), 0 for the other two layouts.
     */
    private int mqttPosition;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private CourseWareDetail courseWareDetail;
    private BaseActivity activity;
    private String[] tabTitle;
    private DisFrgUtil disFrgUtil;
    /**
     * Fragment class names in tab order; tabTitle must have at least as many entries, because
     * onPageSelected indexes tabTitle by page position.
     */
    private String[] fragmentsLive;

    /**
     * The detail is not stored here directly; initViewPager stores it, and on null it builds
     * nothing and leaves courseWareDetail null.
     */
    public ViewPagerHelper(BaseActivity activity, ViewPager viewPager, SlidingTabLayout tabLayout,
                           DisFrgUtil disFrgUtil, CourseWareDetail courseWareDetail) {
        this.viewPager = viewPager;
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.disFrgUtil = disFrgUtil;
        initViewPager(courseWareDetail);

    }

    /**
     * Only swaps the reference: the adapter and tabs are not rebuilt, but the listener reads this
     * field, so analytics use the new detail.
     */
    public void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
    }

    public void initViewPager(CourseWareDetail courseWareDetail) {
        // A null detail keeps whatever pager state already exists.
        if (courseWareDetail == null) return;
        this.courseWareDetail = courseWareDetail;
        mqttPosition = 0;
        // Three layouts: live gets two tabs, resource type 1 gets three, any other type gets four,
        // each paired with its own title array.
        if (this.courseWareDetail.isStandaloneLive()) { //直播
            mqttPosition = 1;
            tabTitle = activity.getResources().getStringArray(R.array.live_tab);
            fragmentsLive = new String[]{ThemeFrg.class.getName(), DiscussFrg.class.getName()};
        } else if (this.courseWareDetail.getResourceType() == 1) { //点播音频
            mqttPosition = 0;
            tabTitle = activity.getResources().getStringArray(R.array.audio_tab);
            fragmentsLive = new String[]{DiscussFrg.class.getName(), ThemeFrg.class.getName(), CourseIntroFrg.class.getName()};
        } else { //点播视频
            mqttPosition = 0;
            tabTitle = activity.getResources().getStringArray(R.array.video_tab);
            fragmentsLive = new String[]{DiscussFrg.class.getName(), ThemeFrg.class.getName(),
                    WareListFrg.class.getName(), CourseIntroFrg.class.getName()};
        }

        VideoFrgAdapter videoFrgAdapter = new VideoFrgAdapter(activity.getSupportFragmentManager(),
                1, fragmentsLive, this.courseWareDetail, disFrgUtil.getFrom());
        // Clearing the old listeners matters on repeated calls; without it each rebuild would add
        // another listener and fire events more than once.
        viewPager.removeAllViews();
        viewPager.clearOnPageChangeListeners();
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(videoFrgAdapter);
        // With at most four tabs, a limit of four keeps every tab fragment alive while switching.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager, tabTitle);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) tabLayout.getTitleView(i).getLayoutParams();
            // Integer division, e.g. a 1080px screen with 4 tabs gives 270px per tab; the cast
            // assumes each title view sits in a RelativeLayout.
            layoutParam.width = ScreenUtil.getScreenWidth(activity) / tabLayout.getTabCount();
            tabLayout.getTitleView(i).setLayoutParams(layoutParam);
            tabLayout.getTitleView(i).requestLayout();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
                if (position == mqttPosition) {
                    SoftUtil.hideInPut(activity);
                }
                if (ViewPagerHelper.this.courseWareDetail != null) {
                    // Reports a change_tab analytics event with the title of the selected tab and
                    // the current courseware name and timetable id.
                    ByteDanceHelper.put("tab_name", tabTitle[position])
                            .put("courseware_name", ViewPagerHelper.this.courseWareDetail.getResourceTitle())
                            .put("courseware_id", String.valueOf(ViewPagerHelper.this.courseWareDetail.getCourseTimetableId()))
                            .onEvent("change_tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initViewPagerSelect(this.courseWareDetail);
    }

    /**
     * Starting page: live opens tab 0 (ThemeFrg) while its status is the advance status, otherwise
     * the DiscussFrg tab; resource type 1 opens tab 0; video opens tab 2, which is WareListFrg.
     * The detail must not be null.
     */
    public void initViewPagerSelect(CourseWareDetail courseWareDetail) {
        if (courseWareDetail.isStandaloneLive()) {
            if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(mqttPosition);
            }
        } else {
            if (courseWareDetail.getResourceType() == 1) {
                viewPager.setCurrentItem(mqttPosition);
            } else {
                viewPager.setCurrentItem(2);
            }
        }
        // Setting the page that is already current does not fire onPageSelected, so the bottom-bar
        // visibility for tab 0 is applied here by hand.
        if (viewPager.getCurrentItem() == 0) {
            onTabSelected(0);
        }
    }

    public void onTabSelected(int position) {
        if (position == mqttPosition) {
            disFrgUtil.getLlBottom().setVisibility(View.VISIBLE);
        } else {
            disFrgUtil.getLlBottom().setVisibility(View.GONE);
        }
        // Only moves the pager when it already has more child page views than the position.
        if (viewPager.getChildCount() > position) {
            viewPager.setCurrentItem(position);
        }
    }
}
