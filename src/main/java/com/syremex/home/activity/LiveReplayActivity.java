/*
 * Shows live replays as one pager page per replay group, with a tab strip above the pager.
 * loadTabList fetches the groups, puts a synthetic all tab with id 0 first and sorts the rest by
 * sortNum; then buildTabTitles and setupTabLayout rebuild the titles and adapter from
 * replayTabList, in that order. A request failure still yields the single all tab. The window
 * draws under a transparent status bar, so initView offsets the header by the status bar height,
 * and a rightward swipe that starts near the left edge closes the screen.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.meeting.FloorDataGroupModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.LiveViewModel;
import com.syremex.home.adapter.LiveReplayPagerAdapter;
import com.syremex.home.databinding.ActivityLiveReplayBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 直播回放
 */
public class LiveReplayActivity extends BaseActivity<ActivityLiveReplayBinding, LiveViewModel> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, LiveReplayActivity.class));
    }

    private List<String> tabTitleList = new ArrayList<>();
    private List<FloorDataGroupModel> replayTabList = new ArrayList<>();
    private SlidingTabLayoutEx tabLayout;
    private ViewPager viewPager;
    /**
     * X position of the latest ACTION_DOWN, read on ACTION_UP to measure the swipe.
     */
    private float downX;
    /**
     * Minimum rightward travel, in raw touch pixels, for the edge swipe handled in
     * dispatchTouchEvent.
     */
    private static final float SWIPE_THRESHOLD = 100f;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_replay;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected LiveViewModel createViewModel() {
        return new LiveViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(com.syremex.base.R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        // The translucent status flag together with fitsSystemWindows(false) lets the layout
        // extend under the status bar, which initView makes up for with its height offsets.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(_this, ContextCompat.getColor(context, R.color.transparent));
        initView();
        loadTabList();
    }

    private void initView() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        int statusHeight = ScreenUtil.getStatusHeight(this);
        //内容区背景布局高度
        ViewGroup.LayoutParams mainViewParams = binding.viewTopBg.getLayoutParams();
        // The background reaches 170dp below the status bar; for example, at density 3 with a 72px
        // status bar this gives about 510 + 72 = 582px.
        mainViewParams.height = ScreenUtil.dip2px(this, 170) + statusHeight;
        binding.viewTopBg.setLayoutParams(mainViewParams);
        //导航布局
        ViewGroup.MarginLayoutParams navParams = (ViewGroup.MarginLayoutParams) binding.rlNav.getLayoutParams();
        navParams.height = ScreenUtil.dip2px(this, 44);
        // The nav bar sits 12dp below the status bar with a fixed 44dp height; its padding is
        // zeroed so padding from the layout cannot push its content further.
        navParams.topMargin = statusHeight + ScreenUtil.dip2px(this, 12);
        binding.rlNav.setLayoutParams(navParams);
        binding.rlNav.setPadding(0, 0, 0, 0);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * 加载标签页列表
     */
    private void loadTabList() {
        viewModel.queryFloorDataGroupList(new ResponseObserver<List<FloorDataGroupModel>>() {
            @Override
            public void onSuccess(List<FloorDataGroupModel> result) {
                replayTabList = new ArrayList<>();
                // The all tab's sortNum is the smallest int, so it stays first. Server groups are
                // sorted on a copy of the result, and groups with equal sortNum keep server order
                // because Collections.sort is stable.
                replayTabList.add(createAllTab());
                if (result != null && !result.isEmpty()) {
                    List<FloorDataGroupModel> sorted = new ArrayList<>(result);
                    Collections.sort(sorted, Comparator.comparingInt(FloorDataGroupModel::getSortNum));
                    replayTabList.addAll(sorted);
                }
                // Titles must be rebuilt before setupTabLayout, which reads tabTitleList in the
                // same order as replayTabList.
                buildTabTitles();
                setupTabLayout();
            }

            @Override
            public void onFail(RxError error) {
                replayTabList = new ArrayList<>();
                replayTabList.add(createAllTab());
                buildTabTitles();
                setupTabLayout();
            }
        });
    }

    private FloorDataGroupModel createAllTab() {
        FloorDataGroupModel allTab = new FloorDataGroupModel();
        // Id 0 marks the synthetic tab, which is not a server group.
        allTab.setId(0);
        allTab.setGroupName("全部");
        allTab.setSortNum(Integer.MIN_VALUE);
        return allTab;
    }

    private void buildTabTitles() {
        tabTitleList = new ArrayList<>();
        for (FloorDataGroupModel tab : replayTabList) {
            tabTitleList.add(tab.getGroupName());
        }
    }

    private void setupTabLayout() {
        if (replayTabList == null || replayTabList.isEmpty()) {
            viewPager.setAdapter(null);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // A new adapter is built on each call so the pager reflects the current replayTabList; the
        // offscreen limit keeps one page on each side alive while swiping.
        LiveReplayPagerAdapter adapter = new LiveReplayPagerAdapter(getSupportFragmentManager(), replayTabList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager, tabTitleList.toArray(new String[0]));
        tabLayout.setTextsize(14, 16);
        // After the titles are bound, the pager is reset to the first tab, which is always the all
        // tab.
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                float diffX = upX - downX;

                // Example: on a 1080px-wide screen, a touch down at x=200 (under 270) and up at
                // x=350 gives 150 > 100, so the screen finishes. The event is still passed to
                // super, so child views receive the whole gesture.
                if (diffX > SWIPE_THRESHOLD && downX < getScreenWidth() / 4) {
                    // 从屏幕左侧向右滑动，关闭当前Activity
                    finish();
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

}
