/*
 * Bottom-anchored, full-width dialog that offers two publish choices and a cancel button. A tap on
 * either choice reports 1 or 2 to the listener set through setPublishTypeListener, then dismisses.
 * showPublicRead must be set before onCreated runs, because the first choice and its companion
 * view are shown or hidden only there.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.base.R
import com.syremex.base.databinding.DialogPublishTypeBinding
import com.renrerix.ui.utils.ScreenUtil
/**
 * @Desc : 发布数据
 */
class DialogPublishType : BaseDialogFragment<DialogPublishTypeBinding>() {

    private var publishTypeListener: ((type: Int) -> Unit)? = null

    /**
     * Read only in onCreated, so changing it after the view is built leaves the shown options as
     * they were.
     */
    var showPublicRead = true

    override fun getContentView(): Int {
        return R.layout.dialog_publish_type
    }

    fun showPublicRead(isShow: Boolean) {
        showPublicRead = isShow
    }

    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            it.window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp = attributes
                lp.gravity = Gravity.BOTTOM
                // Width becomes the full screen width, while the height stays whatever the window
                // attributes already held.
                lp.width = ScreenUtil.getScreenWidth(this@DialogPublishType.context)
                setLayout(lp.width, lp.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvPublishGd.visibility = if (showPublicRead) View.VISIBLE else View.GONE
        // Same condition as the line above, written negated, so both views hide together when
        // showPublicRead is false.
        binding.viewPublishGd.visibility = if (!showPublicRead) View.GONE else View.VISIBLE
        binding.tvPublishGd.setOnClickListener {
            // With no listener set, the tap still dismisses but reports nothing.
            publishTypeListener?.let {
                it(1)
            }
            this@DialogPublishType.dismiss()
        }
        binding.tvPublishXd.setOnClickListener {
            publishTypeListener?.let {
                // The second choice reports 2 through the same optional listener.
                it(2)
            }
            this@DialogPublishType.dismiss()
        }
        binding.tvPublishCancel.setOnClickListener {
            this@DialogPublishType.dismiss()
        }
    }

    fun setPublishTypeListener(publishTypeListener: (type: Int) -> Unit) {
        this.publishTypeListener = publishTypeListener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
