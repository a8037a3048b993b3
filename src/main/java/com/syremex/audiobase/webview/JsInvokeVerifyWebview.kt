/*
 * Bridges a WebView page to native code: when the page calls jsCallAppParam with a JSON string,
 * the string goes to whichever IJsCallback was last set.
 */
package com.syremex.audiobase.webview

import android.webkit.JavascriptInterface

import java.io.Serializable

class JsInvokeVerifyWebview : Serializable {

    /**
     * 回调的接口实现
     */
    var jsCallback: IJsCallback? = null

    @JavascriptInterface
    fun jsCallAppParam(json: String) {
        // Without a registered callback the call is dropped; as a JavascriptInterface method it
        // runs on a WebView thread, not the main thread.
        jsCallback?.getJsInfo(json)
    }

    interface IJsCallback {
        fun getJsInfo(json: String)
    }

    /**
     * 设置Js 回调本地方法接口
     *
     * @param jsCallback ：定义的接口
     */
    fun setJsInInvoke(jsCallback: IJsCallback) {
        this.jsCallback = jsCallback
    }

}
