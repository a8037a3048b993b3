/*
 * Shows a dialog anchored to the bottom of the screen and as wide as it, listing live-course
 * function pendants and passing a tapped pendant to a listener. Call setData and setViewModel
 * before the view is created, because onCreated reads both lateinit fields to build a
 * PendantHelper that fills llFunction. Each tap goes from the helper to the listener set with
 * setOnPendantItemClickListener; if none is set, the tap is dropped.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoMoreHandleBinding
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.utils.PendantHelper
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.model.course.CourseWareDetail

class DialogVideoMoreHandle : BaseDialogFragment<AudiomoudleDialogVideoMoreHandleBinding>() {

    private var list: List<VideoLivePendantItem>? = null

    /**
     * Set only through setData; onCreated reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wareDetail: CourseWareDetail

    private var clickListener: ClickListener? = null

    private lateinit var actViewMo: ActivityViewModel

    private lateinit var pendantHelper: PendantHelper

    override fun getContentView() = R.layout.audiomoudle_dialog_video_more_handle

    fun setData(wareDetail: CourseWareDetail) {
        this.wareDetail = wareDetail
    }

    fun setViewModel(fragmentMo: ActivityViewModel) {
        actViewMo = fragmentMo
    }

    /**
     * Gives the window a transparent background, anchors it to the bottom edge and sets its width
     * to the full screen width, keeping the height from the current attributes.
     */
    public override fun resizeDialogFragment() {
        val dialog = dialog
        if (dialog != null) {
            // 是否允许取消窗口
            dialog.setCancelable(setCancelable())
            // 点击外部是否可以退出
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            /**
             * 以下是关于Dialog显示的样式
             */
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                // Dialog设置背景
                dialogWindow.setBackgroundDrawableResource(R.color.transparent)
                // 设置dialog显示的位置
                val layoutParams = dialogWindow.attributes
                layoutParams.gravity = Gravity.BOTTOM
                // 设置dialog宽度填满屏幕
                layoutParams.width = ScreenUtil.getScreenWidth(context)
                dialogWindow.setLayout(layoutParams.width, layoutParams.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Pendant views are placed into llFunction, and the helper gets actViewMo, so setViewModel
        // must already have run.
        pendantHelper = PendantHelper(context, null, binding.llFunction, 0, actViewMo)
        pendantHelper.apply {
            isSupportFunction(true)
            setWhereFrom("live")
            setCourseWareDetail(wareDetail)
            // Requests pendants for this course session with the course, timetable and company
            // ids, passing 4 for a standalone live and 1 otherwise.
            getLivePendant(
                wareDetail.courseId, wareDetail.courseTimetableId,
                if (wareDetail.isStandaloneLive) 4 else 1, wareDetail.companyId
            )
            // The listener field is read at tap time, so a listener registered after creation
            // still receives clicks.
            setPendantClickListener { item ->
                this@DialogVideoMoreHandle.clickListener?.onFunItemClick(item)
            }
        }

        binding.ivClose.setOnClickListener{dismiss()}
    }

    fun setOnPendantItemClickListener(
        listener: ClickListener
    ) {
        this.clickListener = listener
    }

    /**
     * Read by resizeDialogFragment together with setCanceledOnTouchOutside, so back press and
     * outside touches both close the dialog.
     */
    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    interface ClickListener {
        fun onFunItemClick(item: VideoLivePendantItem)
    }
}
