// Stand-in for Sobot SobotTMActivityLifeCycle (not served): the SDK's activity watcher; nothing to watch here.
package com.sobot.telemarketing.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class SobotTMActivityLifeCycle implements Application.ActivityLifecycleCallbacks {

    private static final SobotTMActivityLifeCycle instance = new SobotTMActivityLifeCycle();

    public static SobotTMActivityLifeCycle getInstance() {
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
