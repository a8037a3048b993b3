/*
 * Bottom, full-width panel that lists live-session function items, which PendantHelper loads into
 * the llFunction container. setData and setViewModel must both be called before the view is
 * created, because onCreated reads both lateinit fields. The helper is configured with "live" as
 * the source and fetches items for the course and timetable. It forwards each item tap to the
 * ClickListener, while the close icon only dismisses.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.base.R
import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.databinding.DialogVideoMoreHandleBinding
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.utils.PendantHelper
import com.renrerix.ui.utils.ScreenUtil
/**
 * @Desc : 直播按钮操作
 */
class DialogVideoMoreHandle : BaseDialogFragment<DialogVideoMoreHandleBinding>() {

    private var clickListener: ClickListener? = null

    private lateinit var pendantHelper: PendantHelper

    private lateinit var list: List<VideoLivePendantItem>

    /**
     * Must be set through setData before onCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wareDetail: CourseWareDetail

    override fun getContentView(): Int {
        return R.layout.dialog_video_more_handle
    }

    fun setData(wareDetail: CourseWareDetail) {
        this.wareDetail = wareDetail
    }


    /**
     * Passed to PendantHelper in onCreated and has the same lateinit requirement as wareDetail.
     */
    private lateinit var actViewMo: ActivityViewModel


    fun setViewModel(fragmentMo: ActivityViewModel) {
        actViewMo = fragmentMo
    }

    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            it.window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp = attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = ScreenUtil.getScreenWidth(this@DialogVideoMoreHandle.context)
                setLayout(lp.width, lp.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // A new helper is built on each onCreated, hosted in llFunction and given this dialog's
        // context and view model.
        pendantHelper = PendantHelper(context, null, binding.llFunction, 0, actViewMo).apply {
            isSupportFunction(true)
            setWhereFrom("live")
            setCourseWareDetail(wareDetail)
            // The third argument is 4 when isStandaloneLive() is true and 1 otherwise. It is sent
            // along with courseId, courseTimetableId and companyId.
            getLivePendant(
                wareDetail.courseId, wareDetail.courseTimetableId,
                if (wareDetail.isStandaloneLive()) 4 else 1, wareDetail.companyId
            )
            // Item taps do not dismiss the dialog, and with no ClickListener set they are dropped.
            setPendantClickListener {
                clickListener?.onFunItemClick(it)
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Can be set before or after the view exists, because the pendant callback reads the field at
     * tap time.
     */
    fun setOnPendantItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    interface ClickListener {
        fun onFunItemClick(itemService: VideoLivePendantItem)
    }
}
