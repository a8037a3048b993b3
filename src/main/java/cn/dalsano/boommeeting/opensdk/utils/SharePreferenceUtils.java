package cn.dalsano.boommeeting.opensdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置工具类
 */

public class SharePreferenceUtils {

    /**
     * Every value lives in this one preferences file. Renaming it leaves earlier stored values
     * unreadable.
     */
    public static final String PREFERENCE_NAME = "BoomSdkPreference";

    private SharePreferenceUtils() {
        // Throwing blocks instances even through reflection.
        throw new AssertionError();
    }

    /**
     * 只能存储字符串(String)类型数据
     *
     * @param context
     * @param key     key
     * @param value   value
     * @return
     */
    public static boolean putString(Context context, String key, String value) {
        // MODE_PRIVATE limits the file to this app's own user id.
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write reached disk. It blocks the
        // calling thread until then.
        return editor.commit();
    }

    /**
     * 获取保存的String类型数据
     *
     * @param context
     * @param key     key
     * @return
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * 获取保存的String类型数据
     *
     * @param context
     * @param key     key
     * @param value   默认值
     * @return
     */
    public static String getString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        // Reading a key that was stored with another type throws ClassCastException.
        return sp.getString(key, value);
    }

    /**
     * 保存Int类型数据
     *
     * @param context
     * @param key     key
     * @param value   vlue
     * @return
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 获取保存的int类型数据
     *
     * @param context
     * @param key     key
     * @return
     */
    public static int getInt(Context context, String key) {
        // A missing key and a stored -1 both return -1.
        return getInt(context, key, -1);
    }

    /**
     * 获取保存的 int类型数据
     *
     * @param context
     * @param key     key
     * @param value   默认值
     * @return
     */
    public static int getInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return sp.getInt(key, value);
    }


    /**
     * 保存 Long 类型数据
     *
     * @param context
     * @param key     key
     * @param value   value
     * @return
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 获取保存的 Long 类型数据
     *
     * @param contex
     * @param key    key
     * @return
     */
    public static long getLong(Context contex, String key) {
        // The int -1 is widened to -1L. A missing key and a stored -1 cannot be told apart.
        return getLong(contex, key, -1);
    }

    /**
     * 获取保存的 Long 类型数据
     *
     * @param contex
     * @param key    key
     * @param value  默认值
     * @return
     */
    public static long getLong(Context contex, String key, long value) {
        SharedPreferences sp = contex.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return sp.getLong(key, value);
    }

    /**
     * 保存float类型数据
     *
     * @param context
     * @param key     key
     * @param value   value
     * @return
     */
    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * 获取保存的float类型数据
     *
     * @param context
     * @param key     key
     * @return
     */
    public static float getFloat(Context context, String key) {
        // The int -1 is widened to -1.0f, so a missing key returns -1.0f.
        return getFloat(context, key, -1);
    }

    /**
     * 获取保存的float类型数据
     *
     * @param context
     * @param key     key
     * @param value   默认值
     * @return
     */
    public static float getFloat(Context context, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return sp.getFloat(key, value);
    }

    /**
     * 保存Boolean类型数据
     *
     * @param context
     * @param key     key
     * @param value   value
     * @return
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 获取保存的Boolean类型数据
     *
     * @param context
     * @param key     key
     * @return
     */
    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, the same as a stored false.
        return getBoolean(context, key, false);
    }

    /**
     * 获取保存的Boolean类型数据
     *
     * @param context
     * @param key     key
     * @param value   默认值
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, value);
    }

    /**
     * 移除指定key
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean removeKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // The commit result is dropped, so this always returns true.
        editor.commit();
        return true;
    }

    /**
     * 清除所有数据
     *
     * @param context
     * @return
     */
    public static boolean removeAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        return editor.commit();

    }

}
