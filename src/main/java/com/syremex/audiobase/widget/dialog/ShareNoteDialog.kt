/*
 * Builds a shareable card for a note, filling in the avatar, author, date, trimmed content, logo
 * and a QR code for a URL. The URL comes from setItemHomeRecommend, which derives a note-detail
 * link from the note id, or from setUrl. Both setters return the dialog so calls can be chained,
 * and whichever runs last sets the URL. One of them must run before the dialog is created, because
 * onCreated closes the dialog when no URL is set. The action buttons capture only the card layout
 * and then save it to the gallery or send it to WechatShare, and the dialog dismisses itself after
 * the saved file has been handed off.
 */
package com.syremex.audiobase.widget.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.google.zxing.WriterException
import com.google.zxing.encoding.EncodingHandler
import com.renrerix.ui.utils.GlideUtils
import com.syremex.audiobase.R
import com.syremex.base.constant.ConstantUrl
import com.syremex.audiobase.databinding.AudiomoudleDialogShareNoteBinding
import com.syremex.base.model.user.MyNoteModel
import com.syremex.base.utils.PicTools
import com.syremex.base.utils.RecommendUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.audiobase.utils.WechatShare
import com.renrerix.ui.utils.RoundViewUtil

class ShareNoteDialog: BaseDialogFragment<AudiomoudleDialogShareNoteBinding>() {

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_share_note
    }

    companion object {
        fun newInstance() = ShareNoteDialog()
    }

    private lateinit var url: String

    /**
     * This does the same as the companion's newInstance: it ignores the instance it is called on
     * and returns a new dialog with no model and no URL.
     */
    fun newInstance(): ShareNoteDialog {
        return ShareNoteDialog()
    }

    private var myNoteModel: MyNoteModel? = null

    fun setItemHomeRecommend(myNoteModel: MyNoteModel?): ShareNoteDialog {
        this.myNoteModel = myNoteModel
        // The model is kept even when it is null, and the rest of initView reads it through safe
        // calls, so a missing model leaves the avatar unloaded and the text fields empty.
        url = myNoteModel?.let { ConstantUrl.noteDetail.put("noteId", it.id).url() }.toString()
        return this
    }

    fun setUrl(url: String): ShareNoteDialog {
        this.url = url
        return this
    }

    private fun initView() {
        binding.svCard.let {
            RoundViewUtil.setRound(it, 12)
        }
        myNoteModel?.let {
            // Only the user id is passed, and the avatar view does its own loading from it.
            binding.avatar.load(it.userId)
        }
        binding.tvUsername.text = myNoteModel?.createUserName
        binding.tvDate.text = myNoteModel?.createTime

        // Strips leading and trailing characters up to and including space, so control characters
        // go too. Blank content hides ivBegin; with no model the content is empty.
        val content = (myNoteModel?.content ?: "").trim { it <= ' ' }
        RecommendUtil.setContentText(content, binding.tvContent)
        binding.ivBegin.visibility = if(StringUtils.isEmpty(content)) View.GONE else View.VISIBLE

        GlideUtils.getInstance(context)
            .setImage(R.drawable.ic_logo)
            .setRoundTransformation(4)
            .into(binding.ivLogo)
        try{
            // The QR bitmap is 49dp on each side, so at density 3 it is 147 by 147 pixels. If
            // encoding throws a WriterException, the stack trace is printed and the image view
            // keeps whatever it showed before.
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context,49f), ScreenUtil.dip2px(context,49f), "${ScreenUtil.dip2px(context,0f)}", resources.getColor(R.color.transparent)))
        }catch (e: WriterException){
            e.printStackTrace()
        }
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

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        // No setter has run, so there is no URL to encode, and the dialog closes before any
        // binding work.
        if (!::url.isInitialized) {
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
        initView()
    }

    private fun screenShot(type: Int, isSave: Boolean){
        // Unlike the poster dialog, only the rlCard view is passed in, so the captured bitmap
        // covers just the card and not the buttons around it.
        PicTools.screenshot(binding.rlCard) {
            if (it==null) {
                ToastUtil.showToast(activity, "获取图片失败")
            }else {
                share(it, type, isSave)
            }
        }
    }

    private fun share(bitmap: Bitmap, type: Int, isSave: Boolean){

        // The file name uses the same timestamp scheme as the poster dialog, which can repeat
        // within one second.
        val path = PicTools.saveBitmap(bitmap,"sibuqv_${StringUtils.formatDate(System.currentTimeMillis(),"yyyyMMddHHmmss")}")
        if (isSave) {
            if(PicTools.savePicFileToGellery(activity, path) == 0) {
                ToastUtil.showToast(activity, "已保存到相册")
            }
        }else {
            WechatShare.newInstance().sharePic(activity, path, type)
        }

        // The dialog dismisses after every completed capture, whether it saved to the gallery or
        // shared to WeChat.
        dismissAllowingStateLoss()
    }
}
