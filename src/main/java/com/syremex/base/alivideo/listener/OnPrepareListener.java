/*
 * Notifies the owning video or audio activity once the player has prepared its source.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnPrepareListener implements IPlayer.OnPreparedListener {
    private WeakReference<Activity> activityWeakReference;

    public OnPrepareListener(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onPrepared() {
        Activity activity = activityWeakReference.get();

        // instanceof yields false for a null reference, so a collected activity falls through both
        // branches and nothing is called, even though this first test has no explicit null check.
        if (activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).onPrepared();
        }else if (activity!=null && activity instanceof AudioViewAct) {
            ((AudioViewAct) activity).onPrepared();

        }
    }
}
