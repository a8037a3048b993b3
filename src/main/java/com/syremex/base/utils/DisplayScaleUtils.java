/*
 * Reads and overrides the font scale and density in a context's resource configuration, so the app
 * can ignore the system's display-size and larger-text settings. enforceStandardDisplayScale
 * lowers a font scale above 1.0 and resets the density. The getters and isStandardDisplay report
 * the current values and whether they already match that target.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Android 标准显示比例（字体缩放与显示密度）
 */
public class DisplayScaleUtils {

    /**
     * 强制设置为 Android 标准显示比例
     * 包括：
     * 1. 禁用调整显示大小（densityDpi）
     * 2. 字体大小设置为标准（fontScale）
     *
     * @param context 上下文
     */
    public static void enforceStandardDisplayScale(Context context) {
        // A null context is ignored. Any exception from reading or updating the configuration is
        // caught and printed rather than thrown.
        if (context == null) {
            return;
        }
        try {
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            boolean needUpdate = false;
            // 1. 禁用字体大小调整（设置为标准字体大小）
            if (config.fontScale > 1.0f) {
                config.fontScale = 1.0f;
                needUpdate = true;
            }
            // 2. 禁用显示密度调整（设置为标准显示密度）
            // Android 7.0+ 使用 DENSITY_DEVICE_STABLE，更早版本使用设备默认密度
            int standardDensity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0+ 使用稳定的设备默认密度
                standardDensity = DisplayMetrics.DENSITY_DEVICE_STABLE;
            } else {
                // Android 6.0 及以下，densityDpi 保持为 0 表示使用设备默认密度
                standardDensity = 0;
            }
            // On Android 6.0 and below, any nonzero densityDpi is overwritten with 0.
            if (config.densityDpi != standardDensity) {
                config.densityDpi = standardDensity;
                needUpdate = true;
            }
            // 3. 如果有任何变更，更新配置
            if (needUpdate) {
                // The changed values are applied to this context's Resources only when at least
                // one of them changed.
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前字体大小缩放比例
     * @param context 上下文
     * @return 缩放比例，1.0 表示标准大小，大于 1.0 表示放大，小于 1.0 表示缩小
     */
    public static float getCurrentFontScale(Context context) {
        if (context == null) {
            return 1.0f;
        }
        Configuration config = context.getResources().getConfiguration();
        return config.fontScale;
    }

    /**
     * 获取当前显示密度（densityDpi）
     * @param context 上下文
     * @return densityDpi，context 为空时返回 160
     */
    public static int getCurrentDensityDpi(Context context) {
        if (context == null) {
            // 160 is the baseline mdpi density, used as the fallback when there is no context.
            return 160;
        }
        Configuration config = context.getResources().getConfiguration();
        return config.densityDpi;
    }

    /**
     * 检查当前是否为标准显示比例
     * @param context 上下文
     * @return true 表示标准显示比例，false 表示使用了调整显示大小
     */
    public static boolean isStandardDisplay(Context context) {
        if (context == null) {
            return true;
        }
        Configuration config = context.getResources().getConfiguration();
        // 检查字体大小是否为标准
        boolean fontScaleStandard = (config.fontScale <= 1.0f);
        // 检查显示密度是否为标准（Android 7.0+ 使用 DENSITY_DEVICE_STABLE 或 0）
        boolean densityStandard;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A densityDpi of 0 is also accepted on 7.0 and later, although
            // enforceStandardDisplayScale itself writes DENSITY_DEVICE_STABLE there.
            densityStandard = (config.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE || config.densityDpi == 0);
        } else {
            // Android 6.0 及以下，只要字体大小标准即可
            densityStandard = true;
        }
        return fontScaleStandard && densityStandard;
    }
}
