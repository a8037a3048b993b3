/*
 * Builds a share card for an interaction post and lets the user send a screenshot of it through
 * WechatShare with the WeChat or circle button, or save it to the gallery. The card shows the
 * avatar, name, date, text, images, first voice clip, topic tags and a QR code for a link. Callers
 * chain setItemHomeRecommend and setUrl before showing it; if either is missing when the view is
 * created, the dialog closes itself. Each action screenshots rlCard, writes the bitmap to a file,
 * hands the file path to the share or gallery helper and then dismisses.
 */
package com.syremex.audiobase.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.google.zxing.WriterException
import com.google.zxing.encoding.EncodingHandler
import com.renrerix.ui.utils.GlideUtils
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogShareInteractionBinding
import com.syremex.base.model.course.ItemInteractionBean
import com.syremex.base.model.course.ItemInteractionBean.ContentList
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.audiobase.utils.TopicViewUtils
import com.syremex.audiobase.utils.WechatShare
import com.syremex.base.utils.voice.VoicePlayerView
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.audiobase.widget.ZoneImageGridlayout

class ShareClassInteractionDialog : BaseDialogFragment<AudiomoudleDialogShareInteractionBinding>() {
    override fun getContentView() = R.layout.audiomoudle_dialog_share_interaction

    /**
     * Declared lateinit; onCreated checks isInitialized, so a missing url dismisses the dialog
     * instead of crashing.
     */
    private lateinit var url: String

    fun newInstance(): ShareClassInteractionDialog {
        return ShareClassInteractionDialog()
    }

    companion object {
        fun newInstance(): ShareClassInteractionDialog {
            return ShareClassInteractionDialog()
        }
    }

    private var myNoteModel: ItemInteractionBean? = null

    fun setItemHomeRecommend(myNoteModel: ItemInteractionBean?): ShareClassInteractionDialog {
        this.myNoteModel = myNoteModel
        return this
    }

    fun setUrl(url: String): ShareClassInteractionDialog {
        this.url = url
        return this
    }

    /**
     * Runs only after onCreated has confirmed that myNoteModel is non-null, which is why the later
     * !! assertions hold.
     */
    private fun initView() {
        RoundViewUtil.setRound(binding.svCard, 12)
        myNoteModel?.apply{ binding.avatar.load(userId) }
        binding.tvUsername.text = myNoteModel?.userName
        binding.tvDate.text = myNoteModel?.createTimeStr

        if (myNoteModel!!.getDisplayText() != null) {
            binding.tvContent.setText(myNoteModel?.displayText)
        } else {
            binding.tvContent.setVisibility(View.GONE)
        }
        GlideUtils.getInstance(context).setImage(R.drawable.ic_logo).setRoundTransformation(4)
            .into(binding.ivLogo)
        binding.flImageParent.removeAllViews()
        if ((myNoteModel!!.displayImageUrls != null) && !myNoteModel!!.getDisplayImageUrls()
                .isEmpty()
        ) {
            val gridlayout = ZoneImageGridlayout(context)
            binding.flImageParent.addView(gridlayout)
            // The grid gets the screen width minus 110dp; for example, on a 1080px screen where
            // 110dp is 330px, it lays out within 750px.
            gridlayout.setParentWidth(
                (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(
                    context,
                    110f
                ))
            )
            gridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
            gridlayout.setUrls(myNoteModel!!.getDisplayImageUrls())
            binding.flImageParent.setVisibility(View.VISIBLE)
        } else {
            binding.flImageParent.setVisibility(View.GONE)
        }
        //语音
        if (myNoteModel!!.getDisplayVoiceDatas() != null && !myNoteModel!!.getDisplayVoiceDatas()
                .isEmpty()
        ) {
            val voicePlayerView = VoicePlayerView(context)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.height = ScreenUtil.dip2px(context, 36f)
            voicePlayerView.setLeftMargin(0)
            voicePlayerView.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
            // Only the first voice entry is shown, and its time, content and size are passed to
            // the player.
            voicePlayerView.setVoiceData(
                getActivity(),
                (myNoteModel!!.getDisplayVoiceDatas()
                    .get(0) as ContentList
                            ).getTime(),
                (myNoteModel!!.getDisplayVoiceDatas()
                    .get(0) as ContentList
                            ).getContent(),
                (myNoteModel!!.getDisplayVoiceDatas()
                    .get(0) as ContentList
                            ).getSize()
            )
            binding.llVoiceParent.addView(voicePlayerView, lp)
            binding.llVoiceParent.setVisibility(View.VISIBLE)
        } else {
            binding.llVoiceParent.setVisibility(View.GONE)
        }


        //无图并且无语音，设置内容最小高度
        if (binding.flImageParent.getVisibility() != View.VISIBLE && binding.llVoiceParent.getVisibility() != View.VISIBLE) {
            // With neither images nor voice, the card would shrink to its text, so the text gets a
            // minimum height of 140dp.
            binding.tvContent.setMinHeight(ScreenUtil.dip2px(context, 140f))
            binding.tvContent.requestLayout()
        }

        // Tags are rebuilt from scratch on each call by clearing flTagParent first.
        binding.flTagParent.removeAllViews()
        if (myNoteModel!!.getTopicVOS().size > 0) {
            TopicViewUtils.addTopicView(
                context, binding.flTagParent,
                myNoteModel!!.getTopicVOS()
            )
            binding.flTagParent.setVisibility(View.VISIBLE)
        } else {
            binding.flTagParent.setVisibility(View.GONE)
        }

        try {
            // Encodes url as a square QR image 49dp on each side; on WriterException the trace is
            // printed and ivQrCode keeps whatever image it had.
            val encodeResult = EncodingHandler.makeQRImage(
                url,
                ScreenUtil.dip2px(context, 49f),
                ScreenUtil.dip2px(context, 49f),
                ScreenUtil.dip2px(context, 0f).toString(),
                resources.getColor(R.color.transparent)
            )
            binding.ivQrCode.setImageBitmap(encodeResult)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes the window to the full screen width and height on a transparent background, and allows
     * cancelling by back press and by touching outside.
     */
    override fun resizeDialogFragment() {
        val dialog = dialog
        if (dialog != null) {
            //是否允许取消窗口
            dialog.setCancelable(true)
            //点击外部是否可以退出
            dialog.setCanceledOnTouchOutside(true)

            /**
             * 以下是关于Dialog显示的样式
             */
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                //Dialog设置背景
                dialogWindow.setBackgroundDrawableResource(R.color.transparent)
                //设置dialog显示的大小
                val layoutParams = dialogWindow.attributes
                layoutParams.width = ScreenUtil.getScreenWidth(context)
                layoutParams.height = ScreenUtil.getScreenHeight(context)
                dialogWindow.setLayout(layoutParams.width, layoutParams.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Checks the data from the chained setters; without this, initView would hit a null
        // assertion or an uninitialized url.
        if (myNoteModel == null || !::url.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // The type is 0 for the WeChat button and 1 for the circle button; saving passes -1, which
        // the save path never reads.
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
        initView()
    }

    /**
     * PicTools.screenshot returns the bitmap through a callback; a null bitmap shows a failure
     * toast and leaves the dialog open.
     */
    private fun screenShot(type: Int, isSave: Boolean) {
        //长截图
        PicTools.screenshot(binding.rlCard) { bitmap ->
            if (bitmap == null) {
                ToastUtil.showToast(activity, "获取图片失败")
            } else {
                //分享
                share(bitmap, type, isSave)
            }
        }
    }

    /**
     * The file name is a fixed prefix plus the current time formatted as yyyyMMddHHmmss, so two
     * shares in the same second pass the same name.
     */
    private fun share(bitmap: Bitmap, type: Int, isSave: Boolean) {
        //纯图片分享
        val path: String = PicTools.saveBitmap(
            bitmap,
            "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")
        )
        if (isSave) {
            //保存到相册
            val ret: Int = PicTools.savePicFileToGellery(activity, path)
            // A success toast appears only when the gallery helper returns 0; any other result
            // shows nothing.
            if (ret == 0) ToastUtil.showToast(activity, "已保存到相册")
        } else {
            val wechatShare = WechatShare.newInstance()
            wechatShare.sharePic(activity, path, type)
        }
        // Reached after either branch, so the dialog closes whatever the save or share call
        // returned.
        dismissAllowingStateLoss()
    }
}
