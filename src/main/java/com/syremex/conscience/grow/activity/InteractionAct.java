/*
 * Shows the interaction list as two pager tabs, each holding a JoinedFrg, and records analytics
 * when the screen opens and whenever the tab changes. Callers start it through open, and loadParas
 * reads those extras back into fields. initView then builds the pager and uses jumpType to pick
 * the starting tab. Permission results are passed on to the hosted fragments, and getAreaCode
 * exposes the area code to other code.
 */
package com.syremex.conscience.grow.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityInteractionBinding;
import com.syremex.conscience.grow.fragment.JoinedFrg;
import com.syremex.conscience.grow.viewmodel.InteractionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动活动列表
 */

public class InteractionAct extends BaseActivity<ActivityInteractionBinding, InteractionViewModel> {
    private String[] tabTitle;
    private BaseFragmentPagerAdapter fragmentAdapter;

    private int contentId;
    private int jumpType;//从哪里跳
    private int id;
    /**
     * Kept as the default unless the launching intent carries a non-null areaCode extra.
     */
    private String areaCode = "110000";

    /**
     * Extra keys here must match those read in loadParas; passing a null areaCode leaves the
     * field's default in place.
     */
    public static void open(Context context, int contentId, int jumpType, int id, String areaCode) {
        Intent intent = new Intent(context, InteractionAct.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("id", id);
        intent.putExtra("areaCode", areaCode);
        context.startActivity(intent);
    }

    @Override
    protected InteractionViewModel createViewModel() {
        return new InteractionViewModel(this);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Missing int extras fall back to 0, which matches none of the jumpType cases in initView,
        // so the first tab is shown.
        contentId = getIntent().getIntExtra("contentId", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        id = getIntent().getIntExtra("id", 0);
        if (getIntent().getStringExtra("areaCode") != null) {
            areaCode = getIntent().getStringExtra("areaCode");
        }
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.keyboardEnable(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interaction;
    }

    @Override
    protected int getVariableId() {
        return 67;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.interactionTitle.titleContent.setText("互动列表");
        binding.interactionTitle.rlBack.setOnClickListener(v -> finish());
        initView();
    }

    private void initView() {
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("INTER_PAGE").setP_3_act_class("ENTER").post();
        tabTitle = new String[]{"参与会议", "发布会议"};
        // With this behavior only the visible tab's fragment reaches the resumed state.
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), new ArrayList<>(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentAdapter.addFragment(new JoinedFrg());
        // Page order is fixed: index 0 is the no-argument fragment and index 1 the one built with
        // true, matching tabTitle by position.
        fragmentAdapter.addFragment(new JoinedFrg(true));
        // Clearing old views and listeners and turning off state saving makes the pager start from
        // the adapter set here rather than from restored state.
        binding.viewpager.removeAllViews();
        binding.viewpager.clearOnPageChangeListeners();
        binding.viewpager.setSaveEnabled(false);
        binding.viewpager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewpager, tabTitle);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter has two pages, so position stays within tabTitle; the chosen title
                // is sent as tab_name.
                AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK"
                        , "CHANGE_TAB", "切换TAB")
                        .setP_25_params(MapUtil.getInstance()
                                .put("tab_name", tabTitle[position])
                                .end())
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //根据跳往互动列表的类型跳到对应的内容
        switch (jumpType) {
            // These three jump types open on the second tab (index 1); any other value leaves the
            // pager on the first.
            case 25:
            case 26:
            case 28:
                binding.viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each non-null fragment in the support manager gets the result, so the pager's fragments
        // can react to permission requests they made.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public String getAreaCode() {
        // Returns an empty string rather than null.
        return areaCode == null ? "" : areaCode;
    }
}
