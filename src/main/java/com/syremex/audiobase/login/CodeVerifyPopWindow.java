/*
 * Presents the slider verification page in a popup window, using the same layout and binding as
 * the dialog version. The constructor runs initView, which configures the WebView, registers the
 * JavaScript bridge from getJsInvokeVerifyWebview and loads the page; the bridge parses the token
 * out of the page's JSON and passes it to the CodeVerifyListener set through setListener.
 */
package com.syremex.audiobase.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCodeVerifyBinding;
import com.syremex.base.utils.LogUtils;
import com.syremex.audiobase.webview.JsInvokeVerifyWebview;
import com.syremex.base.widget.popupwindow.BasePopWindow;
import com.syremex.base.widget.popupwindow.PopViewModel;

import org.json.JSONObject;

public class CodeVerifyPopWindow extends BasePopWindow<AudiomoudleDialogCodeVerifyBinding, PopViewModel> {
    private CodeVerifyListener listener;

    public CodeVerifyPopWindow(Activity act, ViewGroup view) {
        super(act, view);
        // initView reads binding and context, so it has to run after super(act, view) returns.
        initView();
    }

    private void initView() {
        setAnimationStyle(R.style.pop_alpha);
        GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_loading).into(binding.ivLoading);
        binding.webVerify.getSettings().setUseWideViewPort(true);
        binding.webVerify.getSettings().setLoadWithOverviewMode(true);
        // Caching is off, so each load and reload fetches the page afresh.
        binding.webVerify.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webVerify.getSettings().setJavaScriptEnabled(true);
        binding.webVerify.getSettings().setDomStorageEnabled(true);
        // Exposes the bridge to page scripts as "siheyuan"; it relies on JavaScript being enabled
        // above.
        binding.webVerify.addJavascriptInterface(getJsInvokeVerifyWebview(), "siheyuan");
        binding.webVerify.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        binding.webVerify.loadUrl(ConstantUrl.slider.url());

        // Tapping the outer container dismisses the popup.
        binding.rlContainer.setOnClickListener(view -> dismiss());
    }

    private JsInvokeVerifyWebview getJsInvokeVerifyWebview() {
        JsInvokeVerifyWebview jsInvokeVerifyWebview = new JsInvokeVerifyWebview();
        jsInvokeVerifyWebview.setJsInInvoke(json -> {
            try {
                // Expects {"param":{"token":"..."}}; parse errors or missing keys are logged and
                // no callback is made, and a token that arrives while no listener is set is
                // dropped.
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
     * Returns this for chaining; the bridge reads the field when the page calls in, so setting it
     * after construction still takes effect.
     */
    public CodeVerifyPopWindow setListener(CodeVerifyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int setLayoutId() {
        return R.layout.audiomoudle_dialog_code_verify;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }

    public interface CodeVerifyListener {
        void onSuccess(String token);
    }
}
