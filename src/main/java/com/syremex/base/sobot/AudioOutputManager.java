/*
 * Switches where call audio plays through the Android AudioManager: loudspeaker, earpiece, or a
 * normal-mode path for headsets. getInstance lazily builds one shared instance, and setAudioOutput
 * maps each AudioOutput constant to AudioManager calls, sending the speaker and earpiece cases
 * through the static switchAudioOutput with BaseApplication._application.
 */
package com.syremex.base.sobot;

import android.content.Context;
import android.media.AudioManager;

import com.syremex.base.BaseApplication;

public class AudioOutputManager {
    /**
     * 单例
     */
    private static AudioOutputManager instance;
    /**
     * context
     */
    private Context context;
    /**
     * 音频管理器
     */
    private AudioManager audioManager;

    //获取设备实例
    public static AudioOutputManager getInstance(Context context) {
        // Once built, the instance keeps the first context; context arguments of later calls are
        // ignored.
        if (instance == null) {
            instance = new AudioOutputManager(context);
        }
        return instance;
    }

    //构造函数
    public AudioOutputManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    //音频类型 扬声器 听筒 耳机模式
    public enum AudioOutput {
        SPEAKER(0), EARPIECE(1), HEADSET(2);
        private int value;

        AudioOutput(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public void setAudioOutput(AudioOutput value) {
        // A null value makes the switch throw a NullPointerException.
        switch (value) {
            case SPEAKER:
                switchAudioOutput(BaseApplication._application, true);
                break;
            case EARPIECE:
                switchAudioOutput(BaseApplication._application, false);
                break;
            case HEADSET:
                // Unlike the other cases, this leaves the voice-call volume alone and returns the
                // mode to MODE_NORMAL.
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                break;
        }
    }

    public static void switchAudioOutput(Context mContext, boolean bSpeaker) {
        try {
            if (mContext == null) {
                return;
            }
            AudioManager audioManager = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE));
            if (audioManager == null) {
                return;
            }
            // Both branches set MODE_IN_COMMUNICATION and raise the voice-call stream to its
            // maximum volume; they differ only in the speakerphone flag.
            if (bSpeaker) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        AudioManager.FLAG_PLAY_SOUND);
                audioManager.setSpeakerphoneOn(true);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        AudioManager.FLAG_PLAY_SOUND);
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so a change applied before the exception, such
            // as the mode, stays in place.
            e.printStackTrace();
        }
    }
}
