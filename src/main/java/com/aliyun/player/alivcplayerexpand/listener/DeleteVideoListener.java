/*
 * Callback invoked once a video deletion has finished.
 */
package com.aliyun.player.alivcplayerexpand.listener;

/**
 * 删除视频监听
 */
public interface DeleteVideoListener {
    void deleteComplete();
}
