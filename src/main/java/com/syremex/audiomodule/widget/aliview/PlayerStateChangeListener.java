/*
 * Passes each player state code unchanged to the activity's playerStateChange, with the activity
 * held weakly. The two type checks are independent ifs, not else-if, so an activity that is both
 * types receives the state twice.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

public class PlayerStateChangeListener implements IPlayer.OnStateChangedListener {
    private WeakReference<Activity> activityWeakReference;

    public PlayerStateChangeListener(Activity activity){
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onStateChanged(int i) {
        Activity activity = activityWeakReference.get();
        if (activity == null){
            return;
        }
        if (activity instanceof BaseVideoActivity){
            ((BaseVideoActivity) activity).playerStateChange(i);
        }

        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).playerStateChange(i);
        }
    }


}
