package com.syremex.base.alivideo.video

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.blankj.utilcode.util.ServiceUtils
import com.syremex.base.alivideo.service.AudioPlayService
import com.syremex.base.alivideo.util.AliPlayUtil
import com.syremex.base.alivideo.util.MediaSPStateUtils
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.constant.VideoType
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.NetWorkSpeedWatcher
import com.syremex.base.utils.NetWorkUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.dialog.DialogVideoMode
import kotlin.math.abs

open class VideoPlayerActivity: BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {

    companion object {
        /**
         * Held in the companion, so one player and one courseware are shared by every instance of
         * this activity.
         */
        var aliVideo: AliyunVodPlayerView? = null

        var wareDetail: CourseWareDetail? = null

        private var isExpand = false

    }

    /**
     * 切换互动模式
     */
    private var dialogVideoMode: DialogVideoMode? = null

    private var mCurrentProgress = 0

    private var needPause = false //播放界面不可见时，在视频准备好后不播放

    private var mCurrentPlayType: GlobalPlayerConfig.PLAYTYPE? = null


    fun initListener() {

        // Both values live in the companion and can be cleared elsewhere, so they are checked
        // before each use.
        aliVideo?.setOnPreparedListener {
            if (wareDetail != null && aliVideo != null) {
                binding.tvProgressTime.text = TimeFormater.formatMs(0)
                binding.tvDuration.text = TimeFormater.formatMs(aliVideo!!.duration)
                // The bar's range is the duration in milliseconds, so progress and position share
                // units. For example, a 90 s video gives max 90000.
                binding.seekbar.max = aliVideo!!.duration.toInt()
                // A live resource has no fixed end, so the seek bar is hidden.
                if (wareDetail!!.isLiving) {
                    binding.rlSeekBar.visibility = View.GONE
                } else {
                    binding.rlSeekBar.visibility = View.VISIBLE
                }
                aliVideo!!.setSwitchLineName(wareDetail!!.resourcePlatform)
                // Auto bitrate is chosen only for live resources that are not from another source
                // and are not played through AUTH.
                if (wareDetail!!.isLiving && !GlobalPlayerConfig.IS_OTHER_RESOURCE &&
                    GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.AUTH
                ) {
                    aliVideo!!.selectAutoBitrateTrack()

                }
                // needPause is consumed by a single prepare and then cleared, so the next prepare
                // plays normally.
                if (needPause) {
                    aliVideo!!.pause()
                    needPause = false
                } else {
                    if (aliVideo!!.isAutoPlay) {
                        val duration = aliVideo!!.duration.toInt()
                        val playOffset = wareDetail!!.playOffset
                        if (wareDetail!!.resType == VideoType.LIVE.value()
                            && wareDetail!!.stringLiveStatus != VideoType.STATUS_REPLAY.value()
                        ) {
                            // A live resource not in replay uses its own offset only if it fits
                            // the duration, is not negative and liveType is 1. Otherwise it plays
                            // from 0. An offset past the end falls back to the saved position. For
                            // example, duration 60000 and offset 90000 resume from the value saved
                            // under relId.
                            if (playOffset <= duration) {
                                if (playOffset >= 0 && wareDetail!!.liveType == 1) {
                                    aliVideo!!.seekTo(playOffset.toInt())
                                }
                            } else {
                                aliVideo!!.seekTo(
                                    MediaSPStateUtils.readPlaySeek(wareDetail!!.relId.toString()).toInt()
                                )
                            }
                        } else {
                            aliVideo!!.seekTo(
                                MediaSPStateUtils.readPlaySeek(wareDetail!!.relId.toString()).toInt()
                            )
                        }
                        initTimer()
                    }
                }
            }
        }
        if (aliVideo != null) aliVideo!!.setOnInfoListener { bean ->
            if (bean == null) return@setOnInfoListener
            if (bean.code == InfoCode.CurrentPosition) {
                if (aliVideo != null) {
                    // Reported positions are ignored while a seek is in progress, so a drag is not
                    // pulled back to the old spot. They are also ignored unless playerState is 3.
                    if (!aliVideo!!.isInSeek && aliVideo!!.playerState == 3) {
                        binding.seekbar.progress = bean.extraValue.toInt()
                        binding.tvProgressTime.text = TimeFormater.formatMs(bean.extraValue)
                    }
                }
            }
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvProgressTime.text = TimeFormater.formatMs(i.toLong())
                if (aliVideo != null) {
                    aliVideo!!.requestBitmapByPosition(seekBar.progress)
                }
                // The position is saved only while playing and only when it is not 0, so a stopped
                // or fresh player never overwrites a stored seek.
                if (aliVideo != null && wareDetail != null && aliVideo!!.isPlaying && aliVideo!!.getmCurrentPosition() != 0L) {
                    MediaSPStateUtils.savePlaySeek(
                        wareDetail!!.courseTimetableId.toString(), aliVideo!!.getmCurrentPosition()
                    )
                }
                // mCurrentProgress only ever rises here and is set back to 0 when the first frame
                // starts.
                if (i > mCurrentProgress) {
                    mCurrentProgress = i
                    LogUtils.d("onProgressChanged","mCurrentProgress == $mCurrentProgress seekBar.max == ${seekBar.max}")
                }
                // This fires for drags as well as for player updates, so dragging to the end also
                // reports playback. Reporting also happens on the first frame.
                if (i == seekBar.max) {
                    LogUtils.d("onProgressChanged","progress == $i")
                    reportVideoPlay()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (aliVideo != null) {
                    aliVideo!!.onSeekingStart(seekBar.progress)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (aliVideo != null) {
                    aliVideo!!.onSeekingEnd(seekBar.progress)
                }
            }
        })
        if (aliVideo != null) aliVideo!!.setGestureListener(object :
            AliyunVodPlayerView.GestureListener {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
                if (e1 == null || e2 == null) return
                // Only flings that move less than 200 vertically reach the animation. For example,
                // y going from 100 to 350 is ignored.
                if (abs(e1.y - e2.y).toDouble() >= 200) return
                startAnimation(e1.x, e2.x)
            }

        })
        if (aliVideo != null) aliVideo!!.setmOnPauseListener { }
        if (aliVideo != null) {
            aliVideo!!.setOnErrorListener { info ->
                reportError(info, "2")
            }
        }
        if (aliVideo != null) {
            aliVideo!!.setOutStateChangedListener { newState ->
                EventBusUtils.post(MessageEvent(-1, 3062))
                // The audio service is started only when notifications are allowed. It must also
                // be already running, or the new state must be 3, so other states never launch it.
                if (AliPlayUtil.isNotificationEnabled(context) && (ServiceUtils.isServiceRunning(
                        AudioPlayService::class.java
                    ) || newState == 3)
                ) {
                    // wareDetail must be set before any state change arrives, since every field
                    // here is read with a non-null assertion.
                    AudioPlayService.startAudioPlayService(
                        this@VideoPlayerActivity,
                        if (wareDetail!!.isLiving || wareDetail!!.isAdvance) true else false,
                        wareDetail!!.courseTitle,
                        wareDetail!!.resourceTitle,
                        wareDetail!!.courseImgUrl,
                        if (newState == 3) "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY"
                        else "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE"
                    )
                }
            }
        }
        if (aliVideo != null) {
            aliVideo!!.setOnCompletionListener { onCompletion() }
        }
        if (aliVideo != null) {
            aliVideo!!.setOnScreenBrightness { brightness ->
                //亮度发生了变化
                val window = window
                val attributes = window.attributes
                // The window takes brightness as 0 to 1, while the player reports 0 to 100. For
                // example, 60 becomes 0.6.
                attributes.screenBrightness = brightness / 100f
                window.attributes = attributes
                if (aliVideo != null) {
                    aliVideo!!.setScreenBrightness(brightness)
                }
            }
        }
        if (aliVideo != null) {
            aliVideo!!.setOnTimeExpiredErrorListener {
                // An expired playback credential is handled by requesting a new one rather than by
                // showing an error.
                getPlayAuth()
            }
        }
        if (aliVideo != null) {
            aliVideo!!.setOnFirstFrameStartListener {
                reportVideoPlay()
                mCurrentProgress = 0
            }
        }
        if (aliVideo != null) {
            aliVideo!!.setOnTipClickListener(object : TipsView.OnTipClickListener {
                override fun onRetryPlay(errorCode: Int) {
                    // Simulated live reloads the courseware instead of retrying the current
                    // source.
                    if (GlobalPlayerConfig.SIMULATION_LIVE) {
                        refreshCourseWare()
                    } else {
                        if (aliVideo != null) aliVideo!!.reTry()
                    }
                }

                override fun onStopPlay() {}
                override fun onContinuePlay() {}
                override fun changeQuality() {}
                override fun unChangeQuality() {}
                override fun onRefreshSts() {}
                override fun onReplay() {}
            })
        }
        if (aliVideo != null) {
            aliVideo!!.setOnReplayListener(object : AliyunVodPlayerView.OnReplayListener {
                override fun LiveRePlay() {
                    // The player is reset before the courseware is reloaded, so replay starts from
                    // a clean player state.
                    aliVideo!!.reset()
                    refreshCourseWare(false)
                }
            })
        }
        if (aliVideo != null) {
            aliVideo!!.setVideoStreamTrackTypeListener { }
        }
        if (aliVideo != null) {
            aliVideo!!.startNetWatch()
        }
        if (aliVideo != null) {
            aliVideo!!.setSwitchLineListener(object :
                AliyunVodPlayerView.SwitchLineListener {
                override fun switchLine(isOriginal: Boolean) {
                    switchLinePlay(isOriginal)
                }

            })
        }
        if (aliVideo != null) {
            aliVideo!!.setScreenLockListener(object :
                AliyunVodPlayerView.ScreenLockListener {
                override fun screenLock(isLock: Boolean) {
                    resetScreenContentVisibility(!isLock)
                }
            })
        }
        if (aliVideo != null) {
            aliVideo!!.setVideoPlayerCustomListener(object :
                AliyunVodPlayerView.VideoPlayerCustomListener {
                override fun playerErrorBefore(errorInfo: ErrorInfo) {
                    reportError(errorInfo, "1")
                }

                // This is the stall report. Each course field falls back to 0 or an empty string
                // when wareDetail is null. trackBitrate is empty when there is no VOD track.
                override fun loadingCountReset() {
                    AliDataHubTools.newErrorBuilder().setP_6_evt_error("0")
                        .setP_2_evt_type("user")
                        .setP_3_evt_code("4")
                        .setP_4_evt_name("播放器卡顿")
                        .setP_7_evt_json(
                            "vodPlayUrl=" + StringUtils.getDomain(url) + // 链接
                                    "&trackBitrate=" + // 画质
                                    (if (aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD) == null) "" else aliVideo!!.currentTrack(
                                        TrackInfo.Type.TYPE_VOD
                                    )
                                        .videoBitrate.toString()) + "&platform=" +
                                    (wareDetail?.resourcePlatform ?: "")
                        ) // 课件切换平台
                        .setP_8_evt_remark(
                            "network=" + NetWorkUtil.getNetWorkName(context) +
                                    "&speedroad=" + NetWorkSpeedWatcher.getInstance().currentSpeed +
                                    "&operator=" + NetWorkUtil.getNetworkOperatorName(context)
                        ) // 网络类型
                        .setP_10_res_json(
                            "courseId=" + (if (wareDetail == null) 0 else wareDetail!!.courseId) +
                                    "&resourceId=" + (if (wareDetail == null) 0 else wareDetail!!.resourceId) +  // 课件id
                                    "&courseTimetableId=" +
                                    (if (wareDetail == null) 0 else wareDetail!!.courseTimetableId) +  // 课件细表id
                                    "&isVidPlay=" + (mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.AUTH) +  // 是否VID播放
                                    "&liveType=" +
                                    (if (wareDetail == null) 0 else wareDetail!!.liveType) +  // 直播类型
                                    "&liveStatus=" +
                                    (wareDetail?.stringLiveStatus ?: "") +  // 直播状态
                                    "&resourceTitle=" + (if (wareDetail == null || wareDetail!!.resourceTitle == null) "" else wareDetail!!.resourceTitle) // 课件标题
                        ) // 课件信息
                        .post()
                }
            })
        }
        if (aliVideo != null) aliVideo!!.setOtherTrackChangeListener { }

        binding.llChangeMode.setOnClickListener {
            dialogVideoMode?.let {
                it.show(supportFragmentManager,"dialogVideoMode")
            }
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("点击切换互动模式")
                .setP_5_click_target("SWITCH_INTERACTIVE_MODE")
                .putP_25_param("live_id",wareDetail?.liveId.toString())
                .post()
        }

        binding.llChangeLandscape.setOnClickListener {
            toMeeting()
        }

        binding.ivExitClear.setOnClickListener {
            resetScreenContentVisibility(true)
            // rlXy shows again only in portrait and only when aspectRatioType is not 1.
            binding.rlXy.visibility = if(ScreenUtil.isPortrait(context) && wareDetail?.aspectRatioType != 1) View.VISIBLE else View.GONE
        }
    }

}
