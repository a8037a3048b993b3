/*
 * Runs a repeating callback at each roll interval on one shared java.util.Timer, which belongs to
 * a lazily created singleton. initRoll replaces any earlier task. isRoll turns true after the
 * first run and false again on uninitRoll.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;

import java.util.Timer;
import java.util.TimerTask;

public class RollManger {

    private static RollManger instance;
    private static Object lock = new Object();

    private RollManger() {

    }

    public static RollManger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new RollManger();
            }
        }
        return instance;
    }

    private TimerTask mTimerTask;
    private Timer timer = new Timer();
    private boolean isRoll;

    public void initRoll(BMCustomStats.Roll roll, final OnRollListener onRollListener) {
        uninitRoll();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (onRollListener != null) {
                    // Runs on the Timer's own thread, not the main thread.
                    onRollListener.onRoll();
                }
                isRoll = true;
            }
        };
        //延迟interval秒，每隔interval秒执行一次定时器任务
        timer.schedule(mTimerTask, roll.getInterval() * 1000, roll.getInterval() * 1000);
    }

    public void uninitRoll() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        isRoll = false;
    }

    public boolean isRoll() {
        return isRoll;
    }

    public interface OnRollListener {
        void onRoll();
    }
}
