// Stand-in for TUICore's preference helper (SPUtils): the app's "tuicore" shared preferences.
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences preferences;

    private SPUtils() {
        preferences = ActivityThread.currentApplication().getSharedPreferences("tuicore", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
