/*
 * Reads device and app facts through the application context held in BaseApplication._application:
 * brand, model, ANDROID_ID, app version, screen size, battery level and memory. Where a value can
 * be missing, the getters return "" or 0 instead of null. Memory figures are converted from bytes
 * to whole megabytes. The class also makes a 20 ms vibration for clicks.
 */
package com.syremex.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.syremex.base.BaseApplication;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * Every method here goes through this context, so BaseApplication._application must be set
     * before any of them is called.
     */
    private static Context context() {
        return BaseApplication._application;
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 设备序列号 (取 ANDROID_ID)
     */
    public static String getDevSelNum() {
        return getDeviceId();
    }

    public static PackageInfo getPackageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, a bare PackageInfo holding only the package name is
            // returned, so callers never get null. Its versionName is then null, which
            // getAppVersion turns into "".
            PackageInfo info = new PackageInfo();
            info.packageName = context().getPackageName();
            return info;
        }
    }

    public static String getAppVersion() {
        String versionName = getPackageInfo().versionName;
        return versionName == null ? "" : versionName;
    }

    /**
     * 屏幕宽 (px)
     */
    public static int getDevResoWidth() {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        // Returns the shorter screen side, so the value is the same in portrait and landscape. For
        // example, 1080 by 2340 gives 1080.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * 电量百分比
     */
    public static int getCurrentPower() {
        BatteryManager manager = (BatteryManager) context().getSystemService(Context.BATTERY_SERVICE);
        // Gives 0 when the battery service is unavailable. Otherwise it returns the capacity
        // property as a percentage.
        return manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service, MemoryInfo keeps its default zeros, and all memory getters
        // then report 0.
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    /**
     * 可用内存 (MB)
     */
    public static String getAvailMemory() {
        // Integer division truncates: 1,610,612,736 bytes gives 1536.
        return String.valueOf(memoryInfo().availMem / (1024 * 1024));
    }

    /**
     * 总内存 (MB)
     */
    public static String getTotalMemoryWithMB() {
        return String.valueOf(memoryInfo().totalMem / (1024 * 1024));
    }

    /**
     * 可用内存超过 1G 视为充足
     */
    public static boolean memoryEnough() {
        // True only above 1024 MB after truncation. Exactly 1,073,741,824 bytes gives 1024, which
        // returns false.
        return memoryInfo().availMem / (1024 * 1024) > 1024;
    }

    /**
     * 全屏标志有问题的机型
     */
    public static boolean isStrangePhone() {
        // The brand comparison ignores case and applies only below Android O.
        return "vivo".equalsIgnoreCase(getBrand()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static void performClickVibrate() {
        Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // From API 26 on, a one-shot VibrationEffect is used; older versions take the
            // millisecond overload. Both paths vibrate for 20 ms at the default strength.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(20);
            }
        }
    }
}
