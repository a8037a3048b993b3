// Stand-in for the Aliyun short-video demo's common module (not served): runs work on the main or a background thread.
package com.aliyun.svideo.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService SUB = Executors.newCachedThreadPool();

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnSubThread(Runnable runnable) {
        SUB.execute(runnable);
    }
}
