/*
 * Tells the activity, held weakly, that the player has finished preparing by calling its
 * onPrepared. BaseVideoActivity is matched before AudioViewActType03, so an activity of both types
 * gets only one call. A collected activity gets no call.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

//准备开始播放
public class OnPrepareListener implements IPlayer.OnPreparedListener {
    private WeakReference<Activity> activityWeakReference;
    public OnPrepareListener(Activity activity){
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onPrepared() {
        Activity activity =activityWeakReference.get();
        if (activity == null){
            return;
        }
        if (activity instanceof BaseVideoActivity){
            ((BaseVideoActivity)activity).onPrepared();
        }else if (activity instanceof AudioViewActType03){
            ((AudioViewActType03) activity).onPrepared();
        }
    }

}
