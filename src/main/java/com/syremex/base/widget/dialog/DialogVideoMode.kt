/*
 * Bottom, full-width picker for two playback modes, where each row shows its choice through its
 * selected state and a check icon. The second row starts selected each time the view is created.
 * Tapping either row moves the selection to it and dismisses the dialog. Only a tap on the first
 * row notifies the OnClickVideoModeListener, and that happens after dismiss is called.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.base.R
import com.syremex.base.databinding.DialogVideoModeBinding
import com.renrerix.ui.utils.ScreenUtil
/**
 * @Desc : 播放模式
 */
class DialogVideoMode : BaseDialogFragment<DialogVideoModeBinding>() {

    /**
     * Optional; when unset, choosing the first row only changes the selection and dismisses.
     */
    private var onClickVideoModeListener: OnClickVideoModeListener? = null

    override fun getContentView(): Int {
        return R.layout.dialog_video_mode
    }

    /**
     * Declared public, so code outside the subclass can re-apply the bottom, full-width window
     * layout.
     */
    public override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            it.window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp = attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = ScreenUtil.getScreenWidth(this@DialogVideoMode.context)
                setLayout(lp.width, lp.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // The initial state always marks the second row, regardless of any earlier tap.
        binding.llWrapper2.isSelected = true
        binding.ivCheck2.visibility = View.VISIBLE
        binding.llWrapper1.setOnClickListener {
            binding.ivCheck1.visibility = View.VISIBLE
            binding.ivCheck2.visibility = View.GONE
            binding.llWrapper1.isSelected = true
            binding.llWrapper2.isSelected = false
            dismiss()
            // Runs after dismiss(). The callback takes no argument, so it only signals that the
            // first row was chosen.
            onClickVideoModeListener?.onClickVideoMode()
        }
        binding.llWrapper2.setOnClickListener {
            binding.ivCheck2.visibility = View.VISIBLE
            binding.llWrapper2.isSelected = true
            binding.ivCheck1.visibility = View.GONE
            binding.llWrapper1.isSelected = false
            // This row triggers no listener call.
            dismiss()
        }
    }

    fun setOnClickVideoModeListener(onClickVideoModeListener: OnClickVideoModeListener) {
        this.onClickVideoModeListener = onClickVideoModeListener
    }
    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Single callback that only the first row fires.
     */
    interface OnClickVideoModeListener {
        fun onClickVideoMode()
    }
}
