/*
 * Reports the result of a player track switch to a live BaseVideoActivity. Success passes the new
 * TrackInfo to changeTrackSuccess; failure passes both the attempted track and the ErrorInfo to
 * changeTrackFail. Audio activities and collected activities receive neither.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnTrackChangedListener implements IPlayer.OnTrackChangedListener {

    /**
     * Weak so a pending track switch cannot keep a closed activity in memory.
     */
    private WeakReference<Activity> weakReference;

    public OnTrackChangedListener(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {

        Activity activity = weakReference.get();
        if (activity!=null && activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).changeTrackSuccess(trackInfo);
        }
    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        Activity activity = weakReference.get();
        if (activity!=null && activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).changeTrackFail(trackInfo, errorInfo);
        }
    }
}
