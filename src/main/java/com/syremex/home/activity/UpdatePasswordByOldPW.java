/*
 * Lets the user change the password by typing the old one and the new one twice. Three text
 * watchers fill a shared flag array, so the submit button is enabled only while every field holds
 * exactly six characters. Submit checks the new entries locally before sending the change through
 * the view model. A successful change returns RESULT_OK to the screen that opened this one.
 */
package com.syremex.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.utils.ToastUtil;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.UpdatePasswordVM;
import com.syremex.home.databinding.ActivityUpdatePasswordByoldpwBinding;

public class UpdatePasswordByOldPW extends BaseActivity<ActivityUpdatePasswordByoldpwBinding, UpdatePasswordVM> {


    public static void open(Activity context){
        if (context == null)
            return;
        Intent intent = new Intent(context, UpdatePasswordByOldPW.class);
        context.startActivityForResult(intent,1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password_byoldpw;
    }

    @Override
    protected UpdatePasswordVM createViewModel() {
        return new UpdatePasswordVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.update_password_byoldps;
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
        binding.titleBar.titleContent.setText("修改密码");

        // Indexes 0, 1 and 2 tie the old, new and repeated password to their slots in
        // submitEnable.
        binding.etPasswordOld.addTextChangedListener(new TextSwitcherEx(0));
        binding.etPasswordNew.addTextChangedListener(new TextSwitcherEx(1));
        binding.etPasswordAgain.addTextChangedListener(new TextSwitcherEx(2));

        binding.tvSubmit.setOnClickListener(v-> {
            Tracker.onClick(v);
            submit();
        });
    }

    private void submit(){
        String newpw = binding.etPasswordNew.getText().toString().trim();
        String newpwAgain = binding.etPasswordAgain.getText().toString().trim();
        String oldpw = binding.etPasswordOld.getText().toString().trim();

        // Both checks run on trimmed text before any request. The repeat must match the new
        // password, and the new one must differ from the old. Each failure writes to tvError and
        // stops.
        if (!newpw.equals(newpwAgain)){
            binding.tvError.setText("两次输入的新密码不一样");
            return;
        }
        if (newpw.equals(oldpw)){
            binding.tvError.setText("新旧密码不可相同");
            return;
        }

        showProgressBar();
        // No code is sent here but the old password is. The fourth argument is 2, where the code
        // screen passes 1.
        viewModel.updatePW("",newpw,oldpw,2,new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                // A null or false result counts as failure and is shown as a toast, while errors
                // from onFail go to tvError.
                if (aBoolean == null || !aBoolean){
                    ToastUtil.showToast(_this,"修改失败");
                    return;
                }

                ToastUtil.showLongToast(_this,"已修改成功");
                // RESULT_OK makes the screen that started this one finish as well.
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

    private boolean[] submitEnable = new boolean[]{false,false,false};

    private class TextSwitcherEx implements TextWatcher {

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
            // Exactly six raw characters, spaces included, set this field's slot. Combining all
            // three slots with & decides whether submit is enabled, and the error text is cleared
            // on every edit.
            submitEnable[index] = s.length() == 6;
            binding.tvSubmit.setEnabled(submitEnable[0] & submitEnable[1] & submitEnable[2]);
        }
    }
}
