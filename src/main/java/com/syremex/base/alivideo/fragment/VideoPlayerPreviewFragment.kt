/*
 * Shows a preview screen for a scheduled live course before it starts, filled from a
 * CourseWareDetail that must be supplied before the view is created. initFun runs once from
 * onViewCreated and does the setup in this order: it reads the start timestamp, picks the ended or
 * upcoming layout, builds the tab pager and pendant helpers, binds the header, and wires click
 * handlers. An upcoming course also gets a one-second CountDownTimer, which onDestroyView cancels.
 * The reservation button keeps a device calendar event, a server subscription call and the local
 * isSubscribeStatus flag in step. Pendant taps, share and invite are all forwarded to a single
 * ClickListener set by the host.
 */
package com.syremex.base.alivideo.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.syremex.base.BR
import com.syremex.base.R
import com.syremex.base.alivideo.util.VideoPlayerViewPagerHelper
import com.syremex.base.alivideo.video.VideoPlayerActivity
import com.syremex.base.alivideo.viewmodel.VideoPlayerViewModel
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.databinding.FrgVideoPayerPreviewBinding
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.utils.CalendarReminderUtils
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.PendantHelper
import com.syremex.base.utils.PermissionUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.dialog.CustomDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The class can be built with no arguments, so wareDetail must be set through the secondary
 * constructor or setData before onViewCreated. Otherwise the first read in initFun throws.
 */
class VideoPlayerPreviewFragment() : BaseFragment<FrgVideoPayerPreviewBinding, VideoPlayerViewModel>() {
    /**
     * Read throughout initFun and initTimer. The reservation handler also changes its
     * isSubscribeStatus in place, so this object holds the current reservation state.
     */
    private lateinit var wareDetail: CourseWareDetail

    /**
     * 开播前多少分钟推送预约成功通知
     */
    private val previousMinutes = 10

    /**
     * 开始直播时间戳
     */
    private var time: Long = 0

    constructor(wareDetail: CourseWareDetail) : this() {
        this.wareDetail = wareDetail
    }

    private lateinit var viewPagerHelper: VideoPlayerViewPagerHelper

    private lateinit var pendantHelper: PendantHelper

    private var clickListener: ClickListener? = null

    private var shareClickListener: ClickListener? = null


    override fun getLayoutId(): Int {
        return R.layout.frg_video_payer_preview
    }

    override fun getVariableId(): Int {
        return BR.theme
    }

    override fun createFragmentViewModel(): VideoPlayerViewModel? {
        return VideoPlayerViewModel(this)
    }


    /**
     * Only replaces the reference. The screen is built from it just when initFun next runs, which
     * happens in onViewCreated.
     */
    fun setData(wareDetail: CourseWareDetail) {
        this.wareDetail = wareDetail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFun()
    }

    /**
     * Cancels the timer before the view is torn down, so no later onTick writes into a binding
     * that no longer exists.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }


    private fun initFun() {
        //匹配时间戳
        time = StringUtils.stringToLongTime(wareDetail.courseBeginTime)
        // Status 3 hides the action row and the countdown and shows the ended label. No timer is
        // started in this branch.
        if (wareDetail.liveStatus == 3) {
            //直播结束
            binding.llHandleBtn.visibility = View.GONE
            binding.dateTimeWrapper.visibility = View.GONE
            binding.tvDateTimeTitle.visibility = View.GONE
            binding.tvLiveEnd.visibility = View.VISIBLE

        } else {
            //判断直播间状态
            if (wareDetail.isStandaloneLive() == true) {
                binding.llHandleBtn.visibility = View.VISIBLE
            } else {
                binding.llHandleBtn.visibility = View.GONE
            }
            binding.dateTimeWrapper.visibility = View.VISIBLE
            binding.tvDateTimeTitle.visibility = View.VISIBLE
            binding.tvLiveEnd.visibility = View.GONE
            //直播倒计时
            initTimer()
        }
        // Gives the pager helper the pager, tab layout, course, this fragment's id and the
        // constant 1. Its titleLength is checked later to decide whether tabs are shown.
        viewPagerHelper = VideoPlayerViewPagerHelper(
            activity,
            childFragmentManager, binding.viewpager, binding.tabVideo, wareDetail, getId(), 1
        )
        viewPagerHelper.setCourseWareDetail(wareDetail)

        pendantHelper = PendantHelper(
            context,
            binding.viewPendant,
            binding.llFunction,
            0,
            viewModel
        )
        pendantHelper.setSideStatus(true)
        // Standalone lives turn off the helper's function support and pass the "live" source tag.
        // Other courses pass an empty tag.
        pendantHelper.isSupportFunction(!wareDetail.isStandaloneLive())
        pendantHelper.setWhereFrom(if (wareDetail.isStandaloneLive()) "live" else "")
        // Loads pendants with type 4 for standalone lives and 1 otherwise, keyed by this course's
        // ids and companyId.
        pendantHelper.getLivePendant(
            wareDetail.courseId,
            wareDetail.courseTimetableId, if (wareDetail.isStandaloneLive()) 4 else 1, wareDetail.companyId
        )

        // When the activity's static wareDetail is set, loads pendants a second time. That call
        // uses the activity's timetable id and 0 in place of companyId.
        if (VideoPlayerActivity.wareDetail != null) {
            pendantHelper.getLivePendant(
                wareDetail.courseId,
                VideoPlayerActivity.wareDetail!!.courseTimetableId, if (wareDetail.isStandaloneLive()) 4 else 1, 0
            )

        }

        pendantHelper.setLlContainer(binding.llContainer)
        pendantHelper.setHorizontalScrollViewEx(
            binding.scrollView,
            binding.flScrollbarView,
            binding.flScrollbarThumb
        )

        // A pendant tap does nothing when no listener has been registered.
        pendantHelper.setPendantClickListener(object : PendantHelper.OnPendantClickListener {
            override fun onClick(item: VideoLivePendantItem) {
                clickListener?.onPendantItemClick(item)
            }

        })


        GlideUtils.getInstance(requireActivity()).setImage(wareDetail.resourceCoverUrl)
            .setError(R.drawable.ic_default_16_9)
            .setPlaceholder(R.drawable.ic_default_16_9).into(binding.ivCover)
        binding.tvTitle.text = wareDetail.resourceTitle ?: ""
        binding.tvDesc.text = "${
            (StringUtils.formatDateTo(
                wareDetail.courseBeginTime,
                "MM-dd HH:mm"
            ))
        }直播"
        // With fewer than two tab titles, the tab strip and divider are hidden and the pager gets
        // 20dp of top padding instead.
        if (viewPagerHelper.titleLength < 2) {
            binding.llTab.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.viewpager.setPadding(0, ScreenUtil.dp2px(requireActivity(), 20f), 0, 0)
        }

        binding.ivBackIcon.setOnClickListener {
            requireActivity().finish()
        }

        binding.ivShare.setOnClickListener {
            clickListener?.onShare();
        }


        // Invite first posts an analytics click event with live_id, then goes through the same
        // onShare path as the share icon.
        binding.tvJoin.setOnClickListener {
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PREVIEW")
                .setP_3_act_class("CLICK")
                .setP_5_click_target("NVITE_FRIENDS")
                .setP_8_evt_name("邀请好友")
                .putP_25_param("live_id", wareDetail.liveId.toString())
                .post()
            clickListener?.onShare();
        }

        //日历权限授权
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {

            if (wareDetail.isSubscribeStatus) {
                binding.reservationBtn.text = "已预约"
            } else {
                binding.reservationBtn.text = "预约"
            }
        }

        binding.reservationBtn.setOnClickListener {

            if (EasyPermissions.hasPermissions(
                    context,
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {
                // Treats the button as a toggle driven by the local flag. Each branch edits the
                // calendar, updates the label and toast, calls the server, and then flips the
                // flag.
                if (wareDetail.isSubscribeStatus) {
                    //取消预约
                    //删除日历
                    CalendarReminderUtils.deleteCalendarEvent(
                        context,
                        "知行学堂 | " + wareDetail.liveTitle,
                        time
                    )
                    binding.reservationBtn.text = "预约"
                    ToastUtil.showToast(context, "预约已取消")
                    // The flag is read before it is flipped, so while cancelling it is still true
                    // and 0 is sent. Both callbacks are empty, so a failed request leaves the UI
                    // and the flag as already changed.
                    viewModel.subscriberSave(
                        wareDetail.courseTimetableId,
                        if (!wareDetail.isSubscribeStatus) 1 else 0,
                        object : ResponseObserver<Boolean>() {
                            override fun onSuccess(t: Boolean) {
                            }

                            override fun onFail(rxError: RxError) {
                            }
                        })
                    // The flag is assigned after the request is built. Moving this above the call
                    // would invert the 1/0 value sent.
                    wareDetail.isSubscribeStatus = false
                } else {
                    //预约
                    //日历添加
                    CalendarReminderUtils.addCalendarEvent(
                        context,
                        "知行学堂 | " + wareDetail.liveTitle,
                        "",
                        time,
                        previousMinutes
                    )
                    binding.reservationBtn.text = "已预约"
                    ToastUtil.showToast(
                        context,
                        "预约成功，开始前${previousMinutes}分钟通知你"
                    )
                    // Here the flag is still false, so 1 is sent to subscribe.
                    viewModel.subscriberSave(
                        wareDetail.courseTimetableId,
                        if (!wareDetail.isSubscribeStatus) 1 else 0,
                        object : ResponseObserver<Boolean>() {
                            override fun onSuccess(t: Boolean) {
                            }

                            override fun onFail(rxError: RxError) {
                            }
                        })
                    wareDetail.isSubscribeStatus = true
                }
            } else {
                // Without calendar permission, nothing is reserved. The dialog's positive button
                // requests both permissions with request code 7, and the result is handled outside
                // this method.
                CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("“预约”功能需要您赋予《知行学堂》App使用“日历”的权限，拒绝此权限将无法使用“预约”功能，但不影响您继续使用《知行学堂》App提供的其他功能和服务。")
                    .setPositiveButton("去授权", object : View.OnClickListener {
                        override fun onClick(view: View) {

                            PermissionUtil.requestPermissions(
                                requireActivity() as Activity,
                                7,
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR
                            )
                        }
                    })
                    .setNegativeButton("拒绝授权", null)
                    .show(childFragmentManager, "settings")

            }

            // Posted on every tap, whether the tap reserved, cancelled or only opened the
            // permission dialog.
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PREVIEW")
                .setP_3_act_class("CLICK")
                .setP_5_click_target("RESERVATION")
                .setP_8_evt_name("预约")
                .putP_25_param("live_id", wareDetail.liveId.toString())
                .post()
        }

    }


    private var countDownTimer: CountDownTimer? = null
    fun initTimer() {
        val startTime = StringUtils.stringToLongTime(wareDetail.courseBeginTime)
        // Milliseconds left until the start. For example, 90,061,000 means 1 day, 1 hour, 1 minute
        // and 1 second remain. If the start time has already passed, the value is zero or
        // negative.
        val duration = (startTime - System.currentTimeMillis())
        val msg = "00"
        // Ticks once per second, counting down the duration computed above.
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var i = millisUntilFinished
                // Zero or less shows "00" in all four fields and stops this tick's work.
                if (i <= 0) {
                    binding.djsDays.text = msg
                    binding.djsHours.text = msg
                    binding.djsMinutes.text = msg
                    binding.djsSeconds.text = msg
                    return
                }
                // Takes whole days first and keeps the remainder. For 90,061,000 that gives day 1
                // and a remainder of 3,661,000, from which hour, minute and second each come out
                // as 1.
                val day = i / (1000 * 60 * 60 * 24)
                i %= (1000 * 60 * 60 * 24)
                val hour = i / (1000 * 60 * 60)
                val minute = i % (1000 * 60 * 60) / (1000 * 60)
                val second = i % (1000 * 60) / 1000

                // Values up to 9 get a leading zero. Days above 99 print with three digits.
                binding.djsDays.text =
                    if (day > 9) day.toString() else "0$day"
                binding.djsHours.text =
                    if (hour > 9) hour.toString() else "0$hour"

                binding.djsMinutes.text =
                    if (minute > 9) minute.toString() else "0$minute"


                binding.djsSeconds.text =
                    if (second > 9) second.toString() else "0$second"
            }

            // Sets all four fields to "00" when the countdown completes.
            override fun onFinish() {
                binding.djsDays.text =msg
                binding.djsHours.text =msg
                binding.djsMinutes.text =msg
                binding.djsSeconds.text = msg
            }
        }.start()
    }


    /**
     * Stores one listener for both pendant taps and sharing. The share and invite buttons call it
     * through clickListener.
     */
    fun setOnPendantItemClickListener(listener: ClickListener) {
        clickListener = listener
        shareClickListener = listener
    }


    /**
     * Implemented by the host to receive pendant item taps and share requests from this screen.
     */
    interface ClickListener {
        fun onPendantItemClick(item: VideoLivePendantItem)
        fun onShare()
    }

}
