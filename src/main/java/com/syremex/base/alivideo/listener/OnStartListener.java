/*
 * Maps the player view's start and unStart callbacks onto an AudioViewAct's onPlayStart and
 * unPlayStart. Video activities and collected activities receive neither call.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.listener.OnVideoStartListener;
import com.syremex.base.alivideo.audio.AudioViewAct;

import java.lang.ref.WeakReference;

public class OnStartListener implements OnVideoStartListener {

    /**
     * Weak so the player view's listener cannot keep the audio screen in memory.
     */
    private WeakReference<Activity> activityWeakReference;

    public OnStartListener(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onStart() {
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            if (activity instanceof AudioViewAct) {
                ((AudioViewAct) activity).onPlayStart();
            }
        }
    }

    /**
     * Uses the same null and type checks as onStart, so the paired handler reaches the same
     * activity.
     */
    @Override
    public void unStart() {
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            if (activity instanceof AudioViewAct) {
                ((AudioViewAct) activity).unPlayStart();
            }
        }
    }
}
