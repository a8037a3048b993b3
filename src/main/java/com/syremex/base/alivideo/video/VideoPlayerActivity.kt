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

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    private var appStatusChangedListener: Utils.OnAppStatusChangedListener? = null
    private var clickNumber: Long = 0
    private var dialogVideoIntroduce: DialogVideoFrg? = null
    private var dialogVideoMode: DialogVideoMode? = null
    private var dialogVideoMoreHandle: DialogVideoMoreHandle? = null
    private var domain: String? = null
    private var downTimer: CountDownTimer? = null
    private var flag: String? = null
    private var hasPause = false
    private var ignoreCurrentPip = false
    private var ignore_onForeground = false
    private var isBandToPost = false
    private var isFromClickFloatingViewClose = false
    private var isInPipMode = false

    var isInitData: Boolean = false

    private var isLoadingIm = false
    private var likeNum: Long = 0
    private var mCurrentBrightValue = 0
    private var mCurrentProgress = 0
    private var mGestureDetector: GestureDetector? = null
    private var needPause = false
    private var notificationIsAllow = false
    private var onConfigurationChanged_time: Long = 0
    private var onPauseTime: Long = 0
    private var pendantHelper: PendantHelper? = null
    private var shopCartWindow: ShopCartListWindow? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var videoFloatingView: VideoFloatingView? = null
    private var videoImAdapter: VideoImAdapter? = null

    private var pendantFunList: MutableList<VideoLivePendantItem> = ArrayList()

    private var url = ""
    private var coverUrl = ""
    /**
     * Copies the global play type when the activity is constructed; later changes to
     * GlobalPlayerConfig are not seen here.
     */
    private var mCurrentPlayType: GlobalPlayerConfig.PLAYTYPE = GlobalPlayerConfig.mCurrentPlayType
    private var controlShow = true
    private var isFirstResume = true
    private var userAvatarList: MutableList<UserAvatar> = ArrayList()

    /**
     * Bound to the main looper, so every message code below runs on the UI thread and may touch
     * views directly.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                // 加载oss文件，获取url链接
                loadOSS()
            } else if (msg.what == 1) {// 视频播放oss文件
                hideProgressBar("oss")
                // initData runs only while isInitData is false.
                if (!isInitData) {
                    initData()
                }
            } else if (msg.what == 2) {// 不做处理
            } else if (msg.what == 3) {// 用户点赞
                // Likes are batched in clickNumber and sent as one count; the counter is reset
                // even when flag is null, so those likes are discarded.
                flag?.let { ChatRoomClient.instance().addZan(it, clickNumber) };
                clickNumber = 0
            } else if (msg.what == 4) {// 用户请求悬浮窗权限
                requestFloatingPermission()
            } else if (msg.what == 5) {// 隐藏底部的弹窗页面
                binding.popRoot.visibility = View.GONE
            } else if (msg.what == 6) {// 隐藏底部的购物车
                binding.rlBuyView.visibility = View.GONE
            } else if (msg.what == 7) {// 隐藏笔记
                binding.rlNoteView.visibility = View.GONE
            } else if (msg.what == 8) {//打开画中画
                openWithPip()
            } else if (msg.what == 9) {// 消息列表滚动到底部
                RefreshRecyclerView.scrollToBottom(binding.recyclerviewIm)
            } else if (msg.what == 10) {// 关闭悬浮窗
                closeVideoFloatingView()
            } else if (msg.what == 11) {// 隐藏软键盘
                ScreenUtil.hideInput(_this as Activity, binding.rlVideo)
            }
        }
    }

    private var quitGroup = true
    private var TAG = "VideoPlayerActivity"
    private var isFirstLoadLivemsg = true


    override val layoutId: Int
        get() = R.layout.activity_video_player


    override fun createViewModel(): VideoModel {
        return VideoModel(this)
    }


    override val variableId: Int
        get() = BR.output


    override fun initWindow() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.5f).keyboardEnable(true)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        wareDetail?.let {
            // The course detail is stored under "detail" before super so it is part of the saved
            // state.
            outState.putSerializable("detail", it)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Records when the last configuration change happened.
        onConfigurationChanged_time = System.currentTimeMillis()
        dialogVideoMode?.resizeDialogFragment()
        dialogVideoIntroduce?.resetViewHeight()
        updatePlayerViewMode()
    }

    /**
     * 改变图像模式
     */
    protected open fun updatePlayerViewMode() {
        // Does nothing until aliVideo is set, so a configuration change before the player exists
        // leaves the layout untouched.
        if (aliVideo != null) {
            // Orientation is read from resources; for any value other than portrait or landscape
            // neither handler runs, but changeVideo169 and the overlay heights still apply.
            val orientation = resources.configuration.orientation
            setTitleContent()
            changeLookModel()
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                handlePortrait()
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                handleLandscape()
            }
            changeVideo169()

            val params = binding.ivBgTop.layoutParams as RelativeLayout.LayoutParams
            val params2 = binding.ivBgBottom.layoutParams as RelativeLayout.LayoutParams
            // Gradient overlays are 100dp tall in portrait and 40dp in landscape; at density 2.0
            // that is 200px versus 80px.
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
        binding.tvWatchNumLandscape.visibility = View.VISIBLE
        updateAvatarState()
        binding.rlTitleWrapper.visibility = View.GONE
        val lp: RelativeLayout.LayoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = 0
        val params: RelativeLayout.LayoutParams = binding.popRoot.layoutParams as RelativeLayout.LayoutParams

        // -1 is the value of RelativeLayout.TRUE, so this aligns the popup root to the parent's
        // end edge; handlePortrait removes the rule again.
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
        binding.popRoot.layoutParams = params
        val rvParams = binding.recyclerviewIm.layoutParams as RelativeLayout.LayoutParams
        rvParams.height = ScreenUtil.dp2px(context, 160f)
        // The old ABOVE anchor is removed first so the list sits above the seek bar in landscape
        // instead of above popRoot.
        rvParams.removeRule(RelativeLayout.ABOVE)
        rvParams.addRule(RelativeLayout.ABOVE, binding.rlSeekBar.id)
        binding.recyclerviewIm.layoutParams = rvParams

        val pendFl = binding.viewPendant.layoutParams as RelativeLayout.LayoutParams
        pendFl.bottomMargin = ScreenUtil.dip2px(context, 70f)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        // init() is what applies the hideBar setting; without it the bar state would not change.
        mImmersionBar.init()
    }

    private fun handlePortrait() {
        binding.tvWatchNumLandscape.visibility = View.GONE
        updateAvatarState()
        binding.rlTitleWrapper.visibility = View.VISIBLE
        val lp: RelativeLayout.LayoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // In portrait the system bars are shown, so the title is pushed down by the status bar
        // height; landscape hides the bars and uses 0.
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

    companion object {
        /**
         * aliVideo and wareDetail live in the companion, so they are shared by every instance and
         * outlive a single activity.
         */
        private var aliVideo: AliyunVodPlayerView? = null
        private var wareDetail: CourseWareDetail? = null

        /**
         * Runs once when the class is first loaded, before any instance exists; if the RtsSDK
         * native library cannot be found, class initialisation fails with UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("RtsSDK")
        }
    }
}
