/*
 * Bridges a JavaScript call into the app: jsCallAppParam hands its JSON string to the callback
 * stored by setJsInInvoke, and does nothing while none is set.
 */
package com.syremex.base.webview

import android.webkit.JavascriptInterface

import java.io.Serializable

class JsInvokeVerifyWebview : Serializable{

    var jsCallback: IJsCallback? = null

    // js调用app方法
    @JavascriptInterface
    fun jsCallAppParam(json : String) {
        jsCallback?.getJsInfo(json)
    }

    /**
     * 注入接口
     */
    fun setJsInInvoke(jsCallback: IJsCallback) {
        this.jsCallback = jsCallback
    }


    interface IJsCallback {
        fun getJsInfo(json: String)
    }
}
