/*
 * Shows one live meeting, fetched by the id in the launching intent, and reloads it on every
 * resume. onResume calls init, which asks the view model for the detail, stores it in
 * meetingRoomInfo and hands off to renderData. renderData fills the views, wires the booking
 * button, restarts the countdown and rebuilds the bottom buttons. A booking pairs a server call
 * with a calendar event keyed by meeting name and start time in milliseconds. Without calendar
 * access, a dialog requests it, and after the grant EasyPermissions re-enters through
 * checkPermission and refreshButtonUI.
 */
package com.syremex.conscience.home.readroom.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.PermissionUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.gyf.immersionbar.ImmersionBar
import com.elmerex.trtc.activities.BookMeetingActivity
import com.syremex.base.alivideo.util.CourseUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.meeting.TrtcLiveDetailInfoBean
import com.syremex.base.model.offline.ServiceInfo
import com.syremex.base.user.activity.ServersAct
import com.syremex.base.utils.CalendarReminderUtils
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.PermissionUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.webview.WebViewActivity
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivityMeetingLiveDetailBinding
import com.syremex.conscience.home.readroom.fragment.TrtcMeetingFragment
import com.syremex.conscience.home.readroom.viewmodel.MeetingHistoryMV

import kotlin.properties.Delegates

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class MeetingLiveDetailAct : BaseActivity<ActivityMeetingLiveDetailBinding, MeetingHistoryMV>(),
    EasyPermissions.PermissionCallbacks{
    /**
     * Delegates.notNull throws if read before onCreate assigns it.
     */
    private var meetingId by Delegates.notNull<Int>()
    /**
     * Holds the bean used by every click handler; init replaces it on each successful load, so
     * handlers always read the latest data.
     */
    private lateinit var meetingRoomInfo: TrtcLiveDetailInfoBean
    /**
     * Minutes before the start at which the calendar reminder fires; the same value appears in the
     * booking toast.
     */
    private val previousMinutes = 10
    /**
     * Start time in milliseconds, derived from the server's seconds value; for example 1,000 s
     * becomes 1,000,000 ms.
     */
    private var time: Long = 0
    /**
     * Replaced on every renderData, so the previous instance must be cancelled first.
     */
    private lateinit var countDownTimer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rlBack.setOnClickListener {
            finish()
        }
        // A missing extra yields id 0.
        meetingId = intent.getIntExtra("meetingId", 0)

        // An empty bean stands in until init delivers server data.
        meetingRoomInfo = TrtcLiveDetailInfoBean()

        val titleBar = binding.titleBar
        val lp = titleBar.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the title bar below the status bar, since initWindow lets content draw under it.
        lp.topMargin = statusbarHeight
        binding.titleBar.requestLayout()
    }

    /**
     * Runs after every successful load, so it resets text, visibility, click listeners and the
     * timer from the current bean each time.
     */
    fun renderData() {
        time = meetingRoomInfo.beginTimeStamp * 1000

        binding.bookUserCount.text = meetingRoomInfo.bookUserCount.toString()
        // Counts below 100 hide the whole count row, though the number is still written.
        if (meetingRoomInfo.bookUserCount < 100){
            binding.linearUserCount.visibility = View.GONE
        } else {
            binding.linearUserCount.visibility = View.VISIBLE
        }

        binding.meetingStartData.text =
            StringUtils.timestamp_to_string(time.toLong(), "M月d日 HH:mm")

        // Only with both calendar permissions is the label synced to the calendar; otherwise it
        // keeps its current text.
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            // Add, delete and query all match an event by the same name and millisecond start, so
            // these two values must not drift apart.
            if (CalendarReminderUtils.queryCalendarEvent(
                    context,
                    meetingRoomInfo.meetingName,
                    time
                )
            ) {
                binding.reservationBtn.text = "已预约"
            } else {
                binding.reservationBtn.text = "预约"
            }
        }

        // There is no else branch, so a flag other than 1 leaves the invite button in whatever
        // visibility it already had.
        if (meetingRoomInfo.inviteButton == 1){
            binding.detailJoinMeeting.visibility = View.VISIBLE
            binding.detailJoinMeeting.setOnClickListener {
                TrtcMeetingFragment.sharetTrtcMeeting(
                    _this as FragmentActivity, supportFragmentManager, meetingId,
                    meetingRoomInfo.rzyRoomId,
                    meetingRoomInfo.beginTimeStamp,
                    meetingRoomInfo.endTimeStamp,
                    meetingRoomInfo.meetingName
                )
            }
        }

        // The existing calendar event, not the label, decides whether a tap books or cancels.
        binding.reservationBtn.setOnClickListener {
            if (EasyPermissions.hasPermissions(
                    context,
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {

                if (CalendarReminderUtils.queryCalendarEvent(
                        context,
                        meetingRoomInfo.meetingName,
                        time
                    )
                ) {
                    // The server cancel runs first; the calendar event and label change only on
                    // success, so a failed call leaves both untouched.
                    viewModel.cancelMeetingBook(
                        meetingRoomInfo.roomId,
                        object : ResponseObserver<Boolean>() {
                            override fun onSuccess(data: Boolean?) {
                                CalendarReminderUtils.deleteCalendarEvent(
                                    context,
                                    meetingRoomInfo.meetingName,
                                    time
                                )
                                binding.reservationBtn.text = "预约"

                                // The count is adjusted locally from the shown text once the
                                // server accepts. The next onResume reloads the real count. This
                                // relies on the text holding a plain integer.
                                binding.bookUserCount.text =
                                    (binding.bookUserCount.text.toString().toInt() - 1).toString()
                                ToastUtil.showToast(context, "预约已取消")
                            }

                            override fun onFail(rxError: RxError?) {
                                ToastUtil.showToast(context, rxError?.mes ?: "")
                            }
                        })
                } else {
                    // Booking mirrors cancelling: the server save must succeed before the calendar
                    // event is created.
                    viewModel.saveMeetingBook(
                        meetingRoomInfo.roomId,
                        object : ResponseObserver<Boolean>() {
                            override fun onSuccess(data: Boolean?) {
                                // Adds a reminder previousMinutes before the start, with an empty
                                // description.
                                CalendarReminderUtils.addCalendarEvent(
                                    context,
                                    meetingRoomInfo.meetingName,
                                    "",
                                    time, previousMinutes
                                )
                                binding.reservationBtn.text = "已预约"

                                binding.bookUserCount.text =
                                    (binding.bookUserCount.text.toString().toInt() + 1).toString()
                                ToastUtil.showToast(context, "预约成功，开始前${previousMinutes}分钟通知你")
                            }

                            override fun onFail(rxError: RxError?) {
                                ToastUtil.showToast(context, rxError?.mes ?: "")
                            }
                        })
                }
            } else {
                // Without calendar access the tap only explains why it is needed; the positive
                // button starts the request.
                CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("“预约”功能需要您赋予《明心堂》App使用“日历”的权限，拒绝此权限将无法使用“预约”功能，但不影响您继续使用《明心堂》App提供的其他功能和服务。")
                    .setPositiveButton(
                        "去授权"
                    ) {
                        // Request code 7 is the same value checkPermission is annotated with, so
                        // EasyPermissions can route the grant back there.
                        PermissionUtil.requestPermissions(
                            _this,
                            7,
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        )
                    }
                    .setNegativeButton(
                        "拒绝授权",
                        null
                    )
                    .show(supportFragmentManager, "settings")
            }
        }

        // haveMeetingAuth of 1 shows the wrapper; any other value hides it.
        if (meetingRoomInfo.haveMeetingAuth == 1) {
            binding.linearWrapper.visibility = View.VISIBLE
        } else {
            binding.linearWrapper.visibility = View.GONE
        }

        GlideUtils.loadImgWithBitmap(
            context,
            meetingRoomInfo.livePosterUrl,
            object : GlideUtils.LoadImageListener<Bitmap?> {
                override fun onSuccessed(resource: Bitmap?, url: String) {
                    // A null bitmap is ignored, and a failed load leaves the image empty.
                    resource?:return
                    binding.subimage.setImage(ImageSource.bitmap(resource))
                }

                override fun onFailed() {

                }
            }
        )

        // Rounds the poster corners with radius 10.
        RoundViewUtil.setRound(binding.subimage, 10)

        // The frame animation must be started explicitly; setting the drawable alone leaves it on
        // its first frame.
        binding.liveIngIcon.setImageResource(R.drawable.gif_meeting_live_detail)
        (binding.liveIngIcon.drawable as AnimationDrawable).start()

        /**
         * 剩余天数被除数是天一级，所以totalMilliseconds要转化为天
         * 小时的被除数是天，但是最多是24，不能大于24 所以将totalMilliseconds转换成天之后按取余的方法获得剩余的小时数
         * 之后分、秒同理
         */
        val totalMilliseconds = meetingRoomInfo.beginTimeStamp*1000 - System.currentTimeMillis()
        // The countdown block is shown only for a future start. For a past start the duration is
        // not positive, and CountDownTimer.start then calls onFinish straight away, switching to
        // the live state.
        if (totalMilliseconds > 0){
            binding.dateTimeWrapper.visibility = View.VISIBLE
        }
        // renderData runs on each resume, so without this cancel two timers would keep writing the
        // same views.
        if (this::countDownTimer.isInitialized){
            countDownTimer.cancel()
        }
        countDownTimer =
            object : CountDownTimer(totalMilliseconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished > 0) {
                        // For 90,061,000 ms: days = 1, the remainder 3,661,000 gives hours = 1,
                        // the 61,000 left after whole hours gives minutes = 1 and seconds = 1.
                        val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                        val hours = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
                        val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
                        val seconds = millisUntilFinished % (1000 * 60) / 1000
                        // Pads single digits with a zero, so 5 shows as "05"; values of 100 or
                        // more keep all their digits.
                        binding.djsDays.text = if (days > 9) days.toString() else "0$days"
                        binding.djsHours.text = if (hours > 9) hours.toString() else "0$hours"
                        binding.djsMinutes.text = if (minutes > 9) minutes.toString() else "0$minutes"
                        binding.djsSeconds.text = if (seconds > 9) seconds.toString() else "0$seconds"
                    }else{
                        binding.djsDays.text = "00"
                        binding.djsHours.text = "00"
                        binding.djsMinutes.text = "00"
                        binding.djsSeconds.text = "00"
                        binding.reservationBtn.visibility = View.GONE
                        binding.dateTimeWrapper.visibility = View.GONE
                        binding.liveIngWrapper.visibility = View.VISIBLE
                    }
                }
                // At the start time, booking and the countdown are hidden and the live indicator
                // is shown.
                override fun onFinish() {
                    binding.djsDays.text = "00"
                    binding.djsHours.text = "00"
                    binding.djsMinutes.text = "00"
                    binding.djsSeconds.text = "00"
                    binding.reservationBtn.visibility = View.GONE
                    binding.dateTimeWrapper.visibility = View.GONE
                    binding.liveIngWrapper.visibility = View.VISIBLE
                }
            }
        (countDownTimer as CountDownTimer).start()

        makeBottomButton()
    }

    /**
     * removeAllViews runs first so repeated renders do not stack duplicate buttons; an empty or
     * null list hides the row.
     */
    private fun makeBottomButton(){
        binding.flowlayoutBottomButton.removeAllViews()
        if (meetingRoomInfo.buttonShowList ==null || meetingRoomInfo.buttonShowList.isEmpty()){
            binding.flowlayoutBottomButton.visibility = View.GONE
            return
        }
        // Each button is half the screen minus 30dp; with 8dp margins on each side that is half
        // minus 14dp, so two fit per row.
        val width = screenWidth / 2 - ScreenUtil.dip2px(_this, 30f)
        val height = ScreenUtil.dip2px(_this, 40f)
        val margin = ScreenUtil.dip2px(_this, 8f)

        // A single params object is shared by every button, and each pass sets the same margins,
        // so all buttons get the same size.
        val layoutParams =
            ViewGroup.MarginLayoutParams(width, height)
        for (item in meetingRoomInfo.buttonShowList) {
            val button = TextView(_this)
            button.setBackgroundResource(R.drawable.bg_991200_radius_24)
            button.setTextColor(resources.getColor(R.color.white))
            button.textSize = 16f
            button.gravity = Gravity.CENTER
            layoutParams.setMargins(margin, margin, margin, margin)
            button.layoutParams = layoutParams
            button.text = item.buttonName
            button.setOnClickListener {
                // Type 1 joins, 2 opens customer service, 3 opens a course whose id is buttonValue
                // parsed as an Int, and 4 opens buttonValue in a web view; any other type does
                // nothing.
                if (item.buttonType == 1){
                    joinMeeting()
                }else if (item.buttonType == 2){
                    consultCourse()
                }else if (item.buttonType == 3){
                    CourseUtil.toCourseDetailAct(_this, item.buttonValue.toInt())
                }else if (item.buttonType == 4){
                    WebViewActivity.open(_this, item.buttonValue)
                }
            }
            binding.flowlayoutBottomButton.addView(button)
        }
        binding.flowlayoutBottomButton.visibility = View.VISIBLE
    }

    /**
     * Shows progress, fetches service contacts and opens them if any exist; otherwise a toast asks
     * the user to contact support.
     */
    private fun consultCourse(){
        showProgressBar()
        viewModel.getServiceInfo(object :ResponseObserver<List<ServiceInfo>>(){
            override fun onSuccess(t: List<ServiceInfo>?) {
                hideBaseFrameView()
                // A null list only hides the progress.
                if (t!=null){
                    if (t.isNotEmpty()){
                        // The cast assumes the view model delivers an ArrayList.
                        ServersAct.open(context, t as ArrayList<ServiceInfo>)
                    }else{
                        ToastUtil.showToast(context, "请联系明心堂App人工客服")
                    }
                }
            }

            override fun onFail(rxError: RxError?) {
                hideBaseFrameView()
                ToastUtil.showToast(context, "请联系明心堂App人工客服")
            }
        })
    }
    
    /**
     * With delUpdateShowFlag 1 the booking screen opens with the meeting id, source 1 and room id;
     * otherwise the room is joined directly with meetingId as a string.
     */
    private fun joinMeeting(){
        val delUpdateShowFlag = meetingRoomInfo.delUpdateShowFlag
        if (delUpdateShowFlag==1){
            val intent = Intent(
                context,BookMeetingActivity::class.java
            )
            intent.putExtra(BookMeetingActivity.INTENT_MEETING_ID, meetingRoomInfo.id)
            intent.putExtra(BookMeetingActivity.INTENT_SOURCE, 1)
            intent.putExtra(BookMeetingActivity.INTENT_LIVE_ID, meetingRoomInfo.roomId)
            context.startActivity(intent)
        }else{
            RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(
                meetingId.toString(),
                meetingRoomInfo.roomId,
                0,
                null
            )
        }
    }

    /**
     * EasyPermissions calls this after the request with code 7 is fully granted.
     */
    @AfterPermissionGranted(7)
    private fun checkPermission() {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            //已打开权限
            refreshButtonUI()

        }
    }

    /**
     * Left empty because the grant path is handled by the annotated checkPermission.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * A denial points the user to the app's system settings page.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        CustomDialog.newInstance()
            .setTitle("温馨提示")
            .setMessage("检测到您拒绝了\"日历\"权限，如需使用此功能，请到系统设置中开启《明心堂》App的日历权限")
            .setNegativeButton("取消", null)
            .setPositiveButton("去开启") {
                PermissionUtils.launchAppDetailsSettings()
            }
            .show(supportFragmentManager, "settings_permission")
    }

    /**
     * If the label already matches the calendar state, the tap made before the grant is replayed
     * with performClick, which re-queries and books or cancels. If they differ, only the label is
     * corrected and no request is sent.
     */
    private fun refreshButtonUI() {
        val queryed = CalendarReminderUtils.queryCalendarEvent(
            context,
            meetingRoomInfo.meetingName,
            meetingRoomInfo.beginTimeStamp * 1000
        )

        // 授权前未完成的点击在此补做
        if (queryed) {
            if (binding.reservationBtn.text.equals("已预约")) {
                binding.reservationBtn.performClick()
                return
            }
        }

        if (!queryed) {
            if (binding.reservationBtn.text.equals("预约")) {
                binding.reservationBtn.performClick()
                return
            }
        }

        if (queryed) {
            binding.reservationBtn.text = "已预约"
        } else {
            binding.reservationBtn.text = "预约"
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions fire the callbacks above and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * On failure, the error view's retry action calls init again.
     */
    fun init() {
        viewModel.detailByMeetingId(meetingId, object : ResponseObserver<TrtcLiveDetailInfoBean>() {
            override fun onSuccess(data: TrtcLiveDetailInfoBean) {
                meetingRoomInfo = data
                renderData()
            }

            override fun onFail(rxError: RxError) {
                println("Failed with error: $rxError")
                hideBaseFrameView()
                ToastUtil.showToast(context, rxError.mes)
                showErrorView(rxError.errorCode) { init() }
            }
        })
    }

    /**
     * Reloading on each resume refreshes the booking count and label after returning from other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    override fun createViewModel(): MeetingHistoryMV {
        return MeetingHistoryMV(this)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initWindow() {
        // Dark status bar icons at 0.5 alpha.
        mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.5f)
        mImmersionBar.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_live_detail
    }

    override fun onMessageEvent(messageEvent: MessageEvent<*>?) {
        super.onMessageEvent(messageEvent)
        // A message event with code 3268 closes this screen.
        if (messageEvent?.code == 3268) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating views after the activity is gone.
        if (this::countDownTimer.isInitialized){
            countDownTimer.cancel()
        }
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context, meetingId: Int) {
            val intent = Intent(context, MeetingLiveDetailAct::class.java)
            intent.putExtra("meetingId", meetingId)
            context.startActivity(intent)
        }
    }


}
