package com.syremex.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;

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
        // SplashActivity calls initApp on the first consent only; later launches start here
        if (Environment.hasAgreementPolicy()) {
            initApp();
        }
    }

    /**
     * What the app needs once the user has agreed to the policy: URLs first (the splash's first
     * request needs them), then the router.
     */
    public void initApp() {
        com.blankj.utilcode.util.Utils.init(this);
        ConstantCode.initApp();
        ARouter.init(this);
    }

    /**
     * Crash reporting (Bugly) is not part of this build; the user data has nowhere to go.
     */
    public static void setBuglyUserData() {
    }
}
