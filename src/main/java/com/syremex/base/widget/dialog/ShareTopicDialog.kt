/*
 * Shows a topic as a full-screen share card with the title in # marks, the description, the
 * participant count, up to five member avatars and a QR code of the url. It can also capture the
 * card as an image and share it to WeChat or save it. setUrl also writes the url into arguments,
 * and onCreated reads it back when the field is unset, so a recreated fragment keeps its link. The
 * topic info is held only in a field. Share buttons run through screenShot and then share, which
 * saves the bitmap to a file, dispatches it and dismisses the dialog.
 */
package com.syremex.base.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.zxing.WriterException
import com.google.zxing.encoding.EncodingHandler
import com.syremex.base.R
import com.syremex.base.databinding.DialogShareTopicBinding
import com.syremex.base.model.course.TopicShareInfoMV
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.WechatShare
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.widget.UserAvatar

class ShareTopicDialog : BaseDialogFragment<DialogShareTopicBinding>() {

    companion object {
        fun newInstance() = ShareTopicDialog()
    }

    private var topicShareInfo: TopicShareInfoMV? = null

    /**
     * Set by setUrl, or restored in onCreated from the "url" argument.
     */
    private lateinit var url : String

    override fun getContentView(): Int = R.layout.dialog_share_topic

    fun newInstance() = ShareTopicDialog()

    override fun resizeDialogFragment() {
        var dialog = dialog;
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                val attrs = window.attributes
                attrs.width = ScreenUtil.getScreenWidth(context)
                attrs.height = ScreenUtil.getScreenHeight(context)
                window.setLayout(attrs.width, attrs.height)
            }
        }
    }

    fun setItemHomeRecommend(topicShareInfo: TopicShareInfoMV?): ShareTopicDialog {
        this.topicShareInfo = topicShareInfo;
        return this
    }

    fun setUrl(url: String): ShareTopicDialog {
        this.url = url
        // Reuses the existing arguments or attaches a new Bundle, so other arguments already set
        // are kept.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("url", url)
        return this
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Types 0 and 1 reach WechatShare.sharePic; -1 with isSave true goes to the gallery branch
        // instead.
        binding.llWechatShare.setOnClickListener {
            screenShot(0,false)
        }
        binding.llCircleShare.setOnClickListener {
            screenShot(1,false)
        }
        binding.llSavepic.setOnClickListener {
            screenShot(-1,true)
        }
        binding.btnCancelShare.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Reads the argument only when the field is unset, so a url set directly on this instance
        // takes priority.
        if (!::url.isInitialized) {
            arguments?.getString("url")?.let { url = it }
        }
        initView()
    }

    private fun initView() {
        RoundViewUtil.setRound(
            binding.svCard,
            12
        )

        binding.tvUsername.text = "#"+topicShareInfo?.title+"#"
        binding.tvContent.text = topicShareInfo?.topicDesc
        // Appends the suffix 位伙伴参与了话题讨论 (partners joined the topic discussion) to the count.
        binding.tvNumDesc.text = topicShareInfo?.joinUserTotal.toString() + "位伙伴参与了话题讨论";

        // A missing or empty user list hides the member row
        // instead.
        if((topicShareInfo?.userIds?.size ?: 0)>0){
            // at most five overlapping avatars, each after the first shifted left
            var index = 0
            // The limit checks the container's child count, so any children already in the layout
            // count toward the five. With eight user ids, five avatars are added and the loop
            // breaks at the sixth.
            for (userId in topicShareInfo?.userIds!!){
                if(binding.llClassMember.childCount<5){
                    var avatar = UserAvatar(context)
                    // Each avatar is 23dp square; the -6dp left margin makes it overlap its left
                    // neighbour.
                    var params = LinearLayout.LayoutParams(ScreenUtil.dip2px(context,23f),ScreenUtil.dip2px(context,23f))
                    params.leftMargin = if(index == 0) 0 else ScreenUtil.dp2px(context,-6f)
                    // Draws the avatar with a white stroke, passing 2 as the width argument.
                    avatar.loadStroke(userId.toString(),true,2,ContextCompat.getColor(context,R.color.white))
                    binding.llClassMember.addView(avatar,params);
                    index++
                }else{
                    break
                }
            }
        }else{
            binding.llClassMember.visibility = View.GONE
        }
        GlideUtils.getInstance(context).setImage(R.drawable.ic_admin_avatar).setRoundTransformation(4).into(binding.ivLogo)

        // Encodes url into a QR bitmap 49dp on each side; on a WriterException the trace is
        // printed and the QR view stays unset.
        try {
            binding.ivQrCode.setImageBitmap(
                EncodingHandler.makeQRImage(
                    url,
                    ScreenUtil.dip2px(context, 49f),
                    ScreenUtil.dip2px(context, 49f),
                    ScreenUtil.dip2px(context, 0f).toString(),
                    resources.getColor(R.color.transparent)
                )
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }


    private fun screenShot(type:Int,isSave:Boolean){
        PicTools.screenshot(
            binding.rlCard,
            object : ScreenUtil.ScreenShotListener {
                override fun onResult(bitmap: Bitmap?) {
                    // A null capture shows only the 获取图片失败 (failed to get image) toast and keeps
                    // the dialog open.
                    if (bitmap == null){
                        ToastUtil.showToast(activity,"获取图片失败");
                    }else{
                        share(bitmap,type,isSave);
                    }
                }
            },
        )

    }

    private fun share(bitmap:Bitmap,type:Int,isSave:Boolean){
        // Names the file with the prefix and a timestamp with one-second resolution, so captures
        // in the same second share a name.
        var picFilePath = PicTools.saveBitmap(
            bitmap,"sibuqv_"+StringUtils.formatDate(System.currentTimeMillis(),"yyyyMMddHHmmss")
        );
        if(isSave){
            var resultCode =
                PicTools.savePicFileToGellery(activity, picFilePath)
            // Only result code 0 shows the 已保存到相册 (saved to album) toast.
            if(resultCode == 0){
                ToastUtil.showToast(activity,"已保存到相册");
            }
        }else{
            WechatShare.newInstance().sharePic(activity, picFilePath, type);
        }
        // Closes the dialog after either branch, whatever the save or share returned.
        dismissAllowingStateLoss();
    }

}
