/*
 * Builds a shareable card from one interaction item and a URL, then turns the card into an image
 * that is sent to WeChat or saved to the gallery. Callers chain setItemHomeRecommend and setUrl
 * before the dialog is shown. onCreated dismisses at once if either value is missing; otherwise it
 * wires the buttons and calls initView to fill the card. Each button calls screenShot on the card
 * view, which passes the bitmap to share. share writes the bitmap to a file named from the current
 * time, saves or sends that file, and then dismisses.
 */
package com.syremex.base.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.zxing.WriterException
import com.google.zxing.encoding.EncodingHandler
import com.syremex.base.R
import com.syremex.base.databinding.DialogShareInteractionBinding
import com.syremex.base.model.course.ItemInteractionBean
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.TopicViewUtils
import com.syremex.base.utils.WechatShare
import com.syremex.base.utils.voice.VoicePlayerView
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.widget.ZoneImageGridlayout

class ShareClassInteractionDialog : BaseDialogFragment<DialogShareInteractionBinding>() {

    private var myNoteModel: ItemInteractionBean? = null

    override fun getContentView(): Int {
        return R.layout.dialog_share_interaction
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Both setters must run before display. url is lateinit, so reading it unset would throw;
        // this check ends the dialog instead of crashing in initView.
        if (myNoteModel == null || !::url.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // The share type 0 or 1 goes through to WechatShare.sharePic. Save uses -1 with true,
        // which routes share into the gallery branch instead.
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
        initView()
    }

    private fun initView() {
        RoundViewUtil.setRound(binding.svCard, 12)
        myNoteModel?.let {
            // userId, not an image URL field, is what gets passed to the avatar's load.
            val avatarHeader = it.userId
            binding.avatar.load(avatarHeader)
        }
        binding.tvUsername.text = myNoteModel?.userName
        binding.tvDate.text = myNoteModel?.createTimeStr

        // The !! cannot fail here, because onCreated returns before initView whenever myNoteModel
        // is null.
        if (myNoteModel!!.displayText != null ) {
            binding.tvContent.text = if ((myNoteModel?.displayText != null)) myNoteModel?.displayText else null
        } else {
            binding.tvContent.visibility = View.GONE
        }
        val glideUtils = GlideUtils.getInstance(
            context
        )
        glideUtils.setImage(R.drawable.ic_admin_avatar).setRoundTransformation(4)
            .into(binding.ivLogo)
        // 图片
        binding.flImageParent.removeAllViews()
        myNoteModel?.let {
            // The image grid is added only for a non-null, non-empty list. In every other case the
            // parent is hidden, which the text min-height check below relies on.
            if (it.displayImageUrls != null) {
                if (it.displayImageUrls.isNotEmpty()) {
                    val zoneImageGridlayout = ZoneImageGridlayout(
                        context
                    )
                    binding.flImageParent.addView(zoneImageGridlayout)
                    // The grid width is the screen width minus 110dp. For example, a 1080px screen
                    // at density 3 gives 1080 − 330 = 750px.
                    zoneImageGridlayout.setParentWidth(
                        ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 110f)
                    )
                    zoneImageGridlayout.setPadding(
                        0,
                        0,
                        0,
                        ScreenUtil.dp2px(context, 6f)
                    )
                    zoneImageGridlayout.setUrls(it.displayImageUrls)
                    binding.flImageParent.visibility = View.VISIBLE
                } else {
                    binding.flImageParent.visibility = View.GONE
                }
            } else {
                binding.flImageParent.visibility = View.GONE
            }
        }


        //只取第一条语音
        myNoteModel?.let {
            if (it.displayVoiceDatas != null) {
                // Only the first voice entry is shown. That element must be a ContentList, or the
                // casts throw ClassCastException.
                if (it.displayVoiceDatas.isNotEmpty()) {
                    val voicePlayerView = VoicePlayerView(context)
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // This fixes the height at 36dp and overrides the WRAP_CONTENT passed above.
                    layoutParams.height = ScreenUtil.dip2px(context, 36f)
                    voicePlayerView.setLeftMargin(0)
                    voicePlayerView.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
                    voicePlayerView.setVoiceData(
                        activity,
                        (it.displayVoiceDatas[0] as ItemInteractionBean.ContentList).time,
                        (it.displayVoiceDatas[0] as ItemInteractionBean.ContentList).content,
                        (it.displayVoiceDatas[0] as ItemInteractionBean.ContentList).size
                    )
                    binding.llVoiceParent.addView(voicePlayerView, layoutParams)
                    binding.llVoiceParent.visibility = View.VISIBLE
                } else {
                    binding.llVoiceParent.visibility = View.GONE
                }
            } else {
                binding.llVoiceParent.visibility = View.GONE
            }
        }

        // When neither images nor voice are visible, the text gets a 140dp minimum height so the
        // card does not shrink to a few lines.
        if (binding.flImageParent.visibility != View.VISIBLE && binding.llVoiceParent.visibility != View.VISIBLE) {
            binding.tvContent.minHeight = ScreenUtil.dip2px(context, 140f)
            binding.tvContent.requestLayout()
        }

        binding.flTagParent.removeAllViews()
        myNoteModel?.let {
            // topicVOS is read with .size without a null check, so it must be non-null.
            if (it.topicVOS.size > 0) {
                TopicViewUtils.addTopicView(
                    context,
                    binding.flTagParent,
                    it.topicVOS
                )
                binding.flTagParent.visibility = View.VISIBLE
            } else {
                binding.flTagParent.visibility = View.GONE
            }
        }

        // The QR image is a 49dp square that encodes url, with a margin of 0px passed as a string.
        // A WriterException is only logged, which leaves the QR view empty.
        try {
            binding.ivQrCode.setImageBitmap(
                EncodingHandler.makeQRImage(
                    url,
                    ScreenUtil.dip2px(context, 49f),
                    ScreenUtil.dip2px(context, 49f),
                    ScreenUtil.dip2px(context, 0f).toString(), resources.getColor(R.color.transparent)
                )
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog fills the screen with a transparent background and can be closed with back or by
     * tapping outside.
     */
    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val params: WindowManager.LayoutParams = attributes
                params.width = ScreenUtil.getScreenWidth(this@ShareClassInteractionDialog.context)
                params.height = ScreenUtil.getScreenHeight(this@ShareClassInteractionDialog.context)
                setLayout(params.width, params.height)
            }
        }
    }

    /**
     * 截屏
     *
     * @param shareType -1保存 0微信好友 1微信朋友圈
     */
    private fun screenShot(shareType: Int, isSaveToGallery: Boolean) {
        // The capture is of rlCard, the whole card layout, and the result arrives through the
        // listener. A null bitmap only shows the failure toast and leaves the dialog open.
        PicTools.screenshot(
            binding.rlCard,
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
        // The file name is "sibuqv_" plus a timestamp to the second, so two captures in the same
        // second get the same name.
        val filePath = PicTools.saveBitmap(
            bitmap,
            "sibuqv_" + StringUtils.formatDate(
                System.currentTimeMillis(),
                "yyyyMMddHHmmss"
            )
        )
        // The saved toast appears only when savePicFileToGellery returns 0. Any other result shows
        // no message, and the dialog still closes.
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
        // The dialog dismisses after either branch, so it handles one share or save per showing.
        dismissAllowingStateLoss()
    }


    companion object {


        /**
         * This returns an empty dialog; both setters are still needed before it is shown.
         */
        fun newInstance(): ShareClassInteractionDialog {
            return ShareClassInteractionDialog()
        }
    }

    private lateinit var url: String

    /**
     * This creates a separate new dialog and does not copy this instance's item or url.
     */
    fun newInstance(): ShareClassInteractionDialog {
        return ShareClassInteractionDialog()
    }

    /**
     * It returns this so the setters can be chained.
     */
    fun setItemHomeRecommend(homeRecommend: ItemInteractionBean?) : ShareClassInteractionDialog {
        myNoteModel = homeRecommend
        return this
    }
    /**
     * It must be called before the dialog is shown, or onCreated dismisses it.
     */
    fun setUrl(url : String) : ShareClassInteractionDialog {
        this.url = url
        return this
    }
}
