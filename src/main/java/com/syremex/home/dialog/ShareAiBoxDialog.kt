/*
 * Shows a full-screen dialog with an AI question, its answer and a title image. The user can send
 * a screenshot of the dialog to WeChat or save it to the gallery. Each button calls screenShot
 * with a type code and a save flag. The captured bitmap goes to share, which writes it to a
 * timestamped file and then either copies it into the gallery or passes the path and type to
 * WechatShare. Once share runs, the dialog dismisses itself.
 */
package com.syremex.home.dialog

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syremex.base.model.AiPageInfo
import com.syremex.base.model.AiYangmingItemData
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.WechatShare
import com.syremex.base.widget.dialog.BaseDialogFragment
import com.syremex.home.R
import com.syremex.home.databinding.DialogShareAiBoxBinding

class ShareAiBoxDialog(
    var data: AiYangmingItemData? = null,
    var pageInfo: AiPageInfo? = null
) : BaseDialogFragment<DialogShareAiBoxBinding>() {

    override fun getContentView(): Int {
        return R.layout.dialog_share_ai_box
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        isNeedFullScreen(true)
        binding.apply {

            ivClose.setOnClickListener { dismiss() }

            btnCancelShare.setOnClickListener { dismiss() }

            // The type values 0 and 1 are passed unchanged to WechatShare.sharePic. The save
            // button passes -1, which share never reads because isSave sends it down the other
            // branch.
            llWechatShare.setOnClickListener {
                screenShot(0, false)
            }
            llCircleShare.setOnClickListener {
                screenShot(1, false)
            }
            llSavepic.setOnClickListener {
                screenShot(-1, true)
            }
        }
        //两端对齐
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tvQuestion.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            binding.tvAnswer.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        LogUtils.d("debug_ai", "question:${data?.inPut}")
        LogUtils.d("debug_ai", "answer:${data?.outPut}")
        binding.tvQuestion.text = data?.inPut
        binding.tvAnswer.text = data?.outPut
        Glide.with(context)
            .asBitmap()
            .load(pageInfo?.aiNameImg)
            .into(object :SimpleTarget<Bitmap>(){
                // The title view is resized to the bitmap's pixel width and height, so the image
                // shows at its raw pixel size instead of the size declared in the layout.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width
                    val height = resource.height
                    binding.ivTitle.setImageBitmap(resource)
                    binding.ivTitle.layoutParams.width = width
                    binding.ivTitle.layoutParams.height = height
                    binding.ivTitle.requestLayout()
                }
            })
    }

    private fun screenShot(type: Int, isSave: Boolean) {
        // Only the contents of rrWrapper are captured, so the close and share controls appear in
        // the image only if they sit inside it. A null bitmap shows a failure toast and leaves the
        // dialog open.
        PicTools.screenshot(binding.rrWrapper, object : ScreenUtil.ScreenShotListener {
            override fun onResult(bitmap: Bitmap?) {
                if (bitmap != null) {
                    share(bitmap, type, isSave)
                } else {
                    ToastUtil.showToast(activity, "获取图片失败")
                }
            }
        })
    }

    private fun share(bitmap: Bitmap, type: Int, isSave: Boolean) {
        // The file name carries a timestamp down to the second, so files written in different
        // seconds get different names.
        val time: String = StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")
        val filePath = PicTools.saveBitmap(bitmap, "sibuqv_$time")
        if (isSave) {  //保存进相册
            if (activity != null) {
                val result = PicTools.savePicFileToGellery(activity!!, filePath)
                // Only a result of 0 shows the saved toast. Any other result shows nothing, and
                // the dialog still closes below.
                if (result == 0) //保存成功
                    ToastUtil.showToast(activity, "已保存到相册")
            }
        } else {  //微信分享
            WechatShare.newInstance().sharePic(activity, filePath, type)
        }
        // The state-loss variant lets the dismiss go through even if the host has already saved
        // its instance state.
        dismissAllowingStateLoss()
    }
}
