// Stand-in for the Youzan X5 shop browser view (not served): a WebView that raises state events when a page loads and chooser events for file inputs.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsStateEvent;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {

    private static final int REQUEST_FILE = 0x1100;

    private final List<AbsStateEvent> stateEvents = new ArrayList<>();
    private final List<AbsChooserEvent> chooserEvents = new ArrayList<>();
    private ValueCallback<Uri[]> pendingFile;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                for (AbsStateEvent event : stateEvents) event.call(getContext());
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                if (chooserEvents.isEmpty()) return false;
                if (pendingFile != null) pendingFile.onReceiveValue(null);
                pendingFile = callback;
                Intent intent = params.createIntent();
                for (AbsChooserEvent event : chooserEvents) event.call(getContext(), intent, REQUEST_FILE);
                return true;
            }
        });
    }

    /** The shop never asks for sign-in here, so auth events are never raised. */
    public void subscribe(AbsAuthEvent event) {
    }

    public void subscribe(AbsStateEvent event) {
        stateEvents.add(event);
    }

    public void subscribe(AbsChooserEvent event) {
        chooserEvents.add(event);
    }

    /**
     * The token is dropped, so the shop page stays signed out; the Youzan browser uses it to sign
     * the page in.
     */
    public void sync(YouzanToken token) {
    }

    /** Hands an activity result to the file input waiting for it. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != REQUEST_FILE || pendingFile == null) return;
        pendingFile.onReceiveValue(data == null || data.getData() == null ? null : new Uri[]{data.getData()});
        pendingFile = null;
    }
}
