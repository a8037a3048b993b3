/*
 * Callback reporting that video playback has been paused.
 */
package com.aliyun.player.alivcplayerexpand.listener;

/**
 * 视频暂停事件
 */
public interface OnVideoPauseListener {
    void onPause();
}
