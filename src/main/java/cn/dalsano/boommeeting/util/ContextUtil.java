/*
 * Supplies an application Context without one being passed in, finding it once through reflection
 * on the framework's ActivityThread and caching it in a static field; it also reads the app's
 * version name.
 */
package cn.dalsano.boommeeting.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ContextUtil {

    private static Context contextInstance;

    private ContextUtil() {}

    public static Context getContext() {
        synchronized (ContextUtil.class) {
            // If the reflective lookup throws, the field stays null, null is returned, and the
            // next call tries again.
            if (contextInstance == null) {
                try {
                    Class<?> atClass = Class.forName("android.app.ActivityThread");
                    Object at  = atClass.getMethod("currentActivityThread").invoke(atClass);
                    contextInstance = (Context) at.getClass().getMethod("getApplication").invoke(at);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return contextInstance;
    }

   public static String getVerName(Context context){
        // Stays at this initial value when the package manager cannot find this package.
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
