/*
 * Shows a full-screen, cancelable dialog that loads the slider verification page in a WebView and
 * passes back the token the page sends. The page calls a JavaScript bridge registered as
 * "siheyuan", and the value at param.token in its JSON argument goes to the listener given to
 * setListener. A loading GIF shows while any page loads and hides when it finishes. Tapping the
 * outer container dismisses the dialog, and reload() fetches the page again.
 */
package com.syremex.base.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogCodeVerifyBinding;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.webview.JsInvokeVerifyWebview;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import org.json.JSONObject;

public class CodeVerifyDialog extends BaseDialogFragment<DialogCodeVerifyBinding> {
    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_code_verify;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        isNeedFullScreen(true);
        GlideUtils.getInstance(context)
                .asGif(true)
                .setImage(R.drawable.ic_loading)
                .into(binding.ivLoading);
        binding.webVerify.getSettings().setUseWideViewPort(true);
        binding.webVerify.getSettings().setLoadWithOverviewMode(true);
        // With no cache, every load, reload included, fetches the page fresh.
        binding.webVerify.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for the page to reach the "siheyuan" bridge registered just below.
        binding.webVerify.getSettings().setJavaScriptEnabled(true);
        binding.webVerify.getSettings().setDomStorageEnabled(true);
        binding.webVerify.addJavascriptInterface(getJsInvokeVerifyWebview(), "siheyuan");
        binding.webVerify.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay is tied to page loads, so reload() shows it again until the new page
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

        binding.rlContainer.setOnClickListener(view1 -> dismiss());
    }

    private JsInvokeVerifyWebview getJsInvokeVerifyWebview() {
        JsInvokeVerifyWebview jsInvokeBindWechat = new JsInvokeVerifyWebview();
        // Expects an argument such as {"param":{"token":"..."}}. Malformed JSON or a missing key
        // throws; the error is only logged and the listener is not called.
        jsInvokeBindWechat.setJsInInvoke(arg -> {
            try {
                JSONObject jsonObject = new JSONObject(arg);
                JSONObject object = jsonObject.getJSONObject("param");
                String code = object.getString("token");
                // The listener is read when the page calls back, so setListener may also be called
                // after the dialog has been created.
                if (listener != null) {
                    listener.onSuccess(code);
                }
            } catch (Exception e) {
                LogUtils.d("loginFrg", e.getMessage());
            }
        });
        return jsInvokeBindWechat;
    }

    /**
     * Uses binding, so this works only after onCreated has run.
     */
    public void reload() {
        binding.webVerify.loadUrl(ConstantUrl.slider.url());
    }

    private CodeVerifyListener listener;

    public interface CodeVerifyListener {
        void onSuccess(String code);
    }

    /**
     * Returns this so the call can be chained while the dialog is built.
     */
    public CodeVerifyDialog setListener(CodeVerifyListener listener) {
        this.listener = listener;
        return this;
    }
}
