/*
 * Shows a full-screen purchase summary for a course, with a button that hands control back to the
 * caller through ShareForFriendListener. newInstance packs the course, total and quantity into the
 * Bundle under the keys that onCreated reads, so the fragment should be created through it.
 * onCreated fills in the price texts, title, subtitle and cover image. Tapping rlContainer
 * dismisses the dialog.
 */
package com.syremex.audiobase.widget.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.renrerix.ui.utils.GlideUtils
import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogFriendPayBinding
import com.syremex.base.model.course.CourseDetail
import com.syremex.base.utils.StringUtils

class DialogFriendPay : BaseDialogFragment<AudiomoudleDialogFriendPayBinding>() {
    /**
     * Set only in onCreated from the "course" argument; reading it when that argument is absent
     * throws.
     */
    private lateinit var course: CourseDetail
    private var totalPrice // 总价
            = 0
    private var buyNum // 数量
            = 0
    /**
     * Has no default value, so setShareListener must run before the share button is tapped, or the
     * click throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ShareForFriendListener
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_friend_pay
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        isNeedFullScreen(true)
        arguments?.apply {
            // Both total and quantity default to 0 when their keys are missing.
            totalPrice = getInt("total",0)
            buyNum = getInt("num",0)
            course = getSerializable("course") as CourseDetail
        }
        binding.tvTotalPrice.text = StringUtils.formatPrice(totalPrice,0.7f)
        binding.tvSkuName.text = course.goodsName
        binding.tvSkuDesc.text = course.courseSubtitle
        binding.tvSkuDesc.visibility = if (course.courseSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Shows the unit sale price followed by × and the quantity; for example, a quantity of 3
        // makes the text end with ×3.
        binding.tvPriceAndNumber.text = "${StringUtils.formatPrice(course.salePrice,1f)}×${buyNum}"
        binding.tvPricePay.text = "实付：${StringUtils.formatPrice(totalPrice,1f)}"
        GlideUtils.getInstance(context)
            .setRoundTransformation(6)
            .setImage(course.courseImgUrl)
            .setPlaceholder(R.drawable.ic_default_1_1)
            .setError(R.drawable.ic_default_1_1)
            .into(binding.ivSkuCover)
        binding.rlContainer.setOnClickListener { dismiss() }
        binding.tvShareForFriend.setOnClickListener {
            listener.onShareToFriendClick()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        createdDialog.window?.apply {
            // The super implementation supplies the Dialog, and only the window size is changed
            // here, to match the parent in both directions.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return createdDialog
    }

    fun setShareListener(listener: ShareForFriendListener) {
        this.listener = listener
    }

    interface ShareForFriendListener {
        fun onShareToFriendClick()
    }

    companion object {
        /**
         * The keys written here must match those read in onCreated: "course", "total" and "num".
         */
        fun newInstance(totalPrice:Int,buyNum:Int,course:CourseDetail):DialogFriendPay {
            val dialogFriendPay = DialogFriendPay()
            val bundle = Bundle()
            bundle.putSerializable("course",course)
            bundle.putInt("total",totalPrice)
            bundle.putInt("num",buyNum)
            dialogFriendPay.arguments = bundle
            return dialogFriendPay
        }
    }
}
