/*
 * Records whether the player view selected only the video track or only the audio track in the
 * process-wide GlobalPlayerConfig.videotype, so every reader of that field sees the latest choice.
 */
package com.syremex.base.alivideo.video

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView

internal class PlayerTrackTypeListener :
    AliyunVodPlayerView.VideoStreamTrackTypeListener {
    override fun onlyVideoType() {
        //只选中视频轨
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.VIDEO
    }

    override fun onlyAudioType() {
        //只选中音频轨
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO
    }
}
