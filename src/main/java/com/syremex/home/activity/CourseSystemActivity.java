/*
 * Browses course systems by category. It fetches the navigation categories, puts a locally made
 * "all" entry in front and builds one tab per entry, with index-aligned title and navigation lists
 * passed to the pager. searchCourseSystem lets other code run a search for a navigation id through
 * this activity's view model. As on the meeting screen, a rightward swipe from near the left edge
 * closes it.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.PersonalAppCourseSystemNavigationVO;
import com.syremex.base.model.course.PersonalAppCourseSystemSearchDTO;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.CourseSystemActViewModel;
import com.syremex.home.adapter.CourseSystemPagerAdapter;
import com.syremex.home.databinding.ActivityCourseSystemBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseSystemActivity extends BaseActivity<ActivityCourseSystemBinding, CourseSystemActViewModel> {

    /**
     * Minimum rightward travel, in raw touch pixels, for the edge swipe to close the screen.
     */
    private static final float SWIPE_THRESHOLD = 100f;

    private float downX;
    private SlidingTabLayoutEx tabLayout;
    private ViewPager viewPager;
    /**
     * Index-aligned with tabList; once loaded, entry 0 is the locally made "all" entry.
     */
    private List<PersonalAppCourseSystemNavigationVO> navigationList;
    private List<String> tabList;

    public static void open(Context context) {
        Intent intent = new Intent(context, CourseSystemActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_system;
    }

    @Override
    protected CourseSystemActViewModel createViewModel() {
        return new CourseSystemActViewModel(this);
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
        BarUtils.setStatusBarColor(_this, ContextCompat.getColor(context, R.color.transparent));
        initView();
        loadTabList();
    }

    private void initView() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        // The top background is status bar height plus 170dp tall, so it reaches up under the
        // translucent status bar.
        ViewGroup.LayoutParams topBgParams = binding.viewTopBg.getLayoutParams();
        topBgParams.height = statusBarHeight + ScreenUtil.dip2px(this, 170);
        binding.viewTopBg.setLayoutParams(topBgParams);

        ViewGroup.MarginLayoutParams navParams = (ViewGroup.MarginLayoutParams) binding.rlNav.getLayoutParams();
        navParams.height = ScreenUtil.dip2px(this, 44);
        navParams.topMargin = statusBarHeight + ScreenUtil.dip2px(this, 12);
        binding.rlNav.setLayoutParams(navParams);
        binding.rlNav.setPadding(0, 0, 0, 0);

        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void loadTabList() {
        // Until this response arrives the pager has no adapter, so no pages exist.
        viewModel.getCourseSystemNavigation(new ResponseObserver<List<PersonalAppCourseSystemNavigationVO>>() {
            @Override
            public void onSuccess(List<PersonalAppCourseSystemNavigationVO> model) {
                navigationList = new ArrayList<>();
                // A null or empty response leaves both lists empty and hides the tabs; the "all"
                // entry is not added on its own.
                if (model == null || model.isEmpty()) {
                    navigationList = new ArrayList<>();
                    tabList = new ArrayList<>();
                    setupTabLayout();
                    return;
                }
                // The "all" entry goes first, so it is position 0 and is what setCurrentItem(0)
                // shows; e.g. two categories from the server give three tabs.
                navigationList.add(createAllTab());
                navigationList.addAll(model);
                tabList = new ArrayList<>();
                for (PersonalAppCourseSystemNavigationVO systemNavigationVO : navigationList) {
                    tabList.add(systemNavigationVO.getName());
                }
                setupTabLayout();
            }

            // On failure a message is shown; the tabs are not built and nothing retries.
            @Override
            public void onFail(RxError e) {
                Toast.makeText(CourseSystemActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Built locally with id 0 and a fixed name; no other fields are set.
     */
    private PersonalAppCourseSystemNavigationVO createAllTab() {
        PersonalAppCourseSystemNavigationVO vo = new PersonalAppCourseSystemNavigationVO();
        vo.setId(0L);
        vo.setName("全部");
        return vo;
    }

    private void setupTabLayout() {
        // Both lists are checked, because the pager takes navigationList while the tab strip takes
        // tabList.
        if (navigationList == null || navigationList.isEmpty() || tabList == null || tabList.isEmpty()) {
            viewPager.setAdapter(null);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        CourseSystemPagerAdapter adapter = new CourseSystemPagerAdapter(getSupportFragmentManager(), navigationList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager, tabList.toArray(new String[0]));
        tabLayout.setTextsize(14, 16);
        viewPager.setCurrentItem(0);
    }

    /**
     * Wraps the navigation id in the DTO's system id field; the result goes only to the caller's
     * observer and is not stored here.
     */
    public void searchCourseSystem(Long systemNavigationId, ResponseObserver<List<PersonalAppCourseSystemVO>> responseObserver) {
        PersonalAppCourseSystemSearchDTO requestDTO = new PersonalAppCourseSystemSearchDTO();
        requestDTO.setSystemId(systemNavigationId);
        viewModel.searchCourseSystem(requestDTO, responseObserver);
    }

    /**
     * Same edge swipe as the meeting screen: the up point must lie more than 100px right of a down
     * point in the leftmost quarter of the screen, and the event is still passed on.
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
