/*
 * Static helpers over the system AudioManager that read and set music-stream volume as a
 * percentage, and read or set the audio mode.
 */
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音量工具类
 */
public class VolumeUtil {
    /**
     * 设置系统音量
     *
     * @param progress 音量百分比
     */
    public static void setSystemVolume(Context context, float progress) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The percentage is scaled to the device's step range and truncated. For example, 50 with
        // a maximum of 15 gives 7.5, which is stored as 7.
        int index = (int) ((progress / 100) * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 获取系统音量
     */
    public static int getSystemVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down, so a set-then-read round trip loses precision: 7 of 15
        // reads back as 46, not 50.
        return currentVolume * 100 / maxVolume;
    }

    /**
     * 获取模式
     */
    public static int getMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getMode();
    }

    /**
     * 设置模式
     *
     * @param mode    音频模式 请参照 AudioManager 文档
     */
    public static void setMode(Context context, int mode) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(mode);
    }
}
