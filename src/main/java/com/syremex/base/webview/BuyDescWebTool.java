/*
 * Prepares a WebView for the course purchase description. It clears caches and all cookies,
 * applies the shared settings and user agent suffix, then loads the description URL with the
 * course id as a parameter.
 */
package com.syremex.base.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.syremex.base.constant.ConstantUrl;

/**
 * 购课说明: 把课程的购课说明页(ConstantUrl.buyDesc)加载进购买页的 webview
 */
public class BuyDescWebTool {

    public static void loadDesc(Activity activity, WebView webView, int courseId) {
        WebTools.clearCache(activity, webView, "coursebuy");
        WebTools.initWebView(webView);
        webView.loadUrl(ConstantUrl.buyDesc.put("courseId", courseId).url());
    }
}
