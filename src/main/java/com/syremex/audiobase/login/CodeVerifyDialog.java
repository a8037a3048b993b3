/*
 * Shows a dialog hosting a WebView that loads the slider verification page and hands the token it
 * returns to a listener. onCreated configures the WebView, registers the JavaScript bridge built
 * by getJsInvokeVerifyWebview and loads the page; the bridge parses the JSON the page sends and
 * calls CodeVerifyListener.onSuccess with the token. The listener field is shared by setListener
 * and the bridge callback and is read only when the page calls in, so it can be set after the
 * dialog is shown.
 */
package com.syremex.audiobase.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCodeVerifyBinding;
import com.syremex.base.utils.LogUtils;
import com.syremex.audiobase.webview.JsInvokeVerifyWebview;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;

import org.json.JSONObject;

public class CodeVerifyDialog extends BaseDialogFragment<AudiomoudleDialogCodeVerifyBinding> {

    private CodeVerifyListener listener;

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_code_verify;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        isNeedFullScreen(true);

        GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_loading).into(binding.ivLoading);
        binding.webVerify.getSettings().setUseWideViewPort(true);
        binding.webVerify.getSettings().setLoadWithOverviewMode(true);
        // Caching is off, so every load, including reload, fetches the page afresh.
        binding.webVerify.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webVerify.getSettings().setJavaScriptEnabled(true);
        binding.webVerify.getSettings().setDomStorageEnabled(true);
        // The page calls back through this bridge object under the name "siheyuan", which works
        // only because JavaScript is enabled above.
        binding.webVerify.addJavascriptInterface(getJsInvokeVerifyWebview(), "siheyuan");
        binding.webVerify.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress overlay covers the page from the start of each load until it
                // finishes.
                binding.rlProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.rlProgressbar.setVisibility(View.GONE);
            }
        });

        binding.webVerify.loadUrl(ConstantUrl.slider.url());

        // Tapping the outer container dismisses the dialog.
        binding.rlContainer.setOnClickListener(view1 -> dismiss());
    }

    private JsInvokeVerifyWebview getJsInvokeVerifyWebview() {
        JsInvokeVerifyWebview jsInvokeVerifyWebview = new JsInvokeVerifyWebview();
        jsInvokeVerifyWebview.setJsInInvoke(json -> {
            try {
                // The page must send JSON shaped like {"param":{"token":"..."}}; malformed JSON or
                // a missing key is logged and the listener is not called.
                JSONObject object = new JSONObject(json);
                JSONObject param = object.getJSONObject("param");
                String token = param.getString("token");
                if (listener != null) {
                    listener.onSuccess(token);
                }
            } catch (Exception e) {
                LogUtils.d("loginFrg", e.getMessage());
            }

        });

        return jsInvokeVerifyWebview;
    }

    /**
     * 重新加载
     */
    public void reload() {
        binding.webVerify.loadUrl(ConstantUrl.slider.url());
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public CodeVerifyDialog setListener(CodeVerifyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    public interface CodeVerifyListener {
        void onSuccess(String token);
    }
}
