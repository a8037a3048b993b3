// Stand-in for Tencent X5 (TBS) WebView (not served): the system WebView, with the super_* entry points the X5 callback client calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Map;

/**
 * The X5 SDK's WebView is a FrameLayout that wraps either its own core or a system WebView; this
 * stub is the system WebView itself, so each super_ method reaches it directly.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The X5 init parameters and private browsing are not supported by the system WebView. */
    public WebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> maps, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr);
    }

    public WebView(Context context, boolean privateBrowsing) {
        super(context);
    }

    public void super_computeScroll() {
        super.computeScroll();
    }

    public boolean super_dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public boolean super_onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public boolean super_onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                      int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
