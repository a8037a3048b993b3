/*
 * Shows a bottom sheet where the user picks one of two fixed group types on a NumberPicker, then
 * reports the choice to a callback. onCreated turns data into the picker's labels and preselects
 * the entry whose id matches the groupType argument. Submit looks up data at the picker position
 * and passes it to the listener set by setGroupTypeListener.
 */
package com.syremex.base.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.base.R
import com.syremex.base.databinding.DialogGroupTypeBinding
import com.syremex.base.model.user.GroupTypeModel
import com.renrerix.ui.utils.ScreenUtil
//选择小组类型
class DialogGroupType : BaseDialogFragment<DialogGroupTypeBinding>() {
    /**
     * Picker positions are indexes into this list: position 0 is id 1 and position 1 is id 2.
     */
    val data = arrayListOf(
        GroupTypeModel("普通小组", 1),
        GroupTypeModel("课程小组", 2)
    )
    private var groupTypeListener: ((GroupTypeModel) -> Unit)? = null
    private var groupTypeData: List<GroupTypeModel>? = null
    override fun getContentView(): Int {
        return R.layout.dialog_group_type
    }

    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val attrs = attributes
                //修改dialog显示的位置
                attrs.gravity = Gravity.BOTTOM
                //自定义宽度
                attrs.width = ScreenUtil.getScreenWidth(this@DialogGroupType.context)
                // Applies the screen width and keeps the height already in the attributes, so the
                // sheet spans the full width at the bottom.
                window?.setLayout(attrs.width, attrs.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        val groupTypeName = data.map {
            it.groupTypeText
        }
        binding.numberPicker.displayedValues = groupTypeName.toTypedArray()
        binding.numberPicker.wrapSelectorWheel = false
        // maxValue is data.size - 1, here 1, so every position maps to an item in data.
        binding.numberPicker.maxValue = data.size - 1
        binding.numberPicker.minValue = 0
        // When arguments exist but have no groupType key, getInt yields 0, which matches no id.
        // indexOfFirst then returns -1, and NumberPicker clamps that to 0 because wrapping is off.
        // Example: groupType 2 selects index 1.
        val type = arguments?.getInt("groupType")
        if (type != null) {
            val index = data.indexOfFirst {
                it.id == type
            }
            binding.numberPicker.value = index
        }

        // selectionDividerHeight exists only from API 29 (Android Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 选中行的分割线高度设为 1
            binding.numberPicker.selectionDividerHeight = 1
        }
        binding.dialogHead.dialogTitleText.text = "选择小组类型"
        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogHead.btnSubmit.setOnClickListener {
            // Without a listener, submit neither reports a choice nor closes the dialog.
            groupTypeListener?.let {
                val selectedGroupType = data[binding.numberPicker.value]
                it(selectedGroupType)
                dismiss()
            }
        }
    }

    fun setGroupTypeListener(groupTypeListener: (GroupTypeModel) -> Unit) {
        this.groupTypeListener = groupTypeListener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
