/*
 * Hosts a web page inside a full-screen dialog that cannot be cancelled, and turns messages from
 * that page into invoice results for the caller. The page calls jsCallAppParam on the object
 * registered as "siheyuan". getjsData parses that JSON and, based on its type field, closes the
 * dialog, hands bill data to the main-thread Handler, or opens another web page. The bridge runs
 * off the main thread, so each UI action is posted to the Handler. The loading spinner follows the
 * WebView's progress, and dismissals go through the overridden dismissAllowingStateLoss, which
 * hides the soft keyboard first.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogMakebillBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.WebTools;

import java.io.Serializable;

public class MakeBillDialog extends BaseDialogFragment<DialogMakebillBinding> {

    @Override
    protected int getContentView() {
        return R.layout.dialog_makebill;
    }

    private String url;
    /**
     * Used here only as a flag: a positive value makes a tap on the root layout post MessageEvent
     * 3102 before dismissing.
     */
    private int topMargin;

    public MakeBillDialog setUrl(String url) { // 把要加载的Url设置进去
        this.url = url;
        return this;
    }


    public MakeBillDialog setTopMargin(int topMargin) {
        this.topMargin = topMargin;

        return this;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams param = window.getAttributes();
                param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(param.width, param.height);
            }

        }
    }

    /**
     * Records whether progressBar is currently shown, so onProgressChanged changes visibility only
     * when the state changes, not on every update.
     */
    private boolean progress_isShow = false;
    private View progressBar;
    private ImageView progressImageview;

    private BillInfoCallBack callback;

    public MakeBillDialog setCallback(BillInfoCallBack callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreated(View v, Bundle savedInstanceState) {
        //调整对话框布局
        if (!ScreenUtil.isPortrait()) {
            // Outside portrait orientation, the root layout's padding is cleared.
            binding.flRoot.setPadding(0, 0, 0, 0);
        }
        progressBar = v.findViewById(R.id.base_frame_layout);
        View progressBarLayout = v.findViewById(R.id.base_layout_progressbar);
        // The progress layout and its image are forced visible here. After that, showing and
        // hiding is driven through progressBar in onProgressChanged.
        progressBarLayout.setVisibility(View.VISIBLE);
        progressImageview = v.findViewById(R.id.base_layout_progress_iv);
        progressImageview.setVisibility(View.VISIBLE);
        Glide.with(progressImageview).asGif().load(R.drawable.ic_loading).into(progressImageview);

        // Closing through the text button still reports a result: an empty billId and orderType,
        // with "不开发票" as the invoice header.
        binding.tvClose.setOnClickListener(v1 -> {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.result("", "", "不开发票");
            }
        });
        // Tapping the root layout dismisses the dialog without calling the callback.
        binding.flRoot.setOnClickListener(v1 -> {
            if (topMargin > 0) {
                EventBusUtils.post(new MessageEvent(3102));
            }
            dismissAllowingStateLoss();
        });
        // The bridge is registered before loadUrl, so the loaded page can reach it from its first
        // script.
        WebTools.clearCache(getActivity(), binding.webview, "makebilldialog");
        WebTools.initWebView(binding.webview);
        binding.webview.addJavascriptInterface(new JsGetUidInterface(), "siheyuan"); // 加交互的内容接口

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner shows on the first update below 90. It is hidden again once
                // progress reaches 90.
                if (newProgress < 90 && !progress_isShow) {
                    progressBar.setVisibility(View.VISIBLE);
                    progress_isShow = true;
                } else if (newProgress >= 90 && progress_isShow) {
                    progress_isShow = false;
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        binding.webview.loadUrl(url);

    }

    /**
     * Overridden so every dismissal in this class hides the soft keyboard attached to the WebView
     * before the dialog closes, including the dismissals posted from the bridge.
     */
    @Override
    public void dismissAllowingStateLoss() {
        //立刻收起键盘
        ScreenUtil.hideSoftInput(binding.webview, getActivity());
        super.dismissAllowingStateLoss();
    }

    /**
     * js交互类
     */
    public class JsGetUidInterface implements Serializable {
        /**
         * The page's script calls this on a WebView background thread, not the main thread, which
         * is why getjsData posts all its UI work to handler.
         */
        @JavascriptInterface
        public void jsCallAppParam(String json) {
            getjsData(json);
        }
    }

    /**
     * Bound to the main Looper; it receives the parsed JSON of type 130 messages. If no callback
     * is set, or the JSON has no param object, the message is dropped and the dialog stays open.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                JSONObject data = (JSONObject) msg.obj;
                JSONObject param = data.getJSONObject("param");
                if (param != null) {
                    String billId = param.getString("billId");
                    String orderType = param.getString("orderType");
                    String invoiceHeader = param.getString("invoiceHeader");
                    // Any of the three values is null when the page leaves out that key.
                    callback.result(billId, orderType, invoiceHeader);
                    dismissAllowingStateLoss();
                }
            }
        }
    };

    /**
     * 处理js发来的消息
     */
    private void getjsData(String agent) {
        // Strings shorter than three characters are ignored without parsing. Parse errors are
        // caught and only printed, so a malformed message never closes the dialog.
        if (agent != null && agent.length() >= 3) {
            JSONObject json = null;
            try {
                json = JSON.parseObject(agent);
                if (json != null) {
                    // getIntValue yields 0 when type is missing, so such a message matches none of
                    // the branches below.
                    int Type = json.getIntValue("type");
                    if (Type == 103) {      //关闭对话框
                        handler.post(this::dismissAllowingStateLoss);
                    } else if (Type == 130) {
                        // Example:
                        // {"type":130,"param":{"billId":"7","orderType":"2","invoiceHeader":"A"}}
                        // reaches handleMessage, which calls result("7", "2", "A") and then
                        // dismisses.
                        handler.sendMessage(handler.obtainMessage(1, json));
                    } else if (Type == 134) {
                        // A type 134 message with no param, or with an empty jumpUrl, does
                        // nothing.
                        JSONObject param = json.getJSONObject("param");
                        if (param != null) {
                            String jumpUrl = param.getString("jumpUrl");
                            if (!StringUtils.isEmpty(jumpUrl)) {
                                // Opening the new web activity and then dismissing both run on the
                                // main thread, in that order.
                                handler.post(() -> {
                                    RepositoryFactory.getLoginContext(getActivity()).toWebViewAct(getActivity(), null, jumpUrl);
                                    dismissAllowingStateLoss();
                                });
                            }
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface BillInfoCallBack {
        void result(String billId, String orderType, String invoiceHeader);
    }
}
