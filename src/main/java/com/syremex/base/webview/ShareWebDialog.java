/*
 * Shows a full-screen dialog that loads a poster page into a WebView, then sends a screenshot of
 * it through WechatShare or saves it to the gallery. Callers use newInstance and setUrl. The URL
 * is also written to the fragment arguments, so a dialog re-created by the fragment manager can
 * reload it. The activity falls back to the host when that host is a BaseActivity. Every action
 * except cancel waits for onPageFinished to set loadFinished, then screenshots, saves the file and
 * dismisses. Page timing goes into the static fields of WebTools, and the WebView is destroyed in
 * onDestroy.
 */
package com.syremex.base.webview;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ViewWebshareBinding;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;

public class ShareWebDialog extends DialogFragment {
    private ViewWebshareBinding binding;

    private String url;

    /**
     * Used only for the gallery save. It is set by newInstance, or recovered from the host in
     * onViewCreated.
     */
    private BaseActivity activity;

    private boolean loadFinished = false;//WebView是否加载完成

    /**
     * The way callers create it; the public constructor exists for the fragment manager. activity
     * is needed for gallery saves.
     */
    public static ShareWebDialog newInstance(BaseActivity activity) {
        ShareWebDialog dialog = new ShareWebDialog();
        // An empty bundle is attached so setUrl has arguments to write the URL into.
        dialog.setArguments(new Bundle());
        dialog.setActivity(activity);
        return dialog;
    }

    public ShareWebDialog() {
    }

    private ShareWebDialog setActivity(BaseActivity activity) {
        this.activity = activity;
        return this;
    }

    public ShareWebDialog setUrl(String url) {
        this.url = url;
        // Without arguments, for example when built with the public constructor, the URL lives
        // only in the field and is lost on re-creation.
        if (getArguments() != null) {
            getArguments().putString("url", url);
        }
        return this;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Called before the layout inflates its WebView, so the screenshot can cover the whole
        // page.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.inflate(inflater, R.layout.view_webshare, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(lp.width, lp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After re-creation the field is empty, so the URL written by setUrl is read back from the
        // arguments.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        WebTools.clearCache(getActivity(), binding.webShare, "sharewebdialog");
        // Zero alpha, so the WebView paints no background of its own behind the poster page.
        binding.webShare.setBackgroundColor(Color.parseColor("#00000000"));
        binding.webShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // After the first recorded start, reloading the same URL does not restart the
                // timer; about:blank is never recorded.
                if ((WebTools.is_first_startPage||!url.equals(WebTools.loadURL))&&!"about:blank".equals(url)){
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Any finished page unlocks the actions, while only the tracked URL ends the
                // timer.
                loadFinished = true;
                binding.webShare.setVisibility(View.VISIBLE);
                binding.llLoading.setVisibility(View.GONE);
                if (url.equals(WebTools.loadURL)){
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);}
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request!=null&&request.getUrl().toString().equals(WebTools.loadURL)){
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);}

            }
        });

        LogUtils.e("webview_url","shareWeb:"+url);
        // Loading begins only after the client is installed, so the first start and finish
        // callbacks are handled.
        binding.webShare.loadUrl(url);

        binding.llWechatShare.setOnClickListener(v -> {
            // The listener fires before the loaded check, so taps made while the poster is still
            // loading are reported too.
            if (btnClickListener != null)
                btnClickListener.clickWechat();
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }
            //点击分享埋点上报
            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=微信/url=" + url);

            // With isSave false, share() sends the screenshot as a picture with type 0; 574 does
            // the same with type 1.
            screenShot(0, false);
        });

        binding.llCircleShare.setOnClickListener(v -> {
            if (btnClickListener != null)
                btnClickListener.clickWechatCircle();
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }
            //点击分享埋点上报
            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=朋友圈/url=" + url);

            screenShot(1, false);
        });

        binding.llSavepic.setOnClickListener(v -> {
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }
            //点击分享埋点上报
            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=保存海报/url=" + url);

            // The -1 type is only passed along; the isSave flag alone decides that share() saves
            // instead of sending.
            screenShot(-1, true);
        });

        binding.btnCancelShare.setOnClickListener(v -> {
            //点击分享埋点上报
            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=取消/url=" + url);

            dismissAllowingStateLoss();
        });
    }

    /**
     * 截图
     *
     * @param type 0：分享给朋友
     *             1：分享到朋友圈
     *             -1：保存到相册
     */
    private void screenShot(final int type, boolean isSave) {
        // A null bitmap only shows a toast and leaves the dialog open.
        PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
            } else {
                share(bitmap, type, isSave);
            }
        });
    }

    private void share(Bitmap bitmap, int type, boolean isSave) {
        // Names carry a timestamp to the second, so saves within the same second share a name.
        String path = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (isSave) {//保存到相册
            if (activity != null) {
                // With a null activity nothing is saved and no toast appears, but the dialog still
                // closes below.
                if (PicTools.savePicFileToGellery(activity, path) != null) {
                    ToastUtil.showToast(getActivity(), "已保存到相册");
                }
            }
        } else {//分享
            WechatShare.newInstance().sharePic(getActivity(), path, type);
        }

        // The dialog closes after both save and share, whatever their outcome.
        dismissAllowingStateLoss();
    }

    private BtnClickListener btnClickListener;

    public interface BtnClickListener {
        void clickWechat();

        void clickWechatCircle();
    }

    public ShareWebDialog setBtnClickListener(BtnClickListener listener) {
        this.btnClickListener = listener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
        // The binding is null if the view was never created; there is then no WebView to destroy.
        if (binding!=null){
            WebTools.destroyWebView(binding.webShare);
            }
    }
}
