/*
 * Shows a bottom-anchored, full-width wheel picker over a fixed list of two visibility scopes and
 * hands the chosen scope to a listener on submit. A scopeId argument preselects the entry whose id
 * matches.
 */
package com.syremex.base.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.syremex.base.R
import com.syremex.base.databinding.DialogDynamicScopeBinding
import com.syremex.base.model.user.DynamicScopeModel
import com.renrerix.ui.utils.ScreenUtil
class DialogDynamicScope : BaseDialogFragment<DialogDynamicScopeBinding>() {

    /**
     * While this is null, the submit button does nothing and the dialog stays open.
     */
    private var scopeListener: ((DynamicScopeModel) -> Unit)? = null

    fun setScopeListener(scopeListener: (DynamicScopeModel) -> Unit) {
        this.scopeListener = scopeListener
    }

    override fun getContentView(): Int {
        return R.layout.dialog_dynamic_scope
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            // The window gets a transparent background, bottom gravity and full screen width, and
            // keeps its current height.
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp: WindowManager.LayoutParams = attributes
                lp.gravity = Gravity.BOTTOM

                lp.width = ScreenUtil.getScreenWidth(this@DialogDynamicScope.context)

                setLayout(lp.width, lp.height)
            }
        }
    }


    /**
     * The picker value is used directly as an index into this list, so the entry order must match
     * the picker: index 0 holds id 0 and index 1 holds id 1.
     */
    val data = arrayListOf(
        // 所有人可见   0
        // 仅小组成员可见   1
        DynamicScopeModel("所有人可见", 0), DynamicScopeModel("仅小组成员可见", 1)
    )

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        val dynamicScopes = mutableListOf<String>()

        data.forEach {
            dynamicScopes.add(it.dynamicScopeText)
        }

        binding.numberPicker.displayedValues = dynamicScopes.toTypedArray()
        binding.numberPicker.wrapSelectorWheel = false
        // Two entries give a range of 0 to 1, which keeps data[value] in bounds on submit.
        binding.numberPicker.maxValue = data.size - 1
        binding.numberPicker.minValue = 0

        // With arguments but no scopeId key, getInt returns 0, which selects the first entry; with
        // no arguments nothing is preselected.
        val scopeId = arguments?.getInt("scopeId")
        scopeId?.let {

            val index = data.indexOfFirst {
                return@indexOfFirst it.id == scopeId
            }

            binding.numberPicker.value = index
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight = 1
        }
        binding.dialogHead.dialogTitleText.text = "选择范围"
        /// 点击取消
        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogHead.btnSubmit.setOnClickListener {
            if (scopeListener != null) {
                val scopeModel = data[binding.numberPicker.value]
                scopeListener?.invoke(scopeModel)
                dismiss()
            }
        }

    }
}
