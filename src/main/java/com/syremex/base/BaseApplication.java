package com.syremex.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.telemarketing.SobotTMApi;
import com.syremex.audiobase.management.AudioModuleCallBackImpl;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.download.DownloadHelper;
import com.syremex.base.jpush.JpushReceiverEx;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.LifeHandler;
import com.syremex.base.utils.alidatahub.AliDataHubHttp;
import com.syremex.base.trtc.TrtcMoudleCallBackImpl;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.youzan.androidsdk.YouzanSDK;

/**
 * 获取application
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate before anything else runs; base classes read it as their Context.
     */
    public static BaseApplication _application;

    /**
     * True while the main screen lives.
     */
    public static boolean isHomeOpen = false;

    public static BaseApplication getInstance() {
        return _application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _application = this;
        // the splash asks for the version before the policy dialog, so utilcode (read by the
        // requests' error reports) and the URLs are set first
        com.blankj.utilcode.util.Utils.init(this);
        ConstantCode.initApp();
        // tells the meeting SDK when the app goes to the background and back
        registerActivityLifecycleCallbacks(new LifeHandler());
        // SplashActivity calls initApp on the first consent only; later launches start here
        if (Environment.hasAgreementPolicy()) {
            initApp();
        }
    }

    /**
     * What the app needs once the user has agreed to the policy: URLs first (the splash's first
     * request needs them), then the router, the SDKs and the audio and TRTC modules.
     */
    public void initApp() {
        ConstantCode.initApp();
        ARouter.init(this);

        //推送、下载、埋点、日志
        JpushReceiverEx.initJpush(this);
        DownloadHelper.initDownloadManager();
        ByteDanceHelper.initSDK();
        AliDataHubHttp.getSingleInstance().initTimer();

        //友盟分享、有赞、智齿
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", Environment.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID");
        SobotTMApi.init(this);

        //音频模块
        AudioModuleManager.init(this);
        AudioModuleManager.setHost_RZY(Environment.API_BASE_URL, Environment.BaseUrlEnterprise, Environment.BaseUrlCRM, Environment.BaseUrlCloud, Environment.BaseUrlChatAi);
        AudioModuleManager.setTrtcMoudleCallBack(new AudioModuleCallBackImpl());

        //trtc 模块
        TrtcMoudleManager.init(this);
        TrtcMoudleManager.setHost_RZY(Environment.API_BASE_URL, Environment.BaseUrlEnterprise, Environment.BaseUrlCRM);
        TrtcHelper.setTrtcMoudleCallBack(new TrtcMoudleCallBackImpl());

        if (LoginUserPreferences.isLogin()) {
            AudioModuleManager.setUserInfo(LoginUserPreferences.getUid(), LoginUserPreferences.getUserFullName(), LoginUserPreferences.getUserToken());
            TrtcMoudleManager.setUserInfo(LoginUserPreferences.getUid(), LoginUserPreferences.getUserFullName(), LoginUserPreferences.getUserToken());
        }
    }

    /**
     * Crash reporting (Bugly) is not part of this build; the user data has nowhere to go.
     */
    public static void setBuglyUserData() {
    }
}
