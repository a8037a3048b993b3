/*
 * Text view that, after setDrawLine(true), draws one diagonal line over its text in color_830200
 * at a 2dp stroke. Every constructor builds the paint once through init.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class TextviewStrike extends AppCompatTextView {
    private Paint paint;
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

    private void init(){
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(),R.color.color_830200));
        paint.setStrokeWidth(ScreenUtil.dip2px(getContext(),2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(drawLine){
            int width = getWidth();
            int height = getHeight();
            // The line runs from the left edge a quarter of the way down to the right edge five
            // sixths of the way down. For a height of 60 that is y 15 to y 50.
            canvas.drawLine(0,height / 4.0f,width,height * 5 / 6.0f,paint);
        }
    }

    public void setDrawLine(boolean drawLine){
        this.drawLine = drawLine;
        // invalidate makes the change show without waiting for some other redraw.
        invalidate();
    }
}
