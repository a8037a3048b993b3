/*
 * Passes player error info to the activity that owns the player, checking for a BaseVideoActivity
 * first and then an AudioViewAct. Errors that arrive after that activity has been collected, or
 * for any other activity type, are dropped.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnErrorListener implements IPlayer.OnErrorListener {
    /**
     * Weak so a late error callback cannot keep a finished activity alive.
     */
    private WeakReference<Activity> weakReference;
    public OnErrorListener(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }
    @Override
    public void onError(ErrorInfo errorInfo) {
        Activity activity = weakReference.get();
        if (activity!=null) {
            if (activity instanceof BaseVideoActivity) {
                ((BaseVideoActivity) activity).onError(errorInfo);
            } else if (activity instanceof AudioViewAct) {
                ((AudioViewAct) activity).onError(errorInfo);
            }
        }
    }
}
