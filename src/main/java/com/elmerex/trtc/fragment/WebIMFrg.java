/*
 * Hosts a web page inside a dialog fragment and bridges the page's JavaScript calls to native
 * screens, dialogs, sharing, payment and file picking. The page calls into the app through the
 * JsGetUidInterface object, whose methods run off the UI thread. Messages are deduplicated and
 * dispatched by their numeric type in goAndroidActivtiy; work that must touch the UI is either
 * done directly or posted to the main-looper handler. File chooser requests from the page are
 * parked in mUploadMessageForAndroid5 until onActivityResult or a permission outcome answers them.
 * The local meeting user's details are pushed into the page after every page load and whenever the
 * member observer reports a change. pageUrl, written on page start and read by the bridge, decides
 * whether certain sensitive message types are honoured.
 */
package com.elmerex.trtc.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.IMSessionListAdapter;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.DialogWebimBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupNoticeDialogFrg;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CompanyInfoAct;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.webview.ShareWebDialog;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PayDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class WebIMFrg extends BaseDialogFragment<DialogWebimBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * Member-list observer, added in onCreated and removed in onDestroy; updates may arrive on any
     * thread, so the handling is moved onto the UI thread before touching the WebView.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage obMessage) {
            LogUtils.d("tencent_trtc", "userList observer");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Updates are ignored outside an active meeting, and only action 29 is acted
                    // on, by re-sending the local user's details to the page.
                    if (!SDKManager.isMeetingInProgress()) {
                        return;
                    }
                    switch (obMessage.action) {
                        case 29:
                            onMyUserInfoChanged();
                            break;
                    }
                }
            });
        }
    };
    //5.0以上网页图片/相机/文件回调
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    /**
     * Callback the WebView handed over in onShowFileChooser; it is answered with the chosen URIs
     * or null and then cleared, so the next chooser request starts from an empty slot.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Exact MIME filter that routes a chooser request to the in-app image selector instead of the
     * system document picker.
     */
    private final String imageType = "image/*";
    /**
     * Wildcard filter used when the page gives no usable accept type or gives several.
     */
    private final String allType = "*/*";

    /**
     * Request code for the camera capture intent; onActivityResult uses it to read the photo back
     * from currentCameraPath.
     */
    private int CAMERA_REQUEST_CODE = 3;
    private final int RC_PERMISSION_CODE = 21;

    /**
     * File the camera app writes into, set by openCamera and read back in onActivityResult, since
     * a capture with EXTRA_OUTPUT returns no URI in its result intent.
     */
    private String currentCameraPath;
    private WebChromeClient.CustomViewCallback customViewCallback;
    // 当前页面地址（页面开始加载时记下，桥接在 JS 线程上读）
    private volatile String pageUrl;

    @Override
    protected int getContentView() {
        return R.layout.dialog_webim;
    }

    @Override
    protected void resizeDialogFragment() {
        // Reuses the same sizing as rotation, so the first layout and later orientation changes
        // produce the same window shape.
        resetDialog();
    }

    /**
     * Portrait gives a full-screen window with a 50dp top gap above the content; landscape gives a
     * panel pinned to the right whose width equals the reported screen height and whose height is
     * that width minus the status bar. For example, a reported height of 1080px and a 72px status
     * bar gives a 1080 by 1008 panel.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        // Returns early when no dialog exists, which can happen before the dialog is created or
        // after it is torn down.
        if (dialog == null)
            return;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cast requires rlParent to sit directly inside a RelativeLayout in dialog_webim.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlParent.getLayoutParams();

        if (ScreenUtils.isPortrait()) {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.topMargin = ScreenUtil.dip2px(getContext(), 50);
        } else {
            attributes.width = ScreenUtil.getScreenHeight(getContext());
            attributes.height = attributes.width - ScreenUtil.getStatusHeight(getContext());
            attributes.gravity = Gravity.RIGHT;
            params.topMargin = 0;
        }
        // Re-requests layout so the changed top margin takes effect.
        binding.rlParent.requestLayout();
        // Gravity was set on the window's own attributes object; setLayout pushes the new size
        // along with those edited attributes to the window.
        window.setLayout(attributes.width, attributes.height);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Recomputes the window shape after rotation, because the portrait and landscape layouts
        // differ.
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // EventBus registration and the observer subscription are paired with removal in
        // onDestroy, so neither keeps calling into a destroyed fragment.
        EventBusUtils.register(this);

        MemberListObserver.getInstance().addObserver(observer);
        ScreenUtil.dialogFullScreen(getDialog());
        // A tap on the root area outside the content closes the dialog.
        binding.rlRoot.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        initView();
    }

    /**
     * One client instance serves the whole lifetime of the WebView.
     */
    MyChromeViewClient myChromeViewClient = new MyChromeViewClient();

    /**
     * Builds {"type":1,"data":{"userId","userName","userRole"}} from the local meeting user and
     * passes it to the page's registerHandler function. It relies on the page defining that
     * function and on a local user being present. It is called from onPageFinished and from the
     * observer, both of which run on the UI thread as evaluateJavascript requires.
     */
    private void onMyUserInfoChanged() {
        JSONObject json = new JSONObject();
        json.put("type", 1);
        JSONObject data = new JSONObject();
        data.put("userId", MemberManager.getInstance().getLocalUser().getUserId());
        data.put("userName", MemberManager.getInstance().getLocalUser().getUserName());
        data.put("userRole", MemberManager.getInstance().getLocalUser().getUserRole());
        json.put("data", data);
        // The callback receives the script's return value as a JSON string, and it is shown in a
        // toast and logged.
        binding.webView.evaluateJavascript("javascript:registerHandler(" + JSON.toJSONString(json) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                ToastUtil.showToast(context, "调用成功" + s);
                LogUtils.d("webView_url", "onReceiveValue:" + s);
            }
        });
    }

    private void initView() {
        // Clears the WebView cache before the first load so the page is fetched fresh.
        WebTools.clearCache(getActivity(), binding.webView, getClass().getSimpleName());
        // Exposes the bridge to scripts as window.siheyuan; only methods annotated
        // @JavascriptInterface are callable from the page.
        binding.webView.addJavascriptInterface(new JsGetUidInterface(), "siheyuan");
        binding.webView.setWebChromeClient(myChromeViewClient);
        binding.webView.setWebViewClient(new MyWebViewClinet());
        // Without arguments or without a "url" entry there is nothing to show, so the dialog
        // closes itself.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String url = bundle.getString("url");
            LogUtils.d("webview_url", "url:" + url);
            if (url != null) {
                // pageUrl is set before loading so the bridge has a value to check even before
                // onPageStarted fires.
                pageUrl = url;
                binding.webView.loadUrl(url);
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        Uri[] results = null;
        // Code 16 matches the request code that choosePic passes to ImageSelectorActivity.
        if (requestCode == 16) {
            if (mUploadMessageForAndroid5 == null)
                return;
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> paths = data.getStringArrayListExtra("select_image_result");
                if (paths != null && paths.size() > 0) {
                    Uri[] uris = new Uri[paths.size()];
                    for (int i = 0; i < paths.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uris[i] = FileProvider.getUriForFile(BaseApplication._application, "com.syremex.conscience.fileprovider", new File(paths.get(i)));
                        } else {
                            uris[i] = Uri.fromFile(new File(paths.get(i)));
                        }
                    }
                    mUploadMessageForAndroid5.onReceiveValue(uris);
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                }
            } else {
                mUploadMessageForAndroid5.onReceiveValue(null);
            }
            // Cleared after answering so the next chooser request does not see an already-used
            // callback.
            mUploadMessageForAndroid5 = null;
            return;
        }
        // Document-picker and camera results are handled only while a chooser callback is waiting.
        if (mUploadMessageForAndroid5 != null) {
            // A cancelled or failed result is answered with null, which tells the page that
            // nothing was picked.
            if (resultCode != Activity.RESULT_OK) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
                return;
            }

            if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                if (data != null) {
                    uri = data.getData();
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // Camera results carry no URI, so the photo is read from the path that openCamera
                // saved.
                uri = Uri.fromFile(new File(currentCameraPath));
            }

            // When no URI could be found, results stays null and the page receives null.
            if (uri != null) {
                results = new Uri[]{uri};
                mUploadMessageForAndroid5.onReceiveValue(results);
            } else {
                mUploadMessageForAndroid5.onReceiveValue(results);
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Opens the image selector with request code 16, allowing 9 images when the page asked for
     * multiple files and 1 otherwise.
     */
    private void choosePic(WebChromeClient.FileChooserParams params) {
        LogUtils.d("webview_url", "fileChooserParams: " + JSONObject.toJSONString(params));

        //拍照入口不走这里
        int maxNum = 1;
        if (params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            maxNum = 9;
        }

        ImageSelectorActivity.openActivity(getActivity(), 16, maxNum, null, "完成");
    }

    private void showChoosePicDialog(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMessageForAndroid5 = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes == null) {
            acceptTypes = new String[]{allType};
        }

        // Posts event code 3247 on EventBus before any picker opens.
        EventBusUtils.postCode(3247);

        // The comparison is an exact string match, so "image/png" or "image/jpeg" go to the system
        // picker rather than the image selector.
        if (acceptTypes.length == 1 && acceptTypes[0].equals(imageType)) {
            choosePic(fileChooserParams);
        } else {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            if (acceptTypes.length == 1) {
                if (StringUtils.isEmpty(acceptTypes[0])) {
                    acceptTypes[0] = allType;
                }
                i.setType(acceptTypes[0]);
            } else {
                i.setType(allType);
                i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
            }
            // CATEGORY_OPENABLE limits the results to documents that can be opened as a stream.
            i.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(i, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        }
    }

    /**
     * Targets a fixed temp.jpg in the image cache directory and deletes any previous copy first,
     * so an old photo cannot be read back after a new capture.
     */
    private void openCamera() {
        currentCameraPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true);
        if (StringUtils.isEmpty(currentCameraPath)) {
            ToastUtil.showToast(getActivity(), "获取SD卡路径失败");
            return;
        }
        currentCameraPath += "/temp.jpg";
        File file = new File(currentCameraPath);
        if (file.exists()) {
            file.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // On Android 7 and later, the output location is passed as a FileProvider URI, and the
        // read-grant flag lets the camera app open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.syremex.conscience.fileprovider",
                    new File(currentCameraPath)));
        } else {
            Uri uri = Uri.fromFile(new File(currentCameraPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // startActivityForResult throws when no app can handle ACTION_IMAGE_CAPTURE; that case is
        // caught and reported in a toast.
        try {
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "没有合适的相机设备", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the camera when permission is held; otherwise it asks through a dialog. The
     * "requestCamera" preference records that the system prompt was shown before. If it was shown
     * and no rationale is offered now, the system will not prompt again, so the user is sent to
     * the settings screen and the pending chooser is answered with null.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            CustomDialog.newInstance().setTitle("温馨提示")
                    .setMessage("拍照功能需要开启访问相机的权限方可使用。")
                    .setPositiveButton("去开启", view -> {
                        if (SharedPreUtil.getBoolean("requestCamera")
                                && !ActivityCompat
                                .shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                            if (mUploadMessageForAndroid5 != null) {
                                mUploadMessageForAndroid5.onReceiveValue(null);
                            }
                            PermissionUtil.openSetting(getActivity());

                        } else {
                            // The flag is set before the request, so a later denial with no
                            // rationale is treated as a permanent refusal.
                            SharedPreUtil.putBoolean("requestCamera", true);
                            PermissionUtil.requestPermissions(getActivity(), RC_PERMISSION_CODE, Manifest.permission.CAMERA);
                        }
                    }).setNegativeButton("不开启", view -> {
                // Declining answers the chooser with null, so the page is not left waiting for a
                // file.
                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                }
            }).show(getChildFragmentManager(), "permission");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    private interface PermissionGranted {
        void hasPermisson();

        void onGranted();
    }

    /**
     * Object exposed to the page; WebView calls its annotated methods on its own JavaScript
     * thread, not the UI thread.
     */
    public class JsGetUidInterface implements Serializable {
        @JavascriptInterface
        public void jsCallAppParam(String data) {
            goAndroidActivtiy(data);
        }

        @JavascriptInterface
        public String h5handleApp(String data) {
            LogUtils.d("webview_url", "h5handleApp json:" + data);
            String str = "";
            try {
                JSONObject json = JSON.parseObject(data);
                int type = json.getIntValue("type");
                switch (type) {
                    case 20001:
                        String uid = json.getJSONObject("param").getString("uid");
                        MeetingMemberInfo m = MemberManager.getInstance().getMember(uid);
                        if (m != null) {
                            JSONObject j = new JSONObject();
                            j.put("level", m.getUserRole());
                            j.put("userName", m.getUserName());
                            str = j.toJSONString();
                        }
                        LogUtils.d("webview_url", "h5handleApp str:" + str);
                        break;
                    case 10006:
                        AliDataHubTools.newTopicEventBuilder().postWithWebData(data);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        }
    }

    /**
     * Deduplication state for goAndroidActivtiy, read and written only inside that synchronized
     * method.
     */
    private String lastJson = "";
    private long lastTime;

    /**
     * synchronized, because bridge calls can overlap, and lastJson and lastTime must be read and
     * updated together. Strings shorter than 3 characters are dropped before any parsing.
     */
    private synchronized void goAndroidActivtiy(String data) {

        if (data == null || data.length() < 3) {
            return;
        }
        // 一秒内重复的同一条消息忽略
        if (lastJson.equals(data)) {
            // The same message repeated within 1000ms is dropped. For example, a message at t=0 is
            // accepted, the same one at t=800 is dropped, and at t=1200 it is accepted again with
            // the timestamp reset. The timestamp moves only when a message is accepted.
            if (lastTime + 1000 > System.currentTimeMillis()) {
                return;
            }
        }
        lastJson = data;
        lastTime = System.currentTimeMillis();
        LogUtils.e("webview_url", "jsInterface--- json:" + data);
        try {
            JSONObject json = JSON.parseObject(data);
            int type = json.getIntValue("type");
            // 退出登录、支付、打开网址和聊天只替应用自己的页面做
            if (!WebTools.isAppPage(pageUrl) && Arrays.asList(100, 1000, 119, 1119, 151, 155, 170, 173, 176).contains(type)) {
                return;
            }
            // Each branch reads its fields from "param". If param is missing, it comes back null,
            // and the resulting exception is caught by the outer catch, so the message is silently
            // ignored.
            switch (type) {
                case 100:
                case 1000:
                    //跳登陆页
                    RepositoryFactory.getLoginContext(context).loginOut();
                    ARouter.getInstance().build("/base/login/LoginAct").navigation();
                    break;
                case 131: {
                    JSONObject param = json.getJSONObject("param");
                    String mUrl = param.getString("imgUrl");
                    PreviewActivity.open(context, mUrl);
                    break;
                }
                case 103:
                case 1103:
                    dismissAllowingStateLoss();
                    break;
                case 1116:
                case 1117:
                case 116:
                case 117: {
                    JSONObject jsonObject = json.getJSONObject("param");
                    String title = jsonObject.getString("shareTitle");
                    String shareDesc = jsonObject.getString("shareDesc");
                    String shareUrl = jsonObject.getString("shareUrl");
                    String shareLogo = jsonObject.getString("shareLogo");
                    // Types 116 and 1116 share as a normal link (0), while 117 and 1117 share as a
                    // mini program (1).
                    int isMiniProgram = (type == 116 || type == 1116) ? 0 : 1;
                    WebTools.share(getActivity(), title, shareDesc, shareLogo, shareUrl, isMiniProgram);
                    break;
                }
                case 119:
                case 1119: {
                    JSONObject param2 = json.getJSONObject("param");
                    Bundle bundle = new Bundle();
                    // Fields are sent as strings and parsed with a fallback: 0 for most fields, 2
                    // for orderType.
                    int courseId = StringUtils.toInt(param2.getString("courseId"), 0);
                    int coursePrice = StringUtils.toInt(param2.getString("coursePrice"), 0);
                    int goodsId = StringUtils.toInt(param2.getString("goodsId"), 0);
                    int num = StringUtils.toInt(param2.getString("num"), 0);
                    String orderNo = param2.getString("orderNo");
                    int orderType = StringUtils.toInt(param2.getString("orderType"), 2);
                    int realFee = StringUtils.toInt(param2.getString("realFee"), 0);
                    int tradeWay = StringUtils.toInt(param2.getString("tradeWay"), 0);
                    bundle.putInt("courseId", courseId);
                    bundle.putInt("coursePrice", coursePrice);
                    bundle.putInt("goodsId", goodsId);
                    bundle.putInt("num", num);
                    bundle.putString("orderNo", orderNo);
                    bundle.putInt("orderType", orderType);
                    bundle.putInt("realFee", realFee);
                    bundle.putInt("tradeWay", tradeWay);
                    // A realFee of zero or less shows no payment dialog, even though the bundle
                    // was already filled.
                    if (realFee <= 0) {
                        return;
                    }
                    // The payment dialog is posted to the main-looper handler because this method
                    // runs on the bridge thread.
                    handler.sendMessage(handler.obtainMessage(type, bundle));
                    break;
                }
                case 118: {
                    JSONObject obj = json.getJSONObject("param");
                    int goodsId = StringUtils.toInt(obj.getString("goodsId"), 0);
                    int payType = StringUtils.toInt(obj.getString("payType"), 0);
                    // Only a positive goodsId opens the purchase screen; a payType of 2 passes
                    // false and any other value passes true.
                    if (goodsId > 0) {
                        RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, goodsId, payType != 2);
                    }
                    break;
                }
                case 120: {
                    JSONObject obj = json.getJSONObject("param");
                    String orderNo = obj.getString("orderNo");
                    String status = obj.getString("status");
                    // An order view opens only when an order number is present; the status is
                    // passed along as given.
                    if (!StringUtils.isEmpty(orderNo)) {
                        RepositoryFactory.getLoginContext(context)
                                .toYouZanShopping(ConstantUrl.getYouZanOrderUrl(orderNo, status));
                    }
                    break;
                }
                case 1114:
                case 114:
                    // Broadcasts event code 3030 for other components to act on.
                    EventBusUtils.post(new MessageEvent(3030));
                    break;
                case 112:
                    return;
                case 136:
                case 1136:
                    handler.sendEmptyMessageDelayed(type, 300);
                    break;
                case 151: {
                    JSONObject obj2 = json.getJSONObject("param");
                    String jumpUrl = obj2.getString("jumpUrl");
                    // Opens the target URL in a separate web activity; this type is honoured only
                    // for app pages.
                    WebViewActivity.open(getActivity(), jumpUrl);
                    break;
                }
                case 145: {
                    JSONObject param4 = json.getJSONObject("param");
                    String goodsId = param4.getString("goodsId");
                    param4.getString("courseId");
                    String imageUrl = param4.getString("url");
                    // Stores the image URL through OrderStatus before opening the success screen
                    // with type 4.
                    new OrderStatus().setReceiveSuccessImageUrl(imageUrl);
                    RepositoryFactory.getLoginContext(context)
                            .toBuySuccessed(context, StringUtils.toInt(goodsId, 0), null, 4, null);
                    break;
                }
                case 146: {
                    JSONObject liveJson = json.getJSONObject("param");
                    final int id = StringUtils.toInt(liveJson.getString("id"), 0);
                    final String liveNo = liveJson.getString("liveNo");
                    String platform = liveJson.getString("platform");

                    // A positive id with platform "3" joins one kind of room. Otherwise, a
                    // positive id and a non-empty liveNo join the other kind. Both launches are
                    // posted to the UI thread.
                    if (id > 0 && "3".equals(platform)) {
                        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(id), liveNo, 0, null);
                            }
                        });
                    } else {
                        if (id > 0 && !StringUtils.isEmpty(liveNo)) {
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(id, liveNo);
                                }
                            });
                        }
                    }
                    break;
                }
                case 167:
                    RepositoryFactory.getLoginContext(context).toBookListAct(0, 0);
                    break;
                case 156: {
                    JSONObject obj4 = json.getJSONObject("param");
                    String path2 = obj4.getString("path");
                    WechatShare.launchMiniProgram(context, path2);
                    break;
                }
                case 177: {
                    JSONObject obj4 = json.getJSONObject("param");
                    String copyText = obj4.getString("copyText");
                    WebViewActivity.copyText(getActivity(), copyText);
                    break;
                }
                case 173: {
                    JSONObject param3 = json.getJSONObject("param");
                    String fileUrl = param3.getString("fileUrl");
                    WebTools.openBrowser(context, fileUrl);
                    break;
                }
                case 152:
                case 1152: {
                    JSONObject param5 = json.getJSONObject("param");
                    String shareTitle2 = param5.getString("shareTitle");
                    String shareDesc2 = param5.getString("shareDesc");
                    String shareUrl2 = param5.getString("shareUrl");
                    String shareLogo2 = param5.getString("shareLogo");
                    String sharPath = param5.getString("sharPath");
                    WebTools.shareMiniProgram(getActivity(), shareTitle2, shareDesc2, shareLogo2, shareUrl2, sharPath);
                    break;
                }
                case 153:
                    RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, null);
                    break;
                case 155: {
                    String url2 = json.getString("param");
                    WebTools.openBrowser(context, url2);
                    break;
                }
                case 138:
                case 1138: {
                    handler.sendEmptyMessage(type);
                    break;
                }
                case 174: {
                    // Any query string is cut off the picture URL before preview: "a.jpg?x=1" has
                    // '?' at 5 and becomes "a.jpg". A '?' at index 0 leaves the URL unchanged.
                    String mPath = json.getJSONObject("param").getString("picUrl");
                    if (mPath != null) {
                        int num3 = mPath.indexOf('?');
                        if (num3 > 0) {
                            PreviewActivity.open(context, mPath.substring(0, num3));
                        } else {
                            PreviewActivity.open(context, mPath);
                        }
                    }
                    break;
                }
                case 175: {
                    Bundle data2 = new Bundle();
                    // Shows the group notice for the chat room of the meeting currently joined.
                    data2.putString("group_id", SDKManager.getSingleInstance().getJoinMeetingInfo().getImChatRoomId());
                    TUIGroupNoticeDialogFrg tiGroupNoticeDialog = new TUIGroupNoticeDialogFrg();
                    tiGroupNoticeDialog.setArguments(data2);
                    tiGroupNoticeDialog.show(getChildFragmentManager(), "tuiGroupNoticeDialogFrg");
                    break;
                }
                case 176: {
                    JSONObject jsonObject2 = json.getJSONObject("param");
                    int userId = jsonObject2.getIntValue("userId");
                    // The integer userId is turned into a string for the one-to-one chat opener.
                    IMSessionListAdapter.openC2CChat_webim(getChildFragmentManager(), userId + "");
                    break;
                }
                case 170: {// 进入定制历史记录页面
                    JSONObject jsonObject3 = json.getJSONObject("param");
                    String imChatRoomId = jsonObject3.getString("roomId");
                    String tuoYueRoomId = jsonObject3.getString("rzyRoomId");
                    ARouter.getInstance()
                            .build("/tuichat/main/TUIGroupHistoryChatActivity")
                            .withString("roomId", imChatRoomId)
                            .withString("rzyRoomId", tuoYueRoomId)
                            .navigation();
                    break;
                }
                case 171: {// 跳转其他员工主页
                    JSONObject jsonObject4 = json.getJSONObject("param");
                    int mUid = jsonObject4.getIntValue("userId");
                    RepositoryFactory.getLoginContext(context).toUserInfoAct(mUid);
                    break;
                }
                case 172:
                    dismissAllowingStateLoss();
                    break;
                case 168: {
                    String strCompanyId = json.getJSONObject("param").getString("companyId");
                    CompanyInfoAct.open(context, StringUtils.toInt(strCompanyId, 0));
                    break;
                }
                case 169: {
                    int companyId = json.getJSONObject("param").getIntValue("companyId");
                    EventBusUtils.post(new MessageEvent<Integer>(companyId, 3265));
                    break;
                }
                // These codes are accepted, but no action is taken for them.
                case 159:
                case 160:
                case 161:
                case 162:
                case 163:
                    break;
                case 150: {
                    JSONObject jsonObject4 = json.getJSONObject("param");
                    String shareTitle3 = jsonObject4.getString("shareTitle");
                    String shareDesc3 = jsonObject4.getString("shareDesc");
                    String shareUrl3 = jsonObject4.getString("shareUrl");
                    String shareLogo3 = jsonObject4.getString("shareLogo");
                    String posterUrl2 = jsonObject4.getString("posterUrl");
                    String copyInfo2 = jsonObject4.getString("copyInfo");
                    ShareMeetingDialog.newInstance(getActivity())
                            .setShareData(0, shareTitle3, shareDesc3, shareLogo3,
                                    shareUrl3, posterUrl2, copyInfo2, null)
                            .show(getChildFragmentManager(), "meeting_share");
                    break;
                }
                case 154:
                case 158:
                    // Marks the host activity's result as OK before closing, so whatever started
                    // that activity sees success.
                    getActivity().setResult(Activity.RESULT_OK);
                    dismissAllowingStateLoss();
                    break;
                case 121:
                case 166:
                    break;
                case 115:
                case 1115: {
                    // The param is read as a plain string, and a non-empty one is handed to the
                    // handler, which opens the share dialog with it as the URL.
                    String data3 = json.getString("param");
                    if (!StringUtils.isEmpty(data3)) {
                        handler.sendMessage(handler.obtainMessage(type, data3));
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper so messages sent from the bridge thread run their UI work on the UI
     * thread. Dialogs are shown through the child fragment manager, which ties them to this
     * fragment.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 115 || msg.what == 1115) {
                // The instanceof check skips messages whose payload is not a string.
                if (msg.obj instanceof String) {
                    String courseId = (String) msg.obj;
                    ShareWebDialog.newInstance((BaseActivity) getActivity()).setUrl(courseId)
                            .show(getChildFragmentManager(), "share");
                }
            } else if (msg.what == 119 || msg.what == 1119) {
                Bundle bundle = (Bundle) msg.obj;
                if (bundle != null) {
                    PayDialog.newInstance().setActivity(getActivity()).setData(bundle)
                            .show(getChildFragmentManager(), "paydialog");
                }
            } else if (msg.what == 138 || msg.what == 1138) {
                // The extra true argument selects a different clearing mode from the one used in
                // initView.
                WebTools.clearCache(getContext(), binding.webView, getClass().getSimpleName(), true);
            } else if (msg.what == 146) {
                Bundle bundle = (Bundle) msg.obj;
                int id = bundle.getInt("id");
                String liveNo = bundle.getString("liveNo");

                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(id, liveNo);
            }
        }
    };

    /**
     * Delivered on the main thread by EventBus; code 3218 closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        switch (messageEvent.getCode()) {
            case 3218:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations from onCreated, so events and member updates stop reaching a
        // destroyed fragment.
        EventBusUtils.unregister(this);
        MemberListObserver.getInstance().deleteObserver(observer);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Replaces the WebView's default script dialogs with the app's CustomDialog and closes this
     * fragment when the page asks to close its window.
     */
    class MyChromeViewClient extends WebChromeClient {
        @Override
        public void onCloseWindow(WebView window) {
            dismissAllowingStateLoss();
            super.onCloseWindow(window);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            CustomDialog.newInstance().setMessage(message).setPositiveButton("确定", view1 -> {
                result.confirm();
            }).setNegativeButton("取消", view1 -> {
                result.cancel();
            }).show(getChildFragmentManager(), "alert");

            // Returning true tells the WebView that the app will finish the dialog itself; the
            // script stays blocked until a button calls confirm or cancel.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            CustomDialog.newInstance().setMessage(message).setPositiveButton("确定", view1 -> {
                result.confirm();
            }).setNegativeButton("取消", view1 -> {
                result.cancel();
            }).show(getChildFragmentManager(), "alert");

            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // Hands the request to showChoosePicDialog only when the first accept type is
            // non-null; true is returned in every branch, claiming the callback.
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {//文件选择
                if (fileChooserParams.getAcceptTypes()[0] == null) return true;
                showChoosePicDialog(filePathCallback, fileChooserParams);
            }
            return true;
        }
    }

    class MyWebViewClinet extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("webview_url", "shouldOverrideUrlLoading:" + url);
            if (WebTools.parserUrl(getActivity(), url)) {
                return true;
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {//可以webview里自己消化
                return false;
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageUrl = url;
            if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                WebTools.webViewPageId = (System.currentTimeMillis() + WebTools.randomId());
                WebTools.startPageTime = System.currentTimeMillis();
                WebTools.is_first_startPage = false;
                WebTools.loadURL = url;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only the page being timed records an end time and reports status 0 to the monitor.
            if (url.equals(WebTools.loadURL)) {
                WebTools.endPageTime = System.currentTimeMillis();
                WebTools.webViewMonitor(0);
            }
            // Pushes the local user's details into the page on every finished load, because each
            // navigation starts a fresh script context.
            onMyUserInfoChanged();
        }

        @Override
        public void onReceivedHttpError(
                WebView mWebView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(mWebView, request, errorResponse);
            int statusCode = errorResponse.getStatusCode();

            // The error details are logged only in debug builds; nothing is reported to the page
            // or the user.
            if (Environment.isDebug()) {
                LogUtils.e("webview_url", "onReceivedHttpError--- statusCode:" + statusCode +
                        " ,header:" + (errorResponse.getResponseHeaders() == null ? "null" : JSON.toJSONString(errorResponse.getResponseHeaders())) +
                        " ,stream:" + (errorResponse.getData() == null ? "null" : errorResponse.getData().toString()) +
                        " ,reasonPhrase:" + (errorResponse.getReasonPhrase() != null ? errorResponse.getReasonPhrase() : "null"));

                LogUtils.e("webview_url", "onReceivedHttpError--- request:" + request.getUrl());
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // When the timed page fails to load, an end time is recorded and status 2 is reported
            // to the monitor; failures for other URLs are only logged.
            if (failingUrl != null && failingUrl.equals(WebTools.loadURL)) {
                WebTools.endPageTime = System.currentTimeMillis();
                WebTools.webViewMonitor(2);
            }
            LogUtils.e("webview_url", "onReceivedError--- errorCode:" + errorCode
                    + ", description:" + description + " ,failingUrl:" + failingUrl);
        }
    }
}
