/*
 * Runs the phone-number login screen, which extends the shared login fragment with an agreement
 * checkbox, SMS and voice code requests, WeChat login and a one-key login entry. Every login
 * button first checks the agreement checkbox and shows a consent dialog instead of logging in when
 * it is unchecked. Phone login stores the returned token and then refreshes user info before going
 * home. WeChat login sends the platform profile to the server, then either goes home or opens the
 * bind-phone screen when the account has no phone. Test users also get a hidden server-address
 * switcher.
 */
package com.syremex.base.login.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.OneKeyLoginUtil;
import com.syremex.base.login.fragmentviewmodel.PhoneFrgViewModel;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.LoginBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.TextViewFixTouchConsume;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PhoneLoginFrg extends LoginFrg {
    /**
     * Set in createFragmentViewModel and used by every request and hint update below, so it must
     * be created before any listener fires.
     */
    private PhoneFrgViewModel viewModel;
    /**
     * Both spans are built in initSpan and must exist before initView attaches them to the
     * agreement text.
     */
    private ClickableSpan span_agreement;
    private ClickableSpan span_secret;


    /**
     * 创建手机登录界面实例
     */
    public static PhoneLoginFrg newInstance() {
        return new PhoneLoginFrg();
    }

    @Override
    protected PhoneFrgViewModel createFragmentViewModel() {
        viewModel = new PhoneFrgViewModel(this, this);
        return viewModel;
    }

    @Override
    protected void initView() {
        // The spans are attached further down in this method, so they have to be created first.
        initSpan();
        super.initView();
        initChooseUrlView();
        binding.loginUserAgreementLl.setVisibility(View.VISIBLE);
        binding.descHint.setVisibility(View.GONE);
        binding.llLoginMethodOther.setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我同意并愿意遵守《用户协议》和《隐私政策》");
        // Offsets count back from the end of the 21-character text: length-13 to length-7 is 8 to
        // 14, covering the six characters of the first bracketed title, and length-6 to length
        // covers the second.
        builder.setSpan(span_agreement, builder.length() - 13, builder.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span_secret, builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a movement method the clickable spans would not receive taps.
        binding.tvUserAgreement.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        binding.tvUserAgreement.setText(builder, TextView.BufferType.SPANNABLE);
        // A transparent highlight stops the tapped span from showing a colored background.
        binding.tvUserAgreement.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated, so this value is what remains shown.
        viewModel.methodHint.set("使用手机号码");
    }

    /**
     * The checkbox state is held in the view's selected flag, not a checked flag.
     */
    private boolean isUserAgreement() {
        return binding.cbAgreement.isSelected();
    }

    private void showUserAgreementHintDialog() {
        if (!binding.cbAgreement.isSelected()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("请你务必仔细阅读并充分理解示例应用的《隐私政策》和《用户协议》，同意后开始使用。");
            // Agreeing only selects the checkbox; the user has to tap the login button again to
            // continue.
            new CustomDialog()
                    .setTitle("温馨提示")
                    .setMessage(builder)
                    .setPositiveButton("同意", view -> binding.cbAgreement.setSelected(true))
                    .setNegativeButton("不同意", null)
                    .show(getChildFragmentManager(), null);
        }
    }

    private void wxAuthorization() {
        UMShareAPI.get(context).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The gender text maps male to 1 and female to 2; a missing or other value leaves
                // 0.
                int sex = 0;
                if (data.get("gender") != null) {
                    if (Objects.equals(data.get("gender"), "男")) {
                        sex = 1;
                    } else if (Objects.equals(data.get("gender"), "女")) {
                        sex = 2;
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("headImgUrl", data.get("iconurl"));
                params.put("nickName", data.get("screen_name"));
                params.put("openId", data.get("openid"));
                params.put("sex", sex);
                params.put("unionId", data.get("unionid"));
                // The server request is only made on a completed authorization; error and cancel
                // just hide the progress bar.
                loginWeChat(params);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideProgressBar();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideProgressBar();
            }
        });
    }

    private void loginWeChat(Map<String, Object> mapReq) {
        viewModel.weChatLogin(mapReq, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LoginBean loginBean) {
                // An empty phone means the WeChat account is not bound yet, so the open and union
                // ids are passed to the bind screen with bindType 2.
                if (loginBean.getPhone().isEmpty()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("openId", loginBean.getOpenId());
                    params.put("unionId", loginBean.getUnionId());
                    params.put("bindType", 2);
                    getActListener().nextFrg(BindPhoneFrg.newInstance(params));
                } else {
                    UserInfoUtil.toHomeAct(getActivity(), loginBean);
                }
                // Runs after either navigation; the failure path only hides the progress bar and
                // shows the message.
                hideBaseFrameView();
            }

            @Override
            public void onFail(@androidx.annotation.NonNull RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), rxError.getMes());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        //登录
        ClickUtils.applySingleDebouncing(binding.btnLogin, view -> {
            if (isUserAgreement()) {
                // All spaces are removed so a phone number typed with separators is sent as plain
                // digits.
                String phone = binding.etPhone.getText().toString().replaceAll(" ", "");
                String code = binding.loginCodeEt.getText().toString().trim();
                showProgressBar();
                viewModel.login(binding.viewChoosephonecode.getSelectedItem().getCountryCode(), phone, code, new ResponseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        // The token is saved before the user-info refresh is requested, and home
                        // is opened only if that refresh also succeeds.
                        LoginUserPreferences.putString("token", loginBean.getToken());
                        viewModel.refreshUserInfo(new ResponseObserver<LoginBean>() {
                            @Override
                            public void onSuccess(@NonNull LoginBean loginBean) {
                                hideBaseFrameView();
                                UserInfoUtil.toHomeAct(getActivity(), loginBean);
                            }

                            @Override
                            public void onFail(@NonNull RxError rxError) {
                                hideBaseFrameView();
                                // A null server message falls back to a generic network-failure
                                // hint shown in the phone hint field.
                                viewModel.phoneHint.set(rxError.getMes() == null ? "网络请求失败，请重新尝试" : rxError.getMes());
                            }
                        });
                    }

                    @Override
                    public void onFail(@androidx.annotation.NonNull RxError rxError) {
                        hideBaseFrameView();
                        viewModel.phoneHint.set(rxError.getMes() == null ? "网络请求失败，请重新尝试" : rxError.getMes());
                    }
                });
            } else {
                showUserAgreementHintDialog();
            }
        });
        //获取短信验证码
        ClickUtils.applySingleDebouncing(binding.tvCode, view -> {
            // codeType "1" marks an SMS code request and is kept in the shared field for later use
            // by the base class.
            codeType = "1";
            getPhoneCode(sliderToken, codeType);
        });

        binding.tvVoiceCode.setOnClickListener(view -> {
            getVoiceCode();
        });

        //微信登录
        binding.loginWechat.setOnClickListener(view -> {
            if (!isUserAgreement()) {
                showUserAgreementHintDialog();
            } else {
                // The progress bar is shown before the install check, so the missing-WeChat branch
                // has to hide it again before returning.
                showProgressBar();
                if (!WechatShare.isInstalledWechat(getContext())) {
                    ToastUtil.showToast(getContext(), "请先安装微信");
                    hideBaseFrameView();
                    return;
                }
                wxAuthorization();
            }
        });

        //一键登录
        binding.loginOneKey.setOnClickListener(view -> {
            // Unlike the other login buttons, this one does not check the agreement checkbox
            // first.
            OneKeyLoginUtil.getInstance().checkEnvAvailable(true);
        });
    }

    private void initSpan() {
        span_agreement = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans share this color and drop the default underline.
                ds.setColor(getResources().getColor(R.color.color_946330));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the in-app web view with the user agreement address; the other span does
                // the same with the privacy policy address.
                ARouter.getInstance()
                        .build("/base/webview/WebViewActivity")
                        .withString("url", ConstantUrl.userAgressment.url())
                        .navigation();
            }
        };

        span_secret = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_946330));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/base/webview/WebViewActivity")
                        .withString("url", ConstantUrl.policy.url())
                        .navigation();
            }
        };
    }


    /**
     * 测试地址切换逻辑
     */
    private void initChooseUrlView() {
        // Only test users get the switcher; for everyone else no listeners are attached.
        if (Environment.isTestUser()) {
            // A one-element array lets the listeners below change the chosen type after this
            // method returns.
            final int[] urlType = {Environment.readTestUrl(getActivity())};
            // Types are 1-based, so valid values run from 1 to the array length minus 1; with a
            // length of 4, a stored 0 or 5 falls back to INIT_TYPE.
            if (urlType[0] < 1 || urlType[0] > ConstantCode.init_type_text.length - 1) {
                urlType[0] = ConstantCode.INIT_TYPE;
            }
            // Spinner positions are 0-based, so type 1 is position 0.
            binding.testChooseUrlSpinner.setSelection(urlType[0] - 1);
            // The first long press shows the spinner; the next saves the chosen type, hides it and
            // names the selected address in a toast.
            binding.loginMethod.setOnLongClickListener(view -> {
                if (binding.testChooseUrlSpinner.getVisibility() == View.VISIBLE) {
                    Environment.writeTestUrl(getActivity(), urlType[0]);
                    binding.testChooseUrlSpinner.setVisibility(View.GONE);
                    ToastUtil.showToast(getContext(), "已切换至" + getResources().getStringArray(R.array.test_choose_url)[binding.testChooseUrlSpinner.getSelectedItemPosition()]);
                } else {
                    binding.testChooseUrlSpinner.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
            binding.testChooseUrlSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    UserAvatar.resetPathType();
                    // A selection only updates the pending type; nothing is saved until the next
                    // long press on the login-method view.
                    urlType[0] = i + 1;
                    ToastUtil.showToast(getActivity(), "长按使用手机号码保存");
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Events with code 3298 carry a parameter map, which is passed unchanged to the bind-phone
        // screen.
        if (messageEvent.getCode() == 3298) {
            Map messageBody = (Map) messageEvent.getMessageBody();
            getActListener().nextFrg(BindPhoneFrg.newInstance(messageBody));
        }
    }

    @Override
    protected boolean isBindPhone() {
        // Marks this screen as the login screen and not the phone-binding screen.
        return false;
    }
}
