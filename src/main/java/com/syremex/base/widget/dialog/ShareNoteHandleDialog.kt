/*
 * Bottom sheet of note actions: share, change visibility, edit and delete. Edit starts
 * PublishNoteAct itself with the note id from arguments. Each of the other three dismisses the
 * sheet and reports a fixed code to the listener set by setItemListener: 1 for share, 2 for
 * status, 3 for delete. If no listener was set, those clicks only close the sheet.
 */
package com.syremex.base.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.syremex.base.R
import com.syremex.base.databinding.DialogNoteHandleBinding
import com.syremex.base.user.activity.PublishNoteAct
import com.renrerix.ui.utils.ScreenUtil
class ShareNoteHandleDialog : BaseDialogFragment<DialogNoteHandleBinding>()  {

    override fun getContentView(): Int = R.layout.dialog_note_handle

    private var onItemClickListener: OnItemClickListener? = null


    override fun onCreated(view: View, savedInstanceState: Bundle?) {


        // getInt returns 0 for a missing key, so the null test fails only when arguments are
        // absent. Only dataFlag 1 shows 私有 (private); every other case shows 公开 (public).
        if(arguments?.getInt("dataFlag") !=null && arguments?.getInt("dataFlag")==1){
            binding.tvStatus.setText("私有")
        }else{
            binding.tvStatus.setText("公开")
        }

        // Dismisses before notifying, so the callback runs while the sheet is already closing.
        binding.tvShare.setOnClickListener {
            dismiss()
            onItemClickListener?.onHandleItemClickSuccess(1)
        }

        binding.tvEdit.setOnClickListener {
            dismiss()
            // The id from arguments goes in as the "id" extra; a missing key yields 0.
            startActivity(Intent(context, PublishNoteAct::class.java).putExtra("id", arguments?.getInt("id")))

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

    /**
     * Pins the sheet to the bottom of the screen at full screen width; the height keeps whatever
     * the window attributes hold, and cancelability comes from setCancelable().
     */
    override fun resizeDialogFragment() {

        var dialog = dialog;
        if (dialog != null) {
            dialog.setCancelable(setCancelable())
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                val attrs = window.attributes
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = ScreenUtil.getScreenWidth(context)
                window.setLayout(attrs.width, attrs.height)
            }
        }

    }

    /**
     * Receives the code of the clicked action, 1, 2 or 3, as set in onCreated.
     */
    interface OnItemClickListener {
        /**
         * 点击某个item的回调
         */
        fun onHandleItemClickSuccess(type: Int)
    }

}
