/*
 * Static entry points of the calling SDK that set it up, log in, and tear it down, all sharing
 * process-wide state. init builds the STOMP socket URL from the hosts in SobotCallBaseUrl, wipes
 * cached session data and sets the "sobot_call_key_init" flag. The start* methods check that flag
 * before delegating to the login* methods. Each login writes the login source to preferences,
 * calls SobotLoginTools, and on success stores the agent's language, queries login status and can
 * open SobotTMActivity. out and disConnnet close the STOMP client and the SIP service and clear
 * preferences.
 */
package com.sobot.telemarketing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sobot.callbase.api.SobotCallBaseUrl;
import com.sobot.callbase.stomp.SobotStompClient;
import com.sobot.common.login.SobotLoginTools;
import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.common.login.model.SobotServiceInfoModel;
import com.sobot.common.utils.SobotCommonApi;
import com.sobot.telemarketing.activity.SobotTMActivity;
import com.sobot.telemarketing.api.SobotTMService;
import com.sobot.telemarketing.api.SobotTMServiceFactory;
import com.sobot.telemarketing.listener.SobotTMRegistrationListener;
import com.sobot.telemarketing.model.SobotTMConfigEntity;
import com.sobot.telemarketing.sip.SobotTMSipUtils;
import com.sobot.telemarketing.utils.SobotTMActivityLifeCycle;
import com.sobot.telemarketing.utils.SobotTMApiUtils;
import com.sobot.telemarketing.utils.SobotTMApplication;
import com.sobot.telemarketing.utils.SobotTMSharedPreferencesUtils;
import com.sobot.utils.SobotLogUtils;
import com.sobot.utils.SobotStringUtils;
import com.sobot.utils.SobotSystemUtils;
import com.sobot.widget.SobotWidgetApi;
import com.sobot.widget.ui.SobotMarkConfig;

import java.util.Locale;

/**
 * <p>
 * 文件描述：呼叫对外方法类<br>
 */
public class SobotTMApi {

    /**
     * 初始化,放在Application中初始化。
     *
     * @param application 必传项
     */
    public static void init(Application application) {
        // A null application is only logged; nothing is registered and the init flag stays unset,
        // so every later start* call stops at its flag check.
        if (application == null) {
            SobotLogUtils.e("init 参数 application不能为空");
            return;
        }
        //注册Activity生命周期监听
        application.registerActivityLifecycleCallbacks(SobotTMActivityLifeCycle.getInstance());
        //获取Stomp Client url
        String url = SobotCallBaseUrl.getOpenApiHost() + SobotCallBaseUrl.getCallApiHost() + SobotCallBaseUrl.getStompSocketUri();
        // The socket URL is the plain concatenation of open API host, call API host and STOMP
        // path, so whatever hosts SobotCallBaseUrl holds at this moment are used.
        SobotCommonApi.init(application, url);
        //初始化的时候清下缓存
        disConnnet(application);
        SobotTMSharedPreferencesUtils.getInstance(application).clearAll();
        // This flag is what startWithAcount, startWithToken and startWithAppkey test; it is set
        // only here, so init must run before any of them.
        SobotTMApplication.getmInstance().put("sobot_call_key_init", true);
        // Goes to SobotWidgetApi, not to this class's setSwitchMarkStatus; 16 is a power of two,
        // so it would also pass that method's check.
        SobotWidgetApi.setSwitchMarkStatus(16, true);
    }

    /**
     * 注册地址，注册应用
     *
     * @param application
     * @param config
     */
    public static void setHost(Application application, SobotTMConfigEntity config) {
        // Without an application nothing is overridden and SobotCommonApi is not re-initialised.
        if (application == null) {
            SobotLogUtils.e("initWithHost 参数 application不能为空");
            return;
        }
        // Only non-empty config fields replace the current values; a null config or empty field
        // keeps the existing host, so a caller can override one address alone.
        if (config != null) {
            if (!TextUtils.isEmpty(config.getOpenApiHost())) {
                SobotCallBaseUrl.setOpenApiHost(config.getOpenApiHost());
            }
            if (!TextUtils.isEmpty(config.getCallApiHost())) {
                SobotCallBaseUrl.setCallApiHost(config.getCallApiHost());
            }
            if (!TextUtils.isEmpty(config.getStompSocketUri())) {
                SobotCallBaseUrl.setStompSocketUri(config.getStompSocketUri());
            }
            if (!TextUtils.isEmpty(config.getSipProxy())) {
                SobotCallBaseUrl.setSipProxy(config.getSipProxy());
            }
            if (!TextUtils.isEmpty(config.getJanusSocketUri())) {
                SobotCallBaseUrl.setJanusSocketUri(config.getJanusSocketUri());
            }
        }
        //获取Stomp Client url
        String url = SobotCallBaseUrl.getOpenApiHost() + SobotCallBaseUrl.getCallApiHost() + SobotCallBaseUrl.getStompSocketUri();
        // Re-initialises the common layer with a URL rebuilt from the possibly updated hosts;
        // calling setHost after init makes the new hosts take effect there.
        SobotCommonApi.init(application, url);
    }


    /**
     * 账号密码登录，成功后进入呼叫页面
     * aaccount 账号
     * pascord 密码
     * context
     */
    public static void startWithAcount(Context context, String account, String pascord, SobotResultBlock block) {
        // A missing flag and a false flag are handled alike: an error is logged and the callback
        // is never invoked, so the caller gets no result.
        if (SobotTMApplication.getmInstance().get("sobot_call_key_init") != null) {
            if ((Boolean) SobotTMApplication.getmInstance().get("sobot_call_key_init")) {
                // true makes a successful login open SobotTMActivity.
                loginUser(context, account, pascord, true, block);
            } else {
                SobotLogUtils.e("请在Application中调用【SobotTMApi.initWithHost()】来初始化SDK!");
            }
        } else {
            SobotLogUtils.e("请在Application中调用【SobotTMApi.initWithHost()】来初始化SDK!");
        }

    }

    /**
     * Token登录，成功后进入呼叫页面
     * companyToken 公司Token
     * token 用户Token
     * context
     */
    public static void startWithToken(Context context, String companyToken, String token, SobotResultBlock block) {
        // Same init guard as startWithAcount; without init the callback gets no result.
        if (SobotTMApplication.getmInstance().get("sobot_call_key_init") != null) {
            if ((Boolean) SobotTMApplication.getmInstance().get("sobot_call_key_init")) {
                loginWithCompanyToken(context, companyToken, token, true, block);
            } else {
                SobotLogUtils.e("请在Application中调用【SobotTMApi.initWithHost()】来初始化SDK!");
            }
        } else {
            SobotLogUtils.e("请在Application中调用【SobotTMApi.initWithHost()】来初始化SDK!");
        }

    }


    /**
     * appKey登录，成功后进入呼叫页面
     *
     * @param context
     * @param aaccount          客服账户
     * @param appKey            appKey
     * @param secretId          appId
     * @param block             登录状态回调
     */
    public static void startWithAppkey(Context context, String aaccount, String appKey, String secretId, SobotResultBlock block) {
        // Same init guard as the other start methods; if it fails, no login request is sent.
        if (SobotTMApplication.getmInstance().get("sobot_call_key_init") != null) {
            if ((Boolean) SobotTMApplication.getmInstance().get("sobot_call_key_init")) {
                loginWithAppkey(context, aaccount, appKey, secretId, true, block);
            } else {
                SobotLogUtils.e("请在Application中调用【SobotTMApi.initWithHost()】来初始化SDK!");
            }
        } else {
            SobotLogUtils.e("请在Application中调用【SobotTMApi.initWithHost()】来初始化SDK!");
        }

    }

    /**
     * 账号密码登录
     *
     * @param context
     * @param aaccount        账号
     * @param pascord         密码
     * @param isGoToActivity  true 登录成功后进入呼叫页面
     * @param block
     */
    public static void loginUser(final Context context, String aaccount, String pascord, final boolean isGoToActivity, final SobotResultBlock block) {
        // Unlike the token and appKey logins, a null context is also reported to the callback as
        // CODE_FAILED, not only logged.
        if (context == null) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "startAuthWithAcount 参数 context不能为空", null);
            }
            SobotLogUtils.e("startAuthWithAcount 参数 context不能为空");
            return;
        }

        if (TextUtils.isEmpty(aaccount)) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "客服账户不能为空", null);
            }
            SobotLogUtils.e("客服账户不能为空");
            return;
        }


        if (TextUtils.isEmpty(pascord)) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "登录密码不能为空", null);
            }
            SobotLogUtils.e("登录密码不能为空");
            return;
        }
        // 0 marks a session started by one of the login methods; updateLoginUserInfo writes 1 to
        // the same key.
        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_tm_key_login_from", 0);
        final SobotTMService zhiChiApi = SobotTMServiceFactory.createZhiChiApi(context);
        // The context is passed twice and both host values are read at call time, so setHost must
        // have run beforehand for custom hosts to apply.
        SobotLoginTools.getInstance().doLogin(context, context, false, SobotCallBaseUrl.getOpenApiHost(), SobotCallBaseUrl.getCallApiHost(), aaccount, pascord, null, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode code, String msg, Object obj) {
                // Success from the login call is not enough; the stored service info must also be
                // non-null, otherwise the caller receives CODE_FAILED with "登录失败".
                if (code == SobotResultCode.CODE_SUCCEEDED) {
                    SobotServiceInfoModel data = SobotLoginTools.getInstance().getServiceInfo();
                    if (data != null) {
                        SobotTMApi.updateLanguage(context, data);
                        // 获取登录状态
                        SobotTMApiUtils.getLoginStatus(zhiChiApi, this,
                                context, null);
                        //跳转进入
                        if (isGoToActivity) {
                            Intent mIntent = new Intent(context,
                                    SobotTMActivity.class);
                            context.startActivity(mIntent);
                        }
                        if (block != null) {
                            // The success callback always carries an empty string as payload, not
                            // the login result object.
                            block.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", "");
                        }
                    } else {
                        if (block != null) {
                            block.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", obj);
                        }
                    }
                } else {
                    if (block != null) {
                        // A failure keeps the login layer's message and object but is reported as
                        // CODE_FAILED whatever code came back.
                        block.resultBolok(SobotResultCode.CODE_FAILED, msg, obj);
                    }
                }
            }
        });
    }

    /**
     * Token登录
     *
     * @param context
     * @param companyToken    公司Token
     * @param userToken      用户Token
     * @param isGoToActivity  true 登录成功后进入呼叫页面
     * @param block
     */
    public static void loginWithCompanyToken(final Context context, String companyToken, String userToken, final boolean isGoToActivity, final SobotResultBlock block) {
        // A null context is only logged; the callback is not invoked.
        if (context == null) {
            SobotLogUtils.e("startAuthWithAcount 参数 context不能为空");
            return;
        }
        // Only userToken is checked before the request; companyToken goes to loginWithCompanyToken
        // as given.
        if (TextUtils.isEmpty(userToken)) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "公司token不能为空", null);
            }
            SobotLogUtils.e("公司token不能为空");
            return;
        }
        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_tm_key_login_from", 0);
        final SobotTMService zhiChiApi = SobotTMServiceFactory.createZhiChiApi(context);
        // Same success handling as loginUser, except that the status query and page launch both
        // depend on isGoToActivity.
        SobotLoginTools.getInstance().loginWithCompanyToken(context, context, false, SobotCallBaseUrl.getOpenApiHost(), SobotCallBaseUrl.getCallApiHost(), companyToken, userToken, null, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode code, String msg, Object obj) {
                if (code == SobotResultCode.CODE_SUCCEEDED) {
                    SobotServiceInfoModel data = SobotLoginTools.getInstance().getServiceInfo();
                    if (data != null) {
                        SobotTMApi.updateLanguage(context, data);
                        //跳转进入
                        if (isGoToActivity) {
                            // 获取登录状态
                            SobotTMApiUtils.getLoginStatus(zhiChiApi, this,
                                    context, null);
                            Intent mIntent = new Intent(context, SobotTMActivity.class);
                            context.startActivity(mIntent);
                        }
                        if (block != null) {
                            block.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", "");
                        }
                    } else {
                        if (block != null) {
                            block.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", obj);
                        }
                    }
                } else {
                    if (block != null) {
                        block.resultBolok(SobotResultCode.CODE_FAILED, msg, obj);
                    }
                }
            }
        });
    }


    /**
     * appKey登录
     *
     * @param context
     * @param aaccount 客服账户
     * @param appKey   appKey
     * @param secretId appId
     * @param isGoToActivity  true 登录成功后进入呼叫页面
     */
    public static void loginWithAppkey(final Context context, String aaccount, String appKey, String secretId, final boolean isGoToActivity, final SobotResultBlock block) {
        // A null context is only logged; the callback is not invoked.
        if (context == null) {
            SobotLogUtils.e("loginWithAppkey 参数 context不能为空");
            return;
        }

        if (TextUtils.isEmpty(aaccount)) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "客服账户不能为空", null);
            }
            SobotLogUtils.e("客服账户不能为空");
            return;
        }


        // Both keys must be non-empty; either one missing stops the login with a single combined
        // message.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secretId)) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "appKey、appId不能为空", null);
            }
            SobotLogUtils.e("appKey、appId不能为空");
            return;
        }
        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_tm_key_login_from", 0);

        final SobotTMService zhiChiApi = SobotTMServiceFactory.createZhiChiApi(context);
        // appKey and secretId are passed in that order after the account; on success this follows
        // the same flow as loginWithCompanyToken.
        SobotLoginTools.getInstance().loginWithAppkey(context, context, false, SobotCallBaseUrl.getOpenApiHost(), SobotCallBaseUrl.getCallApiHost(), aaccount, appKey, secretId, null, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode code, String msg, Object obj) {
                if (code == SobotResultCode.CODE_SUCCEEDED) {
                    SobotServiceInfoModel data = SobotLoginTools.getInstance().getServiceInfo();
                    if (data != null) {
                        SobotTMApi.updateLanguage(context, data);
                        //跳转进入
                        if (isGoToActivity) {
                            // 获取登录状态
                            SobotTMApiUtils.getLoginStatus(zhiChiApi, this,
                                    context, null);
                            Intent mIntent = new Intent(context, SobotTMActivity.class);
                            context.startActivity(mIntent);
                        }
                        if (block != null) {
                            block.resultBolok(SobotResultCode.CODE_SUCCEEDED, "登录成功", "");
                        }
                    } else {
                        if (block != null) {
                            block.resultBolok(SobotResultCode.CODE_FAILED, "登录失败", obj);
                        }
                    }
                } else {
                    if (block != null) {
                        block.resultBolok(SobotResultCode.CODE_FAILED, msg, obj);
                    }
                }
            }
        });
    }


    /**
     * 更新语言，目前提供中文和英文切换
     *
     * @param infoModel 客服信息，取其中的服务语言 zh 中文  en 英文
     */
    public static void updateLanguage(Context context, SobotServiceInfoModel infoModel) {
        // Nothing is written when infoModel is null or its language is empty, so any language
        // stored earlier stays in place.
        Locale mAppLocal = null;
        if (infoModel != null) {
            String language = "";
            if (!SobotStringUtils.isEmpty(infoModel.getServiceLanguage())) {
                language = infoModel.getServiceLanguage();
            } else if (!SobotStringUtils.isEmpty(infoModel.getServiceLanguage())) {
                language = infoModel.getServiceLanguage();
            }
            // Only "zh" and "en" get their own locale; any other code falls back to a Chinese
            // locale. The raw code is still stored, so "ja" yields SobotLanguage zh with
            // SobotLanguageStr "ja".
            if (!TextUtils.isEmpty(language) && !"".equals(language)) {
                if ("zh".equals(language)) {
                    mAppLocal = new Locale("zh");
                } else if ("en".equals(language)) {
                    mAppLocal = new Locale("en");
                } else {
                    mAppLocal = new Locale("zh");
                }
                SobotTMSharedPreferencesUtils.getInstance(context).put("SobotLanguage", mAppLocal);
                SobotTMSharedPreferencesUtils.getInstance(context).put("SobotLanguageStr", language);
            }
        }
    }


    /**
     * 更新语言，目前提供中文和英文切换
     *
     * @param cusLanguage zh 中文  en 英文
     */
    public static void updateLanguage(Context context, String cusLanguage) {
        Locale mAppLocal = null;
        String language = "";
        // An empty or null cusLanguage leaves both stored language values unchanged.
        if (!TextUtils.isEmpty(cusLanguage) && !"".equals(cusLanguage)) {
            language = cusLanguage;
            // Same mapping as the model-based overload: unknown codes store a zh locale next to
            // the raw string.
            if ("zh".equals(language)) {
                mAppLocal = new Locale("zh");
            } else if ("en".equals(language)) {
                mAppLocal = new Locale("en");
            } else {
                mAppLocal = new Locale("zh");
            }
            SobotTMSharedPreferencesUtils.getInstance(context).put("SobotLanguage", mAppLocal);
            SobotTMSharedPreferencesUtils.getInstance(context).put("SobotLanguageStr", language);
        }
    }

    /**
     * 注销,退出系统 或者切换账号调用
     *
     * @param context 上下文
     */
    public static void out(Context context, String aaccount, final SobotResultBlock block) {
        // The logout request's callback clears the stored login info and forwards the original
        // code, message and object to the caller unchanged.
        SobotLoginTools.getInstance().logOut(context, SobotCallBaseUrl.getOpenApiHost(), aaccount, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode code, String msg, Object obj) {
                SobotLoginTools.getInstance().clearLoginInfo();
                if (block != null) {
                    block.resultBolok(code, msg, obj);
                }
            }
        });
        //清理缓存
        disConnnet(context);
        //清理
        SobotTMSharedPreferencesUtils.getInstance(context).clearAll();

    }

    /**
     * 关闭stomp、关闭服务，关闭电话监听
     */
    public static void disConnnet(Context context) {
        //关闭stomp
        if (SobotStompClient.getInstance(context) != null) {
            // The STOMP client is closed before the null-context check, so it is disconnected even
            // when context is null; only the SIP teardown is skipped.
            SobotStompClient.getInstance(context).disconnect();
        }
        if (context == null) {
            return;
        }

        //关闭服务，关闭电话监听
        if (SobotTMSipUtils.isServiceRun()) {
            // SIP teardown runs only while the service is running: the user is logged out, the
            // registration listener's isLogin is set to true, then the service is stopped.
            SobotTMSipUtils.logoutUser();
            SobotTMRegistrationListener.getInstance().isLogin = true;
            SobotTMSipUtils.stopService(context);
        }
    }

    /**
     * log输出全局设置
     *
     * @param showLogDebug true 会输出log false  不会输出log
     */
    public static void setShowLogDebug(boolean showLogDebug) {
        // One switch sets logging both in the common layer and in the SIP layer.
        SobotCommonApi.setShowLogDebug(showLogDebug);
        SobotTMSipUtils.isOpenLog(showLogDebug);
    }

    /**
     * Returns true when recording is allowed now; false means a request dialog was started and the
     * answer comes later through the activity's permission result callback with request code 1000.
     */
    public static boolean checkAudioPermission(Activity activity) {
        // Runtime permissions apply only from Android M on, for apps targeting M or later; below
        // that, install-time grants are assumed and no request is made. This guard also keeps
        // Activity.requestPermissions, which exists only from M, from being called on older
        // devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || SobotSystemUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M) {
            return true;
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1000);
            return false;
        }
        return true;
    }


    /**
     * 获取按键的标记
     * @param markConfig 必须为2的指数次幂
     * @return true 开启 false 关闭
     */
    public static boolean getSwitchMarkStatus(int markConfig) {
        // A power of two has one set bit, so x & (x - 1) is 0: 16 & 15 = 0 passes, while 12 & 11 =
        // 8 throws. 0 also passes, since 0 & -1 = 0.
        if ((markConfig & (markConfig - 1)) != 0) {
            throw new Resources.NotFoundException("markConfig 必须为2的指数次幂");
        }
       return SobotMarkConfig.getON_OFF(markConfig);
    }

    /**
     * 设置按键的标记
     * @param markConfig 必须为2的指数次幂
     * @param open true 开启 false 关闭
     */
    public static void setSwitchMarkStatus(int markConfig, boolean open) {
        // Same one-bit check as getSwitchMarkStatus, so each call changes exactly one flag; a
        // combined value such as 3 throws Resources.NotFoundException.
        if ((markConfig & (markConfig - 1)) != 0) {
            throw new Resources.NotFoundException("markConfig 必须为2的指数次幂");
        }
        SobotMarkConfig.setON_OFF(markConfig, open);
    }

    /**
     * 更新登录用户信息
     *
     * @param context     Application
     */
    public static void updateLoginUserInfo(Context context) {
        // A null context is only logged; login status is not queried and the login source is not
        // changed.
        if (context == null) {
            SobotLogUtils.e("appLoginUser 参数 context不能为空");
            return;
        }
        SobotTMService zhiChiApi = SobotTMServiceFactory.createZhiChiApi(context);
        // Unlike the login callbacks, the context itself is passed as the second argument here.
        SobotTMApiUtils.getLoginStatus(zhiChiApi, context, context, null);
        // Writing 1 marks the session as provided by the host app; the login methods write 0 to
        // this key.
        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_tm_key_login_from", 1);
    }
}
