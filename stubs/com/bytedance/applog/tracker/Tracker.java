// Stand-in for ByteDance applog Tracker (not served): the analytics hooks record nothing; loadUrl/loadDataWithBaseURL still load.
package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;

public class Tracker {

    /**
     * The three analytics hooks are empty here; the SDK's Tracker records these clicks and page
     * progress as events.
     */
    public static void onClick(View view) {
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onProgressChanged(WebChromeClient client, WebView view, int newProgress) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
