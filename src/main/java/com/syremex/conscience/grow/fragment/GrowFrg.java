/*
 * Hosts the grow tab as a ViewPager of two child fragments, GrowHomeFrg and RecommendContentFrg,
 * under a tab strip whose titles match them by index. setData has to be called before the view is
 * created, because onViewCreated reads currentTab to pick the first page. The message button opens
 * the message screen through the login context. Each onResume asks the view model to refresh the
 * unread message count.
 */
package com.syremex.conscience.grow.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.BR;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgHomeGrowBinding;
import com.syremex.conscience.grow.viewmodel.GrowHomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：成长专区（首页第四个tab）
 * 专区首页与推荐内容两页，标题栏显示未读消息数
 */
public class GrowFrg extends BaseLoginActFragment<FrgHomeGrowBinding, GrowHomeViewModel> {

    /**
     * Index into the page list. It is 0 unless setData sets it, and it is read only once, in
     * onViewCreated.
     */
    private int currentTab;//进入默认选中的页

    public static GrowFrg newInstance() {
        return new GrowFrg();
    }

    public GrowFrg setData(int currentTab) {
        this.currentTab = currentTab;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_grow;
    }

    @Override
    protected int getVariableId() {
        return BR.growHome;
    }

    @Override
    protected GrowHomeViewModel createFragmentViewModel() {
        return new GrowHomeViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setVisibility(View.GONE);
        binding.llMessage.setOnClickListener(v -> RepositoryFactory.getLoginContext(context).toMessageAct());

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        //专区
        fragments.add(new GrowHomeFrg());
        titles.add("专区");
        //推荐
        fragments.add(new RecommendContentFrg());
        titles.add("推荐");

        // fragments and titles are filled in the same order, so position 1 is RecommendContentFrg
        // with the title 推荐.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, 1);
        binding.viewPager.setAdapter(adapter);
        // With the limit equal to the page count, here 2, neither page is torn down when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setViewPager(binding.viewPager, titles.toArray(new String[0]));
        binding.tabLayout.setCurrentTab(currentTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getUnreadMessageCount();
    }
}
