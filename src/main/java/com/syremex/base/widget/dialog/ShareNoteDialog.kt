/*
 * Shows a note as a full-screen share card with the author's avatar, name, date, content and a QR
 * code of the note's link. It can also turn that card into an image and send it to WeChat or save
 * it to the gallery. A caller builds it with newInstance, then calls setItemHomeRecommend or
 * setUrl before showing it; onCreated closes the dialog at once if no url was set. Each share
 * button goes through screenShot, which captures the card view and passes the bitmap to share,
 * which writes it to a file, dispatches it and dismisses the dialog.
 */
package com.syremex.base.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.google.zxing.WriterException
import com.google.zxing.encoding.EncodingHandler
import com.syremex.base.R
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.databinding.DialogShareNoteBinding
import com.syremex.base.model.user.MyNoteModel
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.PicTools
import com.syremex.base.utils.RecommendUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.WechatShare
import com.renrerix.ui.utils.RoundViewUtil

class ShareNoteDialog : BaseDialogFragment<DialogShareNoteBinding>() {

    companion object {
        /**
         * The note and url live only in fields, not in arguments, so a recreated instance has no
         * url and closes itself in onCreated.
         */
        fun newInstance() = ShareNoteDialog()
    }

    private var myNoteModel: MyNoteModel? = null

    /**
     * Must be set by setItemHomeRecommend or setUrl before the view is created, or the dialog
     * closes.
     */
    private lateinit var url : String

    override fun getContentView(): Int = R.layout.dialog_share_note

    /**
     * Also returns a fresh dialog and copies nothing from the receiver.
     */
    fun newInstance() = ShareNoteDialog()

    /**
     * Fills the whole screen over a transparent background, and lets a back press or a touch
     * outside close the dialog.
     */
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

    fun setItemHomeRecommend(myNoteModel: MyNoteModel?): ShareNoteDialog {
        this.myNoteModel = myNoteModel
        // Builds the detail link with the note id as the noteId parameter. With a null model the
        // let yields null and toString() makes url the text "null", so onCreated still treats url
        // as set.
        url = myNoteModel?.let { ConstantUrl.noteDetail.put("noteId", it.id).url() }.toString();
        return this
    }

    /**
     * Replaces any url derived from the model, so call it after setItemHomeRecommend when both are
     * used.
     */
    fun setUrl(url: String): ShareNoteDialog {
        this.url = url
        return this
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before any listener is bound, so an unset url never reaches the QR encoder in
        // initView.
        if (!::url.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Types 0 and 1 go to WechatShare.sharePic; -1 with isSave true takes the gallery branch
        // in share, so that type is never sent.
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
        initView()
    }

    private fun initView() {
        RoundViewUtil.setRound(
            binding.svCard,
            12
        )

        // The avatar loads only when a model exists, while the name and date views just receive
        // null and show nothing.
        myNoteModel?.let { binding.avatar.load(it.userId) }

        binding.tvUsername.text = myNoteModel?.createUserName
        binding.tvDate.text = myNoteModel?.createTime
        // With no model supplied the content is empty.
        val content: String = (myNoteModel?.content ?: "").trim().toString()
        // The content was trimmed first, so whitespace-only text counts as empty and hides the
        // ivBegin view.
        RecommendUtil.setContentText(content, binding.tvContent)
        binding.ivBegin.visibility = if (StringUtils.isEmpty(content)) View.GONE else View.VISIBLE
        GlideUtils.getInstance(context).setImage(R.drawable.ic_admin_avatar).setRoundTransformation(4).into(binding.ivLogo)

        // Encodes url into a QR bitmap 49dp on each side; on a WriterException the trace is
        // printed and the QR view is left unset.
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
        // The bitmap comes back through the listener. A null result only shows the 获取图片失败 (failed
        // to get image) toast and leaves the dialog open, so the user can try again.
        PicTools.screenshot(
            binding.rlCard,
            object : ScreenUtil.ScreenShotListener {
                override fun onResult(bitmap: Bitmap?) {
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
        // The file name is the prefix plus a 14-digit timestamp with one-second resolution, so two
        // captures in the same second get the same name.
        var picFilePath = PicTools.saveBitmap(
            bitmap,"sibuqv_"+StringUtils.formatDate(System.currentTimeMillis(),"yyyyMMddHHmmss")
        );
        if(isSave){
            var resultCode =
                PicTools.savePicFileToGellery(activity, picFilePath)
            // Only result code 0 gets the 已保存到相册 (saved to album) toast; any other code passes
            // silently.
            if(resultCode == 0){
                ToastUtil.showToast(activity,"已保存到相册");
            }
        }else{
            WechatShare.newInstance().sharePic(activity, picFilePath, type);
        }
        // Runs after either branch, so the dialog closes whether or not the save or share
        // succeeded.
        dismissAllowingStateLoss();
    }

}
