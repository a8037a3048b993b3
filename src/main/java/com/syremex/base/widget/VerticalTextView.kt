/*
 * Draws text as a vertical column, one character per row, with each character centered
 * horizontally. Drawing uses a private TextPaint that copies the view's color, size and typeface
 * once, at construction. A later change to the view's own text size or typeface does not reach
 * that paint, and only setVerticalTextColor changes its color. onMeasure sets the height to match
 * the rows that onDraw lays out.
 */
package com.syremex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)


    private val textPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    init {
        textPaint.apply {
            color = currentTextColor
            textSize = this@VerticalTextView.textSize
            typeface = this@VerticalTextView.typeface
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val width = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        val height = measuredHeight - compoundPaddingTop - compoundPaddingBottom

        val staticLayout = StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false)
        // A row is one font line tall, descent minus the negative ascent, which is the same
        // per-character height that onMeasure uses.
        val lineHeight = textPaint.descent() - textPaint.ascent()
        for (i in text.indices) {
            val char = text[i].toString()
            val charWidth = textPaint.measureText(char)
            // Centers each glyph within the content width between the left and right compound
            // paddings.
            val xPos = (width - charWidth) / 2 + compoundPaddingLeft
            // Gives the baseline of row i. Adding -ascent puts the top of the first glyph at the
            // top padding. For example, with ascent -20 and descent 5, row 2 sits at 2*25+20 = 70
            // px below the padding.
            val yPos = i * lineHeight + (-textPaint.ascent()) + compoundPaddingTop
            canvas.drawText(char, xPos, yPos, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height becomes one line height per character plus the vertical padding and replaces the
        // measured height, while the width is kept. Empty text gives just the vertical padding.
        val height = (textPaint.descent() - textPaint.ascent()) * text.length
        setMeasuredDimension(measuredWidth, height.toInt() + compoundPaddingTop + compoundPaddingBottom)
    }


    /**
     * Only the private paint changes, so the TextView's own text color stays as it was.
     */
    fun setVerticalTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }
}
