package com.syremex.base.alivideo.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.syremex.base.BaseApplication
import com.syremex.base.alivideo.util.MediaSPStateUtils
import com.syremex.base.alivideo.util.VideoFloatingView
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.constant.VideoType
import com.syremex.base.core.Environment
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.mqqt.MessageBean
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.PendantHelper
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.statusbartool.OSUtils
import com.syremex.base.widget.dialog.CustomDialog

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>(){

    companion object {
        private const val PIP_REQUEST_CODE = 4

        private const val HANDLECODE_PIP_AUTOPAUSE = 8

        private const val HANDLECODE_PIP_REMOVEVIEW = 10 // 用户手动关闭的时候
        /**
         * These fields live in the companion object, so every instance of this activity shares the
         * same player and courseware.
         */
        var aliVideo: AliyunVodPlayerView? = null
        var wareDetail: CourseWareDetail? = null
    }

    private var needPause = false
    private var coverUrl: String = ""
    private var mCurrentProgress: Int = 0
    private var clickNumber: Long = 0
    private var likeNum: Long = 0//学习在当前课程下点赞的数量；
    private var isInitData = false
    private var isInPipMode = false
    private var onPauseTime: Long = 0
    private var pendantHelper: PendantHelper? = null
    val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            HANDLECODE_PIP_AUTOPAUSE -> {
                openWithPip()
            }
            HANDLECODE_PIP_REMOVEVIEW -> {
                if (videoFloatingView != null) {
                    videoFloatingView!!.close()
                    binding.rlVideo.addView(aliVideo)
                    switchVideoMode()
                    onExitPip()
                }
            }
        }
        false
    })
    private var quitGroup = false

    private val TAG = this.javaClass.simpleName



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("clickNumber", clickNumber)
        outState.putBoolean("isInitData", isInitData)
        outState.putLong("likeNum", likeNum)
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        clickNumber = savedInstanceState.getLong("clickNumber", 0)
        isInitData = savedInstanceState.getBoolean("isInitData", false)
        wareDetail = savedInstanceState.getParcelable("courseWareDetail")
        likeNum = savedInstanceState.getLong("likeNum", 0)
    }

    override fun onMessageEvent(event: MessageEvent<*>?) {
        super.onMessageEvent(event)
        if (event == null) return
        when (event.code) {
            3292 -> {
                // On vivo devices, a request arriving within 500 ms of onPause is deferred by 500
                // ms through the handler, and not opened straight away.
                if (System.currentTimeMillis() - onPauseTime < 500 && OSUtils.isVivo()) {
                    handler.sendEmptyMessageDelayed(HANDLECODE_PIP_AUTOPAUSE, 500)
                } else {
                    openWithPip()
                }
            }
            3293 -> {
                openToFullScreen()
            }
            3295 -> {
                ignore_onForeground = true
            }
            3294 -> {
                ignoreCurrentPip = true
            }
            3208 -> {
                if (aliVideo != null) {
                    // For player states -1, 0 and 1 pause() is not called; needPause records the
                    // request instead.
                    if (aliVideo!!.playerState != -1 && aliVideo!!.playerState != 0 && aliVideo!!.playerState != 1) {
                        aliVideo!!.pause()
                    } else {
                        needPause = true
                    }
                }
            }
            3072 -> {

                val messageBean = event.messageBody as MessageBean
                if (wareDetail != null && messageBean.imGroupId == wareDetail!!.imGroupId) {
                    // The courseware is only refreshed when the message's group matches the
                    // current courseware's group and that courseware is not live.
                    if(wareDetail!!.stringLiveStatus != VideoType.STATUS_LIVING.value()) {
                        refreshCourseWare(false)
                    }
                }
            }

            3073 -> {
                // In simulated live the message is ignored; replays are also skipped below.
                if (!GlobalPlayerConfig.SIMULATION_LIVE) {
                    val messageBean = event.messageBody as MessageBean
                    LogUtils.d("trtc-im","------messageBean.imGroupId == " + messageBean.imGroupId)
                    if (wareDetail != null) {
                        LogUtils.d("trtc-im","------imGroupId == " + wareDetail!!.imGroupId)
                    }
                    if (wareDetail != null && messageBean.imGroupId == wareDetail!!.imGroupId) {
                        if (wareDetail!!.stringLiveStatus != VideoType.STATUS_REPLAY.value()) {
                            // Ordered play and standalone live fetch fresh detail and rebuild the
                            // view; everything else is treated as the end of playback.
                            if (GlobalPlayerConfig.IS_ORDER_PLAY || wareDetail!!.isStandaloneLive) {
                                viewModel.getCourseWareDetail(
                                    wareDetail!!.courseId,
                                    wareDetail!!.relId,
                                    object : ResponseObserver<CourseWareDetail>() {
                                        override fun onSuccess(result: CourseWareDetail) {
                                            wareDetail = result
                                            aliVideo?.resetPlayer()
                                            initView()
                                            if (!ScreenUtil.isPortrait(context)) {
                                                changeScreenMode()
                                            }
                                        }

                                        override fun onFail(error: RxError) {
                                            ToastUtil.showToast(context, error.mes)
                                        }
                                    })
                            } else {
                                onCompletion()
                            }
                        }
                    }
                }
            }

            30570 -> {
                LogUtils.d("mqtt", "--------llUserLearn.setVisibility(View.GONE) ")
                // The message body replaces the current courseware outright, and the player is
                // reset before the view is rebuilt.
                wareDetail = event.messageBody as CourseWareDetail
                if(pendantHelper!=null)
                pendantHelper?.run { setCourseWareDetail(wareDetail) }
                aliVideo?.resetPlayer()
                initView()
            }
            3211 -> {
                val importantFiles = event.messageBody as List<*>?
                pendantHelper!!.sortingLivePendantData(importantFiles)
            }

            // 按消息控制开始/暂停，直播和预告中不暂停
            3304 -> {
                val state = event.messageBody as String
                if (aliVideo != null && !StringUtils.isEmpty(state) && wareDetail != null) {
                    if (aliVideo!!.isPlaying && state == "pause") {
                        if (!wareDetail!!.isLiving && !wareDetail!!.isAdvance) {
                            pausePlay()
                            // Returning here keeps the "start" check below from running after a
                            // pause; live and preview courseware are never paused by this message.
                            return
                        }
                    }
                    if (aliVideo!!.isPauseOrStop && state == "start") {
                        aliVideo!!.start()
                    }
                }
            }
            3209 -> {
                finish()

            }
            3268 ->{
                if (event.bundle != null) {
                    val groupId = event.bundle!!.getString("imChatRoomId")
                    // quitGroup is cleared only when the closed chat room is this courseware's
                    // group; the activity finishes either way.
                    if (groupId == wareDetail?.imGroupId) {
                        quitGroup = false
                    }
                }
                finish()

            }

        }

    }

    private fun onCompletion() {
        // Progress is set to the full duration so the report counts the video as watched to the
        // end.
        mCurrentProgress = aliVideo!!.duration.toInt()
        reportVideoPlay()
        // The saved seek is reset to 0 so the next open starts from the beginning.
        MediaSPStateUtils.savePlaySeek(java.lang.String.valueOf(wareDetail?.relId), 0)
        mCurrentProgress = 0
        EventBusUtils.post(MessageEvent<Any>(3061))

        if (aliVideo != null) {
            if (GlobalPlayerConfig.SIMULATION_LIVE) {
                aliVideo!!.setCoverUri(coverUrl)
                aliVideo!!.showReplay(false)
            } else if (!aliVideo!!.isLoop) {
                aliVideo!!.statusReplay()
                aliVideo!!.setCoverUri(coverUrl)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(TAG, "onNewIntent")
        if (intent != null) {
            // The isOpenPip extra comes from openWithPip, and the intent held by the activity
            // stays unchanged.
            if (intent.getBooleanExtra("isOpenPip", false)) {
                enterPipMode()
                return
            } else if (intent.getBooleanExtra("toFullScreen", false)) {
                return
            }
        }
        // 如果是从画中画后台回来，而不是从关闭画中画后台回来
        closeVideoFloatingView()
        setIntent(intent)
        // If playback is running, the courseware is not reloaded, so the current video keeps
        // playing.
        if (aliVideo != null && aliVideo!!.isPlaying) {
            return
        }
        checkCourseWareIsNull()
    }

    override fun onUserLeaveHint() {
        // Within 500 ms of a configuration change, PiP is not re-entered while the floating view
        // is already shown.
        if (System.currentTimeMillis() - onConfigurationChanged_time <= 500) {
            if(videoFloatingView!=null) {
                if (!videoFloatingView!!.isShown) {
                    enterPipMode()
                }
            }else {
                enterPipMode()

            }
        } else {
            enterPipMode()
        }
        super.onUserLeaveHint()
    }

    private var onConfigurationChanged_time: Long = 0
    private var ignore_onForeground = false
    private var ignoreCurrentPip = false

    private var appStatusChangedListener: Utils.OnAppStatusChangedListener? = null
    private var videoFloatingView: VideoFloatingView? = null

    /**
     * 画中画
     */
    private fun initPip() {
        addAppStateChangelistener()
        handler.sendEmptyMessageDelayed(PIP_REQUEST_CODE, 3000)
    }

    private fun allowPip(): Boolean {
        return aliVideo != null && aliVideo!!.isPlaying
    }

    private var isFromClickFloatingViewClose = false
    private fun enterPipMode() {
        // One-shot suppression: the flag skips exactly one entry into PiP and is then cleared.
        if (ignoreCurrentPip) {
            ignoreCurrentPip = false
            return
        }
        if (!allowPip()) return
        // The floating window needs overlay permission on API levels above N; without it, PiP is
        // not entered.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && !Settings.canDrawOverlays(_this)) {
            LogUtils.d(TAG, "enterPipMode: canDrawOverlays permission denied!")
            return
        }
        // The floating view is created once and reused on later entries.
        if (videoFloatingView == null) {
            videoFloatingView = VideoFloatingView(_this)
            videoFloatingView!!.setListener(object : VideoFloatingView.VideoFloatingViewListener {
                override fun close() {
                    // The flag keeps onExitPip from posting 3291 for a close started by the user.
                    // The view is removed 500 ms after the pause.
                    isFromClickFloatingViewClose = true
                    pausePlay()
                    handler.sendEmptyMessageDelayed(HANDLECODE_PIP_REMOVEVIEW, 500)
                }
            })
        }

        // 移除播放器的布局内容
        binding.rlVideo.removeView(aliVideo)
        // 恢复播放器的状态
        if (aliVideo != null) {
            val layoutParams = aliVideo!!.layoutParams
            if (layoutParams != null) {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // The top margin from the page layout is cleared so the player is not offset
                    // inside the floating window.
                    layoutParams.topMargin = 0
                }
            }
        }
        // Aspect ratio type 2 opens a landscape 192x108 dp window; every other type gets the
        // portrait 108x192 dp one.
        if(wareDetail!=null && wareDetail!!.aspectRatioType == 2){
            videoFloatingView!!.open(aliVideo, "",
                    ScreenUtil.dip2px(_this, 192f),
                    ScreenUtil.dip2px(_this, 108f));
        }else {
            videoFloatingView!!.open(aliVideo, "",
                    ScreenUtil.dip2px(_this, 108f),
                    ScreenUtil.dip2px(_this, 192f));
        }
        onInPip()
    }

    fun requestFloatingPermission() {
        if (Environment.isTourist()) {
            return
        }
        // The dialog is shown only while the activity is resumed; tourists are never asked.
        if (!isOnresume) return
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && !Settings.canDrawOverlays(_this)) {
            SharedPreUtil.getLong("last_request_floating_permission_time", 0)
            SharedPreUtil.putLong("last_request_floating_permission_time", System.currentTimeMillis())
            CustomDialog.newInstance()
                .setTitle("开启悬浮窗")
                .setMessage("为了提供更好的观看体验，建议你开启悬浮框权限：在应用列表中找到《示例应用》并授予悬浮窗权限")
                .setTitleGravity(Gravity.CENTER)
                .setMessageGravity(Gravity.CENTER)
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", View.OnClickListener { v: View? ->
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName)
                    )
                    // Request code 1087 identifies the return from the overlay settings screen.
                    startActivityForResult(intent, 1087)
                }).show(supportFragmentManager, "floatingView")
        }
    }


    private fun addAppStateChangelistener() {
        appStatusChangedListener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                LogUtils.d(
                    TAG,
                    "onForeground:" + activity.javaClass.simpleName
                )
                // The ignore_onForeground flag, set by message 3295, suppresses restoring full
                // screen on return to foreground.
                if (ignore_onForeground) {
                    return
                }
                val exist = ActivityUtils.isActivityExistsInStack(VideoPlayerActivity::class.java)
                if (exist) {
                    // Passing true skips starting the activity again and only closes the floating
                    // view.
                    openToFullScreen(true) // closeVideoFloatingView
                }
            }

            override fun onBackground(activity: Activity) {
                LogUtils.d(
                    TAG,
                    "onBackground:" + activity.javaClass.simpleName
                )
            }
        }
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener!!)
    }

    private fun openWithPip() {
        LogUtils.d(TAG, "openWithPip")
        // onNewIntent reads the isOpenPip extra and enters PiP.
        val intent = Intent(_this, VideoPlayerActivity::class.java)
        intent.putExtra("isOpenPip", true)
        startActivity(intent)
    }

    private fun openToFullScreen() {
        openToFullScreen(false)
    }

    private fun openToFullScreen(isWithOnForeground: Boolean) {
        LogUtils.d(TAG, "openToFullScreen")
        if (!isWithOnForeground) {
            // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
            // required; CLEAR_TOP brings the existing instance forward.
            val context = BaseApplication._application.applicationContext
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("toFullScreen", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TOP);
            BaseApplication._application.startActivity(intent)
        }
        closeVideoFloatingView()
    }

    private fun closeVideoFloatingView() {
        if (videoFloatingView == null) return
        // The player is re-added to the page only if PiP is active and the floating window is
        // still showing.
        if (isInPipMode && videoFloatingView!!.isShowing) {
            videoFloatingView!!.close()
            binding.rlVideo.addView(aliVideo)
            switchVideoMode()
            onExitPip()
        }
    }

    private fun onExitPip() {
        isInPipMode = false
        ToastUtil.isInPip = false
        // 3291 is posted only when PiP ends by some other path than the floating view's close
        // button; that flag is reset here.
        if (isFromClickFloatingViewClose) {
            isFromClickFloatingViewClose = false
        } else {
            EventBusUtils.postCode(3291)
        }
        if (currentState == BaseActivity.ActivityCurrentState.stop) {
            LogUtils.d(TAG, "video ExitPip")
        }
        refreshWithPipChenged()
        initWindow()
    }

}
