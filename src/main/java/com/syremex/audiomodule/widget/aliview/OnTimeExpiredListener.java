/*
 * Forwards the player's time-expired error to the activity's onTimExpiredError. The activity is
 * held weakly and is checked against three types in turn: BaseVideoActivity, then AudioViewAct,
 * then AudioViewActType03. Only the first type that matches is called, and a collected activity
 * gets nothing.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

public class OnTimeExpiredListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {

    WeakReference<Activity> weakReference;

    public OnTimeExpiredListener(Activity activity){
        weakReference = new WeakReference<>(activity);
    }


    @Override
    public void onTimeExpiredError() {
        Activity activity = weakReference.get();
        if (activity == null){
            return;
        }

        if (activity instanceof BaseVideoActivity){
            ((BaseVideoActivity)activity).onTimExpiredError();
        }else if (activity instanceof AudioViewAct){
            ((AudioViewAct)activity).onTimExpiredError();
        }else if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).onTimExpiredError();
        }
    }

}
