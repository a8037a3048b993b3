/*
 * Sends the player's completion event to the activity's onCompletion, with the activity held
 * weakly. BaseVideoActivity is checked first, so an activity of both types gets only that call.
 * Once the activity has been collected, or for other activity types, nothing happens.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

//播放结束
public class CompletionListener implements IPlayer.OnCompletionListener {

    private WeakReference<Activity> activityWeakReference;

    public CompletionListener(Activity activity){
        activityWeakReference = new WeakReference<>(activity);
    }


    @Override
    public void onCompletion() {
        Activity activity = activityWeakReference.get();
        if (activity == null){
            return;
        }
        if (activity instanceof BaseVideoActivity){
            ((BaseVideoActivity)activity ).onCompletion();
        }else if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).onCompletion();
        }
    }

}
