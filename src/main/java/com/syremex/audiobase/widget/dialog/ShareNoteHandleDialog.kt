/*
 * Shows a bottom sheet of note actions and reads the note's visibility flag and id from the
 * fragment arguments. The share, status and delete buttons each close the sheet and then report
 * the codes 1, 2 and 3 to a listener set with setItemListener. The edit button is handled here by
 * starting PublishNoteAct with the note id.
 */
package com.syremex.audiobase.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogNoteHandleBinding
import com.syremex.audiobase.user.activity.PublishNoteAct
import com.renrerix.ui.utils.ScreenUtil

import java.io.Serializable

class ShareNoteHandleDialog : BaseDialogFragment<AudiomoudleDialogNoteHandleBinding>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_note_handle
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        
        // When there are no arguments, dataFlag is null; when the key is absent, getInt returns 0.
        // Both cases show the public label, and only the value 1 shows the private one.
        val dataFlag = arguments?.getInt("dataFlag")
        if(dataFlag == null || dataFlag != 1){
            binding.tvStatus.text = "公开"
        }else{
            binding.tvStatus.text = "私有"
        }

        binding.tvShare.setOnClickListener {
            dismiss()
            onItemClickListener?.onHandleItemClickSuccess(1)
        }
        binding.tvEdit.setOnClickListener {
            dismiss()
            val intent = Intent(context, PublishNoteAct::class.java)
            // Casting the boxed Int to Serializable selects the putExtra overload that takes a
            // Serializable. With no arguments at all, the extra is stored as null.
            intent.putExtra("id", arguments?.getInt("id") as Serializable?)
            startActivity(intent)
        }
        binding.tvStatus.setOnClickListener {
            dismiss()
            onItemClickListener?.onHandleItemClickSuccess(2)
        }
        binding.tvDelete.setOnClickListener {
            dismiss()
            onItemClickListener?.onHandleItemClickSuccess(3)
        }
    }

    fun setItemListener(setItemListener: OnItemClickListener) {
        onItemClickListener = setItemListener
    }

    override fun resizeDialogFragment() {
        val dialog = dialog ?: return
        dialog.setCancelable(setCancelable())
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return
        window.setBackgroundDrawableResource(R.color.transparent)
        //setLayout才是dialog的初始化显示大小
        window.attributes?.let {
            // The sheet is pinned to the bottom edge at full screen width, and its height is left
            // as the window attributes already had it.
            it.gravity = Gravity.BOTTOM
            it.width = ScreenUtil.getScreenWidth(context)
            window.setLayout(it.width, it.height)

        }
    }
    interface OnItemClickListener {
        fun onHandleItemClickSuccess(type: Int)
    }
}
