/*
 * Draws an arc whose length follows a 0 to 100 progress value, starting from the top of the view.
 * Each setter stores its value and calls invalidate, so onDraw repaints with the current colour,
 * progress and direction.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows how much of a countdown is left, in percent.
 */
public class CountdownProgressbar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress;
    private boolean mClockwise;
    private int mColor = Color.parseColor("#216BFF");

    public CountdownProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 4dp converted to pixels; onDraw uses half of it as the oval inset.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * 1 draws the ring in the warning colour, anything else in the normal one.
     */
    public void setDoughnutColors(int type) {
        mColor = Color.parseColor(type == 1 ? "#FF742E" : "#216BFF");
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 150 draws a full ring and -5 draws nothing.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setClockwise(boolean clockwise) {
        mClockwise = clockwise;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth() / 2;
        // The stroke is centred on the oval edge, so insetting by half its width keeps the whole
        // stroke inside the view.
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mPaint.setColor(mColor);
        float sweep = 360f * mProgress / 100;
        // Starts at -90 degrees (12 o'clock); e.g. progress 25 gives a sweep of 90, ending at 3
        // o'clock when clockwise or at 9 o'clock when negated.
        canvas.drawArc(mOval, -90, mClockwise ? sweep : -sweep, false, mPaint);
    }
}
