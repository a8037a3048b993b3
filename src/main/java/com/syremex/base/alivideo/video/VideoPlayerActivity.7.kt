package com.syremex.base.alivideo.video

import android.os.CountDownTimer
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource
import com.syremex.base.BaseApplication
import com.syremex.base.alivideo.util.AliPlayUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.constant.VideoType
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.video.PlayAuthBean
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import kotlin.math.abs

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {

    private var url = ""
    private var coverUrl = ""
    private var domain: String? = null
    private lateinit var mCurrentPlayType: GlobalPlayerConfig.PLAYTYPE
    private var downTimer: CountDownTimer? = null

    private fun initDataSource() {
        LogUtils.d("outPutAct", "initDataSource")
        if (aliVideo == null || wareDetail == null) {
            return
        }
        aliVideo!!.showLiveRoomView(false)
        aliVideo!!.showStandAloneLiveView(null, false)
        if (wareDetail!!.resType == VideoType.LIVE.value() && wareDetail!!.stringLiveStatus == VideoType.STATUS_ADVANCE.value()) {
            //直播未开始,距开播小于10分钟时启动倒计时
            if (wareDetail!!.liveType == 1) {
                val playOffset = wareDetail!!.playOffset
                // Countdown only when the start is at most 10 minutes away (600000 ms). A
                // playOffset of -300000 runs a 300000 ms timer; a positive offset or one beyond
                // -600000 sets no timer.
                if (playOffset < 0 && abs(playOffset.toDouble()) <= 600000) {//小于10分钟
                    // Cancel any earlier countdown so only one pending refresh can fire.
                    if (downTimer != null) {
                        downTimer!!.cancel()
                    }
                    // onTick does nothing; only onFinish matters, which reloads the courseware and
                    // re-runs the null check.
                    downTimer = object : CountDownTimer(abs(playOffset.toDouble()).toLong(), 5000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            refreshCourseWare(false)
                        }
                    }.start()
                }
            }
            // Event 3062 is posted on every exit where playback does not start, including a live
            // session that has not begun.
            EventBusUtils.post(MessageEvent(-1, 3062))
            return
        }
        // With no URL, give up when there is no other line or the line was already switched.
        if (StringUtils.isEmpty(url) &&
            (wareDetail!!.aloneLine() || (aliVideo != null && aliVideo!!.isHasSwitchLine()))
        ) {
            //无可用播放地址
            aliVideo!!.setCoverUri(coverUrl)
            if (wareDetail!!.resType == VideoType.LIVE.value()) {
                if (wareDetail!!.stringLiveStatus != VideoType.STATUS_REPLAY.value()) {
                    ToastUtil.showToast(context, "播放地址有误,请稍后再试")
                }
            } else {
                ToastUtil.showToast(context, "播放地址有误,请稍后再试")
            }
            EventBusUtils.post(MessageEvent(-1, 3062))
            return
        }
        // The platform is swapped at most once here. setHasSwitchLine(true) is set before retrying
        // so later failures stop instead of looping.
        if (StringUtils.isEmpty(url) && !wareDetail!!.aloneLine() && aliVideo != null) {
            if (!aliVideo!!.isHasSwitchLine()) {
                wareDetail!!.resourcePlatform = if (wareDetail!!.isOtherPlatform) "aliyun" else "huawei"
                aliVideo!!.setHasSwitchLine(true)
                setUrlValue()
                setPlayType()
            }
            if (StringUtils.isEmpty(url)) {
                aliVideo!!.setCoverUri(coverUrl)
                if (wareDetail!!.resType == VideoType.LIVE.value()) {
                    if (wareDetail!!.stringLiveStatus != VideoType.STATUS_REPLAY.value()) {
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试")
                    }
                } else {
                    ToastUtil.showToast(context, "播放地址有误,请稍后再试")
                }
                EventBusUtils.post(MessageEvent(-1, 3062))
                return
            }
        }
        // On-air live with liveType 0 skips the auth request. A vid from the main platform needs a
        // play auth first. Everything else plays directly.
        aliVideo!!.setAutoPlay(true)
        if (wareDetail!!.isLiving() && wareDetail!!.liveType == 0) {
            setPlayMethod()
        } else if (!wareDetail!!.typeIsNotVid(url) && !wareDetail!!.isOtherPlatform) {
            getPlayAuth()
        } else {
            setPlayMethod()
        }
    }

    /**
     * With onlyResetWare true, the detail is replaced without re-running the null check.
     */
    fun refreshCourseWare(onlyResetWare: Boolean) {
        if (wareDetail == null) return
        viewModel.getCourseWareDetail(wareDetail!!.courseId, wareDetail!!.relId, object : ResponseObserver<CourseWareDetail>() {
            override fun onSuccess(courseWareDetail: CourseWareDetail) {
                wareDetail = courseWareDetail
                if (!onlyResetWare) checkCourseWareIsNull()
            }

            override fun onFail(rxError: RxError) {
                ToastUtil.showToast(context, rxError.mes)
            }
        })
    }

    protected fun getPlayAuth() {
        viewModel.getPlayAuth(
            GlobalPlayerConfig.mVid,
            object : ResponseObserver<PlayAuthBean>() {
                override fun onSuccess(playAuthBean: PlayAuthBean) {
                    domain = playAuthBean.domain
                    GlobalPlayerConfig.mPlayAuth = playAuthBean.playAuth
                    // From here url holds the play auth string, not a media address.
                    url = GlobalPlayerConfig.mPlayAuth
                    // An empty auth counts as a failure. The first failure switches line; after
                    // that the cover and a toast are shown.
                    if (StringUtils.isEmpty(GlobalPlayerConfig.mPlayAuth)) {
                        if (aliVideo != null && aliVideo!!.isHasSwitchLine()) {
                            //已切换过线路,不再重试
                            aliVideo!!.setCoverUri(coverUrl)
                            ToastUtil.showToast(context, "播放地址有误,请稍后再试")
                            return
                        }
                        switchLinePlay(false)
                    } else {
                        setPlayMethod()
                    }
                }

                override fun onFail(rxError: RxError) {
                    if (aliVideo != null && aliVideo!!.isHasSwitchLine()) {
                        //已切换过线路,不再重试
                        reportPlayerException("0")
                        ToastUtil.showToast(context, rxError.mes)
                        return
                    }
                    switchLinePlay(false)
                }
            }
        )
    }

    private fun setPlayMethod() {
        if (wareDetail == null) {
            return
        }
        // Snapshot the play type before the async cache lookup; the callback compares against this
        // copy.
        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
        //如果本地有缓存，就选择本地缓存进行播放
        AliyunDownloadManager.getInstance(BaseApplication._application)
            .getLoadedDatas_byRelid(wareDetail!!.relId.toString(), object : LoadDbVideoListenerr {
                override fun onLoadSuccess(info: AliyunDownloadMediaInfo?) {
                    if (aliVideo == null) return
                    if (info == null) {
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = wareDetail!!.isOtherPlatform
                        aliVideo!!.setHaveMoreThanOneLine(!wareDetail!!.aloneLine())
                        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
                            val knowledgeInfo = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain)
                            aliVideo!!.setAuthInfo(knowledgeInfo)
                        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
                            if (GlobalPlayerConfig.SIMULATION_LIVE && !wareDetail!!.typeIsNotVid(GlobalPlayerConfig.mVid)) {
                                if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                    getHuaWeiUrl()
                                } else {
                                    val knowledgeInfo = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain)
                                    aliVideo!!.setAuthInfo(knowledgeInfo)
                                }
                            } else {
                                if (!wareDetail!!.aloneLine()) {
                                    // Relies on backUpList having at least one entry whenever more
                                    // than one line exists.
                                    aliVideo!!.setOtherTrackInfos((wareDetail!!.backUpList[0] as CourseWareDetail.BackUpList).liveUrlBackUpList)
                                }
                                setUrlPlay(null)
                            }
                        } else {
                            if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                getHuaWeiUrl()
                            } else {
                                setUrlPlay(null)
                            }
                        }
                    } else {
                        // A local cache file always plays as a single-line URL source on the main
                        // platform, overriding the global play type.
                        aliVideo!!.setHaveMoreThanOneLine(false)
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = false
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL
                        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
                        setUrlPlay(info)
                    }
                }
            }
            )
    }

    private fun getHuaWeiUrl() {
        viewModel.getHwUrl(url, object : ResponseObserver<List<OtherTrackInfo>>() {
            override fun onSuccess(data: List<OtherTrackInfo>) {
                // An empty track list is handled like a request failure: switch line once, then
                // stop.
                if (data.isEmpty()) {
                    if (aliVideo != null && aliVideo!!.isHasSwitchLine()) {
                        //已切换过线路,不再重试
                        aliVideo!!.setCoverUri(coverUrl)
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试")
                        return
                    }
                    switchLinePlay(false)
                } else {
                    GlobalPlayerConfig.mUrlPath = getOtherUrl(data)
                    url = GlobalPlayerConfig.mUrlPath
                    // The fetched tracks are written back into the first backup entry, so the line
                    // list shows the same addresses.
                    if (!wareDetail!!.aloneLine()) {
                        (wareDetail!!.backUpList[0] as CourseWareDetail.BackUpList).liveUrlBackUpList = data
                        wareDetail!!.resourcePlatform = "huawei"
                        aliVideo!!.setOtherTrackInfos(data)
                    }
                    setUrlPlay(null)
                }
            }

            override fun onFail(rxError: RxError) {
                if (aliVideo != null && aliVideo!!.isHasSwitchLine()) {
                    reportPlayerException("1")
                    ToastUtil.showToast(context, rxError.mes)
                    return
                }
                switchLinePlay(false)
            }
        })
    }

    private fun switchLinePlay(byUser: Boolean) {
        if (aliVideo == null || wareDetail == null) {
            return
        }
        // Marked before toggling so every failure path after this point stops retrying. Each call
        // flips IS_OTHER_RESOURCE between the two platforms.
        aliVideo!!.setHasSwitchLine(true)
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            wareDetail!!.resourcePlatform = "huawei"
        } else {
            wareDetail!!.resourcePlatform = "aliyun"
        }
        // Reset the player before the new URL and play type are applied.
        aliVideo!!.resetPlayOnly()
        setUrlValue()
        setPlayType()
        startPlayVideo()
    }

    private fun setUrlPlay(downloadMediaInfo: AliyunDownloadMediaInfo?) {
        val localSource = UrlSource()
        // A cache entry with an empty savePath falls back to the network path.
        if (downloadMediaInfo == null || StringUtils.isEmpty(downloadMediaInfo.savePath)) {
            localSource.setUri(GlobalPlayerConfig.mUrlPath)
        } else {
            localSource.setUri(downloadMediaInfo.savePath)
            ToastUtil.showToast(context, "正在播放本地缓存的文件")
        }
        if (aliVideo != null) {
            aliVideo!!.setLocalSource(localSource)
        }
    }

    /**
     * Shared across instances; both must be set before initDataSource, which returns early if
     * either is null.
     */
    companion object {
        var wareDetail: CourseWareDetail? = null
        var aliVideo: AliyunVodPlayerView? = null
    }
}
