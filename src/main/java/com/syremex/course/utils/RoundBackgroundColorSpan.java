/*
 * Draws a span of text as a badge with a rounded, colored background: getSize reserves its width,
 * and draw paints the background and then the text using the paint it is given, putting back only
 * that paint's color.
 */
package com.syremex.course.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.renrerix.ui.utils.ScreenUtil;
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;//字体颜色
    private int textSize;
    private Context context;


    public RoundBackgroundColorSpan(Context context, int bgColor, int textColor, int textSize) {
        super();
        this.context = context;
        this.bgColor = bgColor;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The reserved width is the text width, measured with the paint as passed in, plus a fixed
        // 60 pixels. The insets in draw are separate numbers, so changing one side means checking
        // the other.
        return (int) paint.measureText(text, start, end) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Saved so the paint handed in by the layout gets its own color back after the badge is
        // drawn.
        int color = paint.getColor();

        paint.setColor(bgColor);
        paint.setTextSize(ScreenUtil.dp2px(context, textSize));

        canvas.drawRoundRect(
                new RectF(
                        x+ScreenUtil.dip2px(context, 4),
                        top + ScreenUtil.dip2px(context, 2),
                        x + (int) paint.measureText(text, start, end) + ScreenUtil.dip2px(context, 16),
                        bottom - ScreenUtil.dip2px(context, 2)),
                15,
                15,
                paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 32,
                y - 8, paint);
        paint.setColor(color);
    }
}
