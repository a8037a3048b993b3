/*
 * Runs phone-number one-tap login through the gateway auth SDK and adds a WeChat login button to
 * the SDK's authorization page. checkEnvAvailable runs init lazily. init builds one token
 * listener, registers it with the SDK helper, pre-fetches the page and sets up its look; the SDK
 * then reports each stage through that listener. A result code of 600024 leads to a token request,
 * and a result code of 600000 passes the token to getResultWithToken, which exchanges it with the
 * server and opens the home screen. The WeChat path runs from the custom button through
 * wxAuthorization to loginWeChat. These callbacks share the helper, the context and the showError
 * flag.
 */
package com.syremex.base.login;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.OneKeyAgreement;
import com.syremex.base.model.login.OneKeyError;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ExecutorManager;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.utils.WechatShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Process-wide singleton reached only through getInstance. Its helper and context fields stay null
 * until init has run.
 */
public class OneKeyLoginUtil {

    /**
     * Set by init and used for every SDK call in this class. Only checkEnvAvailable,
     * accelerateLoginPage, oneKeyLogin and loginWeChat check it for null first.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Built in init and handed to the SDK helper, which delivers every token and environment-check
     * result to it.
     */
    private TokenResultListener mTokenResultListener;

    /**
     * Set by checkEnvAvailable and cleared by the first failure it reports, so one check shows at
     * most one failure toast.
     */
    private boolean showError;
    /**
     * Context given to init. It is used for toasts, resources, the server repositories and the
     * token request.
     */
    private Context context;

    private static OneKeyLoginUtil sInstance = null;

    private OneKeyLoginUtil() {

    }

    /**
     * The unlocked null check lets later calls skip synchronization. The second check inside the
     * lock makes sure two threads racing on the first call create only one instance.
     */
    public static OneKeyLoginUtil getInstance() {
        if (sInstance == null) {
            synchronized (OneKeyLoginUtil.class) {
                if (sInstance == null) {
                    sInstance = new OneKeyLoginUtil();
                }
            }
        }
        return sInstance;
    }


    /**
     * Must run before any other SDK call here. Calling it again replaces the listener and context
     * and removes the custom layout before adding it back.
     */
    public void init(Context mContext) {
        context = mContext;
        // 获取授权管理单例
        mTokenResultListener = new TokenResultListener() {
            // Every result that is not a failure arrives here as JSON. A code of 600024 asks for
            // the login token, 600000 sends the token it carries to the server, and any other code
            // does nothing. Parse errors are caught and printed so the callback never throws back
            // into the SDK.
            @Override
            public void onTokenSuccess(String s) {
                LogUtils.d("dbg", "----------" + s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        oneKeyLogin();
                    }
                    "600001".equals(tokenRet.getCode());
                    if ("600000".equals(tokenRet.getCode())) {
                        getResultWithToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // The loading indicator and the page are closed before anything is reported, so a
                // failed request never leaves the user on a spinning page.
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                // If the failure JSON cannot be mapped to a message, oneKeyError is null and no
                // toast is shown.
                OneKeyError oneKeyError = JSON.parseObject(s, OneKeyError.class);
                // Shows a toast only when the current check asked for one. Clearing the flag first
                // keeps later failures silent until checkEnvAvailable is called with true again.
                if (oneKeyError != null && showError) {
                    showError = false;
                    ToastUtil.showToast(context, oneKeyError.getMsg());
                }
            }
        };
        // The listener has to exist before this call, because the helper reports each result to
        // it.
        PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener);
        // Stored in the field so the listener, the public methods and later calls can reach the
        // same helper.
        this.mPhoneNumberAuthHelper = mPhoneNumberAuthHelper;
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // 预取号
        accelerateLoginPage(5000);
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Only these two codes open a page. The JSON sent with the click holds the URL of
                // the chosen agreement, which opens in the app's WebViewActivity through ARouter.
                // All other click codes are ignored.
                if (code.equals("700004") || code.equals("700009")) {
                    OneKeyAgreement oneKeyAgreement = JSON.parseObject(jsonObj, OneKeyAgreement.class);
                    if (oneKeyAgreement != null) {
                        ARouter.getInstance()
                                .build("/base/webview/WebViewActivity")
                                .withString("url", oneKeyAgreement.getUrl())
                                .navigation();
                    }
                }
            }
        });
        // Removing before adding stops repeated init calls from stacking a second copy of the
        // custom layout on the page.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();//用于删除自定义控件
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.item_wechat_login_btn, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        ImageView iv_back = view.findViewById(R.id.iv_back);
                        LinearLayout ll_wechat_login = view.findViewById(R.id.ll_wechat_login);
                        // Both views must be direct children of a RelativeLayout in
                        // item_wechat_login_btn, or this cast throws ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_back.getLayoutParams();
                        // Moves the back arrow below the status bar, because the page config below
                        // draws under a transparent status bar with
                        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.
                        layoutParams.topMargin = ScreenUtil.getStatusHeight(context);
                        layoutParams = (RelativeLayout.LayoutParams) ll_wechat_login.getLayoutParams();
                        // Puts the WeChat button 400dp below the status bar. For example, a 72px
                        // status bar and a dp2px result of 1200px give a top margin of 1272px.
                        layoutParams.topMargin = ScreenUtil.getStatusHeight(context) + ScreenUtil.dp2px(context, 400.0F);
                        iv_back.setOnClickListener(v -> mPhoneNumberAuthHelper.quitLoginPage());

                        ll_wechat_login.setOnClickListener(v -> {
                            // WeChat login is blocked until the agreement checkbox on the SDK page
                            // is ticked, and then until WeChat is installed. Only after both
                            // checks does wxAuthorization start.
                            if (mPhoneNumberAuthHelper.queryCheckBoxIsChecked()) {
                                if (!WechatShare.isInstalledWechat(getContext())) {
                                    ToastUtil.showToast(getContext(), "请先安装微信");
                                } else {
                                    wxAuthorization();
                                }
                            } else {
                                ToastUtil.showToast(context, "请同意服务条款");
                            }
                        });
                    }
                })
                .build());
        //初始化控件
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                // 授权页是否竖屏显示(主要适用平板)
                .setScreenOrientation(Configuration.ORIENTATION_PORTRAIT)
                // 授权页是否展示中自定义页面切换效果
                .setAuthPageActIn("", "")
                // 授权页退出自定义页面切换效果
                .setAuthPageActOut("", "")
                .setStatusBarColor(context.getResources().getColor(R.color.transparent))
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)//适用于页面全屏的view，显示状态栏根据真实情况隐藏
                .setLightColor(true)
                .setNavHidden(true)        // 隐藏导航栏
                .setLogoImgPath("ic_logo_with_txt")    // 设置logo
                .setLogoHeight(28)
                .setLogoWidth(149)
                .setLogoOffsetY(133)
                .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)
                .setSloganText(" ")
                .setNumberColor(context.getResources().getColor(R.color.color_333333))
                .setNumberSizeDp(25)
                .setNumFieldOffsetY(243)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(context.getResources().getColor(R.color.color_333333))
                .setLogBtnTextSizeDp(16)
                .setLogBtnMarginLeftAndRight(29)
                .setLogBtnHeight(46)//按钮高度
                .setLogBtnBackgroundPath("bg_white_broder97_radius23")
                .setLogBtnOffsetY(315)
                .setSwitchAccHidden(false)
                .setSwitchAccText("切换到其它手机号")
                .setSwitchAccTextColor(context.getResources().getColor(R.color.color_666666))
                .setSwitchAccTextSizeDp(13)
                .setSwitchOffsetY_B(160)//切换账号文字 - 底部
                // 授权页协议一
                .setAppPrivacyOne("《用户协议》", ConstantUrl.userAgressment.url())
                // 授权页协议二
                .setAppPrivacyTwo("《隐私协议》", ConstantUrl.policy.url())
                // 设置一、二协议字体颜色，第一个为普通字体颜色，第二个为点击字体颜色
                .setAppPrivacyColor(context.getResources().getColor(R.color.color_999999), context.getResources().getColor(R.color.color_946330))
                .setPrivacyOffsetY_B(60)//文案 - 底部
                .setProtocolGravity(Gravity.TOP)
                .setPrivacyTextSize(14)
                .setPrivacyBefore("我同意并愿意遵守")
                .setCheckboxHidden(false)
                .setUncheckedImgPath("bg_checkbox_gray") // 设置checkbox未选中时的图片
                .setCheckedImgPath("ic_checkbox_red_radius")  // 设置checkbox选中时的图片
                .setLogBtnToastHidden(true)
                .setCheckBoxWidth(12)
                .setCheckBoxHeight(12)
                .setVendorPrivacySuffix("、")
                .setVendorPrivacyPrefix("《") // 运营商协议前缀
                .setVendorPrivacySuffix("》") // 运营商协议后缀
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setPrivacyAlertIsNeedShow(true) // 授权页隐私条款弹窗是否展示
                .setPrivacyAlertIsNeedAutoLogin(true) // 点击弹窗协议一致按钮后是否继续登录动作
                .setPrivacyAlertMaskIsNeedShow(true) // 显示隐私条款蒙层
                .setPrivacyAlertMaskAlpha(0.6f) // 蒙层透明度
                .setPrivacyAlertBackgroundColor(context.getResources().getColor(R.color.white))
                .setPrivacyAlertCornerRadiusArray(new int[]{12, 12, 12, 12})
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(300)
                .setPrivacyAlertHeight(170)
                .setPrivacyAlertTitleAlignment(Gravity.CENTER)
                .setPrivacyAlertTitleContent("温馨提示")
                .setPrivacyAlertTitleTextSize(18)
                .setPrivacyAlertTitleColor(context.getResources().getColor(R.color.color_333333))
                .setPrivacyAlertContentColor(context.getResources().getColor(R.color.color_946330))
                .setPrivacyAlertContentBaseColor(context.getResources().getColor(R.color.color_333333))
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(0)
                .setPrivacyAlertContentTextSize(16)
                .setPrivacyAlertContentAlignment(Gravity.START)
                .setPrivacyAlertBtnWidth(120)
                .setPrivacyAlertBtnHeigth(36)
                .setPrivacyAlertBtnTextColor(context.getResources().getColor(R.color.white))
                .setPrivacyAlertBtnBackgroundImgDrawable(ContextCompat.getDrawable(context, R.drawable.bg_red_radius24))
                .setPrivacyAlertCloseBtnShow(false)
                .create());
    }

    // 检验是否可用
    public void checkEnvAvailable(boolean showError) {
        if (mPhoneNumberAuthHelper == null) {
            // Lazy setup with the application context, so callers never have to call init
            // themselves.
            init(BaseApplication._application);
        }
        // Must be set before the check starts, because its failure result arrives in the listener
        // that reads this flag.
        this.showError = showError;
        // Nothing is returned here. The outcome reaches the listener built in init later, and a
        // 600024 code there goes on to the token request.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    // 页面加速
    public void accelerateLoginPage(int timeOut) {
        // Does nothing before init. init calls this once, with 5000, right after the helper is
        // stored.
        if (mPhoneNumberAuthHelper == null) {
            return;
        }
        // Both pre-fetch callbacks are empty, so whether the pre-fetch succeeds or fails changes
        // nothing in this class.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {

            @Override
            public void onTokenSuccess(final String vendor) {
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
            }
        });
    }

    // 取号
    private void oneKeyLogin() {
        // Reached from the listener. The token result comes back to that same listener, where only
        // the 600000 branch uses it.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getLoginToken(context, 5000);
        }
    }

    public void getResultWithToken(String token) {
        // The work moves to an executor thread and then straight back to the UI thread. The
        // subscription runs the request on the io scheduler and delivers the result on the main
        // thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RepositoryFactory.getEnterpriseRepo(context)
                                .oneClickLogin(token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<LoginBean>() {
                                    @Override
                                    public void onSuccess(LoginBean loginBean) {
                                        // The server token is saved under "token" before the home
                                        // screen starts, and the auth page closes only after that.
                                        mPhoneNumberAuthHelper.hideLoginLoading();
                                        LoginUserPreferences.putString("token", loginBean.getToken());
                                        UserInfoUtil.toHomeAct(context, loginBean);
                                        mPhoneNumberAuthHelper.quitLoginPage();
                                    }

                                    @Override
                                    public void onFail(RxError error) {
                                        // On failure only the loading indicator is hidden. The
                                        // auth page stays open while the server's message is
                                        // shown.
                                        mPhoneNumberAuthHelper.hideLoginLoading();
                                        ToastUtil.showToast(context, error.getMes());
                                    }
                                });
                    }
                });
            }
        });
    }

    private void wxAuthorization() {
        // Gets the WeChat profile through the UMeng share API, using the activity returned by
        // ReflectionUtils.getActivity(), and passes the result to loginWeChat.
        UMShareAPI.get(context)
                .getPlatformInfo(ReflectionUtils.getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // Gender becomes 1 for "男", 2 for "女", and 0 if the value is missing or
                        // anything else.
                        int gender = 0;
                        if (data.get("gender") != null) {
                            if (Objects.equals(data.get("gender"), "男")) {
                                gender = 1;
                            } else if (Objects.equals(data.get("gender"), "女")) {
                                gender = 2;
                            }
                        }
                        // Maps UMeng profile keys to the server's request fields: iconurl to
                        // headImgUrl, screen_name to nickName, openid to openId and unionid to
                        // unionId. Any missing key is sent as null.
                        Map<String, Object> request = new HashMap<>();
                        request.put("headImgUrl", data.get("iconurl"));
                        request.put("nickName", data.get("screen_name"));
                        request.put("openId", data.get("openid"));
                        request.put("sex", gender);
                        request.put("unionId", data.get("unionid"));
                        loginWeChat(request);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        // Authorization errors and cancels only show a toast; the auth page stays
                        // open.
                        ToastUtil.showToast(context, "授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        ToastUtil.showToast(context, "授权取消");
                    }
                });
    }

    private void loginWeChat(Map<String, Object> mapReq) {
        RepositoryFactory.getLoginRepo(context)
                .loginWeChat(mapReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // An empty phone skips the home screen. Instead it posts EventBus event
                        // 3298 with the returned openId, unionId and a bindType of 2.
                        if (loginBean.getPhone().isEmpty()) {
                            Map<String, Object> mapData = new HashMap<>();
                            mapData.put("openId", loginBean.getOpenId());
                            mapData.put("unionId", loginBean.getUnionId());
                            mapData.put("bindType", 2);
                            EventBusUtils.post(new MessageEvent<>(mapData, 3298));
                        } else {
                            // Navigation starts from the activity returned by
                            // ReflectionUtils.getActivity(), not from the stored context.
                            UserInfoUtil.toHomeAct(ReflectionUtils.getActivity(), loginBean);
                        }
                        // The auth page closes in both branches once the server login succeeds.
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        // A server failure shows its message and leaves the auth page open so the
                        // user can try again.
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
    }
}
