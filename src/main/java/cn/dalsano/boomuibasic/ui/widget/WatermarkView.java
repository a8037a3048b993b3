/*
 * A Drawable that repeats one line of text over a grid rotated about the centre of its bounds, for
 * use as a background. The grid spacing grows with the text: rows are step/2 apart and copies
 * within a row are step apart. Alpha and colour filter go straight to the single paint, and the
 * drawable always reports itself as translucent.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A background that tiles the watermark text over its bounds, rotated by the given degrees.
 */
public class WatermarkView extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;
    private final int mDegrees;

    public WatermarkView(Context context, String text, int degrees, int fontSizeSp, int colorId) {
        mText = text == null ? "" : text;
        mDegrees = degrees;
        mPaint.setColor(ContextCompat.getColor(context, colorId));
        // The font size in sp becomes pixels through scaledDensity, so it follows the user's font
        // scale.
        mPaint.setTextSize(fontSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float textWidth = mPaint.measureText(mText);
        // The spacing is 1.5 times the larger of the text width and the text size. For example,
        // text 200px wide at 40px gives a step of 300 and rows 150 apart.
        float step = Math.max(textWidth, mPaint.getTextSize()) * 1.5f;
        // Empty text with a zero font size gives a step of 0, and without this return the loops
        // would never advance.
        if (step <= 0) {
            return;
        }
        canvas.save();
        canvas.rotate(mDegrees, bounds.exactCenterX(), bounds.exactCenterY());
        // the rotated text has to cover the corners too, so the grid spans the diagonal
        float diagonal = (float) Math.hypot(bounds.width(), bounds.height());
        // The grid covers the centre plus or minus the diagonal on both axes, so every point of
        // the bounds stays covered at any rotation angle.
        for (float y = bounds.exactCenterY() - diagonal; y < bounds.exactCenterY() + diagonal; y += step / 2) {
            for (float x = bounds.exactCenterX() - diagonal; x < bounds.exactCenterX() + diagonal; x += step) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
