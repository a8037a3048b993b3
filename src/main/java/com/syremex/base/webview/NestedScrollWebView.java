/*
 * WebView that acts as a nested-scrolling child for vertical drags. Each move is first offered to
 * the nested parent, the remainder goes to the WebView's own scrolling, and whatever the WebView
 * could not scroll is offered to the parent again. Every nested-scroll method is forwarded to a
 * NestedScrollingChildHelper. Touch coordinates are corrected by how far the view itself moved on
 * screen, which is tracked in nestedOffsetY.
 */
package com.syremex.base.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 可嵌套滚动的 WebView: 纵向滑动先交给外层 (如 CoordinatorLayout) 处理, 余下的自己滚动
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * Reused out-arrays: scrollConsumed receives what the parent consumed, and scrollOffset
     * receives how far this view moved in its window during a dispatch; index 1 is the vertical
     * axis.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    private int lastY;
    /**
     * Total vertical on-screen shift of this view since the last down event, added to every copied
     * event so the WebView sees steady coordinates.
     */
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy is shifted and passed to super so the caller's event keeps its own location; the
        // copy is recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, e.g. lastY 500 and eventY 480 give 20; if the
                // parent consumes 12, 8 remain for the WebView.
                int deltaY = lastY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // Subtracting the view's own shift keeps the next delta relative to the content
                // rather than to the moved view.
                lastY = eventY - scrollOffset[1];
                int oldY = getScrollY();
                result = super.onTouchEvent(event);
                int scrolledY = getScrollY() - oldY;
                // The part of deltaY the WebView did not scroll goes to the parent as unconsumed,
                // e.g. 8 requested and 5 scrolled leaves 3.
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(event);
                lastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            // Every other action, such as up or cancel, ends the nested scroll after super has
            // handled it.
            default:
                result = super.onTouchEvent(event);
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
