/*
 * Builds a two-page pager that lists one user's follows and fans, and opens it on the page chosen
 * by the launching intent. The intent extras read in loadParas decide whose lists are shown and
 * which tab starts selected. onCreate then makes one FollowFansFrg per page, gives each the same
 * userId and a fans flag, and hands both to the adapter and tab strip. The fragment order fixes
 * the tab indexes: index 0 is follows and index 1 is fans.
 */
package com.syremex.conscience.usercenter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityFollowAndFansBinding;
import com.syremex.conscience.usercenter.fragment.FollowFansFrg;
import com.syremex.conscience.usercenter.viewmodel.FollowAndFansModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：关注粉丝列表
 */
public class FollowAndFansAct extends BaseActivity<ActivityFollowAndFansBinding, FollowAndFansModel> {

    List<Fragment> fragments = new ArrayList<>();
    private BaseFragmentPagerAdapter adapter;
    private List<String> titles = new ArrayList<>();
    /**
     * False unless the intent sets it; picks the fans tab over the follows tab on entry.
     */
    private boolean isFans;//进入默认选中关注还是粉丝
    private int userId;//谁的关注和粉丝

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_and_fans;
    }

    @Override
    protected int getVariableId() {
        return 49;
    }

    @Override
    protected FollowAndFansModel createViewModel() {
        return new FollowAndFansModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        isFans = getIntent().getBooleanExtra("isFans",false);
        // With no "userId" extra, the page shows the logged-in user's own lists.
        userId = getIntent().getIntExtra("userId", LoginUserPreferences.getUid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(v -> finish());
        // The text label beside the back icon forwards its click, so both of them finish the page.
        findViewById(R.id.tv_back_word).setOnClickListener(v -> binding.ivBack.performClick());

        //关注
        FollowFansFrg follow = new FollowFansFrg();
        follow.setFans(false);
        // userId must already hold its intent value here, or the fragment gets the field default
        // 0.
        follow.setUserId(userId);
        fragments.add(follow);
        titles.add("关注");

        //粉丝
        FollowFansFrg fans = new FollowFansFrg();
        fans.setFans(true);
        fans.setUserId(userId);
        fragments.add(fans);
        titles.add("粉丝");

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, 1);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so both pages stay alive and switching tabs does not
        // rebuild either list.
        binding.viewPager.setOffscreenPageLimit(adapter.getFragments().size());
        binding.tabLayout.setViewPager(binding.viewPager, titles.toArray(new String[0]));
        // Relies on the order the fragments were added: true selects index 1, the fans page.
        binding.tabLayout.setCurrentTab(isFans?1:0);
    }

}
