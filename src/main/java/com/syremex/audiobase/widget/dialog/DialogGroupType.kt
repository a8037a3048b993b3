/*
 * Shows a bottom-anchored, screen-wide picker over two fixed group types and passes the confirmed
 * GroupTypeModel to a callback set through setGroupTypeListener. onCreated turns data into picker
 * labels, preselects the entry whose id equals the "groupType" argument, and wires the header's
 * cancel and confirm buttons. The confirm button does nothing while no callback is set.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogGroupTypeBinding
import com.syremex.base.model.user.GroupTypeModel
import com.renrerix.ui.utils.ScreenUtil

/**
 * 描述: 小组类型选择弹窗
 */
class DialogGroupType : BaseDialogFragment<AudiomoudleDialogGroupTypeBinding>() {
    private var groupTypeListener: ((GroupTypeModel) -> Unit)? = null

    /**
     * The ids here are 1 and 2, not list positions; picker value i maps to data[i].
     */
    val data = arrayListOf(
        GroupTypeModel("普通小组", 1),
        GroupTypeModel("课程小组", 2)
    )

    private var groupTypeData: List<GroupTypeModel>? = null
    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_group_type
    }
    override fun setCancelable(): Boolean {
        return true
    }
    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
    override fun resizeDialogFragment() {
        dialog?.apply {
            // The inner calls are this fragment's no-argument overrides, both returning true, and
            // their results are passed to the Dialog setters.
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                attributes.apply {
                    val width = ScreenUtil.getScreenWidth(this@DialogGroupType.context)
                    gravity = Gravity.BOTTOM
                    this.width = width
                    setLayout(this.width, height)
                }
            }
        }
    }
    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        val displayData = ArrayList<String>()
        for (groupType in data) {
            displayData.add(groupType.groupTypeText)
        }
        binding.numberPicker.displayedValues = displayData.toTypedArray()
        binding.numberPicker.apply {
            wrapSelectorWheel = false
            maxValue = data.size - 1
            minValue = 0
        }
        // A bundle without "groupType" gives 0, which matches no id in data.
        val groupType = arguments?.getInt("groupType")
        groupType?.let {
            // indexOfFirst returns -1 when nothing matches. With wrapping off, NumberPicker clamps
            // -1 to 0, so the first type is shown.
            val position = data.indexOfFirst { it.id == groupType }
            binding.numberPicker.apply {
                value = position
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight = 1
        }

        binding.dialogHead.dialogTitleText.text = "选择小组类型"
        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.dialogHead.btnSubmit.setOnClickListener {
            if (groupTypeListener != null) {
                // The picker range is 0..data.size - 1, so this index is always valid.
                val data = data[binding.numberPicker.value]
                groupTypeListener?.invoke(data)
                dismiss()
            }
        }
    }

    fun setGroupTypeListener(groupTypeListener: (GroupTypeModel) -> Unit) {
        this.groupTypeListener = groupTypeListener
    }
}
