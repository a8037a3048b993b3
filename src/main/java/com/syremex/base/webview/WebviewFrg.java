/*
 * Hosts a WebView page inside a fragment and connects its JavaScript to native screens, dialogs,
 * payment, sharing, camera and file picking. newInstance-style getInstance packs the url, source
 * tag and banner flag into arguments; onViewCreated reads them, and the first onResume runs
 * initView, which installs the clients and the "siheyuan" bridge and loads the url. The page calls
 * back through JsGetUidInterface, whose methods run on the WebView's JavaScript thread, so most UI
 * work is posted to the main thread through the handler field, ThreadUtils or a main-looper
 * Handler. pageUrl is shared between the page-start callback and the bridge, and it decides
 * whether the sensitive request types are served. Results from pickers, the camera and the payment
 * screen come back through onActivityResult and are routed by request code.
 */
package com.syremex.base.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.umeng.socialize.utils.SocializeUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CompanyInfoAct;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.CourseType;
import com.syremex.base.constant.HostManager;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ActivityWebviewBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.square.activity.ChoicePhoneEndAct;
import com.syremex.base.square.activity.ContentPublishAct;
import com.syremex.base.square.view.SquareBottomDialog;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GetAppParamsUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PayDialog;
import com.syremex.base.widget.dialog.QueryPayStateDialog;
import com.syremex.base.widget.dialog.SelectPictureDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * title 带标题栏的打开页面
 */
public class WebviewFrg extends BaseFragment<ActivityWebviewBinding, WebViewFrgVM> implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the system chooser started by toChoose; onActivityResult reads the picked
     * Uri from the returned Intent only when it sees this code.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Callback that the page's file input is waiting on. It is stored by showChoosePicDialog and
     * answered with a Uri array or null when the chooser, camera, permission dialog or cancel
     * button finishes, so the page's input is released.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Full path of the photo file that the camera app writes to. openCamera sets it, and
     * onActivityResult turns it into a file Uri when the camera request returns.
     */
    private String currentCameraPath;
    public static final String URL = "url";
    /**
     * Address from the arguments. initView loads it only once, on the first onResume.
     */
    private String url = "";
    // 当前页面地址（页面开始加载时记下，桥接在 JS 线程上读）
    private volatile String pageUrl;
    /**
     * Source tag from the arguments. refreshUserInfo checks it to decide whether to post the extra
     * event after a type 121 refresh.
     */
    private String whereFrom = null;
    private MyChromeViewClient myChromeViewClient = new MyChromeViewClient();
    /**
     * True while the progress bar is shown. onProgressChanged uses it so that the bar is shown or
     * hidden once per threshold crossing and not on every progress tick.
     */
    private boolean progress_isShow = false;
    /**
     * Host activity, cast in onViewCreated. finish() and the share, cache and permission helpers
     * all depend on it.
     */
    private BaseActivity activity;
    /**
     * Key handed to WebTools.clearCache, taken from the runtime class name.
     */
    private String cacheTag = getClass().getSimpleName();
    /**
     * Decides in initView whether the title bar with back and refresh controls is shown.
     */
    private boolean hasBanner = false;

    public static final String FIRST_PREFECT_INFO = "first_prefect_info";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected int getVariableId() {
        return BR.webviewfrg;
    }

    @Override
    protected WebViewFrgVM createFragmentViewModel() {
        return new WebViewFrgVM(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before any WebView is created, so it sits ahead of super.onCreateView inflating
        // the layout. It lets the whole page be drawn and not just the visible part, which the
        // type 136 screenshot needs.
        WebView.enableSlowWholeDocumentDraw();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The end time is stamped before monitor code 1 is reported, and the WebView is torn down
        // before super.onDestroy while binding still holds it.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
        if (binding != null) {
            WebTools.destroyWebView(binding.webView);
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        // Back steps through the WebView's own history first and closes the host activity only
        // when there is nothing left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Closes the whole host activity and not just this fragment, so any other content in that
     * activity closes too.
     */
    private void finish() {
        activity.finish();
    }

    /**
     * True while the error view covers the page. onProgressChanged ignores progress until the
     * retry click clears it.
     */
    private boolean errorViewShowning = false;

    /**
     * Overloads default whereFrom to null and hasBanner to true, and all of them fall through to
     * the three-argument form.
     */
    public static WebviewFrg getInstance(String url) {
        return getInstance(url, null, true);
    }

    public static WebviewFrg getInstance(String url, String whereFrom) {
        return getInstance(url, whereFrom, true);
    }

    public static WebviewFrg getInstance(String url, boolean hasBanner) {
        return getInstance(url, null, hasBanner);
    }

    public static WebviewFrg getInstance(String url, String whereFrom, boolean hasBanner) {
        // Values travel in the argument Bundle and not in constructor fields, so they survive when
        // the system recreates the fragment.
        WebviewFrg webviewFrg = new WebviewFrg();
        Bundle data = new Bundle();
        data.putString(URL, url);
        data.putString(WHERE_FROM, whereFrom);
        data.putBoolean("hasBanner", hasBanner);
        webviewFrg.setArguments(data);
        return webviewFrg;
    }

    /**
     * 来源
     */
    public static final String WHERE_FROM = "whereFrom";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the fields keep their defaults, so initView would later load the empty
        // url.
        Bundle arguments = getArguments();
        if (arguments == null)
            return;
        LogUtils.e("testFrg", "------init WebviewFrg");
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        activity = (BaseActivity) getActivity();
        url = arguments.getString(URL);
        whereFrom = arguments.getString(WHERE_FROM);
        hasBanner = arguments.getBoolean("hasBanner");
        LogUtils.e("webView_url", url);
    }

    public void reload() {
        binding.webView.reload();
    }

    /**
     * Guards initView, because onResume calls it on every resume and the url must be loaded only
     * once.
     */
    private boolean isInited = false;

    private void initView() {
        // Later resumes return here, so the clients and the bridge are registered a single time.
        if (isInited)
            return;
        LogUtils.e("testFrg", "------init webFrg");
        isInited = true;
        if (hasBanner) {
            binding.webviewTitle.getRoot().setVisibility(View.VISIBLE);
            binding.webviewTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            binding.webviewTitle.rlBack.setOnClickListener(view -> onBackPressed());
            binding.webviewTitle.ivBarRight.setVisibility(View.VISIBLE);
            binding.webviewTitle.ivBarRight.setImageResource(R.drawable.icon_web_refresh);
            // The refresh icon is debounced. Its click force-clears the cache (flag true) and then
            // reloads, and the text label forwards its click to the icon, so both run the same
            // path.
            ClickUtils.applySingleDebouncing(binding.webviewTitle.ivBarRight, view -> {
                WebTools.clearCache(activity, binding.webView, cacheTag, true);
                binding.webView.reload();
            });
            binding.webviewTitle.tvRight.setText("刷新");
            binding.webviewTitle.tvRight.setOnClickListener(view -> binding.webviewTitle.ivBarRight.performClick());
        } else {
            binding.webviewTitle.getRoot().setVisibility(View.GONE);
        }
        // The first setup clears the cache without the force flag, which WebTools decides how to
        // treat.
        WebTools.clearCache(activity, binding.webView, cacheTag);
        // Exposes the bridge to page scripts under the global name "siheyuan", so a page calls
        // siheyuan.jsCallAppParam(json) or siheyuan.h5handleApp(json).
        binding.webView.addJavascriptInterface(new JsGetUidInterface(), "siheyuan");
        binding.webView.setWebChromeClient(myChromeViewClient);
        binding.webView.setWebViewClient(new MyWebViewClinet());
        // pageUrl is set before the load starts, so a bridge call that comes in before
        // onPageStarted is already checked against the target address.
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 carries a payment result back from the pay screen; its extras are read in
        // onOrderStatusResult.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
           onOrderStatusResult(data);
            return;
        }
        // Request 16 returns the app's own image selector. A non-OK result for 16 is not handled
        // here and falls through to the upload branch below.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            List<String> choosePhoto = data.getStringArrayListExtra("select_image_result");
            boolean isChooseVideo = data.getBooleanExtra("is_video", false);
            ArrayList videos = data.getParcelableArrayListExtra("select_image_result_video");
            // No selected paths means nothing is published, even when the video flag is set.
            if (choosePhoto == null || choosePhoto.isEmpty()) {
                return;
            }
            // A video choice goes to the publish screen with the parcelable video list; otherwise
            // the photo paths go to the photo publish screen.
            if (isChooseVideo) {
                ContentPublishAct.open(context, null, videos, "", true, null);
            } else {
                ChoicePhoneEndAct.open(context, choosePhoto);
            }
        } else if (mUploadMessageForAndroid5 != null) {
            // A cancelled picker or camera must still answer the page with null, otherwise the
            // page's file input stays blocked.
            if (resultCode != Activity.RESULT_OK) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
                return;
            }
            Uri uri = null;
            if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                if (data != null) {
                    uri = data.getData();
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera returns no data, so the Uri is rebuilt from the path that openCamera
                // gave it.
                uri = Uri.fromFile(new File(currentCameraPath));
            }
            if (uri != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(null);
            }
            // The callback is dropped after its single answer so that a later, unrelated result
            // cannot reach it.
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Decides which navigations stay inside the WebView and reports page timing and load errors.
     */
    class MyWebViewClinet extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (wxPay(url)) {
                return true;
            }
            if (WebTools.parserUrl(activity, url)) {
                return true;
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page refreshes the address that the bridge's gate checks.
            pageUrl = url;
            // A new page id and start time are taken for the first page, or when the url differs
            // from the last one timed, but never for about:blank. Reloading the same url keeps the
            // old id and start time.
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
            // Only the url whose start was timed is reported as finished, with monitor code 0;
            // other finishing urls, such as redirect steps, are ignored.
            if (url.equals(WebTools.loadURL)) {
                WebTools.endPageTime = System.currentTimeMillis();
                WebTools.webViewMonitor(0);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // The status code is read for both the debug log and the 500 check below.
            int statusCode = errorResponse.getStatusCode();
            if (Environment.isDebug())//调试模式打印错误信息
                LogUtils.e("webview_url", "onReceivedHttpError---" + " statusCode:" + statusCode + " ,header:" + ((errorResponse.getResponseHeaders() == null) ? "null" : JSON.toJSONString(errorResponse.getResponseHeaders())) + " ,stream:" + ((errorResponse.getData() == null) ? "null" : errorResponse.getData().toString()) + " ,reasonPhrase:" + ((errorResponse.getReasonPhrase() != null) ? errorResponse.getReasonPhrase() : "null"));
            // Only a 500 on the main document shows the error view; failing images or scripts
            // leave the page as it is.
            if (statusCode == 500 && request.isForMainFrame()) {
                errorView(view.getUrl(), statusCode);
            }
        }

        /**
         * 接收受网页请求资源的错误的通知
         * -2:当前设备无法连接网络
         * -6:与主机的连接失败
         * -8:连接超时
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failure of the timed url is reported with monitor code 2 before the error code is
            // checked.
            if (failingUrl != null && failingUrl.equals(WebTools.loadURL)) {
                WebTools.endPageTime = System.currentTimeMillis();
                WebTools.webViewMonitor(2);
            }
            LogUtils.e("webview_url", "onReceivedError---" + " errorCode:" + errorCode + ", description:" + description + " ,failingUrl:" + failingUrl);
            if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                errorView(failingUrl, errorCode);
            }
        }

    }

    /**
     * Shows the retry screen only for the app's own hosts: a url that contains none of the three
     * configured base addresses returns at once. Retry clears the flag and reloads. The progress
     * state is reset so that the next load can show the bar again.
     */
    private void errorView(String url, int errorCode) {
        if (!url.contains(HostManager.OnlineService.getHost()) && !url.contains(ConstantUrl.BaseUrlType.app_h5.getUrl()) && !url.contains(ConstantUrl.BaseUrlType.askyijing.getUrl())) {
            return;
        }
        errorViewShowning = true;
        showErrorView(errorCode, view -> {
            errorViewShowning = false;
            binding.webView.reload();
        });
        progress_isShow = false;
        hideProgressBar();
    }

    /**
     * Handles window closing, progress, titles, JS dialogs and file inputs for the page.
     */
    class MyChromeViewClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView window) {
            // A page script calling window.close() closes the whole host activity.
            finish();
            super.onCloseWindow(window);
        }

        @Override
        public void onProgressChanged(WebView view, final int progress) {
            super.onProgressChanged(view, progress);
            // Progress updates are ignored while the error view is up, so they cannot hide it.
            if (errorViewShowning) return;
            // 80 is the threshold: progress 30 shows the bar once, and a later 85 hides the base
            // frame. Values between are ignored because progress_isShow already matches.
            if (progress < 80 && !progress_isShow) {
                showProgressBar();
                progress_isShow = true;
            } else if (progress >= 80 && progress_isShow) {
                progress_isShow = false;
                errorViewShowning = false;
                hideBaseFrameView();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.e("webview_url", "onReceivedTitle---" + " title:" + title);
            if (title != null) {
                // onReceivedHttpError only exists from API 23, so older devices detect a failed
                // page by words in its title instead.
                if (Build.VERSION.SDK_INT < 23) {
                    if (title.contains("500") || title.contains("Error") || title.contains("网页无法打开")) {
                        errorView(view.getUrl(), 0);
                    }
                }
            }
            // The title shown is the WebView's current title; a null title becomes the text "null"
            // through the string concatenation.
            binding.webviewTitle.titleContent.setText(view.getTitle() + "");
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true tells the WebView that the app shows the dialog, and the page script
            // stays blocked until confirm or cancel is called. Both alert and confirm use the
            // dialog tag "alert".
            CustomDialog.newInstance().setMessage(message)
                    .setPositiveButton("确定", view1 -> result.confirm())
                    .setNegativeButton("取消", view1 -> result.cancel())
                    .show(WebviewFrg.this.getChildFragmentManager(), "alert");
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            CustomDialog.newInstance().setMessage(message)
                    .setPositiveButton("确定", view1 -> result.confirm())
                    .setNegativeButton("取消", view1 -> result.cancel())
                    .show(WebviewFrg.this.getChildFragmentManager(), "alert");
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Only the first accept type is used. When the page declares no type, no dialog is
            // shown.
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0] != null) {
                showChoosePicDialog(filePathCallback, fileChooserParams.getAcceptTypes()[0]);
            }
            return true;
        }
    }

    /**
     * The accept type that is matched exactly to offer the camera-or-album dialog.
     */
    private final String imageType = "image/*";
    /**
     * Type given to the picker for every non-image input.
     */
    private final String allType = "*/*";

    /**
     * Stores the page's callback first, so every later path can answer it. A non-image type, such
     * as application/pdf, goes straight to the system picker; an image type lets the user choose
     * between the camera and the album.
     */
    private void showChoosePicDialog(ValueCallback<Uri[]> filePathCallback, final String type) {
        mUploadMessageForAndroid5 = filePathCallback;
        if (!type.equals(imageType)) {//！！不是图片
            toChoose(type);
            return;
        }
        SelectPictureDialog.newInstance().setListener(new SelectPictureDialog.SelectClickListener() {
            @Override
            public void cameraClick() {
                checkPermission();
            }

            @Override
            public void photoAlbumClick() {
                toChoose(type);
            }

            @Override
            public void cancel() {
                // Dismissing the dialog answers null, but the field is not cleared here.
                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                }
            }
        }).show(getChildFragmentManager(), "");

    }

    private void toChoose(String type) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(type.equals(imageType) ? "image/*" : allType);
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, type.equals(imageType) ? "选择图片" : "选择文件");
        // Wrapped in ACTION_CHOOSER so the user always picks the app, with a title matching images
        // or files.
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * Request code for the camera intent, checked in onActivityResult to read currentCameraPath.
     */
    private int CAMERA_REQUEST_CODE = 3;

    private void openCamera() {
        // The second argument asks ConstantFilePath for the image cache directory; an empty result
        // means storage is not available, so the capture stops with a toast.
        currentCameraPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true);//图片缓存路径
        if (StringUtils.isEmpty(currentCameraPath)) {
            ToastUtil.showToast(activity, "获取SD卡路径失败");
            return;
        }
        // Every capture reuses the same name temp.jpg. The old file is deleted first so that a
        // cancelled capture cannot return the previous photo.
        currentCameraPath += "/temp.jpg";
        File imagePath = new File(currentCameraPath);
        if (imagePath.exists()) {
            imagePath.delete();
        }
        Intent intentCamera = new Intent();
        intentCamera.setAction("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri imageUri = FileProvider.getUriForFile(activity, "com.syremex.conscience.fileprovider", new File(currentCameraPath));
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            Uri uri = Uri.fromFile(new File(currentCameraPath));
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        try {
            // With no camera app the launch throws, and the user gets a toast. The upload callback
            // is left as it is.
            startActivityForResult(intentCamera, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "没有合适的相机设备", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Set when the payment scheme was launched, so that the next onResume reloads the page to show
     * the paid state.
     */
    private boolean isToWxPay = false;

    @Override
    public void onResume() {
        super.onResume();
        initView();
        // 从微信支付返回后刷新页面
        if (isToWxPay) {
            isToWxPay = false;
            binding.webView.reload();
        }
    }

    private boolean wxPay(String url) {
        LogUtils.e("webview_wxPay", url);
        //拦截微信支付
        if (url.startsWith("weixin://")) {
            isToWxPay = true;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no app handles the scheme, the flag is reset so the next resume does not
                // reload.
                isToWxPay = false;
                e.printStackTrace();
            }
            binding.webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Request code shared by the permission request and the AfterPermissionGranted annotation; the
     * two must match.
     */
    private final int RC_PERMISSION_CODE = 21;

    /**
     * EasyPermissions calls this method again by itself once the code 21 request is granted. That
     * is how the camera opens after consent, and why onPermissionsGranted is empty.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {//已获取相机权限
            openCamera();
        } else {//没获取相机权限
            CustomDialog.newInstance().setTitle("温馨提示")
                    .setMessage("拍照功能需要开启访问相机的权限方可使用。")
                    .setPositiveButton("去开启", view -> {
                        // On the first request (the stored flag is false), or when the system
                        // still allows a rationale, the permission is requested. Otherwise the
                        // user has refused for good, so the page gets null and the system settings
                        // open.
                        if (!SharedPreUtil.getBoolean("requestCamera") || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                            //在onRequestPermissionsResult中判断permission
                            SharedPreUtil.putBoolean("requestCamera", true);
                            PermissionUtil.requestPermissions(activity, RC_PERMISSION_CODE, Manifest.permission.CAMERA);

                        } else {
                            //不允许去允许
                            if (mUploadMessageForAndroid5 != null) {
                                mUploadMessageForAndroid5.onReceiveValue(null);
                            }
                            PermissionUtil.openSetting(activity);
                        }
                    })
                    .setNegativeButton("不开启", view -> {
                        if (mUploadMessageForAndroid5 != null) {
                            mUploadMessageForAndroid5.onReceiveValue(null);
                        }
                    })
                    .show(getChildFragmentManager(), "permission");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsDenied or re-runs the
        // annotated checkPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied camera request still answers the page, with null.
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
        }
    }

    /**
     * Methods marked JavascriptInterface are the only ones page scripts can call. They run on the
     * WebView's background JavaScript thread, not on the main thread.
     */
    public class JsGetUidInterface implements Serializable {
        /**
         * 转交给 goAndroidActivtiy 处理
         */
        @JavascriptInterface
        public void jsCallAppParam(String json) {
            // The fire-and-forget channel: it returns nothing to the page and hands the JSON to
            // goAndroidActivtiy.
            goAndroidActivtiy(json);
        }

        /**
         * 用于h5网页交互
         */
        @JavascriptInterface
        public String h5handleApp(String json) {
            // The empty string is the default answer for unknown types, blocked types, types that
            // return nothing and parse failures.
            String h5handleAppCallBack = "";
            try {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
                // getIntValue gives 0 when "type" is missing, and 0 matches no case.
                int Type = jsonObject.getIntValue("type");
                Log.d(TAG, "h5handleApp: " + json);
                // 网络头、存储值、退出登录和打开网址只给应用自己的页面
                if (!WebTools.isAppPage(pageUrl) && Arrays.asList(10000, 10010, 10011, 10017, 10020, 10021).contains(Type)) {
                    return h5handleAppCallBack;
                }
                switch (Type) {
                    case 10000://fetchNetworkHeaders 获取网络通讯时的http header
                        h5handleAppCallBack = GetAppParamsUtils.fetchNetworkHeaders();
                        break;
                    case 10001://eventParams 获取webParams参数
                        // Reads the "webParams" Bundle from the host activity's launch intent and
                        // returns it as JSON, or "" when it is absent.
                        Bundle bundle = getActivity().getIntent().getBundleExtra("webParams");
                        if (bundle != null) {
                            h5handleAppCallBack = JSON.toJSONString(SocializeUtils.bundleTomap(bundle));
                        }
                        break;
                    case 10003://closeWebView 关闭当前页面,可携带返回码
                        // Sets RESULT_OK on the host before closing, so the caller sees success.
                        activity.setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    case 10004://showToast 展示toast
                        ToastUtil.showToast(context, jsonObject.getString("message"));
                        break;
                    case 10006://postWithWebData 发送用户行为埋点
                        Log.d(TAG, "埋点参数: " + json);
                        AliDataHubTools.newTopicEventBuilder().postWithWebData(json);
                        break;
                    case 10008://toLastPage 跳转到上一个原生页面
                        finish();
                        break;
                    case 10010://toNewWebPage 打开新网页
                        String url = jsonObject.getString("url");
                        WebViewActivity.open(context, url);
                        break;
                    case 10011://打开新网页，隐藏标签栏
                        String url1 = jsonObject.getString("url");
                        String from = jsonObject.getString("from");
                        Bundle bundle1 = new Bundle();
                        bundle1.putBoolean("hideTabBar", true);
                        WebViewActivity.open(context, url1, from, bundle1);
                        break;
                    case 10012://弹出广场底部弹框
                        SquareBottomDialog.newInstance().show(getChildFragmentManager(), null);
                        break;
                    case 10014://toMessagePage 消息中心
                        RepositoryFactory.getLoginContext(context).toMessageAct();
                        break;
                    case 10016://reloadByServerError -webview刷新交互方法时加载网络数据不成功时调用
                        // The error view touches views, so it is posted to the main thread from
                        // the bridge thread. Its retry reloads without clearing errorViewShowning.
                        ThreadUtils.runOnUiThread(new Runnable() {//更新Ui必须在runOnUiThread中运行
                            @Override
                            public void run() {
                                showErrorView(0, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        binding.webView.reload();
                                    }
                                });
                            }
                        });
                        break;
                    case 10017://loginOut 退出登录
                        RepositoryFactory.getLoginContext(context).loginOut();
                        ARouter.getInstance().build("/base/login/LoginAct").navigation();
                        break;
                    case 10020://sharedPreFetch 获取sp存储值
                        // Returns the stored string for the page's key; set by case 10021 or by
                        // other app code.
                        h5handleAppCallBack = SharedPreUtil.getString(jsonObject.getString("key"));
                        break;
                    case 10021://sharedPreStore 更新sp存储值
                        SharedPreUtil.putString(jsonObject.getString("key"), jsonObject.getString("value"));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return h5handleAppCallBack;
        }


        /**
         * Pushes an event into the page by calling the page's global getAppInfo with the JSON text
         * inside single quotes, and ignores the return value. The page must define getAppInfo for
         * the call to have any effect.
         */
        public void callJavaScriptMethod(com.alibaba.fastjson.JSONObject jsonObject) {
            String message = com.alibaba.fastjson.JSONObject.toJSONString(jsonObject);
            binding.webView.evaluateJavascript("javascript:getAppInfo('" + message + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * type:
     * 100-重新登录
     * 103-关闭页面
     * 112-完善个人信息后跳转
     * 114-发送事件通知
     * 115-分享弹框
     * 116/117-分享
     * 118-跳转购买课程
     * 119-支付弹框
     * 120-有赞订单
     * 121-更新userInfo
     * 131-显示大图
     * 132-修改其他信息，返回上一级并刷新页面
     * 133-调用App修改发票抬头
     * 136-直接截取当前webView界面
     * 138-清除webView的缓存
     * 144-跳转问卷页面
     * 152-分享小程序
     * 166-跳转的播放课程
     * 168-跳转到机构详情页面
     * 169-发送机构id通知
     * 170-随聊记录
     */
    private void goAndroidActivtiy(String json) {
        // Input shorter than three characters, such as "{}", is dropped before parsing, so an
        // empty object never reaches the switch.
        if (json != null && json.length() >= 3) {
            try {
                LogUtils.e("testWeb", "json:" + json);
                JSONObject jsonObject = new JSONObject(json);
                // getInt throws when "type" is missing or not a number; the outer catch swallows
                // it and nothing happens.
                int Type = jsonObject.getInt("type");
                // 退出登录、支付、打开网址和聊天只替应用自己的页面做
                if (!WebTools.isAppPage(pageUrl) && Arrays.asList(100, 1000, 119, 1119, 151, 155, 170).contains(Type)) {
                    return;
                }
                switch (Type) {
                    case 100:
                    case 1000:
                        RepositoryFactory.getLoginContext(context).loginOut();
                        ARouter.getInstance().build("/base/login/LoginAct").navigation();
                        break;
                    case 103:
                    case 1103:
                        finish();
                        break;
                    case 112://重新拿用户信息，并且finish
                        // 112 and 121 share the refresh; refreshUserInfo branches on the type
                        // after the response arrives.
                        refreshUserInfo(Type);
                        break;
                    case 121://重新拿用户信息
                        refreshUserInfo(Type);
                        break;
                    case 114:
                    case 1114:
                        EventBusUtils.post(new MessageEvent(3030));
                        break;
                    case 116:
                    case 117:
                    case 1116:
                    case 1117: {
                        JSONObject shareData = jsonObject.getJSONObject("param");
                        String title = shareData.getString("shareTitle");
                        String content = shareData.getString("shareDesc");
                        String url = shareData.getString("shareUrl");
                        String logo = shareData.getString("shareLogo");
                        // 116 and 1116 share as a link (mode 0); 117 and 1117 share as a picture
                        // (mode 1).
                        boolean isPic = (Type != 116) && (Type != 1116);
                        WebTools.share(activity, title, content, logo, url, isPic ? 1 : 0);
                    }
                    break;
                    case 115:
                    case 1115: {//弹出分享框
                        String message = jsonObject.getString("param");
                        if (!StringUtils.isEmpty(message)) {
                            // The share dialog is shown through the main-looper handler because
                            // this method runs on the bridge thread. An empty param is ignored.
                            handler.sendMessage(handler.obtainMessage(Type, message));
                        }
                    }
                    break;
                    case 118: {
                        JSONObject obj = jsonObject.getJSONObject("param");
                        // Bad or missing ids parse to 0 and skip the purchase screen. payType 2
                        // passes false as the last flag; any other value passes true.
                        int courseId = StringUtils.toInt(obj.getString("goodsId"), 0);
                        int payType = StringUtils.toInt(obj.getString("payType"), 0);
                        if (courseId > 0) {
                            RepositoryFactory
                                    .getLoginContext(context)
                                    .toBuyCourseAct(context, courseId, payType != 2);

                        }

                    }
                    break;
                    case 119:
                    case 1119: {
                        JSONObject obj = jsonObject.getJSONObject("param");
                        Bundle oo = new Bundle();
                        int courseId = StringUtils.toInt(obj.getString("courseId"), 0);
                        int coursePrice = StringUtils.toInt(obj.getString("coursePrice"), 0);

                        int goodsId = StringUtils.toInt(obj.getString("goodsId"), 0);
                        int num = StringUtils.toInt(obj.getString("num"), 0);
                        String outTradeNo = obj.getString("orderNo");
                        int orderType = StringUtils.toInt(obj.getString("orderType"), 0);
                        String realPay = obj.getString("realFee");
                        // realFee stays 0 if parsing fails, and the check below then stops the
                        // payment dialog. For example, "realFee":"0" or "abc" shows nothing, while
                        // "1990" posts the Bundle to the handler.
                        int realFee = 0;
                        try {
                            realFee = StringUtils.toInt(realPay, 0);
                            oo.putInt("courseId", courseId);
                            oo.putInt("coursePrice", coursePrice);
                            oo.putInt("goodsId", goodsId);
                            oo.putInt("num", num);
                            oo.putString("orderNo", outTradeNo);
                            oo.putInt("orderType", orderType);
                            oo.putInt("realFee", realFee);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        if (realFee <= 0)
                            return;
                        handler.sendMessage(handler.obtainMessage(Type, oo));
                        break;
                    }
                    case 155: {
                        String url = jsonObject.getString("param");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // 要确保通过startActivity, intent.resolveActivity返回的不为空
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        }
                        break;
                    }
                    case 158:
                        activity.setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    case 120: {
                        JSONObject orderObj = jsonObject.getJSONObject("param");
                        //orderNo代表有赞那端的订单号，status代表订单状态
                        String orderNo = orderObj.getString("orderNo");
                        String status = orderObj.getString("status");
                        // With an empty order number nothing opens; otherwise the order page url
                        // is built from the number and the status.
                        if (!StringUtils.isEmpty(orderNo))
                            RepositoryFactory.getLoginContext(context).toYouZanShopping(ConstantUrl.getYouZanOrderUrl(orderNo, status));
                        break;
                    }
                    case 151: {//打开新的网页
                        JSONObject obj = jsonObject.getJSONObject("param");
                        String url = obj.getString("jumpUrl");
                        WebViewActivity.open(context, url);
                        break;
                    }
                    case 150: {
                        JSONObject shareObj = jsonObject.getJSONObject("param");
                        String sharePath = shareObj.getString("shareUrl");
                        String shareTitle = shareObj.getString("shareTitle");
                        String shareDesc = shareObj.getString("shareDesc");
                        String shareLogo = shareObj.getString("shareLogo");
                        String posterUrl = shareObj.getString("posterUrl");
                        String copywriting = shareObj.getString("copyInfo");
                        // The meeting share dialog gets share type 0 together with the poster and
                        // copy text from the page.
                        ShareMeetingDialog.newInstance(getActivity()).setShareData(0, shareTitle, shareDesc, shareLogo, sharePath, posterUrl, copywriting, null).show(getChildFragmentManager(), "meeting_share");
                        break;
                    }
                    case 153: {
                        // Passes the host activity's own intent on to the next screen.
                        RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, getActivity().getIntent());
                        break;
                    }
                    case 156: {//webView调用微信小程序
                        JSONObject obj = jsonObject.getJSONObject("param");
                        String path = obj.getString("path");
                        WechatShare.launchMiniProgram(context, path);
                        break;
                    }
                    case 154: {//closeWebView 关闭当前页面
                        // Same as 158: mark success on the host and close.
                        getActivity().setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    }
                    case 131: {//显示大图
                        JSONObject param = jsonObject.getJSONObject("param");
                        String imgPath = param.getString("imgUrl");
                        PreviewActivity.open(context, imgPath);
                        break;
                    }
                    case 132://修改其他信息，返回上一级并刷新页面
                        // Two events are posted before closing so that the screens behind can
                        // refresh.
                        EventBusUtils.post(new MessageEvent(3052));
                        EventBusUtils.post(new MessageEvent(3053));
                        finish();
                        break;
                    case 133: {//调用app设置抬头的页面
                        JSONObject param = jsonObject.getJSONObject("param");
                        String invoiceHeader = param.getString("invoiceHeader");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", invoiceHeader);
                        // The invoice header travels in a Bundle under "title", and this page
                        // closes at once.
                        EventBusUtils.post(new MessageEvent(bundle, 3060));
                        finish();
                        break;
                    }
                    case 136:
                    case 1136://直接截取当前webView界面
                        // The screenshot waits 300 ms, giving the page time to settle before
                        // PicTools draws it.
                        handler.sendEmptyMessageDelayed(Type, 300);
                        break;
                    case 138:
                    case 1138://清除webView的缓存
                        // Cache clearing also goes through the handler, where it is forced with
                        // the true flag.
                        handler.sendEmptyMessage(Type);
                        break;
                    case 142: {//跳转到成员信息页
                        JSONObject param = jsonObject.getJSONObject("param");
                        int uid = StringUtils.toInt(param.getString("userId"), 0);
                        int classId = StringUtils.toInt(param.getString("classGroupId"), 0);
                        int type = StringUtils.toInt(param.getString("courseType"), 0);
                        int courseId = StringUtils.toInt(param.getString("courseId"), 0);
                        int goodsId = StringUtils.toInt(param.getString("goodsId"), 0);
                        // && binds tighter than ||, so uid must be positive and then either
                        // classId and type, or courseId and goodsId, must be positive. Example:
                        // uid 5, classId 0, courseId 7, goodsId 9 passes; uid 0 never passes.
                        boolean check = (uid > 0) && ((classId > 0) && (type > 0) || (courseId > 0 && goodsId > 0));
                        if (check)
                            RepositoryFactory.getLoginContext(activity).toMemberInfoAct(goodsId, courseId, uid, classId, type);
                        break;
                    }
                    case 143: {//老课跳转问卷页面，否则跳转推荐页面
                        JSONObject param = jsonObject.getJSONObject("param");
                        int type = StringUtils.toInt(param.getString("courseType"), 0);
                        int id = StringUtils.toInt(param.getString("goodsId"), 0);
                        int courseId = StringUtils.toInt(param.getString("courseId"), 0);
                        // saleCrowd defaults to 1, not 0, when it is missing or does not parse.
                        int saleCrowd = StringUtils.toInt(param.getString("saleCrowd"), 1);
                        // CourseType.isOldGoodId splits the flow: old goods open the questionnaire
                        // list, and all others open the recommend screen.
                        if (CourseType.isOldGoodId(id)) {
                            RepositoryFactory.getLoginContext(activity).toQuestionListAct(id, type, true, true);
                        } else {

                            RepositoryFactory.getLoginContext(activity).toRecommendhwAct(saleCrowd, courseId, id, true);
                        }
                        break;
                    }
                    case 144: {//跳转到问卷页面
                        JSONObject param = jsonObject.getJSONObject("param");
                        int type = StringUtils.toInt(param.getString("courseType"), 0);
                        int id = StringUtils.toInt(param.getString("goodsId"), 0);
                        RepositoryFactory.getLoginContext(activity).toQuestionListAct(id, type, true, false);
                        break;
                    }
                    case 145: {//支付成功跳转
                        JSONObject dataObj = jsonObject.getJSONObject("param");
                        String goodsId = dataObj.getString("goodsId");
                        String courseId = dataObj.getString("courseId");
                        String url = dataObj.getString("url");
                        OrderStatus orderStatus = new OrderStatus();
                        orderStatus.setReceiveSuccessImageUrl(url);
                        // Shows the success screen for the goods id with type 4 and no order
                        // number.
                        RepositoryFactory.getLoginContext(context)
                                .toBuySuccessed(context, StringUtils.toInt(goodsId, 0), null, 4, null);
                        break;
                    }
                    case 146: {//进入直播间
                        JSONObject obj = jsonObject.getJSONObject("param");
                        int id = StringUtils.toInt(obj.getString("id"), 0);
                        String liveNo = obj.getString("liveNo");
                        String platform = obj.optString("platform");
                        // optString gives "" for a missing platform, so equals is safe. Platform
                        // "3" with a positive id opens the TRTC room and returns; otherwise a
                        // positive id with a non-empty liveNo opens the other live room. Both
                        // launches are posted to the main thread.
                        if (id > 0 && platform.equals("3")) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(id), liveNo, 0, null);
                                }
                            });
                            return;
                        }
                        if (id > 0 && !StringUtils.isEmpty(liveNo)) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(id, liveNo);
                                }
                            });
                        }
                        break;
                    }
                    case 152:
                    case 1152: {//分享小程序
                        JSONObject obj = jsonObject.getJSONObject("param");
                        String shareTitle = obj.getString("shareTitle");
                        String shareDesc = obj.getString("shareDesc");
                        String shareUrl = obj.getString("shareUrl");
                        String shareLogo = obj.getString("shareLogo");
                        String sharePath = obj.getString("sharPath");
                        // The mini-program path is read from the key "sharPath", exactly as
                        // spelled here, so the page must send that key.
                        WebTools.shareMiniProgram(context, shareTitle, shareDesc, shareLogo, shareUrl, sharePath);

                        break;
                    }
                    case 166: {// 跳到播放画面
                        JSONObject obj = jsonObject.getJSONObject("param");
                        String companyId = obj.getString("companyId");
                        String courseTimetableId = obj.getString("courseTimetableId");
                        // An unparsable timetable id becomes 0 and is still passed to toPlayerAct.
                        int timeTableId = StringUtils.toInt(courseTimetableId, 0);
                        toPlayerAct(timeTableId);

                        break;
                    }
                    case 167:
                        RepositoryFactory.getLoginContext(context)
                                .toBookListAct(0, 0);
                        break;
                    case 168: {// H5跳转到机构详情页面
                        JSONObject obj = jsonObject.getJSONObject("param");
                        String companyId = obj.getString("companyId");
                        CompanyInfoAct.open(context, StringUtils.toInt(companyId, 0));
                    }
                    break;
                    case 169: {// 发送机构id通知
                        JSONObject obj = jsonObject.getJSONObject("param");
                        // getInt throws when companyId is missing or not numeric, and the outer
                        // catch then drops the event.
                        int key = obj.getInt("companyId");
                        EventBusUtils.post(new MessageEvent(key, 3265));
                        break;
                    }
                    case 170: {// 跳到随聊
                        JSONObject obj = jsonObject.getJSONObject("param");
                        String roomId = obj.getString("roomId");
                        String rzyRoomId = obj.getString("rzyRoomId");
                        // The chat screen is opened by route path, with both room ids as string
                        // extras.
                        ARouter.getInstance().build("/tuichat/main/TUIGroupHistoryChatActivity").withString("roomId", roomId).withString("rzyRoomId", rzyRoomId).navigation();
                        break;
                    }
                    case 171: {// 跳到用户详情页
                        JSONObject obj = jsonObject.getJSONObject("param");
                        // The user id must be numeric, or getInt throws and the outer catch ends
                        // the call.
                        int id = obj.getInt("userId");
                        RepositoryFactory.getLoginContext(context).toUserInfoAct(id);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the bridge thread, so the work is posted to the main thread. It shows progress,
     * fetches the courseware for the timetable id, and either opens the player or shows the server
     * message; the progress frame is hidden in both cases.
     */
    private void toPlayerAct(int courseTimetableId) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressBar();
                viewModel.getCourseWareDetail(0, courseTimetableId, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail data) {
                        hideBaseFrameView();
                        CourseUtil.toPlayAct(context, courseTimetableId, data);
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
            }
        });
    }

    /**
     * Posts to the main looper because both bridge types 112 and 121 call this from the JavaScript
     * thread. On success the page closes; on failure the error view offers a retry that runs this
     * method again with the same type.
     */
    private void refreshUserInfo(final int curType) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            showProgressBar();
            viewModel.refreshUserInfo(new ResponseObserver<LoginBean>() {
                @Override
                public void onSuccess(LoginBean data) {
                    hideBaseFrameView();
                    if (curType == 112) {//如果是来自完善个人信息页面
                        // For 112 the fresh user data is stored as a new login, an event is posted
                        // and the home screen opens with FIRST_PREFECT_INFO set before this page
                        // closes.
                        RepositoryFactory.getLoginContext(context).login(data);
                        EventBusUtils.post(new MessageEvent(3026));
                        ARouter.getInstance().build("/app/main/HomeActivity").withBoolean(FIRST_PREFECT_INFO, true).navigation();
                    } else if (curType == 121) {
                        // For 121 only the saved user is replaced, and the extra event is posted
                        // only when the page was opened with whereFrom "JoinClassUserInfo".
                        LoginUserPreferences.saveUser(data);
                        if (whereFrom != null && whereFrom.equals("JoinClassUserInfo")) {//来自加入班级更新用户信息
                            EventBusUtils.post(new MessageEvent(3037));
                        }
                    }
                    finish();
                }

                @Override
                public void onFail(RxError error) {
                    hideProgressBar();
                    showErrorView(error.getErrorCode(), v -> {
                        refreshUserInfo(curType);
                    });
                }
            });
        });
    }

    /**
     * The "status" extra must be present, because a switch on a null String throws
     * NullPointerException. Values other than the three groups below do nothing.
     */
    private void onOrderStatusResult(Intent data) {
        String result = data.getStringExtra("status");
        String outTradeNo = data.getStringExtra("orderNo");
        boolean isCurrentWebPayPuk = data.getBooleanExtra("isPuk",false);
        int orderId = data.getIntExtra("orderId",0);
        switch (result) {
            case "cancel":
            case "error":
                CustomDialog.newInstance().setTitle(getString(R.string.pay_faile))
                        .setNegativeButton("再看看课程", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The negative button moves this WebView to the order list page
                                // and does not close the fragment.
                                binding.webView.loadUrl(ConstantUrl.orderList.url());
                            }
                        })
                        .setPositiveButton("重新购买", null)
                        .show(getChildFragmentManager(), "cancel");
                break;
            case "offline":
                String mes = data.getStringExtra("mes");
                ToastUtil.showToast(context, mes == null ? "message is null" : mes);
                break;
            case "success":
               // A reported success is not trusted alone: the order number is checked with the
               // server by QueryPayStateDialog before the success screen opens.
               new QueryPayStateDialog(activity, outTradeNo, new QueryPayStateDialog.QueryPayStateListener() {
                   @Override
                   public void onSuccessed(OrderStatus orderStatus) {
                       getOrderSuccess( orderStatus, outTradeNo,orderId,isCurrentWebPayPuk);
                   }

                   @Override
                   public void onFailed() {
                       showBuyFailDialog(outTradeNo,orderId,isCurrentWebPayPuk);
                   }
               }).show(getChildFragmentManager(), "payState");
                break;
        }
    }

    /**
     * Once the user picks the "later" button, later query failures no longer reopen the dialog,
     * which ends the retry loop.
     */
    private boolean isClickNotBuy = false;

    /**
     * Together with loadOrderStatus this forms a loop: a failed or unpaid query shows this dialog,
     * and either button queries again. Only a paid status or the isClickNotBuy flag ends it.
     */
    private void showBuyFailDialog(String orderNo,int orderId,boolean isPuk) {
        if (isClickNotBuy) {
            return;
        }
        CustomDialog.newInstance().setTitle(getString(R.string.have_you_pay))
                .setMessage(getString(R.string.query_order_fail))
                .setNegativeButton(getString(R.string.query_order_later), view -> {
                    isClickNotBuy = true;
                    showProgressBar();
                    loadOrderStatus(orderNo,orderId,isPuk);
                })
                .setPositiveButton(getString(R.string.query_order_again), view -> {
                    showProgressBar();
                    loadOrderStatus(orderNo,orderId,isPuk);
                }).show(getChildFragmentManager(), "");
    }

    private void loadOrderStatus(String orderNo,int orderId,boolean isPuk) {
        // The order is looked up by its number; orderId and isPuk are only passed along for the
        // success screen.
        viewModel.getOrderStatus(orderNo, new ResponseObserver<OrderStatus>() {
            @Override
            public void onSuccess(OrderStatus data) {
                getOrderSuccess(data,orderNo,orderId,isPuk);
            }

            @Override
            public void onFail(RxError error) {
                showBuyFailDialog(orderNo,orderId,isPuk);
            }
        });
    }

    private void getOrderSuccess(OrderStatus data,String orderNo,int orderId,boolean isPuk) {
        // Order status 2 counts as paid: the purchase-success screen gets the goods id, the order
        // number and payment type 2 when isPuk is true (1 otherwise), and this page closes. Any
        // other status goes back to the fail dialog.
        if (data.getOrderStatus()==2){
            if (data.getOrderStatus()==1)
                ARouter.getInstance().build( "/base/main/pay/PaymentProcessStatusActivity").
                        withString("orderFee", String.valueOf(data.getOrderFee())).
                        withString("orderNo", orderNo).
                        withInt("orderId",orderId).
                        withBoolean("isPuk", isPuk).
                        navigation();
            else
                RepositoryFactory.getLoginContext(context).toBuySuccessed(context, StringUtils.toInt(data.getGoodsId(), 0), data.getOrderNo(),isPuk ?2:1 , null);
            finish();
        }else {
            showBuyFailDialog(orderNo,orderId,isPuk);
        }

    }

    @Override
    public void onMessageEvent(MessageEvent message) {
        super.onMessageEvent(message);
        if (message.getCode() == 3301) {
            com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
            obj.put("type", 30001);
            new JsGetUidInterface().callJavaScriptMethod(obj);
        } else if (message.getCode() == 3039){
            com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
            obj.put("type", 30002);
            new JsGetUidInterface().callJavaScriptMethod(obj);
        }
    }

    /**
     * Bound to the main looper, so bridge requests posted here can show dialogs and touch the
     * WebView. msg.what carries the bridge type that was received.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The instanceof check keeps a 115 or 1115 message without a String payload from being
            // cast.
            if (((msg.what == 115) || (msg.what == 1115)) && msg.obj instanceof String) {
                ShareWebDialog.newInstance(activity).setUrl((String) msg.obj).show(getChildFragmentManager(), "share");
            } else if ((msg.what == 119) || (msg.what == 1119)) {
                // Types 119 and 1119 carry the Bundle built in goAndroidActivtiy; the pay dialog
                // gets it together with the host activity.
                Bundle data = (Bundle) msg.obj;
                if (data != null) {
                    PayDialog.newInstance().setActivity(getActivity()).setData(data).show(getChildFragmentManager(), "paydialog");
                }
            } else if ((msg.what == 136) || (msg.what == 1136)) {
                // The WebView is captured to a bitmap, saved as "sibuqv_" followed by a 14-digit
                // yyyyMMddHHmmss stamp, and copied into the gallery. The success toast shows only
                // when the gallery copy returns a path.
                PicTools.screenshotWeb(activity.getWindow(), binding.webView, bitmap -> {
                    if (bitmap == null) {
                        ToastUtil.showToast(activity, "获取图片失败");
                        return;
                    }
                    String name = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
                    String path = PicTools.saveBitmap(bitmap, name);
                    String pathNa = PicTools.savePicFileToGellery(activity, path);
                    if (pathNa != null) {
                        ToastUtil.showToast(activity, "已保存到相册");
                    }
                });
            } else if ((msg.what == 138) || (msg.what == 1138)) {
                // A forced cache clear, the same as the refresh button, but without the reload.
                WebTools.clearCache(activity, binding.webView, cacheTag, true);
            } else if (msg.what == 146) {
                // A 146 message must carry a Bundle with "id" and "liveNo"; a null payload would
                // throw here.
                Bundle data = (Bundle) msg.obj;
                int id = data.getInt("id");
                String liveNo = data.getString("liveNo");
                //进入托悦直播间
                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(id, liveNo);
            }
        }
    };
}
