/*
 * Wraps android.util.Log with five level methods that all funnel into show(), which logs only for
 * test users and splits long messages into 1000-character pieces; two helpers print or return the
 * current thread's stack.
 */
package com.syremex.base.utils;

import android.util.Log;

import com.syremex.base.core.Environment;

public class LogUtils {

    public static void v(String TAG, String content) {
        show(TAG, content, Log.VERBOSE);
    }

    public static void d(String TAG, String content) {
        show(TAG, content, Log.DEBUG);
    }

    public static void i(String TAG, String content) {
        show(TAG, content, Log.INFO);
    }

    public static void e(String TAG, String content) {
        show(TAG, content, Log.ERROR);
    }

    public static void w(String TAG, String content) {
        show(TAG, content, Log.WARN);
    }

    /**
     * A null tag or content is dropped silently, and nothing is logged unless
     * Environment.isTestUser() returns true.
     */
    private static void show(String TAG, String content, int logger) {
        if (TAG == null || content == null) return;
        if (!Environment.isTestUser()) {
            return;
        }
        int maxLength = 1000;
        // Splits content into 1000-character slices, e.g. 2500 characters log as 1000, 1000 and
        // 500; empty content logs nothing.
        for (int i = 0; i < content.length(); i = i + maxLength) {
            String messageDetail = content.length() <= i + maxLength ? content.substring(i) : content.substring(i, i + maxLength);
            // A level other than the five Log constants listed here produces no output.
            if (logger == Log.VERBOSE) {
                Log.v(TAG, messageDetail);
            } else if (logger == Log.DEBUG) {
                Log.d(TAG, messageDetail);
            } else if (logger == Log.INFO) {
                Log.i(TAG, messageDetail);
            } else if (logger == Log.WARN) {
                Log.w(TAG, messageDetail);
            } else if (logger == Log.ERROR) {
                Log.e(TAG, messageDetail);
            }
        }


    }

    /**
     * 输入堆栈信息
     */
    public static void printTrace(String TAG) {
        // The array includes frames for getStackTrace and printTrace themselves; each frame is
        // logged at debug level as class.method.file.line.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement ste : elements) {
            d(TAG, ste.getClassName() + "." + ste.getMethodName() + "." + ste.getFileName()
                    + "." + ste.getLineNumber());
        }
    }

    /**
     * Builds the same class.method.file.line text as printTrace with a newline after every frame,
     * and skips the test-user check.
     */
    public static String getTrace() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement ste : elements) {
            builder.append(ste.getClassName() + "." + ste.getMethodName() + "." + ste.getFileName()
                    + "." + ste.getLineNumber());
            builder.append('\n');
        }
        return builder.toString();
    }
}
