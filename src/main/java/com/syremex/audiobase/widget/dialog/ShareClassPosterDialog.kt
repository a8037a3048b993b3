/*
 * Shows a full-screen sharing dialog around a poster view that the caller builds and passes into
 * the secondary constructor, sizing a wrapper to a fixed 600:1068 aspect ratio and placing that
 * view inside it. Each action button calls screenShot, which captures the wrapper through
 * PicTools, then share writes the bitmap to a file and either copies it to the gallery or hands
 * the path to WechatShare. Every successful capture ends with the dialog dismissing itself, and a
 * failed capture only shows a toast.
 */
package com.syremex.audiobase.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogClassPsoterShareBinding
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.audiobase.utils.WechatShare

class ShareClassPosterDialog(): BaseDialogFragment<AudiomoudleDialogClassPsoterShareBinding>() {

    /**
     * Only the secondary constructor sets this, so an instance made with the no-argument
     * constructor reaches onCreated with it unset and closes at once.
     */
    lateinit var views: View

    constructor(views: View) : this() {
        this.views = views
    }

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_class_psoter_share
    }

    override fun resizeDialogFragment() {
        val dialog = dialog ?: return
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return
        window.setBackgroundDrawableResource(R.color.transparent)
        //setLayout才是dialog的初始化显示大小
        window.attributes?.let {
            it.width = ScreenUtil.getScreenWidth(context)
            it.height = ScreenUtil.getScreenHeight(context)
            window.setLayout(it.width, it.height)
        }
    }

    companion object {}

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        if (!::views.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.llWechatShare.setOnClickListener {
            screenShot(0, false)
        }
        binding.llCircleShare.setOnClickListener {
            screenShot(1, false)
        }
        binding.llSavepic.setOnClickListener {
            screenShot(-1, true)
        }
        binding.btnCancelShare.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Worked example: a 1080px-wide screen at density 3 subtracts 360px for 120dp, which gives
        // a width of 720, and 720 * 1068 / 600 = 1281.6 truncates to a height of 1281.
        val layoutParams = binding.llWrapper.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,120f)
        layoutParams.height = (layoutParams.width * 1068.0f / 600.0f).toInt()

        binding.llWrapper.layoutParams = layoutParams
        // The wrapper's current children are cleared first, so the poster view becomes its only
        // child.
        binding.llWrapper.removeAllViews()
        binding.llWrapper.addView(views)
    }

    private fun screenShot(type: Int, isSave: Boolean){
        val window = dialog!!.window
        PicTools.screenshot(window,binding.llWrapper) {
            if (it==null) {
                ToastUtil.showToast(activity, "获取图片失败")
            }else {
                share(it, type, isSave)
            }
        }
    }

    private fun share(bitmap: Bitmap, type: Int, isSave: Boolean){

        // The name is a prefix plus a timestamp down to the second, so two captures within the
        // same second get the same name.
        val path = PicTools.saveBitmap(bitmap,"sibuqv_${StringUtils.formatDate(System.currentTimeMillis(),"yyyyMMddHHmmss")}")
        if (isSave) {
            // A toast appears only when the gallery copy returns 0, but the dialog dismisses
            // whatever the result is.
            if(PicTools.savePicFileToGellery(activity, path) == 0) {
                ToastUtil.showToast(activity, "已保存到相册")
            }
        }else {
            WechatShare.newInstance().sharePic(activity, path, type)
        }

        dismissAllowingStateLoss()
    }
}
