/*
 * Draws one diagonal line over the text of a text view when a flag is set, using a paint that
 * every constructor prepares through init. setDrawLine stores the flag and forces a redraw, and
 * onDraw reads the flag on each pass.
 */
package com.syremex.trtcbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syremex.trtcbase.R;
import com.renrerix.ui.utils.ScreenUtil;

public class TextviewStrike extends AppCompatTextView {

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


    private Paint paint;

    private void init() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_830200));
        // The 2 dp stroke width is converted to pixels for the current screen density.
        paint.setStrokeWidth(ScreenUtil.dip2px(getContext(), 2));
    }

    /**
     * Defaults to false, so no line appears until setDrawLine(true) is called.
     */
    private boolean drawLine;

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the line lands on top of it.
        super.onDraw(canvas);
        if (drawLine) {
            int dx = getWidth();
            int dy = getHeight();

            float startX = 0;
            // Example: a height of 60 px gives a line from (0, 15) to (width, 50), sloping down
            // from left to right.
            float startY = dy / 4f;

            float stopX = dx;
            float stopY = dy * 5 / 6f;

            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    public void setDrawLine(boolean drawDeleteLine) {
        drawLine = drawDeleteLine;
        // invalidate makes the new flag show without waiting for some other redraw.
        invalidate();
    }


}
