/*
 * Runs a callback on the main thread after a delay, creating a new Handler on the main Looper for
 * each call.
 */
package com.syremex.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeDelayedUtils {

    public static void post(long delayMillis, TimeDelayedUtilsListener listener) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A null listener makes the delayed message do nothing; the handler is not
                // returned, so a posted callback cannot be cancelled.
                if (listener == null) {
                    return;
                }
                listener.onFinish();

            }
        }.sendEmptyMessageDelayed(1, delayMillis);
    }


    public interface TimeDelayedUtilsListener {
        void onFinish();
    }

}
