/*
 * Vibrates the device once for a given number of milliseconds, with a 300 ms preset, using the API
 * that fits the OS level.
 */
package com.syremex.audiobase.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * VibrationUtils
 * description 震动工具类
 */
public class VibrationUtils {

    /**
     * 每次震动的毫秒值
     */
    private static final long SHORT_VIBRATE_MILLIS = 300L;

    private VibrationUtils() {
    }

    /**
     * 短震动
     *
     * @param context 上下文
     */
    public static void vibrateShort(Context context) {
        vibrate(context, SHORT_VIBRATE_MILLIS);
    }

    /**
     * 自定义毫秒震动
     *
     * @param context      上下文
     * @param milliseconds 时长（毫秒）
     */
    public static void vibrate(Context context, long milliseconds) {
        // A null context, a zero or negative duration, or no vibrator hardware makes the call a
        // no-op.
        if (context == null || milliseconds <= 0) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // VibrationEffect exists from API 26; older versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
