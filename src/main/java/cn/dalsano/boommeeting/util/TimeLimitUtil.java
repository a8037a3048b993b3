/*
 * Throttles clicks by keeping the time of the last accepted click, in proTime. It rejects any call
 * within intervalTime milliseconds, 1000 by default. Both isClick methods share that timestamp.
 */
package cn.dalsano.boommeeting.util;

import android.view.View;

/**
 * @Description 防重复点击
 */

public class TimeLimitUtil {

    private long intervalTime = 1000;
    private long proTime;
    private View view;

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public boolean isClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - proTime < intervalTime) {
            return false;
        } else {
            proTime = currentTime;
            return true;
        }
    }

    public boolean isClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (view != null) {
            // Only the same view is throttled. With a 1000 interval, view A at 0 is accepted, A at
            // 500 is rejected, and B at 600 is accepted and restarts the timer.
            if (v.equals(view) && currentTime - proTime < intervalTime) {
                return false;
            } else {
                proTime = currentTime;
                view = v;
                return true;
            }
        } else {
            proTime = currentTime;
            view = v;
            return true;
        }
    }
}
