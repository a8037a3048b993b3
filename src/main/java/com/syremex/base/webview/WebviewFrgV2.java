/*
 * Hosts a WebView that loads a URL taken from the fragment arguments and exposes the bridge object
 * "siheyuan", whose jsCallAppParam and h5handleApp entry points act on a numeric "type" in a JSON
 * string: opening app screens, sharing, payment, stored values, finishing with a result, and
 * similar actions. The nested Chrome and view clients handle script dialogs, file choosing (album,
 * camera or any file), media permission requests, non-web URL schemes and page-timing reports kept
 * in WebTools static fields. Bridge calls run off the main thread, so UI work goes through the
 * main-looper handler or ThreadUtils. The volatile pageUrl lets selected types run only for pages
 * that WebTools.isAppPage accepts. Native outcomes such as activity results, binding results and
 * EventBus codes go back to the page through callJavaScriptMethod, which calls the page's
 * getAppInfo. The WebView is set up once, in the first onResume after onViewCreated has read the
 * arguments.
 */
package com.syremex.base.webview;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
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
import com.syremex.base.contacts.ContactsAct;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ActivityWebviewBinding;
import com.syremex.base.grow.ZoneShareDialog;
import com.syremex.base.grow.ZoneUtils;
import com.syremex.base.grow.dialog.ZoneContentShareDialog;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ContentInfo;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.square.activity.ChoicePhoneEndAct;
import com.syremex.base.square.activity.ContentPublishAct;
import com.syremex.base.square.view.SquareBottomDialog;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GetAppParamsUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.SquareContent;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PayDialog;
import com.syremex.base.widget.dialog.QueryPayStateDialog;
import com.syremex.base.widget.dialog.SelectPictureDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.corebase.model.CourseWareDetail;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class WebviewFrgV2 extends BaseFragment<ActivityWebviewBinding, WebViewFrgVM> implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Argument keys written by getInstance and read back in onViewCreated; the "hasBanner" and
     * "webParams" keys are used as plain literals in both places.
     */
    public static final String URL = "url";
    public static final String WHERE_FROM = "whereFrom";
    /**
     * Extra set to true on the home route when a type 112 profile refresh succeeds.
     */
    public static final String FIRST_PREFECT_INFO = "first_prefect_info";
    /**
     * Request code for the chooser started by toChoose; in onActivityResult, the data URI from
     * this code is handed to the pending file callback.
     */
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Starts the zone detail screen for h5 type 10049, and also marks its result in
     * onActivityResult, which is forwarded to the page as type 31000.
     */
    private final int zoneDetailRequestCode = 10049;
    private String url = "";
    // 当前页面地址（页面开始加载时记下，桥接在 JS 线程上读）
    private volatile String pageUrl;
    private String whereFrom = null;
    /**
     * One instance is created with the fragment and installed in initView.
     */
    private MyChromeViewClient myChromeViewClient = new MyChromeViewClient();
    private boolean progress_isShow = false;
    /**
     * Callback from onShowFileChooser that is still waiting for an answer; showChoosePicDialog
     * stores it, and onActivityResult answers it with a one-element URI array or null and then
     * clears it.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Filled by openCamera and read back when CAMERA_REQUEST_CODE returns, so both steps must use
     * this same instance.
     */
    private String currentCameraPath; // 拍照文件地址
    private final String imageType = "image/*";
    private final String allType = "*/*";
    /**
     * Request code for the image capture intent; its result is turned into a file URI from
     * currentCameraPath.
     */
    private int CAMERA_REQUEST_CODE = 3;
    /**
     * Tag passed to WebTools.clearCache at setup and on the refresh button.
     */
    private String cacheTag = getClass().getSimpleName();
    /**
     * When true, initView shows the title bar with back and refresh buttons; the getInstance
     * overloads default it to true.
     */
    private boolean hasBanner = false;


    /**
     * Keeps initView to a single run even though onResume calls it every time the fragment
     * resumes.
     */
    private boolean isInited = false;
    private boolean isToWxPay = false;
    /**
     * Picture paths copied from squareContent in onViewCreated; uploadPic stops with a toast when
     * this is null or empty.
     */
    private List<String> pictureList;
    /**
     * Extra values from the arguments; never null after onViewCreated, and h5 type 10001 returns
     * it to the page as JSON.
     */
    private Bundle webParams;
    /**
     * Optional Serializable from webParams under "squareContent"; uploadPic, publishContent and h5
     * type 10013 read it.
     */
    private SquareContent squareContent;

    /**
     * Separate request codes keep the file-upload camera request apart from page media requests in
     * the permission callbacks.
     */
    private final int RC_PERMISSION_CODE = 21;
    private final int RC_WEB_PERMISSION_CODE = 22;
    /**
     * Set once the app has asked for that permission for a page, so a later false rationale means
     * the permission is blocked rather than never asked.
     */
    private static final String SP_KEY_WEB_AUDIO_REQUESTED = "web_audio_requested";
    private static final String SP_KEY_WEB_CAMERA_REQUESTED = "web_camera_requested";
    /**
     * WebView media request that waits for the user's decision; grantPendingWebPermissionRequest
     * and denyPendingWebPermissionRequest each answer it and set this back to null.
     */
    private PermissionRequest pendingWebPermissionRequest;
    /**
     * Runs bridge work that needs the main thread; msg.what is the bridge type that posted it, so
     * each branch accepts both the short and the 1xxx form of one action.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The share dialog needs a String URL in obj; case 115/1115 posts it only when the
            // param is not empty.
            if ((msg.what == 115 || msg.what == 1115) && msg.obj instanceof String) {
                ShareWebDialog.newInstance(activity).setUrl((String) msg.obj).show(getChildFragmentManager(), "share");
            } else if (msg.what == 119 || msg.what == 1119) {
                // obj is the Bundle built by bridge case 119/1119, which posts it only when
                // realFee is greater than 0.
                Bundle bundle = (Bundle) msg.obj;
                if (bundle != null) {
                    PayDialog.newInstance()
                            .setActivity(getActivity())
                            .setData(bundle)
                            .show(getChildFragmentManager(), "paydialog");
                }
            } else if (msg.what == 136 || msg.what == 1136) {
                // Captures the full page into a bitmap; this relies on enableSlowWholeDocumentDraw
                // having been called in onCreateView.
                PicTools.screenshotWeb(activity.getWindow(), binding.webView, (Bitmap bitmap) -> {
                    if (bitmap == null)
                        ToastUtil.showToast(activity, "获取图片失败");
                    else {
                        String path = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
                        // The success toast appears only when the gallery insert returns a
                        // non-null result; a failed save gives no message.
                        if (PicTools.savePicFileToGellery(activity, path) != null)
                            ToastUtil.showToast(activity, "已保存到相册");
                    }
                });
            } else if ((msg.what == 138 || msg.what == 1138)) {
                // The true flag requests the fuller cache clear, the same call the refresh button
                // makes.
                WebTools.clearCache(activity, binding.webView, cacheTag, true);
            } else if (msg.what == 146) {
                // Expects a Bundle holding an int "id" and a String "liveNo".
                Bundle bundle = (Bundle) msg.obj;
                int id = bundle.getInt("id");
                String liveNo = bundle.getString("liveNo");
                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(id, liveNo);
            }
        }
    };
    /**
     * Once the user picks "query later" in showBuyFailDialog, that dialog is not shown again for
     * the life of this fragment.
     */
    private boolean _isClickNotBuy = false;

    public WebviewFrgV2() {
    }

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
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // 截图需要绘制整个网页
        WebView.enableSlowWholeDocumentDraw();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Answers any open media request before teardown, so the page's request does not stay
        // unanswered.
        denyPendingWebPermissionRequest();
        // Records the end time and sends the page-timing report with code 1; the view client sends
        // code 0 on finish and code 2 on load error.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);

        // binding can be null when the view was never created, so the WebView is only destroyed
        // when one exists.
        if (binding != null)
            WebTools.destroyWebView(binding.webView);
        super.onDestroy();
    }

    /**
     * Walks back through WebView history first and closes the host activity only when no earlier
     * page remains.
     */
    public void onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            finish();
    }

    private void finish() {
        activity.finish();
    }

    /**
     * The shorter overloads fill in whereFrom null, hasBanner true and no webParams.
     */
    public static WebviewFrgV2 getInstance(String url) {
        return getInstance(url, null, true, null);
    }

    public static WebviewFrgV2 getInstance(String url, String whereFrom) {
        return getInstance(url, whereFrom, true, null);
    }

    public static WebviewFrgV2 getInstance(String url, boolean hasBanner) {
        return getInstance(url, null, hasBanner, null);
    }

    public static WebviewFrgV2 getInstance(String url, String whereFrom, boolean hasBanner) {
        return getInstance(url, whereFrom, hasBanner, null);
    }

    /**
     * webParams is stored only when given; onViewCreated later puts an empty Bundle in its place,
     * so readers never see null.
     */
    public static WebviewFrgV2 getInstance(String url, String whereFrom, boolean hasBanner, Bundle webParams) {
        WebviewFrgV2 webviewFrg = new WebviewFrgV2();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(WHERE_FROM, whereFrom);
        bundle.putBoolean("hasBanner", hasBanner);
        if (webParams != null)
            bundle.putBundle("webParams", webParams);
        webviewFrg.setArguments(bundle);
        return webviewFrg;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, no field is set and url stays the empty string that initView later
        // loads.
        if (bundle == null)
            return;
        LogUtils.e("testFrg", "------init WebviewFrg");
        // The host is cast to BaseActivity, so this fragment must be attached to a BaseActivity
        // subclass.
        activity = (BaseActivity) getActivity();
        url = bundle.getString(URL);
        whereFrom = bundle.getString(WHERE_FROM);
        hasBanner = bundle.getBoolean("hasBanner");
        webParams = bundle.getBundle("webParams");
        if (webParams == null)
            webParams = new Bundle();

        // A missing "squareContent" leaves both squareContent and pictureList null; uploadPic
        // reports this with a toast instead of failing.
        squareContent = (SquareContent) webParams.getSerializable("squareContent");
        if (squareContent != null)
            pictureList = squareContent.getPictureList();
        LogUtils.e("webView_url", url);
        // Channel parameters are taken from the initial URL only, not from pages opened later in
        // the WebView.
        WebTools.parserChannelParams(url);
    }

    private BaseActivity activity;

    public void reload() {
        binding.webView.reload();
    }

    /**
     * Called only from onResume, after onViewCreated has read the arguments and the binding
     * exists; the isInited flag makes later resumes return at once.
     */
    private void initView() {
        if (isInited)
            return;
        LogUtils.e("testFrg", "------init webFrg");

        isInited = true;
        if (hasBanner) {
            binding.webviewTitle.setVisibility(View.VISIBLE);
            binding.webviewTitle.setBackgroundColor(getResources().getColor(com.syremex.base.R.color.white));
            binding.ivBack.setOnClickListener(v -> onBackPressed());
            binding.ivBarRight.setVisibility(View.VISIBLE);
            binding.ivBarRight.setImageResource(R.drawable.icon_web_refresh);
            // Debounced so quick repeated taps trigger only one full cache clear and reload.
            ClickUtils.applySingleDebouncing(binding.ivBarRight, view -> {
                WebTools.clearCache(activity, binding.webView, cacheTag, true);
                binding.webView.reload();
            });
        } else {
            binding.webviewTitle.setVisibility(View.GONE);
        }
        // Clears cache without the extra flag on each first setup, before any page is loaded.
        WebTools.clearCache(activity, binding.webView, cacheTag);
        // Pages reach jsCallAppParam and h5handleApp through window.siheyuan; the bridge object
        // holds no state and uses the fragment's fields.
        binding.webView.addJavascriptInterface(new JsGetUidInterface(), "siheyuan");
        binding.webView.setWebChromeClient(myChromeViewClient);
        binding.webView.setWebViewClient(new MyWebViewClinet());
        // Set before loadUrl, so bridge calls during the first load are checked against the
        // initial URL until onPageStarted records the real one.
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only a successful return from code 100 goes to the order
        // status flow.
        if (requestCode == 100 && resultCode == -1) {
            onOrderStatusResult(data);
        } else if (requestCode == 1231) {
            // The picked contact reaches the page as type 30008 only when both name and phone are
            // present; no result or a partial one is ignored.
            if (data != null) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                if (name != null && phone != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 30008);
                    jsonObject.put("name", name);
                    jsonObject.put("phone", phone);
                    new JsGetUidInterface().callJavaScriptMethod(jsonObject);
                }
            }
        } else if (requestCode == zoneDetailRequestCode) {
            if (data != null && data.hasExtra("zoneContentJson")) {
                ZoneContent zoneContent = (ZoneContent) data.getSerializableExtra("zoneContentJson");
                boolean isDelete = data.getBooleanExtra("isDelete", false);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", 31000);
                jsonObject.put("zoneContentJson", zoneContent);
                // The page gets the content's id only for a deletion; for example, a returned id
                // 57 with isDelete true sends 57, while an edit sends 0.
                jsonObject.put("id", zoneContent != null && isDelete ? zoneContent.getId() : 0);
                new JsGetUidInterface().callJavaScriptMethod(jsonObject);
            }
        } else if (resultCode == -1 && requestCode == 16) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_image_result");
            boolean isVideo = data.getBooleanExtra("is_video", false);
            ArrayList videoEntities = data.getParcelableArrayListExtra("select_image_result_video");

            if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                if (isVideo)
                    ContentPublishAct.open(context, null, videoEntities, "", true, null);
                else
                    ChoicePhoneEndAct.open(context, stringArrayListExtra);
            }

        } else {
            // Every other request code is treated as a file chooser result; when no page callback
            // is waiting, there is nothing to answer.
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            Uri result = null;
            // A cancelled or failed pick answers the page with null, so its file input resets
            // instead of staying open.
            if (resultCode != -1) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
                return;
            }
            if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                if (data != null) {
                    result = data.getData();
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera writes straight to the file named in EXTRA_OUTPUT, so its URI is
                // rebuilt from the stored path rather than taken from data.
                result = Uri.fromFile(new File(currentCameraPath));
            }
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(null);
            }
            // Cleared after answering, so a later stray result cannot reach a callback that was
            // already used.
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Stores the callback first, because every later path (chooser, camera, cancel, permission
     * denial) answers it through the field.
     */
    private void showChoosePicDialog(ValueCallback<Uri[]> uploadMsg, String type) {
        mUploadMessageForAndroid5 = uploadMsg;
        if (!type.equals(imageType)) {
            toChoose(type);
        } else
            SelectPictureDialog
                    .newInstance()
                    .setListener(new SelectPictureDialog.SelectClickListener() {
                        @Override
                        public void cameraClick() {
                            // The camera path goes through the permission check, which may show a
                            // dialog before openCamera runs.
                            checkPermission();
                        }

                        @Override
                        public void photoAlbumClick() {
                            toChoose(type);
                        }

                        @Override
                        public void cancel() {
                            // Closing the dialog answers the page with null so the file input does
                            // not stay open.
                            if (null != mUploadMessageForAndroid5) {
                                mUploadMessageForAndroid5.onReceiveValue(null);
                            }
                        }
                    })
                    .show(getChildFragmentManager(), "");

    }

    private void toChoose(String type) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(type.equals(imageType) ? "image/*" : "*/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        chooser.putExtra(Intent.EXTRA_TITLE, type.equals(imageType) ? "选择图片" : "选择文件");
        startActivityForResult(chooser, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * 开启相机
     */
    private void openCamera() {
        // The cache folder comes from ConstantFilePath; an empty result means no writable
        // location, and the method stops after a toast.
        currentCameraPath = ConstantFilePath
                .getPath(ConstantFilePath.pathType.ImageCachePath, true);
        if (StringUtils.isEmpty(currentCameraPath)) {
            ToastUtil.showToast(activity, "获取SD卡路径失败");
            return;
        }
        // Each capture reuses the fixed name temp.jpg, so any earlier photo is deleted first and
        // the new one replaces it.
        currentCameraPath += "/temp.jpg";
        File file = new File(currentCameraPath);
        if (file.exists())
            file.delete();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity,
                            "com.syremex.conscience.fileprovider",
                            new File(currentCameraPath)));
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(currentCameraPath)));
        }
        // When no activity can take the capture intent, only a toast appears and the page callback
        // is left waiting.
        try {
            startActivityForResult(captureIntent, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "没有合适的相机设备", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
        if (isToWxPay) {
            isToWxPay = false;
            binding.webView.reload();
        }
    }

    /**
     * 支付微信支付
     */
    private boolean wxPay(String url) {
        LogUtils.e("webview_wxPay", url);
        if (url.startsWith("weixin://")) {
            isToWxPay = true;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // The flag is reset when no app handles the scheme, so the next resume does not
            // reload.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                isToWxPay = false;
                e.printStackTrace();
            }
            // Steps the WebView back one history entry after the hand-off, whether or not the
            // launch worked.
            binding.webView.goBack();
            return true;
        } else
            return false;
    }

    /**
     * 检查相机权限
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA))
            openCamera();
        else
            CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("拍照功能需要开启访问相机的权限方可使用。")
                    .setPositiveButton("去开启", (v) -> {
                        // Before the first request, shouldShowRequestPermissionRationale is also
                        // false, so the "requestCamera" flag is what separates never asked from
                        // blocked; for example, first tap with the flag false requests the
                        // permission, and a tap after "don't ask again" opens system settings.
                        if (SharedPreUtil.getBoolean("requestCamera") && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                            if (null != mUploadMessageForAndroid5)
                                mUploadMessageForAndroid5.onReceiveValue(null);
                            // The page callback is answered with null before leaving for settings,
                            // because the photo will not come back from there.
                            PermissionUtil.openSetting(activity);
                        } else {
                            SharedPreUtil.putBoolean("requestCamera", true);
                            PermissionUtil.requestPermissions(activity, RC_PERMISSION_CODE, Manifest.permission.CAMERA);
                        }
                    })
                    .setNegativeButton("不开启", v -> {
                        if (null != mUploadMessageForAndroid5) {
                            mUploadMessageForAndroid5.onReceiveValue(null);
                        }
                    })
                    .show(getChildFragmentManager(), "permission");
    }

    /**
     * Called on the UI thread from onPermissionRequest; keeps the request so the dialogs and
     * permission callbacks can answer it later.
     */
    private void handleWebPermissionRequest(PermissionRequest request) {
        if (request == null)
            return;
        pendingWebPermissionRequest = request;
        checkWebPermission();
    }

    @AfterPermissionGranted(RC_WEB_PERMISSION_CODE)
    private void checkWebPermission() {
        // Returns at once when nothing is pending; this covers EasyPermissions both reporting the
        // grant and re-running this annotated method, where the second call finds the request
        // already answered.
        PermissionRequest request = pendingWebPermissionRequest;
        if (request == null)
            return;
        String[] deniedPermissions = getDeniedPermissionsForWebRequest(request);
        if (deniedPermissions.length == 0) {
            grantPendingWebPermissionRequest();
            return;
        }
        CustomDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage(getWebPermissionTip(deniedPermissions))
                .setPositiveButton("去开启", v -> {
                    // A permission that was asked before and now has no rationale cannot be
                    // requested again, so the user is sent to the settings dialog instead.
                    if (shouldOpenWebPermissionSetting(deniedPermissions)) {
                        showWebPermissionSettingDialog(deniedPermissions);
                    } else {
                        // Recorded before requesting, so the next denial can be recognized as a
                        // block.
                        markWebPermissionsRequested(deniedPermissions);
                        PermissionUtil.requestPermissions(activity, RC_WEB_PERMISSION_CODE, deniedPermissions);
                    }
                })
                .setNegativeButton("不开启", v -> {
                    denyPendingWebPermissionRequest();
                })
                .show(getChildFragmentManager(), "web_permission");
    }

    /**
     * Maps page resources to Android permissions: audio capture needs RECORD_AUDIO and video
     * capture needs CAMERA; other resource types are ignored and add nothing.
     */
    private String[] getDeniedPermissionsForWebRequest(PermissionRequest request) {
        List<String> permissions = new ArrayList<>();
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                    && !EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                    && !EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * Returns only the audio and video resources whose permission is already held; for example, a
     * request for both with only the microphone allowed grants audio alone.
     */
    private String[] getGrantableWebResources(PermissionRequest request) {
        List<String> resources = new ArrayList<>();
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                    && EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                resources.add(resource);
            } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                    && EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
                resources.add(resource);
            }
        }
        return resources.toArray(new String[0]);
    }

    private void grantPendingWebPermissionRequest() {
        PermissionRequest request = pendingWebPermissionRequest;
        if (request == null)
            return;
        String[] resources = getGrantableWebResources(request);
        // When none of the requested resources can be granted, the whole request is denied rather
        // than granted with an empty list.
        if (resources.length == 0) {
            denyPendingWebPermissionRequest();
            return;
        }
        request.grant(resources);
        pendingWebPermissionRequest = null;
    }

    private void denyPendingWebPermissionRequest() {
        if (pendingWebPermissionRequest != null) {
            pendingWebPermissionRequest.deny();
            pendingWebPermissionRequest = null;
        }
    }

    /**
     * Only RECORD_AUDIO and CAMERA have flags; any other permission string is skipped.
     */
    private void markWebPermissionsRequested(String[] permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                SharedPreUtil.putBoolean(SP_KEY_WEB_AUDIO_REQUESTED, true);
            } else if (Manifest.permission.CAMERA.equals(permission)) {
                SharedPreUtil.putBoolean(SP_KEY_WEB_CAMERA_REQUESTED, true);
            }
        }
    }

    /**
     * True as soon as one permission in the array is blocked, so a mixed request goes to the
     * settings dialog.
     */
    private boolean shouldOpenWebPermissionSetting(String[] permissions) {
        for (String permission : permissions) {
            if (isWebPermissionPermanentlyDenied(permission))
                return true;
        }
        return false;
    }

    /**
     * Blocked means asked before, still not held, and no rationale offered; for example, CAMERA
     * with its flag set, not held and rationale false returns true, while a first-time request
     * returns false because the flag is unset.
     */
    private boolean isWebPermissionPermanentlyDenied(String permission) {
        boolean requested = false;
        if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            requested = SharedPreUtil.getBoolean(SP_KEY_WEB_AUDIO_REQUESTED);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            requested = SharedPreUtil.getBoolean(SP_KEY_WEB_CAMERA_REQUESTED);
        }
        return requested
                && !EasyPermissions.hasPermissions(activity, permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Both buttons deny the pending request; going to settings cannot return a grant for the
     * current request, so the page has to ask again later.
     */
    private void showWebPermissionSettingDialog(String[] permissions) {
        CustomDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage(getWebPermissionSettingTip(permissions))
                .setNegativeButton("取消", v -> {
                    denyPendingWebPermissionRequest();
                })
                .setPositiveButton("去开启", v -> {
                    denyPendingWebPermissionRequest();
                    PermissionUtil.openSetting(activity);
                })
                .show(getChildFragmentManager(), "web_permission_settings");
    }

    private String getWebPermissionTip(String[] permissions) {
        return getWebPermissionMessage(permissions, false);
    }

    private String getWebPermissionSettingTip(String[] permissions) {
        return getWebPermissionMessage(permissions, true);
    }

    /**
     * Picks one of six texts: microphone and camera together, microphone alone, or camera in every
     * other case, including an empty array; openSetting chooses between the settings-page wording
     * and the request wording.
     */
    private String getWebPermissionMessage(String[] permissions, boolean openSetting) {
        boolean referAudio = false;
        boolean referCamera = false;
        for (String permission : permissions) {
            if (Manifest.permission.RECORD_AUDIO.equals(permission))
                referAudio = true;
            else if (Manifest.permission.CAMERA.equals(permission))
                referCamera = true;
        }
        if (referAudio && referCamera) {
            return openSetting
                    ? "检测到你已拒绝了麦克风和相机权限，如需开启权限，请前往系统设置页面手动开启。"
                    : "需要开启麦克风和相机权限才能使用此功能，拒绝权限你将无法使用此功能，但不影响你继续使用《示例学堂》APP提供的其他功能和服务。";
        }
        if (referAudio) {
            return openSetting
                    ? "检测到你已拒绝了麦克风权限，如需开启权限，请前往系统设置页面手动开启。"
                    : "需要开启麦克风权限才能使用此功能，拒绝权限你将无法使用此功能，但不影响你继续使用《示例学堂》APP提供的其他功能和服务。";
        }
        return openSetting
                ? "检测到你已拒绝了相机权限，如需开启权限，请前往系统设置页面手动开启。"
                : "需要开启相机权限才能使用此功能，拒绝权限你将无法使用此功能，但不影响你继续使用《示例学堂》APP提供的其他功能和服务。";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarding to EasyPermissions is what calls onPermissionsGranted, onPermissionsDenied
        // and the annotated methods in this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A web grant re-runs checkWebPermission, which grants the resources now allowed or asks
        // again for the ones still missing.
        if (requestCode == RC_WEB_PERMISSION_CODE)
            checkWebPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_WEB_PERMISSION_CODE) {
            // The permissions just denied decide between the settings dialog and a plain denial of
            // the page request.
            String[] deniedPermissions = perms.toArray(new String[0]);
            if (shouldOpenWebPermissionSetting(deniedPermissions))
                showWebPermissionSettingDialog(deniedPermissions);
            else
                denyPendingWebPermissionRequest();
            return;
        }
        // Any other request code comes from the camera flow for file upload, so the waiting file
        // callback is answered with null.
        if (null != mUploadMessageForAndroid5)
            mUploadMessageForAndroid5.onReceiveValue(null);
    }

    /**
     * Chrome client installed in initView; routes page dialogs, file inputs, media requests,
     * titles and window.close into this fragment.
     */
    class MyChromeViewClient extends WebChromeClient {
        public MyChromeViewClient() {
        }

        @Override
        public void onCloseWindow(WebView window) {
            // A page calling window.close finishes the host activity.
            finish();
            super.onCloseWindow(window);
        }

        @Override
        public void onProgressChanged(WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.e("webview_url", "onReceivedTitle--- title:" + title);

            // Uses view.getTitle() rather than the callback argument, and the "" prefix turns a
            // null title into the text "null".
            binding.titleContent.setText("" + view.getTitle());
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            // Returning true means the app shows its own dialog; the page's script waits until
            // result.confirm or result.cancel is called, so both buttons must call one.
            CustomDialog.newInstance()
                    .setMessage(message)
                    .setPositiveButton("确定", v -> result.confirm())
                    .setNegativeButton("取消", v -> result.cancel())
                    .show(getChildFragmentManager(), "alert");
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            CustomDialog.newInstance()
                    .setMessage(message)
                    .setPositiveButton("确定", v -> result.confirm())
                    .setNegativeButton("取消", v -> result.cancel())
                    .show(getChildFragmentManager(), "alert");
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0] != null) {
                showChoosePicDialog(filePathCallback, fileChooserParams.getAcceptTypes()[0]);
            }
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Posted to the UI thread because the handling shows dialogs and checks permissions.
            activity.runOnUiThread(() -> handleWebPermissionRequest(request));
        }

    }

    /**
     * View client that filters navigations, keeps pageUrl current and drives the WebTools
     * page-timing reports.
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

            // Non-web schemes are handed to the system and always consumed, even when no app can
            // open them and the exception is swallowed.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Updated for each page start so bridge calls are checked against the page now
            // loading.
            pageUrl = url;
            // A new timing session starts only on the first page or a different URL, and never for
            // about:blank; for example, reloading the same URL keeps the earlier page id and start
            // time.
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
            // Reports code 0 only when the finished URL is the one that started the timing
            // session, so redirects and sub-frames do not end it.
            if (url.equals(WebTools.loadURL)) {
                WebTools.endPageTime = System.currentTimeMillis();
                WebTools.webViewMonitor(0);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            int statusCode = errorResponse.getStatusCode();
            // Response details are logged only in debug builds; release builds log nothing for
            // HTTP errors.
            if (Environment.isDebug()) {
                LogUtils.e("webview_url", "onReceivedHttpError--- statusCode:" + statusCode
                        + " ,header:" + (errorResponse.getResponseHeaders() == null ? "null" : JSON.toJSONString(errorResponse.getResponseHeaders()))
                        + " ,stream:" + (errorResponse.getData() == null ? "null" : errorResponse.getData().toString())
                        + " ,reasonPhrase:" + (null != errorResponse.getReasonPhrase() ? errorResponse.getReasonPhrase() : "null"));
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // A failure ends the timing session with code 2 only for the tracked URL; other
            // failures are only logged.
            if (null != failingUrl && failingUrl.equals(WebTools.loadURL)) {
                WebTools.endPageTime = System.currentTimeMillis();
                WebTools.webViewMonitor(2);
            }
            LogUtils.e("webview_url", "onReceivedError--- errorCode:" + errorCode + ", description:" + description + " ,failingUrl:" + failingUrl);
        }

    }

    /**
     * goAndroidActivtiy
     *
     * @param json {type:"", param:...}
     */
    private void goAndroidActivtiy(String json) {
        // Inputs shorter than three characters cannot hold a "type" entry; for example, "{}"
        // returns at once.
        if (null == json || json.length() < 3)
            return;
        LogUtils.e("testWeb", "json:" + json);
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            // getInt throws when "type" is missing, and the outer catch then drops the call.
            int type = jsonObject.getInt("type");
            // 退出登录、支付、打开网址和聊天只替应用自己的页面做
            if (!WebTools.isAppPage(pageUrl) && Arrays.asList(100, 1000, 119, 1119, 151, 155, 170).contains(type)) {
                return;
            }
            switch (type) {
                case 100:
                case 1000: {
                    // 登出并跳转登录页
                    RepositoryFactory.getLoginContext(context).loginOut();
                    ARouter.getInstance().build("/base/login/LoginAct").navigation();
                    break;
                }
                case 103:
                case 1103:
                    finish();
                    break;
                case 112:
                case 121:
                    refreshUserInfo(type);
                    break;
                case 114:
                case 1114:
                    EventBusUtils.post(new MessageEvent(3030));
                    break;
                case 115:
                case 1115: {
                    // 分享网页
                    String shareWebUrl = jsonObject.getString("param");
                    if (!StringUtils.isEmpty(shareWebUrl))
                        handler.sendMessage(handler.obtainMessage(type, shareWebUrl));
                    break;
                }
                case 116:
                case 117:
                case 1116:
                case 1117: {
                    org.json.JSONObject shareJson = jsonObject.getJSONObject("param");
                    String sTitle = shareJson.getString("shareTitle");
                    String sDesc = shareJson.getString("shareDesc");
                    String sShareUrl = shareJson.getString("shareUrl");
                    String sShareLogo = shareJson.getString("shareLogo");
                    // The last argument is 0 for 116/1116 and 1 for 117/1117.
                    WebTools.share(activity, sTitle, sDesc, sShareLogo, sShareUrl, !(type == 116 || type == 1116) ? 1 : 0);
                    break;
                }
                case 118: {
                    // 购买课程
                    org.json.JSONObject buyJson = jsonObject.getJSONObject("param");
                    // getString throws when a key is missing; text that does not parse becomes 0
                    // and cancels the call; for example, payType "2" passes false and "1" passes
                    // true.
                    int goodsId = StringUtils.toInt(buyJson.getString("goodsId"), 0);
                    int payType = StringUtils.toInt(buyJson.getString("payType"), 0);
                    if (goodsId > 0)
                        RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, goodsId, payType != 2);
                    break;
                }
                case 119:
                case 1119: {
                    org.json.JSONObject detailJson = jsonObject.getJSONObject("param");
                    Bundle detailBundle = new Bundle();
                    int courseId = StringUtils.toInt(detailJson.getString("courseId"), 0);
                    int coursePrice = StringUtils.toInt(detailJson.getString("coursePrice"), 0);
                    int goodsId = StringUtils.toInt(detailJson.getString("goodsId"), 0);
                    int num = StringUtils.toInt(detailJson.getString("num"), 0);
                    String orderNo = detailJson.getString("orderNo");
                    int orderType = StringUtils.toInt(detailJson.getString("orderType"), 0);
                    String realFee = detailJson.getString("realFee");
                    int price = StringUtils.toInt(realFee, 0);
                    detailBundle.putInt("courseId", courseId);
                    detailBundle.putInt("coursePrice", coursePrice);
                    detailBundle.putInt("goodsId", goodsId);
                    detailBundle.putInt("num", num);
                    detailBundle.putString("orderNo", orderNo);
                    detailBundle.putInt("orderType", orderType);
                    detailBundle.putInt("realFee", price);
                    // The bundle is built first, but nothing is posted when realFee gives 0 or
                    // less; for example, realFee "0" returns without a dialog.
                    if (price <= 0)
                        return;
                    handler.sendMessage(handler.obtainMessage(type, detailBundle));
                    break;
                }
                case 120: {
                    org.json.JSONObject orderJson = jsonObject.getJSONObject("param");
                    String aOrderNo = orderJson.getString("orderNo");
                    String aStatus = orderJson.getString("status");
                    if (!StringUtils.isEmpty(aOrderNo))
                        RepositoryFactory.getLoginContext(context).toYouZanShopping(ConstantUrl.getYouZanOrderUrl(aOrderNo, aStatus));
                    break;
                }
                case 131: {
                    // 预览图片
                    String imgUrl = jsonObject.getJSONObject("param").getString("imgUrl");
                    PreviewActivity.open(context, imgUrl);
                    break;
                }
                case 132:
                    EventBusUtils.post(new MessageEvent(3052));
                    EventBusUtils.post(new MessageEvent(3053));
                    finish();
                    break;
                case 133: {
                    // 回传发票抬头
                    String invoiceHeader = jsonObject.getJSONObject("param").getString("invoiceHeader");
                    Bundle invoiceBundle = new Bundle();
                    invoiceBundle.putString("title", invoiceHeader);
                    EventBusUtils.post(new MessageEvent(invoiceBundle, 3060));
                    finish();
                    break;
                }
                case 136:
                case 1136:
                    // The screenshot runs 300 ms after the request instead of at once.
                    handler.sendEmptyMessageDelayed(type, 300L);
                    break;
                case 138:
                case 1138:
                    handler.sendEmptyMessage(type);
                    break;
                case 142: {
                    org.json.JSONObject memberJson = jsonObject.getJSONObject("param");
                    int userId = StringUtils.toInt(memberJson.getString("userId"), 0);
                    int classGroupId = StringUtils.toInt(memberJson.getString("classGroupId"), 0);
                    int courseType = StringUtils.toInt(memberJson.getString("courseType"), 0);
                    int courseId = StringUtils.toInt(memberJson.getString("courseId"), 0);
                    int goodsId = StringUtils.toInt(memberJson.getString("goodsId"), 0);
                    // && binds tighter than ||, so userId must be positive and either classGroupId
                    // with courseType or courseId with goodsId must both be positive; for example,
                    // userId 5, courseId 9, goodsId 3 passes with classGroupId 0.
                    if (userId > 0 && (classGroupId > 0 && courseType > 0 || courseId > 0 && goodsId > 0))
                        RepositoryFactory.getLoginContext(activity).toMemberInfoAct(goodsId, courseId, userId, classGroupId, courseType);
                    break;
                }
                case 143: {
                    org.json.JSONObject homeworkJson = jsonObject.getJSONObject("param");
                    int courseType = StringUtils.toInt(homeworkJson.getString("courseType"), 0);
                    int goodsId = StringUtils.toInt(homeworkJson.getString("goodsId"), 0);
                    int courseId = StringUtils.toInt(homeworkJson.getString("courseId"), 0);
                    int saleCrowd = StringUtils.toInt(homeworkJson.getString("saleCrowd"), 1);
                    // Goods ids that CourseType marks as old go to the question list; all others
                    // go to the recommended homework screen with saleCrowd, which defaults to 1.
                    if (CourseType.isOldGoodId(goodsId)) {
                        RepositoryFactory.getLoginContext(activity).toQuestionListAct(goodsId, courseType, true, true);
                        break;
                    }
                    RepositoryFactory.getLoginContext(activity).toRecommendhwAct(saleCrowd, courseId, goodsId, true);
                    break;
                }
                case 144: {
                    org.json.JSONObject questionJson = jsonObject.getJSONObject("param");
                    int courseType = StringUtils.toInt(questionJson.getString("courseType"), 0);
                    int goodsId = StringUtils.toInt(questionJson.getString("goodsId"), 0);
                    RepositoryFactory.getLoginContext(activity).toQuestionListAct(goodsId, courseType, true, false);
                    break;
                }
                case 145: {
                    org.json.JSONObject successJson = jsonObject.getJSONObject("param");
                    String goodsId = successJson.getString("goodsId");
                    successJson.getString("courseId");
                    String imageUrl = successJson.getString("url");
                    new OrderStatus().setReceiveSuccessImageUrl(imageUrl);
                    RepositoryFactory.getLoginContext(context).toBuySuccessed(context, StringUtils.toInt(goodsId, 0), null, 4, null);
                    break;
                }
                case 146: {
                    // 进入直播间
                    org.json.JSONObject liveJson = jsonObject.getJSONObject("param");
                    int liveId = StringUtils.toInt(liveJson.getString("id"), 0);
                    String liveNo = liveJson.getString("liveNo");
                    // optString returns an empty string for a missing key, so pages without
                    // "platform" fall to the second branch, which also needs a non-empty liveNo.
                    String platform = liveJson.optString("platform");
                    if (liveId > 0 && platform.equals("3")) {
                        ThreadUtils.runOnUiThread(() -> RepositoryFactory.getLoginContext(context)
                                .toJoinTrtcRoomAct(String.valueOf(liveId), liveNo, 0, null));
                        break;
                    }
                    if (liveId > 0 && !StringUtils.isEmpty(liveNo))
                        ThreadUtils.runOnUiThread(() -> RepositoryFactory.getLoginContext(context)
                                .toJoinTuoYueRoomAct(liveId, liveNo));
                    break;
                }
                case 150: {
                    org.json.JSONObject meetingJson = jsonObject.getJSONObject("param");
                    String shareUrl = meetingJson.getString("shareUrl");
                    String title = meetingJson.getString("shareTitle");
                    String desc = meetingJson.getString("shareDesc");
                    String shareLogo = meetingJson.getString("shareLogo");
                    String posterUrl = meetingJson.getString("posterUrl");
                    String copyInfo = meetingJson.getString("copyInfo");
                    ShareMeetingDialog.newInstance(getActivity())
                            .setShareData(0, title, desc, shareLogo, shareUrl, posterUrl, copyInfo, null)
                            .show(getChildFragmentManager(), "meeting_share");
                    break;
                }
                case 151: {
                    // Opens the URL in a new WebViewActivity, not in this WebView.
                    String jumpUrl = jsonObject.getJSONObject("param").getString("jumpUrl");
                    WebViewActivity.open(context, jumpUrl);
                    break;
                }
                case 152:
                case 1152: {
                    // 分享小程序
                    org.json.JSONObject miniProgramJson = jsonObject.getJSONObject("param");
                    String title = miniProgramJson.getString("shareTitle");
                    String desc = miniProgramJson.getString("shareDesc");
                    String shareUrl = miniProgramJson.getString("shareUrl");
                    String shareLogo = miniProgramJson.getString("shareLogo");
                    String sharePath = miniProgramJson.getString("sharPath");
                    WebTools.shareMiniProgram(context, title, desc, shareLogo, shareUrl, sharePath);
                    break;
                }
                case 153:
                    // Passes the host activity's own intent along to the next screen.
                    RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, getActivity().getIntent());
                    break;
                case 154:
                    getActivity().setResult(-1);
                    finish();
                    break;
                case 155: {
                    // 用外部浏览器打开
                    String browserUrl = jsonObject.getString("param");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(browserUrl));
                    // The chooser is shown only when some activity can view the URL; otherwise
                    // nothing happens.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null)
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    break;
                }
                case 156: {
                    String path = jsonObject.getJSONObject("param").getString("path");
                    WechatShare.launchMiniProgram(context, path);
                    break;
                }
                case 158:
                    activity.setResult(-1);
                    finish();
                    break;
                case 166: {
                    org.json.JSONObject payJson = jsonObject.getJSONObject("param");
                    payJson.getString("companyId");
                    int courseTimetableId = StringUtils.toInt(payJson.getString("courseTimetableId"), 0);
                    // A missing or unparsable courseTimetableId gives 0, which is still passed on
                    // to toPlayerAct.
                    toPlayerAct(courseTimetableId);
                    break;
                }
                case 167:
                    RepositoryFactory.getLoginContext(context).toBookListAct(0, 0);
                    break;
                case 168: {
                    // 查看商家详情web
                    org.json.JSONObject companyJson = jsonObject.getJSONObject("param");
                    String companyId = companyJson.getString("companyId");
                    CompanyInfoAct.open(context, StringUtils.toInt(companyId, 0));
                    break;
                }
                case 169: {
                    // 查看企业对应的个人中心
                    org.json.JSONObject companyJson = jsonObject.getJSONObject("param");
                    // getInt throws when companyId is not a number, so the event is not posted in
                    // that case.
                    int companyId = companyJson.getInt("companyId");
                    EventBusUtils.post(new MessageEvent(companyId, 3265));
                    break;
                }
                case 170: {
                    // 群聊天记录tui
                    org.json.JSONObject chatJson = jsonObject.getJSONObject("param");
                    String chatId = chatJson.getString("roomId");
                    String rzyRoomId = chatJson.getString("rzyRoomId");
                    ARouter.getInstance().build("/tuichat/main/TUIGroupHistoryChatActivity")
                            .withString("roomId", chatId)
                            .withString("rzyRoomId", rzyRoomId)
                            .navigation();
                    break;
                }
                case 171: {
                    // 查看名片
                    org.json.JSONObject userJson = jsonObject.getJSONObject("param");
                    int userId = userJson.getInt("userId");
                    RepositoryFactory.getLoginContext(context).toUserInfoAct(userId);
                    break;
                }
            }
        } catch (Exception e) {
            // Every parsing or lookup error in a branch ends up here, so bad input from the page
            // only prints a stack trace.
            e.printStackTrace();
        }
    }

    private void toPlayerAct(int courseTimetableId) {
        toPlayerAct(courseTimetableId, false);
    }

    /**
     * Posted to the UI thread because bridge callers run elsewhere; the progress view stays up
     * until either callback hides it.
     */
    private void toPlayerAct(int courseTimetableId, boolean hiddenDirectory) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressBar();
                viewModel.getCourseWareDetail(0, courseTimetableId,
                        new ResponseObserver<CourseWareDetail>() {
                            @Override
                            public void onSuccess(CourseWareDetail courseWareDetail) {
                                hideBaseFrameView();
                                if (courseWareDetail != null) {
                                    courseWareDetail.setHiddenDirectory(hiddenDirectory);
                                }
                                // The player opens even when the detail comes back null;
                                // hiddenDirectory is only applied when a detail exists.
                                CourseUtil.toPlayAct(context, courseTimetableId, courseWareDetail);
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                hideBaseFrameView();
                                ToastUtil.showToast(context, rxError.getMes());
                            }
                        });
            }
        });
    }

    private void refreshUserInfo(int curType) {
        // Posted to the main looper because bridge types 112, 121 and 10009 reach this from the
        // bridge thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            showProgressBar();
            viewModel.refreshUserInfo(new ResponseObserver<LoginBean>() {
                @Override
                public void onSuccess(LoginBean loginBean) {
                    hideBaseFrameView();
                    // The same refresh serves three callers: 112 logs in and opens home, 121 saves
                    // the user, and other types such as 10009 only finish after the refresh.
                    if (curType == 112) {
                        RepositoryFactory.getLoginContext(context).login(loginBean);
                        EventBusUtils.post(new MessageEvent(3026));
                        ARouter.getInstance().build("/app/main/HomeActivity")
                                .withBoolean(FIRST_PREFECT_INFO, true)
                                .navigation();
                    } else if (curType == 121) {
                        LoginUserPreferences.saveUser(loginBean);
                        // The 3037 event is posted only when the fragment was opened with
                        // whereFrom "JoinClassUserInfo".
                        if (whereFrom != null && whereFrom.equals("JoinClassUserInfo"))
                            EventBusUtils.post(new MessageEvent(3037));
                    }
                    finish();
                }

                @Override
                public void onFail(RxError rxError) {
                    hideProgressBar();
                    // The retry button repeats the refresh with the same type, so the outcome on
                    // success is unchanged.
                    showErrorView(rxError.getErrorCode(), v -> refreshUserInfo(curType));
                }
            });
        });
    }

    /**
     * js调android方法时，可以将类型type和参数param传回来
     */
    public class JsGetUidInterface implements Serializable {

        /**
         * No return value to the page; the call goes to goAndroidActivtiy, which may act later on
         * the main thread.
         */
        @JavascriptInterface
        public void jsCallAppParam(String json) {
            goAndroidActivtiy(json);
        }

        /**
         * Returns a string to the page as soon as the switch ends; most types return "" and only
         * 10000, 10001, 10013 and 10020 fill it.
         */
        @JavascriptInterface
        public String h5handleApp(String json) {
            String params = "";
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                // getIntValue gives 0 for a missing type, which matches no case, so such calls
                // return "".
                int type = jsonObject.getIntValue("type");
                Log.d(TAG, "h5handleApp: " + json);
                // 网络头、存储值、退出登录和打开网址只给应用自己的页面
                if (!WebTools.isAppPage(pageUrl) && Arrays.asList(10000, 10010, 10011, 10017, 10020, 10021).contains(type)) {
                    return params;
                }
                switch (type) {
                    case 10000: {
                        params = GetAppParamsUtils.fetchNetworkHeaders();
                        break;
                    }
                    case 10001: {
                        if (webParams != null) {
                            // Bundle values are turned into a map and then into JSON; webParams is
                            // never null after onViewCreated, so the check only matters for calls
                            // that come before it.
                            params = JSON.toJSONString(SocializeUtils.bundleTomap(webParams));
                        }
                        break;
                    }
                    case 10002: {
                        Intent intent = new Intent();
                        // The entire JSON from the page is handed back to the caller under
                        // "jsParams" with RESULT_OK before this screen closes.
                        intent.putExtra("jsParams", json);
                        activity.setResult(-1, intent);
                        finish();
                        break;
                    }
                    case 10003: {
                        activity.setResult(-1);
                        finish();
                        break;
                    }
                    case 10004: {
                        String message = jsonObject.getString("message");
                        ToastUtil.showToast(context, message);
                        break;
                    }
                    case 10005: {
                        EventBusUtils.postCode(3288);
                        finish();
                        break;
                    }
                    case 10006: {
                        // 埋点数据
                        Log.d(TAG, "埋点参数: " + json);
                        AliDataHubTools.newTopicEventBuilder().postWithWebData(json);
                        break;
                    }
                    case 10007: {
                        bindWeChat();
                        break;
                    }
                    case 10008: {
                        finish();
                        break;
                    }
                    case 10009: {
                        refreshUserInfo(10009);
                        // The guide-finished flag is set at once, before the profile refresh
                        // finishes.
                        Environment.getAppConfig().setGuideFinished(1);
                        break;
                    }
                    case 10010:
                        //1.加载h5普通链接页面
                        String h5Url = jsonObject.getString("url");
                        WebViewActivity.open(context, h5Url);
                        break;
                    case 10011:
                        //2.加载h5页面并隐藏标签栏
                        String h5Url2 = jsonObject.getString("url");
                        String title = jsonObject.getString("from");
                        Bundle webBundle = new Bundle();
                        webBundle.putBoolean("hideTabBar", true);
                        WebViewActivity.open(context, h5Url2, title, webBundle);
                        break;
                    case 10012:
                        //3.广场底部弹窗
                        SquareBottomDialog.newInstance()
                                .show(getChildFragmentManager(), null);
                        break;
                    case 10013:
                        //4.获取广场内容
                        params = GetAppParamsUtils.fetchSquareContent(squareContent);
                        break;
                    case 10014:
                        //5.消息中心跳转
                        RepositoryFactory.getLoginContext(context).toMessageAct();
                        break;
                    case 10015:
                        // 6.上传图片话题
                        ThreadUtils.runOnUiThread(() -> uploadPic());
                        break;
                    case 10016:
                        // 7.显示错误页，点击重新加载
                        ThreadUtils.runOnUiThread(new Runnable() {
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
                    case 10017:
                        // 8.登出
                        RepositoryFactory.getLoginContext(context).loginOut();
                        ARouter.getInstance().build("/base/login/LoginAct").navigation();
                        break;
                    case 10018:
                        // 9.关注/粉丝列表
                        String tabType = jsonObject.getString("page");
                        String uid = jsonObject.getString("uid");
                        if (Objects.equals(tabType, "follow")) {
                            // 关注
                            RepositoryFactory.getLoginContext(context).toFollowAndFansAct(Integer.parseInt(uid), false);
                        } else if (Objects.equals(tabType, "fans")) {
                            // 粉丝
                            RepositoryFactory.getLoginContext(context).toFollowAndFansAct(Integer.parseInt(uid), true);
                        }
                        break;
                    case 10019:
                        // 10.话题发布器
                        String tagName = jsonObject.getString("topicTitle");
                        ContentPublishAct.open(context, null, null, tagName, false, null);
                        break;
                    case 10020:
                        // 11.缓存获取
                        String key = jsonObject.getString("key");
                        // Reads and writes go to the app's SharedPreUtil store with keys chosen by
                        // the page.
                        params = SharedPreUtil.getString(key);
                        break;
                    case 10021:
                        // 12.缓存设置
                        String S_key = jsonObject.getString("key");
                        String S_value = jsonObject.getString("value");
                        SharedPreUtil.putString(S_key, S_value);
                        break;
                    case 10022:
                        // 13.超时处理：移除等待中的消息
                        if (handler.hasMessages(1))
                            handler.removeMessages(1);
                        break;
                    case 10049:
                        String id = jsonObject.getString("id");
                        String prefectureId = jsonObject.getString("prefId");
                        // Started with zoneDetailRequestCode so onActivityResult can send the
                        // edited or deleted content back as type 31000.
                        RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(activity, StringUtils.toInt(id, 0),
                                prefectureId, 0, "0", false, zoneDetailRequestCode);
                        break;
                    case 10050:
                        String uniqueId = jsonObject.getString("id");
                        String prefId = jsonObject.getString("prefId");
                        RepositoryFactory.getLoginContext(context).toZoneUploadAct(StringUtils.toInt(prefId, 0), "0", StringUtils.toInt(uniqueId, 0), null);
                        break;
                    case 10051: {
                        int contentId = jsonObject.getIntValue("id");
                        int contentUserId = jsonObject.getIntValue("userId");
                        int contentType = jsonObject.getIntValue("prefContentType");
                        int zonePrefectureId = jsonObject.getIntValue("prefectureId");
                        String areaCode = jsonObject.getString("provinceCode");
                        String content = jsonObject.getString("textContent");
                        RepositoryFactory.getLoginContext(context).toZoneCommentAct(contentId,
                                contentUserId, contentType,
                                zonePrefectureId, areaCode, content, "@AI小智", null);
                        break;
                    }
                    case 10052: {
                        int sharePrefId = jsonObject.getIntValue("prefId");
                        String prefName = jsonObject.getString("prefName");
                        new ZoneShareDialog().setDate(prefName, sharePrefId, "0")
                                .setJumpType(0)
                                .show(getChildFragmentManager(), "share");
                        break;
                    }
                    case 10053: {
                        String zoneContentJson = jsonObject.getString("zoneContentJson");
                        // 分享动态
                        ZoneContent zoneContent = JSON.parseObject(zoneContentJson, ZoneContent.class);
                        new ZoneContentShareDialog().setPage_name("GROWTH_PAGE")
                                .setActivityId(true)
                                .setDate(zoneContent, zoneContent.getPrefectureId(), zoneContent.getProvinceCode())
                                .show(getChildFragmentManager(), "share");
                        break;
                    }
                    case 10054:
                        String zoneFuncJson = jsonObject.getString("zoneFuncJson");
                        TopZoneParent.TopZone zone = JSON.parseObject(zoneFuncJson, TopZoneParent.TopZone.class);
                        ZoneUtils.onTopClick(activity, zone);
                        break;
                    case 10055: // 查看用户主页
                        int userId = jsonObject.getIntValue("userId");
                        RepositoryFactory.getLoginContext(context).toUserInfoAct(userId);
                        break;
                    case 10056: // 播放课程
                        int courseTimetableId = jsonObject.getIntValue("courseTimetableId");
                        boolean hiddenDirectory = jsonObject.getBooleanValue("hiddenDirectory");
                        // hiddenDirectory is false when the key is missing, the same as the
                        // single-argument toPlayerAct.
                        toPlayerAct(courseTimetableId, hiddenDirectory);
                        break;
                    case 10057:
                        int courseId = jsonObject.getIntValue("courseId");
                        RepositoryFactory.getLoginContext(context).toCourseDetail(context, courseId);
                        break;
                    case 10058:
                        String meetingId = jsonObject.getString("meetingId");
                        String meetingNo = jsonObject.getString("meetingNo");
                        Bundle bundle = new Bundle();
                        bundle.putInt("sceneSign", 1);
                        // The bundle marks sceneSign 1, and the third argument is 1 here, against
                        // 0 in bridge case 146.
                        RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(meetingId, meetingNo, 1, bundle);
                        break;
                    case 10059:
                        // 跳转话题列表
                        int topicId = jsonObject.getIntValue("prefTopicId");
                        String topicName = jsonObject.getString("topicName");
                        RepositoryFactory.getLoginContext(context).toTopicListAct(0, topicId, topicName, "");
                        break;
                    case 10062:
                        // 按专区搜索话题列表
                        int areaId = jsonObject.getIntValue("prefId");
                        String areaCode = jsonObject.getString("provinceCode");
                        String searchName = jsonObject.getString("searchKey");
                        // -1 as topic id together with a search key makes this a search inside one
                        // zone, while case 10059 passes a topic id with zone 0.
                        RepositoryFactory.getLoginContext(context).toTopicListAct(areaId, -1, searchName, areaCode);
                        break;
                    case 10060:
                        // 新开网页页面并隐藏标签栏
                        String urlStr = jsonObject.getString("urlStr");
                       Bundle params1 = new Bundle();
                        params1.putBoolean("hideTabBar", true);
                        WebViewActivity.open(context, urlStr, null, params1);
                        break;
                    case 10061:
                        // 跳转到好友列表
                        ContactsAct.open(activity);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return params;
        }

        /**
         * Pushes a native result to the page's getAppInfo; used for contacts (30008), zone results
         * (31000), binding (30000) and EventBus codes 3301 and 3039.
         */
        public void callJavaScriptMethod(JSONObject jsonObject) {
            String param = JSON.toJSONString(jsonObject);
            // 参数放在单引号字符串中，需转义反斜杠和单引号
            param = param.replace("\\", "\\\\").replace("'", "\\'");
            // For example, a payload {"n":"O'Neil"} is sent as getAppInfo('{"n":"O\'Neil"}');
            // backslashes are doubled first so the backslashes added for quotes are not doubled
            // again; the leading "javascript:" is read by the script engine as a statement label,
            // so the call still runs.
            String method = "javascript:getAppInfo('" + param + "')";
            // evaluateJavascript must be called on the WebView's UI thread; the returned value is
            // ignored.
            binding.webView.evaluateJavascript(method, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    private void bindWeChat() {
        // Fetches the user profile through UMShareAPI; every path except onStart sends the page a
        // type 30000 message with the binding outcome.
        UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // gender "男" maps to 1, "女" to 2 and anything else, including null, to 0.
                int sex = "男".equals(map.get("gender")) ? 1 : ("女".equals(map.get("gender")) ? 2 : 0);
                Map<String, Object> params = new HashMap<>();
                params.put("headImgUrl", map.get("iconurl"));
                params.put("nickName", map.get("screen_name"));
                params.put("openId", map.get("openid"));
                params.put("sex", sex);
                params.put("unionId", map.get("unionid"));
                viewModel.weChatBind(params, new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean wasBind) {
                        EventBusUtils.post(new MessageEvent(3030));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", 30000);
                        jsonObject.put("bindStatus", wasBind);
                        new JsGetUidInterface().callJavaScriptMethod(jsonObject);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // For error 11022 characters 7 to 10 (end index 11 exclusive) are shown in
                        // bold, but only when the message is longer than 11 characters, so shorter
                        // text keeps plain style.
                        if (rxError.getErrorCode() == 11022){
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(rxError.getMes());
                            if (rxError.getMes().length() > 11)
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            new CustomDialog()
                                .setTitle("绑定失败")
                                .setMessage(spannableString)
                                .setMessageGravity(Gravity.LEFT)
                                .setPositiveButton("知道了", null)
                                .setNegativeButton("重新登录", v -> {
                                    ARouter.getInstance().build("/base/login/LoginAct").navigation();
                                    RepositoryFactory.getLoginContext(context).loginOut();
                                })
                                .show(getChildFragmentManager(), "");
                        } else
                            ToastUtil.showToast(context, rxError.getMes());

                        // The page gets bindStatus false for both the dialog case and the toast
                        // case.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", 30000);
                        jsonObject.put("bindStatus", false);
                        new JsGetUidInterface().callJavaScriptMethod(jsonObject);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtil.showToast(context, "微信授权失败");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", 30000);
                jsonObject.put("bindStatus", false);
                new JsGetUidInterface().callJavaScriptMethod(jsonObject);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast(context, "微信授权取消");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", 30000);
                jsonObject.put("bindStatus", false);
                new JsGetUidInterface().callJavaScriptMethod(jsonObject);
            }
        });
    }

    /**
     * Publishes squareContent: the text, when present, becomes the first item of type 1; pictures
     * are uploaded and their joined server paths are added as type 2 before publishContent runs.
     */
    private void uploadPic() {
        if (squareContent == null) {
            ToastUtil.showToast(context, "数据错误");
            return;
        }
        String txt = squareContent.getContent();
        List<ContentInfo> dataList = new ArrayList<>();
        if (!StringUtils.isEmpty(txt))
            dataList.add(new ContentInfo(txt, 1, 0, 0, ""));
        // A post needs at least one picture, so text alone is refused here.
        if (pictureList == null || pictureList.isEmpty()) {
            ToastUtil.showToast(context, "请选择要发布的图片");
            return;
        }
        showProgressBar();
        // Uploads into the given bucket under the square/picture/ prefix.
        AliOssUtil2 aliOssUtil = new AliOssUtil2("diantai2019", "square/picture/");
        aliOssUtil.uploadFiles(this.pictureList, new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);
                // Switched to the UI thread because the upload callback may arrive elsewhere and
                // the next step shows a progress view.
                ThreadUtils.runOnUiThread(() -> {
                    hideBaseFrameView();
                    String pathStr = StringUtils.listToString(serviceFilePaths);
                    dataList.add(new ContentInfo(pathStr, 2, 0, 0, ""));
                    publishContent(dataList);
                });
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                hideBaseFrameView();
                ToastUtil.showToast(context, "上传失败");
            }
        });
    }

    private void publishContent(List<ContentInfo> dataList) {
        showProgressBar();
        String title = squareContent.getTitle();
        // Sends the content list with the title and topic list taken from squareContent; the
        // numeric arguments are fixed values.
        viewModel.contentPublish(0, 0, 2, 1, null, dataList, title, squareContent.getTopicList(), 1, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer square) {
                hideBaseFrameView();
                ToastUtil.showToast(context, "发布成功");
                // Code 3301 is also handled in onMessageEvent, which tells the page with type
                // 30001.
                EventBusUtils.post(new MessageEvent(3301));
                finish();
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void onOrderStatusResult(Intent data) {
        String status = data.getStringExtra("status");
        String orderNo = data.getStringExtra("orderNo");
        boolean isPuk = data.getBooleanExtra("isPuk", false);
        int orderId = data.getIntExtra("orderId", 0);
        // Known statuses are success, offline, cancel and error; any other value falls through
        // without action.
        switch (status) {
            case "success":
                new QueryPayStateDialog(activity, orderNo, new QueryPayStateDialog.QueryPayStateListener() {

                    @Override
                    public void onSuccessed(OrderStatus orderStatus) {
                        getOrderSuccess(orderStatus, orderNo, orderId, isPuk);
                    }

                    @Override
                    public void onFailed() {
                        showBuyFailDialog(orderNo, orderId, isPuk);
                    }
                }).show(getChildFragmentManager(), "payState");
                break;
            case "offline":
                String message = data.getStringExtra("mes");
                ToastUtil.showToast(context, message == null ? "message is null" : message);
                break;
            case "cancel":
            case "error":
                CustomDialog.newInstance()
                        .setTitle(getString(R.string.pay_faile))
                        .setNegativeButton("再看看课程", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "Look at courses again" loads the order list URL in this
                                // WebView; "buy again" only closes the dialog.
                                binding.webView.loadUrl(ConstantUrl.orderList.url());
                            }
                        })
                        .setPositiveButton("重新购买", null)
                        .show(getChildFragmentManager(), "cancel");
                break;
        }
    }

    private void showBuyFailDialog(String orderNo, int orderId, boolean isPuk) {
        // Once the user has picked "query later", a later failure shows no dialog; for example,
        // later then fail leaves only the progress view shown by the button.
        if (_isClickNotBuy) return;
        CustomDialog.newInstance()
                .setTitle(getString(R.string.have_you_pay))
                .setMessage(getString(R.string.query_order_fail))
                .setNegativeButton(getString(R.string.query_order_later), v -> {
                    // Both buttons query the order again through loadOrderStatus; "later" also
                    // sets the flag that hides the next failure dialog.
                    _isClickNotBuy = true;
                    showProgressBar();
                    loadOrderStatus(orderNo, orderId, isPuk);
                })
                .setPositiveButton(getString(R.string.query_order_again), v -> {
                    showProgressBar();
                    loadOrderStatus(orderNo, orderId, isPuk);
                })
                .show(getChildFragmentManager(), "");
    }

    /**
     * A failed request shows the retry dialog again, so the user stays in the query loop until a
     * paid status arrives or "later" is chosen.
     */
    private void loadOrderStatus(String orderNo, int orderId, boolean isPuk) {
        viewModel.getOrderStatus(orderNo, new ResponseObserver<OrderStatus>() {
            @Override
            public void onSuccess(OrderStatus orderStatus) {
                getOrderSuccess(orderStatus, orderNo, orderId, isPuk);
            }

            @Override
            public void onFail(RxError rxError) {
                showBuyFailDialog(orderNo, orderId, isPuk);
            }
        });
    }

    private void getOrderSuccess(OrderStatus orderStatus, String orderNo, int orderId, boolean isPuk) {
        // Status 2 opens the purchase success screen with mode 2 for isPuk and 1 otherwise, then
        // finishes; any other status returns to showBuyFailDialog.
        if (orderStatus.getOrderStatus() == 2) {
            if (orderStatus.getOrderStatus() == 1) {
                ARouter.getInstance().build("/base/main/pay/PaymentProcessStatusActivity")
                        .withString("orderFee", String.valueOf(orderStatus.getOrderFee()))
                        .withString("orderNo", orderNo)
                        .withInt("orderId", orderId)
                        .withBoolean("isPuk", isPuk)
                        .navigation();
            } else {
                RepositoryFactory.getLoginContext(context)
                        .toBuySuccessed(context, StringUtils.toInt(orderStatus.getGoodsId(), 0),
                                orderStatus.getOrderNo(), isPuk ? 2 : 1, null);
            }
            finish();
        } else
            showBuyFailDialog(orderNo, orderId, isPuk);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Each known EventBus code is turned into one page message type: 3301 gives 30001 and 3039
        // gives 30002; other codes only reach the base class.
        if (event.getCode() == 3301) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 30001);
            new JsGetUidInterface().callJavaScriptMethod(jsonObject);
        } else if (event.getCode() == 3039) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 30002);
            new JsGetUidInterface().callJavaScriptMethod(jsonObject);
        }
    }

}
