/*
 * Shows a full-screen, non-cancelable dialog that loads one URL into a transparent WebView. Once
 * the page finishes, the dialog screenshots it to share to chat (mode 0) or moments (mode 1), or
 * to save to the gallery. The URL and host activity come from newInstance and setUrl. The URL is
 * also kept in the arguments bundle, so onViewCreated can restore both after recreation. Page
 * timing is reported through WebTools' shared static fields, and onDestroy releases the WebView.
 */
package com.syremex.trtcbase.webview;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.trtcbase.R;
import com.syremex.trtcbase.base.activity.BaseActivity;
import com.syremex.trtcbase.databinding.TrtcViewWebshareBinding;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.trtcbase.utils.ToastUtil;
import com.syremex.trtcbase.utils.alidatahub.AliDataHubUtil;

/**
 * 打开链接，直接分享图片文件
 */
public class ShareWebDialog extends DialogFragment {
    /**
     * The way callers create it, with the host activity attached; the public constructor exists for
     * the fragment manager.
     */
    public static ShareWebDialog newInstance(BaseActivity activity) {
        // An empty arguments bundle is attached up front so that setUrl has somewhere to persist
        // the URL; arguments can only be set before the fragment is added.
        ShareWebDialog dialog = new ShareWebDialog();
        dialog.setArguments(new Bundle());
        return dialog.setActivity(activity);
    }

    private TrtcViewWebshareBinding binding;
    private String url;
    private boolean loadFinished = false;
    /**
     * Used only to save the screenshot to the gallery; when it is null, save dismisses without
     * saving.
     */
    private BaseActivity activity;
    private BtnClickListener btnClickListener;

    /**
     * Nothing is set here; setActivity and setUrl supply the state, and a restored dialog takes
     * them back from its arguments and host in onViewCreated.
     */
    public ShareWebDialog() {
    }

    private ShareWebDialog setActivity(BaseActivity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Call after newInstance. On a dialog built with the bare constructor, getArguments is null
     * and the URL survives only in the field.
     */
    public ShareWebDialog setUrl(String url) {
        this.url = url;
        if (getArguments() != null) {
            getArguments().putString("url", url);
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView.enableSlowWholeDocumentDraw();//启用整页绘制，以便截取完整网页
        binding = DataBindingUtil.inflate(inflater, R.layout.trtc_view_webshare, container, false);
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
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setLayout(wlp.width, wlp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Values set directly win; the bundle and host are consulted only when the fields are
        // null, as after recreation.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        // A host that is not a BaseActivity leaves activity null, so the save button writes the
        // file but skips the gallery.
        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        WebTools.clearCache(getActivity(), binding.webShare, "sharewebdialog");
        // Transparent so that the poster page's own background shows over the dimmed dialog.
        binding.webShare.setBackgroundColor(Color.parseColor("#00000000"));
        binding.webShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // WebTools timing is global. A non-blank page start is recorded when none is
                // pending or it is another URL.
                if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // loadFinished is set for any finished URL, not only the tracked one, so redirects
                // also unblock the buttons.
                loadFinished = true;
                binding.webShare.setVisibility(View.VISIBLE);
                binding.llLoading.setVisibility(View.GONE);
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request != null && request.getUrl().toString().equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }
        });
        LogUtils.e("webview_url", "shareWeb:" + url);
        // Loading starts as soon as the view exists; button taps before it finishes only show a
        // toast.
        binding.webShare.loadUrl(url);
        binding.llWechatShare.setOnClickListener(v -> {
            // The listener is told about the tap even when the page is still loading and the share
            // is refused.
            if (btnClickListener != null) {
                btnClickListener.clickWechat();
            }
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }

            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=微信/url=" + url);
            screenShot(0, false);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.clickWechatCircle();
            }
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }

            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=朋友圈/url=" + url);
            screenShot(1, false);
        });
        binding.llSavepic.setOnClickListener(v -> {
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }

            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=保存海报/url=" + url);
            // isSave true routes to the gallery; the mode value is only used by share targets.
            screenShot(-1, true);
        });
        binding.btnCancelShare.setOnClickListener(v -> {
            AliDataHubUtil.report("CLICK_SHARE", "点击分享按钮", "/button_name=取消/url=" + url);
            dismissAllowingStateLoss();
        });
    }

    /**
     * No loadFinished check here; each button handler performs it before calling.
     */
    private void screenShot(int mode, boolean isSave) {

        PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare,
                bitmap -> {
                    if (bitmap == null) {
                        ToastUtil.showToast(getActivity(), "获取图片失败");
                    } else {
                        share(bitmap, mode, isSave);
                    }
                });
    }

    private void share(Bitmap shareBitmap, int mode, boolean isSave) {
        // The file name carries a per-second timestamp, so two shots within the same second get
        // the same name.
        String picPath = PicTools.saveBitmap(shareBitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (isSave) {
            if (activity != null && PicTools.savePicFileToGellery(activity, picPath) != null)
                ToastUtil.showToast(getActivity(), "已保存到相册");
        } else {
            TrtcHelper.sharePic(getActivity(), picPath, mode);
        }
        // Dismisses after both paths, including when the gallery save did not return a result.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
        // binding is null if the view was never created, so the WebView is destroyed only when it
        // exists.
        if (binding != null)
            WebTools.destroyWebView(binding.webShare);
    }

    /**
     * Called before the load check, on every tap of the chat and moments buttons.
     */
    public interface BtnClickListener {
        void clickWechat();

        void clickWechatCircle();
    }

    public ShareWebDialog setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
        return this;
    }
}
