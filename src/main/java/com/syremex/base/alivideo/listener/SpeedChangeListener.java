/*
 * Passes speed changes from the audio view to a live AudioViewAct's onSpeedChange as the float
 * rate. Any other activity, or one already collected, gets nothing.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.widget.aliview.AudioView;

import java.lang.ref.WeakReference;

public class SpeedChangeListener implements AudioView.AudioSpeedChangeListener {
    /**
     * Weak so the audio view's listener does not stop the activity from being collected.
     */
    private WeakReference<Activity> activityWeakReference;

    public SpeedChangeListener(Activity skinActivity) {
        activityWeakReference = new WeakReference<>(skinActivity);
    }

    @Override
    public void onSpeedChange(float currentSpeed) {
        Activity activity = activityWeakReference.get();
        if (activity != null && activity instanceof AudioViewAct) {
            ((AudioViewAct) activity).onSpeedChange(currentSpeed);
        }
    }
}
