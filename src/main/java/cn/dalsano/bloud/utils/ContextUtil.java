/*
 * Supplies an application Context without one being passed in, and reads the app's version name.
 * getContext reflects into the framework's current ActivityThread, takes its Application and
 * caches it in a static field. getVerName asks the package manager of any given Context for its
 * own package info.
 */
package cn.dalsano.bloud.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

public final class ContextUtil {

    private ContextUtil() {}
    private static Context contextInstance;

    /**
     * The class lock makes only one thread do the reflective lookup. If the lookup throws, the
     * stack trace is printed and null is returned, and the next call tries again.
     */
    public static Context getContext() {
        synchronized (ContextUtil.class) {
            if (contextInstance == null) {
                try {
                    // 通过反射获取当前 ActivityThread 的 Application
                    Class<?> atClass = Class.forName("android.app.ActivityThread");
                    Method method = atClass.getMethod("currentActivityThread");
                    // currentActivityThread is static, so the target passed to invoke is ignored.
                    Object currentActivityThread = method.invoke(atClass);

                    Method method2 = currentActivityThread.getClass().getMethod("getApplication");
                    contextInstance = (Context) method2.invoke(currentActivityThread);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return contextInstance;
    }

    /**
     * If the package cannot be found, the initial empty value is returned rather than null.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
