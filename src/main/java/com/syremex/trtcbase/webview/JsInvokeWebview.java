package com.syremex.trtcbase.webview;

import java.io.Serializable;

/**
 * Object that WebTools hands to page script under the name "elmerex". Page script finds no
 * method on it to call.
 */
public class JsInvokeWebview implements Serializable {
}
