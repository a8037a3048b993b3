/*
 * Turns media-button broadcasts that carry a KeyEvent into events posted on the app's event bus.
 * Each handled key code maps to a MessageEvent code: 3304 carries a play or pause string, while
 * 3305 and 3306 carry no payload. The stop key also stops AudioFloatPlayerService. The action
 * constants are not read here; AudioPlayServiceType03 compares its start intent's action against
 * the play and pause ones.
 */
package com.syremex.audiomodule.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.syremex.base.utils.LogUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

/**
 * 音频播放广播接收器
 * 处理媒体按键广播并转发为播放控制事件
 */
public class AudioNotificationActionReceiver extends BroadcastReceiver {

    // 通知栏按钮操作动作
    public static final String ACTION_PLAY_PREVIOUS = "com.syremex.base.alivideo.service.ACTION_PLAY_PREVIOUS";
    /**
     * Only ACTION_PLAY_PLAY and ACTION_PLAY_PAUSE are checked by
     * AudioPlayServiceType03.onStartCommand, where they set its isPlaying flag.
     */
    public static final String ACTION_PLAY_PLAY = "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY";
    public static final String ACTION_PLAY_PAUSE = "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE";
    public static final String ACTION_PLAY_NEXT = "com.syremex.base.alivideo.service.ACTION_PLAY_NEXT";
    public static final String ACTION_DELETE = "com.syremex.base.alivideo.service.ACTION_DELETE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 接收MEDIA_BUTTON系统广播（蓝牙/耳机）
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Only the key-down half is handled, so a press that delivers both down and up posts a
            // single event. A missing KeyEvent is ignored.
            if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                LogUtils.d("AudioPlayService", "onReceive: " + keyEvent.getKeyCode());
                switch (keyEvent.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        EventBusUtils.post(new MessageEvent<>("pause", 3304));
                        break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        EventBusUtils.post(new MessageEvent<>("pause", 3304));
                        // The pause event is posted before the service is stopped, so listeners
                        // receive it first.
                        AudioFloatPlayerService.stopAudioPlayService(context);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // The string depends on AudioFloatPlayerService.isPlaying at the moment of
                        // the press: "play" when it is true, "pause" otherwise.
                        EventBusUtils.post(new MessageEvent<>(AudioFloatPlayerService.isPlaying ? "play" : "pause", 3304));
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        // Key codes not listed here fall through the switch and post nothing.
                        EventBusUtils.post(new MessageEvent<>(3305));
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        EventBusUtils.post(new MessageEvent<>(3306));
                        break;
                }
            }
        }
    }
}
