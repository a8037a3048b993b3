/*
 * Runs a callback once on the main thread after a delay, by sending a delayed empty message to a
 * fresh Handler bound to the main looper; a null listener turns the message into a no-op.
 */
package com.syremex.trtcbase.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 延迟时间工具类
 * 时间精确性取决于MessageQueue与Handler的工作机制
 */
public class TimeDelayedUtils {

    public static void post(long delay, TimeDelayedUtilsListener listener) {
        new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (listener == null) {
                    return;
                }
                listener.onFinish();
            }
        }.sendEmptyMessageDelayed(1, delay);
    }

    public interface TimeDelayedUtilsListener {
        void onFinish();
    }
}
