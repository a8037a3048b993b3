/*
 * Reads and writes booleans and strings in one private SharedPreferences file named BoomSP, which
 * every caller shares; the two key constants name entries used by callers. A null context or an
 * empty key makes reads return the caller's default and makes writes do nothing.
 */
package cn.dalsano.boommeeting.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SPUtil {
    public static final String SHARE_NAME = "BoomSP";
    //屏幕旋转提示
    public static final String TYPE_SCREEN_ROTATION_PROMPT = "type_screen_rotation_prompt";
    //音频输出方式
    public static final String TYPE_AUDIO_OUTPUT_MODE = "type_audioOutputMode";

    private SPUtil() {
    }

    public static Boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (null == context || TextUtils.isEmpty(key)) {
            return defaultValue;
        } else {
            final SharedPreferences sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            // A key that was never stored also returns defaultValue.
            return sp == null ? defaultValue : sp.getBoolean(key, defaultValue);
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (null == context || TextUtils.isEmpty(key)) {
            return;
        } else {
            final SharedPreferences sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            // apply writes to disk asynchronously, but a following getBoolean sees the new value
            // at once.
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (null == context || TextUtils.isEmpty(key)) {
            return defaultValue;
        } else {
            final SharedPreferences sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            return sp == null ? defaultValue : sp.getString(key, defaultValue);
        }
    }

    public static void putString(Context context, String key, String value) {
        if (null == context || TextUtils.isEmpty(key)) {
            return;
        } else {
            final SharedPreferences sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
            // Also applied asynchronously; storing a null value removes the key, so a later
            // getString returns the default.
            sp.edit().putString(key, value).apply();
        }
    }
}
