/*
 * Subclass of the com.tencent.smtt.sdk WebView whose constructors each forward their arguments
 * unchanged to the matching superclass constructor, so it can be inflated from XML or created in
 * code just like the base view.
 */
package com.syremex.base.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class X5WebViewEx extends WebView{

    private  Context _context;

    public X5WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5WebViewEx(Context context) {
        super(context);
    }

    public X5WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the extra settings map and private-browsing flag straight through to the superclass.
     */
    public X5WebViewEx(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> maps,
                       boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, maps, privateBrowsing);
    }

    public X5WebViewEx(Context context, boolean privateBrowsing) {
        super(context, privateBrowsing);
    }

    private void init(Context context) {
        _context = context;
    }

}
