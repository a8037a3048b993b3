/*
 * Shows a full-width dialog at the bottom of the screen with a wheel of category names and reports
 * the selected category with its index. The caller must call setCategoryList before the dialog is
 * created, and may call setSelectPosition to preselect a row. onCreated builds the wheel from that
 * list, and submit reads the wheel's selected index back into the same list.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.syremex.audiobase.R
import com.syremex.audiobase.databinding.AudiomoudleDialogIndustriesBinding
import com.syremex.base.model.course.ClassJoinCategory.Category
import com.renrerix.ui.utils.ScreenUtil

import jsc.kit.wheel.base.WheelItem
import jsc.kit.wheel.base.WheelItemView

class DialogClassTag : BaseDialogFragment<AudiomoudleDialogIndustriesBinding>() {
    /**
     * lateinit, so creating the dialog without setting it throws when onCreated reads it.
     */
    private lateinit var categoryList: List<Category>
    fun setCategoryList(category: List<Category>) {
        this.categoryList = category

    }

    /**
     * Wheel index chosen when the dialog opens; 0 selects the first category.
     */
    private var selectPosition: Int = 0
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition

    }

    private lateinit var itemViewLeft: WheelItemView
    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_industries
    }


    /**
     * Same bottom, full-width placement as the area dialog; touches outside always cancel.
     */
    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(true)
            val window = window?.also {
                it.setBackgroundDrawableResource(R.color.transparent)
            }
            window?.apply {
                val params = attributes
                // 底部全宽显示 dialog
                params.gravity = Gravity.BOTTOM
                params.width = (ScreenUtil.getScreenWidth(this@DialogClassTag.context))
                setLayout(params.width, params.height)
            }
        }
    }


    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        itemViewLeft = WheelItemView(context)
        // Gives the wheel container a fixed 200dp height.
        binding.llDialog.layoutParams.height = ScreenUtil.dp2px(context, 200f)
        //子元素间隔
        itemViewLeft.setItemVerticalSpace(ScreenUtil.dip2px(getContext(), 36f))
        //字体大小
        itemViewLeft.setTextSize(18f)
        //单页的数量
        itemViewLeft.setShowCount(5)

        //旋转的角度
        itemViewLeft.getWheelView().setWheelRotationX(0f)
        // One wheel item per category in list order, so a wheel index is also a categoryList
        // index.
        itemViewLeft.setItems(Array(categoryList.size) {
            WheelItem(
                categoryList[it].categoryName
            )
        })

        binding.llDialog.addView(itemViewLeft)
        // Runs after the items are set so that the index refers to an existing row.
        itemViewLeft.setSelectedIndex(selectPosition)


        binding.dialogHead.dialogTitleText.text = "选择地区"


        binding.dialogHead.viewLine.layoutParams.height = ScreenUtil.dp2px(context, 1f)

        binding.dialogHead.btnCancel.setOnClickListener { dismiss() }
        binding.dialogHead.btnSubmit.setOnClickListener {
            // Without a listener the tap is ignored and the dialog stays open.
            industriesListener?.let {listener ->
                val item =
                    categoryList[itemViewLeft.getSelectedIndex()]
                listener.invoke(item, itemViewLeft.getSelectedIndex())
                dismiss()
            }
        }
    }

    private var industriesListener: ((entity: Category, position: Int) -> Unit)? = null

    fun setIndusListener(onClickTagListener: (entity: Category, position: Int) -> Unit) {
        this.industriesListener = onClickTagListener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
