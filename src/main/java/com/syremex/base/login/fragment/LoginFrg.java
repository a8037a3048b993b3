/*
 * Drives a phone-number login or bind screen: the user picks a country code, types a number and a
 * six-digit code, and the login button is enabled only when both are valid. A code request goes
 * through the view model's getNewAuthCode, and the result comes back through getCodeSuccess or
 * getCodeFail. These either start a 60-second countdown or open a slider check, whose token is
 * then sent with a repeated request. The countdown flag, the slider token and codeType are shared
 * across these paths. The token is cleared when the country changes or the countdown ends, so each
 * new period needs a fresh check.
 */
package com.syremex.base.login.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.databinding.FrgLoginBinding;
import com.syremex.base.login.CodeVerifyPopWindow;
import com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.choosecountrycode.CountryCodeItemChild;
import com.syremex.base.widget.popupwindow.CustomPopupWindow;

public abstract class LoginFrg extends BaseLoginActFragment<FrgLoginBinding, LoginFrgViewModel> implements LoginFrgViewModel.LoginFrgViewModelListener {

    /**
     * Set on each tick and cleared on finish; the phone watcher reads it so that editing the
     * number cannot re-enable the get-code button while a countdown is running.
     */
    private boolean COUNTDOWNTIMER_ISBEGIN = false;//倒计时是否开始的标识
    protected CountDownTimer countDownTimer;//获取验证码倒计时
    protected CustomPopupWindow popupWindowConfirmPhone;//确定用户手机弹窗
    protected String codeType;//验证码类型 2-语音验证码
    private CodeVerifyPopWindow codeVerifyPopWindow;//滑块验证
    /**
     * Sent with every code request; it stays empty until a slider check passes, and is reset to
     * empty on a country change or countdown end.
     */
    protected String sliderToken = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frg_login;
    }

    @Override
    protected int getVariableId() {
        return BR.loginFrg;
    }

    @Override
    protected LoginFrgViewModel createFragmentViewModel() {
        // The fragment is passed as the listener, so the view model's code results arrive at
        // getCodeSuccess and getCodeFail below.
        return new LoginFrgViewModel(this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initPopWindowPhoneConfirm();
        initListener();
    }

    protected void initView() {
        binding.btnLogin.setText(isBindPhone()?"下一步":"登录");

        // Picking the code already shown does nothing. A different code clears the number, the
        // code and the slider token, then limits the number field to the new country's length.
        binding.viewChoosephonecode.setListener(getChildFragmentManager(), child -> {
            if (binding.tvPhonecode.getText().toString().equals(child.getCountryCode())) {
                return;
            }
            sliderToken = "";
            binding.tvPhonecode.setText(child.getCountryCode());
            binding.etPhone.setText("");
            binding.loginCodeEt.setText("");
            binding.etPhone.requestFocus();
            PhoneNumberTools.lengthFilter(binding.etPhone, child.getLength());
        });

        // Runs 60000 ms in steps of 1000 ms; with 59400 ms left, integer division shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvCode.setText(l / 1000 + "秒后重新获取");
                viewModel.btGetCodeEnable.set(false);
                COUNTDOWNTIMER_ISBEGIN = true;
            }

            @Override
            public void onFinish() {
                binding.tvCode.setText(R.string.get_code_again);
                binding.tvCode.setPadding(0, 0, 0, ScreenUtil.dp2px(getContext(), 2));
                viewModel.btGetCodeEnable.set(true);
                COUNTDOWNTIMER_ISBEGIN = false;
                // Clearing the token here means the first request after a countdown goes out
                // without a slider token.
                sliderToken = "";
            }
        };

        // Once the slider check passes, the same request is repeated with the new token and the
        // last chosen codeType.
        codeVerifyPopWindow = new CodeVerifyPopWindow(getActivity(), binding.rlContainer).setListener(new CodeVerifyPopWindow.CodeVerifyListener() {
            @Override
            public void onSuccess(String token) {
                //验证成功后，再调用获取验证码的接口
                sliderToken = token;
                getPhoneCode(sliderToken,codeType);
            }
        });

    }

    private void showCodeVerify(){
        if (codeVerifyPopWindow!=null){
            codeVerifyPopWindow.showAtLocation(Gravity.CENTER);
        }
    }

    private void initPopWindowPhoneConfirm() {
        // Confirms the number before a voice code is sent. The error option returns focus to the
        // phone field; the confirm option sets codeType and requests the code with the current
        // slider token.
        popupWindowConfirmPhone = new CustomPopupWindow(getContext(), R.layout.dialog_phone_commit, null);
        popupWindowConfirmPhone.getContentView().findViewById(R.id.tv_phone_error).setOnClickListener(view -> {
            popupWindowConfirmPhone.hidePopupWindow();
            binding.etPhone.requestFocus();
        });
        popupWindowConfirmPhone.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            popupWindowConfirmPhone.hidePopupWindow();
            codeType = "2";
            getPhoneCode(sliderToken,codeType);
        });
    }

    protected void initListener() {
        binding.etPhone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public synchronized void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Spaces are stripped first, so "123 4567 8901" is checked as eleven digits.
                String str = editable.toString().replaceAll(" ", "");
                if (PhoneNumberTools.isPhoneNumber(binding.viewChoosephonecode.getSelectedItem().getCountryCode(), str)) {//判断一个字符串，是否能满足电话的条件
                    viewModel.phoneHint.set("");
                    // Get-code is enabled only when the number is valid and no countdown is
                    // running.
                    if (COUNTDOWNTIMER_ISBEGIN) {//倒计时是否开始
                        viewModel.btGetCodeEnable.set(false);
                    } else {//倒计时未开始
                        viewModel.btGetCodeEnable.set(true);
                    }
                    // When the number reaches the selected country's full length, focus jumps to
                    // the code field.
                    if (binding.viewChoosephonecode.getSelectedItem().getLength() == str.length()) {
                        editCodeGetFocus();
                    }
                  // The voice-code option is shown only while the selected country code equals
                  // that of CountryCodeItemChild.CHINA().
                  binding.tvVoiceCode.setVisibility(binding.viewChoosephonecode.getSelectedItem().getCountryCode().equals
                            (CountryCodeItemChild.CHINA().getCountryCode()) ? View.VISIBLE : View.GONE);
                    // Keeps login in sync when the number is edited after the code was typed: it
                    // needs a valid number and exactly six code characters.
                    if (binding.loginCodeEt.getText().length() == 6) {
                        //如果验证码打满，并且手机号码合格，按钮可以点击了
                        binding.btnLogin.setEnabled(true);
                        SoftUtil.hideInPut(getActivity());
                    } else {
                        binding.btnLogin.setEnabled(false);
                    }
                } else {
                    // An invalid number disables both buttons, hides the voice option and clears
                    // the hint.
                    viewModel.btGetCodeEnable.set(false);
                    binding.tvVoiceCode.setVisibility(View.GONE);
                    binding.btnLogin.setEnabled(false);
                    viewModel.phoneHint.set("");
                }
                if (str.length() > 0) {//让字体加粗，并且删除按钮显示
                    binding.ivResetPhone.setVisibility(View.VISIBLE);
                    binding.etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    binding.ivResetPhone.setVisibility(View.GONE);
                    binding.etPhone.setTypeface(Typeface.DEFAULT);
                }
            }
        });
        binding.loginCodeEt.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Any length other than six disables login and clears the hint, whatever the
                // number holds.
                if (editable.toString().length() == 6) {
                    SoftUtil.hideInPut(getActivity());
                    String phone = binding.etPhone.getText().toString().replaceAll(" ", "");
                    if (PhoneNumberTools.isPhoneNumber(binding.viewChoosephonecode.getSelectedItem().getCountryCode(), phone)) {
                        binding.btnLogin.setEnabled(true);
                        viewModel.phoneHint.set("");
                        if (binding.viewChoosephonecode.getSelectedItem().getLength() == phone.length()) {
                            SoftUtil.hideInPut(getActivity());
                        }
                    } else {
                        // With an invalid number, the hint tells an empty field, which asks for a
                        // number, from a malformed one, which uses hint_phone.
                        if (phone.length() > 0) {
                            viewModel.phoneHint.set(getResources().getString(R.string.hint_phone));
                        } else {
                            viewModel.phoneHint.set("请输入手机号码");
                        }
                        binding.btnLogin.setEnabled(false);
                    }
                } else {
                    binding.btnLogin.setEnabled(false);
                    viewModel.phoneHint.set("");
                }
                if (editable.toString().length() > 0) {
                    binding.loginCodeEt.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    binding.loginCodeEt.setTypeface(Typeface.DEFAULT);
                }
            }
        });
        binding.ivResetPhone.setOnClickListener(v -> binding.etPhone.setText(""));
        // Each click flips the selected state; nothing in this class reads it.
        binding.cbAgreement.setOnClickListener(v -> binding.cbAgreement.setSelected(!binding.cbAgreement.isSelected()));
    }


    /**
     * 选择了语音验证码
     */
    protected void getVoiceCode() {
        SoftUtil.hideInPut(getActivity());
        TextView textView = (TextView) popupWindowConfirmPhone.getContentView().findViewById(R.id.tv_phone);
        String origin = binding.etPhone.getText().toString();
        // Formats as 3-4-rest, so "12345678901" is shown as "123-4567-8901".
        textView.setText(origin.substring(0, 3) + "-" + origin.substring(3, 7) + "-" + origin.substring(7));
        // The confirm popup opens only for a non-empty field; otherwise a toast asks for a correct
        // number.
        if (binding.etPhone.getText() != null && binding.etPhone.getText().length() > 0) {
            popupWindowConfirmPhone.showPopupWindow(binding.getRoot());
        } else {
            Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    protected void getPhoneCode(String sliderToken,String type) {
        // Spaces are stripped as in the watchers, and the country code is taken from the picker's
        // current selection.
        String phone = binding.etPhone.getText().toString().replaceAll(" ", "");
        String countryCode = binding.viewChoosephonecode.getSelectedItem().getCountryCode();
        viewModel.getNewAuthCode(countryCode, phone, type,sliderToken);
    }

    protected abstract boolean isBindPhone();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks once the view is destroyed, so they no longer write to its views.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    protected void editCodeGetFocus(){
        // Focusability is set explicitly before requestFocus so that the request can take effect.
        binding.loginCodeEt.setFocusable(true);
        binding.loginCodeEt.setFocusableInTouchMode(true);
        binding.loginCodeEt.requestFocus();
    }

    @Override
    public void getCodeSuccess(AuthCodeBean authCodeBean) {
        viewModel.phoneHint.set("");
        // A response code of 11111 opens the slider popup and leaves the countdown unstarted; any
        // other response, including null, starts the countdown.
        if (authCodeBean!=null&&authCodeBean.getCode() ==11111){//需要滑块验证
            showCodeVerify();
        }else {
            viewModel.btGetCodeEnable.set(false);
            countDownTimer.start();
            // When this success follows a slider check, the popup is still open, so it confirms
            // with a toast and closes it.
            if (codeVerifyPopWindow!=null&&codeVerifyPopWindow.isShowing()){
                ToastUtil.showToast(context,"验证成功");
                codeVerifyPopWindow.dismiss();
            }
        }
    }

    @Override
    public void getCodeFail (RxError rxError) {
        // Error codes 11032 and 11033 route to the slider: if it is already open, it reloads with
        // a toast, and otherwise it opens.
        if (rxError.getErrorCode()==11032||(rxError.getErrorCode()==11033)){
            if (codeVerifyPopWindow.isShowing()){
                ToastUtil.showToast(context,"验证失败，请重新验证");
                codeVerifyPopWindow.reload();
            }else {
                showCodeVerify();
            }
        }else {
            // Other errors show their message as the hint. CountDownTimer.cancel does not call
            // onFinish, so onFinish is called directly to restore the button text, re-enable it
            // and clear the slider token.
            viewModel.phoneHint.set(rxError.getMes());
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }
}
