package com.syremex.home.headline;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;
import com.syremex.home.databinding.ActivityHeadlineBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条列表页面
 */
public class HeadlineAct extends BaseActivity<ActivityHeadlineBinding, HeadlineActVM> {

    private SlidingTabLayoutEx tabLayout;
    private ViewPager viewPager;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private HeadlineAllFragment allFragment;
    private HeadlineUnreadFragment unreadFragment;
    private HeadlineReadFragment readFragment;
    /**
     * Local copy of the server's subscribe state. It stays false until getSubscribeMessageStatus
     * succeeds, and a failed query leaves it false.
     */
    private boolean isSubscribed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_headline;
    }

    @Override
    protected HeadlineActVM createViewModel() {
        return new HeadlineActVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    private void initView() {
        // 返回按钮点击事件
        binding.rlBackContainer.setOnClickListener(v -> finish());
        // The status query is asynchronous. The button keeps its layout default until the reply
        // arrives.
        getSubscribeMessageStatus();
        TextView tvSubscribe = binding.tvSubscribe;
        
        
        // 订阅按钮点击事件
        binding.rlSubscribe.setOnClickListener(v -> {
            // Uses type 4, the same as the status query, so both refer to the same subscription.
            // Keep the two values in step.
            viewModel.subscribeHeadline(4, true, new ResponseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFail(RxError rxError) {

                }

                @Override
                public boolean onSuccessEnableNull(Object o) {
                    // 切换订阅状态
                    isSubscribed = !isSubscribed;
                    updateSubscribeButton(isSubscribed);
                    return super.onSuccessEnableNull(o);
                }
            });
        });

        // 获取TabLayout和ViewPager
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        // 初始化Tab标题
        tabTitles = new ArrayList<>();
        // Title order must match the fragment order below. The adapter looks both lists up by the
        // same position.
        tabTitles.add("全部");
        tabTitles.add("未读");
        tabTitles.add("已读");

        // 初始化Fragment
        allFragment = HeadlineAllFragment.newInstance();
        unreadFragment = HeadlineUnreadFragment.newInstance();
        readFragment = HeadlineReadFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(unreadFragment);
        fragments.add(readFragment);

        // 设置ViewPager适配器
        HeadlinePagerAdapter adapter = new HeadlinePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // The adapter keeps references to these lists, not copies. Changing them afterwards
        // changes what the pager shows.
        viewPager.setAdapter(adapter);

        // 关联TabLayout和ViewPager
        tabLayout.setViewPager(viewPager);

        // 设置TabLayout属性
        tabLayout.setTextsize(14, 16);

        // 调整Tab标签宽度适应文字长度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Only as many tabs as there are titles are adjusted. A tab without a title view
                // is skipped.
                for (int i = 0; i < tabTitles.size(); i++) {
                    TextView titleView = tabLayout.getTitleView(i);
                    if (titleView != null) {
                        titleView.setSingleLine(false);
                        titleView.setGravity(Gravity.CENTER);
                        // Wrap-content width with a 50 dp floor keeps short labels from producing
                        // very narrow tabs.
                        titleView.setMinWidth(dp2px(50));
                        titleView.setEllipsize(null);

                        // 动态设置宽度为包裹内容
                        ViewGroup.LayoutParams lp = titleView.getLayoutParams();
                        if (lp != null) {
                            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            titleView.setLayoutParams(lp);
                        }

                        // 同时设置外层容器的宽度
                        View tabView = tabLayout.getTabView(i);
                        if (tabView != null) {
                            ViewGroup.LayoutParams tabLp = tabView.getLayoutParams();
                            if (tabLp != null) {
                                tabLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tabView.setLayoutParams(tabLp);
                            }
                        }
                    }
                }
                // Needed because the width changes above only take effect on the next layout pass.
                tabLayout.requestLayout();
            }
        });

        // 设置默认选中全部
        viewPager.setCurrentItem(0);
    }

    /**
     * dp转px
     */
    private int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14 dp at density
        // 2.75 is 38.5, which becomes 39 px.
        return (int) (dp * scale + 0.5f);
    }

    private void getSubscribeMessageStatus(){
        viewModel.getSubscribeMessageStatus(4, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                isSubscribed = aBoolean;
                updateSubscribeButton(isSubscribed);
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    private void updateSubscribeButton(boolean isSubscribed) {
        binding.tvSubscribe.setText(isSubscribed ? "已订阅" : "订阅");
        // Text, icon and background all dim to 0.4 alpha together when subscribed. Full alpha
        // means not subscribed.
        binding.tvSubscribe.setAlpha(isSubscribed ? 0.4f : 1.0f);

        // 更新icon
        binding.ivSubscribe.setImageResource(isSubscribed ? R.drawable.ic_subscribe_check : R.drawable.ic_subscribe_plus);

        // 更新icon大小（像素值）
        ViewGroup.LayoutParams layoutParams = binding.ivSubscribe.getLayoutParams();
        // The check icon is drawn at 16 dp and the plus icon at 14 dp. Unlike the tab loop, this
        // assumes the icon already has layout params.
        layoutParams.width = isSubscribed ? dp2px(16) : dp2px(14);
        layoutParams.height = isSubscribed ? dp2px(16) : dp2px(14);
        binding.ivSubscribe.setLayoutParams(layoutParams);

        binding.ivSubscribe.setAlpha(isSubscribed ? 0.4f : 1.0f);
        // 更新背景透明度
        binding.rlSubscribe.setAlpha(isSubscribed ? 0.4f : 1.0f);
    }



    /**
     * ViewPager适配器
     */
    private static class HeadlinePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> tabTitles;

        /**
         * The title list must have at least as many entries as the fragment list. Otherwise
         * getPageTitle fails for the extra pages.
         */
        public HeadlinePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
