/*
 * Runs a callback once on the main thread after a delay, using a new main-looper Handler that
 * sends itself an empty message.
 */
package com.syremex.audiobase.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeDelayedUtils {
    /**
     * @param delayMillis 延迟时间的毫秒值
     * @param listener    延迟结束后的回调
     */
    public static void post( long delayMillis, final TimeDelayedUtilsListener listener) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A null listener turns the delayed message into a no-op.
                if (listener == null){
                    return;
                }
                listener.onFinish();
            }
        }.sendEmptyMessageDelayed(1, delayMillis);
    }

    public interface TimeDelayedUtilsListener {
        /** 执行时间到了后 */
        void onFinish();
    }

}
