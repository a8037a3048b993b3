/*
 * Passes the player view's screen-mode change on to the activity it was created with, held through
 * a weak reference, choosing whichever of the two BaseVideoActivity classes that activity extends.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

/**
 * Forwards a screen-mode change to the course or enterprise video activity.
 */
public class OrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
    /**
     * Weak, so the listener kept by the player does not keep a finished activity in memory.
     */
    private WeakReference<Activity> activityWeakReference;

    public OrientationChangeListener(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void orientationChange(boolean from, AliyunScreenMode currentMode) {
        // Null once the activity has been collected; then neither branch runs and the change is
        // dropped.
        Activity activity = activityWeakReference.get();

        // The alivideo.video class is tried first; any other activity type is ignored.
        if (activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).orientationChange(currentMode);
        } else if (activity instanceof com.syremex.base.base.activity.BaseVideoActivity) {
            ((com.syremex.base.base.activity.BaseVideoActivity) activity).orientationChange(currentMode);
        }
    }
}
