/*
 * Forwards the player controls' "more" click to the activity it was built with, passing that
 * activity to its own showMore; it holds the activity weakly, as OrientationChangeListener does.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

/**
 * Opens the "more" dialog of the course or enterprise video activity.
 */
public class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
    private WeakReference<Activity> activityWeakReference;

    public ShowMoreClickListener(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void showMore() {
        // Null after collection, so the click does nothing.
        Activity activity = activityWeakReference.get();

        // Same order as OrientationChangeListener: alivideo.video first, then base.activity; other
        // activities are skipped.
        if (activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).showMore((BaseVideoActivity) activity);
        } else if (activity instanceof com.syremex.base.base.activity.BaseVideoActivity) {
            ((com.syremex.base.base.activity.BaseVideoActivity) activity).showMore((com.syremex.base.base.activity.BaseVideoActivity) activity);
        }
    }
}
