/*
 * Callback pair reporting whether a video has started or not.
 */
package com.aliyun.player.alivcplayerexpand.listener;

/**
 * 视频没开始和已开始监听
 */
public interface OnVideoStartListener {
    void onStart();
    void unStart();
}
