/*
 * RecyclerView whose bottom fading-edge strength is always 0. The shorter constructors chain to
 * the three-argument one with defStyle 0.
 */
package com.syremex.trtcbase.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

//去掉RecyclerView底部的渐变边缘
class AlphaRecyclerView: RecyclerView {

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
