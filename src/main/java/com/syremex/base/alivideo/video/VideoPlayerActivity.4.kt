package com.syremex.base.alivideo.video

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.alibaba.fastjson.JSON
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.svideo.common.okhttp.AlivcOkHttpClient
import com.syremex.base.R
import com.syremex.base.alivideo.util.AliPlayUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantCode
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.ShopCart
import com.syremex.base.mqqt.MessageBean
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.NetWorkSpeedWatcher
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.widget.popupwindow.ShopCartListWindow
import okhttp3.Request
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {

    var domain: String? = null

    private var shopCartWindow: ShopCartListWindow? = null

    private lateinit var handler: Handler

    var isInitData = false;

    private var ignoreCurrentPip = false

    private var controlShow = false

    private var mCurrentBrightValue = 0

    fun changeScreenMode() {
        // Portrait goes to full screen, and the hidden controls are shown again unless controlShow
        // is set.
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

    override fun onBackPressed() {
        // Back first closes the courseware panel, then leaves full screen in landscape, and only
        // then leaves the activity.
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

    private fun setShopCutNumber(goodCount: Int) {
        // A count of zero hides both the badge and the cart icon.
        binding.ivBuy.isSelected = goodCount > 0
        binding.tvCommodityNumber.visibility = if (goodCount > 0) View.VISIBLE else View.GONE
        binding.ivBuy.visibility = if (goodCount > 0) View.VISIBLE else View.GONE
        binding.tvCommodityNumber.text = "" + goodCount
    }

    private fun showBuy(message: MessageBean) {
        binding.rlBuyView.visibility = View.VISIBLE
        var nickName: String
        // Names longer than 4 characters keep their first 3 plus "*", so "abcdef" becomes "abc*".
        // A 4-character name is shown whole.
        nickName = if (message.uname.length > 4) {
            message.uname.substring(0, 3) + "*"
        } else {
            message.uname
        }
        binding.tvBuy.text = nickName + ":" + message.msg
        // A pending message 6 is dropped so the delay counts from this message instead of an
        // earlier one.
        if (handler.hasMessages(6)) {
            handler.removeMessages(6)
        }
        // A topSecond of zero or less falls back to 10 seconds. A topSecond of 3 gives a delay of
        // 3000 ms.
        var topSecond = 10
        if (message.topSecond > 0) {
            topSecond = message.topSecond
        }
        handler.sendEmptyMessageDelayed(6, topSecond * 1000L)
    }


    fun showNote(message: MessageBean) {
        // A null or empty message hides the note instead of showing a blank one.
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
                    // Set before leaving for another screen.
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
                        // gotoVal must hold a number here, because toInt throws on any other text.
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

    fun updateGoodsPop(message: MessageBean) {
        if (wareDetail != null) {
            // The goods popup is only filled in when the course is not a video or a replay.
            if (!wareDetail!!.isVideoOrReplay) {
                binding.popClose.setOnClickListener {
                    binding.popRoot.visibility = View.GONE
                }
                RoundViewUtil.setRound(binding.popRoot, 4)
                RoundViewUtil.setRound(binding.popImg, 4)
                GlideUtils.getInstance(this).setImage(message.goodsSmallImg)
                    .setPlaceholder(R.drawable.ic_default_1_1).into(binding.popImg)
                binding.popTitle.text = (message.goodsName)
                binding.popPrice.text = StringUtils.formatPrice(message.salePrice, 1f)
                binding.popRoot.setOnClickListener {
                    if (!ScreenUtil.isPortrait(context)) {
                        changeScreenMode()
                    }
                    ignoreCurrentPip = true
                    if (message.shopBagGoodsType == 2) {
                        val subStr = StringUtils.getDomain(message.goodsLinkAddr)

                        // Links whose domain contains "youzan.com" open in the shop flow. Every
                        // other link opens in the web view.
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
        val detail = wareDetail?:return
        // An open recommendation popup is hidden before the cart reloads.
        if (binding.popRoot.visibility == View.VISIBLE) {
            binding.popRoot.visibility = View.GONE
        }
        viewModel.getLiveShopCart(
            detail.courseTimetableId,
            object : ResponseObserver<List<ShopCart>>() {
                override fun onSuccess(data: List<ShopCart?>?) {
                    setShopCutNumber(data?.size ?: 0)
                    // When the list is not being shown, each recommended item is passed to
                    // updateGoodsPop in turn. They all reuse one popup, so the last recommended
                    // item stays on screen.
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

                // On failure the badge and popup keep their current state.
                override fun onFail(rxError: RxError) {
                }
            })
    }

    //加载OSS配置
    private fun loadOSS() {
        // Queued before the request starts. initData removes this message, so it only fires if
        // neither callback has reached initData within 5 seconds.
        handler.sendEmptyMessageDelayed(HANDLER_INIT, 5000)
        //oss加载url
        AlivcOkHttpClient.getInstance().get(ConstantCode.getOSSUrl(),
            object : AlivcOkHttpClient.HttpCallBack() {
                override fun onError(request: Request, e: IOException) {
                    hideProgressBar("oss")
                    // isInitData keeps initData to a single run, whether it is reached from this
                    // callback, onSuccess or the 5-second message.
                    if (!isInitData) {
                        initData()
                    }
                }

                override fun onSuccess(request: Request, result: String) {
                    // initData returns at once when wareDetail is null, so nothing here would use
                    // the parsed list.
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
                                // Throws if the value is not boxed as Int. The catch below then
                                // skips the remaining entries but still runs the finally block.
                                val courseTimetableId: Int =
                                    (list[i] as Map<*, *>)["courseTimetableId"] as Int
                                if (wareDetail != null && courseTimetableId == wareDetail!!.courseTimetableId) {
                                    val map1 = list[i] as Map<*, *>
                                    if (map1.containsKey("liveStatus")) {
                                        if ((list[i] as Map<*, *>)["liveStatus"] != null) {
                                            val codeStr =
                                                ((list[i] as Map<*, *>)["liveStatus"]).toString()
                                            // Only the entry whose courseTimetableId matches the
                                            // current course changes its status. A liveStatus that
                                            // StringUtils.toInt cannot read is stored as the
                                            // fallback 0.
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
                        // Runs after a normal parse and also after any exception, so a bad payload
                        // still hides the progress bar and starts initData.
                        hideProgressBar("oss")
                        if (!isInitData) {
                            initData()
                        }
                    }
                }
            }
        )
    }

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
        // A player is only built when none exists yet. The floating view is closed first, before
        // the new player is attached to rlVideo.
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


    companion object {

        private const val HANDLER_INIT = 1

        /**
         * Held in the companion, so one player instance outlives this activity and is shared by
         * every instance of it.
         */
        private var aliVideo: AliyunVodPlayerView? = null

        var wareDetail: CourseWareDetail? = null
    }

}
