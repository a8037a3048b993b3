/*
 * Hosts the company space screen, whose single container shows either a web page for users with no
 * company space or a CompanyZoneFragment for users who have one. initWindow colours the status bar
 * to match the title bar. onCreate fills the title bar, calls initView to place the content
 * fragment, and then posts an enter-page event through AliDataHubTools.
 */
package com.syremex.base.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.company.fragment.CompanyZoneFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ActCompanyZoneBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebviewFrg;

public class CompanyZoneAct extends BaseActivity<ActCompanyZoneBinding, ActViewModel> {
    /**
     * The fragment currently placed in fl_container, kept so initView can remove it before adding
     * the next one.
     */
    private Fragment fragment;

    public static void open(Context context) {
        Intent intent = new Intent(context, CompanyZoneAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_zone;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.zone;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // The status bar uses the same colour resource as the title bar background set in
        // onCreate, with dark icons so they stay visible on the light bar.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_F5F7FA)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_F5F7FA);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleContent.setText("企业空间");
        initView();
        // The event is posted after the content is set up and once per onCreate, so a recreated
        // activity posts it again.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("COMPANY_PAGE")
                .setP_3_act_class("ENTER")
                .post();
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // On a repeated call, the old fragment is removed in the same transaction as the new add,
        // so two pages never stack in the container. On the first call the field takes any
        // fragment restored into the container.
        if (fragment == null) {
            fragment = fm.findFragmentById(R.id.fl_container);
        }
        if (fragment != null && fragment.isAdded()) {
            transaction.remove(fragment);
        }
        if (LoginUserPreferences.getCompanyZoneId() == 0) {
            //不属于任何企业空间时，加载未开通企业空间的提示页面
            fragment = WebviewFrg.getInstance(Environment.getAppConfig().getNoCompanyUrl(), false);
        } else {
            fragment = new CompanyZoneFragment();
            Bundle bundle = new Bundle();
            // The fragment receives fromType 3 through its arguments Bundle, which the fragment
            // manager keeps when it recreates the fragment.
            bundle.putInt("fromType", 3);
            fragment.setArguments(bundle);
        }
        transaction.add(R.id.fl_container, fragment);
        transaction.show(fragment);
        // commitAllowingStateLoss lets the swap run even after the activity state has been saved;
        // in that case the change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
