/*
 * Passes buffered and current playback positions from the audio view unchanged to an
 * AudioViewActType03 activity. The activity is held weakly, so updates stop once it has been
 * collected. Other activity types ignore both updates.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

public class OnSeekPositionListener implements AudioView.SeekPositionListener {

    /**
     * Protected so that subclasses can reach the same weakly held activity.
     */
    protected WeakReference<Activity> activityWeakReference;

    public OnSeekPositionListener(Activity activity){
        activityWeakReference = new WeakReference<>(activity);
    }

    /**更新播放缓冲时的缓冲任务*/
    @Override
    public void updateBufferedPosition(int position) {
        Activity activity = activityWeakReference.get();
        if (activity==null){
            return;
        }
        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).updateBufferedPosition(position);
        }
    }

    /**更新当前播放进度*/
    @Override
    public void updateCurrentPosition(int position) {
        Activity activity = activityWeakReference.get();
        if (activity==null){
            return;
        }
        if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).updateCurrentPosition(position);
        }
    }
}
