package com.syremex.base.alivideo.video

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.syremex.base.R
import com.syremex.base.alivideo.fragment.DialogVideoFrg
import com.syremex.base.alivideo.fragment.VideoPlayerPreviewFragment
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.VideoLivePendantItem
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.UdeskUrlUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.UserAvatar
import com.syremex.base.widget.dialog.DialogVideoMode

/**
 * Player screen for one courseware item. Its content comes from the shared wareDetail rather than
 * from intent extras.
 */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoModel>() {
    companion object {
        /**
         * Lives in the companion, so every instance shares it and it outlives the activity. It
         * must be set before initUI and initPreview run, or most of their work is skipped.
         */
        var wareDetail: CourseWareDetail? = null
    }

    private var clickNumber: Long = 0


    private var userAvatarList = mutableListOf<UserAvatar>()
    lateinit var handler: Handler

    /**
     * 最多展示前 6 人头像
     */
    @Synchronized
    private fun updateAva(uids: List<String>?) {
        // Null or empty input leaves the current avatars untouched instead of clearing them.
        if (uids.isNullOrEmpty()) {
            return
        }
        synchronized(binding.llMember) {
            val userIds = if (uids.size > 6) {
                uids.subList(0, 6)
            } else {
                uids
            }
            // Iterating in reverse and appending each uid makes uids[0] the last child. For [a, b,
            // c] the children end as ..., c, b, a. Avatars not in this call drift toward index 0,
            // where recycleAvatar removes them first.
            for (uid in userIds.reversed()) {
                var userAvatar = binding.llMember.findViewWithTag<UserAvatar>(uid)
                var index: Int
                if (userAvatar != null) {
                    index = binding.llMember.indexOfChild(userAvatar)
                    // An avatar already shown is moved to the end rather than rebuilt, so its
                    // loaded image is kept.
                    if (index != binding.llMember.childCount - 1) {
                        binding.llMember.removeView(userAvatar)
                        binding.llMember.addView(userAvatar)
                    }
                } else {
                    // Avatars pooled by recycleAvatar are reused first. They keep the layout
                    // params set when they were created.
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
                    // The tag is the uid, which is how findViewWithTag above finds it on the next
                    // update.
                    userAvatar.tag = uid
                    binding.llMember.addView(userAvatar)
                }
            }
            // Trims to 6 children after adding, since older avatars may still be present alongside
            // up to 6 new ones.
            recycleAvatar(6)

            /**
             * 设置marginRight 产生重叠效果
             */
            for (i in 0 until binding.llMember.childCount) {
                // Child i gets a right margin of i*17 dp from the parent end. An avatar is 23 dp
                // wide, so neighbours overlap by 6 dp. With six children the margins are 0, 17,
                // 34, 51, 68 and 85 dp, and the last child, uids[0], is furthest from the end.
                val childAt = binding.llMember.getChildAt(i)
                (childAt.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    ScreenUtil.dp2px(context, (i * 17).toFloat())
                childAt.requestLayout()

            }
            binding.llMember.requestLayout()
        }
    }
    /**
     * Removes the oldest children (index 0) until at most maxSave remain, and pools them. A
     * negative maxSave does nothing.
     */
    private fun recycleAvatar(maxSave: Int) {
        if (maxSave < 0) {
            return
        }
        synchronized(binding.llMember) {
            if (binding.llMember.childCount > maxSave) {
                // The bound is computed once, and index 0 is re-read each pass because removal
                // shifts the rest down.
                for (i in 0 until binding.llMember.childCount - maxSave) {
                    val avatar = binding.llMember.getChildAt(0) as UserAvatar
                    binding.llMember.removeView(avatar)
                    // Clearing the tag keeps a pooled avatar from matching a uid lookup.
                    avatar.tag = null
                    avatar.clear()
                    userAvatarList.add(avatar)
                }
            }
        }
    }

    /**
     * Does nothing when wareDetail is null. Playback is paused after the room is opened.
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


    private var ignoreCurrentPip: Boolean = false

    private var dialogVideoMode: DialogVideoMode? = null
    private var dialogVideoIntroduce: DialogVideoFrg? = null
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

        // Created only once per activity, even if initUI runs again.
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
            // fl_ware starts hidden. The title click shows it, and an outside click hides it
            // again.
            binding.flWare.postDelayed({ binding.flWare.visibility = View.GONE }, 500)
        }

        // Standalone lives get the buy and service buttons. Only other items wire up the more
        // button.
        if (wareDetail?.isStandaloneLive == 1) {
            binding.ivBuy.visibility = View.VISIBLE
            binding.ivBuy.setOnClickListener {
                // In landscape, leaves fullscreen before the cart opens.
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
            // The listener is a separate class holding the activity.
            binding.ivMore.setOnClickListener(MoreClickListener(this))
        }

    }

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
            // The heart animation starts from the like button's position on screen.
            val location = IntArray(2)
            binding.ivZan.getLocationOnScreen(location)
            binding.rlHeart.start(location[0], location[1], true)
            clickNumber += 1
            // Each tap re-arms message 3, so it fires once, 2000 ms after the last tap in a burst,
            // while clickNumber keeps counting. handler must be initialised before the first tap.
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

        // Any landscape view is switched back to portrait before the panel is shown.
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
        // In landscape, back exits fullscreen instead of finishing.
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
    }


    private class SaySomethingClickListener(val activity: VideoPlayerActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!ScreenUtil.isPortrait(activity.context)) {
                activity.changeScreenMode()
            }
            // The screen mode still changes when wareDetail is null, but nothing is logged.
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
        }
    }

    private class MoreClickListener(val activity: VideoPlayerActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            // Visitors are sent to login and nothing else happens.
            if (RepositoryFactory.getLoginContext(activity.context).isVisitor()) {
                RepositoryFactory.getLoginContext(activity.context).toLoginIn("2")
                return
            }
            // With no pendants the share action runs directly and the "more" event is not logged.
            if (activity.binding.pendantList.isNullOrEmpty()) {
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
}
