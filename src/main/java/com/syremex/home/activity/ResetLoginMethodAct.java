/*
 * Runs a two-stage phone-number change. While viewModel.newPhoneStatus is false, the country
 * picker is disabled and a code is requested for, and checked against, the stored user's current
 * phone. A successful check flips that flag and clears the inputs, the countdown and the slider
 * token. The next save then checks a newly typed number, refusing one equal to the current number.
 * On success it stores the new phone and country code in the saved user and finishes with
 * RESULT_OK. Code requests go through getAuthCode, which may first demand a slider check in a
 * popup whose token is then resent. A 60-second countdown keeps the get-code button disabled
 * between requests.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.login.CodeVerifyPopWindow;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.LoginBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.ResetLoginMethodActViewModel;
import com.syremex.home.databinding.ActivityResetLoginMethodBinding;

/**
 * 重置登陆方式 更换手机号
 */
public class ResetLoginMethodAct extends BaseActivity<ActivityResetLoginMethodBinding,
        ResetLoginMethodActViewModel> {
    /**
     * A single timer, created in initView and reused for every request; it is started by a
     * successful code request and cancelled by a successful first-stage save, by typing the
     * current number in stage two, and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    //倒计时是否进行
    private boolean COUNTDOWNTIMER_ISBEGIN = false;
    //滑块认证码
    private String sliderToken = "";
    //滑块验证框
    private CodeVerifyPopWindow codeVerifyPopWindow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_login_method;
    }

    @Override
    protected ResetLoginMethodActViewModel createViewModel() {
        return new ResetLoginMethodActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.resetMethod;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initListener() {
        //选择国家代码
       binding.viewChoosephonecode.setListener(getSupportFragmentManager(), (child) -> {
            // Reselecting the same country code returns early so typed input is kept; a different
            // code drops the slider token, empties both fields and limits the phone field to that
            // country's length.
            if (binding.tvPhonecode.getText().toString().equals(child.getCountryCode()))
                return;
            sliderToken = "";
            binding.tvPhonecode.setText(child.getCountryCode());
            binding.edtPhone.setText("");
            binding.edtCode.setText("");
            PhoneNumberTools.lengthFilter(binding.edtPhone, child.getLength());
        });
        //设置一个初始的地区国家码，后续根据不同的设置去改变
        binding.viewChoosephonecode.setSelectedItemWithCode(LoginUserPreferences.getUser().getCountryCode(), true);


        //监听输入手机号
       binding.edtPhone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Spaces are stripped before validating and comparing, so "123 456" is handled as
                // "123456".
                String phone = s.toString().replaceAll(" ", "");
                if (PhoneNumberTools.isPhoneNumber(binding.viewChoosephonecode.getSelectedItem()
                        .getCountryCode(), phone)) {
                    //手机号格式正确时，按钮可点击 ,隐藏软键盘
                    if (binding.viewChoosephonecode.getSelectedItem().getLength() == phone.length())
                        SoftUtil.hideInPut(ResetLoginMethodAct.this);
                    //判断是否与当前的手机号相同
                    if (viewModel.newPhoneStatus.get() && phone.equals(LoginUserPreferences.getUser().getPhone())) {
                        // In the new-number stage, typing the current number shows an error, stops
                        // any running countdown, resets the get-code label and disables both
                        // buttons, so no code can be requested or saved for it.
                        binding.tvErrorHint.setText(R.string.phone_is_same);
                        if (COUNTDOWNTIMER_ISBEGIN) {
                            countDownTimer.cancel();
                            COUNTDOWNTIMER_ISBEGIN = false;
                        }
                        binding.tvGetCode.setText("获取验证码");
                        viewModel.btGetCodeEnable.set(false);
                        binding.tvSave.setEnabled(false);
                    } else {
                        binding.tvErrorHint.setText("");
                        // Get-code stays disabled while a countdown runs, and Save also needs
                        // exactly 6 characters in the code field.
                        if (COUNTDOWNTIMER_ISBEGIN)
                            viewModel.btGetCodeEnable.set(false);
                        else
                            viewModel.btGetCodeEnable.set(true);
                        //判断此时验证码是否已经输入完毕
                        if (binding.edtCode.getText().length() == 6) {
                            binding.tvSave.setEnabled(true);
                        } else {
                            binding.tvSave.setEnabled(false);
                        }
                    }
                } else {
                    // A number that fails validation for the selected country disables both
                    // buttons in either stage.
                    viewModel.btGetCodeEnable.set(false);
                    binding.tvSave.setEnabled(false);
                }
                //是否显示清除图标
                if (phone.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });
        //监听输入验证码
        binding.edtCode.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                binding.tvErrorHint.setText("");
                // Exactly 6 characters enables Save, except that in the new-number stage an
                // invalid typed phone keeps it disabled; in the first stage the phone field is not
                // checked because the stored number is used.
                if (editable.toString().length() == 6) {//已经输入完验证码,按钮可点击
                    SoftUtil.hideInPut(ResetLoginMethodAct.this);
                    //判断手机号是否不符合要求
                    if (viewModel.newPhoneStatus.get() && !PhoneNumberTools.isPhoneNumber(binding.viewChoosephonecode
                            .getSelectedItem().getCountryCode(), binding.edtPhone.getText().toString().replaceAll(" ", ""))) {
                        binding.tvSave.setEnabled(false);
                    } else {
                        binding.tvSave.setEnabled(true);
                    }
                } else {
                    binding.tvSave.setEnabled(false);
                }
            }
        });
        //获取验证码
        ClickUtils.applySingleDebouncing(binding.tvGetCode, v -> {
            // Debounced so repeated taps do not send duplicate code requests.
            getAuthCode();
        });
        //清除号码
        binding.ivClear.setOnClickListener(v -> {
            binding.edtPhone.setText("");
            binding.tvErrorHint.setText("");
        });
        //保存
        binding.tvSave.setOnClickListener(v -> {
            showProgressBar();
            // The new-number stage uses the typed number without spaces, and the first stage uses
            // the stored user's phone; getAuthCode picks the number the same way, so the code is
            // requested and checked for one number.
            String phone = viewModel.newPhoneStatus.get() ? binding.edtPhone.getText().toString().replaceAll(" ", "") : LoginUserPreferences.getUser().getPhone();
            String code = binding.edtCode.getText().toString().trim();
            //判断是更换新的手机号还是重置该手机号
            if (viewModel.newPhoneStatus.get()) {
                //更换新手机号
                viewModel.resetPhone(code, binding.viewChoosephonecode.getSelectedItem().getCountryCode(),
                        2, phone, 1, new ResponseObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The saved user gets the new phone and selected country code
                                // before finishing, so later reads of LoginUserPreferences see the
                                // new number.
                                hideBaseFrameView();
                                //更换手机号成功
                                LoginBean user = LoginUserPreferences.getUser();
                                user.setPhone(phone);
                                user.setCountryCode(binding.viewChoosephonecode.getSelectedItem().getCountryCode());
                                LoginUserPreferences.saveUser(user);
                                ToastUtil.showToastCenter(context, getResources().getString(R.string.reset_phone_suc));
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                hideBaseFrameView();
                                binding.tvErrorHint.setText(rxError.getMes());
                            }
                        });
            } else {
                //重置手机号
                viewModel.resetPhone(code, binding.viewChoosephonecode.getSelectedItem().getCountryCode(),
                        1, phone, 1, new ResponseObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                hideBaseFrameView();
                                //重置手机号成功
                                viewModel.newPhoneStatus.set(true);
                                binding.viewChoosephonecode.setEnable(true);
                                binding.edtPhone.setText("");
                                //跳转到软键盘的输入
                               binding.edtPhone.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                       binding.edtPhone.requestFocus();
                                    }
                                }, 200);
                               binding.edtCode.setText("");
                                // countDownTimer is non-null here because initView builds it
                                // before initListener registers this handler.
                                countDownTimer.cancel();
                                COUNTDOWNTIMER_ISBEGIN = false;
                               binding.tvGetCode.setText("获取验证码");
                               binding.tvErrorHint.setText("");
                                sliderToken = "";
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                hideBaseFrameView();
                               binding.tvErrorHint.setText(rxError.getMes());
                            }
                        });
            }
        });
        //帮助中心
        binding.tvCodeHelp.setOnClickListener(v -> WebViewActivity.open(context,
                ConstantUrl.editPhoneFeadBack.put("loginStatus", "true").url()));
    }

    /**
     * 获取验证码
     */
    private void getAuthCode() {
        // sliderToken stays empty until the slider popup reports success, and it is cleared again
        // when the countdown ends or the country changes.
        String phone = viewModel.newPhoneStatus.get() ? binding.edtPhone.getText().toString().replaceAll(" ", "") : LoginUserPreferences.getUser().getPhone();
        String countryCode = binding.viewChoosephonecode.getSelectedItem().getCountryCode();
        viewModel.getNewAuthCode(countryCode, phone, "1", sliderToken, new ResponseObserver<AuthCodeBean>() {
            @Override
            public boolean onSuccessEnableNull(AuthCodeBean authCodeBean) {
                //需要滑块验证
                if (authCodeBean != null && authCodeBean.getCode() == 11111) {
                    showCodeVerify();
                } else {
                    viewModel.btGetCodeEnable.set(false);
                    countDownTimer.start();
                    //关闭弹框
                    if (codeVerifyPopWindow != null && codeVerifyPopWindow.isShowing()) {
                        ToastUtil.showToast(context, "验证成功");
                        codeVerifyPopWindow.dismiss();
                    }
                }
                return true;
            }

            @Override
            public void onSuccess(AuthCodeBean authCodeBean) {

            }

            @Override
            public void onFail(RxError rxError) {
                //滑块验证失败或过期
                if (rxError.getErrorCode() == 11032
                        || rxError.getErrorCode() == 11033) {
                    if (codeVerifyPopWindow.isShowing()) {
                        ToastUtil.showToast(context, "验证失败，请重新验证");
                        codeVerifyPopWindow.reload();
                    } else {
                        showCodeVerify();
                    }
                } else {
                    binding.tvErrorHint.setText(rxError.getMes());
                }
            }
        });
    }

    /**
     * 显示滑动验证码
     */
    private void showCodeVerify() {
        if (codeVerifyPopWindow != null)
            codeVerifyPopWindow.showAtLocation(Gravity.CENTER);
    }

    private void initView() {
       binding.resetTitleBar.titleContent.setText("更换手机号");
       binding.resetTitleBar.rlBack.setOnClickListener(v -> finish());
       binding.tvPhonecode.setText(LoginUserPreferences.getUser().getCountryCode());
       // After 500 ms the code field gets focus and the keyboard opens; in the first stage the
       // phone is the stored one, so the code is the first thing to type.
       binding.edtCode.postDelayed(new Runnable() {
            @Override
            public void run() {
               binding.edtCode.requestFocus();
                SoftUtil.showInPut(ResetLoginMethodAct.this, binding.edtCode);
            }
        }, 500);
       // The picker is disabled for the first stage, which uses the stored country code, and is
       // re-enabled once that stage succeeds.
       binding.viewChoosephonecode.setEnable(false);

        //减倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
               binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                viewModel.btGetCodeEnable.set(false);
                COUNTDOWNTIMER_ISBEGIN = true;
            }

            @Override
            public void onFinish() {
               binding.tvGetCode.setText(com.syremex.base.R.string.get_code_again);
                viewModel.btGetCodeEnable.set(true);
                // When the countdown ends the button is re-enabled and the slider token is
                // cleared, so the next request starts without a token.
                COUNTDOWNTIMER_ISBEGIN = false;
                sliderToken = "";
            }
        };
        //滑动验证码
        codeVerifyPopWindow = new CodeVerifyPopWindow(this, binding.llContainer).setListener(new CodeVerifyPopWindow.CodeVerifyListener() {
            @Override
            public void onSuccess(String token) {
                // A solved slider stores its token and repeats the code request at once with it.
                sliderToken = token;
                getAuthCode();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick or finish callback touches the views after the activity is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.keyboardEnable(true).init();
    }
}
