/*
 * A WebView subclass whose three constructors only pass through to WebView. It gives layouts and
 * subclasses such as WebViewMaxHeight a shared type.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 页面里嵌的 WebView（设置由 WebTools.initWebView 统一完成）
 */
public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
