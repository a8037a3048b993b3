/*
 * Turns media-button broadcasts into event-bus messages for the code that drives playback. Only
 * ACTION_MEDIA_BUTTON intents carrying a key-down event are handled. Play posts "start" and
 * play/pause posts "pause", both with code 3304, and stop posts "pause" and also stops
 * AudioPlayService. Next and previous post codes 3305 and 3306 with no payload.
 */
package com.syremex.base.alivideo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.syremex.base.utils.LogUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

public class NotificationActionReceiver extends BroadcastReceiver {

    public static final String ACTION_PLAY_PREVIOUS = "com.syremex.base.alivideo.service.ACTION_PLAY_PREVIOUS";
    public static final String ACTION_PLAY_NEXT = "com.syremex.base.alivideo.service.ACTION_PLAY_NEXT";
    /**
     * ACTION_PLAY_PLAY and ACTION_PLAY_PAUSE are the actions onStartCommand matches to set
     * isPlaying; this receiver acts on key codes, not on these strings.
     */
    public static final String ACTION_PLAY_PLAY = "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY";
    public static final String ACTION_PLAY_PAUSE = "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE";
    public static final String ACTION_DELETE = "com.syremex.base.alivideo.service.ACTION_DELETE";


    @Override
    public void onReceive(Context context, Intent intent) {
        //接收到广播，发送事件
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Acting only on ACTION_DOWN keeps a press that also delivers an up event from posting
            // twice; an intent with no key event is ignored.
            if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            LogUtils.d("AudioPlayService", "onReceive: " + event.getKeyCode());
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY://126
                    EventBusUtils.post(new MessageEvent<String>("start", 3304));
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE://85
                    EventBusUtils.post(new MessageEvent<String>("pause", 3304));
                    break;
                // Reached through the notification's delete intent: it posts "pause" first, then
                // stops the service.
                case KeyEvent.KEYCODE_MEDIA_STOP://86
                    EventBusUtils.post(new MessageEvent<String>("pause", 3304));
                    AudioPlayService.stopAudioPlayService(context);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT://87
                    EventBusUtils.post(new MessageEvent<>(3305));
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS://88
                    EventBusUtils.post(new MessageEvent<>(3306));
                    break;
            }

        }
    }
}
