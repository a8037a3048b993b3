/*
 * Subclasses the player view's loading-status listener unchanged, passing the view and the
 * isAdvPlayer flag to its constructor.
 */
package com.syremex.base.alivideo.listener;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public class AliLoadingStatusListener extends AliyunVodPlayerView.VideoPlayerLoadingStatusListener {
    public AliLoadingStatusListener(AliyunVodPlayerView aliyunVodPlayerView, boolean isAdvPlayer) {
        super(aliyunVodPlayerView, isAdvPlayer);
    }
}
