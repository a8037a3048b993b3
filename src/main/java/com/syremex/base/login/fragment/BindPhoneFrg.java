/*
 * Runs the phone-binding step inside LoginAct by reusing the inherited login form, restyling its
 * hint and description, and adding feedback and service-phone links. The login button adds the
 * phone, code and country code to the caller's map and sends it through
 * BindPhoneViewModel.bindPhone. A successful LoginBean is cached in bindBean, so a later tap goes
 * straight to the home screen without another request. The map survives recreation: it is saved to
 * the instance state when it is Serializable and read back in onViewCreated when the no-argument
 * constructor left it null.
 */
package com.syremex.base.login.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.login.fragmentviewmodel.BindPhoneViewModel;
import com.syremex.base.model.login.LoginBean;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.widget.dialog.PhoneDialog;

import java.io.Serializable;
import java.util.Map;

public class BindPhoneFrg extends LoginFrg {
    /**
     * Public key names whose values equal the constant names; this class never reads them itself.
     */
    public static final String account = "account", bindType = "bindType", unionId = "unionId", openId = "openId";

    /**
     * The map is stored by reference, so the phone, code and countryCode entries put in later also
     * appear in the caller's map.
     */
    public static BindPhoneFrg newInstance(Map<String, Object> map) {
        return new BindPhoneFrg(map);
    }

    private BindPhoneViewModel viewModel;

    private Map<String, Object> map;

    /**
     * Non-null only after a successful bind; the button then skips the request and opens the home
     * screen with this bean.
     */
    private LoginBean bindBean;

    public BindPhoneFrg(Map<String, Object> map) {
        this.map = map;
    }

    /**
     * Leaves map null; onViewCreated refills it from the "bindMap" entry of the saved state.
     */
    public BindPhoneFrg() {
    }

    @Override
    protected BindPhoneViewModel createFragmentViewModel() {
        // Kept in a field because onViewCreated and the click handlers use it directly.
        viewModel = new BindPhoneViewModel(this, this);
        return viewModel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a Serializable map, such as a HashMap, is saved; any other map is lost on
        // recreation.
        if (map instanceof Serializable) {
            outState.putSerializable("bindMap", (Serializable) map);
        }
    }


    private LoginAct activity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores only when no map came through the constructor, so a map that was passed in
        // always wins.
        if (map == null && savedInstanceState != null) {
            map = (Map<String, Object>) savedInstanceState.getSerializable("bindMap");
        }
        // The cast requires the host to be LoginAct; any other host throws ClassCastException
        // here.
        activity = (LoginAct) getActivity();
        activity.removeFrgBefore(1);

        binding.etPhone.setFocusable(true);
        binding.etPhone.setFocusableInTouchMode(true);
        binding.etPhone.requestFocus();
        SoftUtil.showInPut(getActivity(), binding.etPhone);
        binding.loginMethod.setTextSize(22);
        viewModel.methodHint.set("绑定手机号");

        //初始化滑动验证
        sliderToken = "";

        //描述
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("绑定后，下次可使用微信登录。\n如已有示例平台账号，请输入");

        // start and end mark only the appended phrase, so only it is coloured; the period appended
        // after end stays plain because SPAN_EXCLUSIVE_EXCLUSIVE does not grow over text added at
        // its edge.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("有课程权限的手机号");
        int end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("。");

        binding.descHint.setLineSpacing(1f, 1.1f);
        binding.descHint.setText(spannableStringBuilder);
        binding.descHint.setPadding(0, ScreenUtil.dip2px(context, 20), 0, 0);


        //意见反馈
        binding.tvReport.setVisibility(View.VISIBLE);

        SpannableStringBuilder spannable2StringBuilder = new SpannableStringBuilder(getString(R.string.service_phone));
        // Colours and underlines indexes 5 up to but not including 17, which is 12 characters; the
        // resource string must be at least 17 characters long or setSpan throws.
        spannable2StringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_466A8A)), 5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2StringBuilder.setSpan(new UnderlineSpan(), 5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvServicePhone.setText(spannable2StringBuilder);
        binding.tvServicePhone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //意见反馈
        binding.tvReport.setOnClickListener(v -> ConstantUrl.editPhoneFeadBack.put("loginStatus", "false").open(context));

        binding.tvServicePhone.setOnClickListener(v -> PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getChildFragmentManager(), "call"));

        // The progress bar is shown first and hidden on both paths, except after a successful
        // request, where hideBaseFrameView is called instead.
        binding.btnLogin.setOnClickListener(v -> {
            showProgressBar();

            if (bindBean != null) {
                UserInfoUtil.toHomeAct(getActivity(), bindBean);
                hideProgressBar();
            } else {
                // Spaces are stripped so the formatted number is sent bare, e.g. "123 4567"
                // becomes "1234567".
                map.put("phone", binding.etPhone.getText().toString().replaceAll(" ", ""));
                map.put("code", binding.loginCodeEt.getText().toString());
                map.put("countryCode", binding.viewChoosephonecode.getSelectedItem().getCountryCode());

                viewModel.bindPhone(map, new ResponseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        bindBean = bean;
                        UserInfoUtil.toHomeAct(getActivity(), bindBean);
                        hideBaseFrameView();
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideProgressBar();
                        // A failure message goes into phoneHint, and the map keeps the entries
                        // just put, which the next tap overwrites.
                        viewModel.phoneHint.set(error.getMes());
                    }
                });

            }

        });

        // Debouncing drops repeated taps; codeType "1" is stored before the inherited request uses
        // it together with the current sliderToken.
        ClickUtils.applySingleDebouncing(binding.tvCode, v -> {
            codeType = "1";
            getPhoneCode(sliderToken, codeType);
        });

        //语音验证码
        binding.tvVoiceCode.setOnClickListener(v -> getVoiceCode());
    }

    /**
     * Always true for this fragment.
     */
    @Override
    protected boolean isBindPhone() {
        return true;
    }


}
