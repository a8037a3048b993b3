/*
 * Lets the user write a new course note or edit an existing one, choosing by the "id" intent
 * extra: zero means a new note, and any other value loads that note from the server first. In edit
 * mode, the course title and play time shown above the editor come from the loaded note. In create
 * mode, they come from the "resTitle" and "playDuration" extras. The save button sends either an
 * edit or a create request through the view model, passing the switch state as a data flag, and
 * closes the screen on success. A successful edit also posts an event carrying the note id and new
 * text.
 */
package com.syremex.base.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.syremex.base.R
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.databinding.ActPublishNoteBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.user.MyNoteModel
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil

class PublishNoteAct : BaseActivity<ActPublishNoteBinding, ActViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.act_publish_note
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }


    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleContent.text = "写笔记"
        binding.titleBar.rlBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        // Defaults to on for a new note; in edit mode the loaded note's dataFlag overrides it once
        // the detail arrives.
        binding.switchAutoRecord.isChecked = true

        // Zero, the default when the extra is absent, selects create mode; the save listener below
        // captures this same value to choose between edit and create.
        val noteId: Int = intent.getIntExtra("id", 0)

        if (noteId != 0) {
            viewModel.getCourseNoteDetail(
                noteId, object : ResponseObserver<MyNoteModel>() {
                    override fun onSuccess(data: MyNoteModel?) {
                        binding.etNote.setText(data?.content)
                        // Only a dataFlag of 1 turns the switch on; a null note or any other value
                        // turns it off, matching the 1/2 mapping used when saving.
                        binding.switchAutoRecord.isChecked = data != null && data.dataFlag == 1;
                        binding.tvCourseTitle.text = data?.resourceTitle
                        // playDuration is divided by 1000 before formatting, so 125000 is passed
                        // as 125; without a positive duration the course info row is hidden.
                        if (data != null && data.playDuration!!> 0) {
                                binding.tvTime.text = StringUtils.timestamp_to_string(
                                    data.playDuration / 1000,
                                    "mm分ss秒"
                                )
                            binding.llCourseInfo.visibility=View.VISIBLE
                        }else{
                            binding.llCourseInfo.visibility=View.GONE
                        }

                    }

                    override fun onFail(rxError: RxError?) {
                        ToastUtil.showToast(context, rxError?.mes)
                    }
                })
        } else {
            // In create mode the row is shown only when the caller passed a positive playDuration,
            // and the title then comes from the resTitle extra.
            val duration=intent.getLongExtra("playDuration",0)
            if (duration>0) {
                var playSeconds = duration / 1000
                playSeconds = Math.max(0, playSeconds)
                binding.tvCourseTitle.text = intent.getStringExtra("resTitle")
                // Falls back to a zero time text if the formatter returns null.
                binding.tvTime.text =
                    StringUtils.timestamp_to_string(playSeconds, "mm分ss秒") ?: "00分00秒"
                binding.llCourseInfo.visibility=View.VISIBLE
            }else{
                binding.llCourseInfo.visibility=View.GONE
            }
        }

        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Save is enabled only while the editor holds at least one character, and clearing the
            // text disables it again.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    binding.tvSave.isEnabled = it.isNotEmpty()
                }
            }
        })
        binding.tvSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // courseId and courseTimetableId are read from the intent at tap time, and only
                // the create request sends them.
                var content: String = binding.etNote.text.toString()
                var courseId: Int = intent.getIntExtra("courseId", 0)
                var courseTimetableId: Int = intent.getIntExtra("courseTimetableId", 0)
                var dataFlag: Int = 1
                // Switch on maps to dataFlag 1 and off maps to 2, the same values the edit-mode
                // load reads back.
                if (binding.switchAutoRecord.isChecked) {
                dataFlag = 1
            } else {
                dataFlag = 2
            }
                // noteId is the value captured in onCreate, so edit versus create is fixed for the
                // life of the screen.
                if (noteId != 0) {
                    var id: Int = noteId
                    viewModel.editNoteSave(content, id, dataFlag, object : ResponseObserver<Boolean>() {
                        override fun onSuccess(result: Boolean?) {
                            ToastUtil.showToast(context, "编辑成功")
                            // 3273: note edited event
                            val noteEvent: MessageEvent<Any> = MessageEvent<Any>(3273)
                            // The bundle carries the edited note's id and its new text to whatever
                            // subscribes to this event.
                            val bundle = Bundle()
                            bundle.putInt("noteId", id)
                            bundle.putString("content", content);
                            noteEvent.bundle = bundle
                            EventBusUtils.post(noteEvent)
                            finish()
                        }

                        override fun onFail(rxError: RxError?) {
                            ToastUtil.showToast(context, rxError?.mes)
                        }
                    })
                } else {
                    // Create sends the raw playDuration extra, not the divided seconds value shown
                    // in the title row.
                    val duration = intent.getLongExtra("playDuration", 0)
                    viewModel.courseNoteSave(content, courseId, courseTimetableId, dataFlag, duration,
                        object : ResponseObserver<Boolean>() {
                            override fun onSuccess(data: Boolean?) {
                                ToastUtil.showToast(context, "保存成功")
                                finish()
                            }

                            // On failure the screen stays open with the text intact, and only the
                            // error message is shown.
                            override fun onFail(rxError: RxError?) {
                                ToastUtil.showToast(context, rxError?.mes)
                            }
                        })
                }
    }
        })
}
}
