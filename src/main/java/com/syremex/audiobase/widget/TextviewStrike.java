/*
 * Text view that can draw a single diagonal line over its text. The line uses the color_830200
 * color and a 2dp stroke, and it appears only after setDrawLine(true).
 */
package com.syremex.audiobase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syremex.audiobase.R;
import com.renrerix.ui.utils.ScreenUtil;

public class TextviewStrike extends androidx.appcompat.widget.AppCompatTextView {
    private Paint paint;
    /**
     * Defaults to false, so a new view draws no line until setDrawLine is called.
     */
    private boolean drawLine;
    public TextviewStrike(Context context) {
        super(context);
        init();
    }

    public TextviewStrike(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextviewStrike(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_830200));
        paint.setStrokeWidth(ScreenUtil.dip2px(getContext(),2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawLine) {
            final int width = getWidth();
            final int height = getHeight();
            // The line is drawn after the text, so it lies on top of it. It runs from the left
            // edge at a quarter of the height down to the right edge at five sixths of the height.
            // For example, a height of 60 gives a line from (0,15) to (width,50).
            canvas.drawLine(0,  height / 4f, width, height * 5 / 6f, paint);
        }
    }

    public void setDrawLine(boolean drawLine) {
        this.drawLine = drawLine;
        // invalidate asks for a redraw so the change shows without waiting for some other update.
        invalidate();
    }
}
