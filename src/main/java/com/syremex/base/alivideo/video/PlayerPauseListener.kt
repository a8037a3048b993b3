/*
 * Singleton pause listener for the video player; a pause triggers nothing here.
 */
package com.syremex.base.alivideo.video

import com.aliyun.player.alivcplayerexpand.listener.OnVideoPauseListener

internal object PlayerPauseListener : OnVideoPauseListener {
    override fun onPause() { //视频暂停回调
    }
}
