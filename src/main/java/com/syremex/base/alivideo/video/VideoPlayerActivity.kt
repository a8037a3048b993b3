/*
 * Plays one course ware inside a player view, and runs the live room around it: chat, avatars,
 * likes, cart, notes, pendants, sharing and a floating window. The ware (wareDetail) and the
 * player view (aliVideo) are both kept in the companion. onCreate rebuilds the player and calls
 * checkCourseWareIsNull, which reaches initData and then initView. initView resolves url and play
 * type and calls startPlayVideo, which leads through initDataSource to getPlayAuth or
 * setPlayMethod and finally to setAuthInfo or setLocalSource. A failed source goes once through
 * switchLinePlay, which flips the platform and restarts that chain; a main-looper handler times
 * the hides, like flushes and floating-window requests.
 */
package com.syremex.base.alivideo.video

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.view.GestureDetector
import android.view.View
import android.widget.RelativeLayout
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.BR
import com.syremex.base.R
import com.syremex.base.alivideo.adapter.VideoImAdapter
import com.syremex.base.alivideo.fragment.DialogVideoFrg
import com.syremex.base.alivideo.util.VideoFloatingView
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.im.ChatRoomClient
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.utils.PendantHelper
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.widget.UserAvatar
import com.syremex.base.widget.dialog.DialogVideoMode
import com.syremex.base.widget.dialog.DialogVideoMoreHandle
import com.syremex.base.widget.popupwindow.ShopCartListWindow
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import java.util.Timer
import java.util.TimerTask
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.syremex.base.alivideo.service.AudioPlayService
import com.syremex.base.alivideo.util.AliPlayUtil
import com.syremex.base.alivideo.util.MediaSPStateUtils
import com.syremex.base.alivideo.view.OpenNotificationPermissionDialog
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.model.NoteInfo
import com.syremex.base.mqqt.MessageBean
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import kotlin.math.abs
import android.view.ViewGroup
import com.syremex.base.alivideo.fragment.VideoPlayerPreviewFragment
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.utils.UdeskUrlUtil
import com.alibaba.fastjson.JSON
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.svideo.common.okhttp.AlivcOkHttpClient
import com.syremex.base.constant.ConstantCode
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.ShopCart
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.NetWorkSpeedWatcher
import com.syremex.base.utils.StringUtils
import com.renrerix.ui.utils.RoundViewUtil
import okhttp3.Request
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import com.syremex.base.alivideo.util.AliConfigUtil
import com.syremex.base.core.Environment
import android.content.Intent
import com.syremex.base.alivideo.util.CourseUtil
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.model.course.ClassGroupInfo
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel
import com.syremex.base.model.enterprise.ShareInfo
import com.syremex.base.user.activity.PublishNoteAct
import com.syremex.base.widget.dialog.ShareCourseDialog
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo
import com.aliyun.player.source.UrlSource
import com.syremex.base.BaseApplication
import com.syremex.base.constant.VideoType
import com.syremex.base.model.video.PlayAuthBean
import com.syremex.base.utils.LogUtils
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.theme.Theme
import com.syremex.base.utils.DeviceUtil
import android.widget.SeekBar
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.blankj.utilcode.util.ServiceUtils
import com.syremex.base.utils.NetWorkUtil
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.syremex.base.utils.statusbartool.OSUtils
import com.syremex.base.widget.dialog.CustomDialog
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.syremex.base.im.OnImLoadHistoryListener
import com.syremex.base.im.OnlineUserChangedListener
import com.syremex.base.im.TIMmessageServiceBean
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.mqqt.IGetMessageCallBack
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.ceil
import android.content.Context
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
/**
 * Open so that subclasses can override updatePlayerViewMode and the empty refreshCourseWare()
 * hook. The player view and the ware are not instance fields: they live in the companion object.
 * Every method here reads them from there, and so do other classes through the companion
 * accessors. A new instance therefore inherits whatever player an earlier one left behind, which
 * is why onCreate destroys it first.
 */
open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    /**
     * Registered by addAppStateChangelistener during initPip and unregistered then nulled in
     * destroyActivity. Without that unregister the app-wide registry would keep calling back into
     * a dead activity.
     */
    private var appStatusChangedListener: Utils.OnAppStatusChangedListener? = null
    /**
     * Counts heart taps since the last flush. Handler message 3 sends the count with addZan and
     * then sets it back to zero. It is also written to and read back from the saved instance
     * state.
     */
    private var clickNumber: Long = 0
    private var dialogVideoIntroduce: DialogVideoFrg? = null
    private var dialogVideoMode: DialogVideoMode? = null
    internal var dialogVideoMoreHandle: DialogVideoMoreHandle? = null
    /**
     * Domain returned with the play auth in getPlayAuth. setPlayMethod later passes it to
     * AliPlayUtil.getVidAuth together with the vid.
     */
    private var domain: String? = null
    /**
     * Countdown started by initDataSource for an advance live of liveType 1 that is at most ten
     * minutes from its start. It is cancelled and replaced on re-entry, and cancelled again in
     * destroyActivity.
     */
    private var downTimer: CountDownTimer? = null
    /**
     * Im group id whose listener is currently registered with ChatRoomClient. switchImChatGroup
     * compares it with the ware's group id to decide whether to re-register. loadHistoryMsg and
     * addLiveMessage use it as the group key.
     */
    internal var flag: String? = null
    /**
     * Armed in onPause unless the page is finishing, and cleared in onCreate, onResume and
     * onRestart. destroyActivity saves progress and destroys the player only when this flag or its
     * own isFinish argument is true.
     */
    private var hasPause = false
    /**
     * One-shot flag set right before any navigation away from this page. The next enterPipMode
     * call consumes it and resets it instead of opening the floating window, so that following a
     * link does not pop the video out.
     */
    private var ignoreCurrentPip = false
    /**
     * Set by event 3295. Once set, the foreground callback in addAppStateChangelistener returns at
     * once instead of closing the floating view.
     */
    private var ignore_onForeground = false
    /**
     * Mute state of the current user. It is set by a liveMute message and cleared by a liveUnmute
     * message, and only when the message's userId matches the logged-in user's id.
     */
    internal var isBandToPost = false
    /**
     * Lets onExitPip skip posting event 3291 when the exit started from the floating view's own
     * close button. It is cleared again right after that check.
     */
    private var isFromClickFloatingViewClose = false
    private var isInPipMode = false

    /**
     * Guards against running initData twice. In the cached standalone-live path, both the
     * five-second HANDLER_INIT fallback and the OSS callback may try to call it. This flag is also
     * saved and restored with the instance state.
     */
    var isInitData: Boolean = false

    /**
     * True while a chat history request is in flight. loadHistoryMsg sets it, and both history
     * callbacks clear it, so scroll-to-top events cannot stack up requests.
     */
    private var isLoadingIm = false
    /**
     * Highest like count shown so far. updateLikeNumber ignores any smaller value, and
     * switchImChatGroup resets it to zero when joining a new group.
     */
    private var likeNum: Long = 0
    /**
     * Screen brightness read in initData. resetVideoConfig applies it to the player so that
     * playback starts at the current level.
     */
    private var mCurrentBrightValue = 0
    /**
     * Furthest seek bar progress seen, in milliseconds. getCurrentProgress turns it into a percent
     * for the play reports. Completion sets it to the duration, and the first frame resets it to
     * zero.
     */
    private var mCurrentProgress = 0
    private var mGestureDetector: GestureDetector? = null
    /**
     * Set by event 3208 when the player is not yet in a state that can pause. The prepared
     * listener then pauses once and clears the flag, instead of starting playback.
     */
    private var needPause = false
    /**
     * Whether notifications are usable, or whether the hint dialog has already been shown.
     * onResume uses it to decide when to start the audio service.
     */
    private var notificationIsAllow = false
    /**
     * Time of the last configuration change. onUserLeaveHint treats a leave within 500 ms of it
     * specially, because a rotation can arrive right before the leave hint.
     */
    private var onConfigurationChanged_time: Long = 0
    /**
     * Time of the last onPause. Event 3292 compares against it to delay opening the floating
     * window on one OS family.
     */
    private var onPauseTime: Long = 0
    private var pendantHelper: PendantHelper? = null
    private var shopCartWindow: ShopCartListWindow? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var videoFloatingView: VideoFloatingView? = null
    private var videoImAdapter: VideoImAdapter? = null

    /**
     * Pendant items from the last PendantHelper load. MoreClickListener shares directly when this
     * list is empty.
     */
    private var pendantFunList: MutableList<VideoLivePendantItem> = ArrayList()

    /**
     * Current play target, as computed by setUrlValue. It may hold a vid, a direct URL or, after
     * getPlayAuth, the play auth string. An empty value means there is no usable source, and
     * initDataSource checks for that.
     */
    private var url = ""
    private var coverUrl = ""
    /**
     * Local copy of the global play type. onResume writes it back into GlobalPlayerConfig for
     * living wares, because another page may have changed the global in the meantime.
     */
    private var mCurrentPlayType: GlobalPlayerConfig.PLAYTYPE = GlobalPlayerConfig.mCurrentPlayType
    /**
     * Whether the bottom control layer is shown. resetScreenContentVisibility keeps it in sync
     * with rlControl. The swipe and screen-mode code read it.
     */
    private var controlShow = true
    private var isFirstResume = true
    /**
     * Pool of detached avatar views. recycleAvatar fills it and updateAva takes from it first, so
     * new avatars do not always allocate a view.
     */
    private var userAvatarList: MutableList<UserAvatar> = ArrayList()

    /**
     * Main-looper timer for UI work. Each auto-hide removes its pending message before sending it
     * again, so a new popup restarts the countdown rather than being cut short by an old one.
     * destroyActivity removes every pending message.
     */
    internal val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                // 加载oss文件，获取url链接
                loadOSS()
            } else if (msg.what == HANDLER_INIT) {// 视频播放oss文件
                hideProgressBar("oss")
                // HANDLER_INIT is the five-second fallback that loadOSS schedules. Whichever
                // arrives first, this fallback or the OSS callback, runs initData; the flag makes
                // the later one do nothing.
                if (!isInitData) {
                    initData()
                }
            } else if (msg.what == 2) {// 不做处理
            } else if (msg.what == 3) {// 用户点赞
                // Each tap in initEvent cancels and re-sends message 3 with a two-second delay. A
                // burst of taps is therefore sent as one count. For example, five taps within two
                // seconds send addZan with 5, and the counter goes back to 0.
                flag?.let { ChatRoomClient.instance().addZan(it, clickNumber) };
                clickNumber = 0
            } else if (msg.what == PIP_REQUEST_CODE) {// 用户请求悬浮窗权限
                requestFloatingPermission()
            } else if (msg.what == 5) {// 隐藏底部的弹窗页面
                binding.popRoot.visibility = View.GONE
            } else if (msg.what == 6) {// 隐藏底部的购物车
                binding.rlBuyView.visibility = View.GONE
            } else if (msg.what == 7) {// 隐藏笔记
                binding.rlNoteView.visibility = View.GONE
            } else if (msg.what == HANDLECODE_PIP_AUTOPAUSE) {//打开画中画
                openWithPip()
            } else if (msg.what == 9) {// 消息列表滚动到底部
                RefreshRecyclerView.scrollToBottom(binding.recyclerviewIm)
            } else if (msg.what == HANDLECODE_PIP_REMOVEVIEW) {// 关闭悬浮窗
                closeVideoFloatingView()
            } else if (msg.what == 11) {// 隐藏软键盘
                ScreenUtil.hideInput(_this as Activity, binding.rlVideo)
            }
        }
    }

    /**
     * Passed to removeImListener when the chat group is left. Event 3268 clears it when the next
     * page uses the same im group, so that membership is kept.
     */
    private var quitGroup = true
    private var TAG = "VideoPlayerActivity"
    /**
     * Makes only the first history batch after joining a group scroll the chat list to the bottom.
     * Later batches are inserted above without moving the view.
     */
    private var isFirstLoadLivemsg = true


    override fun getLayoutId(): Int {
        return R.layout.activity_video_player
    }


    override fun createViewModel(): VideoModel {
        return VideoModel(this)
    }


    override fun getVariableId(): Int {
        return BR.output
    }


    /**
     * Uses keyboardEnable so the input does not cover content. onExitPip calls this again to
     * rebuild the bar setup after the floating window closes.
     */
    override fun initWindow() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.5f).keyboardEnable(true)
    }

    /**
     * Persistable variant of the save hook. It stores the ware under the same "detail" key that
     * onCreate looks up in the saved bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        wareDetail?.let {
            outState.putSerializable("detail", it)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Records the change time for onUserLeaveHint. It then resizes the two dialogs for the new
     * orientation before re-laying out the player.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChanged_time = System.currentTimeMillis()
        dialogVideoMode?.resizeDialogFragment()
        dialogVideoIntroduce?.resetViewHeight()
        updatePlayerViewMode()
    }

    /**
     * 改变图像模式
     */
    protected open fun updatePlayerViewMode() {
        // Needs a player view; without one nothing changes. The order is title text, then mode
        // buttons, then the orientation-specific layout, then the player size. changeVideo169 has
        // to run after handlePortrait or handleLandscape, because it reads the orientation those
        // just laid out for.
        if (aliVideo != null) {
            val orientation = resources.configuration.orientation
            setTitleContent()
            changeLookModel()
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                handlePortrait()
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                handleLandscape()
            }
            changeVideo169()

            // The top and bottom background strips get 100 dp in portrait and 40 dp in landscape.
            // Their layout params are changed in place, and the same value goes to both strips.
            val params = binding.ivBgTop.layoutParams as RelativeLayout.LayoutParams
            val params2 = binding.ivBgBottom.layoutParams as RelativeLayout.LayoutParams
            val height = if (ScreenUtil.isPortrait(context)) {
                ScreenUtil.dp2px(context, 100f)
            } else {
                ScreenUtil.dp2px(context, 40f)
            }
            params.height = height
            params2.height = height
        }
    }

    /**
     * 横屏时调整布局
     */
    private fun handleLandscape() {
        // Landscape layout: the title wrapper is hidden and the title has no top margin. The goods
        // popup aligns to the end edge, the chat list shrinks to 160 dp above the seek bar, the
        // pendant sits 70 dp from the bottom, and the system bars are hidden.
        binding.tvWatchNumLandscape.visibility = View.VISIBLE
        updateAvatarState()
        binding.rlTitleWrapper.visibility = View.GONE
        val lp: RelativeLayout.LayoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = 0
        val params: RelativeLayout.LayoutParams = binding.popRoot.layoutParams as RelativeLayout.LayoutParams

        // Minus one is RelativeLayout.TRUE, so this turns on end alignment. handlePortrait removes
        // the same rule again.
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
        binding.popRoot.layoutParams = params
        val rvParams = binding.recyclerviewIm.layoutParams as RelativeLayout.LayoutParams
        rvParams.height = ScreenUtil.dp2px(context, 160f)
        rvParams.removeRule(RelativeLayout.ABOVE)
        rvParams.addRule(RelativeLayout.ABOVE, binding.rlSeekBar.id)
        binding.recyclerviewIm.layoutParams = rvParams

        val pendFl = binding.viewPendant.layoutParams as RelativeLayout.LayoutParams
        pendFl.bottomMargin = ScreenUtil.dip2px(context, 70f)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()
    }

    /**
     * Portrait layout: the title drops by the status bar height, and the chat list grows to 250
     * dp. The list is anchored above the goods popup instead of the seek bar, the pendant moves to
     * 100 dp from the bottom, and the bars are shown again.
     */
    private fun handlePortrait() {
        binding.tvWatchNumLandscape.visibility = View.GONE
        updateAvatarState()
        binding.rlTitleWrapper.visibility = View.VISIBLE
        val lp: RelativeLayout.LayoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = ScreenUtil.getStatusHeight(context)
        val layoutparams = binding.popRoot.layoutParams as RelativeLayout.LayoutParams
        layoutparams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        binding.popRoot.layoutParams = layoutparams
        val rvParams = binding.recyclerviewIm.layoutParams as RelativeLayout.LayoutParams
        rvParams.removeRule(RelativeLayout.ABOVE)
        rvParams.addRule(RelativeLayout.ABOVE, binding.popRoot.id)
        rvParams.height = ScreenUtil.dp2px(context, 250f)
        binding.recyclerviewIm.layoutParams = rvParams

        val pendFl = binding.viewPendant.layoutParams as RelativeLayout.LayoutParams
        pendFl.bottomMargin = ScreenUtil.dip2px(context, 100f)
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
        mImmersionBar.init()
    }



    /**
     * Sends touches to the gesture detector so that horizontal flings can hide or show the
     * controls. If the detector is missing or throws, the default handling is used.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (mGestureDetector != null) {
                mGestureDetector!!.onTouchEvent(event)
            } else super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            super.onTouchEvent(event)
        }
    }


    /**
     * The saved ware is restored before anything reads it. Any player left in the companion by an
     * earlier instance is destroyed, and a fresh one is put into rlVideo before
     * checkCourseWareIsNull starts the loading chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey("detail")) {
            wareDetail = savedInstanceState["detail"] as CourseWareDetail?
        }
        EventBusUtils.postCode(3297)
        hasPause = false
        aliVideo?.onDestroy()
        aliVideo = null
        aliVideo = AliyunVodPlayerView(context, true)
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
        // Loading comes before initPip, so the permission request that initPip schedules three
        // seconds later finds the page already set up.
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

        // The notification hint dialog appears at most once on a device, because the
        // notificationHasHint preference is written as soon as it is shown. After that the page
        // counts as allowed, even if notifications stay off.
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

    /**
     * The meeting switch appears only when the ware has a meeting and is living. In portrait it is
     * the llChangeMode button; in landscape it is llChangeLandscape. The other one is always
     * hidden.
     */
    private fun changeLookModel() {
        if (ScreenUtil.isPortrait(context)) {
            binding.llChangeLandscape.visibility = View.GONE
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
        // The note fetched here uses the same MessageBean path as pushed liveNote messages. A
        // failure or a null body produces an empty bean, and showNote hides the note view for an
        // empty message.
        wareDetail?.let {
            val courseTimetableId = it.courseTimetableId
            viewModel.getNoticeInfo(courseTimetableId, object : ResponseObserver<NoteInfo>() {
                override fun onSuccess(t: NoteInfo?) {
                    val messageBean = MessageBean()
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

    /**
     * The audio service starts when notifications have become enabled since creation, or on the
     * first resume with them allowed. It gets the play action when the player is in state 3 and
     * the pause action otherwise.
     */
    override fun onResume() {
        super.onResume()
        hasPause = false
        updatePlayerViewMode()
        closeVideoFloatingView()
        if (wareDetail != null && ((!notificationIsAllow && AliPlayUtil.isNotificationEnabled(context)) || (notificationIsAllow&&isFirstResume))) {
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
        // On a later resume of a living ware whose player has stopped, liveType 1 reloads the ware
        // through refreshCourseWare. Other live types resume the existing player with autoplay on.
        if (!isFirstResume && wareDetail != null) {
            if (wareDetail!!.isLiving()) {
                if (aliVideo?.isPauseOrStop == true) {
                    if (wareDetail!!.liveType == 1) {
                        refreshCourseWare(false)
                    } else {
                        aliVideo!!.setAutoPlay(true)
                        aliVideo!!.onResume()
                    }
                }
                GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType //设置当前播放的类型
            }
        }
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
        // A page left by finish() was torn down there already, so its pause does not arm the
        // teardown in onDestroy again.
        if (!isFinishing) hasPause = true
        // Read by the 3292 event to tell a floating-window request that arrives right after
        // leaving the page.
        onPauseTime = System.currentTimeMillis()
    }

    override fun onRestart() {
        super.onRestart()
        hasPause = false
    }


    /**
     * There are three ways to get a ware. A cached standalone live first waits two seconds, then
     * fetches OSS status. Any other ware goes straight to initData. With no ware at all, it uses
     * the ids saved last time: for a saved list ["12","34"] it fetches course 12, timetable 34.
     * Fewer than two saved values shows an error toast and finishes.
     */
    private fun checkCourseWareIsNull() {
        if (wareDetail != null) {
            if (wareDetail!!.isStandaloneLive() && wareDetail!!.isNativeCache()) {
                showProgressBar("oss")
                handler.sendEmptyMessageDelayed(0, 2000)
            } else initData()
        } else {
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

                        // The ware is stored before initData runs. initData returns at once if the
                        // body is null, so a null response leaves the page without a player
                        // source.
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

    /**
     * Created only once per page. The pendant type is 4 for standalone lives and 1 otherwise. The
     * more button stays hidden for standalone lives, or when no items arrive. Tapping a pendant in
     * landscape first returns to portrait, then runs onLiveIconLClick.
     */
    private fun initPendant() {
        if (pendantHelper == null) {
            pendantHelper = PendantHelper(context, binding.viewPendant, viewModel)
            pendantHelper!!.setGetFunctionDataListener(
                object : PendantHelper.GetFunctionDataListener {
                    override fun getData(data: List<VideoLivePendantItem>?) {
                        pendantFunList = ArrayList(data ?: emptyList())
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
                    if (!ScreenUtil.isPortrait(context)) changeScreenMode()
                    onLiveIconLClick(item)
                }
            })
        }
    }

    /**
     * Member avatars show only for a living ware in portrait. requestLayout makes the overlap
     * margins that updateAva set take effect.
     */
    private fun updateAvatarState() {
        if (wareDetail != null && wareDetail!!.isLiving() && ScreenUtil.isPortrait(this)) {
            binding.llMember.visibility = View.VISIBLE
            binding.llMember.requestLayout()
        } else
            binding.llMember.visibility = View.GONE
    }

    /**
     * A fling counts as a horizontal swipe only when its vertical travel is under 200 px.
     * startAnimation then decides between hiding and showing from the horizontal direction.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val y1 = e1!!.y - e2.y
                if (abs(y1) < 200) {
                    startAnimation(e1.x, e2.x)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }




    /**
     * 最多展示前 6 人头像
     */
    @Synchronized
    private fun updateAva(uids: List<String>?) {
        // Shows at most six ids. They are walked in reverse, so the first id is handled last and
        // ends up as the last child. An avatar already present is moved to the end, and a new one
        // is taken from the pool or created at 23 dp. With 8 ids, only the first 6 are used.
        if (uids.isNullOrEmpty()) {
            return
        }
        synchronized(binding.llMember) {
            val userIds = if (uids.size > 6) {
                uids.subList(0, 6)
            } else {
                uids
            }
            for (uid in userIds.reversed()) {
                var userAvatar = binding.llMember.findViewWithTag<UserAvatar>(uid)
                var index: Int
                if (userAvatar != null) {
                    index = binding.llMember.indexOfChild(userAvatar)
                    if (index != binding.llMember.childCount - 1) {
                        binding.llMember.removeView(userAvatar)
                        binding.llMember.addView(userAvatar)
                    }
                } else {
                    if (userAvatarList.size > 0) {
                        userAvatar = userAvatarList.removeAt(0)
                    } else {
                        userAvatar = UserAvatar(context)
                        userAvatar.layoutParams = RelativeLayout.LayoutParams(
                            ScreenUtil.dip2px(userAvatar.context, 23f),
                            ScreenUtil.dip2px(userAvatar.context, 23f)
                        )
                        (userAvatar.layoutParams as RelativeLayout.LayoutParams).addRule(
                            RelativeLayout.ALIGN_PARENT_END
                        )
                    }

                    userAvatar.loadStroke(
                        uid,
                        true,
                        2,
                        ContextCompat.getColor(context, R.color.white)
                    )
                    userAvatar.tag = uid
                    binding.llMember.addView(userAvatar)
                }
            }
            // Trims down to six avatars by dropping the oldest ones at index 0. Child i then gets
            // a right margin of i × 17 dp: child 0 sits at the end edge and child 2 is 34 dp in,
            // so the 23 dp circles overlap.
            recycleAvatar(6)

            /**
             * 设置marginRight 产生重叠效果
             */
            for (i in 0 until binding.llMember.childCount) {
                val childAt = binding.llMember.getChildAt(i)
                (childAt.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    ScreenUtil.dp2px(context, (i * 17).toFloat())
                childAt.requestLayout()

            }
            binding.llMember.requestLayout()
        }
    }
    /**
     * Removes children from index 0 until at most maxSave remain. Each removed avatar is cleared,
     * untagged and put back in the pool. For example, 9 children with maxSave 6 removes 3. maxSave
     * 0 empties the row, and a negative value does nothing.
     */
    private fun recycleAvatar(maxSave: Int) {
        if (maxSave < 0) {
            return
        }
        synchronized(binding.llMember) {
            if (binding.llMember.childCount > maxSave) {
                for (i in 0 until binding.llMember.childCount - maxSave) {
                    val avatar = binding.llMember.getChildAt(0) as UserAvatar
                    binding.llMember.removeView(avatar)
                    avatar.tag = null
                    avatar.clear()
                    userAvatarList.add(avatar)
                }
            }
        }
    }

    /**
     * ignoreCurrentPip is set before leaving, so the leave hint does not open the floating window
     * over the meeting. The video is paused. The meeting id and room id come from the ware,
     * together with the extra flag isFromVideoPlayer.
     */
    private fun toMeeting() {
        wareDetail?.also { detail ->
            ignoreCurrentPip = true
            val extras = Bundle()
            extras.putBoolean("isFromVideoPlayer", true)
            RepositoryFactory.getLoginContext(context)
                .toJoinTrtcRoomAct(detail.getMeetingId().toString(), detail.getRoomId(), 10, extras)
            pausePlay()
        }
    }



    /**
     * The mode dialog exists only for wares with a meeting, and its only action is toMeeting. The
     * intro fragment is created and added to fl_ware once per page. That container is hidden 500
     * ms later, so the fragment is built while its container is still visible.
     */
    fun initUI() {
        wareDetail?.also { detail->
            if (detail.hasTrtcMeeting()) {
                dialogVideoMode = DialogVideoMode()
                dialogVideoMode?.setOnClickVideoModeListener(object :
                    DialogVideoMode.OnClickVideoModeListener {
                    override fun onClickVideoMode() {
                        toMeeting()
                    }
                })
            } else {
                dialogVideoMode = null
            }
        }

        if (dialogVideoIntroduce == null) {
            dialogVideoIntroduce = DialogVideoFrg()

            dialogVideoIntroduce!!.setCourseWareDetail(wareDetail)
            dialogVideoIntroduce!!.setOutSideClickListener(object :
                DialogVideoFrg.onOutSideClickListener {
                override fun onOutSideClick() {
                    binding.flWare.visibility = View.GONE
                }

            })
            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            if (dialogVideoIntroduce!!.isAdded) {
                ft.remove(dialogVideoIntroduce!!)
            }
            ft.add(R.id.fl_ware, dialogVideoIntroduce!!)
            ft.commit()
            binding.flWare.postDelayed({ binding.flWare.visibility = View.GONE }, 500)
        }

        // Standalone lives get the buy and service buttons. Only other items wire up the more
        // button. The cart shows in any room whose cart has goods (setShopCutNumber), so it opens in any.
        if (wareDetail?.getIsStandaloneLive() == 1) {
            binding.ivBuy.visibility = View.VISIBLE
            binding.rlControl.findViewById<View>(R.id.tv_cart).visibility = View.VISIBLE
        }
            binding.ivBuy.setOnClickListener {
                if (!ScreenUtil.isPortrait(context)) {
                    changeScreenMode()
                }
                getLiveShopCart(true)

                /** 数据埋点
                 * 直播详情-购物车
                 * */
                AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("LIVE_PAGE_2025")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("购物车")
                    .setP_5_click_target("SHOPPING_CART")
                    .putP_25_param(
                        "live_id",
                        wareDetail?.liveId.toString())
                    .putP_25_param(
                        "live_status",
                        wareDetail?.liveStatusNameText)
                    .putP_25_param(
                        "course_timetable_id",
                        wareDetail?.courseTimetableId.toString())
                    .post()
            }
        if (wareDetail?.getIsStandaloneLive() == 1) {
            binding.ivUser.visibility = View.VISIBLE
            binding.ivUser.setOnClickListener {
                RepositoryFactory.getLoginContext(context).toWebViewAct(
                    this@VideoPlayerActivity,
                    "videoPlayer",
                    UdeskUrlUtil.getUrl()
                )
                /** 数据埋点
                 * 直播详情-客服
                 * */
                AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("LIVE_PAGE_2025")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("客服")
                    .setP_5_click_target("CUSTOMER_SERVICE")
                    .putP_25_param(
                        "live_id",
                        wareDetail?.liveId.toString())
                    .putP_25_param(
                        "live_status",
                        wareDetail?.liveStatusNameText)
                    .putP_25_param(
                        "course_timetable_id",
                        wareDetail?.courseTimetableId.toString())
                    .post()
            }
        } else {
            binding.ivBuy.visibility = View.GONE
            binding.rlControl.findViewById<View>(R.id.tv_cart).visibility = View.GONE
            binding.ivMore.setOnClickListener(MoreClickListener(this))
        }

    }

    /**
     * Adds the preview fragment with the current ware and shows its container. initView calls this
     * for liveStatus 1, or for liveStatus 3 with an empty url, instead of initUI. Pendant taps and
     * share in the preview go to the same handlers the live page uses.
     */
    private fun initPreview() {
        wareDetail?.also { detail ->
            val previewFragment = VideoPlayerPreviewFragment(detail)
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.add(R.id.fl_wrapper_preview, previewFragment)
            binding.flWrapperPreview.visibility = View.VISIBLE
            transaction.commit()

            previewFragment.setOnPendantItemClickListener(object :
                VideoPlayerPreviewFragment.ClickListener {
                override fun onPendantItemClick(item: VideoLivePendantItem) {
                    onLiveIconLClick(item)
                }

                override fun onShare() {
                    shareCourseWare(null, false)
                }

            })
        }
    }

    fun initEvent() {
        /**
         * 点击小心心
         */
        binding.ivZan.setOnClickListener {
            if (!binding.ivZan.isSelected) {
                binding.ivZan.isSelected = true
            }
            val location = IntArray(2)
            binding.ivZan.getLocationOnScreen(location)
            binding.rlHeart.start(location[0].toFloat(), location[1].toFloat(), true)
            clickNumber += 1
            if (handler.hasMessages(3)) {
                handler.removeMessages(3)
            }
            handler.sendEmptyMessageDelayed(3, 2000L)
            /** 数据埋点
             * 直播详情-点赞
             * */
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("点赞")
                .setP_5_click_target("LIKE")
                .putP_25_param(
                    "live_id",
                    wareDetail?.liveId.toString())
                .putP_25_param(
                    "live_status",
                    wareDetail?.liveStatusNameText)
                .putP_25_param(
                    "course_timetable_id",
                    wareDetail?.courseTimetableId.toString())
                .post()
        }

        // Opening the intro panel first returns from landscape to portrait. onBackPressed closes
        // the panel before anything else.
        binding.llTitle.setOnClickListener {
            if (!ScreenUtil.isPortrait(context)) {
                changeScreenMode()
            }
            binding.flWare.visibility = View.VISIBLE
        }
        binding.tvSaySomething.setOnClickListener(SaySomethingClickListener(this))
        binding.rlXy.setOnClickListener {
            changeScreenMode()
        }
        // In landscape, back returns to portrait; only in portrait does it finish the page.
        binding.ivBack.setOnClickListener {
            if (!ScreenUtil.isPortrait(context)) {
                changeScreenMode()
            } else {
                finish()
            }
        }
        binding.ivShare.setOnClickListener {
            if (!ScreenUtil.isPortrait(context)) {
                changeScreenMode()
            }
           shareCourseWare(null, false)
        }
        // The words beside the icons take taps for them.
        for ((word, icon) in listOf(R.id.tv_back to binding.ivBack, R.id.tv_share to binding.ivShare, R.id.tv_cart to binding.ivBuy,
                R.id.tv_zan to binding.ivZan, R.id.tv_pop_close to binding.popClose)) {
            binding.rlControl.findViewById<View>(word).setOnClickListener { icon.performClick() }
        }
    }


    /**
     * A nested class without an outer reference; it holds the activity explicitly and reads the
     * shared ware from the companion. In landscape it first returns to portrait. It does nothing
     * more when there is no ware. Otherwise it logs the tap and passes the click on to
     * ShowInputClickListener.
     */
    private class SaySomethingClickListener(val activity: VideoPlayerActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!ScreenUtil.isPortrait(activity.context)) {
                activity.changeScreenMode()
            }
            if (wareDetail == null) return
            /** 埋点
             * 直播详情-弹幕
             * */
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("弹幕")
                .setP_5_click_target("DANMAKU")
                .putP_25_param("live_id", wareDetail?.liveId?.toString())
                .putP_25_param("live_status", wareDetail?.liveStatusNameText)
                .putP_25_param(
                    "course_timetable_id",
                    wareDetail?.courseTimetableId?.toString()
                )
                .post()
            ShowInputClickListener(activity).onClick(v)
        }
    }

    /**
     * A visitor is sent to login with the value "2" and nothing else happens. With no pendant
     * items, the more button acts as a share button.
     */
    private class MoreClickListener(val activity: VideoPlayerActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            if (RepositoryFactory.getLoginContext(activity.context).isVisitor()) {
                RepositoryFactory.getLoginContext(activity.context).toLoginIn("2")
                return
            }
            if (activity.pendantFunList.isNullOrEmpty()) {
                // 正常播放不显示直播组件, 更多里只有分享按钮
                // 直接调用分享按钮给出的函数
                activity.shareCourseWare(null, false)
                return
            }

            /** 数据埋点
             * 直播详情-更多
             * */
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("更多")
                .setP_5_click_target("MORE")
                .putP_25_param("live_id", wareDetail?.liveId?.toString())
                .putP_25_param("live_status", wareDetail?.liveStatusNameText)
                .putP_25_param(
                    "course_timetable_id",
                    wareDetail?.courseTimetableId?.toString()
                )
                .post()
        }
    }








    /**
     * Toggles based on the current orientation: portrait goes full screen and landscape goes
     * small. If a swipe had hidden the controls, going full screen brings them back, so the
     * landscape view is not left without controls.
     */
    fun changeScreenMode() {
        if (ScreenUtil.isPortrait(context)) {
            aliVideo?.changeScreenMode(AliyunScreenMode.Full, false)
            if (!controlShow) {
                if (binding.rlControl.visibility == View.GONE) {
                    resetScreenContentVisibility(true)
                }
            }
        } else {
            aliVideo?.changeScreenMode(AliyunScreenMode.Small, false)
        }
    }

    /**
     * Back is handled in order: close the intro panel if it is open, otherwise leave landscape,
     * and only in portrait let the default handling finish the page.
     */
    override fun onBackPressed() {
        if (binding.flWare.visibility == View.VISIBLE) {
            binding.flWare.visibility = View.GONE
        } else {
            if (!ScreenUtil.isPortrait(context)) {
                changeScreenMode()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * A count of zero hides the cart icon, its label and the badge. Any positive count shows all
     * three. For example, 3 shows the badge "3". The label copies the icon's visibility so the two
     * stay paired.
     */
    private fun setShopCutNumber(goodCount: Int) {
        binding.ivBuy.isSelected = goodCount > 0
        binding.tvCommodityNumber.visibility = if (goodCount > 0) View.VISIBLE else View.GONE
        binding.ivBuy.visibility = if (goodCount > 0) View.VISIBLE else View.GONE
        binding.rlControl.findViewById<View>(R.id.tv_cart).visibility = binding.ivBuy.visibility
        binding.tvCommodityNumber.text = "" + goodCount
    }

    /**
     * Names longer than four characters become the first three plus "*": "abcdef" becomes "abc*",
     * while a four-character name is shown whole. The banner hides after topSecond seconds, or
     * after 10 seconds when that is zero or less.
     */
    private fun showBuy(message: MessageBean) {
        binding.rlBuyView.visibility = View.VISIBLE
        var nickName: String
        nickName = if (message.uname.length > 4) {
            message.uname.substring(0, 3) + "*"
        } else {
            message.uname
        }
        binding.tvBuy.text = nickName + ":" + message.msg
        if (handler.hasMessages(6)) {
            handler.removeMessages(6)
        }
        var topSecond = 10
        if (message.topSecond > 0) {
            topSecond = message.topSecond
        }
        handler.sendEmptyMessageDelayed(6, topSecond * 1000L)
    }


    /**
     * An empty message hides the note. Otherwise, a tap on it navigates: gotoType 3 opens gotoVal
     * as a web page, and gotoType 2 opens the buy page for the goods id parsed from gotoVal. Any
     * other type only sets ignoreCurrentPip. The note auto-hides after topSecond, or after 10
     * seconds.
     */
    fun showNote(message: MessageBean) {
        if (message.msg.isNullOrEmpty()) {
            binding.rlNoteView.visibility = View.GONE
        } else {
            binding.tvVideoTip.text = message.msg
            binding.rlNoteView.visibility = View.VISIBLE
            binding.rlNoteView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!ScreenUtil.isPortrait(context)) {
                        changeScreenMode()
                    }
                    ignoreCurrentPip = true
                    if (message.gotoType == 3) {
                        RepositoryFactory.getLoginContext(context)
                            .toWebViewAct(context,"live", message.gotoVal)
                    } else if (message.gotoType == 2) {
                        val bundle = Bundle()
                        bundle.putString("from", VideoPlayerActivity::class.java.simpleName)
                        bundle.putBoolean("topRadius", true)
                        if (wareDetail != null) {
                            bundle.putInt("liveId", wareDetail!!.liveId)
                        }
                        RepositoryFactory.getLoginContext(context).toPopBuyAct(
                            message.gotoVal.toInt(), bundle
                        )
                    }
                }
            })
            if (handler.hasMessages(7)) {
                handler.removeMessages(7)
            }
            var topSecond = 10
            if (message.topSecond > 0) {
                topSecond = message.topSecond
            }
            handler.sendEmptyMessageDelayed(7, topSecond * 1000L)
        }
    }

    /**
     * Only wares that are not plain video or replay show the goods popup. Type 2 goods open their
     * link, either through the shop helper when the link's domain matches the checked domain, or
     * through a web page. Other goods open the buy page with this live id. The popup hides after
     * topSecond, or after 10 seconds.
     */
    fun updateGoodsPop(message: MessageBean) {
        if (wareDetail != null) {
            if (!wareDetail!!.isVideoOrReplay) {
                binding.popClose.setOnClickListener {
                    binding.popRoot.visibility = View.GONE
                }
                RoundViewUtil.setRound(binding.popRoot, 4)
                RoundViewUtil.setRound(binding.popImg, 4)
                GlideUtils.getInstance(this).setImage(message.goodsSmallImg)
                    .setPlaceholder(R.drawable.ic_default_1_1).into(binding.popImg)
                binding.popTitle.text = (message.goodsName)
                binding.popPrice.text = StringUtils.formatPrice(message.salePrice.toDouble(), 1f)
                binding.popRoot.setOnClickListener {
                    if (!ScreenUtil.isPortrait(context)) {
                        changeScreenMode()
                    }
                    ignoreCurrentPip = true
                    if (message.shopBagGoodsType == 2) {
                        val subStr = StringUtils.getDomain(message.goodsLinkAddr)

                        if (subStr.contains("youzan.com")) {
                            RepositoryFactory.getLoginContext(context).toYouZanShopping(
                                message.goodsLinkAddr,true
                            )
                        } else {
                            RepositoryFactory.getLoginContext(_this).toWebViewAct(
                                this, "live",message.goodsLinkAddr
                            )
                        }

                    } else {
                        val bundle = Bundle()
                        bundle.putString("from", VideoPlayerActivity::class.java.simpleName)
                        bundle.putBoolean("topRadius", true)
                        if (wareDetail != null) {
                            bundle.putInt("liveId", wareDetail!!.liveId)
                        }
                        RepositoryFactory.getLoginContext(context).toPopBuyAct(
                            message.goodsId, bundle
                        )
                    }

                    AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("LIVE_PAGE_2025")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("点击购买推荐商品")
                        .setP_5_click_target("BUY_RECOMMENDED_PRODUCTS")
                        .putP_25_param(
                            "live_id",
                            wareDetail?.liveId.toString()
                        )
                        .putP_25_param("goods_id", message.goodsId.toString())
                        .putP_25_param("live_status", wareDetail?.liveStatusNameText)
                        .putP_25_param(
                            "course_timetable_id",
                            wareDetail?.courseTimetableId.toString())
                        .post()
                }
                binding.popRoot.visibility = View.VISIBLE
                if (handler.hasMessages(5)) {
                    handler.removeMessages(5)
                }
                var topSecond = 10
                if (message.topSecond > 0) {
                    topSecond = message.topSecond
                }
                handler.sendEmptyMessageDelayed(5, topSecond * 1000L)
            }
        }
    }


    private fun getLiveShopCart(show: Boolean) {
        // Needs a ware. Any goods popup that is showing is hidden first, so it does not overlap
        // the cart list or the recommendation shown from this result.
        val detail = wareDetail?:return
        if (binding.popRoot.visibility == View.VISIBLE) {
            binding.popRoot.visibility = View.GONE
        }
        viewModel.getLiveShopCart(
            detail.courseTimetableId,
            object : ResponseObserver<List<ShopCart>>() {
                override fun onSuccess(data: List<ShopCart>?) {
                    // show=false is the initial load. Each item with recommendFlag 1 is passed to
                    // updateGoodsPop in turn, so the popup ends up showing the last recommended
                    // one. show=true fills the cart window and opens it instead.
                    setShopCutNumber(data?.size ?: 0)
                    if (!show) {
                        if (data != null) {
                            for (shopCart in data) {
                                if (shopCart != null) {
                                    if (shopCart.recommendFlag == 1) {
                                        val bean = MessageBean()
                                        bean.goodsId = (shopCart.goodsId)
                                        bean.goodsName = (shopCart.goodsName)
                                        bean.goodsSubtitle = (shopCart.goodsSubtitle)
                                        bean.goodsLinkAddr = (shopCart.goodsLinkAddr)
                                        bean.goodsSmallImg = (shopCart.goodsSmallImg)
                                        bean.shopBagGoodsType = (shopCart.shopBagGoodsType)
                                        bean.salePrice = (shopCart.salePrice)
                                        bean.suspendTime = (10)
                                        updateGoodsPop(bean)
                                    }
                                }
                            }
                        }
                    }
                    if (show) {
                        shopCartWindow?.setData(data)
                        shopCartWindow?.showAtBottom()
                    }

                }

                override fun onFail(rxError: RxError) {
                }
            })
    }

    //加载OSS配置
    private fun loadOSS() {
        // Schedules the five-second fallback first, so a slow response cannot block the page. The
        // body is a list of maps. An entry whose courseTimetableId equals this ware's timetable
        // copies its liveStatus into the ware. For example, {courseTimetableId: 34, liveStatus:
        // "2"} with timetable 34 sets status 2. Parse errors are swallowed, and initData still
        // runs once.
        handler.sendEmptyMessageDelayed(HANDLER_INIT, 5000)
        //oss加载url
        AlivcOkHttpClient.getInstance().get(ConstantCode.getOSSUrl(),
            object : AlivcOkHttpClient.HttpCallBack() {
                override fun onError(request: Request, e: IOException) {
                    hideProgressBar("oss")
                    if (!isInitData) {
                        initData()
                    }
                }

                override fun onSuccess(request: Request, result: String) {
                    if (wareDetail == null) return
                    try {
                        var list = JSON.parseArray(result, HashMap::class.java)
                        if (list == null) {
                            list = ArrayList()
                        }

                        val size = list.size
                        for (i in 0 until size) {
                            val map = list[i] as Map<*, *>
                            if (map.containsKey("courseTimetableId")) {
                                val courseTimetableId: Int =
                                    (list[i] as Map<*, *>)["courseTimetableId"] as Int
                                if (wareDetail != null && courseTimetableId == wareDetail!!.courseTimetableId) {
                                    val map1 = list[i] as Map<*, *>
                                    if (map1.containsKey("liveStatus")) {
                                        if ((list[i] as Map<*, *>)["liveStatus"] != null) {
                                            val codeStr =
                                                ((list[i] as Map<*, *>)["liveStatus"]).toString()
                                            wareDetail!!.setLiveStatus(
                                                StringUtils.toInt(
                                                    codeStr,
                                                    0
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        hideProgressBar("oss")
                        if (!isInitData) {
                            initData()
                        }
                    }
                }
            }
        )
    }

    /**
     * Clears the OSS fallback before marking the ware initialised. It recreates the player if
     * destroyActivity had released it, then runs initView, which starts playback. initListener
     * runs after initView.
     */
    protected fun initData() {
        if (wareDetail == null) return
        handler.removeMessages(HANDLER_INIT)
        isInitData = true
        EventBusUtils.post(
            MessageEvent<Int?>(
                wareDetail!!.courseTimetableId,
                3035
            )
        )
        EventBusUtils.post(
            MessageEvent<Int?>(
                wareDetail!!.courseTimetableId,
                3296
            )
        )
        if (aliVideo == null) {
            closeVideoFloatingView()
            aliVideo = AliyunVodPlayerView(context, true)
            binding.rlVideo.removeAllViews()
            binding.rlVideo.addView(aliVideo)
        }
        mCurrentBrightValue = AliPlayUtil.getCurrentBrightValue(this)
        NetWorkSpeedWatcher.getInstance()
        initView()
        initListener()
    }








    /**
     * Ignores counts that are not higher than the one already shown. The text is updated on the UI
     * thread, and the label becomes visible only for a count above zero. For example, 10 then 8
     * keeps 10 on screen.
     */
    private fun updateLikeNumber(liveRoomNum: Long) {
        synchronized(this) {
            if (liveRoomNum > this.likeNum) {
                this.likeNum = liveRoomNum
                runOnUiThread {
                    binding.tvZanNum.text = likeNum.toString()
                    if (likeNum > 0){
                        binding.tvZanNum.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shared by the first load and by the rebuilds from events 3073 and 30570. Player config comes
     * first. setUrlValue must come before setPlayType, because authOrUrl reads url. startPlayVideo
     * runs last of the three. The play id is saved so the page can reload the same ware without a
     * ware object.
     */
    private fun initView() {
        mImmersionBar.statusBarDarkFont(false, 0.5f)
        mImmersionBar.init()
        if (wareDetail != null) {
            binding.rlSeekBar.visibility = View.GONE
            resetVideoConfig()
            AliConfigUtil.initGlobalConfig(
                context,
                wareDetail!!.resourceType,
                wareDetail!!.liveType,
                wareDetail!!.stringLiveStatus
            )
            coverUrl = wareDetail!!.resourceCoverUrl

            MediaSPStateUtils.saveCurrentPlayId("video", wareDetail!!.courseId, wareDetail!!.courseTimetableId)

            if (dialogVideoIntroduce != null && binding.flWare.visibility == View.VISIBLE) binding.flWare.visibility =
                View.GONE
            setUrlValue()
            setPlayType()
            startPlayVideo()

            if(wareDetail!!.isVideoOrReplay) {
                // Recorded wares start their progress from the saved seek for relId. It starts at
                // 0 while the player reports a duration of zero.
                mCurrentProgress = if (aliVideo!!.duration == 0L) 0 else MediaSPStateUtils.readPlaySeek(wareDetail!!.relId.toString()).toInt()
            }
        }

        if (shopCartWindow == null) initShopCart()
        // Not-yet-started lives (status 1) and status-3 lives without a url get the preview
        // fragment. Everything else gets the playing UI.
        if ((wareDetail != null && wareDetail?.liveStatus == 1) || (wareDetail != null && wareDetail?.liveStatus == 3 && StringUtils.isEmpty(url))) {
            initPreview()
        } else {
            binding.flWrapperPreview.visibility = View.GONE
            initUI()
        }
        changeLookModel()
        initEvent()
        initPendant()
        getLiveShopCart(false)
        switchImChatGroup(false)
        updateAvatarState()
        getNote()
    }

    /**
     * Cart taps go to the buy page or the link, by goods type. The domain check is the same one
     * updateGoodsPop uses. Each tap sets ignoreCurrentPip first, so the floating window stays
     * closed while the user is away.
     */
    fun initShopCart() {
        shopCartWindow = ShopCartListWindow(
            this,
            binding.rlHeart,
            object : ShopCartListWindow.ShopClickListener {
                override fun shopClick(cart: ShopCart) {
                    if (wareDetail != null) {
                        ignoreCurrentPip = true
                        if (cart.shopBagGoodsType == 2) {
                            val domain = StringUtils.getDomain(cart.goodsLinkAddr)
                            if (domain.contains("youzan.com")) {
                                RepositoryFactory.getLoginContext(context)
                                    .toYouZanShopping(cart.goodsLinkAddr, true)
                            } else {
                                RepositoryFactory.getLoginContext(context)
                                    .toWebViewAct(context, "live", cart.goodsLinkAddr)
                            }
                        } else {
                            val bundle = Bundle().apply {
                                putString("from", VideoPlayerActivity::class.java.simpleName)
                                putBoolean("topRadius", true)
                                wareDetail?.let {
                                    putInt("liveId", it.liveId)
                                }
                            }
                            RepositoryFactory.getLoginContext(context)
                                .toPopBuyAct(cart.goodsId, bundle)
                        }

                        AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("LIVE_PAGE_2025")
                            .setP_3_act_class("CLICK")
                            .setP_8_evt_name("购买课程-去查看")
                            .setP_5_click_target("BUY_COURSE")
                            .putP_25_param("live_id", wareDetail?.liveId.toString())
                            .putP_25_param("goods_id", cart.goodsId.toString())
                            .putP_25_param("live_status", wareDetail?.liveStatusNameText)
                            .putP_25_param(
                                "course_timetable_id",
                                wareDetail?.courseTimetableId.toString()
                            )
                            .post()
                    }
                }
            }
        )
    }
    //开始播放视频调用接口，记录播放次数,判断视频是否锁定
    private fun startPlayVideo(): Unit {
        // Updates the title, then reports one play for the ware. A locked ware shows the lock copy
        // with the cover and stops there. An unlocked one hides the live room view and goes on to
        // initDataSource. The switch-line button appears only for debug test users on multi-line
        // wares.
        setTitleContent();
        if (aliVideo == null || wareDetail == null) return

        aliVideo!!.showSwitchLine(Environment.isDebug() && Environment.isTestUser() && !wareDetail!!.aloneLine())

        viewModel.reportPlayNumber(
            wareDetail!!.courseId,
            wareDetail!!.courseTimetableId,
            object : ResponseObserver<String>() {

                override fun onSuccessEnableNull(s: String?): Boolean {
                    if (wareDetail == null) return true
                    // The local play count goes up by one, but the watch labels show
                    // studyUserTotal. Event 3067 then passes the updated ware on.
                    wareDetail!!.playTimes += 1
                    binding.tvWatchNum.setText(StringUtils.formatNumbers(wareDetail!!.studyUserTotal.toLong()) + "人次观看")
                    binding.tvWatchNumLandscape.setText(
                        StringUtils.formatNumbers(wareDetail!!.studyUserTotal.toLong()) + "人次观看"
                    )
                    EventBusUtils.post(MessageEvent(wareDetail, 3067))
                    return true
                }
                override fun onFail(rxError: RxError) {}
                override fun onSuccess(s: String?) {}

            })

        if (!wareDetail!!.isUnlock) {
            aliVideo!!.showLiveRoomView(wareDetail!!.unLockCopywriting, null,true)
            aliVideo!!.setCoverUri(coverUrl)
            ToastUtil.showToast(this, "请从已解锁课件开始学习");
        } else {
            aliVideo!!.showLiveRoomView(false)
            initDataSource()
        }
    }

    private fun setTitleContent() {
        if (wareDetail != null) {
            if (ScreenUtil.isPortrait(context)) binding.tvTitle.setText(
                StringUtils.setMaxlength(
                    wareDetail!!.resourceTitle, 12
                )
            )
            else binding.tvTitle.setText(wareDetail!!.resourceTitle)
        }
    }

    /**
     * Any previous timer is stopped first, so only one runs. The task fires every 60 s after the
     * first 60 s, on the Timer's own thread. It skips while the player exists and is not playing,
     * then sends the play report.
     */
    protected fun initTimer() {
        stopTime()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                if (aliVideo != null && !aliVideo!!.isPlaying) {
                    return
                }
                reportVideoPlay()
                changePlayTime()
            }
        }
        timer!!.schedule(timerTask, 60000, 60000)
    }

    //更新播放时间(当前课件学习时长)
    private fun changePlayTime() {
        if (aliVideo != null && aliVideo!!.duration != 0L && wareDetail != null) {
            wareDetail!!.playTimeLocal =
                ((wareDetail!!.playTimeLocal + 60000) * 100 / aliVideo!!.duration).toInt()
            EventBusUtils.post(MessageEvent(wareDetail, 3284))
        }
    }


    /**
     * Living wares send LIVE_TIMER_TRACK and others send RECORD_TIMER_TRACK. Both carry the
     * percent from getCurrentProgress and the course, resource, enterprise and location fields.
     */
    protected fun reportVideoPlay() {
        if (wareDetail == null) return
        if (wareDetail!!.isLiving) {
            AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("LIVE_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("直播上报")
                .setP_8_opt_referpage("/record?playrate=" + getCurrentProgress())
                .setP_16_course_id(wareDetail!!.courseId.toString())
                .setP_17_res_id(wareDetail!!.resId.toString())
                .setP_19_play_rate(getCurrentProgress())
                .setP_12_evt_pcode(
                    "/identity?enterprise_id="
                            + wareDetail!!.companyId
                            + "&longitude="
                            + ConstantCode.longitude
                            + "&latitude="
                            + ConstantCode.latitude
                )
                .setP_26_courseTimeTableId(wareDetail!!.courseTimetableId.toString())
                .post()
        } else {
            AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("RECORD_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("录播上报")
                .setP_8_opt_referpage("/record?playrate=" + getCurrentProgress())
                .setP_16_course_id(wareDetail!!.courseId.toString())
                .setP_17_res_id(wareDetail!!.resId.toString())
                .setP_19_play_rate(getCurrentProgress())
                .setP_12_evt_pcode(
                    "/identity?enterprise_id="
                            + wareDetail!!.companyId
                            + "&longitude="
                            + ConstantCode.longitude
                            + "&latitude="
                            + ConstantCode.latitude
                )
                .setP_26_courseTimeTableId(wareDetail!!.courseTimetableId.toString())
                .post()
        }
    }



    /**
     * Sets ignoreCurrentPip first, because most branches leave the page. Dispatch on gotoType: 6
     * class room, 7 homework list (by sale crowd), 8 course share, 12 downloads, 17 note editor,
     * 18 group, 20 trial share link. Branches 6, 7 and 12 check course permission first and stop
     * with a toast if it is missing.
     */
    fun onLiveIconLClick(item: VideoLivePendantItem) {
        ignoreCurrentPip = true
        if (item.gotoType == 6) {
            if (wareDetail == null) {
                return
            }
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                ToastUtil.showToast(_this, "无课程权限")
                return
            }
            if (wareDetail!!.isHasClasses == 1) {
                CourseUtil.toClassRoomAct(context, wareDetail!!.courseId, 0)
            } else {
                ToastUtil.showToast(context, "该课程暂未开放班级")
            }
        } else if (item.gotoType == 7) {
            if (wareDetail == null) {
                return
            }
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                ToastUtil.showToast(_this, "无课程权限")
                return
            }
            if (wareDetail!!.isHasClasses == 1) {
                showProgressBar()
                if (wareDetail!!.getSaleCrowd() == 1) {
                    viewModel.mySimpleClassesDetail(
                        wareDetail!!.courseId,
                        object : ResponseObserver<ClassGroupInfo>() {
                            override fun onSuccessEnableNull(classGroupInfo: ClassGroupInfo): Boolean {
                                hideProgressBar()
                                RepositoryFactory.getLoginContext(context).toHomeWorkListAct(
                                    classGroupInfo.classesName,
                                    wareDetail!!.goodsId,
                                    0,
                                    StringUtils.toInt(wareDetail!!.courseCode, 0),
                                    wareDetail!!.courseId,
                                    wareDetail!!.courseTitle
                                )
                                return true
                            }

                            override fun onFail(error: RxError) {
                                hideProgressBar()
                                ToastUtil.showToast(_this, error.mes)
                            }

                            override fun onSuccess(classGroupInfo: ClassGroupInfo) {
                            }
                        })
                } else {
                    viewModel.getClassDetail(
                        wareDetail!!.courseId,
                        object : ResponseObserver<EnterPriseClassInfoModel>() {
                            override fun onSuccess(infoModel: EnterPriseClassInfoModel) {
                                hideBaseFrameView()
                                RepositoryFactory.getLoginContext(context).toHomeWorkListAct(
                                    infoModel.classesName, wareDetail!!.goodsId, 0, 0, infoModel.courseId, ""
                                )
                            }

                            override fun onFail(error: RxError) {
                                hideBaseFrameView()
                                ToastUtil.showToast(context, error.mes)
                            }
                        })
                }
            } else {
                ToastUtil.showToast(context, "该课程暂未开放班级")
            }
        } else if (item.gotoType == 8) {
            if (wareDetail == null) {
                return
            }
            shareCourseWare(null, true)
        } else if (item.gotoType == 12) {
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                if (wareDetail != null && wareDetail!!.getSalePrice() == 0) {
                    ToastUtil.showToast(context, "请领取课程后再进行下载")
                } else {
                    ToastUtil.showToast(context, "请购买课程后下载")
                }
                return
            }
            if (wareDetail != null) {
                RepositoryFactory.getLoginContext(context).toDownloadWareListAct(
                    wareDetail!!.courseId, wareDetail!!.goodsName
                )
            }
        } else if (item.gotoType == 17) {
            val intent = Intent(context, PublishNoteAct::class.java)
            if (wareDetail != null) intent.putExtra("courseId", wareDetail!!.courseId)
            if (wareDetail != null) intent.putExtra("courseTimetableId", wareDetail!!.courseTimetableId)
            // A living ware passes -1 as the note's play duration, since a live has no position.
            // Otherwise the current position in milliseconds is passed.
            if (wareDetail != null && (wareDetail!!.isLiving)) {
                intent.putExtra("playDuration", -1)
            } else if (aliVideo != null) {
                intent.putExtra("playDuration", aliVideo!!.getmCurrentPosition())
            }
            intent.putExtra(
                "resTitle", if (wareDetail == null) null else wareDetail!!.resourceTitle
            )
            context.startActivity(intent)
        } else if (item.gotoType == 18) {
            if (wareDetail != null) {
                RepositoryFactory.getLoginContext(context).toCourseGroupAct(wareDetail!!.courseId)
            }
        } else if (item.gotoType == 20) {
            ConstantUrl.course_share_try.put("courseId", wareDetail!!.courseId)
                .put("courseTimetableId", wareDetail!!.courseTimetableId).open(context)
        }
        // Types 12 and 14 keep playing. Type 3 pauses only for wares that are not standalone
        // lives, and every other type pauses.
        if (item.gotoType != 12 && item.gotoType != 14) if (item.gotoType == 3) {
            if (!wareDetail?.isStandaloneLive()!!) {
                pausePlay()
            }
        } else {
            pausePlay()
        }

        if (wareDetail != null) {
            wareDetail!!.courseId
            wareDetail!!.resId
            wareDetail!!.resourceTitle
            wareDetail!!.courseTimetableId
        }

        // Position 0 and position 4 pendants are logged as separate click targets. Other positions
        // log nothing here.
        if (item.showPosition == 0) {
            //直播挂件
            AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_8_evt_name("挂件（右侧）")
                .setP_5_click_target("PENDANT")
                .putP_25_param("pendant_id", item.id.toString())
                .putP_25_param("live_id", (if ((wareDetail == null)) null else wareDetail?.liveId).toString())
                .putP_25_param("live_status", if ((wareDetail == null)) null else wareDetail?.liveStatusNameText).putP_25_param("course_timetable_id", (if ((wareDetail == null)) null else wareDetail?.courseTimetableId).toString())
                .post()
        }
        if (item.showPosition == 4) {
            //直播挂件
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("功能区（挂件）")
                .setP_5_click_target("FUNCTION_AREA")
                .putP_25_param("pendant_id", item.id.toString())
                .putP_25_param("live_id", (if ((wareDetail == null)) null else wareDetail?.liveId).toString())
                .putP_25_param("live_status", if ((wareDetail == null)) null else wareDetail?.liveStatusNameText).putP_25_param("course_timetable_id", (if ((wareDetail == null)) null else wareDetail?.courseTimetableId).toString())
                .post()
        }
    }


    /**
     * A null info first fetches share data; getShareInfo then calls back here with the result. A
     * course-level share of a non-standalone ware sends relId 0. Standalone lives add their
     * resource type and resId, which other wares send as empty and 0.
     */
    fun shareCourseWare(info: ShareInfo?, shareCourse: Boolean) {
        if (info == null) {
            getShareInfo(shareCourse)
            return
        }
        wareDetail?.let { detail ->
            ShareCourseDialog.newInstance(_this)
                .setCurrent_page("COURSE_PLAY_PAGE")
                .setType(detail.goodsModelType)
                .setIsLive(detail.isStandaloneLive())
                .setDefaultGoodName(detail.getGoodsName())
                .setWareData(detail.liveId, detail.stringLiveStatus, detail.courseTimetableId)
                .setShareData(
                    detail.courseCode,
                    if (detail.isStandaloneLive()) detail.resourceType.toString() else "",
                    detail.goodsId,
                    if (shareCourse && !detail.isStandaloneLive()) 0 else detail.relId,
                    info.title,
                    info.shareWords,
                    info.shareMapUrl,
                    detail.courseId,
                    if (detail.isStandaloneLive()) detail.resId else 0
                )
                .setCancelListener(CourseWareShareCancelListener(detail, this, shareCourse, info))
                .setHasDatahub(true)
                .show(supportFragmentManager, "share")
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("分享")
                .setP_5_click_target("SHARE")
                .putP_25_param("live_id", (if ((wareDetail == null)) null else wareDetail?.liveId).toString())
                .putP_25_param("live_status", if ((wareDetail == null)) null else wareDetail?.liveStatusNameText).putP_25_param("course_timetable_id", (if ((wareDetail == null)) null else wareDetail?.courseTimetableId).toString())
                .post()
        }
    }

    fun getShareInfo(shareCourse: Boolean) {
        // The share data type is 2 for standalone lives and 1 otherwise. Both callbacks hide the
        // progress bar before going on.
        showProgressBar()
        if (wareDetail != null) {
            viewModel.getShareInfo(
                shareCourse,
                wareDetail!!.courseId,
                wareDetail!!.resourceId,
                if (wareDetail!!.isStandaloneLive()) 2 else 1,
                object : ResponseObserver<ShareInfo?>() {
                    override fun onSuccess(shareInfo: ShareInfo?) {
                        hideProgressBar()
                        shareCourseWare(shareInfo, shareCourse)
                    }

                    override fun onFail(error: RxError) {
                        hideProgressBar()
                        ToastUtil.showToast(_this, error.mes)
                    }
                })
        }
    }

    fun pausePlay() {
        if (aliVideo != null) {
            if (aliVideo!!.isPlaying) {
                aliVideo!!.pause()
            }
        }
    }

    /**
     * Cancelling the task and then the timer, then purging, leaves nothing that initTimer's next
     * schedule could collide with.
     */
    protected fun stopTime() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }



    /**
     * An advance live returns early with event 3062. For liveType 1 within 600000 ms of start, it
     * first arms a refresh: playOffset -240000 gives a 4-minute timer whose finish calls
     * refreshCourseWare. An empty url on a single-line or already-switched ware ends with an error
     * toast; replays of lives skip the toast.
     */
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
                if (playOffset < 0 && abs(playOffset.toDouble()) <= 600000) {//小于10分钟
                    if (downTimer != null) {
                        downTimer!!.cancel()
                    }
                    downTimer = object : CountDownTimer(abs(playOffset.toDouble()).toLong(), 5000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            refreshCourseWare(false)
                        }
                    }.start()
                }
            }
            EventBusUtils.post(MessageEvent(-1, 3062))
            return
        }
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
        // An empty url on a multi-line ware that has not switched yet marks it switched and
        // recomputes url and type once. If the url is still empty, it stops with the same error
        // path.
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
        aliVideo!!.setAutoPlay(true)
        // A living liveType 0 ware, or any non-vid or other-platform source, goes straight to
        // setPlayMethod. A vid on the main platform needs a play auth first.
        if (wareDetail!!.isLiving() && wareDetail!!.liveType == 0) {
            setPlayMethod()
        } else if (!wareDetail!!.typeIsNotVid(url) && !wareDetail!!.isOtherPlatform) {
            getPlayAuth()
        } else {
            setPlayMethod()
        }
    }

    /**
     * Fetches the ware again by course id and relId and replaces the shared ware. Unless
     * onlyResetWare is true, it reruns checkCourseWareIsNull, which rebuilds playback from
     * scratch.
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

    /**
     * The returned play auth is stored globally and also becomes url. An empty auth or a failed
     * request switches line once. Once the line has already been switched, an empty auth shows the
     * cover and a toast, and a failure reports exception "0".
     */
    protected fun getPlayAuth() {
        viewModel.getPlayAuth(
            GlobalPlayerConfig.mVid,
            object : ResponseObserver<PlayAuthBean>() {
                override fun onSuccess(playAuthBean: PlayAuthBean) {
                    domain = playAuthBean.domain
                    GlobalPlayerConfig.mPlayAuth = playAuthBean.playAuth
                    url = GlobalPlayerConfig.mPlayAuth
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

    /**
     * Looks for a downloaded copy by relId before anything else. A hit forces URL play of the
     * saved file with a single line and the main platform. A miss picks auth info, the lookup for
     * the other platform, or a direct URL, according to the play type and resource flags.
     */
    private fun setPlayMethod() {
        if (wareDetail == null) {
            return
        }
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
                            val vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain)
                            aliVideo!!.setAuthInfo(vidAuth)
                        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
                            // A simulated live with a vid needs either the other-platform lookup
                            // or vid auth. A real live stream uses the direct URL, with the backup
                            // tracks from the first backup entry on multi-line wares.
                            if (GlobalPlayerConfig.SIMULATION_LIVE && !wareDetail!!.typeIsNotVid(GlobalPlayerConfig.mVid)) {
                                if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                    getHuaWeiUrl()
                                } else {
                                    val vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain)
                                    aliVideo!!.setAuthInfo(vidAuth)
                                }
                            } else {
                                if (!wareDetail!!.aloneLine()) {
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

    /**
     * Asks the server for the other platform's tracks for url. An empty list or a failure switches
     * line once; after that it gives up, and a failure reports exception "1". On success it plays
     * the preferred-quality URL, and multi-line wares also store the tracks as the backup list.
     */
    private fun getHuaWeiUrl() {
        viewModel.getHwUrl(url, object : ResponseObserver<List<OtherTrackInfo>>() {
            override fun onSuccess(data: List<OtherTrackInfo>) {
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

    /**
     * Marks the line as switched, so the error paths stop retrying after this. It flips between
     * the two resource platforms, resets only the player, and reruns url, type and start. The play
     * report is sent again.
     */
    private fun switchLinePlay(byUser: Boolean) {
        if (aliVideo == null || wareDetail == null) {
            return
        }
        aliVideo!!.setHasSwitchLine(true)
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            wareDetail!!.resourcePlatform = "huawei"
        } else {
            wareDetail!!.resourcePlatform = "aliyun"
        }
        aliVideo!!.resetPlayOnly()
        setUrlValue()
        setPlayType()
        startPlayVideo()
    }

    /**
     * A saved download path wins, with a toast. Otherwise the global URL path is played.
     */
    private fun setUrlPlay(downloadMediaInfo: AliyunDownloadMediaInfo?) {
        val localSource = UrlSource()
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
     * Replays pick auth or URL play. Advance lives clear the vid, the path and url, which makes
     * initDataSource take its early return. Every other status plays as a live STS type.
     */
    private fun setPlayType() {
        when (wareDetail!!.stringLiveStatus) {
            VideoType.STATUS_REPLAY.value() -> {
                authOrUrl()
            }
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

    /**
     * URL play is used for other-platform wares, an empty url, or a url that is not a vid. Only a
     * vid on the main platform uses auth play.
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

    /**
     * A liveType 1 ware that is living never loops. Every other ware uses the user's saved
     * IS_ORDER_PLAY choice, which defaults to true. setLoop then uses that same flag. The
     * brightness is the value initData read.
     */
    private fun resetVideoConfig() {
        if (wareDetail == null || aliVideo == null) {
            return
        }

        switchVideoMode()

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
        aliVideo!!.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY)
        AliConfigUtil.initPlayerConfig(aliVideo, this)
    }

    /**
     * The local val url shadows the field, so the field is written through this.url.
     * Other-platform single-line wares get an empty target. Multi-line wares use the first
     * backup's file id, except a real (not simulated) living ware, which uses that backup's
     * preferred-quality URL. Main-platform wares use resourceUrl.
     */
    private fun setUrlValue() {
        if (wareDetail != null) {
            if (wareDetail!!.isOtherPlatform) {
                wareDetail!!.resourcePlatform = "huawei"
                if (wareDetail!!.aloneLine()) {
                    GlobalPlayerConfig.mVid = ""
                    GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid
                    url = GlobalPlayerConfig.mUrlPath
                } else {
                    val bean = wareDetail!!.backUpList[0]
                    val url = getOtherUrl(bean.liveUrlBackUpList)
                    if (wareDetail!!.isLiving) {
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
     * Screens at least 1080 px wide prefer "SD" and narrower ones prefer "FLUENT". The first match
     * is used and becomes the player's current track. For example, at 720 px with [HD, FLUENT], it
     * returns FLUENT and selects track 1. With no match, it returns the first URL; with an empty
     * list, it returns "".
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
                aliVideo?.setCurrentOtherTrack(list.indexOf(bean))
                break
            }
        }
        if (StringUtils.isEmpty(url)) {
            url = list[0].url
        }
        return url
    }







    fun initListener() {

        // On prepare, the seek bar gets a range of 0 to the duration, and is hidden for living
        // wares. Live streams on the main platform that do not use auth switch to automatic
        // bitrate. A pending needPause pauses once; otherwise autoplay seeks and starts the report
        // timer.
        aliVideo?.setOnPreparedListener {
            if (wareDetail != null && aliVideo != null) {
                binding.tvProgressTime.text = TimeFormater.formatMs(0)
                binding.tvDuration.text = TimeFormater.formatMs(aliVideo!!.duration)
                binding.seekbar.max = aliVideo!!.duration.toInt()
                if (wareDetail!!.isLiving) {
                    binding.rlSeekBar.visibility = View.GONE
                } else {
                    binding.rlSeekBar.visibility = View.VISIBLE
                }
                aliVideo!!.setSwitchLineName(wareDetail!!.resourcePlatform)
                if (wareDetail!!.isLiving && !GlobalPlayerConfig.IS_OTHER_RESOURCE &&
                    GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.AUTH
                ) {
                    aliVideo!!.selectAutoBitrateTrack()

                }
                if (needPause) {
                    aliVideo!!.pause()
                    needPause = false
                } else {
                    if (aliVideo!!.isAutoPlay) {
                        val duration = aliVideo!!.duration.toInt()
                        val playOffset = wareDetail!!.playOffset
                        // Lives that are not replays seek to playOffset when it is between 0 and
                        // the duration and liveType is 1. For example, an offset of 90000 in a
                        // 3600000 stream seeks to 90 s. An offset past the end falls back to the
                        // saved seek, as do replays and videos.
                        if (wareDetail!!.resType == VideoType.LIVE.value()
                            && wareDetail!!.stringLiveStatus != VideoType.STATUS_REPLAY.value()
                        ) {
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
            // Position updates move the bar only in player state 3 and while the user is not
            // dragging. Without that check, the bar would jump back under the finger while
            // seeking.
            if (bean.code == InfoCode.CurrentPosition) {
                if (aliVideo != null) {
                    if (!aliVideo!!.isInSeek && aliVideo!!.playerState == 3) {
                        binding.seekbar.progress = bean.extraValue.toInt()
                        binding.tvProgressTime.text = TimeFormater.formatMs(bean.extraValue)
                    }
                }
            }
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both user drags and position updates. It refreshes the time label and the
            // preview frame, and saves the position while playing. It also keeps the furthest
            // progress seen. Reaching the maximum sends an extra play report.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvProgressTime.text = TimeFormater.formatMs(i.toLong())
                if (aliVideo != null) {
                    aliVideo!!.requestBitmapByPosition(seekBar.progress)
                }
                if (aliVideo != null && wareDetail != null && aliVideo!!.isPlaying && aliVideo!!.getmCurrentPosition() != 0L) {
                    MediaSPStateUtils.savePlaySeek(
                        wareDetail!!.courseTimetableId.toString(), aliVideo!!.getmCurrentPosition()
                    )
                }
                if (i > mCurrentProgress) {
                    mCurrentProgress = i
                    LogUtils.d("onProgressChanged","mCurrentProgress == $mCurrentProgress seekBar.max == ${seekBar.max}")
                }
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
                // Same 200 px vertical limit as MyGestureListener, so the player surface and the
                // page treat swipes the same way.
                if (e1 == null || e2 == null) return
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
            // Each state change posts event 3062. With notifications enabled, the audio service is
            // refreshed when it is already running or when the new state is 3. The service gets
            // the play action for state 3 and the pause action otherwise.
            aliVideo!!.setOutStateChangedListener { newState ->
                EventBusUtils.post(MessageEvent(-1, 3062))
                if (AliPlayUtil.isNotificationEnabled(context) && (ServiceUtils.isServiceRunning(
                        AudioPlayService::class.java
                    ) || newState == 3)
                ) {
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
            // The player reports brightness from 0 to 100, and the window wants 0 to 1. For
            // example, 60 becomes 0.6f. The value is then written back to the player.
            aliVideo!!.setOnScreenBrightness { brightness ->
                //亮度发生了变化
                val window = window
                val attributes = window.attributes
                attributes.screenBrightness = brightness / 100f
                window.attributes = attributes
                if (aliVideo != null) {
                    aliVideo!!.setScreenBrightness(brightness)
                }
            }
        }
        if (aliVideo != null) {
            // An expired play auth goes through getPlayAuth again, including its switch-line
            // fallback.
            aliVideo!!.setOnTimeExpiredErrorListener {
                getPlayAuth()
            }
        }
        if (aliVideo != null) {
            // The first frame sends a play report and resets the furthest progress, so the percent
            // counts from this playback.
            aliVideo!!.setOnFirstFrameStartListener {
                reportVideoPlay()
                mCurrentProgress = 0
            }
        }
        if (aliVideo != null) {
            aliVideo!!.setOnTipClickListener(object : TipsView.OnTipClickListener {
                override fun onRetryPlay(errorCode: Int) {
                    // With simulated live, retry calls the no-argument refreshCourseWare hook,
                    // which is empty here. Otherwise the player retries by itself.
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
                // Replay of a live resets the player and reloads the ware through the full loading
                // chain.
                override fun LiveRePlay() {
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
                // Locking the screen hides the control layer, and unlocking shows it again.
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

                // Stall report: the URL domain, the current VOD track bitrate and the platform. It
                // also carries the network name, speed and operator, plus the ware ids, the type
                // and status, and whether vid play is in use.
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

        // The mode dialog exists only for wares with a meeting, so the tap only logs the click
        // when there is none.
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

        // Shows the controls again. The rotate button comes back only in portrait and when
        // aspectRatioType is not 1.
        binding.ivExitClear.setOnClickListener {
            resetScreenContentVisibility(true)
            binding.rlXy.visibility = if(ScreenUtil.isPortrait(context) && wareDetail?.aspectRatioType != 1) View.VISIBLE else View.GONE
        }
    }







    /**
     * Stores the tap counter, the init flag, the like count and the ware. onRestoreInstanceState
     * reads the first three back, and the ware is also picked up in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("clickNumber", clickNumber)
        outState.putBoolean("isInitData", isInitData)
        outState.putLong("likeNum", likeNum)
        wareDetail?.let { outState.putSerializable("detail", it) }
    }


    /**
     * The ware is replaced only when the bundle holds one, so a shared ware set by another page is
     * not cleared.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        clickNumber = savedInstanceState.getLong("clickNumber", 0)
        isInitData = savedInstanceState.getBoolean("isInitData", false)
        (savedInstanceState.getSerializable("detail") as CourseWareDetail?)?.let { wareDetail = it }
        likeNum = savedInstanceState.getLong("likeNum", 0)
    }

    /**
     * Dispatches bus events by code. 3292 opens the floating window; on one OS family, if it
     * arrives within 500 ms of a pause, it is delayed by 500 ms. 3293 returns to full screen. 3295
     * and 3294 set the skip flags. 3208 pauses, or defers the pause while the player state is -1,
     * 0 or 1.
     */
    override fun onMessageEvent(event: MessageEvent<*>?) {
        super.onMessageEvent(event)
        if (event == null) return
        when (event.code) {
            3292 -> {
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
                    if (aliVideo!!.playerState != -1 && aliVideo!!.playerState != 0 && aliVideo!!.playerState != 1) {
                        aliVideo!!.pause()
                    } else {
                        needPause = true
                    }
                }
            }
            // A pushed message for this ware's group reloads the ware, unless it is already
            // living.
            3072 -> {

                val messageBean = event.messageBody as MessageBean
                if (wareDetail != null && messageBean.imGroupId == wareDetail!!.imGroupId) {
                    if(wareDetail!!.stringLiveStatus != VideoType.STATUS_LIVING.value()) {
                        refreshCourseWare(false)
                    }
                }
            }

            // Only for non-simulated lives in this group and not replays. With order play or a
            // standalone live, the ware is fetched again and the page is rebuilt, returning to
            // portrait. Otherwise the message is handled as a completion.
            3073 -> {
                if (!GlobalPlayerConfig.SIMULATION_LIVE) {
                    val messageBean = event.messageBody as MessageBean
                    LogUtils.d("trtc-im","------messageBean.imGroupId == " + messageBean.imGroupId)
                    if (wareDetail != null) {
                        LogUtils.d("trtc-im","------imGroupId == " + wareDetail!!.imGroupId)
                    }
                    if (wareDetail != null && messageBean.imGroupId == wareDetail!!.imGroupId) {
                        if (wareDetail!!.stringLiveStatus != VideoType.STATUS_REPLAY.value()) {
                            if (GlobalPlayerConfig.IS_ORDER_PLAY || wareDetail!!.isStandaloneLive()) {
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

            // A new ware pushed directly replaces the shared one and reaches the pendant helper.
            // The player is reset and the page is rebuilt with initView.
            30570 -> {
                LogUtils.d("mqtt", "--------llUserLearn.setVisibility(View.GONE) ")
                wareDetail = event.messageBody as CourseWareDetail
                if(pendantHelper!=null)
                pendantHelper?.run { setCourseWareDetail(wareDetail) }
                aliVideo?.resetPlayer()
                initView()
            }
            3211 -> {
                val list = event.messageBody as List<VideoLivePendantItem>?
                pendantHelper!!.sortingLivePendantData(list)
            }

            // 按消息控制开始/暂停，直播和预告中不暂停
            3304 -> {
                val state = event.messageBody as String
                if (aliVideo != null && !StringUtils.isEmpty(state) && wareDetail != null) {
                    if (aliVideo!!.isPlaying && state == "pause") {
                        if (!wareDetail!!.isLiving && !wareDetail!!.isAdvance) {
                            pausePlay()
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
            // Leaving for a page with the same im group id clears quitGroup, so removeImListener
            // keeps that membership.
            3268 ->{
                if (event.bundle != null) {
                    val groupId = event.bundle!!.getString("imChatRoomId")
                    if (groupId == wareDetail?.imGroupId) {
                        quitGroup = false
                    }
                }
                finish()

            }

        }

    }

    /**
     * The progress is set to the full duration, so the report says 100. The saved seek for relId
     * is then reset to 0. Simulated lives show the cover without the replay button. Other wares
     * that do not loop show the replay state.
     */
    private fun onCompletion() {
        mCurrentProgress = aliVideo!!.duration.toInt()
        reportVideoPlay()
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

    /**
     * isOpenPip moves the video into the floating window, and toFullScreen does nothing more. Any
     * other intent closes the floating view and becomes the current intent. If the player is not
     * playing, the ware loading chain starts again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(TAG, "onNewIntent")
        if (intent != null) {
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
        if (aliVideo != null && aliVideo!!.isPlaying) {
            return
        }
        checkCourseWareIsNull()
    }

    /**
     * Within 500 ms of a configuration change, it enters the floating window only when no floating
     * view is already shown. At any other time it enters directly. enterPipMode still applies its
     * own checks.
     */
    override fun onUserLeaveHint() {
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



    /**
     * 画中画
     */
    private fun initPip() {
        // Registers the foreground listener now. The overlay permission prompt is sent three
        // seconds later through the handler.
        addAppStateChangelistener()
        handler.sendEmptyMessageDelayed(PIP_REQUEST_CODE, 3000)
    }

    /**
     * Only a playing video may move into the floating window.
     */
    private fun allowPip(): Boolean {
        return aliVideo != null && aliVideo!!.isPlaying
    }

    private fun enterPipMode() {
        // A pending ignoreCurrentPip cancels only this one entry. The move also needs a playing
        // video and, on API levels above N, overlay permission.
        if (ignoreCurrentPip) {
            ignoreCurrentPip = false
            return
        }
        if (!allowPip()) return
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && !Settings.canDrawOverlays(_this)) {
            LogUtils.d(TAG, "enterPipMode: canDrawOverlays permission denied!")
            return
        }
        if (videoFloatingView == null) {
            videoFloatingView = VideoFloatingView(_this)
            videoFloatingView!!.setListener(object : VideoFloatingView.VideoFloatingViewListener {
                override fun close() {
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
                    layoutParams.topMargin = 0
                }
            }
        }
        // Aspect type 2 opens a 192 × 108 dp landscape window. Any other type opens 108 × 192 dp
        // portrait.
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
        // Tourists and pages that are not resumed are skipped. Without overlay permission, a
        // dialog offers the system settings screen for this package, with request code 1087.
        if (Environment.isTourist()) {
            return
        }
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
                    startActivityForResult(intent, 1087)
                }).show(supportFragmentManager, "floatingView")
        }
    }


    private fun addAppStateChangelistener() {
        appStatusChangedListener = object : Utils.OnAppStatusChangedListener {
            // Unless ignore_onForeground is set, coming back to the foreground with this page in
            // the stack closes the floating view. It passes true, so no new start is made.
            override fun onForeground(activity: Activity) {
                LogUtils.d(
                    TAG,
                    "onForeground:" + activity.javaClass.simpleName
                )
                if (ignore_onForeground) {
                    return
                }
                val exist = ActivityUtils.isActivityExistsInStack(VideoPlayerActivity::class.java)
                if (exist) {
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

    /**
     * Starts this page again with isOpenPip, which onNewIntent turns into enterPipMode.
     */
    private fun openWithPip() {
        LogUtils.d(TAG, "openWithPip")
        val intent = Intent(_this, VideoPlayerActivity::class.java)
        intent.putExtra("isOpenPip", true)
        startActivity(intent)
    }

    private fun openToFullScreen() {
        openToFullScreen(false)
    }

    /**
     * false starts this page from the application context with NEW_TASK and CLEAR_TOP and the
     * toFullScreen flag; onNewIntent then returns early for that intent. Both paths close the
     * floating view.
     */
    private fun openToFullScreen(isWithOnForeground: Boolean) {
        LogUtils.d(TAG, "openToFullScreen")
        if (!isWithOnForeground) {
            val context = BaseApplication._application.applicationContext
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("toFullScreen", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TOP);
            BaseApplication._application.startActivity(intent)
        }
        closeVideoFloatingView()
    }

    /**
     * Acts only when the page is in floating mode and the view is showing. It puts the player back
     * into rlVideo and resizes it for the current orientation.
     */
    private fun closeVideoFloatingView() {
        if (videoFloatingView == null) return
        if (isInPipMode && videoFloatingView!!.isShowing) {
            videoFloatingView!!.close()
            binding.rlVideo.addView(aliVideo)
            switchVideoMode()
            onExitPip()
        }
    }

    /**
     * Clears both floating-mode flags. Event 3291 is posted unless the floating view's close
     * button started this, and the window bars are rebuilt.
     */
    private fun onExitPip() {
        isInPipMode = false
        ToastUtil.isInPip = false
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




    /**
     * Sets both floating-mode flags and posts event 3290.
     */
    fun onInPip() {
        isInPipMode = true //是否是画中画模式
        ToastUtil.isInPip = true //是否是画中画模式
        EventBusUtils.postCode(3290)
        refreshWithPipChenged()
    }

    private fun refreshWithPipChenged() {
        LogUtils.d(TAG, "pip Mode:" + isInPipMode)
    }


    /**
     * finish tears down with isFinish true. onPause does not arm hasPause while finishing, so the
     * later onDestroy finds nothing more to release.
     */
    override fun finish() {
        destroyActivity(true)
        super.finish()
    }

    override fun onDestroy() {
        destroyActivity(false)
        super.onDestroy()
    }

    /**
     * Runs from both finish and onDestroy. Handler messages and the app listener are always
     * dropped. Progress is saved and the player destroyed only after a pause or on finish. The
     * position is saved by timetable id for non-living wares, and a position equal to the duration
     * saves 0. Leaving the chat group runs on every call.
     */
    @Synchronized
    protected fun destroyActivity(isFinish: Boolean) {
        handler.removeCallbacksAndMessages(null)
        if (appStatusChangedListener != null) {
            AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener!!)
            appStatusChangedListener = null
        }
        closeVideoFloatingView()
        if (wareDetail != null) {
            if (hasPause || isFinish) {
                hasPause = false
                stopTime()
                //保存进度
                if (aliVideo != null) {
                    val duration: Int = aliVideo!!.duration.toInt()
                    val curProgress: Long = aliVideo!!.getmCurrentPosition()
                    if (curProgress > 0L && !wareDetail!!.isLiving) {
                        MediaSPStateUtils.savePlaySeek(
                            wareDetail!!.courseTimetableId.toString(),
                            if (curProgress == duration.toLong()) 0L else curProgress
                        )
                    }
                }
                if (isFinish && wareDetail!!.resType == VideoType.LIVE.value()
                    && wareDetail!!.stringLiveStatus == VideoType.STATUS_REPLAY.value()
                ) {
                }
                EventBusUtils.post(MessageEvent<Any>(3237))
                if (aliVideo != null) {
                    aliVideo!!.onDestroy()
                    aliVideo = null
                }
                if (downTimer != null) {
                    downTimer!!.cancel()
                }
                MediaSPStateUtils.clear("video")
            }
        }
        switchImChatGroup(true)
    }

    /**
     * Percent of the furthest progress, rounded up; values of 99 and above show as 100. For
     * example, 45000 of 60000 gives "75", and 59500 of 60000 gives ceil(99.17) = 100. With no
     * player or a zero duration, it returns "0".
     */
    private fun getCurrentProgress(): String {
        if (aliVideo != null) {
            if (aliVideo!!.getDuration() != 0L) {
                val percent: Int = ceil(
                    (mCurrentProgress * 100).toDouble() /
                            aliVideo!!.getDuration()
                ).toInt()
                return (if (percent < 99) percent else 100).toString()
            }
        }
        return "0"
    }

    /**
     * 划出菜单
     */
    fun startAnimation(startX: Float, endX: Float) {
        // Portrait only. A swipe right of more than 200 px hides the controls and the rotate
        // button, while they are showing. A swipe left of more than 200 px shows them again, and
        // the rotate button comes back unless aspectRatioType is 1.
        if (ScreenUtil.isPortrait(context)) {
            if (endX - startX > 200f && controlShow) {
                binding.rlXy.visibility = GONE
                resetScreenContentVisibility(false)
            } else if (startX - endX > 200f && !controlShow) {
                binding.rlXy.visibility =
                    if (!ScreenUtil.isPortrait(context) || wareDetail != null && wareDetail!!.getAspectRatioType() == 1
                    ) GONE else VISIBLE
                resetScreenContentVisibility(true)
            }
        }
    }

    /**
     * The clear-exit button shows only in portrait while the content is hidden, so the user can
     * bring the controls back.
     */
    private fun resetScreenContentVisibility(showContent: Boolean) {
        if (showContent) {
            binding.rlControl.visibility = VISIBLE
            controlShow = true
        } else {
            binding.rlControl.visibility = GONE
            controlShow = false
        }
        binding.ivExitClear.visibility =
            if (ScreenUtil.isPortrait(context) && !showContent) VISIBLE else GONE
    }

    /**
     * Returns early if the page is already listening to the ware's group. Otherwise the old
     * listener is removed first. With isDestory set, it only clears flag. A new group resets
     * likes, avatars and messages. The chat list is set up once, and the history callbacks are
     * then registered.
     */
    private fun switchImChatGroup(isDestory: Boolean) {
        if (flag != null) {
            if (!flag.equals(wareDetail?.imGroupId) || isDestory) {
                ChatRoomClient.instance()
                    .removeImListener(
                        flag!!,
                        quitGroup
                    )
            } else {
                return
            }
        }
        if (isDestory) {
            flag = null
            return
        }
        isFirstLoadLivemsg = true
        likeNum = 0
        recycleAvatar(0)
        if (videoImAdapter != null) {
            videoImAdapter?.replace(null)
        } else {
            val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(12, 20)
            binding.recyclerviewIm.setRecycledViewPool(recycledViewPool)
            // The layout manager swallows layout exceptions, so a list change that arrives
            // mid-layout does not end the page.
            val mLayoutManager: LinearLayoutManager = object : LinearLayoutManager(
                _this, LinearLayoutManager.VERTICAL, false
            ) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            binding.recyclerviewIm.setLayoutManager(mLayoutManager)
            binding.recyclerviewIm.setItemAnimator(null)
            // Becoming idle with item 0 fully visible means the list is at the top, so older
            // history is requested.
            binding.recyclerviewIm.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val mLayoutManager: LinearLayoutManager? =
                        recyclerView.getLayoutManager() as LinearLayoutManager?
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mLayoutManager != null &&
                        mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    ) {
                        //滑到顶部时加载更多历史消息
                        loadHistoryMsg()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            videoImAdapter = VideoImAdapter(_this)
            binding.recyclerviewIm.setAdapter(videoImAdapter)
        }
        flag = wareDetail?.getImGroupId()
        val messageServiceBean: TIMmessageServiceBean = TIMmessageServiceBean(
            wareDetail?.getImGroupId(),
            wareDetail?.getImGroupId(),
            wareDetail?.isStandaloneLive() as Boolean,
            wareDetail?.getUserSig(),
            wareDetail?.courseTimetableId as Int,
            object : IGetMessageCallBack {
                override fun setMessage(message: MessageBean?) {
                    LogUtils.d("trtc-im", JSON.toJSONString(message))
                    // Hide and delete messages remove the equal message already in the list. The
                    // list then scrolls to the end unless the group is paused.
                    if (message!!.getOper() == "liveHide" || message.getOper() == "liveDelete") {
                        val items = videoImAdapter?.getItems()
                        if (items != null) {
                            synchronized(items) {
                                if (items.contains(message)) {
                                    videoImAdapter?.remove(items.indexOf(message))
                                    if (!ChatRoomClient.instance().isPaused(flag)) binding.recyclerviewIm.scrollToPosition(
                                        items.size - 1
                                    )
                                }
                            }
                        }
                    } else if (message.getOper() == "liveMute") { //禁言消息
                        if (message.getUserId() == LoginUserPreferences.getUser().id) isBandToPost =
                            true
                    } else if (message.getOper() == "liveUnmute") { //解除禁言
                        if (message.getUserId() == LoginUserPreferences.getUser().id) isBandToPost =
                            false
                    } else if (message.getOper() == "addLiveshopcart") { //添加商品
                        setShopCutNumber(message.getGoodsCount())
                    } else if (message.getOper() == "removeLiveshopcart") { //移除商品
                        setShopCutNumber(message.getGoodsCount())
                    } else if (message.getOper() == "clearLiveshopcart") { //清空商品
                        setShopCutNumber(message.getGoodsCount())
                    } else if (message.getOper() == "recommendLiveshopcart") { //推荐商品弹窗
                        updateGoodsPop(message)
                    } else if (message.getOper() == "buy") { //显示购买弹窗
                        showBuy(message)
                        addLiveMessage(message)
                    } else if (message.getOper() == "liveNote") { //显示Note
                        showNote(message)
                    } else if (message.getOper() == "livePendantUpDown") {
                        //不处理
                    } else if (message.getType() == 1
                        || message.getType() == 3
                    ) {
                        //不处理
                    } else {
                        addLiveMessage(message)
                    }
                }

                override fun onQueuechanged(messageBeans: ArrayBlockingQueue<MessageBean>?) {}

                override fun setLikeMessage(messageBean: MessageBean?) {}
                override fun setToppingMessage(message: MessageBean?) {}
            })
        // The online count replaces the watch label only when it is above studyUserTotal, so the
        // label never drops below the study total.
        messageServiceBean.onlineCountListener = object : OnlineUserChangedListener {
            override fun onlineCount(groupID: String?, onlineCount: Long) {
                if (onlineCount > (wareDetail?.studyUserTotal!!)) {
                    binding.tvWatchNum.setText(onlineCount.toString() + "人次观看")
                    binding.tvWatchNumLandscape.setText(onlineCount.toString() + "人次观看")
                }
            }

            override fun onlikeCountChanged(groupID: String?, likeCount: Long) {
                updateLikeNumber(likeCount)
            }

            // The current user is filtered out of the member list. When a full member list loads,
            // the user is put first instead. For example, loaded [me, a, b] gives [me, a, b], and
            // an enter of [a, me] gives [a].
            override fun <B : V2TIMGroupMemberInfo?> onMemberEnter(
                groupID: String?,
                memberList: List<B>?,
                isLoadMemberList: Boolean
            ) {
                if (memberList != null && !memberList.isEmpty()) {
                    val identifierList: MutableList<String> = ArrayList()
                    if (isLoadMemberList) identifierList.add(LoginUserPreferences.getUid().toString())
                    for (timGroupMemberInfo: V2TIMGroupMemberInfo? in memberList) {
                        if (timGroupMemberInfo!!.userID.equals(LoginUserPreferences.getUid().toString())) continue
                        identifierList.add(timGroupMemberInfo.userID)
                    }
                    LogUtils.d("trtc-im", "onMemberEnter: $identifierList")
                    updateAva(identifierList)
                }
            }
        }
        messageServiceBean.onImLoadHistoryListener = object : OnImLoadHistoryListener {
            // Stale batches are ignored. Entries already listed, empty entries and types 1 or 3
            // are skipped. add(0) reverses the batch before insertion. Only the first batch after
            // joining scrolls to the bottom.
            override fun getMoreLiveMsgSuc(groupID: String, messageBeans: List<MessageBean>?) {
                isLoadingIm = false
                if (messageBeans == null) return
                if (messageBeans.isEmpty()) return
                if (videoImAdapter == null) return
                if (wareDetail == null) return
                if (!wareDetail?.imGroupId.equals(groupID)) return
                val tempList: MutableList<MessageBean> = ArrayList()
                if (videoImAdapter != null && videoImAdapter!!.items != null) synchronized(
                    videoImAdapter!!.items
                ) {
                    for (i in messageBeans.indices) {
                        if (messageBeans[i] == null) continue
                        if (!videoImAdapter!!.items.contains(messageBeans[i])
                            && !msgIsEmpty(messageBeans[i])
                            && messageBeans[i].type != 1 && messageBeans[i].type != 3
                        ) tempList.add(0, messageBeans[i])
                    }
                }
                if (tempList.size > 0) {
                    videoImAdapter?.inSertMessage(tempList)
                    if (isFirstLoadLivemsg) {
                        isFirstLoadLivemsg = false
                        videoImAdapter?.items?.let {
                            binding.recyclerviewIm.smoothScrollToPosition(
                                it.size - 1
                            )
                        }
                    }
                }
            }

            override fun getMoreLiveMsgFail(groupID: String, rxError: RxError?) {
                isLoadingIm = false
            }
        }
        // Also takes trialCardMsg entries into history loads.
        messageServiceBean.addHistoryOper("trialCardMsg")
        ChatRoomClient.instance().addImListener(messageServiceBean)
    }
    //endregion


    private fun msgIsEmpty(message: MessageBean?): Boolean {
        // Empty means null, or no text and no image, or no user name. For example, an image with a
        // name is kept, but text without a name counts as empty.
        return message == null || StringUtils.isEmpty(message.msg) && StringUtils.isEmpty(message.imageUrl) || StringUtils.isEmpty(
            message.uname
        )
    }




    /**
     * The in-flight flag lets only one history request run at a time; both history callbacks clear
     * it.
     */
    private fun loadHistoryMsg() {
        if (isLoadingIm) {
            return
        }
        LogUtils.d("trtc-im", "loadHistoryMsg")
        isLoadingIm = true
        ChatRoomClient.instance().getHistroyList(flag)
    }

    /**
     * Drops messages already listed (by equality) and empty ones. The list scrolls to the end
     * unless the group is paused.
     */
    internal fun addLiveMessage(message: MessageBean?) {
        val items = videoImAdapter?.items ?: return
        synchronized(items) {
            if (!items.contains(message)) {
                //判空
                if (msgIsEmpty(message)){
                  return
                }
                videoImAdapter?.append(message, binding.recyclerviewIm)
                if (!ChatRoomClient.instance().isPaused(flag)) {
                    binding.recyclerviewIm.smoothScrollToPosition(items.size - 1)
                }
            }
        }
    }


    /**
     * Only resizes the player when a ware exists, because changeVideo169 reads its aspect type.
     */
    private fun switchVideoMode() {
        if (wareDetail == null) return
        changeVideo169()
    }

    /**
     * Portrait type 2 uses full width, a 16:9 height and a 200 dp top margin. For example, width
     * 1080 gives height 607. Landscape type 2 uses full height and a width of height × 16/9, so
     * height 1080 gives 1920, centred. Other types fill the parent.
     */
    private fun changeVideo169() {
        if (aliVideo != null) {
            val layoutRoot = aliVideo!!.layoutParams
            if (layoutRoot != null) {
                val layoutParams = layoutRoot as RelativeLayout.LayoutParams
                if (ScreenUtil.isPortrait(context)) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (wareDetail!!.aspectRatioType == 2) {
                        layoutParams.height = (ScreenUtils.getWidth(context) * 9F / 16F).toInt()
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 200F)
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 0F)
                    }
                } else {
                    if (wareDetail!!.aspectRatioType == 2) {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.width = (ScreenUtil.getScreenHeight(context) * 16F / 9F).toInt()
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 0F)
                        binding.rlVideo.gravity = Gravity.CENTER
                    } else {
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

    /**
     * Other-platform wares return the first backup's URL at the current track index, when that
     * index exists. A main-platform url that is not a vid is returned as it is. Otherwise the
     * current VOD track's play URL is returned. Without a player and a ware, the result is "".
     */
    fun getUrl(): String {
        var url = ""
        if (aliVideo != null && wareDetail != null) {
            if (wareDetail!!.isOtherPlatform) {
                // 其他平台
                if (wareDetail!!.backUpList.size > 0) {
                    if (wareDetail!!.backUpList[0].liveUrlBackUpList.size > aliVideo!!.currentOtherTrackIndex) {
                            url = wareDetail!!.backUpList[0].liveUrlBackUpList[aliVideo!!.currentOtherTrackIndex].url
                    }
                }
            } else {
                // 非其他平台
                if (wareDetail!!.typeIsNotVid(this.url)) {
                    return this.url
                }
                if (aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                    url = aliVideo!!.currentTrack(TrackInfo.Type.TYPE_VOD).vodPlayUrl
                }
            }
        }
        return url
    }

    /**
     * Error report: the code and message, the SDK version, the track as JSON, the URL domain from
     * getUrl, the bitrate and the platform. It also includes the network details and the ware
     * fields, and posts nothing without a player and a ware.
     */
    protected fun reportError(errorCode: ErrorInfo, error: String?) {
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

    /**
     * Callers send "0" after a play auth failure and "1" after the other-platform lookup fails.
     */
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

    /**
     * Empty hook that the player's retry calls with simulated live. Subclasses can override it.
     */
    internal open fun refreshCourseWare() {}

    /**
     * Shared state for every instance: the player view and the ware live here. Callers set the
     * ware with setCourseWareDetail before open. The init block loads the native library when the
     * companion is first used.
     */
    companion object {
        private const val PIP_REQUEST_CODE = 4

        private const val HANDLECODE_PIP_AUTOPAUSE = 8

        private const val HANDLECODE_PIP_REMOVEVIEW = 10 // 用户手动关闭的时候

        private const val HANDLER_INIT = 1

        private var isExpand = false

        var aliVideo: AliyunVodPlayerView? = null
        var wareDetail: CourseWareDetail? = null

        val aliVideoPlayer: AliyunVodPlayerView?
            get() = aliVideo


        @JvmStatic
        fun open(context: Context) {
            // Starts the page with no extras. The ware comes from setCourseWareDetail or from the
            // ids saved last time.
            context.startActivity(Intent(context, VideoPlayerActivity::class.java))
        }

        fun setCourseWareDetail(courseWare: CourseWareDetail?) {
            Log.d("TAG", "setCourseWareDetail: " + courseWare)
            wareDetail = courseWare
        }

        init {
            System.loadLibrary("RtsSDK")
        }
    }
}
