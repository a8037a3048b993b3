/*
 * RecyclerView whose bottom edge never fades; the other edges keep RecyclerView's usual fading
 * behavior.
 */
package com.syremex.base.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * 底部不显示渐隐边缘的recyclerView
 */
class AlphaRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Reporting 0 strength removes the bottom fade at every scroll position.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
