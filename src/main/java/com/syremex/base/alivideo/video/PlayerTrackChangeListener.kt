/*
 * Singleton that receives the player's track-switch success callback and does nothing with it.
 */
package com.syremex.base.alivideo.video

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView

internal object PlayerTrackChangeListener :
    AliyunVodPlayerView.OtherTrackChangeListener {
    override fun trackChangeSuccess() {
        //轨道切换成功回调事件,可以做相应的处理
    }
}
