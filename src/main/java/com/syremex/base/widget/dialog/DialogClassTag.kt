/*
 * Shows a bottom sheet with the names of ClassJoinCategory.Category items on a five-row wheel, and
 * reports the chosen category and its index to a listener. setCategoryList must be called before
 * the view is created, because onCreated reads that lateinit list to build the wheel.
 * setSelectPosition is optional and defaults to the first entry. The wheel is built in code and
 * appended to llDialog, whose height is fixed at 200dp.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.syremex.base.R
import com.syremex.base.databinding.DialogIndustriesBinding
import com.syremex.base.model.course.ClassJoinCategory
import com.renrerix.ui.utils.ScreenUtil
import jsc.kit.wheel.base.IWheel
import jsc.kit.wheel.base.WheelItem
import jsc.kit.wheel.base.WheelItemView

/**
 * 行业选择
 */
class DialogClassTag : BaseDialogFragment<DialogIndustriesBinding>() {
    private lateinit var  itemViewLeft: WheelItemView
    private lateinit var  categoryList: List<ClassJoinCategory.Category>
    /**
     * The index preselected on the wheel in onCreated, which is not updated as the user scrolls.
     */
    private  var selectPosition: Int = 0
    private var industriesListener: ((ClassJoinCategory.Category,Int) -> Unit)? = null

    fun setCategoryList(category: List<ClassJoinCategory.Category>) {
        this.categoryList = category
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    override fun getContentView(): Int {
        return R.layout.dialog_industries
    }

    /**
     * Same window setup as in DialogArea, except that cancel on outside touch is set to true
     * directly rather than read from setCanceledOnTouchOutside().
     */
    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(true)
            if (it.window != null) {
                it.window!!.setBackgroundDrawableResource(R.color.transparent)

                val params = it.window!!.attributes
                params.gravity = Gravity.BOTTOM
                params.width = ScreenUtil.getScreenWidth(context)
                it.window!!.setLayout(params.width, params.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        val context = this.context

        itemViewLeft = WheelItemView(context)
        binding.llDialog.layoutParams.height= ScreenUtil.dp2px(context, 200f)
        itemViewLeft.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36f))
        itemViewLeft.setTextSize(18f)
        itemViewLeft.setShowCount(5)
        itemViewLeft.wheelView.setWheelRotationX(0f)

        // Creates one WheelItem per category in list order, so the wheel's selected index is also
        // an index into categoryList.
        val wheelItems:Array<IWheel> = Array(categoryList.size){index->
            WheelItem(categoryList[index].categoryName)
        }
        itemViewLeft.setItems(wheelItems)
        binding.llDialog.addView(itemViewLeft)
        itemViewLeft.setSelectedIndex(selectPosition)

        binding.dialogHead.dialogTitleText.text = "选择地区"
        binding.dialogHead.viewLine.layoutParams.height = ScreenUtil.dp2px(context, 1f)

        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogHead.btnSubmit.setOnClickListener {
            // Without a listener, submit neither reports nor dismisses.
            if (industriesListener != null) {
                val selectIndex = categoryList[itemViewLeft.selectedIndex]
                // The listener gets both the category and its position, so index 2 yields
                // categoryList[2] and 2.
                industriesListener?.invoke(selectIndex, itemViewLeft.selectedIndex)
                dismiss()
            }
        }
    }

    fun setIndusListener(onClickTagListener:  (ClassJoinCategory.Category,Int)->Unit) {
        this@DialogClassTag.industriesListener = onClickTagListener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
