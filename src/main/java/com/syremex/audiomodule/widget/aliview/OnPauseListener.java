/*
 * Turns the player's pause event into a videoPause call on the activity, held weakly. Only a
 * BaseVideoActivity is handled here; any other activity type, or one already collected, ignores
 * the pause.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.listener.OnVideoPauseListener;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

//暂停播放
public class OnPauseListener implements OnVideoPauseListener {
    private WeakReference<Activity> weakReference;
    public OnPauseListener(Activity activity){
        this.weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onPause() {
        Activity activity = weakReference.get();
        if (activity == null){
            return;
        }
        if (activity instanceof BaseVideoActivity){
            ((BaseVideoActivity)activity).videoPause();
        }
    }


}
