/*
 * Shows a bottom-anchored, screen-wide sheet with two publish-type choices and a cancel row. A
 * choice reports code 1 or 2 to the callback from setPublishTypeListener and then closes the
 * sheet. Whether the first choice appears is read from showPublicRead when onCreated runs, so it
 * has to be set before the dialog is shown.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogPublishTypeBinding
import com.renrerix.ui.utils.ScreenUtil

/**
 * 选择发布类型
 */
class DialogPublishType : BaseDialogFragment<AudiomoudleDialogPublishTypeBinding>() {
    private var publishTypeListener: ((Int) -> Unit)? = null

    /**
     * Also settable through showPublicRead(); changing it after onCreated does not update the
     * views.
     */
    var showPublicRead = true

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_publish_type
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    fun showPublicRead(show: Boolean) {
        showPublicRead = show
    }

    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            val window = it.window
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                val attributes = attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = ScreenUtil.getScreenWidth(this@DialogPublishType.context)
                setLayout(attributes.width, attributes.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Hiding tvPublishGd also hides viewPublishGd, leaving only the code-2 choice.
        binding.tvPublishGd.visibility = if (showPublicRead) View.VISIBLE else View.GONE
        binding.viewPublishGd.visibility = if (showPublicRead) View.VISIBLE else View.GONE
        //选择国动
        binding.tvPublishGd.setOnClickListener {
            publishTypeListener?.let { it(1) }
            // Dismisses even when no listener was set, so the choice is then dropped.
            dismiss()
        }
        //选择行动
        binding.tvPublishXd.setOnClickListener {
            publishTypeListener?.let { it(2) }
            dismiss()
        }
        //取消
        binding.tvPublishCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setPublishTypeListener(publishTypeListener: ((Int) -> Unit)) {
        this.publishTypeListener = publishTypeListener
    }

}
