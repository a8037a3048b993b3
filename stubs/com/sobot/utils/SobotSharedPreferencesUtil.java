// Stand-in for Sobot SobotSharedPreferencesUtil (not served): values saved as JSON in the "sobot_sp" preferences.
package com.sobot.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SobotSharedPreferencesUtil {

    private static SobotSharedPreferencesUtil instance;
    private final SharedPreferences preferences;

    private SobotSharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("sobot_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SobotSharedPreferencesUtil getInstance(Context context) {
        if (instance == null) instance = new SobotSharedPreferencesUtil(context);
        return instance;
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, new Gson().toJson(value)).apply();
    }
}
