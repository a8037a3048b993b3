/*
 * Security settings screen: loads account info, then lets the user change the login phone, delete
 * the account, bind or unbind WeChat and switch account. Observables on the view model hold the
 * state the handlers share. bindStatus decides whether a tap binds or unbinds, isPhoneLocked
 * decides whether a phone-change tap first plays a shake, and name and method hold the shown user
 * and phone. The phone reset goes out through resetLoginMethod with REQUEST_CODE and returns in
 * onActivityResult, which refreshes the phone text. WeChat binding fetches the profile through the
 * Umeng API and sends it to the view model. A 3030 message event is posted after each successful
 * bind or unbind, and a 3029 event reloads the data.
 */
package com.syremex.home.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.AccountMessage;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.AccountSafeViewModel;
import com.syremex.home.databinding.ActivityAccountSafeBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全设置界面
 */
public class AccountSafeAct extends BaseActivity<ActivityAccountSafeBinding, AccountSafeViewModel> {
    /**
     * Shake animation on the lock icon. It is created in initAnimator during onCreate and released
     * in onDestroy, which uses it without a null check.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Passed to resetLoginMethod; onActivityResult matches it to pick out results from that flow.
     */
    public static final int REQUEST_CODE = 100;

    public AccountSafeAct() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected AccountSafeViewModel createViewModel() {
        return new AccountSafeViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.safe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initAnimator();
        initListener();
        loadData();

    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before cancel because cancelling a running animator calls
        // onAnimationCancel and then onAnimationEnd, and the end listener would start the reset
        // flow while the screen is being destroyed.
        rotateAnimator.removeAllListeners();
        rotateAnimator.cancel();
        super.onDestroy();
    }

    private void loadData() {
        // Success hides the loading view through hideBaseFrameView. Failure hides it and shows an
        // error view whose retry calls loadData again.
        this.showProgressBar();
        viewModel.getAccountMessage(new ResponseObserver<AccountMessage>() {
            @Override
            public void onSuccess(AccountMessage accountMessage) {
                hideBaseFrameView();
                //保存微信绑定情况
                AccountSafeAct.this.viewModel.bindStatus.set(accountMessage.isHasBindWx());
            }

            @Override
            public void onFail(RxError rxError) {
                AccountSafeAct.this.hideProgressBar();
                AccountSafeAct.this.showErrorView(rxError.getErrorCode(), view -> AccountSafeAct.this.loadData());
            }
        });
    }

    private void initAnimator() {
        // Keyframes 0, 5, 0, -5, 0 move the icon 5 px to each side. With 200 ms per cycle and 4
        // repeats, it plays 5 cycles, about 1000 ms, before onAnimationEnd.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivLock, "translationX",0f, 5f, 0f, -5f, 0f);
        rotateAnimator.setDuration(200);
        rotateAnimator.setRepeatCount(4);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the lock flag makes later taps skip the shake and start the reset flow
                // directly.
                viewModel.isPhoneLocked.set(false);
                RepositoryFactory.getLoginContext(context).resetLoginMethod(AccountSafeAct.this, REQUEST_CODE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // After this callback, a cancel of a running animator still reaches
                // onAnimationEnd, which sets the flag back to false and starts the reset flow.
                viewModel.isPhoneLocked.set(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void initListener() {
        binding.llUserPhone.setOnClickListener(view -> {
            this.showProgressBar();
            // The current phone number is read at tap time. Only a true result leads anywhere; a
            // false result just hides the loading view with no message.
            viewModel.checkPhoneReset(LoginUserPreferences.getUser().getPhone(), new ResponseObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    AccountSafeAct.this.hideBaseFrameView();
                    if (aBoolean) {
                        // A locked phone first shakes, and the reset then starts from
                        // onAnimationEnd; an unlocked phone goes straight to the reset.
                        if (viewModel.isPhoneLocked.get()) {
                            rotateAnimator.start();
                        } else {
                            RepositoryFactory.getLoginContext(context).resetLoginMethod(AccountSafeAct.this,REQUEST_CODE);
                        }
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                    AccountSafeAct.this.hideBaseFrameView();
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });

        });
        binding.llDeleteAccount.setOnClickListener(view -> {
            //注销账号
            this.showProgressBar();
            // The deletion flow is started from onSuccessEnableNull, which returns true; onSuccess
            // is left empty.
            viewModel.checkUserRole(new ResponseObserver() {
                @Override
                public boolean onSuccessEnableNull(Object o) {
                    AccountSafeAct.this.hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toDeleteUserID(context);
                    return true;
                }

                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFail(RxError rxError) {
                    AccountSafeAct.this.hideProgressBar();
                    // Codes 40113 and 40016 show a dialog whose button opens online support in a
                    // web view at the support URL; any other error shows the server message as a
                    // toast.
                    if (rxError.getErrorCode() == 40113 || rxError.getErrorCode() == 40016) {
                        CustomDialog.newInstance().setTitle("你是课程班长或者组长。请联系客服注销账号。")
                                .setNegativeButton("联系客服", view1 -> RepositoryFactory.getLoginContext(context).toWebViewAct(_this, "在线客服", UdeskUrlUtil.getUrl()))
                                .setPositiveButton("暂不注销", null).show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                }
            });

        });
        //绑定微信/解绑微信
        ClickUtils.applySingleDebouncing(binding.llBindWeChat, view ->
            {
                // When bindStatus is true, unbinding needs confirmation in a dialog; when it is
                // false, WeChat authorization starts at once. Single debouncing stops repeat taps
                // from opening several flows.
                if (viewModel.bindStatus.get()) {
                    new CustomDialog()
                            .setTitle("解绑微信")
                            .setMessage("解除微信绑定后，你将无法继续使用微信登录润泽园App。")
                            .setMessageGravity(Gravity.LEFT)
                            .setPositiveButton("确定解绑", v -> relieveWeChatBind())
                            .setNegativeButton("再考虑一下", null)
                            .show(getSupportFragmentManager(),null);
                } else {
                    bindWeChat();
                }
            });
        // Switching account calls the view-model logout directly, with no confirmation dialog.
        binding.tvSwitchAccount.setOnClickListener(view -> viewModel.logOut());
    }

    /**
     * 解绑微信
     */
    private void relieveWeChatBind() {
        viewModel.relieveWeChatBind(new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                //修改绑定状态，更新
                EventBusUtils.post(new MessageEvent<>(3030));
                // A true result means the unbind succeeded, so the status becomes false; a false
                // result leaves it true.
                viewModel.bindStatus.set(!aBoolean);
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * 微信绑定
     */
    private void bindWeChat() {
        // getPlatformInfo starts WeChat authorization, and the outcome arrives through this
        // listener. Error and cancel both hide the progress bar and show a toast.
        UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // "男" (male) maps to 1, "女" (female) to 2, and any other gender value keeps 0.
                int sex = 0;
                if (map.get("gender").equals("男")) {
                    sex = 1;
                } else if (map.get("gender").equals("女")) {
                    sex = 2;
                }
                // Fields from the Umeng profile map are renamed for the server: iconurl to
                // headImgUrl, screen_name to nickName, openid to openId and unionid to unionId,
                // plus the mapped sex.
                Map<String, Object> params = new HashMap<>();
                params.put("headImgUrl", map.get("iconurl"));
                params.put("nickName", map.get("screen_name"));
                params.put("openId", map.get("openid"));
                params.put("sex", sex);
                params.put("unionId", map.get("unionid"));
                viewModel.weChatBind(params, new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        //通知绑定状态变化，更新
                        EventBusUtils.post(new MessageEvent<>(3030));
                        // The event is posted before the flag changes, whatever the returned
                        // value; the flag then takes that value directly.
                        viewModel.bindStatus.set(aBoolean);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        if (rxError.getErrorCode() == 11022) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rxError.getMes());
                            // The span is added only to messages longer than 11 characters. A
                            // 12-character message gets indices 7 to 10 (four characters) in bold,
                            // and an 11-character message is shown plain.
                            if (rxError.getMes().length() > 11)
                                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            new CustomDialog().setTitle("绑定失败")
                                    .setMessage(spannableStringBuilder)
                                    .setMessageGravity(Gravity.LEFT)
                                    .setPositiveButton("知道了", null)
                                    .setNegativeButton("重新登录", view -> {
                                        // "Re-login" opens the login screen and then logs the
                                        // current user out through the login context.
                                        ARouter.getInstance().build("/base/login/LoginAct").navigation();
                                        RepositoryFactory.getLoginContext(context).loginOut();
                                    })
                                    .show(getSupportFragmentManager(),"");
                        } else {
                            ToastUtil.showToast(context, rxError.getMes());
                        }
                    }

                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                AccountSafeAct.this.hideProgressBar();
                ToastUtil.showToast(context, "微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                AccountSafeAct.this.hideProgressBar();
                ToastUtil.showToast(context, "微信授权取消");
            }
        });
    }

    private void initView() {
        UMShareConfig umShareConfig = new UMShareConfig();
        // Set in onCreate so the config is in place before any tap can reach getPlatformInfo in
        // bindWeChat.
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(umShareConfig);
        binding.titleAccountManager.titleContent.setText(R.string.account_safe_title);
        binding.titleAccountManager.rlBack.setOnClickListener(view -> finish());
        // Name and phone are filled only for a logged-in user; otherwise the observables keep
        // their defaults.
        if (LoginUserPreferences.isLogin()) {
            viewModel.name.set(LoginUserPreferences.getUser().getUserFullName());
            viewModel.method.set(PhoneNumberTools.hideCenter(LoginUserPreferences.getUser().getCountryCode(), LoginUserPreferences.getUser().getPhone(), true));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the reset flow refreshes the phone text, which is reread from the
        // stored user.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (LoginUserPreferences.isLogin())
                viewModel.method.set(PhoneNumberTools.hideCenter(LoginUserPreferences.getUser().getCountryCode(), LoginUserPreferences.getUser().getPhone(), true));
        }
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // 3029: reload account info
        if (messageEvent.getCode() == 3029) {
            loadData();
        }
    }
}
