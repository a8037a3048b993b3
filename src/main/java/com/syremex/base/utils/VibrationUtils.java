/*
 * Vibrates the device once for a given duration. It uses the one-shot VibrationEffect API on
 * Android 8.0 and later and the older duration-only call before that.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 振动工具类，统一管理整个应用的振动功能
 * 提供短振动方法，确保整个应用的振动逻辑统一
 */
public class VibrationUtils {

    /**
     * 短振动时长（毫秒）
     */
    private static final long SHORT_VIBRATE_MILLIS = 300;

    private VibrationUtils() {
        // 私有构造函数，防止实例化
    }

    /**
     * 触发短振动（300毫秒）
     * @param context 上下文，为null时不振动
     */
    public static void vibrateShort(Context context) {
        vibrate(context, SHORT_VIBRATE_MILLIS);
    }

    /**
     * 触发振动
     * @param context 上下文，为null时不振动
     * @param milliseconds 振动时长（毫秒）
     */
    public static void vibrate(Context context, long milliseconds) {
        // A null context or a non-positive duration does nothing. So does a device whose Vibrator
        // service is missing or reports no hardware.
        if (context == null || milliseconds <= 0) {
            return;
        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Android 8.0+ 使用 VibrationEffect API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 255 is the highest amplitude a one-shot effect accepts.
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, 255));
            } else {
                // Android 8.0以下使用旧的 vibrate API
                vibrator.vibrate(milliseconds);
            }
        }
    }
}
