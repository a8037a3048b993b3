/*
 * Builds one bottom menu entry as a vertical stack: a 25dp icon above a small white label, both
 * created in the constructor. Every setData overload fills them by child position, so the icon
 * must stay child 0 and the label child 1. The icon can come from a drawable id, a URL, or a menu
 * config whose menuType is mapped to a built-in drawable.
 */
package com.syremex.audiobase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renrerix.ui.widget.ImageViewEx2
import com.syremex.audiobase.R
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList
import com.renrerix.ui.utils.ScreenUtil

/**
 * 底部菜单栏
 */
class BottomMenuView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors all funnel into the four-argument one, which does the actual setup.
     */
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

        // The 25dp size and 5dp top margin are converted to pixels for the current screen density.
        val icon = ImageViewEx2(context)
        val iconSize = ScreenUtil.dip2px(context, 25f)
        val layoutParams = LayoutParams(iconSize, iconSize)
        layoutParams.setMargins(0, ScreenUtil.dip2px(context, 5f), 0, 0)
        icon.layoutParams = layoutParams
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addView(icon)

        val name = TextView(context)
        name.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        name.gravity = Gravity.CENTER
        name.setTextColor(name.resources.getColor(R.color.white))
        name.textSize = 10f
        addView(name)
    }

    /**
     * Picks the icon from menuType through getIconId and uses menuName as the label.
     */
    fun setData(data: MeetingInfoMenuConfigList) {
        (getChildAt(0) as ImageViewEx2).setImageResource(getIconId(data.menuType))
        (getChildAt(1) as TextView).text = data.menuName
    }

    fun setData(iconId: Int, text: String) {
        (getChildAt(0) as ImageViewEx2).setImageResource(iconId)
        (getChildAt(1) as TextView).text = text
    }

    /**
     * The icon is fetched through ImageViewEx2.load rather than from local resources.
     */
    fun setData(iconUrl: String, text: String) {
        (getChildAt(0) as ImageViewEx2).load(iconUrl)
        (getChildAt(1) as TextView).text = text
    }

    private fun getIconId(type: Int): Int {
        // Types 1, 2 and 3 map to their own drawables; any other type gives 0, which is not a
        // drawable id.
        return when (type) {
            1 -> R.drawable.ic_ai_white
            2 -> R.drawable.ic_trtc_switch_video
            3 -> R.drawable.ic_trtc_speech_to_text
            else -> 0
        }
    }

}
