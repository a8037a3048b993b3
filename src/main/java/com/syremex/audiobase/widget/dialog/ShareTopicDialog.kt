/*
 * Shows a full-screen share card for a topic, with its title, description, participant count, up
 * to five member avatars and a QR code for a URL. Each button captures the card as an image and
 * sends it to WeChat or saves it to the gallery. The chained setters must run before the dialog is
 * created, because onCreated builds the card from them once. screenShot hands the captured bitmap
 * to share, which writes it to a file, routes it and closes the dialog.
 */
package com.syremex.audiobase.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.zxing.WriterException
import com.google.zxing.encoding.EncodingHandler
import com.renrerix.ui.utils.GlideUtils
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogShareTopicBinding
import com.syremex.base.model.course.TopicShareInfoMV
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.audiobase.utils.WechatShare
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.audiobase.widget.UserAvatar

class ShareTopicDialog:BaseDialogFragment<AudiomoudleDialogShareTopicBinding>(){
    private var topicShareInfo:TopicShareInfoMV? = null
    /**
     * Must be set before initView runs, because the QR code is encoded from it. setUrl also copies
     * it into the arguments so onCreated can restore it.
     */
    private lateinit var url:String

    companion object {
        fun newInstance() = ShareTopicDialog()
    }

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_share_topic
    }

    fun newInstance() = ShareTopicDialog()

    fun setItemHomeRecommend(topicShareInfo: TopicShareInfoMV?) :ShareTopicDialog{
        this.topicShareInfo  = topicShareInfo
        return this
    }
    fun setUrl(url:String):ShareTopicDialog{
        this.url = url
        // Creates the arguments bundle on first use so the URL outlives a recreation of the
        // fragment, when this field is empty again.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("url", url)
        return this
    }

    private fun initView(){
        RoundViewUtil.setRound(binding.svCard, 12)

        binding.tvUsername.text = "#" + topicShareInfo?.title + "#"
        binding.tvContent.text = topicShareInfo?.topicDesc
        binding.tvNumDesc.text = topicShareInfo?.joinUserTotal.toString() +  "位伙伴参与了话题讨论"

        // A missing or empty userIds list hides the avatar row.
        if((topicShareInfo?.userIds?.size ?: 0) > 0){
            var index = 0
            for (userId in topicShareInfo?.userIds!!) {
                // Stops once the row holds five children, so with eight ids only the first five
                // avatars are drawn.
                if (binding.llClassMember.childCount >= 5) {
                    break
                }
                val avatar = UserAvatar(context)
                val paramsImage = LinearLayout.LayoutParams(
                    ScreenUtil.dip2px(context, 23f),
                    ScreenUtil.dip2px(context, 23f)
                )
                // Every avatar after the first is pulled 6dp left, so the 23dp circles overlap
                // into a stack.
                paramsImage.leftMargin = if (index == 0) 0 else ScreenUtil.dp2px(context, -6f)
                avatar.loadStroke(userId.toString(), true, 2, ContextCompat.getColor(context,R.color.white))
                binding.llClassMember.addView(avatar, paramsImage)
                index++
            }
        }else{
            binding.llClassMember.visibility = View.GONE
        }

        GlideUtils.getInstance(context)
            .setImage(R.drawable.ic_logo)
            .setRoundTransformation(4)
            .into(binding.ivLogo)

        try {
            // Encodes the URL into a square 49dp image. If encoding throws, the trace is printed
            // and the image view is left as it was.
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 49f), ScreenUtil.dip2px(context, 49f), ScreenUtil.dip2px(context, 0f).toString(), resources.getColor(R.color.transparent)))
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    override fun resizeDialogFragment() {
        //全屏
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent)
                val params = window.attributes

                params.width = ScreenUtil.getScreenWidth(context)
                params.height = ScreenUtil.getScreenHeight(context)
                window.setLayout(params.width, params.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        binding.llWechatShare.setOnClickListener {    //微信好友
            // The first argument is passed to WechatShare as the share target. The save button
            // passes -1, which never reaches it because isSave picks the gallery branch.
            screenShot(0,false)
        }
        binding.llCircleShare.setOnClickListener {    //朋友圈
            screenShot(1,false)
        }
        binding.llSavepic.setOnClickListener {    //保存到相册
            screenShot(-1,true)
        }
        binding.btnCancelShare.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Falls back to the arguments only when setUrl was not called on this instance. This must
        // come before initView, which reads url.
        if (!::url.isInitialized) {
            arguments?.getString("url")?.let { url = it }
        }
        initView()
    }

    //截取卡片，分享或保存
    private fun screenShot(type: Int, isSave: Boolean) {
        PicTools.screenshot(binding.rlCard) { bitmap ->
            if (null == bitmap) {
                ToastUtil.showToast(activity, "获取图片失败")
                return@screenshot
            }
            share(bitmap, type, isSave)
        }
    }

    //微信好友 朋友圈分享，或保存到相册
    private fun share(bitmap: Bitmap?, type: Int, isSave: Boolean) {
        // Writes the bitmap to a file named with a fixed prefix plus the time to the second, and
        // passes the returned path on.
        val s = PicTools.saveBitmap(
            bitmap,
            "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")
        )
        if (isSave) {
            // The success toast shows only when the gallery save returns 0. The dialog closes
            // either way.
            if (PicTools.savePicFileToGellery(activity, s) == 0) {
                ToastUtil.showToast(activity, "已保存到相册")
            }
        } else {
            WechatShare.newInstance().sharePic(activity, s, type)
        }
        dismissAllowingStateLoss()
    }
}
