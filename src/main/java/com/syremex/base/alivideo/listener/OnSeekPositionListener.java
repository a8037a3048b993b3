/*
 * Relays buffered and current playback positions from the audio view to a live AudioViewAct. Both
 * callbacks do the same weak lookup and type check, and drop the update when the activity is gone
 * or is of another type.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.widget.aliview.AudioView;

import java.lang.ref.WeakReference;

public class OnSeekPositionListener implements AudioView.SeekPositionListener {
    /**
     * Protected rather than private, so subclasses can reach the same weakly held activity.
     */
    protected WeakReference<Activity> activityWeakReference;

    public OnSeekPositionListener(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void updateBufferedPosition(int bufferedPosition) {
        Activity activity = activityWeakReference.get();
        if (activity != null && activity instanceof AudioViewAct) {
            ((AudioViewAct)activity).updateBufferedPosition(bufferedPosition);
        }
    }

    @Override
    public void updateCurrentPosition(int currentPosition) {
        Activity activity = activityWeakReference.get();
        if (activity!=null && activity instanceof AudioViewAct) {
            ((AudioViewAct)activity).updateCurrentPosition(currentPosition);
        }
    }
}
