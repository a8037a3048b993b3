/*
 * Object for JavaScript in a WebView: the annotated jsCallAppParam forwards its JSON string to the
 * registered IJsCallback, and does nothing while none is set.
 */
package com.syremex.trtcbase.webview

import android.webkit.JavascriptInterface

import java.io.Serializable

class JsInvokeVerifyWebview: Serializable {
    var jsCallback: IJsCallback? = null

    interface IJsCallback {
        fun getJsInfo(json: String)
    }

    @JavascriptInterface
    fun jsCallAppParam(json: String) {
        jsCallback?.getJsInfo(json)
    }

    fun setJsInInvoke(jsCallback: IJsCallback) {
        this.jsCallback = jsCallback
    }
}
