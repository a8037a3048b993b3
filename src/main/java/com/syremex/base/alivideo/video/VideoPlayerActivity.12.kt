package com.syremex.base.alivideo.video

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.google.gson.Gson
import com.syremex.base.alivideo.adapter.VideoImAdapter
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.im.ChatRoomClient
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.mqqt.MessageBean
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.NetWorkSpeedWatcher
import com.syremex.base.utils.NetWorkUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.alidatahub.AliDataHubTools
import kotlin.jvm.JvmStatic

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {

    private var videoImAdapter: VideoImAdapter? = null
    private var url: String = ""

    private fun msgIsEmpty(message: MessageBean?): Boolean {
        // && binds tighter than ||, so a message counts as empty when it is null, when both text
        // and image are empty, or when the sender name is empty even if it has content.
        return message == null || StringUtils.isEmpty(message.msg) && StringUtils.isEmpty(message.imageUrl) || StringUtils.isEmpty(
            message.uname
        )
    }


    var flag: String? = null

    private var isLoadingIm = false

    private fun loadHistoryMsg() {
        // Only one history request is made while isLoadingIm is set, and the flag is raised before
        // the call.
        if (isLoadingIm) {
            return
        }
        LogUtils.d("trtc-im", "loadHistoryMsg")
        isLoadingIm = true
        ChatRoomClient.instance().getHistroyList(flag)
    }

    internal fun addLiveMessage(message: MessageBean?) {
        val items = videoImAdapter?.items ?: return
        // Appends are serialised on the adapter's own list, so the duplicate check and the append
        // see the same contents.
        synchronized(items) {
            // Duplicates are detected with the list's contains, so a message equal to one already
            // shown is dropped.
            if (!items.contains(message)) {
                //判空
                if (msgIsEmpty(message)){
                  return
                }
                videoImAdapter?.append(message, binding.recyclerviewIm)
                if (!ChatRoomClient.instance().isPaused(flag)) {
                    // Runs after the append, so items.size - 1 is the new message; scrolling is
                    // skipped while the room is paused.
                    binding.recyclerviewIm.smoothScrollToPosition(items.size - 1)
                }
            }
        }
    }

    private  var mCurrentPlayType:  GlobalPlayerConfig.PLAYTYPE? = null

    private fun switchVideoMode() {
        if (wareDetail == null) return
        changeVideo169()
    }

    private fun changeVideo169() {
        if (aliVideo != null) {
            val layoutRoot = aliVideo!!.layoutParams
            if (layoutRoot != null) {
                // The player must sit in a RelativeLayout, or this cast throws.
                val layoutParams = layoutRoot as RelativeLayout.LayoutParams
                if (ScreenUtil.isPortrait(context)) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (wareDetail!!.aspectRatioType == 2) {
                        // Type 2 is shown 16:9 in portrait: a 1080 px wide screen gives a height
                        // of 607 px, placed 200 dp below the top.
                        layoutParams.height = (ScreenUtils.getWidth(context) * 9F / 16F).toInt()
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 200F)
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 0F)
                    }
                } else {
                    if (wareDetail!!.aspectRatioType == 2) {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // In landscape the width follows the height at 16:9: a 1080 px tall screen
                        // gives 1920 px, centred in rlVideo.
                        layoutParams.width = (ScreenUtil.getScreenHeight(context) * 16F / 9F).toInt()
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 0F)
                        binding.rlVideo.gravity = Gravity.CENTER
                    } else {
                        // Other ratios in landscape switch the screen mode before the player is
                        // stretched to fill the parent.
                        changeScreenMode()
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 0F)
                    }
                }
                aliVideo?.layoutParams = layoutParams
            }
        }
    }

    fun getUrl(): String {
        var url = ""
        if (aliVideo != null && wareDetail != null) {
            if (wareDetail!!.isOtherPlatform) {
                // 其他平台
                if (wareDetail!!.backUpList.size > 0) {
                    // The backup URL is taken from the first backup entry at the player's current
                    // track index, and only when that index is in range.
                    if (wareDetail!!.backUpList[0].liveUrlBackUpList.size > aliVideo!!.currentOtherTrackIndex) {
                            url = wareDetail!!.backUpList[0].liveUrlBackUpList[aliVideo!!.currentOtherTrackIndex].url
                    }
                }
            } else {
                // 非其他平台
                if (wareDetail!!.typeIsNotVid(this.url)) {
                    // Non-vid sources report the URL held by this activity instead of asking the
                    // player.
                    return this.url
                }
                if (aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                    url = aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD).vodPlayUrl
                }
            }
        }
        // Returns "" when the player or course detail is missing or no URL could be found.
        return url
    }

    protected fun reportError(errorCode: ErrorInfo, error: String?) {
        // Nothing is reported unless both the player and the course detail are set.
        if (aliVideo != null && wareDetail != null) {
            var json = ""
            if (aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                val gson = Gson()
                json = gson.toJson(aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD))
            }
            AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error(error)
                .setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json(
                    "code=" + errorCode.code + "&message=" + errorCode.msg + "&sdk_version=" + aliVideo!!.sdkVersion
                            + "&track=" + json + "&vodPlayUrl=" +
                            StringUtils.getDomain(getUrl()) +
                            "&trackBitrate=" + (if (aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD) != null) aliVideo!!.currentTrack(
                        TrackInfo.Type.TYPE_VOD
                    ).videoBitrate.toString() else "")
                            + "&platform=" + wareDetail!!.resourcePlatform
                )
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().recentSpeed +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json(
                    "courseId=" + wareDetail!!.courseId +
                            "&resourceId=" + wareDetail!!.resourceId + "&courseTimetableId=" + wareDetail!!.courseTimetableId
                            + "&isVidPlay=" + (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                            + "&liveType=" + wareDetail!!.liveType + "&liveStatus=" + wareDetail!!.stringLiveStatus + "&resourceTitle=" + wareDetail!!.resourceTitle
                )
                .post()
        }
    }

    protected fun reportPlayerException(error: String) {
        AliDataHubTools.newErrorBuilder()
            .setP_6_evt_error("0")
            .setP_2_evt_type("user")
            .setP_3_evt_code("2")
            .setP_4_evt_name("播放器播放异常")
            .setP_7_evt_json("vid=" + GlobalPlayerConfig.mVid + "&type=" + error)
            .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().recentSpeed +
                    "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
            .post()
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
        downEvent: MotionEvent,
        upEvent: MotionEvent,
        velocityX: Float,
        velocityY: Float
        ): Boolean {
            try {
                val move = downEvent.y - upEvent.y
                // A fling that drifts less than 200 px vertically counts as a horizontal swipe on
                // the player.
                val onPlayer = Math.abs(move.toDouble()) < 200
                if (onPlayer) {
                    startAnimation(downEvent.x, upEvent.x)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The fling is always consumed, even when it is ignored or fails.
            return true
        }
    }

    protected open fun refreshCourseWare() {}

    companion object {

        /**
         * Held in the companion, so every instance shares the same player and course detail.
         */
        var aliVideo: AliyunVodPlayerView? = null

        var wareDetail: CourseWareDetail? = null

        val aliVideoPlayer: AliyunVodPlayerView?
            get() = aliVideo


        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, VideoPlayerActivity::class.java))
        }

        /**
         * Set this before open(); switchVideoMode does nothing while wareDetail is null.
         */
        fun setCourseWareDetail(courseWare: CourseWareDetail?) {
            Log.d("TAG", "setCourseWareDetail: " + courseWare)
            wareDetail = courseWare
        }
    }
}
