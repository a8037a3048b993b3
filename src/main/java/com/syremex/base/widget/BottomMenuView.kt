/*
 * Builds a vertical, centered menu tile with an icon above a caption on a background drawable,
 * with both children created in code. All the shorter constructors delegate to the four-argument
 * one, so each construction path ends there. setData then fills the two children from a
 * MeetingInfoMenuConfigList by position: the icon must stay child 0 and the text child 1. Changing
 * the addView order, or adding a child before them, would break the casts in setData.
 */
package com.syremex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syremex.base.R
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList
import com.renrerix.ui.utils.ScreenUtil
class BottomMenuView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.ic_bg_magic)

        // The icon is a 25dp square converted to pixels, with a 5dp margin above it.
        val width = ScreenUtil.dip2px(context, 25f)
        val imageView = ImageViewEx(context).also {
            it.layoutParams = LayoutParams(width, width).also { it ->
                it.topMargin = ScreenUtil.dip2px(context, 5f)
            }
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        val textView = TextView(context).also {
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.gravity = Gravity.CENTER
            it.setTextColor(it.resources.getColor(R.color.white))
            it.textSize = 10f
        }

        addView(imageView)
        addView(textView)
    }

    /**
     * 设置数据
     */
    fun setData(data: MeetingInfoMenuConfigList) {
        // The cast relies on the constructor adding the icon first.
        val imageView = getChildAt(0) as ImageViewEx

        imageView.setImageResource(getIconId(data.menuType))

        val textView = getChildAt(1) as TextView

        textView.text = data.menuName
    }

    /**
     * Maps menuType to a drawable. Types 1, 2 and 3 each pick an icon, and any other value returns
     * 0, which is not a real resource id.
     */
    private fun getIconId(type: Int): Int {
        return when (type) {
            1 -> R.drawable.ic_ai_white
            2 -> R.drawable.ic_trtc_switch_video
            3 -> R.drawable.ic_trtc_speech_to_text
            else -> 0
        }
    }
}
