/*
 * A WebView whose height follows its content up to a cap in pixels. setMaxHeight stores the cap
 * and requests layout, and onMeasure then replaces the parent's height spec with AT_MOST the cap.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 高度随内容、但不超过 maxHeight（px）的 WebView
 */
public class WebViewMaxHeight extends WebViewEx {

    private int maxHeight;

    public WebViewMaxHeight(Context context) {
        super(context);
    }

    public WebViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap of 0 or less, the default, keeps the parent's spec; a positive cap replaces it,
        // e.g. cap 600 under a 400px parent still allows 600.
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
