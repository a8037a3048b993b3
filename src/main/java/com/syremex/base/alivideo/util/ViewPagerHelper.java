/*
 * Builds the course page's tab strip and ViewPager from a CourseWareDetail and keeps the
 * discussion tab's views in step with page changes. initViewPager picks the tab titles and the
 * fragment class list by course kind and exam mode. It records which index holds DiscussFragment
 * in mqttPosition and which page to open first, then installs a fresh adapter and page listener
 * and selects that page through initViewPagerSelect. onTabSelected is the single path that
 * restyles titles and shows or hides the discussion views held by DisFrgUtil, and both the
 * listener and initViewPagerSelect go through it. onConfigurationChanged and currentPageIsMqtt
 * read the same mqttPosition, so they follow whatever layout the last initViewPager call built.
 */
package com.syremex.base.alivideo.util;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.VideoFragmentAdapter;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.fragment.WareListFragment;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewPagerHelper {
    private final ViewPager viewPager;
    private final SlidingTabLayout tabLayout;

    /**
     * Index of the DiscussFragment page in the current layout, or -1 in exam mode where no such
     * page exists; since page indexes are never negative, -1 makes every discussion branch below
     * unreachable.
     */
    private int mqttPosition;
    private CourseWareDetail courseWareDetail;
    /**
     * Page that initViewPagerSelect opens first after each layout build.
     */
    private int defaultSelectPosition;
    private final BaseActivity activity;
    /**
     * Titles in page order; the page listener indexes it by the selected position, so it must have
     * as many entries as the fragment class list.
     */
    private String[] tabTitle;
    private final DisFrgUtil disFrgUtil;

    /**
     * The whole tab layout is built during construction; with a null detail the pager is left
     * untouched.
     */
    public ViewPagerHelper(BaseActivity activity, ViewPager viewPager, SlidingTabLayout tabLayout, DisFrgUtil disFrgUtil, CourseWareDetail wareDetail, int id, int jumpType) {
        this.viewPager = viewPager;
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.disFrgUtil = disFrgUtil;
        initViewPager(wareDetail, id, jumpType);
    }

    /**
     * 监听屏幕旋转
     *
     * @param newConfig 新的屏幕配置
     */
    public void onConfigurationChanged(Configuration newConfig) {
        //    横竖屏切换时，控制新消息tip的显示
        if (viewPager.getCurrentItem() == mqttPosition) {
            // The tip only matters while the discussion page is showing: landscape hides it, and
            // portrait brings it back only if its tag reads "0", the string form of View.VISIBLE's
            // value, while AliVideoAct seeds the tag with the string of View.GONE.
            if (disFrgUtil.getTvShowNewMsg() != null) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (disFrgUtil.getTvShowNewMsg().getVisibility() == View.VISIBLE) {
                        disFrgUtil.getTvShowNewMsg().setVisibility(View.GONE);
                    }
                } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (disFrgUtil.getTvShowNewMsg().getTag() != null && viewPager.getCurrentItem() == mqttPosition && disFrgUtil.getTvShowNewMsg().getTag().toString().equals(String.valueOf(0))) {
                        disFrgUtil.getTvShowNewMsg().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Replaces only the stored detail; tabs, titles and adapter stay as built, so a change of
     * course kind needs initViewPager instead.
     */
    public void setCourseWareDetail(CourseWareDetail wareDetail) {
        this.courseWareDetail = wareDetail;
    }

    // 初始化 VideoPager  适配 课程类型  直播课程 视频课程 音频课程
    public void initViewPager(CourseWareDetail wareDetail, int id, int jumpType) {
        // Null input returns before any field or the pager is touched, keeping the previous
        // layout.
        if (wareDetail == null) return;
        this.courseWareDetail = wareDetail;
        String[] clazz;
        // Each branch sets three things that must agree: tabTitle, clazz in the same page order,
        // and mqttPosition as the index of DiscussFragment inside clazz.
        if (wareDetail.isStandaloneLive()) {
            //直播课程
            if (Environment.isExamine()) {
                // exam
                mqttPosition = -1;
                tabTitle = new String[]{"直播详情"};
                clazz = new String[]{ThemeFragment.class.getName()};
            } else {
                mqttPosition = 1;
                tabTitle = activity.getResources().getStringArray(R.array.live_tab);
                clazz = new String[]{ThemeFragment.class.getName(), DiscussFragment.class.getName()};
            }
            // Non-exam live courses open on the discussion page at index 1 unless isAdvance is
            // set; the exam layout has only the one page.
            defaultSelectPosition = Environment.isExamine() || this.courseWareDetail.isAdvance() ? 0 : 1;//直播课件默认选中状态
        } else {
            // Resource type 1 uses the audio_tab arrays and puts DiscussFragment first, so
            // mqttPosition is 0 outside exam mode.
            if (this.courseWareDetail.getResourceType() == 1) {
                if (Environment.isExamine()) {
                    // exam
                    mqttPosition = -1;
                    tabTitle = activity.getResources().getStringArray(R.array.audio_tab_not_all);
                    clazz = new String[]{ThemeFragment.class.getName(), CourseDescFrg.class.getName()};
                } else {
                    mqttPosition = 0;
                    tabTitle = activity.getResources().getStringArray(R.array.audio_tab);
                    clazz = new String[]{DiscussFragment.class.getName(), ThemeFragment.class.getName(), CourseDescFrg.class.getName()};
                }
                defaultSelectPosition = 0;
            } else {
                //视频课件  或者是录播课件
                if (Environment.isExamine()) {
                    // exam
                    mqttPosition = -1;
                    tabTitle = activity.getResources().getStringArray(R.array.video_tab_not_All);
                    clazz = new String[]{ThemeFragment.class.getName(), WareListFragment.class.getName()};
                } else {
                    tabTitle = activity.getResources().getStringArray(R.array.video_tab);
                    // State 0 adds a fourth page: the title from getWorkTitleName, or a default
                    // when it is empty, goes in at index 1, which moves the discussion page from
                    // index 2 to 3.
                    if (this.courseWareDetail.getWorkTitleNameState() == 0) {
                        mqttPosition = 3;
                        List<String> list = new ArrayList<>(Arrays.asList(tabTitle));
                        list.add(1, StringUtils.isEmpty(this.courseWareDetail.getWorkTitleName()) ? "作业心得" : this.courseWareDetail.getWorkTitleName());
                        tabTitle = list.toArray(new String[]{});
                        // The router builds an instance here only so its class name can be read;
                        // that name sits at index 1 of clazz to line up with the inserted title.
                        Fragment actFrg = ((Fragment) ARouter.getInstance().build("/course/fragment/PlayerWorkListFrg").navigation());
                        clazz = new String[]{ThemeFragment.class.getName(), actFrg.getClass().getName(), WareListFragment.class.getName(), DiscussFragment.class.getName()};
                    } else {
                        mqttPosition = 2;
                        clazz = new String[]{ThemeFragment.class.getName(), WareListFragment.class.getName(), DiscussFragment.class.getName()};
                    }
                }
                // These are page indexes. initViewPagerSelect falls back to 0 when one is
                // past the page count.
                if (Environment.isExamine() || this.courseWareDetail.isAdvance()) {
                    defaultSelectPosition = 0;//录播课件默认选中状态
                } else {
                    // Example: with the work page and a live course the pager opens on index 3,
                    // the discussion page; without live it opens on index 1, the work page or
                    // WareListFragment.
                    if (this.courseWareDetail.isLiving()) {
                        defaultSelectPosition = mqttPosition;//直播课件默认选中状态
                    } else {
                        defaultSelectPosition = 1;//录播课件默认选中状态
                    }
                }
            }
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state
        // while the other pages stay started.
        final VideoFragmentAdapter adapter = new VideoFragmentAdapter(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                clazz, this.courseWareDetail, disFrgUtil.getFrom(), id, jumpType);
        // Clearing old views and listeners lets initViewPager run again without stacking page
        // listeners; saving is turned off so the pager does not restore a page index from an
        // earlier layout.
        viewPager.removeAllViews();
        viewPager.clearOnPageChangeListeners();
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays attached once it has been
        // created.
        viewPager.setOffscreenPageLimit(tabTitle.length);
        int index = 0;
        // The chosen index always lands on the ThemeFragment page: index 1 for non-exam resource
        // type 1, index 0 in every other layout.
        if (this.courseWareDetail != null && !this.courseWareDetail.getResourcePageTab().isEmpty()) {
            // 动态改变tab标题
            if (this.courseWareDetail.getResourceType() == 1) {
                index = Environment.isExamine() ? 0 : 1;
            } else {
                index = 0;
            }
            if (tabTitle.length > index) {
                tabTitle[index] = this.courseWareDetail.getResourcePageTab();
            }
        }
        tabLayout.setViewPager(viewPager, tabTitle);
        // Tabs share the screen width equally, e.g. a 1080-pixel screen with 4 tabs gives each
        // title 270 pixels; integer division drops any remainder.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabLayout.getTitleView(i).getLayoutParams();
            params.width = (ScreenUtil.getScreenWidth(activity)) / tabLayout.getTabCount();
            tabLayout.getTitleView(i).setLayoutParams(params);
            tabLayout.getTitleView(i).requestLayout();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("dbg", "-------onPageSelected == " + position);
                // 直播时 标识下 那一块是 讨论区  用来判断 新消息的显示位置
                onTabSelected(position);
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    // 当软键盘显示时 收起软键盘
                    ScreenUtil.hideSoftInput(disFrgUtil.getEdDiscussForWare(), activity);
                }
                // Posts a tracking event named after the selected tab title; getFrom() of 1
                // reports the audio page name, any other value the course play page.
                if (ViewPagerHelper.this.courseWareDetail != null) {
                    //新版浏览轨迹埋点,话题页面进入
                    if (ViewPagerHelper.this.disFrgUtil != null) {
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_4_current_page(disFrgUtil.getFrom() == 1 ? "AUDIO_COURSE_PAGE" : "COURSE_PLAY_PAGE")
                                //进入页面
                                .setP_3_act_class("ENTER")
                                //tab选中
                                .setP_8_evt_name(tabTitle[position])
                                .post();
                    }
                }
            }
        });
        // Selection runs last, after the adapter, titles and listener exist, so a non-zero default
        // page is delivered through onPageSelected.
        initViewPagerSelect(clazz.length);
    }

    /**
     * 根据fragment数量初始化默认选择项,数量大于选择项则选择,默认是第一个
     *
     * @param length fragment数量
     */
    public void initViewPagerSelect(int length) {
        // Setting the page that is already current fires no onPageSelected, so when the result is
        // page 0 the tab style and discussion views are applied by hand.
        if (length > defaultSelectPosition) {
            viewPager.setCurrentItem(defaultSelectPosition);
        } else {
            viewPager.setCurrentItem(0);
        }
        if (viewPager.getCurrentItem() == 0) {
            // 更新 tab 样式
            onTabSelected(0);
        }
    }

    /**
     * Tab切换选中回调
     */
    public void onTabSelected(int position) {
        // 只要到 mqtt 就发消息告诉是否显示 新消息蒙层
        if (position == mqttPosition) {
            // Event 3069 is posted each time the discussion page is selected, before the tip's tag
            // is checked.
            EventBusUtils.post(new MessageEvent<>(3069));
            if (disFrgUtil.getTvShowNewMsg() != null && disFrgUtil.getTvShowNewMsg().getTag() != null && disFrgUtil.getTvShowNewMsg().getTag().toString().equals(String.valueOf(0))) {
                disFrgUtil.getTvShowNewMsg().setVisibility(View.VISIBLE);
            }
        } else {
            // 不为 mqtt 要隐藏聊天输入框
            disFrgUtil.getLlBottom().setVisibility(View.GONE);
            if (disFrgUtil.getTvShowNewMsg() != null) {
                disFrgUtil.getTvShowNewMsg().setVisibility(View.GONE);
            }
        }
        // The selected title becomes size 15 and bold and all others 14 and normal, so every call
        // restyles the full strip.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (position == i) {
                tabLayout.getTitleView(i).setTextSize(15);
                tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabLayout.getTitleView(i).setTextSize(14);
                tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // Compares against the pager's child view count, not the adapter's page count; when called
        // from onPageSelected the page is already current, so no further selection is dispatched.
        if (viewPager.getChildCount() > position) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * 获取是否是 mqtt 页面
     *
     * @return 返回是否是 mqtt 页面
     */
    public boolean currentPageIsMqtt() {
        // Always false while mqttPosition is -1.
        return viewPager != null && viewPager.getCurrentItem() == mqttPosition;
    }
}
