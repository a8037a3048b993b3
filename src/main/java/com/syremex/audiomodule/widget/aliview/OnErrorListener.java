/*
 * Passes player errors, with their ErrorInfo unchanged, to the activity's onError. The activity is
 * held weakly, so nothing happens after it has been collected. BaseVideoActivity is checked before
 * AudioViewActType03, so only the first matching type is called.
 */
package com.syremex.audiomodule.widget.aliview;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.audiomodule.AudioViewActType03;

import java.lang.ref.WeakReference;

//播放失败
public class OnErrorListener implements IPlayer.OnErrorListener {
    private WeakReference<Activity> weakReference;

    public OnErrorListener(Activity activity){
        weakReference = new WeakReference<>(activity);
    }


    @Override
    public void onError(ErrorInfo errorInfo) {
        Activity activity = weakReference.get();

        if (activity == null){
            return;
        }

        if (activity instanceof BaseVideoActivity){
            ((BaseVideoActivity)activity).onError(errorInfo);
        }else if (activity instanceof AudioViewActType03){
            ((AudioViewActType03)activity).onError(errorInfo);
        }
    }

}
