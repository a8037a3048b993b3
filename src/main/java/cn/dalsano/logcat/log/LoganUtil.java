package cn.dalsano.logcat.log;

import android.content.Context;

import com.dianping.logan.SendLogCallback;

/**
 * Log file helper around Logan. Lines already go straight to Logan as they are written, so there
 * is nothing to flush; there is no log server to upload to, so an upload reports -1.
 */
public class LoganUtil {

    private static Context sContext;

    private LoganUtil() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void f() {
    }

    public static void flushLog() {
    }

    public static void updateFile(Context context, String name) {
        updateFile(context, name, null);
    }

    public static void updateFile(Context context, String name, SendLogCallback callback) {
        if (callback != null) {
            callback.onLogSendCompleted(-1, null);
        }
    }
}
