/*
 * Reports a time-expired error from the player view to the owning BaseVideoActivity or
 * AudioViewAct through onTimExpiredError, testing for the video type first. Nothing happens once
 * the activity has been collected or when it is of another type.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnTimeExpiredListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {

    /**
     * Package-private, unlike the private fields of the other listeners, so code in this package
     * can read the held activity.
     */
    WeakReference<Activity> weakReference;

    public OnTimeExpiredListener(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }
    @Override
    public void onTimeExpiredError() {
        Activity activity = weakReference.get();
        if (activity!=null) {
            if (activity instanceof BaseVideoActivity) {
                ((BaseVideoActivity) activity).onTimExpiredError();
            } else if (activity instanceof AudioViewAct) {
                ((AudioViewAct) activity).onTimExpiredError();
            }
        }
    }
}
