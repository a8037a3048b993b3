/*
 * Hosts the read-room web page in a WebView and bridges that page to native screens. The page URL
 * carries the login token. JSON calls from the page come through the "siheyuan" JavaScript object,
 * and the type code chooses between joining a room, sharing, or opening a page. A pending room
 * join can arrive in two ways: static fields that setData fills before the view exists, which
 * onViewCreated uses once, or an event bundle handled in onMessageEvent. Both end in the same
 * toJoinTuoYueRoomAct call. Page timing goes into WebTools' static fields, with start set in
 * onPageStarted, end in onPageFinished, onReceivedError or onDestroy, and a monitor code reported
 * each time. Progress and error views are driven by two flags that the WebView callbacks share.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.Constants;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentReadroomBinding;
import com.syremex.conscience.home.readroom.viewmodel.ReadroomViewModel;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class ReadroomFragment extends BaseFragment<FragmentReadroomBinding, ReadroomViewModel> {
    /**
     * Static, so a value set through any instance is seen by the next one created. -1 means no
     * join is pending.
     */
    private static int meetingId = -1;
    private static String liveNo;
    /**
     * Set after a type-151 call opens another screen, so the next onResume reloads the read-room
     * page once.
     */
    private boolean isLoadSurvey = false;
    /**
     * Written on the UI thread in onPageStarted and read in jsCallAppParam, which WebView runs on
     * its own JavaScript thread. That is why it is volatile and why view.getUrl() is not used
     * there.
     */
    private volatile String currentPageUrl;


    @Override
    protected ReadroomViewModel createFragmentViewModel() {
        return new ReadroomViewModel(this);
    }


    /**
     * A missing or empty id becomes -1, so no join is pending, and "42" becomes 42. A non-numeric
     * id makes Integer.parseInt throw. A null bundle leaves the earlier pending values as they
     * were.
     */
    public void setData(Bundle bundle) {
        if (bundle != null) {
            String id = bundle.getString("tyMeetingId");
            meetingId = Integer.parseInt(TextUtils.isEmpty(id) ? "-1" : id);
            liveNo = bundle.getString("liveNo");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //立即进入，不需要onvisible
        if (meetingId != -1 && !TextUtils.isEmpty(liveNo)) {
            // A join runs only when both an id and a room number are pending. Both are then reset,
            // so recreating the view does not join the same room again.
            LogUtils.d("meeting_entrance", "onViewCreated");
            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, liveNo);
            meetingId = -1;
            liveNo = null;
        }
        // The cache is cleared before initWebView configures the WebView and starts loading, so
        // the first load does not come from stale cache.
        WebTools.clearCache(getActivity(), binding.webviewReadtoom, "readroom");
        initWebView();
    }

    /**
     * A prefix match on the app's H5 base URL, where null counts as not internal. It decides
     * whether error views, title checks and the JavaScript bridge act for the current page.
     */
    private boolean isInternalLink(String url) {
        return (url != null && url.startsWith(ConstantUrl.BaseUrlType.app_h5.getUrl()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the WebView still shows the read-room URL, so a page reached from
        // inside the WebView is not replaced by a reload.
        if (!hidden && binding.webviewReadtoom.getUrl() != null && binding.webviewReadtoom.getUrl().startsWith(ConstantUrl.webView_readRoom.url())) {
            binding.webviewReadtoom.reload();
        }
    }

    /**
     * 跳转原生活动界面
     */
    private void goAndroidActivtiy(String param) {
        // Strings shorter than three characters are dropped before parsing. A malformed JSON
        // string, a missing key or a wrong type throws into the catch below, so a bad call only
        // prints a stack trace and does nothing else.
        if (param != null && param.length() >= 3) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                int type = jsonObject.getInt("type");
                // An id that is not numeric becomes 0 and is rejected by the id > 0 check, like an
                // empty liveNo. The join goes through the main-thread handler because this code
                // runs on WebView's JavaScript thread.
                if (type == 146) {//跳转 会议室
                    JSONObject jsonParam = jsonObject.getJSONObject("param");
                    int id = StringUtils.toInt(jsonParam.getString("id"), 0);
                    String liveNo = jsonParam.getString("liveNo");
                    if (id > 0 && !StringUtils.isEmpty(liveNo)) {
                        Message msg = handler.obtainMessage();
                        msg.arg1 = id;
                        msg.obj = liveNo;
                        handler.sendMessage(msg);
                    }
                } else if (type == 150) {
                    // All six keys are read with getString, so if any one is missing an exception
                    // is thrown and no dialog is shown.
                    JSONObject jsonParam = jsonObject.getJSONObject("param");
                    String shareUrl = jsonParam.getString("shareUrl");
                    String shareTitle = jsonParam.getString("shareTitle");
                    String shareDesc = jsonParam.getString("shareDesc");
                    String shareLogo = jsonParam.getString("shareLogo");
                    String posterUrl = jsonParam.getString("posterUrl");
                    String copyInfo = jsonParam.getString("copyInfo");
                    ShareMeetingDialog
                            .newInstance(getActivity())
                            .setShareData(0, shareTitle, shareDesc, shareLogo, shareUrl, posterUrl, copyInfo, "")
                            .show(getChildFragmentManager(), "meeting_share");
                } else if (type == 151) {
                    // Opens the given URL in a separate web screen and marks the read-room page
                    // for a reload when this fragment resumes.
                    JSONObject jsonParam = jsonObject.getJSONObject("param");
                    String jumpurl = jsonParam.getString("jumpUrl");
                    WebViewActivity.open(getContext(), jumpurl);
                    isLoadSurvey = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main looper, so the join call is made on the UI thread. arg1 holds the meeting
     * id and obj holds the liveNo string, as filled in goAndroidActivtiy.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LogUtils.d("meeting_entrance", "Handler");
            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(msg.arg1, (String) msg.obj);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Writes a process-wide static value on every resume, so code that reads Constants later
        // sees 10.
        Constants.UPLOAD_LOG_MAX_COUNT = 10;
        // The flag is cleared only when the reload actually happens. If another URL is showing,
        // the flag stays set and a later resume tries again.
        if (isLoadSurvey) {
            if (binding.webviewReadtoom.getUrl() != null && binding.webviewReadtoom.getUrl().startsWith(ConstantUrl.webView_readRoom.url())) {
                isLoadSurvey = false;
                binding.webviewReadtoom.reload();
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Reads the same keys as setData, but into locals, so the static pending fields are not
        // changed. Posting makes the join run after the current event dispatch returns.
        if (event.getCode() == 3104) {//落地页直接进入脱悦活动间
            Bundle bundle = event.getBundle();
            if (bundle != null) {//此处做个延迟跳转
                String id = bundle.getString("tyMeetingId");
                int meetingId = Integer.parseInt(TextUtils.isEmpty(id) ? "-1" : id);
                String liveNo = bundle.getString("liveNo");
                LogUtils.d("meeting_entrance", "onMessageEvent");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        RepositoryFactory.getLoginContext(ReadroomFragment.this.context).toJoinTuoYueRoomAct(meetingId, liveNo);
                    }
                });
            }
        } else if (event.getCode() == 3216) {
            // Reloads the page only while it is the read-room page, which matches onHiddenChanged.
            if (binding.webviewReadtoom.getUrl() != null && binding.webviewReadtoom.getUrl().startsWith(ConstantUrl.webView_readRoom.url())) {
                binding.webviewReadtoom.reload();
            }
        }
    }

    private void initWebView() {
        // The read-room URL is replaced by a fixed external article only when the stored
        // "canReport" flag is 1 and the build channel matches. Otherwise the read-room URL gets
        // the current token and version=1 as query parameters.
        if (SharedPreUtil.getInt("canReport", 0) == 1
                && Environment.getChannel().equals("huawei")) {
            _url = "https://mp.weixin.qq.com/s/GWFATpcxWQx0DhWHi6TDCA";
        } else {
            _url = ConstantUrl.webView_readRoom.
                    put("token", LoginUserPreferences.getUserToken())
                    .put("version", 1).url();
        }
        WebSettings settings = binding.webviewReadtoom.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setAllowFileAccess(true);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //告诉WebView启用插件。
        settings.setPluginState(WebSettings.PluginState.ON);
        // Page scripts reach the bridge as siheyuan.jsCallAppParam(json). Each call is checked
        // against currentPageUrl before it is acted on.
        binding.webviewReadtoom.addJavascriptInterface(new JsGetUidInterface(), "siheyuan");
        binding.webviewReadtoom.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                //显示loading的froglayout
                if (errorViewShowning) {
                    return;
                }
                // progress_isShow makes each switch happen once. At 10 the loader shows, at 40
                // nothing changes, and at 85 it hides. A later drop below 80, on a new load, shows
                // it again.
                if (newProgress < 80 && !progress_isShow) {
                    showProgressBar();
                    progress_isShow = true;
                } else if (newProgress >= 80 && progress_isShow) {
                    progress_isShow = false;
                    hideBaseFrameView();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!isInternalLink(view.getUrl())) {
                    return;
                }
                if (title != null) {
                    // onReceivedHttpError only exists from API 23, so below that level an error
                    // page is detected from its title, and only on internal pages.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("网页无法打开")) {
                            errorView(0);
                        }
                    }
                }
            }

        });

        binding.webviewReadtoom.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("web_error", "shouldOverrideUrlLoading: Url:" + url);
                // For this scheme the code returns true whether or not the app is installed, so
                // the WebView never tries to load the scheme. If the app is missing, nothing
                // happens.
                if (url.startsWith("wemeet://")) {
                    if (installedTencentWemeet()) {
                        //启动其他程序的组件
                        Intent intent = new Intent();
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    //启动其他程序的组件
                    Intent intent = new Intent();
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Any other URL is reported to the tracker and then handled in the default way, so
                // the WebView loads it itself.
                Tracker.loadUrl(view, url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Timing stops only for the URL that started it, so a finished redirect source or
                // a subframe does not close the measurement. Code 0 is reported.
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);//0 代表 加载结束
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded before the timing logic so that the JavaScript bridge checks the page
                // being loaded now.
                currentPageUrl = url;
                // The first non-blank page start begins timing; a start of another URL (a redirect, or a
                // page left unfinished) begins it again.
                if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                    // A fresh page id is the current time plus WebTools.randomId(), so each timed
                    // load is reported under its own id.
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Subresource failures and external pages are ignored. Only a 404 or 500 on the
                // main document of an internal page shows the error view, with that status code
                // passed on.
                if (!request.isForMainFrame() || !isInternalLink(view.getUrl())) {
                    return;
                }
                int statusCode = errorResponse.getStatusCode();
                if (statusCode == 404 || statusCode == 500) {
                    errorView(statusCode);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Failure is recorded as code 2 before the internal-link check, so the timing of
                // an external page still ends.
                if (failingUrl != null && failingUrl.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);//2 代表 加载失败
                }
                if (!isInternalLink(view.getUrl())) {
                    return;
                }
                // Only DNS, timeout and connection failures show the retry view. Every other error
                // code leaves the page as it is.
                switch (errorCode) {
                    case ERROR_HOST_LOOKUP:    // 网络错误
                    case ERROR_TIMEOUT:       // 服务请求超时
                    case ERROR_CONNECT:        // 连接基本错误
                        errorView(errorCode);
                        break;
                    default:
                        break;
                }
            }
        });
        //下载监听
        binding.webviewReadtoom.setDownloadListener(new ExternalDownLoadListener());
        Tracker.loadUrl(binding.webviewReadtoom, _url);
    }

    private boolean installedTencentWemeet() {
        // Scans every installed package for one exact package name. A null list counts as not
        // installed.
        List<PackageInfo> packages = getActivity().getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                // 判断是否安装了腾讯会议 会议
                if (packageInfo.packageName.equals("com.tencent.wemeet.app")) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean progress_isShow = false;
    private boolean errorViewShowning = false;

    /**
     * The retry button clears the flag before reloading, so the progress callbacks can drive the
     * loader again during the new load.
     */
    private void errorView(int errorCode) {
        errorViewShowning = true;
        hideProgressBar();
        showErrorView(errorCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                errorViewShowning = false;
                binding.webviewReadtoom.reload();
            }
        });
    }

    /**
     * Any download that the page starts triggers this prompt, whatever its type. Choosing to
     * download hands the URL to an external ACTION_VIEW handler, and the WebView does not download
     * it.
     */
    public class ExternalDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            CustomDialog
                    .newInstance()
                    .setTitle("未安装“腾讯会议”，是否现在下载安装？")
                    .setNegativeButton("下次再说", null)
                    .setPositiveButton("现在下载", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    })
                    .show(getChildFragmentManager(), "download");

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出监控
        WebTools.endPageTime = System.currentTimeMillis();
        // Code 1 closes the timing when the fragment is destroyed and stamps the end time first,
        // like the other monitor paths.
        WebTools.webViewMonitor(1);//1 代表 退出
    }


    public class JsGetUidInterface implements Serializable {
        /**
         * H5页面调用原生功能，参数为JSON：包含 type 与 param
         */
        @android.webkit.JavascriptInterface
        public void jsCallAppParam(String param) {
            // Ignores calls unless the page being loaded is internal, so scripts on external pages
            // cannot start native actions.
            if (!isInternalLink(currentPageUrl)) {
                return;
            }
            goAndroidActivtiy(param);
        }
    }

    /**
     * Filled in by initWebView and then loaded once at its end.
     */
    private String _url;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_readroom;
    }

    @Override
    protected int getVariableId() {
        return 110;
    }
}
