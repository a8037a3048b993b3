/*
 * Drives one screen that both books a new meeting and shows, edits, deletes or joins an existing
 * one. Every picker, switch and sheet writes into the shared bookMeetingParam, and submit sends it
 * through the view model's bookMeeting or editBookMeeting call; the labels on screen mostly mirror
 * it. When started with a nonzero meeting id and source 1, the screen loads the detail, copies it
 * into meetingDetailInfo and bookMeetingParam, and shows a locked detail view; the edit icon then
 * unlocks either every control or only the name, depending on whether the meeting has already
 * begun. isEditStatus records which mode is on and steers both the submit button and the back key.
 * Results from the background screen and the custom-repeat and list web pages come back through
 * onActivityResult by request code.
 */
package com.elmerex.trtc.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.aliyun.svideo.common.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerex.trtc.R
import com.elmerex.trtc.databinding.ActivityBookMeetingBinding
import com.elmerex.trtc.utils.Constants
import com.elmerex.trtc.viewmodel.BookMeetingViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.meeting.MeetingDetailInfo
import com.syremex.base.trtc.bean.BookMeetingParam
import com.blankj.utilcode.util.ClickUtils
import com.syremex.corebase.event.EventBusUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.webview.WebViewActivity
import com.syremex.base.widget.dialog.CustomDialog
import jsc.kit.wheel.dialog.DateTimeWheelDialog
import org.json.JSONObject
import java.io.Serializable
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class BookMeetingActivity : BaseActivity<ActivityBookMeetingBinding, BookMeetingViewModel>() {

    /**
     * Set to the activity itself in onCreate before initView runs, because the listeners and
     * network callbacks show their toasts through it.
     */
    lateinit var context: Context
    /**
     * Meeting being shown; 0, the default when the extra is absent, means a new booking. A nonzero
     * id together with intentSrc == 1 switches the screen to detail mode.
     */
    var meetingId = 0
    /**
     * Read from INTENT_SOURCE. Only the value 1 is tested for detail mode; the value 0 is also
     * required before a cancelled custom-repeat page resets the repeat type.
     */
    var intentSrc = 0
    /**
     * True while the detail view is unlocked for editing, and set only by isNeedEdit and
     * editMeetingName. In detail mode, submit joins the meeting when this is false and saves when
     * it is true; back restores the detail view when it is true.
     */
    var isEditStatus = false
    var liveNo = ""
    /**
     * Last loaded detail. It starts as an empty object so the label, edit and restore paths can
     * read it before any load; setMeetingDetailView replaces it, and the back path re-applies it
     * to rewrite the edited fields.
     */
    var meetingDetailInfo: MeetingDetailInfo = MeetingDetailInfo()


    override fun getLayoutId(): Int {
        return R.layout.activity_book_meeting
    }

    override fun createViewModel(): BookMeetingViewModel {
        return BookMeetingViewModel(this)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // initView reads the intent and uses binding, so it runs after super.onCreate, and after
        // context is set because its listeners toast through context.
        initView()
    }

    lateinit var dialog: CustomDialog

    /**
     * Start and end picks kept as Date objects for the ordering checks. initView seeds both, so
     * the later !! reads do not meet null unless that seeding is removed.
     */
    var startSelectDate: Date? = null
    var endSelectDate: Date? = null

    /**
     * Strings cut to whole seconds by the wheel picker. They are assigned only in createDialog's
     * OK handler, so reading them earlier throws for an uninitialized lateinit.
     */
    lateinit var startTime: String
    lateinit var endTime: String
    lateinit var endRepeat: String
    private var endRepeatDate: Date? = null

    /**
     * Request body built up field by field. It is created fresh in initView before any listener
     * can touch it, and the same object is later sent for both booking and editing.
     */
    lateinit var bookMeetingParam: BookMeetingParam
    public fun initView() {
        // Missing int extras fall back to 0, which selects the new-booking path.
        meetingId = intent.getIntExtra(INTENT_MEETING_ID, 0)
        intentSrc = intent.getIntExtra(INTENT_SOURCE, 0)
        // A missing extra becomes the text "null", not an empty string, because toString is called
        // on a nullable value (typed so here: this SDK jar carries no nullability for getStringExtra).
        liveNo = (intent.getStringExtra(INTENT_LIVE_ID) as String?).toString()
        //初始化会议标题显示
        binding.txtMeetingName.visibility = View.GONE
        binding.rlInputMeetingName.visibility = View.VISIBLE
        bookMeetingParam = BookMeetingParam()
        //开始时间
        binding.rlStartTime.setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View) { //选择事件
                createDialog(0)
            }
        })
        //结束时间
        binding.rlEndTime.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) { //选择事件
                createDialog(1)
            }
        })
        //重复事件结束时间
        binding.rlRepeatMeetingEnd.setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View) { //选择事件
                createDialog(2)
            }
        })
        //标签
        binding.llLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) { //选择事件

                // Packs the cached repeat details as strings for the list page: numbers go through
                // toString, and the group list is serialized with fastjson. The page opens with
                // request code 10003, and an OK result from it joins the meeting in
                // onActivityResult.
                val dataBundle = Bundle()
                dataBundle.putString("repeatGroupList", (JSON.toJSONString(meetingDetailInfo.repeatGroupList)))
                dataBundle.putString("repeatType", meetingDetailInfo.repeatType.toString())
                dataBundle.putString("repeatTypeStr", meetingDetailInfo.repeatTypeStr)
                dataBundle.putString("remainCount", meetingDetailInfo.remainCount.toString())
                dataBundle.putString("repeatEndTime", meetingDetailInfo.repeatEndTime)
                dataBundle.putString("repeatDayOfWeek", meetingDetailInfo.repeatDayOfWeek)
                dataBundle.putString("repeatUnit", meetingDetailInfo.repeatUnit.toString())
                dataBundle.putString("repeatNum", meetingDetailInfo.repeatNum.toString())
                WebViewActivity.open(this@BookMeetingActivity, "file:///android_asset/dist/index.html#/customizeList", "自定义会议列表", dataBundle, 10003)
            }
        })
        //提前入会
        binding.rlAheadMeeting.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) { //选择事件
                selectAheadMeeting()
            }
        })
        //重复事件
        binding.rlRepeatMeeting.setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View) { //选择事件
                selectRepeatMeeting()
            }
        })
        //初始化时间
        val mCal = Calendar.getInstance()
        mCal.add(Calendar.MINUTE, 30) //正数往后推
        startSelectDate = mCal.time
        bookMeetingParam.setBeginTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mCal.time))
        mCal.add(Calendar.MINUTE, 60)
        endSelectDate = mCal.time
        bookMeetingParam.setEndTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mCal.time))
        //初始化提前入会时间
        bookMeetingParam.setAllowAheadInto(1)
        //初始化会议背景配置
        bookMeetingParam.setBackgroundType(0)
        // Defaults for a new booking. setBookMeetingParam overwrites these background fields from
        // the server for an existing meeting, and the background screen's result overwrites them
        // in onActivityResult.
        bookMeetingParam.setCustomBackgroundUrl("")
        bookMeetingParam.setMeetingBackgroundId(0)
        //默认不重复
        bookMeetingParam.setRepeatType(1)
        //默认为编辑非重复会议
        bookMeetingParam.setRepeatEditFlag(0)
        //开启密码
        binding.switchPassword.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            // Fires on user toggles and also when initMeetingDetailView sets isChecked, so loading
            // a meeting that has a key writes it into edtPassword. Turning the switch on with no
            // key makes one: nextInt(9000) + 1000 lies in 1000..9999, which is always four digits,
            // e.g. 8345 + 1000 = 9345. Turning it off clears both the field and the key.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    if (TextUtils.isEmpty(bookMeetingParam.masterSecretKey)) {
                        val random = SecureRandom()
                        val key = random.nextInt(9000) + 1000
                        bookMeetingParam.setMasterSecretKey(key.toString())

                        binding.edtPassword.setText(key.toString())
                    } else {
                        binding.edtPassword.setText(bookMeetingParam.masterSecretKey)
                    }
                    binding.edtPassword.visibility = View.VISIBLE
                } else {
                    binding.edtPassword.text.clear()
                    bookMeetingParam.setMasterSecretKey("")
                    binding.edtPassword.visibility = View.GONE
                }
            }
        })
        //密码编辑
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every edit, including the setText calls from the switch listener, copies the
                // field into the key, so the two stay equal; clearing the field stores an empty
                // key.
                bookMeetingParam.setMasterSecretKey(editable.toString())
            }
        })
        // The labels drop the seconds, while bookMeetingParam keeps them.
        binding.txtStartTime.setText(SimpleDateFormat("yyyy-MM-dd HH:mm").format(startSelectDate))
        binding.txtEndTime.setText(SimpleDateFormat("yyyy-MM-dd HH:mm").format(endSelectDate))
        // The clear icon shows only while the name field has focus; when focus leaves, the text is
        // ellipsized at its end.
        binding.txtInputMeetingName.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivClearEdittext.visibility = View.VISIBLE
            } else {
                binding.ivClearEdittext.visibility = View.GONE
                binding.txtInputMeetingName.ellipsize = TextUtils.TruncateAt.END
            }
        })
        //清空会议主题
        binding.ivClearEdittext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.txtInputMeetingName.setText("")
            }
        })
        //统一虚拟背景
        binding.rlUniformVirBg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Hands the whole request object to the background screen. Its choice comes back
                // under request code 1000 and is applied in onActivityResult, which also sets
                // virtualBackground.
                val intent = Intent(context, UnifyVirtualBgSettingActivity::class.java)
                intent.putExtra("bookMeetingParam", bookMeetingParam as Serializable)
                startActivityForResult(intent, 1000)
            }
        })
        //返回
        binding.llBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same rule as onBackPressed. Leaving edit mode on an existing meeting re-applies
                // the cached detail instead of closing the screen; this rewrites the copied
                // bookMeetingParam fields and locks the view again.
                if (meetingId > 0 && intentSrc == 1 && isEditStatus) { //从编辑返回详情
                    setMeetingDetailView(meetingDetailInfo)
                } else { //返回会议列表
                    finish()
                }
            }
        })
        // The words beside the title bar's edit and delete icons show with them and take their taps.
        val editWord = findViewById<View>(R.id.txt_edit_meeting)
        val delWord = findViewById<View>(R.id.txt_del_meeting)
        // Runs on every layout pass, so the words follow any visibility change made by isNeedEdit,
        // editMeetingName or the detail loader, without those methods knowing about them.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            editWord.visibility = binding.imgEditMeeting.visibility
            delWord.visibility = binding.imgDelMeeting.visibility
        }
        editWord.setOnClickListener { binding.imgEditMeeting.performClick() }
        delWord.setOnClickListener { binding.imgDelMeeting.performClick() }
        //删除会议
        binding.imgDelMeeting.setOnClickListener(View.OnClickListener {
            // cancelFlag is always 0 from here; success closes the screen.
            deleteBookMeeting(0, meetingId)
        })
        binding.imgEditMeeting.setOnClickListener(View.OnClickListener {
            val params: MutableMap<String, String> = HashMap()
            params["meeting_id"] = meetingId.toString()
            // The edit click is logged with the meeting id before any branch, so it is sent even
            // when the edit ends up limited to the name.
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "EDIT", "", "").setP_4_current_page("MEET_DETAIL").setP_6_click_target_value("编辑").setP_25_params(params).post()
            if (meetingDetailInfo != null) {
                // The cached start must be in yyyy-MM-dd HH:mm:ss form, or parse throws
                // ParseException.
                val parse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(meetingDetailInfo.beginTime)
                val instance = Calendar.getInstance()
                // A start already in the past allows only a name change. Flag 0 or 1 unlocks the
                // name alone, and flag 2 opens the single-or-series sheet with isProcess true,
                // which also limits the edit to the name. Any other flag does nothing here.
                if (parse.before(instance.time)) {
                    if ((meetingDetailInfo.repeatMeetingFlag == 0) || (meetingDetailInfo.repeatMeetingFlag == 1)) {
                        binding.rlMeetingRepeat.visibility = View.GONE
                        //不重复
                        editMeetingName(true)
                    } else if (meetingDetailInfo.repeatMeetingFlag == 2) {
                        //周期性
                        editPeriodMeeting(true)
                        //编辑进去 光标移到编辑框最后
                        binding.txtInputMeetingName.requestFocus()
                        binding.txtInputMeetingName.setSelection(binding.txtInputMeetingName.getText().length)
                    }
                } else {
                    // A future start unlocks every control through isNeedEdit. Flag 1 also shows
                    // the edit tip and sets edit flag 0, flag 2 asks single-or-series first, and
                    // any other flag unlocks without the tip.
                    val params: MutableMap<String, String> = HashMap()
                    params["meeting_id"] = meetingId.toString()
                    AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("ENTER", "", "", "").setP_4_current_page("MEET_EDIT").setP_25_params(params).post()
                    if (meetingDetailInfo.repeatMeetingFlag == 1) {
                        binding.rlMeetingRepeat.visibility = View.GONE
                        //不重复
                        binding.txtTitle.setText("编辑会议")
                        isNeedEdit(true)
                        binding.llEditTip.setVisibility(View.VISIBLE)
                        binding.viewLine0.setVisibility(View.GONE)
                        bookMeetingParam.setRepeatEditFlag(0)
                    } else if (meetingDetailInfo.repeatMeetingFlag == 2) {
                        //周期性
                        editPeriodMeeting(false)
                    } else {
                        binding.rlMeetingRepeat.visibility = View.GONE
                        binding.txtTitle.setText("编辑会议")
                        isNeedEdit(true)
                    }
                }
            }
        })
        //详情
        if(meetingId!=0 && intentSrc == 1) {
            // The detail loads asynchronously; until it arrives, the screen shows the new-booking
            // defaults set above.
            getMeetingDetailInfo(meetingId)
        }
        // Debounced, so a quick double tap does not send twice. In locked detail mode the button
        // joins; otherwise checkParam must pass, the typed name is copied in, and then an existing
        // meeting is edited or a new one booked. Only the booking path disables the button, and
        // both of its callbacks enable it again.
        ClickUtils.applySingleDebouncing(binding.btnSubmit, View.OnClickListener {
            if (meetingId != 0 && intentSrc == 1 && !isEditStatus) {
                joinMeeting()
            } else if (checkParam()) {
                bookMeetingParam.setMeetingName(binding.txtInputMeetingName.text.toString())
                if (meetingId != 0 && intentSrc == 1) {
                    editBookMeeting()
                } else {
                    binding.btnSubmit.isEnabled = false
                    bookMeeting()
                }
            }
        })
    }

    /**
     * Mirrors the title-bar back button, so both ways out of edit mode behave alike.
     */
    override fun onBackPressed() {
        if (meetingId > 0 && intentSrc == 1 && isEditStatus) { //从编辑返回详情
            setMeetingDetailView(meetingDetailInfo)
        } else { //返回会议列表
            super.onBackPressed()
        }
    }


    override fun initWindow() {
        super.initWindow()
        //状态栏沉浸
        mImmersionBar.init()
    }

    /**
     * 删除会议
     */
    private fun deleteBookMeeting(cancelFlag: Int, meetingId: Int) {
        // The returned value is ignored: any success response finishes the screen, while a failure
        // shows the error message and stays.
        viewModel.deleteBookMeeting(cancelFlag, meetingId, object : ResponseObserver<Boolean?>(){
            override fun onSuccess(t: Boolean?) {
                ToastUtil.showToast(context, "删除会议成功")
                finish()
            }

            override fun onFail(rxError: RxError?) {
                ToastUtil.showToast(context, rxError?.getMes())
            }

        })
    }

    /**
     * 编辑会议
     */
    private fun editBookMeeting() {
        // The progress bar is hidden in both callbacks. On success the view locks again, the
        // detail is fetched again so the screen shows the saved data, and event code 3266 is
        // posted for subscribers elsewhere.
        showProgressBar()
        viewModel.editBookMeeting(bookMeetingParam, object : ResponseObserver<Boolean?>() {
            override fun onSuccess(t: Boolean?) {
                hideProgressBar()
                reportData() //数据上报
                isNeedEdit(false)
                getMeetingDetailInfo(meetingId)
                EventBusUtils.postCode(3266)
            }

            override fun onFail(rxError: RxError?) {
                hideProgressBar()
                ToastUtil.showToast(context, rxError?.getMes())
            }
        })
    }

    /**
     * 获取会议详情
     */
    private fun getMeetingDetailInfo(meetingId: Int) {
        // A null detail is ignored without a message; only a non-null one reveals the edit icon
        // and fills the view.
        viewModel.getMeetingDetailInfo(meetingId, object : ResponseObserver<MeetingDetailInfo?>() {
            override fun onSuccess(t: MeetingDetailInfo?) {
                if (t != null) {
                    binding.imgEditMeeting.setVisibility(View.VISIBLE)
                    setMeetingDetailView(t)
                }
            }

            override fun onFail(rxError: RxError?) {
                ToastUtil.showToast(context, rxError?.getMes())
            }
        })
    }


    /**
     * Order matters. The cache is replaced first, then bookMeetingParam is rewritten from the new
     * info, then the view is filled, because initMeetingDetailView reads
     * bookMeetingParam.virtualBackground and isNeedEdit reads the cached name.
     */
    private fun setMeetingDetailView(info: MeetingDetailInfo) {
        meetingDetailInfo = info
        setBookMeetingParam(info)
        initMeetingDetailView(info)
    }

    /**
     * Copies only the listed fields; repeatEditFlag and anything not named here keep their current
     * values. The two Dates are parsed from the same strings, so beginTime and endTime must be in
     * yyyy-MM-dd HH:mm:ss form or ParseException is thrown.
     */
    private fun setBookMeetingParam(info: MeetingDetailInfo) {
        bookMeetingParam.setMeetingName(info.meetingName)
        bookMeetingParam.setBeginTime(info.beginTime)
        bookMeetingParam.setEndTime(info.endTime)
        startSelectDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(info.beginTime)
        endSelectDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(info.endTime)
        bookMeetingParam.setId(info.id)
        bookMeetingParam.setMeetingBackgroundId(info.meetingBackgroundId)
        bookMeetingParam.setVirtualBackground(info.virtualBackground)
        bookMeetingParam.setCustomBackgroundUrl(info.customBackgroundUrl)
        bookMeetingParam.setBackgroundType(info.backgroundType)
        bookMeetingParam.setRepeatType(info.repeatType)
        bookMeetingParam.setStemFrom(info.stemFrom)
        bookMeetingParam.setAllowAheadInto(info.allowAheadInto)
        bookMeetingParam.setCustomAheadIntoMinTime(info.customAheadIntoMinTime)
        bookMeetingParam.setAutoRecording(info.autoRecording)
        bookMeetingParam.setMasterSecretKey(info.masterSecretKey)
        bookMeetingParam.setRepeatEndTime(info.repeatEndTime)
        bookMeetingParam.setRepeatNum(info.repeatNum)
        bookMeetingParam.setRepeatUnit(info.repeatUnit)
        bookMeetingParam.setRepeatDayOfWeek(info.repeatDayOfWeek)
    }

    /**
     * Fills the locked detail view, and logs a visit to the detail page each time it runs,
     * including after a return from edit mode.
     */
    private fun initMeetingDetailView(meetingDetailInfo: MeetingDetailInfo?) {
        if (meetingDetailInfo == null) {
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["meeting_id"] = meetingId.toString()
        AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("ENTER", "", "", "").setP_4_current_page("MEET_DETAIL").setP_25_params(map).post()
        binding.btnSubmit.text = ("进入会议")
        binding.txtTitle.setText("会议详情") //会议详情
        binding.txtMeetingName.visibility = View.VISIBLE //会议名称
        binding.txtMeetingName.setText(meetingDetailInfo.meetingName)
        binding.rlInputMeetingName.visibility = View.GONE //编辑会议名称
        binding.txtStartTime.text = (string2Date(meetingDetailInfo.beginTime)) //开始时间
        binding.txtEndTime.text = (string2Date(meetingDetailInfo.endTime)) //结束时间
        showJoinmeetingTime() //提前入会
        binding.txtIsRepeat.text = (meetingDetailInfo.repeatTypeStr) //重复时间
        // virtualBackground 2 shows as 已设置, the value onActivityResult stores for any chosen
        // background type other than 0.
        binding.txtVirBgSetting.text = if (bookMeetingParam.virtualBackground == 2) "已设置" else "未设置" //会议背景
        binding.switchAutoRecord.isChecked = meetingDetailInfo.autoRecording == 1 //自动录制
        binding.switchPassword.isChecked = !TextUtils.isEmpty(meetingDetailInfo.masterSecretKey)
        // Repeat types 2 to 6 are the repeating choices that selectRepeatMeeting offers, so only
        // they get the repeat-end row; type 1 leaves the row as it was.
        if (meetingDetailInfo.repeatType == 2 || meetingDetailInfo.repeatType == 3 || meetingDetailInfo.repeatType == 4 || meetingDetailInfo.repeatType == 5 || meetingDetailInfo.repeatType == 6) {
            binding.vRepeatLineEnd.visibility = View.VISIBLE
            binding.rlRepeatMeetingEnd.visibility = View.VISIBLE
        }
        if (meetingDetailInfo.remainCount > 0) {
            if (meetingDetailInfo.repeatType == 2 || meetingDetailInfo.repeatType == 3 || meetingDetailInfo.repeatType == 4 || meetingDetailInfo.repeatType == 5 || meetingDetailInfo.repeatType == 6) {
                binding.rlMeetingRepeat.visibility = View.VISIBLE
                // Example: repeatType 4 with remainCount 3 shows 每周,剩余3场.
                binding.repeatTxt.text = (getRepeatTypeName(meetingDetailInfo.repeatType) + ",剩余" + meetingDetailInfo.remainCount + "场")
            }
        }
        if (meetingDetailInfo.repeatEndTime != null && meetingDetailInfo.repeatEndTime != "") {
            // Keeps only the part before the first space, so an end stored as a day plus 23:59:59
            // shows just the day.
            binding.txtIsRepeatEnd.text = (meetingDetailInfo.repeatEndTime.split(" ")[0]) //重复结束时间
        }
        isNeedEdit(false) //显示删除会议
        binding.imgEditMeeting.visibility = View.VISIBLE //显示编辑图标
    }

    /**
     * 编辑所有会议
     */
    private fun isNeedEdit(needEdit: Boolean) {
        //编辑
        binding.imgDelMeeting.setVisibility(if (!needEdit) View.VISIBLE else View.GONE)
        // Switches the whole screen between locked detail and full edit. The title-bar icons and
        // the name label show only when locked, while the pickers, switches and arrows work only
        // when editing. It also resets the name input to the cached name, discarding any typed
        // text.
        binding.imgEditMeeting.setVisibility(if (!needEdit) View.VISIBLE else View.GONE)
        binding.txtMeetingName.setVisibility(if (!needEdit) View.VISIBLE else View.GONE)
        binding.rlInputMeetingName.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.txtInputMeetingName.setText(meetingDetailInfo.meetingName)
        binding.rlStartTime.setEnabled(needEdit)
        binding.rlEndTime.setEnabled(needEdit)
        binding.rlAheadMeeting.setEnabled(needEdit)
        binding.rlRepeatMeetingEnd.setEnabled(needEdit)
        binding.rlRepeatMeeting.setEnabled(needEdit)
        binding.rlUniformVirBg.setEnabled(needEdit)
        binding.btnSubmit.text = if (needEdit) "完成" else "进入会议"
        binding.switchAutoRecord.setEnabled(needEdit)
        binding.switchPassword.setEnabled(needEdit)
        binding.edtPassword.setEnabled(needEdit)
        isEditStatus = needEdit
        //箭头图标
        binding.imgStartTime.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.imgEndTime.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.imgAheadMeeting.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.imgRepeatMeeting.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.imgRepeatMeetingEnd.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.imgUniformVirBg.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.edtPassword.setBackgroundResource(if (needEdit) R.drawable.border_gray_round else R.drawable.bg_gray_radius_4)
        val color = if (needEdit) R.color.color_333333 else R.color.color_666666
        binding.edtPassword.setTextColor(resources.getColor(color))
        //编辑进去 光标移到编辑框最后
        binding.txtInputMeetingName.requestFocus()
        binding.txtInputMeetingName.setSelection(binding.txtInputMeetingName.getText().length)
    }

    /**
     * 编辑会议
     */
    private fun editMeetingName(needEdit: Boolean) {
        //编辑
        binding.imgDelMeeting.setVisibility(if (!needEdit) View.VISIBLE else View.GONE)
        // Narrower form of isNeedEdit, used for meetings that have already started. It flips only
        // the title-bar icons, the name views, the button text and isEditStatus, leaving pickers
        // and switches in whatever enabled state they had, which after a detail load is disabled.
        binding.imgEditMeeting.setVisibility(if (!needEdit) View.VISIBLE else View.GONE)
        binding.txtMeetingName.setVisibility(if (!needEdit) View.VISIBLE else View.GONE)
        binding.rlInputMeetingName.setVisibility(if (!needEdit) View.GONE else View.VISIBLE)
        binding.txtInputMeetingName.setText(meetingDetailInfo.meetingName)
        binding.btnSubmit.text = if (needEdit) "完成" else "进入会议"
        isEditStatus = needEdit
        //编辑进去 光标移到编辑框最后
        binding.txtInputMeetingName.requestFocus()
        binding.txtInputMeetingName.setSelection(binding.txtInputMeetingName.getText().length)
    }

    /**
     * Builds and shows the wheel picker for timeType 0 (start), 1 (end) or 2 (repeat end) and
     * returns it; the three callers ignore the return. Start picks may be no earlier than one
     * minute from now; end and repeat-end picks may start 15 * 60 * 1000 + 60 = 900060 ms after
     * the current start. All picks stop three years from now.
     */
    private fun createDialog(timeType: Int): DateTimeWheelDialog {
        val mCalendar = Calendar.getInstance()
        mCalendar.set(Calendar.MINUTE, mCalendar[Calendar.MINUTE] + 1)
        val minSelectedDate = mCalendar.time
        val dateTimeWheelDialog = DateTimeWheelDialog(this)
        dateTimeWheelDialog.setShowCount(7)
        dateTimeWheelDialog.setItemVerticalSpace(ScreenUtil.dpTopx(this, 30f))
        dateTimeWheelDialog.show()
        dateTimeWheelDialog.configShowUI(if (timeType == 2) 2 else 4, 0)
        dateTimeWheelDialog.setCancelButton("取消", DateTimeWheelDialog.OnClickCallBack { _, _ ->
            dateTimeWheelDialog.dismiss()
            false
        })
        val strTitle: String
        strTitle = if (timeType == 1) {
            "结束时间"
        } else if (timeType == 2) {
            "结束重复于"
        } else {
            "开始时间"
        }
        dateTimeWheelDialog.setTitle(strTitle)
        dateTimeWheelDialog.setOKButton("确定", DateTimeWheelDialog.OnClickCallBack { okButton: View?, selectedDate: Date ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:00")
            val strDate = format.format(selectedDate)
            // Start: updates the Date, the label and the request, then editEditTime resets the
            // repeat end to three months after the new start, replacing any earlier repeat-end
            // pick.
            if (timeType == 0) {
                startSelectDate = selectedDate
                binding.txtStartTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(selectedDate)
                startTime = strDate

                bookMeetingParam.setBeginTime(startTime)
                editEditTime()
            } else if (timeType == 1) {
                // The Date is stored before the order check, so a rejected end stays in
                // endSelectDate while the label and the request keep the previous end; checkParam
                // compares the stored Date and rejects it again on submit.
                endSelectDate = selectedDate
                if (endSelectDate!!.before(startSelectDate)) {
                    ToastUtil.showToast(context, "会议结束时间不得早于开始时间")
                } else {
                    binding.txtEndTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(selectedDate)
                    endTime = strDate

                    bookMeetingParam.setEndTime(endTime)
                }
            } else if (timeType == 2) {
                endRepeatDate = selectedDate
                if (endSelectDate!!.before(startSelectDate)) {
                    ToastUtil.showToast(context, "会议结束时间不得早于开始时间")
                } else {
                    // On success the label shows the picked day, and the request gets that day
                    // with the time set to the literal 23:59:59.
                    endRepeat = strDate
                    binding.txtIsRepeatEnd.text = SimpleDateFormat("yyyy-MM-dd").format(selectedDate)
                    bookMeetingParam.setRepeatEndTime(SimpleDateFormat("yyyy-MM-dd 23:59:59").format(selectedDate))
                }
            }
            false
        })
        // 2、设置可以选择的时间区间
        val minDate = minSelectedDate // 设置可以选择的时间区间 - 最小值
        // minDate is the same Date object as minSelectedDate, so setting its time moves the lower
        // bound itself.
        if (timeType == 1) {
            minDate.time = startSelectDate!!.time + 15 * 60 * 1000 + 60
        } else if (timeType == 2) {
            minDate.time = startSelectDate!!.time + 15 * 60 * 1000 + 60
        }
        val calMax = Calendar.getInstance()
        // Upper bound: the same moment three years from now.
        calMax.set(Calendar.YEAR, calMax.get(Calendar.YEAR) + 3)
        val maxDate = calMax.time // 设置可以选择的时间区间 - 最大值
        dateTimeWheelDialog.setDateArea(minDate, maxDate, true)
        // 3、设置初始时间
        if (timeType == 2 && bookMeetingParam.repeatType >= 2 && bookMeetingParam.repeatType <= 6) { //重复会议默认显示3月后
            val cal = Calendar.getInstance()
            cal.time = startSelectDate
            cal.add(Calendar.MONTH, 3)
            dateTimeWheelDialog.updateSelectedDate(cal.time)
        } else {
            dateTimeWheelDialog.updateSelectedDate(Date())
        }
        return dateTimeWheelDialog
    }

    /**
     * 提前入会时间选择
     */
    private fun selectAheadMeeting() {
        // Reuses the shared bottomSheetDialog field, which the other sheet pickers also overwrite.
        // The row listeners read the field when tapped, so they dismiss whichever sheet was opened
        // last. Taps outside the sheet do not close it.
        bottomSheetDialog = BottomSheetDialog(this@BookMeetingActivity, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_is_allow_ahead_meeting, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
        val llImmediatelyEnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_immediately_enter_meeting)
        llImmediatelyEnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Each row stores one allowAheadInto code and refreshes the label:
                // ll_immediately_enter_meeting 1, ll_15 2, ll_30 3, ll_1_hour 4, ll_12_hour 5,
                // ll_24_hour 6, ll_48_hour 7 and ll_no_allow_ahead 0. Code 8 is set only by the
                // custom dialog.
                bookMeetingParam.setAllowAheadInto(1)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val ll15EnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_15_enter_meeting)
        ll15EnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) { //允许提前15分钟入会
                bookMeetingParam.setAllowAheadInto(2)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val ll30EnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_30_enter_meeting)
        ll30EnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setAllowAheadInto(3)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val ll1HourEnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_1_hour_enter_meeting)
        ll1HourEnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setAllowAheadInto(4)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val ll12HourEnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_12_hour_enter_meeting)
        ll12HourEnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setAllowAheadInto(5)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val ll24HourEnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_24_hour_enter_meeting)
        ll24HourEnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setAllowAheadInto(6)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val ll48HourEnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_48_hour_enter_meeting)
        ll48HourEnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setAllowAheadInto(7)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val llNoAllowAheadEnterMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_no_allow_ahead_enter_meeting)
        llNoAllowAheadEnterMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setAllowAheadInto(0)
                showJoinmeetingTime()
                bottomSheetDialog.dismiss()
            }
        })
        val llCustom: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_custom)
        llCustom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Custom closes this sheet first, then opens a second sheet for hours and minutes.
                bottomSheetDialog.dismiss()
                //自定义
                editJoinmeetingTime()
            }
        })
        val llCancel: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_cancel) //取消
        llCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bottomSheetDialog.dismiss()
            }
        })
    }

    /**
     * 自定义提前入会
     */
    private fun editJoinmeetingTime() {
        // Sheet for a custom lead time in minutes. Its views are looked up on the dialog, so a
        // missing id yields null and the ?. calls skip that field.
        val editJoinmeetingTimeDialog = BottomSheetDialog(this@BookMeetingActivity, R.style.BottomSheetDialog)
        editJoinmeetingTimeDialog.setContentView(R.layout.dialog_edit_joinmeeting_time)
        editJoinmeetingTimeDialog.setCanceledOnTouchOutside(false)
        editJoinmeetingTimeDialog.show()
        val mMinEditText = editJoinmeetingTimeDialog.findViewById<EditText>(R.id.et_min)
        val mHourEditText = editJoinmeetingTimeDialog.findViewById<EditText>(R.id.et_hour)
        // Splits the stored minutes, e.g. 90 gives 1 hour and 30 minutes. With nothing stored,
        // i.e. 0, the fields start at 1 and 30.
        val hourInt = bookMeetingParam.getCustomAheadIntoMinTime() / 60 //0- n小时
        val minInt = bookMeetingParam.getCustomAheadIntoMinTime() % 60 //1- 59分钟
        if (hourInt <= 0 && minInt <= 0) {
            //默认1小时30分钟
            mHourEditText?.setText("1")
            mMinEditText?.setText("30")
        } else {
            mHourEditText?.setText(hourInt.toString())
            mMinEditText?.setText(minInt.toString())
        }
        mMinEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        mHourEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        //"取消"
        val mCancel = editJoinmeetingTimeDialog.findViewById<View>(R.id.tv_cancel)
        if (mCancel != null) mCancel.setOnClickListener(View.OnClickListener {
            editJoinmeetingTimeDialog.dismiss()
        })
        //"确认"
        val mOK = editJoinmeetingTimeDialog.findViewById<View>(R.id.tv_ok)
        if (mOK != null) mOK.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Converts the fields with StringUtils.toInt, passing 0 as the fallback, and adds
                // them: 2 hours and 15 minutes give 135 and code 8. A total of 0 or less drops
                // back to code 1 and leaves the old custom minutes in place.
                val hour = StringUtils.toInt(mHourEditText?.getText().toString(), 0)
                val min = StringUtils.toInt(mMinEditText?.getText().toString(), 0)
                val minInt = hour * 60 + min
                if (minInt > 0) {
                    bookMeetingParam.setAllowAheadInto(8)
                    bookMeetingParam.setCustomAheadIntoMinTime(minInt)
                } else {
                    bookMeetingParam.setAllowAheadInto(1)
                }
                showJoinmeetingTime()
                editJoinmeetingTimeDialog.dismiss()
            }
        })
    }

    /**
     * 显示提前入会时间
     */
    private fun showJoinmeetingTime() {
        // Constants.getAllowAheadIntoName builds the label from both the code and the custom
        // minutes, so both must be set before this is called.
        binding.txtAheadTime.text = (Constants.getAllowAheadIntoName(bookMeetingParam.getAllowAheadInto(),
            bookMeetingParam.getCustomAheadIntoMinTime()))
    }

    /**
     * 编辑重复会议
     */
    private fun editPeriodMeeting(isProcess: Boolean) {
        // isProcess true means the meeting has started, so either choice unlocks only the name
        // through editMeetingName; false unlocks everything through isNeedEdit. The two rows then
        // differ in the title, the repeat edit flag and whether the repeat fields can be edited.
        bottomSheetDialog = BottomSheetDialog(this@BookMeetingActivity, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_details_edit_layout, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
        val llEditOnceMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_edit_once_meeting) //编辑本次会议
        llEditOnceMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.rlMeetingRepeat.visibility = View.GONE
                binding.txtTitle.setText("编辑本次会议")
                if (isProcess) {
                    editMeetingName(true)
                } else {
                    isNeedEdit(true)
                }
                // Repeat fields stay editable for a single occurrence only when repeatPid is 0;
                // any other value locks them and hides their arrows. repeatEditFlag 0 is sent, and
                // the edit tip is hidden.
                binding.rlRepeatMeeting.isEnabled = (meetingDetailInfo.repeatPid == 0) //大于0是子会议，不允许编辑
                binding.rlRepeatMeetingEnd.isEnabled = (meetingDetailInfo.repeatPid == 0) //大于0是子会议，不允许编辑
                binding.imgRepeatMeetingEnd.visibility = if (meetingDetailInfo.repeatPid == 0) View.VISIBLE else View.GONE
                binding.imgRepeatMeeting.visibility = if (meetingDetailInfo.repeatPid == 0) View.VISIBLE else View.GONE
                //单次编辑会议
                bookMeetingParam.setRepeatEditFlag(0)
                binding.llEditTip.setVisibility(View.GONE)
                binding.viewLine0.setVisibility(View.VISIBLE)
                bottomSheetDialog.dismiss()
            }
        })
        val llEditPeriodMeeting: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_edit_period_meeting) //编辑本系列会议
        llEditPeriodMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.rlMeetingRepeat.visibility = View.GONE
                binding.txtTitle.setText("编辑周期性会议")
                if (isProcess) {
                    editMeetingName(true)
                } else {
                    isNeedEdit(true)
                }
                // A series edit sends repeatEditFlag 1, except when repeatMeetingFlag is 1, which
                // keeps 0. Both paths show the edit tip and unlock the repeat fields with their
                // arrows, even when isProcess limited the rest of the screen to the name.
                if (meetingDetailInfo.repeatMeetingFlag == 1) {
                    binding.llEditTip.setVisibility(View.VISIBLE)
                    binding.viewLine0.setVisibility(View.GONE)
                    bookMeetingParam.setRepeatEditFlag(0)
                } else {
                    binding.llEditTip.setVisibility(View.VISIBLE)
                    binding.viewLine0.setVisibility(View.GONE)
                    bookMeetingParam.setRepeatEditFlag(1)
                }
                //允许编辑
                binding.rlRepeatMeeting.setEnabled(true)
                binding.imgRepeatMeeting.visibility = View.VISIBLE
                binding.rlRepeatMeetingEnd.setEnabled(true)
                binding.imgRepeatMeetingEnd.visibility = View.VISIBLE
                bottomSheetDialog.dismiss()
            }
        })
        val llEditCancel: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_cancel) //编辑取消
        llEditCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Cancel only closes the sheet and hides the tip; the view stays locked, since
                // neither edit method was called.
                binding.llEditTip.setVisibility(View.GONE)
                binding.viewLine0.setVisibility(View.VISIBLE)
                bottomSheetDialog.dismiss()
            }
        })
    }

    /**
     * 选择重复会议
     */
    private fun selectRepeatMeeting() {
        // Shared sheet, as in selectAheadMeeting. The repeat codes are 2 每天, 3 每个工作日, 4 每周, 5 每两周,
        // 6 自定义 and 1 不重复, matching getRepeatTypeName. Each repeating choice shows the repeat-end
        // row and, through editEditTime, resets the repeat end to three months after the start.
        bottomSheetDialog = BottomSheetDialog(this@BookMeetingActivity, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_repeat_meeting, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
        val llEveryDay: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_every_day) //每天
        llEveryDay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setRepeatType(2)
                binding.txtIsRepeat.setText("每天")
                binding.vRepeatLineEnd.visibility = View.VISIBLE
                binding.rlRepeatMeetingEnd.visibility = View.VISIBLE
                bottomSheetDialog.dismiss()
                //默认显示3月后日期
                editEditTime()
            }
        })
        val llEveryWeek: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_every_week) //每周
        llEveryWeek.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setRepeatType(4)
                binding.txtIsRepeat.setText("每周")
                binding.vRepeatLineEnd.visibility = View.VISIBLE
                binding.rlRepeatMeetingEnd.visibility = View.VISIBLE
                bottomSheetDialog.dismiss()
                //默认显示3月后日期
                editEditTime()
            }
        })
        val llEveryWorkday: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_every_workday) //每个工作日
        llEveryWorkday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setRepeatType(3)
                binding.txtIsRepeat.setText("每个工作日")
                binding.vRepeatLineEnd.visibility = View.VISIBLE
                binding.rlRepeatMeetingEnd.visibility = View.VISIBLE
                bottomSheetDialog.dismiss()
                //默认显示3月后日期
                editEditTime()
            }
        })
        val llEveryTwoWeek: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_every_two_week) //每两周
        llEveryTwoWeek.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bookMeetingParam.setRepeatType(5)
                binding.txtIsRepeat.setText("每两周")
                binding.vRepeatLineEnd.visibility = View.VISIBLE
                binding.rlRepeatMeetingEnd.visibility = View.VISIBLE
                bottomSheetDialog.dismiss()
                //默认显示3月后日期
                editEditTime()
            }
        })
        val llCustomize: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_customize) //自定义
        //自定义
        llCustomize.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Custom sets type 6 at once and opens the web page with request 10001. For an
                // existing meeting, the cached repeatNum, repeatDayOfWeek and repeatUnit go along
                // and the URL carries isEdit=true. If the page returns no data for a new booking,
                // onActivityResult resets the type to 1.
                bookMeetingParam.setRepeatType(6)
                binding.txtIsRepeat.setText("自定义")
                binding.vRepeatLineEnd.visibility = View.VISIBLE
                binding.rlRepeatMeetingEnd.visibility = View.VISIBLE
                if (meetingId != 0 && intentSrc == 1) {
                    val dataBundle = Bundle()
                    dataBundle.putString("repeatNum", meetingDetailInfo.repeatNum.toString())
                    dataBundle.putString("repeatDayOfWeek", meetingDetailInfo.repeatDayOfWeek)
                    dataBundle.putString("repeatUnit", meetingDetailInfo.repeatUnit.toString())
                    WebViewActivity.open(this@BookMeetingActivity, "file:///android_asset/dist/index.html#/customize?isEdit=true", "自定义", dataBundle, 10001)
                } else {
                    WebViewActivity.open(this@BookMeetingActivity, "file:///android_asset/dist/index.html#/customize", "自定义", 10001)
                }
                bottomSheetDialog.dismiss()
                //默认显示3月后日期
                editEditTime()
            }
        })
        val llNoRepeat: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_no_repeat) //不重复
        llNoRepeat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // No repeat hides the repeat-end row but leaves any repeat end already stored in
                // bookMeetingParam.
                bookMeetingParam.setRepeatType(1)
                binding.txtIsRepeat.setText("不重复")
                binding.vRepeatLineEnd.visibility = View.GONE
                binding.rlRepeatMeetingEnd.visibility = View.GONE
                bottomSheetDialog.dismiss()
            }
        })
        val llRepeatMeetingCancel: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_repeat_meeting_cancel) //取消
        llRepeatMeetingCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bottomSheetDialog.dismiss()
            }
        })
    }

    /**
     * 自动默认显示结束时间
     */
    private fun editEditTime() { //默认显示3月后日期
        // The default repeat end is three months after the current start, with Calendar clamping
        // the day when the target month is shorter, e.g. a start on the 31st that lands in a
        // 30-day month gives the 30th. The request stores that day with a literal 23:59:59, and
        // the label shows the day alone.
        val cal = Calendar.getInstance()
        cal.time = startSelectDate
        cal.add(Calendar.MONTH, 3)
        val endTime = cal.time
        binding.txtIsRepeatEnd.text = SimpleDateFormat("yyyy-MM-dd").format(endTime)
        bookMeetingParam.setRepeatEndTime(SimpleDateFormat("yyyy-MM-dd 23:59:59").format(endTime))
    }

    /**
     * Holds the sheet most recently opened by selectAheadMeeting, editPeriodMeeting or
     * selectRepeatMeeting. It is lateinit and is first set when one of those opens.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * 预约会议
     */
    fun bookMeeting() {
        // Success and failure both enable the submit button again and log the attempt with the
        // meeting name and its outcome. Success also logs the background event and closes the
        // screen; failure shows the error and stays, so the user can retry.
        showProgressBar()
        viewModel.bookMeeting(bookMeetingParam,  object :  ResponseObserver<Boolean?>(){
            override fun onSuccess(t: Boolean?) {
                binding.btnSubmit.isEnabled = true
                val params: MutableMap<String, String> = HashMap()
                params["is_success"] = "成功"
                val meetingName = bookMeetingParam.meetingName
                params["meeting_name"] = meetingName
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "CREAT_MEET", "", "").setP_6_click_target_value("创建会议").setP_4_current_page("RESEVER_MEET").setP_25_params(params).post()
                reportData() //数据上报
                hideProgressBar()
                finish()
            }
            override fun onFail(rxError: RxError?) {
                binding.btnSubmit.isEnabled = true
                val params: MutableMap<String, String> = HashMap()
                params["is_success"] = "失败"
                val meetingName = bookMeetingParam.meetingName
                params["meeting_name"] = meetingName
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "CREAT_MEET", "", "").setP_6_click_target_value("创建会议").setP_4_current_page("RESEVER_MEET").setP_25_params(params).post()
                hideProgressBar()
                ToastUtil.showToast(context, rxError?.getMes())
            }

        })
    }

    /**
     * 数据上报
     */
    private fun reportData() {
        // Sends the same fixed virtual-background event after every successful booking or edit,
        // whether or not a background was changed.
        AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "VIRTUAL_SAT_CON", "", "").setP_4_current_page("VIRTUAL_SAT").setP_6_click_target_value("设定统一虚拟背景应用").post()
    }

    /**
     * 检查参数
     */
    fun checkParam(): Boolean { //开启会议密码了，判断是否设置了密码
        // Checks run in this order and stop at the first failure, each with its own toast: when
        // the switch is on, a key that is present and at least 4 characters long (123 fails); a
        // start not in the past; an end not in the past; an end not before the start; a non-empty
        // name; and a repeat end whenever the repeat type is not 1.
        if (binding.switchPassword.isChecked) {
            if (TextUtils.isEmpty(bookMeetingParam.masterSecretKey)) {
                ToastUtil.showToast(context, "请输入4位数字密码")
                return false
            } else if (bookMeetingParam.masterSecretKey.length < 4) {
                ToastUtil.showToast(context, "请输入4位数字密码")
                return false
            }
        }
        val date = Date()
        // The start is compared with now at submit time, so the default 30-minute lead runs out if
        // the screen is left open that long.
        if (startSelectDate!!.before(date)) {
            ToastUtil.showToast(context, "会议开始时间不得早于当前时间")
            return false
        }
        if (endSelectDate!!.before(date)) {
            ToastUtil.showToast(context, "会议结束时间不得早于当前时间")
            return false
        }
        if (endSelectDate!!.before(startSelectDate)) {
            ToastUtil.showToast(context, "会议结束时间不得早于开始时间")
            return false
        }
        if (TextUtils.isEmpty(binding.txtInputMeetingName.getText())) {
            ToastUtil.showToast(context, "请输入有效的会议名称")
            return false
        }
        if (bookMeetingParam.getRepeatType() != 1) { //重复类型不是不重复，结束时间不能为空
            val endRepeat = bookMeetingParam.getRepeatEndTime()
            if (endRepeat.isNullOrEmpty()) {
                ToastUtils.show(this, "请选择结束重复时间")
                return false
            }
        }
        return true
    }

    /**
     * Routes by request code: 1000 for background settings, 10001 for the custom repeat web page,
     * and 10003 for the list page. Only the 10001 reset branch runs without RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: " + data)
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            // Background type 0 counts as unset and maps to virtualBackground 1; any other type
            // maps to 2, which initMeetingDetailView shows as set.
            bookMeetingParam.setBackgroundType(data.getIntExtra("backgroundType", 0))
            bookMeetingParam.setCustomBackgroundUrl(data.getStringExtra("customBackgroundUrl"))
            bookMeetingParam.setMeetingBackgroundId(data.getIntExtra("meetingBackgroundId", 0))
            if (bookMeetingParam.getBackgroundType() == 0) {
                binding.txtVirBgSetting.setText("未设置")
                bookMeetingParam.setVirtualBackground(1)
            } else {
                binding.txtVirBgSetting.setText("已设置")
                bookMeetingParam.setVirtualBackground(2)
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001 && data != null) {
            try {
                // Reads the JSON that the web page returns under jsParams. Every field arrives as
                // a string, and the numeric ones are converted with toInt. A missing key or
                // non-numeric text throws, is caught and printed, and any setter that ran before
                // it keeps its value, e.g. repeatNum may be updated while repeatUnit is not.
                val param = data.getStringExtra("jsParams")
                var jsonObject: JSONObject? = null
                if (param != null) {
                    jsonObject = JSONObject(param)
                }
                if (jsonObject != null) {
                    bookMeetingParam.setRepeatNum(jsonObject.getString("repeatNum").toInt())
                    bookMeetingParam.setRepeatUnit(jsonObject.getString("repeatUnit").toInt())
                    bookMeetingParam.setRepeatDayOfWeek(jsonObject.getString("repeatDayOfWeek"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (resultCode == RESULT_OK && requestCode == 10003) {
            // An OK result from the list page joins the meeting directly.
            joinMeeting()
        } else if (requestCode == 10001 && data == null && meetingId == 0 && intentSrc == 0) { //不是从编辑转进来的，如果未设置自定义会议，设置重复类型为不重复
            bookMeetingParam.setRepeatType(1)
            binding.txtIsRepeat.setText("不重复")
            binding.vRepeatLineEnd.setVisibility(View.GONE)
            binding.rlRepeatMeetingEnd.setVisibility(View.GONE)
        }
    }

    /**
     * 加入会议
     */
    fun joinMeeting() {
        // Passes the meeting id as text, the liveNo read from the intent, and then 0 and null to
        // the login context's room entry.
        RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(meetingId.toString(), liveNo, 0, null)
    }

    /**
     * Drops the seconds from a server time, e.g. a value ending 14:05:00 becomes 14:05 with the
     * same day part; input in any other form throws ParseException.
     */
    private fun string2Date(date: String): String {
        val parse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(parse)
    }

    /**
     * Label for each repeat code, matching the texts that selectRepeatMeeting writes; unknown
     * codes give an empty string.
     */
    private fun getRepeatTypeName(type: Int): String {
        return when (type) {
            1 -> "不重复"
            2 -> "每天"
            3 -> "每个工作日"
            4 -> "每周"
            5 -> "每两周"
            6 -> "自定义"
            else -> ""
        }
    }

    /**
     * Intent extra keys that callers use to open an existing meeting; without INTENT_MEETING_ID
     * and an INTENT_SOURCE of 1, the screen starts as a new booking.
     */
    companion object {
        /**
         * 会议ID
         */
        val INTENT_MEETING_ID = "intent_meetingId"
        val INTENT_SOURCE = "intent_source"
        val INTENT_LIVE_ID = "intent_live_id"
    }
}
