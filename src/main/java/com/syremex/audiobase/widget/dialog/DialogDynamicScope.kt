/*
 * Shows a bottom-anchored, screen-wide picker over two fixed visibility scopes and hands the
 * confirmed DynamicScopeModel to a callback. onCreated builds the picker labels from data and
 * preselects the entry whose id equals the "scopeId" argument. It also wires the cancel and
 * confirm buttons in the dialog header.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogDynamicScopeBinding
import com.syremex.base.model.user.DynamicScopeModel
import com.renrerix.ui.utils.ScreenUtil

/**
 * 描述: 动态范围选择弹窗
 */

class DialogDynamicScope : BaseDialogFragment<AudiomoudleDialogDynamicScopeBinding>() {

    /**
     * Held as a plain function type. setScopeListener's receiver-style lambda can be assigned to
     * it because Kotlin treats the two function shapes as interchangeable.
     */
    private var scopeListener: ((DynamicScopeModel) -> Unit)? = null

    /**
     * "scopeId" is matched against ids 0 and 1. Index i in this list corresponds to picker value
     * i.
     */
    val data = arrayListOf(
        DynamicScopeModel("所有人可见", 0),
        DynamicScopeModel("仅小组成员可见", 1)
    )

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_dynamic_scope
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun resizeDialogFragment() {
        dialog?.apply {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                attributes.apply {
                    val width = ScreenUtil.getScreenWidth(this@DialogDynamicScope.context)
                    gravity = Gravity.BOTTOM
                    this.width = width
                    setLayout(this.width, height)
                }
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        val displayData = ArrayList<String>()
        for (scopeList in data) {
            displayData.add(scopeList.dynamicScopeText)
        }
        binding.numberPicker.displayedValues = displayData.toTypedArray()
        binding.numberPicker.apply {
            wrapSelectorWheel = false
            // With two entries the range is 0..1, which matches the two labels.
            maxValue = data.size - 1
            minValue = 0
        }
        // A bundle without "scopeId" yields 0, which preselects the first entry; only null
        // arguments skip this step.
        val scopeId = arguments?.getInt("scopeId")
        scopeId?.let {
            val position = data.indexOfFirst { it.id == scopeId }
            binding.numberPicker.apply {
                value = position
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight = 1
        }

        binding.dialogHead.dialogTitleText.text = "选择范围"

        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.dialogHead.btnSubmit.setOnClickListener {
            if (scopeListener != null) {
                // Direct indexing holds because the picker range was set from this same list.
                val data = data[binding.numberPicker.value]
                scopeListener?.invoke(data)
                dismiss()
            }
        }
    }

    fun setScopeListener(scopeListener: DynamicScopeModel.() -> Unit) {
        this.scopeListener = scopeListener
    }
}
