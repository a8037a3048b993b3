/*
 * Runs a one-second ticking clock and reports elapsed time as HH:MM:SS text. A java.util.Timer
 * fires on its own thread and only posts message 0 to a main-looper Handler, so counting and
 * listener calls happen on the main thread. startTimer stops any running timer before it creates a
 * new one.
 */
package com.elmerex.trtc.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtil {
    /**
     * Seconds counted so far. Neither startTimer nor stopTime resets it, so a restarted timer
     * continues from the last count.
     */
    int time = 0;
    private Timer timer;
    private TimerTask timerTask;
    private TimerRunListener timerRunListener;
    /**
     * 时间改变触发
     */
    public interface TimerRunListener{
        void timeRunning(String time);
    }
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int currentTime = time;
                    if (timerRunListener != null) {
                        timerRunListener.timeRunning(formatTime(currentTime));
                    }
                    time++;
                    break;
            }
        }
    };
    public void startTimer(TimerRunListener timerRunListener){
        stopTime();
        this.timerRunListener = timerRunListener;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // A delay of 0 gives the first tick at once, which reports the current count before it is
        // incremented.
        timer.schedule(timerTask, 0, 1000);

    }
    public void stopTime() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private String formatTime(int time) {
        // Example: 3725 gives hour 1, minute 62 - 60 = 2 and second 5, so the result is
        // "01:02:05". Hours of 100 or more print with all their digits.
        int hour = time / 60 / 60;
        int minute = time / 60 - hour * 60;
        int second = time % 60;
        StringBuilder timeBuilder = new StringBuilder();
        if (hour >= 10) {
            timeBuilder.append(hour);
        } else {
            timeBuilder.append("0").append(hour);
        }
        timeBuilder.append(":");
        if (minute >= 10) {
            timeBuilder.append(minute);
        } else {
            timeBuilder.append("0").append(minute);
        }
        timeBuilder.append(":");
        if (second >= 10) {
            timeBuilder.append(second);
        } else {
            timeBuilder.append("0").append(second);
        }
        return timeBuilder.toString();
    }
}
