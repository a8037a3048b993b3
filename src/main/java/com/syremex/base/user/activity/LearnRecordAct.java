/*
 * A learning-record screen binds ActivityLearnRecordBinding to a plain ActViewModel. It sets up
 * its title bar with a back action and a share icon. Beyond that there is no logic, because the
 * layout and the base activity supply the rest.
 */
package com.syremex.base.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActivityLearnRecordBinding;

public class LearnRecordAct extends BaseActivity<ActivityLearnRecordBinding, ActViewModel> {

    /**
     * remark:跳转
     * param context:Context
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, LearnRecordAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_record;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        // This is the data-binding variable id that the base activity uses to attach the ViewModel
        // to the layout.
        return BR.learnRecord;
    }

    @Override
    public void initWindow() {
        // Calling super first keeps the base activity's immersion-bar setup, and init then applies
        // it.
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("学习记录");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        // This sets only the right-hand image, and no click handler is attached here.
        binding.titleBar.ivBarRight.setImageResource(R.drawable.ic_share_black);

    }
}
