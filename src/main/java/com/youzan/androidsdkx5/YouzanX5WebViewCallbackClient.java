/*
 * Forwards the scroll and touch callbacks of the SDK WebView back to that view's own super_
 * implementations, so its default scrolling and touch handling run unchanged. The view argument
 * passed to each callback is not used; all calls go to the WebView given at construction.
 */
package com.youzan.androidsdkx5;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

public class YouzanX5WebViewCallbackClient implements WebViewCallbackClient{
    /**
     * Must be non-null, since every forwarding method dereferences it.
     */
    WebView webView;

    public YouzanX5WebViewCallbackClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void computeScroll(View view) {
        webView.super_computeScroll();
    }

    @Override
    public void invalidate() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        // The returned boolean tells the caller whether the event was consumed, as reported by the
        // default dispatch.
        return webView.super_dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return webView.super_onInterceptTouchEvent(event);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        webView.super_onOverScrolled(scrollX,scrollY,clampedX,clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        webView.super_onScrollChanged(l, t,oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return webView.super_onTouchEvent(event);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.super_overScrollBy(deltaX,deltaY,scrollX,scrollY,scrollRangeX,scrollRangeY,maxOverScrollX,maxOverScrollY,isTouchEvent);
    }
}
