/*
 * Detects whether the screen has a notch (display cutout) and how tall the top area to keep clear
 * is. On Android P and later it reads the window's DisplayCutout. On older releases it picks a
 * probe by Build.MANUFACTURER, mostly loading system classes or reading system properties through
 * reflection, and treats any reflection failure as no notch. hasNotchScreen and getStatusBarHeight
 * are the entry points that fan out to the private probes. The helpers keep no state, but cutout
 * data exists only once the activity's decor view is attached to a window.
 */
package cn.dalsano.boommeeting.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import cn.dalsano.logcat.BMLogCat;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public final class LiuHaiScreenUtils {

    LiuHaiScreenUtils() {
    }

    /*********************************************************** 判断是否存在刘海屏    Start ***********************************************************/

    public static boolean hasNotchScreen(Activity activity) {
        // A null or finishing activity yields false without touching its window.
        if (null == activity || activity.isFinishing()) {
            return false;
        }

        boolean hasNotchFlag = false;
        // Checks run in this order and the first true result wins; each vendor probe returns false
        // at once unless Build.MANUFACTURER matches its make, so at most one of them does any
        // reflection work.
        if (isAndroidP(activity)) {
            hasNotchFlag = true;
        } else if (hasNotchInHuawei(activity)) {
            hasNotchFlag = true;
        } else if (hasNotchInVivo(activity)) {
            hasNotchFlag = true;
        } else if (hasNotchInOppo(activity)) {
            hasNotchFlag = true;
        } else if (hasNotchInXiaoMi(activity)) {
            hasNotchFlag = true;
        } else if (hasNotchInSmartisan(activity)) {
            hasNotchFlag = true;
        }

        return hasNotchFlag;
    }

    /**
     * Returns the pixel height to reserve at the top. Below P the branch is chosen by manufacturer
     * alone, whether or not the device has a notch; from P on the value comes from
     * getAndroidPScreenHeight.
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (isHuawei()) {
                int[] ret = getHuaweiNotchSize(activity);
                // getHuaweiNotchSize returns {0, 0} when the vendor call fails, so the result is
                // then 0; index 1 is the second element of the returned pair.
                statusBarHeight = ret[1];
            } else if (isOppo()) {
                statusBarHeight = getOppoStatusBarHeight(activity);
            } else if (isVivo()) {
                // A fixed 27 dp passed through DisplayUtil.dip2px for this activity.
                statusBarHeight = DisplayUtil.dip2px(activity, 27.0F);
            } else if (isXiaomi()) {
                statusBarHeight = getXiaoMiStatusBarHeight(activity);
            } else if (isSmartisan()) {
                // A fixed 82, used as a pixel count with no density scaling.
                statusBarHeight = 82;
            } else {
                // Other makes use the system status_bar_height dimension, which comes back as -1
                // when that resource is missing.
                statusBarHeight = getStatusHeight(activity);
            }
        } else {
            statusBarHeight = getAndroidPScreenHeight(activity);
        }
        return statusBarHeight;
    }


    /***
     * 通过系统 DisplayCutout 判断是否存在刘海屏（Android P 及以上）
     */
    private static boolean isAndroidP(Activity activity) {
        if (null == activity) {
            return false;
        }

        boolean hasNotchFlag = false;
        // The decor view is fetched before the version check, so this needs the activity's window
        // on every release.
        final View decorView = activity.getWindow().getDecorView();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // getRootWindowInsets is null until the decor view is attached to a window, so a call
            // made too early, such as in onCreate, reports no cutout.
            final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
            if (null != rootWindowInsets) {
                final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                if (null != displayCutout) {
                    final List<Rect> boundingRects = displayCutout.getBoundingRects();
                    // A cutout with no bounding rectangles counts as no notch.
                    if (null != boundingRects && boundingRects.size() > 0) {
                        hasNotchFlag = true;
                    }
                }
            }
        }
        return hasNotchFlag;
    }


    /**
     * 判断华为机型是否有刘海屏
     *
     * @param context context
     * @return 是否有刘海
     */
    private static boolean hasNotchInHuawei(Context context) {
        boolean ret = false;
        if (!LiuHaiScreenUtils.isHuawei()) {
            return false;
        }
        try {
            final ClassLoader cl = context.getClassLoader();
            // Loaded by name through reflection, so the code runs without that class; if the class
            // or method is absent, the exception is caught below and ret stays false.
            final Class<?> hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            final Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            if (null != get) {
                // Invoked with the Class object as receiver, which works only for a static method;
                // anything else throws and is caught below.
                ret = (boolean) get.invoke(hwNotchSizeUtil);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 判断oppo机型是否有刘海屏
     *
     * @param context context
     * @return 是否刘海屏
     */
    private static boolean hasNotchInOppo(Context context) {
        if (!isOppo()) {
            return false;
        }
        // Relies only on a system feature flag reported by the package manager, with no
        // reflection.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断vivo机型是否有刘海屏
     *
     * @param context context
     * @return 是否有刘海
     */
    private static boolean hasNotchInVivo(Context context) {
        boolean ret = false;
        if (!isVivo()) {
            return false;
        }
        try {
            final ClassLoader cl = context.getClassLoader();
            final Class<?> ftFeature = cl.loadClass("android.util.FtFeature");
            // The method is found by scanning declared methods with a case-insensitive name match,
            // so its parameter types need not be known in advance.
            final Method[] methods = ftFeature.getDeclaredMethods();
            if (null == methods) {
                return false;
            }

            for (int i = 0; i < methods.length; i++) {
                final Method method = methods[i];
                if (null == method) {
                    continue;
                }
                if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                    final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有凹槽
                    // The first matching method is invoked statically with flag 0x20 and the loop
                    // stops; if none matches, ret stays false.
                    ret = (boolean) method.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 判断小米机型是否有刘海屏
     *
     * @param context context
     * @return 是否有刘海
     */
    private static boolean hasNotchInXiaoMi(Context context) {
        boolean ret = false;
        if (!isXiaomi()) {
            return false;
        }
        try {
            final ClassLoader cl = context.getClassLoader();
            final Class<?> systemProperties = cl.loadClass("android.os.SystemProperties");
            //参数类型
            final Class<?>[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = int.class;

            // Calls getInt(String, int) with the property ro.miui.notch and default 0, so an unset
            // property reads as 0.
            Method getInt = systemProperties.getMethod("getInt", paramTypes);
            //参数
            Object[] params = new Object[2];
            params[0] = "ro.miui.notch";
            params[1] = 0;
            int hasNotch = (int) getInt.invoke(systemProperties, params);
            // Only the value 1 means a notch; 0 or any other value is treated as none.
            if (hasNotch == 1) {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断小米机型是否有开启了隐藏刘海区域
     *
     * @param context context
     * @return 是否有隐藏刘海
     */
    public static boolean hasHiddenNotchInXiaoMi(Context context) {
        boolean ret = false;
        // Only a device that passes both the make check and the notch property is examined; the
        // global setting force_black equal to 1 marks the notch as hidden, and an unset setting
        // reads as 0.
        if (isXiaomi() && hasNotchInXiaoMi(context)) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "force_black", 0) == 1) {
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 判断锤子是否存在刘海屏
     *
     * @param context context
     * @return 是否有刘海屏
     */
    private static boolean hasNotchInSmartisan(Context context) {
        if (!isSmartisan()) {
            return false;
        }

        boolean ret = false;
        try {
            final ClassLoader cl = context.getClassLoader();
            final Class<?> displayUtilsSmt = cl.loadClass("smartisanos.api.DisplayUtilsSmt");
            final Class<?>[] paramTypes = new Class[1];
            paramTypes[0] = int.class;
            final Method isFeatureSupport = displayUtilsSmt.getMethod("isFeatureSupport", paramTypes);
            if (null != isFeatureSupport) {
                final int Feature_NOTCH = 1;//刘海能力判断
                // Invoked statically with feature flag 1; any reflection failure leaves false.
                ret = (boolean) isFeatureSupport.invoke(displayUtilsSmt, Feature_NOTCH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /*********************************************************** 判断是否存在刘海屏    END ***********************************************************/


    private static int[] getHuaweiNotchSize(Context context) {
        // This {0, 0} default is returned when the class or method cannot be found or the call
        // throws.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            final Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            if (null != get) {
                // The cast expects an int array; a ClassCastException is also caught below and
                // keeps the default.
                ret = (int[]) get.invoke(HwNotchSizeUtil);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 读取Oppo的刘海预留高度
     *
     * @param context context
     * @return 刘海预留高度
     */
    private static int getOppoStatusBarHeight(Context context) {

        int StatusBarHeight = 0;
        // Looks up the platform dimension status_bar_height by name; getIdentifier gives 0 when it
        // does not exist, and 0 is then returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            StatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return StatusBarHeight;
    }

    /**
     * 读取小米的刘海预留高度
     *
     * @param context context
     * @return 刘海预留高度
     */
    private static int getXiaoMiStatusBarHeight(Context context) {
        int result = 0;
        // Same lookup as getOppoStatusBarHeight, also returning 0 when the resource is missing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns the cutout's safe inset in pixels, or the status bar dimension when there is no
     * cutout; below P it returns 0, though getStatusBarHeight calls it only on P and later.
     */
    private static int getAndroidPScreenHeight(Activity activity) {
        int ret = 0;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // isAndroidP is run again because it confirms the insets and cutout are non-null,
            // which the next lines dereference without checks.
            if (isAndroidP(activity)) {
                final WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                int safeInsetTop = displayCutout.getSafeInsetTop();
                int safeInsetLeft = displayCutout.getSafeInsetLeft();
                BMLogCat.d("----------------safeInsetTop:" + safeInsetTop
                              + "safeInsetLeft:" + safeInsetLeft);
                // The larger of the top and left insets covers a cutout on the left edge in
                // landscape: top 0 and left 80 give 80, and portrait top 80 and left 0 also give
                // 80.
                ret = Math.max(safeInsetTop, safeInsetLeft);
            } else {
                ret = getStatusHeight(activity);
            }
        }

        return ret;
    }

    /**
     * 获取系统状态栏高度
     *
     * @return 状态栏高度
     */
    private static int getStatusHeight(Activity activity) {
        if (null == activity) {
            return 0;
        }
        // Returns -1 when the dimension is missing, whereas a null activity gives 0.
        int statusBarHeight = -1;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /*********************************************************** 判断是否主流机型 ***********************************************************/
    public static boolean isHuawei() {
        // Each make check lowercases Build.MANUFACTURER and compares it exactly, so a longer
        // manufacturer string containing the name does not match.
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("huawei");
    }

    public static boolean isVivo() {
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("vivo");
    }

    private static boolean isOppo() {
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("oppo");
    }

    public static boolean isXiaomi() {
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("xiaomi");
    }

    private static boolean isSmartisan() {
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("smartisan");
    }

}
