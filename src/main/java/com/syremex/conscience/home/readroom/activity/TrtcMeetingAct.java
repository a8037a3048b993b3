/*
 * Hosts one TrtcMeetingFragment in fl_container, styles the title bar, and passes the bundle
 * stored under the intent extra "ty_param_bundle" to the fragment as its arguments. The fragment
 * is added only on a fresh start. When the activity is recreated, it relies on the fragment
 * manager to restore the fragment it added before.
 */
package com.syremex.conscience.home.readroom.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActTrtcMeetingBinding;
import com.syremex.conscience.home.readroom.fragment.TrtcMeetingFragment;

/**
 * 腾讯视频会议入口
 */
public class TrtcMeetingAct extends BaseActivity<ActTrtcMeetingBinding, ActViewModel> {
    private Bundle bundle;

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Uses the same colour as the title bar background set in onCreate, so the status bar and
        // title bar look continuous.
        mImmersionBar.statusBarColor(R.color.color_F5F7FA).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller supplied no such extra; the fragment then gets no arguments.
        bundle = getIntent().getBundleExtra("ty_param_bundle");
        binding.titleBar.titleContent.setText("良友圈");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_F5F7FA);

        //Fragment处理
        if (savedInstanceState != null) {
            // The FragmentManager has already restored the earlier fragment, so adding another
            // here would put a second copy on top of it.
            return;
        }
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        TrtcMeetingFragment trtcMeetingFragment = new TrtcMeetingFragment();

        if (bundle != null) {
            trtcMeetingFragment.setArguments(bundle);
        }

        if (!trtcMeetingFragment.isAdded()) {
            mTransaction.add(R.id.fl_container, trtcMeetingFragment);
        }
        mTransaction.show(trtcMeetingFragment);
        // Lets the commit go through even after state has been saved, accepting that the
        // transaction may be lost if the activity is destroyed before it is restored.
        mTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_trtc_meeting;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
