/*
 * Forwards each onScrollChanged call from the base scroll view to an optional listener, after the
 * base handling has run. With no listener set, it behaves like a plain HorizontalScrollView.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可以监听滚动位置的 HorizontalScrollView
 */
public class HorizontalScrollViewEx extends HorizontalScrollView {

    public interface onScrollListener {
        /**
         * Receives the new and old scroll offsets in the order the base method passes them:
         * horizontal, vertical, old horizontal, old vertical.
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is kept: setListener replaces it, and null turns notification off.
     */
    private onScrollListener listener;

    public HorizontalScrollViewEx(Context context) {
        super(context);
    }

    public HorizontalScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(onScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }
}
