/*
 * Tells a still-reachable BaseVideoActivity that the player view paused, by calling its
 * videoPause. Audio screens and collected activities get no call.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.listener.OnVideoPauseListener;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnPauseListener implements OnVideoPauseListener {

    /**
     * Weak reference so the player view's listener does not keep the activity in memory.
     */
    private WeakReference<Activity> weakReference;

    public OnPauseListener(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onPause() {

        Activity activity = weakReference.get();
        if (activity != null) {
            if (activity instanceof BaseVideoActivity) {
                ((BaseVideoActivity) activity).videoPause();
            }
        }
    }
}
