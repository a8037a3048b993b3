// Stand-in for the Light engine's log (LightLogUtil): lines at or above the minimum priority go to the custom sink or the Android log (used by the Tencent Effect SDK).
package org.light.utils;

import android.util.Log;

public class LightLogUtil {
    private static int minPriority = Log.INFO;
    private static ILightLogger lightLogger;

    public static void init() {
    }

    public static void setMinPriority(int priority) {
        minPriority = priority;
    }

    public static void setLightLogger(ILightLogger logger) {
        lightLogger = logger;
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void flush() {
    }

    private static void log(int priority, String tag, String msg) {
        if (priority < minPriority) {
            return;
        }
        if (lightLogger != null) {
            lightLogger.log(priority, tag, msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }
}
