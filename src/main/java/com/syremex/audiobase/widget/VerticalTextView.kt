/*
 * Draws its text one character per row from top to bottom, each character centered across the
 * content width. It paints with its own TextPaint, which copies the view's text color, size and
 * typeface once at creation, so later changes to those view properties do not reach the drawing;
 * only setVerticalTextColor updates that paint. onMeasure keeps the width it is given and sets the
 * height from the row count.
 */
package com.syremex.audiobase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.typeface = typeface
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        // Content width inside the compound padding, used to center each character.
        val x: Int = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        val y: Int = measuredHeight - compoundPaddingTop - compoundPaddingBottom

        val layout =
            StaticLayout(
                text,
                textPaint,
                x,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false
            )

        //计算每一个字之间间隔
        val line = (textPaint.descent() - textPaint.ascent())

        for (i in 0 until text.length) {
            val c = text[i]
            //计算每个字的位置，x水平居中，y按行依次向下
            val cx: Float =
                (x - textPaint.measureText(c.toString())) / 2 + compoundPaddingLeft
            // Example: ascent -16 and descent 4 give 20px rows; the third character (i = 2) sits
            // at 40 + 16 + top padding, on its baseline.
            val cy: Float = (i * line) + (-textPaint.ascent()) + compoundPaddingTop
            canvas.drawText(c.toString(), cx, cy, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is one row per character, e.g. a 20px row and 4 characters gives 80px. Top and
        // bottom padding are added.
        val height: Int =
            ((textPaint.descent() - textPaint.ascent()) * text.length).toInt() +
                compoundPaddingTop + compoundPaddingBottom
        // The measured width is left as measured by the superclass; only the height is replaced.
        setMeasuredDimension(measuredWidth, height)
    }

    // 设置垂直文字的颜色
    fun setVerticalTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }
}
