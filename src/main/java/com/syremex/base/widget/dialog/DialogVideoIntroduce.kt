/*
 * Bottom sheet at full width and 80% of the screen height that shows a course ware's tabbed pages.
 * The detail given to setWareDetail is handed to VideoPlayerViewPagerHelper, which onCreated
 * builds with the dialog's child fragment manager, pager and tab views. When the helper reports
 * fewer than two titles, the tab row is hidden and the pager gets inner padding instead.
 */
package com.syremex.base.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.base.R
import com.syremex.base.alivideo.util.VideoPlayerViewPagerHelper
import com.syremex.base.databinding.DialogVideoIntroduceBinding
import com.syremex.base.model.course.CourseWareDetail
import com.renrerix.ui.utils.ScreenUtil
/**
 * @Desc : 课程大纲
 */
class DialogVideoIntroduce : BaseDialogFragment<DialogVideoIntroduceBinding>() {

    /**
     * Can still be null when onCreated runs if setWareDetail was never called, and it is passed to
     * the helper as is.
     */
    private var wareDetail: CourseWareDetail? = null
    private var viewPagerHelper: VideoPlayerViewPagerHelper? = null

    override fun getContentView(): Int {
        return R.layout.dialog_video_introduce
    }

    fun setWareDetail(detail: CourseWareDetail) {
        this.wareDetail = detail
    }

    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            it.window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp = attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = ScreenUtil.getScreenWidth(this@DialogVideoIntroduce.context)
                // A 2000 px tall screen gives 2000 × 0.8 = 1600 px; toInt drops any fraction.
                lp.height = (ScreenUtil.getScreenHeight(this@DialogVideoIntroduce.context) * 0.8).toInt()
                setLayout(lp.width, lp.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Both views start visible, and only the tab row can be hidden by the check below.
        binding.llTab.visibility = View.VISIBLE
        binding.flContainer.visibility = View.VISIBLE
        viewPagerHelper = VideoPlayerViewPagerHelper(
            activity as Context, childFragmentManager, binding.viewpager, binding.tabVideo,
            wareDetail, id, 1
        )
        viewPagerHelper?.let {
            // With zero or one title the tab row is hidden. The pager then gets 14 dp left and
            // right and 20 dp top and bottom, converted to pixels.
            if (it.titleLength < 2) {
                binding.llTab.visibility = View.GONE
                binding.viewpager.setPadding(
                    ScreenUtil.dp2px(context, 14f),
                    ScreenUtil.dp2px(context, 20f),
                    ScreenUtil.dp2px(context, 14f),
                    ScreenUtil.dp2px(context, 20f)
                )
            }
        }
        // The detail is passed again after the tab check, on top of the copy given to the
        // constructor.
        viewPagerHelper?.setCourseWareDetail(wareDetail)
    }

    override fun setCancelable(): Boolean {
        return true
    }


    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
