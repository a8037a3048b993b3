/*
 * Screen for writing a new note or editing an existing one. The integer extra "id" picks the mode.
 * A nonzero id loads that note through the view model and later saves it with editNoteSave. Zero
 * shows course info from the "playDuration" and "resTitle" extras and saves with courseNoteSave,
 * using the "courseId" and "courseTimetableId" extras. The switch maps to a dataFlag of 1 when on
 * and 2 when off, both on load and on save, and the save button's enabled state follows whether
 * the note text is empty.
 */
package com.syremex.audiobase.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.databinding.AudiomoudleActPublishNoteBaseBinding
import com.syremex.base.model.user.MyNoteModel
import com.syremex.base.utils.StringUtils
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.corebase.event.EventBusUtils
import com.syremex.corebase.event.MessageEvent

class PublishNoteAct : BaseActivity<AudiomoudleActPublishNoteBaseBinding, ActViewModel>() {
    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.audiomoudle_act_publish_note_base
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleContent.text = "写笔记"
        binding.titleBar.rlBack.setOnClickListener {
            finish()
        }
        // Defaults to on for new notes; in edit mode the loaded note's dataFlag replaces this
        // value once the request succeeds.
        binding.switchAutoRecord.isChecked = true
        // Read once and captured by the save click handler below, so the edit-or-create choice is
        // fixed when the screen is created.
        val id = intent.getIntExtra("id", 0)
        if (id != 0) {
            viewModel.getCourseNoteDetail(id, object : ResponseObserver<MyNoteModel>(
            ) {
                override fun onSuccess(data: MyNoteModel?) {
                    binding.etNote.setText(data?.content)
                    // Only a dataFlag of exactly 1 turns the switch on; any other value leaves it
                    // off.
                    binding.switchAutoRecord.isChecked=data?.dataFlag==1
                    binding.tvCourseTitle.setText(data?.resourceTitle)
                    // The stored duration is divided by 1000 before formatting, so 125000 becomes
                    // 125; a duration of zero or less hides the course info row.
                    if (data?.playDuration!! > 0) {
                        binding.tvTime.setText(
                            StringUtils.timestamp_to_string(
                                data!!.playDuration / 1000,
                                "mm分ss秒"
                            )
                        )
                        binding.llCourseInfo.visibility = View.VISIBLE
                    } else {
                        binding.llCourseInfo.visibility = View.GONE
                    }
                }

                override fun onFail(rxError: RxError?) {
                    ToastUtil.showToast(context, rxError?.mes)
                }

            })
        } else {
            // In create mode the position comes from the launching intent; without the extra it is
            // 0, and the course info row is hidden.
            var playDuration = intent.getLongExtra("playDuration", 0)
            if (playDuration > 0) {
                var playDura = Math.max(0, playDuration / 1000)
                binding.tvCourseTitle.text = intent.getStringExtra("resTitle")
                binding.tvTime.text =
                    StringUtils.timestamp_to_string(playDura, "mm分ss秒") ?: "00分00秒"
                binding.llCourseInfo.visibility = View.VISIBLE
            } else {
                binding.llCourseInfo.visibility = View.GONE
            }
        }
        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Enables save only while the text is non-empty; a null Editable leaves the button as
            // it was.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.tvSave.isEnabled = s.length > 0
                }
            }

        })

        binding.tvSave.setOnClickListener {
            var content = binding.etNote.text.toString()
            var courseId = intent.getIntExtra("courseId", 0)
            var courseTimetableId = intent.getIntExtra("courseTimetableId", 0)
            // Inverse of the load mapping in onSuccess above: on gives 1 and off gives 2.
            var dataFlag: Int = if (binding.switchAutoRecord.isChecked) {
                1
            } else {
                2
            }
            if (id != 0) {
                viewModel.editNoteSave(content, id, dataFlag, object : ResponseObserver<Boolean>() {
                    override fun onSuccess(t: Boolean?) {
                        ToastUtil.showToast(context, "编辑成功")
                        // Posts event code 3273 carrying the note id and its new content in a
                        // bundle, then closes the screen.
                        var messageEvent = MessageEvent<Any>(3273)
                        var bundle = Bundle()
                        bundle.putInt("noteId", id)
                        bundle.putString("content", content)
                        messageEvent.bundle = bundle
                        EventBusUtils.post(messageEvent)
                        this@PublishNoteAct.finish()
                    }

                    override fun onFail(rxError: RxError?) {
                        ToastUtil.showToast(context, rxError?.mes)
                    }
                })
            } else {
                // Read again from the intent so the saved note carries the same playback position
                // that the course info row shows.
                var playDuration = intent.getLongExtra("playDuration", 0)
                viewModel.courseNoteSave(
                    content,
                    courseId,
                    courseTimetableId,
                    dataFlag,
                    playDuration,
                    object : ResponseObserver<Boolean>() {
                        override fun onSuccess(data: Boolean?) {
                            ToastUtil.showToast(context, "保存成功")
                            this@PublishNoteAct.finish()
                        }

                        override fun onFail(rxError: RxError?) {
                            ToastUtil.showToast(context, rxError?.mes)
                        }
                    })
            }
        }
    }
}
