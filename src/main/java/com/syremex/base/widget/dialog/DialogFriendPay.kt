/*
 * Shows a full-screen summary of a course purchase that the buyer can send to a friend for
 * payment. newInstance packs the course, total price and quantity into the fragment arguments.
 * onCreated unpacks them, fills the price, name, subtitle and cover views, and wires two taps: the
 * background dismisses the dialog, and the share button calls the listener. The dialog must be
 * built through newInstance, because course is read only from the arguments.
 */
package com.syremex.base.widget.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.syremex.base.R
import com.syremex.base.databinding.DialogFriendPayBinding
import com.syremex.base.model.course.CourseDetail
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.StringUtils

/**
 * 在购买商品时，发送给好友支付提醒的弹窗
 */
class DialogFriendPay : BaseDialogFragment<DialogFriendPayBinding>() {
    private var totalPrice = 0 // 总价
    private var buyNum = 0 // 购买份数
    private lateinit var course: CourseDetail // 课程
    /**
     * Must be set with setShareListener before the share button is tapped, because reading an
     * unset lateinit throws.
     */
    lateinit var listener: ShareForFriendListener//点击分享按钮后

    companion object {
        /**
         * The keys course, total and num written here are the ones onCreated reads back.
         */
        fun newInstance(totalPrice: Int, buyNum: Int, course: CourseDetail): DialogFriendPay {
            return DialogFriendPay().apply {
                val bundle = Bundle().apply {
                    putSerializable("course", course)
                    putInt("total", totalPrice)
                    putInt("num", buyNum)
                }
                arguments = bundle
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_friend_pay
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        isNeedFullScreen(true)

        arguments?.let {
            totalPrice = it.getInt("total", 0)
            buyNum = it.getInt("num", 0)
            // If arguments are missing, this block is skipped and course stays uninitialized, so
            // the lines below would throw.
            course = it.getSerializable("course") as CourseDetail
        }
        // Uses the same totalPrice as the paid line below, but passes a factor of 0.7f instead of
        // 1f.
        binding.tvTotalPrice.text = StringUtils.formatPrice(totalPrice, 0.7f) // 支付价格
        binding.tvSkuName.text = course.goodsName // 商品名
        binding.tvSkuDesc.text = course.courseSubtitle // 课程的副标题
        // A null or empty subtitle hides the line instead of leaving a blank gap.
        binding.tvSkuDesc.visibility = if (course.courseSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Example: with buyNum 2, this shows the formatted sale price followed by ×2.
        binding.tvPriceAndNumber.text = StringUtils.formatPrice(course.salePrice, 1f).append("×").append(buyNum.toString()) // 商品单价和数量
        binding.tvPricePay.text = "实付：${StringUtils.formatPrice(totalPrice, 1f)}" // 实付
        GlideUtils.getInstance(context)
            .setRoundTransformation(6)
            .setImage(course.courseImgUrl)
            .setPlaceholder(R.drawable.ic_default_1_1)
            .setError(R.drawable.ic_default_1_1)
            .into(binding.ivSkuCover)

        binding.rlContainer.setOnClickListener {//点击空白区域消失
            dismiss()
        }
        binding.tvShareForFriend.setOnClickListener {//分享给好友
            listener.onShareToFriendClick()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // Stretching the window over the whole screen lets rlContainer cover everything, so a tap
        // outside the card lands on it and dismisses.
        createdDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置window属性
        return createdDialog
    }

    interface ShareForFriendListener {
        fun onShareToFriendClick()
    }

    fun setShareListener(listener: ShareForFriendListener) {
        this.listener = listener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }


}
