/*
 * A vertical menu button whose init adds exactly two children: an ImageViewEx icon at index 0 and
 * a TextView label at index 1. Each setData overload finds these by position and casts them, so
 * adding or reordering children in init breaks all three overloads. Callers choose the icon
 * source: a menu config whose menuType is mapped through getIconId, a drawable id, or a URL passed
 * to ImageViewEx.load.
 */
package com.syremex.trtcbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syremex.base.widget.ImageViewEx
import com.syremex.trtcbase.R
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList
import com.renrerix.ui.utils.ScreenUtil

class BottomMenuView: LinearLayout {

    constructor(context: Context): this(context, null)
    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

    init {
        orientation = VERTICAL
        gravity=Gravity.CENTER
        setBackgroundResource(R.drawable.ic_bg_magic)
        // The icon is a 25 dp square with a 5 dp top margin, and CENTER_INSIDE keeps larger images
        // within that square.
        val dip2px = ScreenUtil.dip2px(context, 25f)
        addView(ImageViewEx(context).also {
            LayoutParams(dip2px, dip2px).apply {
               topMargin = ScreenUtil.dip2px(context, 5f)
               it.layoutParams = this
               it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        })

        addView(TextView(context).also {
            // The label wraps its content and is centred in white 10 sp text.
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).let{ lp1->
                it.layoutParams = lp1
                it.gravity = Gravity.CENTER
                it.setTextColor(it.resources.getColor(R.color.white))
                it.textSize = 10f
            }
        })
    }

    fun setData(data: MeetingInfoMenuConfigList) {
        (getChildAt(0) as ImageViewEx).setImageResource(getIconId(data.menuType))
        (getChildAt(1) as TextView).text = data.menuName
    }

    fun setData(iconId: Int, text: String) {
        (getChildAt(0) as ImageViewEx).setImageResource(iconId)
        (getChildAt(1) as TextView).text = text
    }

    fun setData(iconUrl: String, text: String) {
        (getChildAt(0) as ImageViewEx).load(iconUrl)
        (getChildAt(1) as TextView).text = text
    }

    /**
     * Only menuType 1, 2 and 3 map to drawables; any other type yields 0 instead of a drawable id.
     */
    private fun getIconId(type: Int): Int {
        return when(type) {
            1 -> R.drawable.ic_ai_white
            2 -> R.drawable.ic_trtc_switch_video
            3 -> R.drawable.ic_trtc_speech_to_text
            else -> 0
        }
    }

}
