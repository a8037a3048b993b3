/*
 * Relays the player's playback-finished event to the screen that created it, checking for a
 * BaseVideoActivity first and then an AudioViewAct. Any other activity, or one already collected,
 * gets nothing.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class CompletionListener implements IPlayer.OnCompletionListener {
    /**
     * Held weakly so the player callback does not pin the activity in memory after it closes.
     */
    private WeakReference<Activity> activityWeakReference;

    public CompletionListener(Activity skinActivity) {
        activityWeakReference = new WeakReference<>(skinActivity);
    }

    @Override
    public void onCompletion() {

        Activity activity = activityWeakReference.get();
        if (activity != null) {

            if (activity instanceof BaseVideoActivity) {
                ((BaseVideoActivity) activity).onCompletion();
            } else if (activity instanceof AudioViewAct) {
                ((AudioViewAct) activity).onCompletion();
            }
        }


    }
}
