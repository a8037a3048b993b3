/*
 * Answers the player's check on expiring STS or VidAuth credentials. Both methods return
 * AliPlayer.Status.Valid in every case, and the activity lookup does not change the result.
 */
package com.syremex.base.alivideo.listener;

import android.app.Activity;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.syremex.base.alivideo.video.AliVideoAct;

import java.lang.ref.WeakReference;

public class OnVerifyCallback implements AliPlayer.OnVerifyTimeExpireCallback {
    private WeakReference<Activity> weakReference;

    public OnVerifyCallback(Activity aliyunPlayerSkinActivity) {
        weakReference = new WeakReference<>(aliyunPlayerSkinActivity);
    }

    @Override
    public AliPlayer.Status onVerifySts(StsInfo stsInfo) {

        Activity activity = weakReference.get();
        return AliPlayer.Status.Valid;
    }


    @Override
    public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {

        Activity activity = weakReference.get();

        if (activity!=null && activity instanceof AliVideoAct) {
        }
        // Reached on every path, including when the activity is gone or is not an AliVideoAct,
        // because the type check above has an empty body.
        return AliPlayer.Status.Valid;
    }
}
