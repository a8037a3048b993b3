/*
 * Instance wrapper around a private preferences file whose name the caller chooses, so each helper
 * reads and writes its own file rather than SharedPreUtil's. Every setter commits with apply,
 * which updates memory at once and writes to disk asynchronously.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 指定文件名的 SharedPreferences 读写
 */
public class SharedPreferencesHelper {

    private final SharedPreferences sp;

    public SharedPreferencesHelper(Context context, String name) {
        // Two helpers created with the same name use the same underlying file and see each other's
        // writes.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelper newInstance(Context context, String name) {
        return new SharedPreferencesHelper(context, name);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }
}
