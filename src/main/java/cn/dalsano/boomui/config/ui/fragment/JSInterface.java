/*
 * Bridges a WebView page and native code in both directions. The non-annotated methods build a
 * javascript: call string with its argument and run it with evaluateJavascript, ignoring the
 * returned value. Each @JavascriptInterface method is invoked from the page and forwards to the
 * JSInterfaceListener supplied at construction. These methods do nothing if that listener is null.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.logcat.BMLogCat;

import java.util.HashMap;
import java.util.Map;

public class JSInterface {
    private JSInterfaceListener listener;

    public JSInterface(JSInterfaceListener jsInterfaceListener){
        this.listener = jsInterfaceListener;
    }

    /**
     * params is spliced into the script text unquoted, so it must already be a valid JavaScript
     * expression, such as an object literal.
     */
    public void initParams(WebView webView, String params) {
        webView.evaluateJavascript("javascript:initParams(" + params + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void updateRoomSignIn(WebView webView, BMCustomStats.RoomSignIn roomSignIn, String direction, boolean boolDirection) {
        Map<String, Object> param = new HashMap<>();
        // With boolDirection the payload is only event and direction. Otherwise it is event plus
        // an optional signId, and direction is not sent even though it is logged.
        if (boolDirection) {
            param.put("event", roomSignIn.event);
            param.put("direction", direction);
        } else {
            param.put("event", roomSignIn.event);
            // A null signId leaves the key out of the payload entirely.
            if (roomSignIn.signId != null) {
                // A signId like "12.0" is parsed as a float and truncated to an int, so "12" is
                // sent; "12.7" also becomes "12". A dotted value that is not numeric makes
                // Float.parseFloat throw NumberFormatException.
                if (roomSignIn.signId.contains(".")) {
                    param.put("signId", String.valueOf((int) Float.parseFloat(roomSignIn.signId)));
                } else {
                    param.put("signId", roomSignIn.signId);
                }
            }
        }
        String jsBuilder = "javascript:updateRoomSignIn(" + GsonUtils.gsonString(param) + ")";
        BMLogCat.d("------->>>>updateRoomSignIn:" + "---event=" + roomSignIn.event + "---direction" + direction + "---signId" + roomSignIn.signId);
        webView.evaluateJavascript(jsBuilder, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void updateRoomVote(WebView webView, String voteId, int event, int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("event", event);
        param.put("voteId", voteId);
        param.put("status", status);
        webView.evaluateJavascript("javascript:updateRoomVote(" + GsonUtils.gsonString(param) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * The relative url from the page is prefixed with the configured meeting web host before it
     * reaches the listener. For example, "/r/1" becomes host + "/r/1".
     */
    @JavascriptInterface
    public void downloadResults(String url) {
        if (listener != null) {
            String meetingWebHost = BoomMeeting.getOpenSdkConfig().getMeetingWebHost();
            listener.download(meetingWebHost + url);
        }
    }

    /**
     * Methods called from the page run on a WebView background thread rather than the UI thread,
     * so listeners that touch views must switch threads themselves.
     */
    @JavascriptInterface
    public void close() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @JavascriptInterface
    public void webOnEventTracking(String eventData){
        if (listener != null){
            listener.onWebOnEventTracking(eventData);
        }
    }

    @JavascriptInterface
    public void webOnLog(String logData){
        if (listener != null){
            listener.webOnLog(logData);
        }
    }

    public interface JSInterfaceListener{
        void download(String url);
        void onClose();
        void onWebOnEventTracking(String eventData);
        void webOnLog(String logData);
    }
}
