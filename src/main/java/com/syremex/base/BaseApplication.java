package com.syremex.base;

import android.app.Application;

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
    }

    /**
     * Crash reporting (Bugly) is not part of this build; the user data has nowhere to go.
     */
    public static void setBuglyUserData() {
    }
}
