/*
 * Shows a caller-supplied view inside a frame scaled to the screen, then turns that frame into an
 * image to share to WeChat or save to the gallery. The view only arrives through the one-argument
 * constructor. onCreated dismisses if the view is absent; otherwise it wires the buttons, sizes
 * llWrapper and places the view in it. Each button screenshots llWrapper through the dialog
 * window. share writes the bitmap to a time-named file, saves or sends it, and then dismisses.
 */
package com.syremex.base.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.syremex.base.R
import com.syremex.base.databinding.DialogClassPsoterShareBinding
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.WechatShare

class ShareClassPosterDialog : BaseDialogFragment<DialogClassPsoterShareBinding> {

    /**
     * Only the one-argument constructor sets this field. The no-arg constructor leaves it
     * uninitialized, which onCreated checks.
     */
    lateinit var views: View

    override fun getContentView(): Int {
        return R.layout.dialog_class_psoter_share
    }

    constructor() : super()

    constructor(views: View) : super() {
        this.views = views
    }

    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val params: WindowManager.LayoutParams = attributes
                params.width = ScreenUtil.getScreenWidth(this@ShareClassPosterDialog.context)
                params.height = ScreenUtil.getScreenHeight(this@ShareClassPosterDialog.context)
                setLayout(params.width, params.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Android recreates fragments through the no-arg constructor, so after recreation views is
        // unset and the dialog closes itself.
        if (!::views.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.llWechatShare.setOnClickListener {
            screenShot(
                0,
                false
            )
        }
        binding.llCircleShare.setOnClickListener {
            screenShot(
                1,
                false
            )
        }
        binding.llSavepic.setOnClickListener {
            screenShot(
                -1,
                true
            )
        }
        binding.btnCancelShare.setOnClickListener { dismissAllowingStateLoss() }

        // 根据屏幕宽度等比缩放视图大小
        val layoutParams = binding.llWrapper.layoutParams as RelativeLayout.LayoutParams
        // The frame width is the screen width minus 120dp, and its height keeps a 600:1068 ratio.
        // For example, a 1080px screen at density 3 gives a width of 720 and a height of 720 ×
        // 1068 / 600 = 1281.6, truncated to 1281.
        layoutParams.width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(getContext(), 120F)
        layoutParams.height = (layoutParams.width * 1068F / 600F).toInt()
        binding.llWrapper.layoutParams = layoutParams
        // Old children are cleared so only the passed view is captured. addView throws if views
        // already has another parent.
        binding.llWrapper.removeAllViews()
        binding.llWrapper.addView(views)
    }

    /**
     * 截屏
     *
     * @param shareType -1保存 0微信好友 1微信朋友圈
     */
    private fun screenShot(shareType: Int, isSaveToGallery: Boolean) {
        // dialog!! throws if the dialog is gone. The capture uses both the window and llWrapper,
        // so only the scaled frame becomes the image.
        PicTools.screenshot(
            dialog!!.window,
            binding.llWrapper,
            ScreenUtil.ScreenShotListener { bitmap ->
                if (bitmap == null) {
                    ToastUtil.showToast(
                        activity,
                        "获取图片失败"
                    )
                } else {
                    share(
                        bitmap,
                        shareType,
                        isSaveToGallery
                    )
                }
            }
        )
    }

    /**
     * 发送
     *
     * @param bitmap       图片
     * @param shareType    分享方式 0微信好友 1微信朋友圈
     * @param isSaveToGall 是否保存到相册
     */
    private fun share(bitmap: Bitmap, shareType: Int, isSaveToGall: Boolean) {
        // The name is "sibuqv_" plus a per-second timestamp, so captures in the same second reuse
        // the same name.
        val filePath = PicTools.saveBitmap(
            bitmap,
            "sibuqv_" + StringUtils.formatDate(
                System.currentTimeMillis(),
                "yyyyMMddHHmmss"
            )
        )
        // The saved toast shows only when savePicFileToGellery returns 0.
        if (isSaveToGall) {
            //保存
            if (PicTools.savePicFileToGellery(activity, filePath) == 0) ToastUtil.showToast(
                activity,
                "已保存到相册"
            )
        } else {
            //分享
            val wechatShare = WechatShare.newInstance()
            wechatShare.sharePic(
                activity,
                filePath,
                shareType
            ) //微信
        }
        // The dialog closes after either a save or a share, so each showing handles one action.
        dismissAllowingStateLoss()
    }

    companion object {

    }


}
