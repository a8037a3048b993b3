/*
 * Shows a bottom-anchored dialog, full screen width and 80% of screen height, whose tabbed pager
 * is driven by VideoPlayerViewPagerHelper with the course-ware detail. setWareDetail must be
 * called before onCreated, since the detail is read only there and is otherwise null. When the
 * helper reports fewer than two titles, the tab row is hidden and the pager gets its own padding.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.alivideo.util.VideoPlayerViewPagerHelper
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoIntroduceBinding
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.model.course.CourseWareDetail

class DialogVideoIntroduce : BaseDialogFragment<AudiomoudleDialogVideoIntroduceBinding>() {
    private var wareDetail: CourseWareDetail? = null
    private var viewPagerHelper: VideoPlayerViewPagerHelper? = null

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_video_introduce
    }

    fun setWareDetail(detail: CourseWareDetail) {
        this.wareDetail = detail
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
                attributes.width = ScreenUtil.getScreenWidth(this@DialogVideoIntroduce.context)
                // For example, a 2000 px tall screen gives a 1600 px dialog; any fraction is
                // truncated by toInt().
                attributes.height = (ScreenUtil.getScreenHeight(this@DialogVideoIntroduce.context) * 0.8).toInt()
                setLayout(attributes.width, attributes.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Both are made visible first, so the tab row stays shown unless the check below hides it.
        binding.llTab.visibility = View.VISIBLE
        binding.flContainer.visibility = View.VISIBLE
        viewPagerHelper =
            VideoPlayerViewPagerHelper(activity, childFragmentManager, binding.viewpager, binding.tabVideo, wareDetail,id,1)
        viewPagerHelper?.let {
            if (it.getTitleLength() < 2) {
                binding.llTab.visibility = View.GONE
                // Pads the pager by 14 dp left and right and 20 dp top and bottom, converted to
                // pixels for the current screen.
                binding.viewpager.setPadding(
                    ScreenUtil.dp2px(context, 14f),
                    ScreenUtil.dp2px(context, 20f),
                    ScreenUtil.dp2px(context, 14f),
                    ScreenUtil.dp2px(context, 20f)
                )
            }
        }
        viewPagerHelper?.setCourseWareDetail(wareDetail)

    }
}
