/*
 * A replacement span that measures and draws its text at a fixed pixel size and centres it in the
 * line instead of using the line's baseline. getSize and draw both get their paint from getPaint,
 * so the measured width matches what is drawn.
 */
package com.syremex.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 以指定字号绘制、在行内垂直居中的文字 span
 */
public class VerticalAlignTextSpan extends ReplacementSpan {

    private final int textSize;

    /**
     * @param textSize 字号（px）
     */
    public VerticalAlignTextSpan(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Works on a copy so that the size change never alters the paint the layout passes to the
     * surrounding text.
     */
    private Paint getPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) getPaint(paint).measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = getPaint(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        //文字中线对齐行的中线
        int baseline = (top + bottom) / 2 - (fm.descent + fm.ascent) / 2;
        // With top 0, bottom 40, ascent -30 and descent 10, baseline = 20 - (-10) = 30, so the
        // glyphs run from 0 to 40.
        canvas.drawText(text, start, end, x, baseline, p);
    }
}
