package com.syremex.base.alivideo.video

import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.theme.Theme
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.syremex.base.alivideo.util.AliConfigUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.constant.VideoType
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.utils.DeviceUtil
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.StringUtils

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    private var mCurrentBrightValue = 0
    private var mCurrentPlayType: GlobalPlayerConfig.PLAYTYPE? = null

    companion object {
        @JvmStatic
        private var aliVideo: AliyunVodPlayerView? = null

        @JvmStatic
        private var wareDetail: CourseWareDetail? = null
    }

    private fun setPlayType() {
        // wareDetail must be non-null here.
        when (wareDetail!!.stringLiveStatus) {
            VideoType.STATUS_REPLAY.value() -> {
                authOrUrl()
            }
            // Advance status clears the vid, url path and url so nothing plays yet.
            VideoType.STATUS_ADVANCE.value() -> {
                GlobalPlayerConfig.mVid = ""
                GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                url = GlobalPlayerConfig.mUrlPath
            }
            else -> {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS
                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS
            }
        }
    }

    var url: String = ""
        private set
    /**
     * Reads url, so setUrlValue must run first; an empty url always falls back to URL play.
     */
    private fun authOrUrl() {
        //true url播放 false 走authToken
        if (wareDetail!!.isOtherPlatform || StringUtils.isEmpty(url) || wareDetail!!.typeIsNotVid(url)) {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL
        } else {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
        }
    }

    private fun resetVideoConfig() {
        // No-op until both shared statics are set.
        if (wareDetail == null || aliVideo == null) {
            return
        }

        switchVideoMode()

        // For liveType 1, a stream that is currently living never loops; otherwise the saved user
        // preference applies, defaulting to true.
        if (wareDetail!!.liveType == 1) {
            GlobalPlayerConfig.IS_ORDER_PLAY = if (wareDetail!!.stringLiveStatus == VideoType.STATUS_LIVING.value()) {
                false
            } else {
                SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true)
            }
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true)
        }
        aliVideo!!.setKeepScreenOn(true)
        aliVideo!!.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        aliVideo!!.showCling(false)
        //设置主题
        aliVideo!!.setTheme(Theme.Red)
        //保持当前亮度
        aliVideo!!.setScreenBrightness(mCurrentBrightValue)
        //隐藏弹幕
        aliVideo!!.hideDanmakuView()
        // Looping follows IS_ORDER_PLAY as set above.
        aliVideo!!.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY)
        AliConfigUtil.initPlayerConfig(aliVideo, this)
    }

    private fun setUrlValue() {
        if (wareDetail != null) {
            if (wareDetail!!.isOtherPlatform) {
                wareDetail!!.resourcePlatform = "huawei"
                if (wareDetail!!.aloneLine()) {
                    GlobalPlayerConfig.mVid = ""
                    GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                    url = GlobalPlayerConfig.mUrlPath
                } else {
                    // Expects backUpList to hold at least one entry; only the first is used.
                    val bean = wareDetail!!.backUpList[0]
                    // This local shadows the url property, hence this.url below.
                    val url = getOtherUrl(bean.liveUrlBackUpList)
                    if (wareDetail!!.isLiving) {
                        // Simulated live plays the file id, not the track url chosen above.
                        if (GlobalPlayerConfig.SIMULATION_LIVE) {
                            GlobalPlayerConfig.mVid = bean.resourceFileId
                            GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                            this.url = GlobalPlayerConfig.mUrlPath
                        } else {
                            GlobalPlayerConfig.mVid = url
                            GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                            this.url = GlobalPlayerConfig.mUrlPath
                        }
                    } else {
                        GlobalPlayerConfig.mVid = bean.resourceFileId
                        GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                        this.url = GlobalPlayerConfig.mUrlPath
                    }
                }
            } else {
                wareDetail!!.resourcePlatform = "aliyun"
                GlobalPlayerConfig.mVid = wareDetail!!.resourceUrl
                GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                url = GlobalPlayerConfig.mUrlPath
            }
        }
    }

    /**
     * Returns "" for a null or empty list. Prefers "SD" on screens at least 1080 wide, otherwise
     * "FLUENT"; e.g. width 720 picks "FLUENT". With no match, the first entry's url is used.
     */
    private fun getOtherUrl(list: List<OtherTrackInfo>?): String {
        var url = ""
        val quality = if (DeviceUtil.getDevResoWidth() >= 1080) {
            "SD"
        } else {
            "FLUENT"
        }
        if (list == null || list.isEmpty()) {
            return url
        }
        for (bean in list) {
            if (bean.quality == quality) {
                url = bean.url
                // The current track is set only on a quality match, never on the first-entry
                // fallback.
                aliVideo?.setCurrentOtherTrack(list.indexOf(bean))
                break
            }
        }
        if (StringUtils.isEmpty(url)) {
            url = list[0].url
        }
        return url
    }
}
