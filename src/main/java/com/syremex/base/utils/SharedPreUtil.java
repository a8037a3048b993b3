/*
 * Static key-value store over one private preferences file shared by every method. Plain keys are
 * global, while the per-user methods append the current uid to the key. Lists and objects are
 * stored as Gson JSON strings and read back through one helper that turns absent or unparseable
 * data into null. Writes use apply, so a value is visible in memory at once and reaches disk in
 * the background.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syremex.base.BaseApplication;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.CourseBean;
import com.syremex.base.model.home.CourseLive;
import com.syremex.base.model.read.HistoryRecord;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地键值存储; *ByUser 的键带当前用户 uid, 各用户互不影响
 */
public class SharedPreUtil {

    private static final String NAME = "shared_pre_util";

    /**
     * Fetched on each call from the application context, so it works before any activity exists;
     * the framework keeps one instance per file name.
     */
    private static SharedPreferences sp() {
        return BaseApplication._application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String userKey(String key) {
        // Example: key "HistoryRecord" with uid 42 becomes "HistoryRecord_42"; after a user switch
        // the suffix changes, so earlier users' values stay stored but are no longer read.
        return key + "_" + LoginUserPreferences.getUid();
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putStringByUser(String key, String value) {
        putString(userKey(key), value);
    }

    public static String getStringByUser(String key, String defValue) {
        return getString(userKey(key), defValue);
    }

    public static void putBooleanByUser(String key, boolean value) {
        putBoolean(userKey(key), value);
    }

    public static boolean getBooleanByUser(String key, boolean defValue) {
        return getBoolean(userKey(key), defValue);
    }

    public static void putIntByUser(String key, int value) {
        putInt(userKey(key), value);
    }

    public static int getIntByUser(String key, int defValue) {
        return getInt(userKey(key), defValue);
    }

    /**
     * 加入集合 (已有的保留)
     */
    public static void putSet(String key, String value) {
        // Copies into a fresh set because the set returned by getStringSet must not be modified in
        // place; adding a value that is already present leaves the set unchanged.
        Set<String> set = new HashSet<>(getSet(key));
        set.add(value);
        sp().edit().putStringSet(key, set).apply();
    }

    public static Set<String> getSet(String key) {
        // A missing key yields a new empty set; when the key exists, the returned set belongs to
        // SharedPreferences and should not be mutated.
        return sp().getStringSet(key, new HashSet<>());
    }

    public static void putIntArray(String key, int[] values) {
        putJson(key, values);
    }

    public static int[] getIntArray(String key) {
        return fromJson(key, int[].class);
    }

    public static void putJson(String key, Object value) {
        // A null value writes a null string, which SharedPreferences treats as removing the key.
        putString(key, value == null ? null : new Gson().toJson(value));
    }

    public static String getJson(String key) {
        // Defaults to null rather than "" so that fromJson sees an absent key before it parses
        // anything.
        return getString(key, null);
    }

    public static void removeJson(String key) {
        sp().edit().remove(key).apply();
    }

    public static List<String> getStringList(String key) {
        // Absent or corrupt data becomes an empty list here, unlike the course, live and banner
        // getters, which return null.
        List<String> list = fromJson(key, new TypeToken<List<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void putHistoryRecord(List<HistoryRecord> records) {
        // Stored under the per-user key, so each uid keeps its own history list.
        putJson(userKey("HistoryRecord"), records);
    }

    public static List<HistoryRecord> getHistoryRecord() {
        List<HistoryRecord> list = fromJson(userKey("HistoryRecord"), new TypeToken<List<HistoryRecord>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static List<CourseWareDetail> getTodayCourse() {
        // Returns null when nothing is stored under "TodayCourse" or the JSON fails to parse, so
        // callers must check for null.
        return fromJson("TodayCourse", new TypeToken<List<CourseWareDetail>>() {}.getType());
    }

    public static List<Banner> getHomeBanner(String key) {
        return fromJson(key, new TypeToken<List<Banner>>() {}.getType());
    }

    public static List<CourseLive> getCourseLive() {
        return fromJson("CourseLive", new TypeToken<List<CourseLive>>() {}.getType());
    }

    public static List<CourseBean> getCourseBean() {
        return fromJson("CourseBean", new TypeToken<List<CourseBean>>() {}.getType());
    }

    private static <T> T fromJson(String key, Type type) {
        String json = getJson(key);
        // isEmpty also treats the literal text "null" as empty, so a stored "null" reads back as
        // null without reaching Gson.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        // Any parse error, including a type mismatch such as an object stored where a list is
        // expected, is caught and returns null.
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
