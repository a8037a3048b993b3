/*
 * Captures uncaught exceptions once installed as a thread's handler, reports the stack trace and
 * time as a crash event through the data hub error builder, and logs it. It then hands off to the
 * handler that was the default when this singleton was built, or kills the process if there was
 * none.
 */
package com.syremex.base.utils;

import android.content.Context;

import com.syremex.base.utils.alidatahub.builder.AliDataHubErrorBuilder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private static final String TAG = "CrashHandler";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CrashHandler sCrashHandler;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler(Context context) {
        this.mContext = context;
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashHandler getInstance(Context context) {
        if (sCrashHandler == null) {
            synchronized (CrashHandler.class) {
                if (sCrashHandler == null) {
                    // Keeps only the application context, and later calls ignore their context
                    // argument.
                    sCrashHandler = new CrashHandler(context.getApplicationContext());
                }
            }
        }
        return sCrashHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String stackTraceInfo = this.getStackTraceInfo(throwable);
        // Formatted in the device's default time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        AliDataHubErrorBuilder.newErrorBuilder()
                .setP_2_evt_type("sys")
                .setP_3_evt_code("5")
                .setP_4_evt_name("崩溃异常")
                .setP_7_evt_json(stackTraceInfo)
                .setP_1_evt_dt(time)
                .post();

        LogUtils.d(TAG, stackTraceInfo);

        // Skipping the previous handler when it is this object avoids calling itself forever.
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, throwable);
        } else {
            // Without a previous handler the process ends here with exit status 10.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    private String getStackTraceInfo(final Throwable throwable) {
        PrintWriter pw = null;
        StringWriter sw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            return sw.toString();
        } catch (Exception e) {
            return "";
        } finally {
            if (pw != null) {
                pw.close();
            }
        }
    }

}
