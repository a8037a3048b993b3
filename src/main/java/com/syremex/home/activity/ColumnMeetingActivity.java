/*
 * Lists the meetings of one floor under three tabs that are built locally rather than fetched. The
 * floor id and name arrive through open's extras and are read in onCreate. The tab models and
 * their titles are kept as two index-aligned lists, and the models are handed with floorId to the
 * pager adapter. A rightward swipe that starts near the left edge closes the screen.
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
import com.syremex.base.model.meeting.FloorDataGroupModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.LiveViewModel;
import com.syremex.home.adapter.ColumnMeetingPagerAdapter;
import com.syremex.home.databinding.ActivityColumnMeetingBinding;

import java.util.ArrayList;
import java.util.List;

public class ColumnMeetingActivity extends BaseActivity<ActivityColumnMeetingBinding, LiveViewModel> {

    public static final String EXTRA_FLOOR_ID = "extra_floor_id";
    public static final String EXTRA_FLOOR_NAME = "extra_floor_name";
    /**
     * Minimum rightward travel, in raw touch pixels, for the edge swipe to close the screen.
     */
    private static final float SWIPE_THRESHOLD = 100f;

    private int floorId;
    private String floorName;
    /**
     * X of the last ACTION_DOWN, compared on ACTION_UP.
     */
    private float downX;
    private SlidingTabLayoutEx tabLayout;
    private ViewPager viewPager;
    private List<String> tabTitleList = new ArrayList<>();
    private List<FloorDataGroupModel> meetingTabList = new ArrayList<>();

    public static void open(Context context, int floorId, String floorName) {
        Intent intent = new Intent(context, ColumnMeetingActivity.class);
        intent.putExtra(EXTRA_FLOOR_ID, floorId);
        intent.putExtra(EXTRA_FLOOR_NAME, floorName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_meeting;
    }

    @Override
    protected LiveViewModel createViewModel() {
        return new LiveViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .statusBarColor(com.syremex.base.R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent the id is 0 and the name is empty; with a missing extra the id is 0 and
        // the name is null.
        floorId = getIntent() == null ? 0 : getIntent().getIntExtra(EXTRA_FLOOR_ID, 0);
        floorName = getIntent() == null ? "" : getIntent().getStringExtra(EXTRA_FLOOR_NAME);
        BarUtils.setStatusBarColor(_this, ContextCompat.getColor(context, R.color.transparent));
        initView();
        loadTabList();
    }

    private void initView() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        // The nav bar gets the same 44dp height and status-bar-plus-12dp top margin as the other
        // screens, because the window is translucent.
        ViewGroup.MarginLayoutParams navParams = (ViewGroup.MarginLayoutParams) binding.rlNav.getLayoutParams();
        navParams.height = ScreenUtil.dip2px(this, 44);
        navParams.topMargin = statusBarHeight + ScreenUtil.dip2px(this, 12);
        binding.rlNav.setLayoutParams(navParams);
        binding.rlNav.setPadding(0, 0, 0, 0);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(floorName);
    }

    private void loadTabList() {
        meetingTabList = new ArrayList<>();
        // Each tab's id doubles as its sort number; the adapter receives these models together
        // with floorId.
        meetingTabList.add(createTab(1, "进行中"));
        meetingTabList.add(createTab(2, "未开始"));
        meetingTabList.add(createTab(3, "已结束"));
        buildTabTitles();
        setupTabLayout();
    }

    private FloorDataGroupModel createTab(int id, String groupName) {
        FloorDataGroupModel model = new FloorDataGroupModel();
        model.setId(id);
        model.setGroupName(groupName);
        model.setSortNum(id);
        return model;
    }

    /**
     * Titles follow meetingTabList order, so title i labels page i.
     */
    private void buildTabTitles() {
        tabTitleList = new ArrayList<>();
        for (FloorDataGroupModel model : meetingTabList) {
            tabTitleList.add(model.getGroupName());
        }
    }

    private void setupTabLayout() {
        if (meetingTabList == null || meetingTabList.isEmpty()) {
            viewPager.setAdapter(null);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        ColumnMeetingPagerAdapter adapter = new ColumnMeetingPagerAdapter(getSupportFragmentManager(), meetingTabList, floorId);
        viewPager.setAdapter(adapter);
        // Only one neighbouring page is kept alive on each side.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager, tabTitleList.toArray(new String[0]));
        tabLayout.setTextsize(14, 16);
        viewPager.setCurrentItem(0);
    }

    /**
     * Edge swipe to close, e.g. down at x=50 and up at x=200 on a 1080px-wide screen: 150 > 100
     * and 50 < 270, so the screen finishes. The event is still passed on, so the pager sees it as
     * well.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (ev.getX() - downX > SWIPE_THRESHOLD && downX < getScreenWidth() / 4) {
                    finish();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
