package com.syremex.base.alivideo.video

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.syremex.base.alivideo.adapter.VideoImAdapter
import com.syremex.base.alivideo.util.MediaSPStateUtils
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.constant.VideoType
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.im.ChatRoomClient
import com.syremex.base.im.OnImLoadHistoryListener
import com.syremex.base.im.OnlineUserChangedListener
import com.syremex.base.im.TIMmessageServiceBean
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.mqqt.IGetMessageCallBack
import com.syremex.base.mqqt.MessageBean
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.LogUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.ceil

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    companion object {
        /**
         * This is held in the companion object, so it outlives any one activity instance. It must
         * be destroyed and nulled on teardown, as done in destroyActivity.
         */
        private var aliVideo: AliyunVodPlayerView? = null
        var wareDetail: CourseWareDetail? = null
    }

    private var appStatusChangedListener: Utils.OnAppStatusChangedListener? = null
    private var downTimer: CountDownTimer? = null
    private var flag: String? = null
    private var hasPause = false
    private var isBandToPost = false
    private var isInPipMode = false
    private var isLoadingIm = false
    private var likeNum: Long = 0
    private var mCurrentProgress = 0
    private var controlShow = false
    private val handler = Handler(Looper.getMainLooper())
    private var quitGroup = false
    private val TAG = "VideoPlayerActivity"
    private var isFirstLoadLivemsg = false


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
     * finish() tears down with isFinish true, and onDestroy() later calls destroyActivity again
     * with false. The first pass resets hasPause and nulls aliVideo, so the second pass skips
     * saving progress and only clears the IM group.
     */
    override fun finish() {
        destroyActivity(true)
        super.finish()
    }

    override fun onDestroy() {
        destroyActivity(false)
        super.onDestroy()
    }

    @Synchronized
    protected fun destroyActivity(isFinish: Boolean) {
        // Pending handler tasks are dropped first so none run against views being torn down.
        handler.removeCallbacksAndMessages(null)
        if (appStatusChangedListener != null) {
            AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener!!)
            appStatusChangedListener = null
        }
        closeVideoFloatingView()
        if (wareDetail != null) {
            // Progress is saved only when the activity was paused or is finishing. hasPause is
            // reset here so a repeated call does not save twice.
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

    private fun getCurrentProgress(): String {
        if (aliVideo != null) {
            if (aliVideo!!.getDuration() != 0L) {
                // Rounds up, then reports anything from 99 upward as 100. For example, 30000 of
                // 60000 gives "50", and 58900 of 60000 gives ceil(98.17) = 99, which becomes
                // "100". A zero duration returns "0" instead of dividing.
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
        if (ScreenUtil.isPortrait(context)) {
            // A horizontal swipe of more than 200 px in portrait: rightward hides the controls,
            // leftward shows them. Each direction acts only if the controls are in the opposite
            // state.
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

    private fun resetScreenContentVisibility(showContent: Boolean) {
        if (showContent) {
            binding.rlControl.visibility = VISIBLE
            controlShow = true
        } else {
            binding.rlControl.visibility = GONE
            controlShow = false
        }
        // In portrait with the controls hidden, this button is the way to bring them back.
        binding.ivExitClear.visibility =
            if (ScreenUtil.isPortrait(context) && !showContent) VISIBLE else GONE
    }

    //region IM
    private var videoImAdapter: VideoImAdapter? = null
    private fun switchImChatGroup(isDestory: Boolean) {
        if (flag != null) {
            // When the group is unchanged and this is not teardown, it returns early so the same
            // listener is not registered twice. Otherwise the old group's listener is removed
            // before any new state is set.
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
        // Teardown only forgets the group. None of the list or listener setup below runs.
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
            val mLayoutManager: LinearLayoutManager = object : LinearLayoutManager(
                _this, LinearLayoutManager.VERTICAL, false
            ) {
                // Any exception thrown during layout is printed and swallowed, so a failed layout
                // pass does not crash the activity.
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
        // flag stores the group id this screen is listening to. It is the key for removal and for
        // the early return above.
        flag = wareDetail?.getImGroupId()
        val messageServiceBean: TIMmessageServiceBean = TIMmessageServiceBean(
            wareDetail?.getImGroupId(),
            wareDetail?.getImGroupId(),
            wareDetail?.isStandaloneLive as Boolean,
            wareDetail?.getUserSig(),
            wareDetail?.courseTimetableId as Int,
            object : IGetMessageCallBack {
                override fun setMessage(message: MessageBean?) {
                    LogUtils.d("trtc-im", JSON.toJSONString(message))
                    if (message!!.getOper() == "liveHide" || message.getOper() == "liveDelete") {
                        val items = videoImAdapter?.getItems()
                        if (items != null) {
                            // Locks the adapter's list, the same lock history loading takes, so
                            // contains, indexOf and remove see one consistent list.
                            synchronized(items) {
                                if (items.contains(message)) {
                                    videoImAdapter?.remove(items.indexOf(message))
                                    // Jumps back to the newest message unless the group's messages
                                    // are paused.
                                    if (!ChatRoomClient.instance().isPaused(flag)) binding.recyclerviewIm.scrollToPosition(
                                        items.size - 1
                                    )
                                }
                            }
                        }
                    } else if (message.getOper() == "liveMute") { //禁言消息
                        // Mute and unmute apply only when the target is the logged-in user.
                        // Others' mutes are ignored.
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
        messageServiceBean.onlineCountListener = object : OnlineUserChangedListener {
            override fun onlineCount(groupID: String?, onlineCount: Long) {
                // The count shown changes only when the online count exceeds studyUserTotal. Lower
                // counts leave the previous text in place.
                if (onlineCount > (wareDetail?.studyUserTotal!!)) {
                    binding.tvWatchNum.setText(onlineCount.toString() + "人次观看")
                    binding.tvWatchNumLandscape.setText(onlineCount.toString() + "人次观看")
                }
            }

            override fun onlikeCountChanged(groupID: String?, likeCount: Long) {
                updateLikeNumber(likeCount)
            }

            override fun <B : V2TIMGroupMemberInfo?> onMemberEnter(
                groupID: String?,
                memberList: List<B>?,
                isLoadMemberList: Boolean
            ) {
                if (memberList != null && !memberList.isEmpty()) {
                    val identifierList: MutableList<String> = ArrayList()
                    // The own id is put first only when a member list is loaded. It is skipped
                    // among members, so it appears at most once.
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
            override fun getMoreLiveMsgSuc(groupID: String, messageBeans: List<MessageBean>?) {
                // Cleared before any early return, so a later scroll to the top can start a new
                // load.
                isLoadingIm = false
                if (messageBeans == null) return
                if (messageBeans.isEmpty()) return
                if (videoImAdapter == null) return
                if (wareDetail == null) return
                // Drops a result for a group other than the current one, such as a reply arriving
                // after a group switch.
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
                    // Only the first non-empty load after joining a group scrolls to the newest
                    // message. Later loads keep the reader's position.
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
        // The history operation is configured before the listener is registered with
        // ChatRoomClient.
        messageServiceBean.addHistoryOper("trialCardMsg")
        ChatRoomClient.instance().addImListener(messageServiceBean)
    }
    //endregion
}
