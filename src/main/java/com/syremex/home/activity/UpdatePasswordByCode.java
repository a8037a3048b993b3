/*
 * Lets the logged-in user set a new password with a verification code. The code button asks the
 * view model for a code, and on success a 60-second countdown keeps that button disabled. Three
 * text watchers share one flag array, so submit is enabled only while every field holds exactly
 * six characters. Submitting checks that the two new passwords match and sends the change through
 * the view model. On success it returns RESULT_OK to the screen that opened it.
 */
package com.syremex.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.base.utils.ToastUtil;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.UpdatePasswordVM;
import com.syremex.home.databinding.ActivityUpdatePasswordBycodeBinding;

public class UpdatePasswordByCode extends BaseActivity<ActivityUpdatePasswordBycodeBinding, UpdatePasswordVM> {

    public static void open(Activity context){
        if (context == null)
            return;
        Intent intent = new Intent(context, UpdatePasswordByCode.class);
        context.startActivityForResult(intent,1);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password_bycode;
    }

    @Override
    protected UpdatePasswordVM createViewModel() {
        return new UpdatePasswordVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.update_password_bycode;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        binding.titleBar.imgBack.setOnClickListener(v-> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText("修改密码");
        // The phone number and country code come from the stored login user and go through
        // PhoneNumberTools.hideCenter before display.
        binding.tvPhone.setText(PhoneNumberTools.hideCenter(LoginUserPreferences.getUser().getCountryCode(),LoginUserPreferences.getUser().getPhone(),true));
        binding.tvGetcode.setOnClickListener(v->{
            Tracker.onClick(v);
            getCode();
        });

        // Each watcher's index picks its slot in submitEnable: 0 for the code, 1 for the new
        // password, 2 for the repeat.
        binding.etCode.addTextChangedListener(new TextSwitcherEx(0));
        binding.etPassword.addTextChangedListener(new TextSwitcherEx(1));
        binding.etPasswordAgain.addTextChangedListener(new TextSwitcherEx(2));

        binding.tvSubmit.setOnClickListener(v-> {
            Tracker.onClick(v);
            submit();
        });

    }

    private void submit(){
        String newpw = binding.etPassword.getText().toString().trim();
        String newpwAgain = binding.etPasswordAgain.getText().toString().trim();
        // The comparison uses trimmed text. On a mismatch the error shows inline and no request is
        // sent.
        if (!newpw.equals(newpwAgain)){
            binding.tvError.setText("两次输入的新密码不一样");
            return;
        }

        showProgressBar();
        // The typed code goes first, the old password is left empty and the fourth argument is 1;
        // the old-password screen passes 2 here instead.
        viewModel.updatePW(binding.etCode.getText().toString().trim(),newpw,"",1,new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                // A null or false result counts as failure even though the call returned. It is
                // shown as a toast, not in the inline error text that onFail uses.
                if (aBoolean == null || !aBoolean){
                    ToastUtil.showToast(_this,"修改失败");
                    return;
                }
                ToastUtil.showLongToast(_this,"已修改成功");
                // RESULT_OK lets the screen that started this one finish itself too.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                binding.tvError.setText(e.getMes());
            }
        });
    }

    private CountDownTimer countDownTimer;
    private void startTimer(){
        binding.tvGetcode.setEnabled(false);
        // Runs 60 seconds with one-second ticks. Integer division shows whole seconds, e.g. 45,300
        // ms left shows 45.
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetcode.setText(millisUntilFinished/1000+"秒后重新获取");
            }

            @Override
            public void onFinish() {
                // The code button is enabled again only here, so no new code can be requested
                // during the countdown.
                binding.tvGetcode.setEnabled(true);
                binding.tvGetcode.setText(com.syremex.base.R.string.get_code_again);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to this screen's views after it is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void getCode(){
        showProgressBar();
        viewModel.getCodeNew(new ResponseObserver<AuthCodeBean>() {
            @Override
            public void onSuccess(AuthCodeBean authCodeBean) {
                hideProgressBar();
                // The countdown starts only after a successful request, so on failure the button
                // stays enabled for a retry.
                startTimer();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this,e.getMes());
            }
        });
    }

    private boolean[] submitEnable = new boolean[]{false,false,false};

    private class TextSwitcherEx implements TextWatcher{

        private int index;

        public TextSwitcherEx(int index){
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.tvError.setText("");
            // Length counts the raw text, spaces included, and must be exactly six; five or seven
            // leaves the slot false. Every edit also clears the last error.
            submitEnable[index] = s.length() == 6;
            binding.tvSubmit.setEnabled(submitEnable[0] & submitEnable[1] & submitEnable[2]);
        }
    }
}
