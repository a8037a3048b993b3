package com.syremex.base.alivideo.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.syremex.base.R
import com.syremex.base.alivideo.service.AudioPlayService
import com.syremex.base.alivideo.util.AliPlayUtil
import com.syremex.base.alivideo.util.MediaSPStateUtils
import com.syremex.base.alivideo.view.OpenNotificationPermissionDialog
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.model.NoteInfo
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.mqqt.MessageBean
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.PendantHelper
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import kotlin.math.abs

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    private val TAG = javaClass.simpleName

    companion object {
        /**
         * Static fields are shared by every instance of this activity; a new onCreate overwrites
         * them.
         */
        var wareDetail: CourseWareDetail? = null
        var aliVideo: AliyunVodPlayerView? = null
    }

    private var isFirstResume: Boolean = false
    /**
     * While a detector exists it handles every touch. If it throws, the default handling is used
     * instead.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if (mGestureDetector != null) {
                mGestureDetector!!.onTouchEvent(event)
            } else super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            super.onTouchEvent(event)
        }
    }

    private var notificationIsAllow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the courseware from saved state so it survives process recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("detail")) {
            wareDetail = savedInstanceState["detail"] as CourseWareDetail?
        }
        EventBusUtils.postCode(3297)
        hasPause = false
        // The player is held in the companion object, so one left by an earlier instance is
        // destroyed before a new one replaces it.
        aliVideo?.onDestroy()
        aliVideo = null
        aliVideo = AliyunVodPlayerView(context, true)
        // Clears the container so only the newly created player view is attached.
        binding.rlVideo.removeAllViews()
        binding.rlVideo.addView(aliVideo)
        ContextCompat.getDrawable(context, R.drawable.ic_video_mode_change_white)?.let {
            binding.llChangeLandscape.setCompoundDrawablesWithIntrinsicBounds(
                it, null, null, null
            )
            binding.llChangeLandscape.compoundDrawablePadding = ScreenUtil.dip2px(context, 3f)
        }
        binding.llChangeLandscape.text = "切换互动模式"
        binding.llChangeLandscape.setBackgroundResource(R.drawable.bg_white_broder_transpant)
        checkCourseWareIsNull()
        initPip()
        mGestureDetector = GestureDetector(this, MyGestureListener())
        AliDataHubTools.newTopicEventBuilder()
            .setP_4_current_page("LIVE_PAGE_2025")
            .setP_3_act_class("ENTER")
            .setP_8_evt_name("进入新播放页面")
            .putP_25_param("live_id", "${wareDetail?.liveId}")
            .putP_25_param("live_status", wareDetail?.liveStatusNameText)
            .putP_25_param("course_timetable_id", "${wareDetail?.courseTimetableId}")
            .post()

        // The permission dialog is shown at most once: the flag is stored right after showing it,
        // so later launches skip it even if notifications stay disabled.
        if (AliPlayUtil.isNotificationEnabled(context) || SharedPreUtil.getBoolean("notificationHasHint")) {
            notificationIsAllow = true
        } else {
            notificationIsAllow = false
            val dialog = OpenNotificationPermissionDialog()
            dialog.show(
                supportFragmentManager,
                "openNotificationPermissionDialog"
            )
            SharedPreUtil.putBoolean("notificationHasHint", true)
        }
    }

    private fun changeLookModel() {
        if (ScreenUtil.isPortrait(context)) {
            binding.llChangeLandscape.visibility = View.GONE
            // The mode switch appears only for a living course with a TRTC meeting. Portrait uses
            // llChangeMode; landscape uses llChangeLandscape.
            binding.llChangeMode.visibility =
                if (wareDetail == null || !wareDetail!!.hasTrtcMeeting() || !wareDetail!!.isLiving()) View.GONE else View.VISIBLE
        } else {
            binding.llChangeMode.visibility = View.GONE
            binding.llChangeLandscape.visibility =
                if (wareDetail == null || !wareDetail!!.hasTrtcMeeting() || !wareDetail!!.isLiving()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 获取note
     */
    private fun getNote() {
        wareDetail?.let {
            val courseTimetableId = it.courseTimetableId
            viewModel.getNoticeInfo(courseTimetableId, object : ResponseObserver<NoteInfo>() {
                override fun onSuccess(t: NoteInfo?) {
                    val messageBean = MessageBean()
                    // A null note still shows an empty MessageBean, the same as on failure.
                    t?.let {
                        messageBean.msg = t.postContent
                        messageBean.gotoVal = t.gotoVal
                        messageBean.topSecond = t.topSecond
                        messageBean.gotoType = t.gotoType
                        messageBean.uuId = t.msgSeq
                    }
                    showNote(messageBean)
                }

                override fun onFail(rxError: RxError?) {
                    showNote(MessageBean())
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        hasPause = false
        updatePlayerViewMode()
        closeVideoFloatingView()
        // Starts the audio service when notifications were enabled after onCreate, for example
        // when the user returns from settings. Player state 3 maps to the play action; any other
        // state maps to pause.
        if ( (!notificationIsAllow && AliPlayUtil.isNotificationEnabled(context)) || (notificationIsAllow&&isFirstResume)) {
            notificationIsAllow = true
            AudioPlayService.startAudioPlayService(
                this,
                wareDetail!!.isLiving() || wareDetail!!.isAdvance(),
                wareDetail!!.courseTitle,
                wareDetail!!.resourceTitle,
                wareDetail!!.courseImgUrl,
                if(aliVideo!=null&&aliVideo!!.playerState==3){
                    "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY"
                }else{
                    "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE"
                }
            )
        }
        if (!isFirstResume && wareDetail != null) {
            if (wareDetail!!.isLiving()) {
                if (aliVideo?.isPauseOrStop == true) {
                    // Live type 1 fetches the courseware again instead of resuming the paused
                    // player; other live types resume with autoplay.
                    if (wareDetail!!.liveType == 1) {
                        refreshCourseWare(false)
                    } else {
                        aliVideo!!.setAutoPlay(true)
                        aliVideo!!.onResume()
                    }
                }
                // Only updated while the course is living.
                GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType //设置当前播放的类型
            }
        }
        isFirstResume = false
    }

    private var hasPause = false
    override fun onPause() {
        super.onPause()
        hasPause = true
        // Records when the page was paused.
        onPauseTime = System.currentTimeMillis()
    }

    private var onPauseTime: Long = 0
    override fun onRestart() {
        super.onRestart()
        hasPause = false
    }

    private var pendantHelper: PendantHelper? = null
    private val handler = Handler(Looper.getMainLooper())
    private var mCurrentPlayType: GlobalPlayerConfig.PLAYTYPE? = null

    private fun checkCourseWareIsNull() {
        if (wareDetail != null) {
            // A standalone live with a native cache shows progress and posts a delayed message
            // instead of calling initData immediately.
            if (wareDetail!!.isStandaloneLive() && wareDetail!!.isNativeCache()) {
                showProgressBar("oss")
                handler.sendEmptyMessageDelayed(0, 2000)
            } else initData()
        } else {
            // Falls back to the last stored play ids. Index 0 is the course id and index 1 is the
            // timetable id, so fewer than two entries is treated as an error and the activity
            // closes.
            val mediaModel = MediaSPStateUtils.getCurrentPlayId("video")
            if (mediaModel.size > 1) {
                val courseId = mediaModel[0]
                val courseTimetableId = mediaModel[1]
                viewModel.getCourseWareDetail(
                    courseId,
                    courseTimetableId,
                    object : ResponseObserver<CourseWareDetail>() {
                        override fun onSuccess(t: CourseWareDetail?) {

                        }

                        // The result arrives here rather than in onSuccess, so wareDetail may be
                        // null when initData runs.
                        override fun onSuccessEnableNull(t: CourseWareDetail?): Boolean {
                            wareDetail = t
                            initData()
                            return true
                        }

                        override fun onFail(rxError: RxError) {
                            ToastUtil.showToast(context, "课件参数错误")
                            finish()
                        }
                    })
            } else {
                ToastUtil.showToast(context, "课件参数错误")
                finish()
            }
        }
    }

    private fun initPendant() {
        // Built once; later calls keep the existing helper and its listeners.
        if (pendantHelper == null) {
            pendantHelper = PendantHelper(context, binding.viewPendant, viewModel)
            pendantHelper!!.setGetFunctionDataListener(
                object : PendantHelper.GetFunctionDataListener {
                    override fun getData(data: List<VideoLivePendantItem>?) {
                        // Standalone lives always hide the more button, whatever pendant data
                        // arrives.
                        if (wareDetail != null && wareDetail!!.isStandaloneLive()) {
                            binding.ivMore.visibility = View.GONE
                        } else if (data == null || data.isEmpty()) {
                            binding.ivMore.visibility = View.GONE
                        } else {
                            binding.ivMore.visibility = View.VISIBLE
                        }
                    }
                })
            wareDetail?.courseTimetableId?.let {
                pendantHelper?.getLivePendant(
                    wareDetail!!.courseId, it,
                    if (wareDetail!!.isStandaloneLive()) 4 else 1,
                    0
                )
            }
            Log.d(
                TAG,
                "initPendant: ${wareDetail?.workPortalUrl},${wareDetail?.workPortalType}"
            )
            pendantHelper!!.setCourseWareDetail(wareDetail)
            pendantHelper!!.setWhereFrom("live")
            pendantHelper!!.setPendantClickListener(object :
                PendantHelper.OnPendantClickListener {
                override fun onClick(item: VideoLivePendantItem) {
                    // Returns to portrait before handling the click when the screen is landscape.
                    if (!ScreenUtil.isPortrait(context)) changeScreenMode()
                    onLiveIconLClick(item)
                }
            })
        }
    }

    private fun updateAvatarState() {
        // Member avatars are shown only for a living course in portrait.
        if (wareDetail != null && wareDetail!!.isLiving() && ScreenUtil.isPortrait(this)) {
            binding.llMember.visibility = View.VISIBLE
            binding.llMember.requestLayout()
        } else
            binding.llMember.visibility = View.GONE
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val y1 = e1.y - e2.y
                // A fling counts as a horizontal swipe only if its vertical travel is under 200
                // px. For example, 150 px passes and 250 px is ignored.
                if (abs(y1) < 200) {
                    startAnimation(e1.x, e2.x)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }
}
