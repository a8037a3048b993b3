/*
 * A TextView that draws its text one character per row, from top to bottom. onMeasure keeps the
 * normal measured width and sets the height from character count and line height; onDraw centres
 * each character horizontally and steps down by that same line height. Both use textPaint, whose
 * colour, size and typeface are copied once at construction. Only setVerticalTextColor changes it
 * later, so a later setTextColor or setTextSize call does not affect what is drawn.
 */
package com.syremex.trtcbase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = currentTextColor
        textSize = this@VerticalTextView.textSize
        typeface = this@VerticalTextView.typeface
    }

    /**
     * super.onDraw is not called, so the usual horizontal text is never drawn; only the characters
     * drawn below are shown.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        // 獲取文字的寬度
        val textWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight

        // 獲取文字的高度
        val textHeight = measuredHeight - compoundPaddingTop- compoundPaddingBottom

        val staticLayout = StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)

        // 設置垂直方向繪製
        val charHeight = textPaint.descent() - textPaint.ascent()

        // 繪製文本內容
        for (i in text.indices) {
            val character = text[i]
            // Each character is centred in the content width; with a width of 100 and a 30 px
            // glyph, x is 35 plus the left padding.
            val x = (textWidth - textPaint.measureText(character.toString())) / 2 + compoundPaddingLeft
            // Row i's baseline is i line heights down, plus -ascent (ascent is negative) so that
            // the first glyph's top meets the top padding.
            val y = charHeight * i + -textPaint.ascent() + compoundPaddingTop
            canvas.drawText(character.toString(), x, y, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 按字数计算文字的总高度
        val textHeight = textPaint.descent() - textPaint.ascent()
        // The measured height is one line per character, for example 38 px × 5 = 190, plus top
        // and bottom padding; the width is left as measured.
        val textWidth = textHeight * text.length
        // 设置测量尺寸
        setMeasuredDimension(measuredWidth, textWidth.toInt() + compoundPaddingTop + compoundPaddingBottom)
    }

    /**
     * This changes only the private paint and redraws, so the new colour appears without touching
     * the TextView's own colour.
     */
    fun setVerticalTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }
}
