/*
 * Shows one question-and-answer pair from an AiYangmingItemData as a card that can be shared or
 * saved as an image. onCreated sizes the background, places the text over it, fills in the texts
 * and wires the buttons. Each share or save button calls screenShot, which captures rlContent as a
 * bitmap and hands it to share, which writes it to a file and then sends it on.
 */
package com.syremex.home.dialog

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.view.ViewGroup

import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.AiYangmingItemData
import com.renrerix.ui.utils.FontFamilyUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.WechatShare
import com.syremex.base.widget.dialog.BaseDialogFragment
import com.syremex.home.R
import com.syremex.home.databinding.DialogShareAiyangmingBinding

/**
 * data may be null, in which case both text views get null text and show nothing.
 */
class ShareAiYangmingDialog(var data: AiYangmingItemData? = null
) : BaseDialogFragment<DialogShareAiyangmingBinding>() {

    override fun getContentView(): Int {
        return R.layout.dialog_share_aiyangming
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        isNeedFullScreen(true)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.avatar.load(LoginUserPreferences.getUid())
        binding.tvName.text = "阳明先生 致 ${LoginUserPreferences.getUserFullName()}："
        // 112dp is taken off the screen width; for example, a 1080px screen at density 3 gives
        // 1080 - 336 = 744px.
        var imgWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 112F)
        binding.ivBg.apply {
            // Keeps the 1125:1848 width-to-height ratio, multiplying before the integer division,
            // so 744 gives 744 * 1848 / 1125 = 1222px.
            layoutParams.height = imgWidth * 1848 / 1125
        }
        binding.ivBg.requestLayout()
        // The bottom margin is 11/20 of the image height, so 1222 * 11 / 20 = 672px; requestLayout
        // makes the new sizes take effect.
        binding.llContent.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                binding.ivBg.layoutParams.height * 11 / 20
        }
        binding.llContent.requestLayout()

        binding.apply {
            binding.btnCancelShare.setOnClickListener { dismiss() }

            binding.llWechatShare.setOnClickListener {
                // type goes unchanged to WechatShare.sharePic: 0 here and 1 for llCircleShare. The
                // -1 is only ever paired with isSave true, where type is not read.
                screenShot(0, false)
            }
            binding.llCircleShare.setOnClickListener {
                screenShot(1, false)
            }
            binding.llSavepic.setOnClickListener {
                screenShot(-1, true)
            }
        }

        //设置字体和两端对齐
        val tvQuestion = binding.tvQuestion
        val tvAnswer = binding.tvAnswer

        // 字体类型
        tvQuestion.typeface = FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI)
        tvAnswer.typeface = FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI)

        // 高版本设置两端对齐
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvQuestion.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            tvAnswer.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        LogUtils.d("debug_ai", "question:${data?.inPut}")
        LogUtils.d("debug_ai", "answer:${data?.outPut}")

        binding.tvQuestion.text = data?.inPut
        binding.tvAnswer.text = data?.outPut
    }

    /**
     * A null capture only shows a toast and leaves the dialog open.
     */
    private fun screenShot(type: Int, isSave: Boolean) {
        PicTools.screenshot(binding.rlContent, object : ScreenUtil.ScreenShotListener {
            override fun onResult(bitmap: Bitmap?) {
                if (bitmap == null) {
                    ToastUtil.showToast(activity, "获取图片失败")
                    return
                }
                share(bitmap, type, isSave)
            }
        })
    }

    private fun share(bitmap: Bitmap, type: Int, isSave: Boolean) {
        val bitmapPath: String = PicTools.saveBitmap(
            bitmap,
            "sibuqv_${StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")}"
        )
        // The toast appears only if the fragment still has an activity and savePicFileToGellery
        // returns 0.
        if (isSave) {
            if (activity != null && PicTools.savePicFileToGellery(
                    activity,
                    bitmapPath
                ) == 0
            ) {
                ToastUtil.showToast(activity, "已保存到相册")
            }
        } else {
            WechatShare.newInstance().sharePic(activity, bitmapPath, type)
        }
        // Runs on both branches, whether or not saving worked; the state-loss variant lets it run
        // after state is saved.
        dismissAllowingStateLoss()
    }

}
