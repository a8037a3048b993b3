/*
 * Overrides both measuring and drawing of ImageSpan, so the drawable's bounds, not its intrinsic
 * size, set the span's width and vertical position. The drawable therefore needs its bounds set
 * before the span is laid out.
 */
package com.syremex.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与文字垂直居中的图片 span
 */
public class ImageCenterSpan extends ImageSpan {

    public ImageCenterSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        // fm is null when the caller asks only for the width.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int center = pfm.ascent + fontHeight / 2;
            // Example: ascent -40 and descent 10 give fontHeight 50 and center -15. A 30 px image
            // then sets ascent/top to -30 and descent/bottom to 0, so a taller image grows the
            // line evenly around the text center.
            fm.ascent = fm.top = center - rect.height() / 2;
            fm.descent = fm.bottom = center + rect.height() / 2;
        }
        // The width is the right edge of the bounds, which equals the drawable width when the
        // bounds start at 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Centers the image within the line box: with top 0, bottom 60 and an image height of 30,
        // transY is 15.
        int transY = (bottom - top - d.getBounds().height()) / 2 + top;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
