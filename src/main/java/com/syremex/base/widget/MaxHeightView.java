package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that never grows taller than a maximum: a fixed height in px, or a ratio of the
 * screen height.
 */
public class MaxHeightView extends FrameLayout {

    private float mMaxHeight = 0;
    private float mMaxRatio = 0;

    public MaxHeightView(Context context) {
        super(context);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmMaxHeight(float maxHeight) {
        this.mMaxHeight = maxHeight;
        requestLayout();
    }

    public void setmMaxRatio(float maxRatio) {
        this.mMaxRatio = maxRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float max = mMaxHeight > 0 ? mMaxHeight
                : mMaxRatio > 0 ? getResources().getDisplayMetrics().heightPixels * mMaxRatio : 0;
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) max, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
