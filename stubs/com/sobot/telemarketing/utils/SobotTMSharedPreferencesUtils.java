// Stand-in for Sobot SobotTMSharedPreferencesUtils (not served): settings in the "sobot_tm" preferences.
package com.sobot.telemarketing.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SobotTMSharedPreferencesUtils {

    private static SobotTMSharedPreferencesUtils instance;
    private final SharedPreferences preferences;

    private SobotTMSharedPreferencesUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("sobot_tm", Context.MODE_PRIVATE);
    }

    public static synchronized SobotTMSharedPreferencesUtils getInstance(Context context) {
        if (instance == null) instance = new SobotTMSharedPreferencesUtils(context);
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public String get(String key) {
        return preferences.getString(key, "");
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
