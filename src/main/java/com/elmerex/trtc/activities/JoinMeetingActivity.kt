/*
 * Lets the user enter a meeting number and join that meeting. On submit it logs a click event,
 * rejects empty input, asks the view model to look up the room, and on success opens the meeting
 * room through the login context and closes itself; on failure it shows the server message. The
 * number field usually takes 9 characters. The paste callback and the TextWatcher share
 * isClickPaste: a paste raises the limit to 11, and the next text change sets it back to 9.
 */
package com.elmerex.trtc.activities

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.elmerex.trtc.R
import com.elmerex.trtc.databinding.ActivityJoinMeetingBinding
import com.elmerex.trtc.viewmodel.JoinMeetingViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.meeting.RoomIDJoinMeetingInfo
import com.syremex.base.utils.SoftUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.PasteEditTextEx

class JoinMeetingActivity : BaseActivity<ActivityJoinMeetingBinding, JoinMeetingViewModel>() {
    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_join_meeting
    }

    override fun createViewModel(): JoinMeetingViewModel {
        return JoinMeetingViewModel(this)
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * 是否执行粘贴操作
     */
    private var isClickPaste = false

    private fun initView() {
        binding.txtTitleBar.titleContent.text = "加入会议"
        binding.txtTitleBar.rlBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            val edtLiveNo = binding.edtLiveNo
            val s = edtLiveNo.text.toString()
            val extMap = HashMap<String, String>()
            extMap["meeting_id"] = s
            // The event is posted before validation, so a click with an empty field is still
            // logged, with an empty meeting_id.
            AliDataHubTools.newTopicEventBuilder()
                .setTuoYueConventional("CLICK", "JOIN_MEET_CON", "", "")
                .setP_6_click_target_value("确认加入会议")
                .setP_4_current_page("JOIN_MEET")
                .setP_25_params(extMap)
                .post()

            // Only empty text is rejected here. Short or non-numeric text goes to the server, and
            // a server error is shown as a toast.
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showToast(this@JoinMeetingActivity, "请输入有效的会议号")
            } else {
                joinMeeting(s)
            }
        }

        binding.edtLiveNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // This flag was set by onPaste. The first edit after a paste restores the
                // 9-character limit, so only the pasted text can go past 9.
                if (isClickPaste) {
                    isClickPaste = false
                    binding.edtLiveNo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                }

                // The keyboard hides only at exactly 9 characters. A pasted value of 10 or 11
                // characters leaves it open.
                if (p0 != null && p0.length == 9) {
                    SoftUtil.hideInPut(this@JoinMeetingActivity)
                }
            }
        })

        //监听粘贴动作,从而放宽输入长度限制
        binding.edtLiveNo.setOnPasteCallback(object : PasteEditTextEx.OnPasteCallback {
            // The wider limit only applies to the pasted text if this callback runs before the
            // paste is inserted.
            override fun onPaste() {
                isClickPaste = true
                binding.edtLiveNo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }
        })
    }

    private fun joinMeeting(number: String?) {
        // Both onSuccess and onFail hide this progress bar, so no path leaves it showing.
        showProgressBar()
        viewModel.joinMeetingByRoomId(number,
            object : ResponseObserver<RoomIDJoinMeetingInfo?>() {
                override fun onSuccess(roomIDJoinMeetingInfo: RoomIDJoinMeetingInfo?) {
                    hideProgressBar()
                    RepositoryFactory.getLoginContext(context)
                        .toJoinTrtcRoomAct(
                            roomIDJoinMeetingInfo?.id.toString(),
                            roomIDJoinMeetingInfo?.roomId?.toString(),
                            1,
                            null
                        )
                    // Closing after the room screen starts means Back from the meeting does not
                    // come back to this form.
                    finish()
                }

                override fun onFail(rxError: RxError?) {
                    hideProgressBar()
                    // If there is no error object, mes is null and that null goes straight to the
                    // toast.
                    ToastUtil.showToast(this@JoinMeetingActivity, rxError?.mes)
                }
            })
    }
}
