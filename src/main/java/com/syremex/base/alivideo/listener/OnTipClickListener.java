/*
 * Receives button presses from the player's tips overlay. Only the retry action forwards anything:
 * the tip code goes to a live BaseVideoActivity's onTipClick. Continue, stop, replay, STS refresh
 * and the quality-change callbacks are accepted and do nothing here.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.syremex.base.alivideo.video.BaseVideoActivity;

import java.lang.ref.WeakReference;

public class OnTipClickListener implements TipsView.OnTipClickListener {
    private WeakReference<Activity> weakReference;

    public OnTipClickListener(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onContinuePlay() {

    }

    @Override
    public void onStopPlay() {

    }

    @Override
    public void onRetryPlay(int code) {
        Activity activity = weakReference.get();

        // The code from the tips view is passed through unchanged, so the activity decides how to
        // retry for each case.
        if (activity!=null && activity instanceof BaseVideoActivity) {
            ((BaseVideoActivity) activity).onTipClick(code);
        }
    }



    @Override
    public void onReplay() {

    }

    @Override
    public void onRefreshSts() {

    }

    @Override
    public void changeQuality() {

    }

    @Override
    public void unChangeQuality() {

        Activity activity = weakReference.get();
        if (activity != null) {
            if (activity instanceof BaseVideoActivity) {

            }
        }
    }
}
