/*
 * Screen that checks the logged-in user with an SMS code before the account is deleted. The phone
 * number and country code come from LoginUserPreferences. Tapping get-code asks the view model for
 * a code, and results come back through the VerifyListener methods in this class. Response code
 * 11111, or error 11032 or 11033, opens the slider popup; the popup's token is stored in
 * sliderToken and sent with the next request. After six digits are entered and the server accepts
 * them, deletion reasons are fetched and shown in a dialog, the user role is checked, and only
 * then is the account deleted and the login screen opened.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.CodeVerifyPopWindow;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.DeleteUserDialog;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.VerifyUserViewModel;
import com.syremex.home.databinding.ActivityVerifyUserBinding;

import java.util.List;

/**
 * 账号安全验证
 **/

public class VerifyUserAct extends BaseActivity<ActivityVerifyUserBinding, VerifyUserViewModel> implements VerifyUserViewModel.VerifyListener {
    /**
     * Runs for 60 seconds and ticks every second. It is created in initView and cancelled in
     * onDestroy, so it stops together with the activity.
     */
    private CountDownTimer countDownTimer;
    private String phoneNumber;
    /**
     * Slider token sent with every code request. It stays empty until the popup succeeds and is
     * cleared again when the countdown ends.
     */
    private String sliderToken = "";
    private CodeVerifyPopWindow codeVerifyPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_user;
    }

    @Override
    protected VerifyUserViewModel createViewModel() {
        return new VerifyUserViewModel(this, this);
    }

    @Override
    protected int getVariableId() {
        return BR.verifyUser;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.verifyTitle.titleContent.setText(getString(R.string.verify_user));
        binding.verifyTitle.rlBack.setOnClickListener(v -> finish());
        // initView must run first: it sets phoneNumber and the timer, which the click handlers in
        // initListener use.
        this.initView();
        this.initListener();
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(v -> {
            // Posts MessageEvent 3025 to the event bus, then closes the screen.
            EventBusUtils.post(new MessageEvent<>(3025));
            finish();
        });
        binding.tvGetCode.setOnClickListener(v -> {
            // phoneNumber comes from the saved user profile set in initView, not from an input
            // field.
            if (PhoneNumberTools.isPhoneNumber(null, phoneNumber)) {
                getAuthCode();
            } else {
                ToastUtil.showToast(context,"请输入正确的手机号码");
            }
        });
        binding.tvDeleteBtn.setOnClickListener(v -> {
            // Sends the typed code with the stored country code and phone number; checkCodeSuc and
            // checkCodeFail below handle the outcome.
            viewModel.checkVerifyCode(LoginUserPreferences.getUser().getCountryCode(), binding.etCheckCode.getText().toString(), phoneNumber);
        });
    }

    private void initView() {
        phoneNumber = LoginUserPreferences.getUser().getPhone();
        // The last argument true picks one of hideCenter's masking modes;
        // ResetLoginMethodActViewModel passes false when it builds its hint.
        binding.tvPhoneCode.setText(PhoneNumberTools.hideCenter(LoginUserPreferences.getUser().getCountryCode(), phoneNumber, true));
        // 60 000 ms in total with a 1 000 ms tick. onTick receives the remaining milliseconds, so
        // 59 400 becomes the label 59 through integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Set again on every tick so the button stays disabled for the whole countdown.
                viewModel.btGetCodeEnable.set(false);
                binding.tvGetCode.setText(l / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                viewModel.btGetCodeEnable.set(true);
                binding.tvGetCode.setText(com.syremex.base.R.string.get_code_again);
                binding.tvGetCode.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 2));
                // With the token cleared, the next code request goes out without a slider token
                // until the popup is passed again.
                sliderToken = "";
            }
        };
        binding.etCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly six characters enables the delete button and hides the keyboard. Any
                // other length disables the button and clears the error hint; for example,
                // deleting one digit from a full code.
                if (editable.length() == 6) {
                    viewModel.deleteEnable.set(true);
                    SoftUtil.hideInPut(VerifyUserAct.this);
                } else {
                    viewModel.deleteEnable.set(false);
                    binding.tvErrorHint.setText("");
                }
            }
        });
        // The popup's success callback stores the slider token and at once requests the code again
        // with it.
        codeVerifyPopWindow = new CodeVerifyPopWindow(this, binding.rlContainer)
                .setListener(new CodeVerifyPopWindow.CodeVerifyListener() {
                    @Override
                    public void onSuccess(String token) {
                        sliderToken = token;
                        getAuthCode();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void getAuthCode() {
        // Purpose "1" is passed as is. sliderToken is empty when no slider check has been passed
        // since the last countdown ended.
        viewModel.getAuthCode(LoginUserPreferences.getUser().getCountryCode(), phoneNumber, "1", sliderToken);
    }

    //获取验证码成功开启倒计时
    @Override
    public void getCodeSuccess(AuthCodeBean resp) {
        // Code 11111 opens the slider popup instead of starting the countdown. A null response
        // falls to the else branch and starts the countdown.
        if (resp != null && resp.getCode() == 11111) {
            showCodeVerify();
        } else {
            viewModel.btGetCodeEnable.set(false);
            countDownTimer.start();
            // When the popup is open, this success follows a slider check, so it is confirmed with
            // a toast and the popup is closed.
            if (codeVerifyPopWindow != null && codeVerifyPopWindow.isShowing()) {
                ToastUtil.showToast(context, "验证成功");
                codeVerifyPopWindow.dismiss();
            }
        }
    }

    private void showCodeVerify() {
        // Guarded because the popup is created only in initView.
        if (codeVerifyPopWindow != null) {
            codeVerifyPopWindow.showAtLocation(Gravity.CENTER);
        }
    }

    @Override
    public void getCodeFail(RxError rxError) {
        // Errors 11032 and 11033 reload the popup if it is already showing and open it otherwise;
        // every other error goes to the hint text.
        if (rxError.getErrorCode() == 11032 || rxError.getErrorCode() == 11033) {
            if (codeVerifyPopWindow != null && codeVerifyPopWindow.isShowing()) {
                ToastUtil.showToast(context, "验证失败，请重新验证");
                codeVerifyPopWindow.reload();
            } else {
                showCodeVerify();
            }
        } else {
            binding.tvErrorHint.setText(rxError.getMes());
        }
    }

    @Override
    public void getReasonSuc(List<String> dataList) {
        // Confirming reasons in the dialog first checks the user's role. Only a success handled by
        // onSuccessEnableNull goes on to delete, with the chosen reasons passed along.
        DeleteUserDialog deleteUserDialog = new DeleteUserDialog(dataList, data -> viewModel.checkUserRole(new ResponseObserver() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                deleteUser(data);
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError rxError) {
                // Errors 40113 and 40016 open a dialog that offers the support web page; other
                // errors are shown as a toast.
                if (rxError.getErrorCode() == 40113 || rxError.getErrorCode() == 40016) {
                    CustomDialog.newInstance()
                            .setTitle("你是课程班长或者组长。请联系客服注销账号。")
                            .setNegativeButton("联系客服", view -> {
                                RepositoryFactory.getLoginContext(context).toWebViewAct(_this, "在线客服", UdeskUrlUtil.getUrl());
                            })
                            .setPositiveButton("暂不注销", null)
                            .show(getSupportFragmentManager(), "");
                } else {
                    ToastUtil.showToast(context, rxError.getMes());
                }
            }
        }));
        deleteUserDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void checkCodeSuc(Boolean isPass) {
        // Only a passing code moves on to fetching the deletion reasons, which arrive in
        // getReasonSuc.
        if (isPass) {
            viewModel.getDeleteReason();
        } else {
            ToastUtil.showToast(context, "验证码不正确");
        }
    }


    @Override
    public void checkCodeFail(RxError rxError) {
        binding.tvErrorHint.setText(rxError.getMes());
    }

    /**
     * Reached only from the role-check success in getReasonSuc.
     */
    private void deleteUser(List<String> reasonEntryList) {
        viewModel.deleteUser(reasonEntryList, new ResponseObserver() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                // 注销成功
                ToastUtil.showToast(context, "注销成功");
                // Opens the login screen first, then clears the login state and closes this
                // screen.
                ARouter.getInstance().build("/base/login/LoginAct").navigation();
                RepositoryFactory.getLoginContext(context).loginOut();
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

}
