/*
 * Shows GrowFrg alone inside fl_container, under a transparent status bar with dark status-bar
 * text. The fragment is added only on a fresh start. When savedInstanceState is present, the
 * fragment manager restores the earlier fragment itself, so adding a new one would stack a second
 * copy. The commit allows state loss, and the screen uses only the plain ActViewModel.
 */
package com.syremex.conscience.grow.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActZoneHomeBinding;
import com.syremex.conscience.grow.fragment.GrowFrg;

public class ZoneHomeAct extends BaseActivity<ActZoneHomeBinding, ActViewModel> {
    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        GrowFrg frg = new GrowFrg();
        if (!frg.isAdded()) {
            transaction.add(R.id.fl_container, frg);
        }
        transaction.show(frg);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_zone_home;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
