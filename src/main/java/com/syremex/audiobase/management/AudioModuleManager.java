/*
 * Holds module-wide static state for the host app: the Application reference, the server base
 * URLs, and the logged-in user's id, name and token. It also turns host callbacks into EventBus
 * messages. init must run first, because getApplicationId, getAppName, isRzyApp, isSWZLApp and
 * setUserInfo all read _application and throw NullPointerException before it is set. setHost_RZY
 * stores the URLs and then resets the API layer. The activity, dialog, background, logout and
 * study-plan notifiers each post a MessageEvent tagged with its own numeric code and leave the
 * handling to subscribers.
 */
package com.syremex.audiobase.management;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.audiobase.base.network.repository.netimpl.ApiManager;
import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;
import com.syremex.audiobase.utils.UserInfoUtil;
import com.syremex.base.utils.alidatahub.AliDataHubHttp;
import com.syremex.audiobase.widget.UserAvatar;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

public class AudioModuleManager {
    /**
     * These are empty strings until setHost_RZY runs; after that, RZY_API_BASE_URL ends in "v1/".
     */
    public static String RZY_BaseUrlEnterprise = "", RZY_BaseUrlCRM = "", RZY_BaseUrlCloud = "", RZY_BaseUrlChatAi = "", RZY_API_BASE_URL = "";
    public static boolean isHomeOpen = false;
    /**
     * Only setUserInfo sets these; the getters replace a null name or token with an empty string.
     */
    private static String userName, token;
    /**
     * Stays 0 until setUserInfo is called.
     */
    private static int userId;
    public static Application _application;
    public static String tag = "TrtcMoudleManager";

    public static void init(Application application) {
        _application = application;
        // The same Application is also stored in BaseApplication's static field, so code that
        // reads that field sees this instance.
        com.syremex.audiobase.BaseApplication._application = application;
        // Router logging and debug mode are switched on only for test users, and they must be
        // enabled before ARouter.init.
        if (AudioEnvironment.isTestUser()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(_application);

        UserAvatar.resetCache();
        //启动阿里日志
        AliDataHubHttp.getSingleInstance().initTimer();
        LogUtils.d(tag, "init _application.getPackageName():" + _application.getPackageName());
    }

    public static void setInitType(int initType) {
        // Writes a global in ConstantCode, not a field of this class, so the value is shared by
        // everything that reads it.
        ConstantCode.INIT_TYPE = initType;
    }

    public static void setTrtcMoudleCallBack(AudioModuleCallBack audioMoudleCallBack) {
        AudioModuleHelper.setTrtcMoudleCallBack(audioMoudleCallBack);
    }

    public static void setHost_RZY(String API_BASE_URL, String BaseUrlEnterprise, String BaseUrlCRM, String BaseUrlCloud, String BaseUrlChatAi) {
        LogUtils.d("hostvalue", "setHost_RZY API_BASE_URL:" + API_BASE_URL);
        RZY_API_BASE_URL = API_BASE_URL;
        // Appends the version segment only when it is missing, so "base/" becomes "base/v1/" and
        // "base/v1/" is kept unchanged; a null API_BASE_URL throws here, after it has been logged.
        if (!API_BASE_URL.endsWith("v1/")) {
            RZY_API_BASE_URL += "v1/";
        }
        RZY_BaseUrlEnterprise = BaseUrlEnterprise;
        RZY_BaseUrlCRM = BaseUrlCRM;
        RZY_BaseUrlCloud = BaseUrlCloud;
        RZY_BaseUrlChatAi = BaseUrlChatAi;
        // Runs only after every URL field is assigned, so anything these two calls read sees the
        // new values.
        ApiManager.resetApi();
        ConstantCode.initApp();
    }

    public static void setUserInfo(int userId, String userName, String token) {
        AudioModuleManager.userName = userName;
        AudioModuleManager.userId = userId;
        AudioModuleManager.token = token;
        // Navigates home with the user from the base module's LoginUserPreferences, which is a
        // different class from the audiobase one reset on the next line; it reads _application, so
        // init must have run.
        UserInfoUtil.toHomeAct(_application, com.syremex.base.loginstatusmanager.LoginUserPreferences.getUser());
        LoginUserPreferences.resetLoginBean();
    }

    public static String getUserToken() {
        // Writes the empty string back into the field, so the getter never returns null.
        if (token == null) {
            token = "";
        }
        return token;
    }

    public static String getUserName() {
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    public static int getUserId() {
        return userId;
    }

    /**
     * This notifier and the ones below differ only in the payload and numeric code they wrap in a
     * MessageEvent.
     */
    public static void setCreatedActivityName(String act) {
        EventBusUtils.post(new MessageEvent<>(act, 3318));
    }

    public static void setStartedActivityName(String act) {
        EventBusUtils.post(new MessageEvent<>(act, 3314));
    }

    public static void setPauseActivityName(String act) {
        EventBusUtils.post(new MessageEvent<>(act, 3315));
    }

    public static void setStopActivityName(String act) {
        EventBusUtils.post(new MessageEvent<>(act, 3319));
    }

    public static void onAppBackground(boolean isBackground) {
        EventBusUtils.post(new MessageEvent<>(isBackground, 3359));
    }

    public static void onDialogShow(boolean isShow) {
        EventBusUtils.post(new MessageEvent<>(isShow, 3360));
    }

    /**
     * Unlike the name-based notifiers above, this one and onActivityPaused post the Activity
     * object itself.
     */
    public static void onActivityResumed(Activity act) {
        EventBusUtils.post(new MessageEvent<>(act, 3325));
    }

    public static void onActivityPaused(Activity act) {
        EventBusUtils.post(new MessageEvent<>(act, 3366));
    }

    /**
     * 按包名判断是否为主应用
     */
    public static boolean isRzyApp() {
        // Compares against one fixed package name and throws NullPointerException if init has not
        // set _application.
        return getApplicationId().equals("com.syremex.conscience");
    }

    /**
     * 获取应用包名
     */
    public static String getApplicationId() {
        return _application.getApplicationInfo().packageName;
    }

    /**
     * 获取应用名称
     */
    public static String getAppName() {
        return _application.getApplicationInfo().loadLabel(_application.getPackageManager()).toString();
    }

    /**
     * 按包名判断是否为另一款应用
     */
    public static boolean isSWZLApp() {
        return getApplicationId().equals("com.renrerix.siweizhanlue");
    }

    public static void loginOut() {
        // Posts an event that carries only a code and no payload.
        EventBusUtils.post(new MessageEvent<>(3240));
    }

    public static void setStudyPlanTitle(String planTitle) {
        EventBusUtils.post(new MessageEvent<>(planTitle, 3361));
    }

}
