/*
 * Shows a screen where the user picks how to change the password: with the old password or with a
 * verification code. Each choice opens its screen for a result. When that screen reports success,
 * this one finishes as well.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.UpdatePasswordVM;
import com.syremex.home.databinding.ActivityUpdatePasswordBinding;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding, UpdatePasswordVM> {

    public static void open(Context context){
        if (context == null)
            return;
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected UpdatePasswordVM createViewModel() {
        return new UpdatePasswordVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.update_password;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.imgBack.setOnClickListener(v-> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText("选择方式");
        binding.tvOldPassword.setOnClickListener(v-> {
            Tracker.onClick(v);
            // Both password screens are started for a result with request code 1, so their outcome
            // comes back to onActivityResult below.
            UpdatePasswordByOldPW.open(_this);
        });
        binding.tvCode.setOnClickListener(v-> {
            Tracker.onClick(v);
            UpdatePasswordByCode.open(_this);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child that returns RESULT_OK closes this screen
        // too. Leaving a child with back keeps this screen open.
        if (resultCode == RESULT_OK){
            finish();
        }
    }
}
