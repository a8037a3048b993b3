/*
 * Shows a share poster in a full-screen dialog that back presses and outside taps do not close. By
 * default the poster loads as a web page in a WebView; otherwise it is downloaded as a bitmap
 * through GlideUtils into ivPoster. loadFinished stays false until the page or image arrives, and
 * the share and save buttons do nothing before then. A tap captures the WebView or ImageView,
 * writes the bitmap to a file, saves it to the gallery or hands it to WechatShare, then dismisses.
 * Page timing is kept in static WebTools fields, reported from the page callbacks and from
 * onDestroy.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ViewWebshareBinding;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.webview.WebTools;

/**
 * url and useWebViewLoad survive recreation through the saved state; activity, callBack and
 * loadFinished do not.
 */
public class SharePosterDialog extends DialogFragment {

    /**
     * Host used for image-mode sizing, the Glide load and the gallery save.
     */
    private BaseActivity activity;

    private ViewWebshareBinding binding;

    private IDialogCallBack callBack;
    private String url;
    //是使用webview加载 还是固图加载 默认使用 webview
    private boolean useWebViewLoad = true;
    /**
     * Gate for the share buttons, set by onPageFinished or by a successful image load.
     */
    private boolean loadFinished = false;

    /**
     * Passes activity through the constructor; a recreated fragment comes back through the
     * no-argument constructor instead.
     */
    public static SharePosterDialog newInstance(BaseActivity activity) {
        return new SharePosterDialog(activity);
    }

    /**
     * The no-argument constructor leaves activity null until onCreate takes it from the host.
     * Image mode and saving use activity.
     */
    public SharePosterDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public SharePosterDialog() {
    }

    /**
     * Address of the web page or of the image, depending on useWebViewLoad; it is read in
     * onViewCreated, so it must be set before showing.
     */
    public SharePosterDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    public SharePosterDialog setUseWebViewLoad(boolean useWebViewLoad) {
        this.useWebViewLoad = useWebViewLoad;
        return this;
    }

    public SharePosterDialog setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written by onSaveInstanceState; a missing mode key falls back to
        // WebView loading.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            useWebViewLoad = savedInstanceState.getBoolean("useWebViewLoad", true);
        }
        // Takes activity from the host only when the host is a BaseActivity; otherwise activity
        // stays null.
        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putBoolean("useWebViewLoad", useWebViewLoad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the layout's WebView is created; it makes the WebView draw the whole
        // document rather than only the visible part, so a capture can include the page beyond the
        // screen.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.inflate(inflater,
                R.layout.view_webshare, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the sizing is done here.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Back presses and outside taps are ignored; only the cancel button or a finished share or
        // save closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayout(lp.width, lp.height);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useWebViewLoad) {
            // The cache is cleared and the client attached before loadUrl, so the first page's
            // events reach this client.
            WebTools.clearCache(getActivity(), binding.webShare, "shareposterdialog");
            binding.webShare.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // On the first real page start (not about:blank), and on a start of another URL,
                    // the shared WebTools fields record the id, start time and URL.
                    if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                        // The page id is the current millis plus randomId; these WebTools fields
                        // are static, so they hold the latest page across instances.
                        WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                        WebTools.startPageTime = System.currentTimeMillis();
                        WebTools.is_first_startPage = false;
                        WebTools.loadURL = url;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Any finished page, not only loadURL, unlocks the buttons and swaps the
                    // loading view for the WebView.
                    loadFinished = true;
                    binding.webShare.setVisibility(View.VISIBLE);
                    binding.llLoading.setVisibility(View.GONE);
                    // Success code 0 is reported only for the URL recorded in onPageStarted.
                    if (url.equals(WebTools.loadURL)) {
                        WebTools.endPageTime = System.currentTimeMillis();
                        WebTools.webViewMonitor(0);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only an error on the recorded main URL is reported, with code 2; errors on
                    // other requests are ignored.
                    if (request != null && request.getUrl().toString().equals(WebTools.loadURL)) {
                        WebTools.endPageTime = System.currentTimeMillis();
                        WebTools.webViewMonitor(2);
                    }
                }
            });
            LogUtils.d("webview_url", url);
            binding.webShare.loadUrl(url);
            binding.ivPoster.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivPoster.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 100);
            // Width is the screen width minus 100dp, and height keeps a 620:1104 ratio; for
            // example, 620 px wide gives 1104 px tall.
            layoutParams.height = layoutParams.width * 1104 / 620;
            binding.ivPoster.requestLayout();

            binding.webShare.setVisibility(View.GONE);
            GlideUtils.loadImgWithBitmap(getContext(), url, new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onFailed() {
                    // On failure the loading view stays visible and loadFinished stays false, so
                    // the buttons stay inert.
                    ToastUtil.showToast(activity, "下载失败");
                }

                @Override
                public void onSuccessed(Bitmap resource, String imgPath) {
                    GlideUtils.getInstance(activity)
                            .setImage(resource)
                            .into(binding.ivPoster);
                    loadFinished = true;
                    binding.llLoading.setVisibility(View.GONE);
                    binding.ivPoster.setVisibility(View.VISIBLE);
                }
            });
        }

        binding.llWechatShare.setOnClickListener(v -> {
            // Ignored until content has loaded; the callback receives 0 after the capture is
            // requested.
            if (!loadFinished) return;
            screenShot(0, false);
            if (callBack != null) {
                callBack.callBack(0);
            }
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (!loadFinished) return;
            screenShot(1, false);
            if (callBack != null) {
                callBack.callBack(1);
            }
        });
        binding.llSavepic.setOnClickListener(v -> {
            if (!loadFinished) return;
            // Save passes -1, which share does not use because isSave is true, and it triggers no
            // callback.
            screenShot(-1, true);
        });
        binding.btnCancelShare.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void screenShot(int type, boolean isSave) {
        if (!useWebViewLoad) {
            // Image mode captures ivPoster using the dialog's own window; the WebView branch below
            // passes the activity's window and the WebView.
            PicTools.screenshot(getDialog().getWindow(), binding.ivPoster, new ScreenUtil.ScreenShotListener() {
                @Override
                public void onResult(Bitmap bitmap) {
                    if (null == bitmap) {
                        ToastUtil.showToast(getActivity(), "获取图片失败");
                    } else {
                        share(bitmap, type, isSave);
                    }
                }
            });
        } else {
            PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare, bitmap -> {
                if (null == bitmap) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                } else {
                    share(bitmap, type, isSave);
                }
            });
        }
    }

    /**
     * Writes a timestamped file, then either saves it to the gallery (toast on a non-null result)
     * or shares it to WeChat with type, and dismisses in both cases.
     */
    private void share(Bitmap b, int type, boolean isSave) {
        String temp = PicTools.saveBitmap(b, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(),
                "yyyyMMddHHmmss"));
        if (isSave) {
            String result = PicTools.savePicFileToGellery(activity, temp);
            if (null != result) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), temp, type);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // binding is null if onCreateView never ran; the WebView is destroyed before super tears
        // down the view.
        if (binding != null) {
            binding.webShare.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports code 1 with the current end time whenever the fragment is destroyed, in either
        // load mode.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }

    /**
     * Receives 0 for WeChat and 1 for Moments after the capture is requested; it is never called
     * for a save.
     */
    public interface IDialogCallBack {
        void callBack(int type);
    }
}
