/*
 * Shows a bottom-anchored, screen-wide sheet with two video-mode rows, each marked by a check icon
 * and a selected state. The second row is marked as current every time onCreated runs. Tapping
 * either row moves the mark and closes the sheet, but only the first row notifies the listener set
 * through setOnClickVideoModeListener.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoModeBinding
import com.renrerix.ui.utils.ScreenUtil

/**
 * 切换视频播放模式
 */
class DialogVideoMode : BaseDialogFragment<AudiomoudleDialogVideoModeBinding>() {
    /**
     * The callback carries no argument, so a listener learns only that the first row was tapped.
     */
    interface OnClickVideoModeListener {
        fun onClickVideoMode()
    }

    private var onClickVideoModeListener: OnClickVideoModeListener? = null

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_video_mode
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    public override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            val window = it.window
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                val attributes = attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = ScreenUtil.getScreenWidth(this@DialogVideoMode.context)
                setLayout(attributes.width, attributes.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Only the second row is marked here; ivCheck1's starting visibility comes from the
        // layout.
        binding.llWrapper2.setSelected(true)
        binding.ivCheck2.setVisibility(View.VISIBLE)
        binding.llWrapper1.setOnClickListener {
            binding.ivCheck1.setVisibility(View.VISIBLE)
            binding.ivCheck2.setVisibility(View.GONE)
            binding.llWrapper1.isSelected = true
            binding.llWrapper2.isSelected = false
            // The sheet is dismissed before the listener runs, so the listener is invoked after
            // dismiss() has already been requested.
            this.dismiss()
            onClickVideoModeListener?.onClickVideoMode()
        }
        binding.llWrapper2.setOnClickListener {
            binding.ivCheck2.setVisibility(View.VISIBLE)
            binding.llWrapper2.isSelected = true
            binding.ivCheck1.setVisibility(View.GONE)
            binding.llWrapper1.isSelected = false
            // No callback here, so choosing the second row is silent to the caller.
            this.dismiss()
        }
    }

    fun setOnClickVideoModeListener(listener: OnClickVideoModeListener) {
        this.onClickVideoModeListener = listener
    }
}
