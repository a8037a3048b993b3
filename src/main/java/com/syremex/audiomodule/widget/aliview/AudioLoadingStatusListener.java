/*
 * Passes the audio view's loading show and hide events to the activity when it is an
 * AudioViewActType03. The activity is held weakly so this listener does not keep a closed screen
 * in memory. Once the activity has been collected, or for any other activity type, both calls do
 * nothing.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

/**
 * 音频播放器加载状态监听
 */
public class AudioLoadingStatusListener implements AudioView.AudioLoadingListener {
    private WeakReference<Activity> activityWeakReference;

    public AudioLoadingStatusListener(Activity activityWeakReference){
        this.activityWeakReference = new WeakReference<>(activityWeakReference);
    }

    @Override
    public void showLoading() {
        Activity activity = activityWeakReference.get();
        if (activity == null){
            return;
        }

        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03) activity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        Activity activity = activityWeakReference.get();
        if (activity == null){
            return;
        }
        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03) activity).hideLoading();
        }
    }
}
