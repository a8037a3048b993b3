/*
 * Works like the verification dialog, but as a popup window built on BasePopWindow, bound to a
 * PopViewModel under the BR.window variable. The constructor sets up the window in initView at
 * once: a loading GIF, a WebView that loads the slider page with JavaScript and the "siheyuan"
 * bridge, and a progress overlay shown only while a page loads. The param.token that the page
 * sends is passed to the listener. Tapping the container dismisses the window, and reload()
 * fetches the page again.
 */
package com.syremex.base.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogCodeVerifyBinding;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.webview.JsInvokeVerifyWebview;
import com.syremex.base.widget.popupwindow.BasePopWindow;
import com.syremex.base.widget.popupwindow.PopViewModel;

import org.json.JSONObject;

public class CodeVerifyPopWindow extends BasePopWindow<DialogCodeVerifyBinding, PopViewModel> {
    public CodeVerifyPopWindow(Activity context, ViewGroup parent) {
        super(context, parent);
        // initView uses binding, so it runs only after the base constructor has returned.
        initView();
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_code_verify;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }

    private void initView() {
        setAnimationStyle(R.style.pop_alpha);
        GlideUtils.getInstance(context)
                .asGif(true)
                .setImage(R.drawable.ic_loading)
                .into(binding.ivLoading);
        binding.webVerify.getSettings().setUseWideViewPort(true);
        binding.webVerify.getSettings().setLoadWithOverviewMode(true);
        // Caching is off, so each load, reload included, fetches a fresh page.
        binding.webVerify.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webVerify.getSettings().setJavaScriptEnabled(true);
        binding.webVerify.getSettings().setDomStorageEnabled(true);
        // The bridge needs the JavaScript setting just above; the page calls it by the name
        // "siheyuan".
        binding.webVerify.addJavascriptInterface(getJsInvokeVerifyWebview(), "siheyuan");
        binding.webVerify.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay shows at each page start and hides at each finish, reloads included.
                binding.rlProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.rlProgressbar.setVisibility(View.GONE);
            }
        });

        binding.webVerify.loadUrl(ConstantUrl.slider.url());

        binding.rlContainer.setOnClickListener(view -> dismiss());
    }

    private JsInvokeVerifyWebview getJsInvokeVerifyWebview() {
        JsInvokeVerifyWebview jsInvokeBindWechat = new JsInvokeVerifyWebview();
        // Expects {"param":{"token":"..."}}; any parse error or missing key is only logged, and
        // the listener is not called.
        jsInvokeBindWechat.setJsInInvoke(arg -> {
            try {
                JSONObject jsonObject = new JSONObject(arg);
                JSONObject object = jsonObject.getJSONObject("param");
                String code = object.getString("token");
                // The listener is read when the page calls back, so it may be set after
                // construction.
                if (listener != null) {
                    listener.onSuccess(code);
                }
            } catch (Exception e) {
                LogUtils.d("loginFrg", e.getMessage());
            }
        });
        return jsInvokeBindWechat;
    }

    public void reload() {
        // Loads the slider page again in the same WebView, showing the overlay until it finishes.
        binding.webVerify.loadUrl(ConstantUrl.slider.url());
    }

    private CodeVerifyListener listener;

    public interface CodeVerifyListener {
        void onSuccess(String code);
    }

    public CodeVerifyPopWindow setListener(CodeVerifyListener listener) {
        // Returns this so the call can be chained after construction.
        this.listener = listener;
        return this;
    }
}
