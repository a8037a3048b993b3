/*
 * Keeps a single shared count of pending likes and plays them back one at a time on the main
 * thread. Each step lowers the count by one, tells the listener to start an animation, and
 * schedules the next step 200 ms later until the count reaches zero. For example, addNumber(3)
 * from zero gives three beginAnimation calls, spaced 200 ms apart.
 */
package com.syremex.base.alilive.tools;

import android.os.Handler;
import android.os.Looper;

public class ClickLikeTools {

    /**
     * A main-looper handler, so every decrement and listener callback runs on the UI thread.
     */
    private static Handler handler;
    private static Runnable runnable;
    /**
     * This is the number of steps still to play back; while it is above zero, a runnable is queued
     * or running.
     */
    private static int likeNumber;
    private LikeNumberListener listener;

    private static ClickLikeTools clickLikeTools;

    static {
        handler = new Handler(Looper.getMainLooper());
    }

    public static ClickLikeTools getInstance() {
        if (clickLikeTools == null) {
            synchronized (ClickLikeTools.class) {
                if (clickLikeTools == null) {
                    clickLikeTools = new ClickLikeTools();
                }
            }
        }
        return clickLikeTools;
    }

    /**
     * The runnable is created once, here, so that removeCallbacks in deleteNumber and destroy can
     * cancel the same instance that was posted.
     */
    private ClickLikeTools() {
        runnable = new Runnable() {
            @Override
            public void run() {
                deleteNumber();
            }
        };
    }

    /**
     * The method takes one step and reposts itself unless this step brought the count to zero. The
     * listener is notified on every step, including the last one.
     */
    public synchronized void deleteNumber() {
        if (clickLikeTools == null) return;
        likeNumber--;
        if (likeNumber == 0) {
            handler.removeCallbacks(runnable);
        } else {
            handler.postDelayed(runnable, 200);
        }
        if (listener != null) {
            listener.beginAnimation();
        }
    }

    /**
     * The runnable is posted only when the count goes from zero to a non-zero value; otherwise a
     * chain of steps is already running and will use up the added amount.
     */
    public synchronized void addNumber(int number) {
        if (clickLikeTools == null) return;
        if (likeNumber == 0 && number != 0) {
            likeNumber += number;
            handler.post(runnable);
        } else {
            likeNumber += number;
        }
    }

    /**
     * Cancels any queued step and resets the count, so the next addNumber starts a new chain.
     */
    public static void destroy(){
        if(handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
        likeNumber = 0;
    }

    /**
     * Returns the singleton so that calls can be chained after getInstance().
     */
    public  ClickLikeTools  setListener(LikeNumberListener listener) {
        this.listener = listener;
        return clickLikeTools;
    }

    public interface LikeNumberListener{
        void beginAnimation();
    }
}
