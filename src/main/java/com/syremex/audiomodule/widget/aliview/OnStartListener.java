/*
 * Maps the player's start and not-started events onto onPlayStart and unPlayStart of an
 * AudioViewActType03 activity. The activity is held weakly, so both events are dropped after it
 * has been collected. Other activity types also drop both events.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.listener.OnVideoStartListener;
import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

public class OnStartListener implements OnVideoStartListener {

    private WeakReference<Activity> activityWeakReference;

    public OnStartListener(Activity activity){
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onStart() {
        Activity activity = activityWeakReference.get();
        if (activity==null){
            return;
        }
        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03) activity).onPlayStart();
        }
    }

    @Override
    public void unStart() {
        Activity activity = activityWeakReference.get();
        if (activity==null){
            return;
        }
        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03) activity).unPlayStart();
        }
    }
}
