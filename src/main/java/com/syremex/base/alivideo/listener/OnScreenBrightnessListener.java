/*
 * Forwards each brightness value reported by the player view to a live BaseVideoActivity's
 * setWindowBrightness. Other activity types, and activities already collected, ignore it.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
    private WeakReference<Activity> weakReference;
    public OnScreenBrightnessListener(Activity activity) {

        weakReference = new WeakReference<>(activity);

    }
    @Override
    public void onScreenBrightness(int brightness) {

        Activity activity = weakReference.get();
        // The int is passed through unchanged, so its range is whatever the player view reports.
        if (activity!=null && activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).setWindowBrightness(brightness);
        }
    }
}
