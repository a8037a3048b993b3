/*
 * Drives the reset-password screen, where the user picks a country code and enters a phone number,
 * a six-character code and the new password twice. The button sends these to
 * ForgetPasswordViewModel.resetPassword and then opens the home screen with the returned
 * LoginBean. Watchers on the four fields recompute the view model's btGetCodeEnable, isEnable and
 * errorHint through verificationEdits and passWordSameSet, while COUNTDOWNTIMER_ISBEGIN keeps the
 * code button off during the 60-second countdown. getAuthCode requests the code; response code
 * 11111 or errors 11032/11033 open CodeVerifyPopWindow, whose success stores sliderToken and calls
 * getAuthCode again.
 */
package com.syremex.base.login.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgForgetPasswordBinding;
import com.syremex.base.login.CodeVerifyPopWindow;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.LoginBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;

/**
 * Layout and binding variable come from getLayoutId and getVariableId; the view model is created
 * without extra state.
 */
public class ForgetPassWordFrg extends BaseLoginActFragment<FrgForgetPasswordBinding, ForgetPasswordViewModel> {



    public static ForgetPassWordFrg newInstance() {
        return new ForgetPassWordFrg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_forget_password;
    }

    @Override
    protected int getVariableId() {
        return BR.forget;
    }

    @Override
    protected ForgetPasswordViewModel createFragmentViewModel() {
        return new ForgetPasswordViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so activity, countDownTimer and codeVerifyPopWindow exist before any
        // listener callback can use them.
        initView();
        initListener();
    }


    private void initListener() {
        binding.etPhone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Spaces are removed before validation, so a formatted number is checked on its
                // digits alone.
                String substring = s.toString().replaceAll(" ", "");
                if (PhoneNumberTools.isPhoneNumber(binding.viewChoosephonecode.getSelectedItem().getCountryCode(), substring)) {
                    viewModel.errorHint.set("");
                    // A valid number still leaves the code button disabled while the countdown is
                    // running.
                    if (COUNTDOWNTIMER_ISBEGIN) {
                        viewModel.btGetCodeEnable.set(false);
                    } else {
                        viewModel.btGetCodeEnable.set(true);
                    }
                    // Once the digit count equals the selected entry's length, focus moves on to
                    // the code field.
                    if (binding.viewChoosephonecode.getSelectedItem().getLength() == substring.length()) {
                        binding.etCode.setFocusable(true);
                        binding.etCode.setFocusableInTouchMode(true);
                        binding.etCode.requestFocus();
                    }
                    // Submit can only become enabled through passWordSameSet, and only once the
                    // code has 6 characters.
                    if (isCodeRight()) {
                        passWordSameSet();
                    } else {
                        viewModel.errorHint.set("");
                        viewModel.isEnable.set(false);
                    }
                } else {
                    // While the number is invalid, both buttons are off and the hint stays empty;
                    // error text only appears through verificationEdits.
                    viewModel.btGetCodeEnable.set(false);
                    viewModel.isEnable.set(false);
                    viewModel.errorHint.set("");
                }
                //加粗
                if (substring.length() > 0) {
                    //有输入功能显示。
                    binding.ivResetPhone.setVisibility(View.VISIBLE);
                    binding.etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    //无输入功能隐藏
                    binding.ivResetPhone.setVisibility(View.GONE);
                    binding.etPhone.setTypeface(Typeface.DEFAULT);
                }
            }

        });

        //验证码
        binding.etCode.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only an exact length of 6 revalidates everything; any other length disables
                // submit and clears the hint.
                if (editable.length() == 6) {
                    verificationEdits();
                } else {
                    viewModel.isEnable.set(false);
                    viewModel.errorHint.set("");
                }

                setTextType(editable, binding.etCode);
            }
        });
        //新密码
        binding.etNewPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Same rule as the code field: exactly 6 characters revalidates, and any other
                // length, longer included, disables submit.
                if (editable.length() == 6) {
                    verificationEdits();
                } else {
                    viewModel.isEnable.set(false);
                    viewModel.errorHint.set("");
                }

                //加粗
                setTextType(editable, binding.etNewPassword);
            }
        });
        //确认新密码
        binding.etConfirmPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 6) {
                    verificationEdits();
                } else {
                    viewModel.isEnable.set(false);
                    viewModel.errorHint.set("");
                }
                //加粗
                setTextType(editable, binding.etConfirmPassword);
            }
        });

        // Debouncing stops repeated taps from sending several code requests.
        ClickUtils.applySingleDebouncing(binding.tvCode, v -> getAuthCode());

        // Clearing the text fires the phone watcher, which hides this icon and disables both
        // buttons.
        binding.ivResetPhone.setOnClickListener(v -> binding.etPhone.setText(""));

        binding.btnLogin.setOnClickListener(v -> {
            showProgressBar();
            // The confirm field is not sent; it is only compared locally in passWordSameSet.
            viewModel.resetPassword(binding.viewChoosephonecode.getSelectedItem().getCountryCode(),
                    binding.etPhone.getText().toString().replaceAll(" ", ""), binding.etCode.getText().toString(),
                    binding.etNewPassword.getText().toString(), new ResponseObserver<LoginBean>() {
                        @Override
                        public void onSuccess(LoginBean loginBean) {
                            hideBaseFrameView();
                            UserInfoUtil.toHomeAct(getActivity(), loginBean);
                        }

                        @Override
                        public void onFail(RxError error) {
                            hideProgressBar();
                            // On failure only the progress bar is hidden, so the form stays filled
                            // in for another try.
                            viewModel.errorHint.set(error.getMes());
                        }
                    });
        });
    }

    private LoginAct activity;

    private CodeVerifyPopWindow codeVerifyPopWindow;

    /**
     * 显示滑动验证
     */
    private void showCodeVerify() {
        // Does nothing if the popup was never created.
        if (codeVerifyPopWindow != null) codeVerifyPopWindow.showAtLocation(Gravity.CENTER);
    }

    /**
     * 获取验证码
     */
    private void getAuthCode() {
        //获取验证码
        String phone = binding.etPhone.getText().toString().replaceAll(" ", "");

        String phonecode = binding.viewChoosephonecode.getSelectedItem().getCountryCode();
        // Type "1" is sent with sliderToken, which stays empty until a slider check succeeds.
        viewModel.getNewAuthCode(phonecode, phone, "1", sliderToken, new ResponseObserver<AuthCodeBean>() {
            @Override
            public void onSuccess(AuthCodeBean authCodeBean) {

            }

            // The outcome is handled here, where the body may be null; onSuccess is left empty.
            @Override
            public boolean onSuccessEnableNull(AuthCodeBean authCodeBean) {

                // Code 11111 opens the slider instead of starting the countdown; any other body,
                // null included, counts as sent, starts the 60-second timer and dismisses a
                // visible slider with a toast.
                if (authCodeBean != null && authCodeBean.getCode() == 11111) {
                    showCodeVerify();
                } else {
                    viewModel.btGetCodeEnable.set(false);
                    countDownTimer.start();
                    viewModel.errorHint.set("");

                    if (codeVerifyPopWindow != null && codeVerifyPopWindow.isShowing()) {
                        ToastUtil.showToast(context, "验证成功");
                        codeVerifyPopWindow.dismiss();
                    }
                }
                return true;

            }

            @Override
            public void onFail(RxError error) {
                // For 11032/11033 a visible slider is reloaded for a new try, otherwise it is
                // opened; other errors show the message, and onFinish is called by hand because
                // cancel does not call it, which restores the button text and enables the button.
                if (error.getErrorCode() == 11032 || error.getErrorCode() == 11033) {

                    if (codeVerifyPopWindow.isShowing()) {
                        //重新验证
                        ToastUtil.showToast(context, "验证失败，请重新验证");
                        codeVerifyPopWindow.reload();
                    } else {
                        showCodeVerify();
                    }
                } else {
                    viewModel.errorHint.set(error.getMes());
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
            }
        });
    }

    /**
     * Bold when the field has text, normal when it is empty.
     */
    private void setTextType(Editable editable, EditText editCode) {
        //加粗
        if (editable.length() > 0) {
            editCode.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            editCode.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Same checks as the phone watcher, but an invalid number shows an error: the hint_phone
     * resource when something was typed, or a prompt to enter the number when the field is empty.
     */
    private void verificationEdits() {
        String substring = binding.etPhone.getText().toString().replaceAll(" ", "");
        if (PhoneNumberTools.isPhoneNumber(binding.viewChoosephonecode.getSelectedItem().getCountryCode(), substring)) {
            if (COUNTDOWNTIMER_ISBEGIN) {
                viewModel.btGetCodeEnable.set(false);
            } else {
                viewModel.btGetCodeEnable.set(true);
            }

            if (isCodeRight()) {
                passWordSameSet();
            } else {
                viewModel.isEnable.set(false);
                viewModel.errorHint.set("");
            }
        } else {
            if (substring.length() > 0) {
                viewModel.errorHint.set(getResources().getString(R.string.hint_phone));
            } else {
                viewModel.errorHint.set("请输入手机号码");
            }

            viewModel.btGetCodeEnable.set(false);
            viewModel.isEnable.set(false);
        }
    }

    /**
     * 验证码是否已输入6位
     */
    private boolean isCodeRight() {
        // Checks length only, not the characters.
        return binding.etCode.getText().length() == 6;
    }


    /**
     * 判断两次输入密码是否一样
     */
    private void passWordSameSet() {
        // Three cases: a 6-character confirm equal to the new password enables submit; both at
        // least 6 but different, e.g. "123456" and "123457", shows the mismatch message; anything
        // shorter disables submit quietly.
        if (binding.etConfirmPassword.getText().length() == 6 && binding.etConfirmPassword.getText().toString().equals(binding.etNewPassword.getText().toString())) {
            viewModel.errorHint.set("");
            viewModel.isEnable.set(true);
        } else if (binding.etNewPassword.getText().toString().length() >= 6 && binding.etConfirmPassword.getText().toString().length() >= 6) {
            viewModel.errorHint.set("两次输入密码不一样");
            viewModel.isEnable.set(false);
        } else {
            viewModel.errorHint.set("");
            viewModel.isEnable.set(false);
        }
    }


    /**
     * 初始化视图布局
     */
    private void initView() {
        activity = (LoginAct) getActivity();
        // The title is cleared again in onDestroyView.
        activity.setTitle("重设密码");

        binding.etPhone.setFocusable(true);
        binding.etPhone.setFocusableInTouchMode(true);
        binding.etPhone.requestFocus();
        SoftUtil.showInPut(getActivity(), binding.etPhone);

        binding.viewChoosephonecode.setListener(getChildFragmentManager(), child ->
        {
            // Picking the same code returns early so the fields are not wiped.
            if (binding.tvPhonecode.getText().toString().equals(child.getCountryCode())) return;

            //重置滑动验证参数
            sliderToken = "";
            binding.tvPhonecode.setText(child.getCountryCode());
            binding.etCode.setText("");
            binding.etPhone.setText("");
            binding.etPhone.requestFocus();

            //设置长度限制
            PhoneNumberTools.lengthFilter(binding.etPhone, child.getLength());

        });


        //设置验证码倒计时
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            //tip:防止在执行时，任然点击获取验证码，
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, by integer division: 59999 ms shows 59. The flag is set on
                // each tick so the watchers keep the button disabled.
                binding.tvCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                viewModel.btGetCodeEnable.set(false);
                COUNTDOWNTIMER_ISBEGIN = true;

            }

            @Override
            public void onFinish() {
                // Also called directly from getAuthCode's onFail to end a countdown early.
                binding.tvCode.setText(R.string.get_code_again);
                binding.tvCode.setPadding(0, 0, 0, ScreenUtil.dp2px(getContext(), 2));
                viewModel.btGetCodeEnable.set(true);
                COUNTDOWNTIMER_ISBEGIN = false;
            }
        };


        //滑动验证
        codeVerifyPopWindow = new CodeVerifyPopWindow(getActivity(), binding.rlContainer).setListener(new CodeVerifyPopWindow.CodeVerifyListener() {
            @Override
            public void onSuccess(String token) {
                // The retried request now carries the slider token.
                sliderToken = token;
                getAuthCode();
            }
        });
    }

    @Override
    public void onDestroyView() {
        activity.setTitle("");
        // Cancelling stops ticks from writing to the view after it is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    protected CountDownTimer countDownTimer;
    /**
     * Written only by the timer callbacks and read by the watchers when they decide
     * btGetCodeEnable.
     */
    private boolean COUNTDOWNTIMER_ISBEGIN = false;//是否在计时中

    /**
     * Cleared whenever the country code changes, so a token is not reused for another code.
     */
    private String sliderToken = "";
}
