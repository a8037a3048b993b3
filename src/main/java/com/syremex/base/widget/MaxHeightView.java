/*
 * Caps the height used to measure the FrameLayout. A positive mMaxHeight wins; otherwise the cap
 * is the screen height times mMaxRatio, which defaults to 0.6. Setting a ratio clears any fixed
 * height, and both setters request a new layout.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 限制最大高度的布局：设置了 mMaxHeight（px）时按它，否则按屏幕高度的 mMaxRatio
 */
public class MaxHeightView extends FrameLayout {

    private float mMaxRatio = 0.6f;
    private float mMaxHeight;

    public MaxHeightView(Context context) {
        super(context);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmMaxHeight(float mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
        requestLayout();
    }

    public void setmMaxRatio(float mMaxRatio) {
        this.mMaxRatio = mMaxRatio;
        this.mMaxHeight = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 2000 px screen with ratio 0.6 and no fixed height gives a max of 1200.
        int max = (int) (mMaxHeight > 0 ? mMaxHeight : getResources().getDisplayMetrics().heightPixels * mMaxRatio);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified spec or one larger than max becomes AT_MOST max, so the content can still
        // be shorter. A spec already at or under max is passed through unchanged, mode included.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightSize > max) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
