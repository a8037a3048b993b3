/*
 * Holds module-wide static state that the host app sets up before using the module: the
 * Application, the service base addresses and the signed-in user. init must run first, because
 * getApplicationId, getAppName, isRzyApp and isSWZLApp read the stored Application and throw
 * NullPointerException before it is set. setHost_RZY normalises the main address and then resets
 * the API layer and shared constants. setUserInfo stores the user fields that the getters hand
 * out. Every member is static, so all callers in the process share the same values.
 */
package com.syremex.trtcbase.trtc;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.trtcbase.base.network.repository.netimpl.ApiManager;
import com.syremex.base.constant.ConstantCode;
import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.base.utils.LogUtils;
import com.syremex.trtcbase.utils.alidatahub.AliDataHubHttp;
import com.syremex.trtcbase.widget.UserAvatar;

/**
 * 用于第三方请求业务功能时，具体实现逻辑使回调在 app 中直接实现，各算功能只暴露接口
 * 注意：init 方法完成初始化，绑定 app 中 context
 * 一些常量的配置等，再页可以设置一下
 */
public class TrtcMoudleManager {
    // 用于获取当前的 application context
    public static Application _application;

    public static String tag = "TrtcMoudleManager";

    public static String RZY_API_BASE_URL = "";
    public static String RZY_BaseUrlEnterprise = "";
    public static String RZY_BaseUrlCRM = "";
    /**
     * 初始化 trtc 课堂模块
     */
    public static void init(Application application) {
        // The Application is stored before anything else, so the getters can use it even if a
        // later step in init throws.
        _application = application;

        if (TrtcEnvironment.isTestUser()) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(_application); // 尽可能早，推荐在Application中初始化

        UserAvatar.resetCache();
        AliDataHubHttp.getSingleInstance().initTimer();



        LogUtils.d(tag, "init _application.getPackageName():" + _application.getPackageName());
    }

    /**
     *  设置 app 类型
     */
    public static void setInitType(int type) {
        ConstantCode.INIT_TYPE = type;
    }

    public static boolean isHomeOpen = false;// 是否是在 home 打开的界面（目前哪些功能需要使用用到）
    /**
     * 设置人中地地址
     */
    public static void setHost_RZY(String API_BASE_URL, String API_BASE_URL_ENTERPRISE, String API_BASE_URL_CRM) {
        RZY_API_BASE_URL = API_BASE_URL;
        // For example, an address ending in api/ becomes api/v1/, and one already ending in v1/ is
        // kept as it is. A null first argument throws here.
        if (!API_BASE_URL.endsWith("v1/")) {
            RZY_API_BASE_URL += "v1/";
        }
        RZY_BaseUrlEnterprise = API_BASE_URL_ENTERPRISE;
        RZY_BaseUrlCRM = API_BASE_URL_CRM;
        // Both reset calls run only after all three fields are assigned, so anything they read
        // from these fields sees the new addresses.
        ApiManager.resetApi();
        ConstantCode.initApp();
    }

    // 用户属性设置
    private static int userId;
    private static String token;
    private static String userName;
    private static String phone;

    /**
     * All three values are overwritten together; a null name or token is accepted and later turned
     * into "" by the getters.
     */
    public static void setUserInfo(int userId, String userName, String token) {
        TrtcMoudleManager.userName = userName;
        TrtcMoudleManager.userId = userId;
        TrtcMoudleManager.token = token;
    }

    public static String getUserToken() {
        // A null token is replaced by "" and stored back, so callers never receive null;
        // getUserName below does the same.
        if (token == null)
            token = "";

        return token;
    }

    public static String getUserName() {
        if (userName == null)
            userName = "";
        return userName;
    }

    public static int getUserId() {
        // This is 0 until setUserInfo runs, because a static int defaults to zero.
        return userId;
    }

    public static String getPhone() {
        return phone;
    }

    public static boolean isRzyApp() {
        // This is an exact, case-sensitive comparison against a fixed package name, and it throws
        // if init has not run.
        return getApplicationId().equals("com.syremex.conscience");
    }

    /**
     * 获取当前的app id
     */
    public static String getApplicationId() {
        return _application.getApplicationInfo().packageName;
    }

    /**
     * 获取app名称
     */
    public static String getAppName() {
        ApplicationInfo applicationInfo = _application.getApplicationInfo();
        // loadLabel resolves the app label through the PackageManager, and toString turns the
        // returned CharSequence into a String.
        return applicationInfo.loadLabel(_application.getPackageManager()).toString();
    }

    //是否 商务战略
    public static boolean isSWZLApp() {
        return getApplicationId().equals("com.renrerix.siweizhanlue");
    }
}
