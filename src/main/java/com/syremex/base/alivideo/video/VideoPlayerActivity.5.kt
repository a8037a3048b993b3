package com.syremex.base.alivideo.video

import android.os.Bundle
import android.view.View
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.syremex.base.alivideo.fragment.DialogVideoFrg
import com.syremex.base.alivideo.util.AliConfigUtil
import com.syremex.base.alivideo.util.MediaSPStateUtils
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantCode
import com.syremex.base.core.Environment
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.ShopCart
import com.syremex.corebase.event.EventBusUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.popupwindow.ShopCartListWindow
import java.util.Timer
import java.util.TimerTask

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    private var mCurrentProgress = 0 //记录当前进度

    private var domain: String? = null
    private var ignoreCurrentPip = false


    private var url = ""
    private var coverUrl = ""
    private var dialogVideoIntroduce: DialogVideoFrg? = null
    private var shopCartWindow: ShopCartListWindow? = null
    private var likeNum: Long = 0

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Keeps the highest count seen, so a lower or repeated value never moves the number back; the
     * lock makes compare-and-set atomic across threads.
     */
    private fun updateLikeNumber(liveRoomNum: Long) {
        synchronized(this) {
            if (liveRoomNum > this.likeNum) {
                this.likeNum = liveRoomNum
                // The view is touched on the main thread because callers may run on any thread.
                runOnUiThread {
                    binding.tvZanNum.text = likeNum.toString()
                    // The count is only ever shown here, never hidden, so a zero stays in whatever
                    // state the layout had.
                    if (likeNum > 0){
                        binding.tvZanNum.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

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
                // Resumes from the seek saved under relId, but only once the player reports a
                // non-zero duration; otherwise playback starts from 0.
                mCurrentProgress = if (aliVideo!!.duration == 0L) 0 else MediaSPStateUtils.readPlaySeek(wareDetail!!.relId.toString()).toInt()
            }
        }

        if (shopCartWindow == null) initShopCart()
        // Preview is used for liveStatus 1, or for liveStatus 3 when no play url was found; url is
        // read after setUrlValue() has run above.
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

    fun initShopCart() {
        shopCartWindow = ShopCartListWindow(
            this,
            binding.rlHeart,
            object : ShopCartListWindow.ShopClickListener {
                override fun shopClick(cart: ShopCart) {
                    if (wareDetail != null) {
                        // Set before leaving the page so the exit that follows can be told apart
                        // from a normal one.
                        ignoreCurrentPip = true
                        // Type 2 goods carry an external link; any domain containing "youzan.com"
                        // goes to the Youzan shop, others open in a web view.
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
                            // Other goods open the buy page, carrying liveId so it can tie the
                            // order to this live.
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

                        // Posted for every branch, after navigation has been started.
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
        // Runs before the null guard, so the title is refreshed even when playback cannot start.
        setTitleContent();
        if (aliVideo == null || wareDetail == null) return

        aliVideo!!.showSwitchLine(Environment.isDebug() && Environment.isTestUser() && !wareDetail!!.aloneLine())

        viewModel.reportPlayNumber(
            wareDetail!!.courseId,
            wareDetail!!.courseTimetableId,
            object : ResponseObserver<String>() {

                override fun onSuccessEnableNull(s: String?): Boolean {
                    // wareDetail is shared and static, so it is checked again because it may have
                    // been cleared before the response arrives.
                    if (wareDetail == null) return true
                    wareDetail!!.playTimes += 1
                    binding.tvWatchNum.setText(StringUtils.formatNumbers(wareDetail!!.studyUserTotal) + "人次观看")
                    binding.tvWatchNumLandscape.setText(
                        StringUtils.formatNumbers(wareDetail!!.studyUserTotal) + "人次观看"
                    )
                    EventBusUtils.post(MessageEvent(wareDetail, 3067))
                    return true
                }
                override fun onFail(rxError: RxError) {}
                override fun onSuccess(s: String?) {}

            })

        // A locked courseware shows the unlock text over the cover and never sets a data source.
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
            // Portrait titles are cut to 12 characters; landscape shows the full title.
            if (ScreenUtil.isPortrait(context)) binding.tvTitle.setText(
                StringUtils.setMaxlength(
                    wareDetail!!.resourceTitle, 12
                )
            )
            else binding.tvTitle.setText(wareDetail!!.resourceTitle)
        }
    }

    protected fun initTimer() {
        // Cancels any previous timer first, so at most one reporting timer runs.
        stopTime()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread once a minute, first after 60 s; a paused player skips
                // the tick, while a null player still reports.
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
        // The non-zero duration check keeps the division below from dividing by zero.
        if (aliVideo != null && aliVideo!!.duration != 0L && wareDetail != null) {
            // Example: playTimeLocal 0 and duration 600000 ms give (0 + 60000) * 100 / 600000 =
            // 10.
            wareDetail!!.playTimeLocal =
                ((wareDetail!!.playTimeLocal + 60000) * 100 / aliVideo!!.duration).toInt()
            EventBusUtils.post(MessageEvent(wareDetail, 3284))
        }
    }


    protected fun reportVideoPlay() {
        if (wareDetail == null) return
        // Live and recorded playback differ only in event code and name; the payload is the same.
        if (wareDetail!!.isLiving) {
            AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("LIVE_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("直播上报")
                .setP_8_opt_referpage("/record?playrate=" + currentProgress)
                .setP_16_course_id(wareDetail!!.courseId.toString())
                .setP_17_res_id(wareDetail!!.resId.toString())
                .setP_19_play_rate(currentProgress)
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
                .setP_8_opt_referpage("/record?playrate=" + currentProgress)
                .setP_16_course_id(wareDetail!!.courseId.toString())
                .setP_17_res_id(wareDetail!!.resId.toString())
                .setP_19_play_rate(currentProgress)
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
     * Static state, shared by every instance and read from the timer thread, so any member may be
     * null between checks.
     */
    companion object {
        var aliVideo: AliyunVodPlayerView? = null
        var wareDetail: CourseWareDetail? = null
    }
}
