// Stand-in for Tencent X5 WebViewCallbackClient (not served).
package com.tencent.smtt.sdk;

import android.view.MotionEvent;
import android.view.View;

public interface WebViewCallbackClient {
    void computeScroll(View view);

    void invalidate();

    boolean dispatchTouchEvent(MotionEvent event, View view);

    boolean onInterceptTouchEvent(MotionEvent event, View view);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    void onScrollChanged(int l, int t, int oldl, int oldt, View view);

    boolean onTouchEvent(MotionEvent event, View view);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);
}
