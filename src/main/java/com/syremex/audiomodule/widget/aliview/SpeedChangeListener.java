package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

/**
 * Passes playback speed changes from the audio view unchanged to an AudioViewActType03 activity.
 * The activity is held weakly, so changes are dropped once it has been collected or when it is
 * another type.
 */
public class SpeedChangeListener implements AudioView.AudioSpeedChangeListener {
    private WeakReference<Activity> activityWeakReference;

    public SpeedChangeListener(Activity activity){
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onSpeedChange(float speed) {
        Activity activity = activityWeakReference.get();
        if (activity==null){
            return;
        }

        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).onSpeedChange(speed);
        }
    }
}
