/*
 * Forwards each player state change, as the library's int code, to the owning BaseVideoActivity or
 * AudioViewAct through playerStateChange. The video type is checked first.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class PlayerStateChangeListener implements IPlayer.OnStateChangedListener {
    /**
     * Weak so frequent state callbacks do not keep a closed activity reachable.
     */
    private WeakReference<Activity> activityWeakReference;

    public PlayerStateChangeListener(Activity skinActivity) {
        activityWeakReference = new WeakReference<>(skinActivity);
    }

    @Override
    public void onStateChanged(int newState) {

        Activity activity = activityWeakReference.get();
        if (activity != null) {
            if (activity instanceof BaseVideoActivity) {
                ((BaseVideoActivity) activity).playerStateChange(newState);
            } else if (activity instanceof AudioViewAct) {
                ((AudioViewAct) activity).playerStateChange(newState);
            }


        }


    }
}
