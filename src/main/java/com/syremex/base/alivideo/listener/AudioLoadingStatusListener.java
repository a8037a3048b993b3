/*
 * Passes the audio view's show-loading and hide-loading callbacks on to the activity it was built
 * with. It does so only while that activity is still reachable and is an AudioViewAct; otherwise
 * the call is dropped without effect.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.widget.aliview.AudioView;

import java.lang.ref.WeakReference;

public class AudioLoadingStatusListener implements AudioView.AudioLoadingListener {

    /**
     * Weak so that the audio view's listener does not keep a closed activity from being garbage
     * collected.
     */
    private WeakReference<Activity> activityWeakReference;

    public AudioLoadingStatusListener(Activity skinActivity) {
        activityWeakReference = new WeakReference<>(skinActivity);
    }

    @Override
    public void showLoading() {
        Activity activity = activityWeakReference.get();
        if (activity != null && activity instanceof AudioViewAct) {
            ((AudioViewAct) activity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        Activity activity = activityWeakReference.get();
        if (activity != null && activity instanceof AudioViewAct) {
            ((AudioViewAct) activity).hideLoading();
        }
    }

}
