/*
 * Shows a course's theme content in a WebView. Live courses (standalone live, or live mode type 1)
 * load a remote live-detail page built from the course ids, with a JavaScript bridge, page-timing
 * hooks and in-app alert dialogs. Other courses render the resource description as local HTML. The
 * course detail is stored in a field from the constructor, the "detail" argument, a matching
 * event-bus message or reload(), and loadUrl builds the page from it. JSON commands from the page
 * are turned into event-bus posts, sharing, calendar reminders (which may wait on a permission
 * request) or image preview.
 */
package com.syremex.base.alivideo.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.base.alivideo.viewmodel.ThemeViewModel;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.FrgThemeBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.CalendarReminderUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CustomDialog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主题
 */
public class ThemeFragment extends BaseFragment<FrgThemeBinding, ThemeViewModel> {
    /**
     * Read by every call of loadUrl, so replacing it and then calling loadUrl switches the page to
     * another course.
     */
    private CourseWareDetail courseWareDetail;
    /**
     * The reminder time and title are held here only while a calendar permission request is
     * pending, and onRequestPermissionsResult reads them; a newer request overwrites them.
     */
    private long calendar_time;
    private String calendar_title;


    /**
     * Android needs a public no-argument constructor to recreate the fragment; in that case the
     * detail can only come from the arguments.
     */
    public ThemeFragment() {
    }

    /**
     * The detail is kept only in the field and not in the arguments, so it is lost if the system
     * recreates the fragment.
     */
    public ThemeFragment(CourseWareDetail courseWareDetail) {
        this.courseWareDetail=courseWareDetail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments exist they win over the constructor value, and a missing "detail" key
        // yields null, so loadUrl then does nothing.
        if (getArguments()!=null){
            courseWareDetail= (CourseWareDetail) getArguments().getSerializable("detail");
        }
        loadUrl();
    }

    private void loadUrl() {
        // With no detail, the WebView keeps whatever it already shows.
        if (courseWareDetail==null)
            return;
        WebTools.clearCache(getActivity(), binding.webView, "theme");

        if (courseWareDetail.getLiveBroadcastModeType()==1){
            binding.scrollView.setBackgroundResource(R.color.white);
        }else {
            binding.scrollView.setBackgroundResource(R.drawable.ic_bg_theme);
        }
        // && binds tighter than ||, so this reads as standalone live, or mode type 1.
        if (courseWareDetail!=null&&courseWareDetail.isStandaloneLive()||courseWareDetail!=null&&courseWareDetail.getLiveBroadcastModeType()==1){//直播
            ((TextView) binding.loadingView.findViewById(R.id.refresh_emptytip)).setText("加载中...");
            // The overlay stays up until onPageFinished hides it.
            binding.loadingView.setVisibility(View.VISIBLE);

            binding.webViewParent.setPadding(0,0,0,0);

            // Page scripts reach the app by calling jsCallAppParam on the object named "siheyuan".
            binding.webView.addJavascriptInterface(new JsGetUidInterface(), "siheyuan");
            if (courseWareDetail.getLiveBroadcastModeType()==1){
                // For mode type 1 the portrait page gets the goods, course, rel and res ids, the
                // res type, the course code as skuStatusSale, and the current company id.
                binding.webView.loadUrl(ConstantUrl.portraitLiveDetail.put("goodsId", courseWareDetail.getGoodsId()).put("courseId", courseWareDetail.getCourseId()).put("relId",courseWareDetail.getRelId()).put("resId",courseWareDetail.getResId()).put("resType",courseWareDetail.getResType()).put("skuStatusSale",courseWareDetail.getCourseCode()).put("companyId", LoginUserPreferences.getCurrentLoginCompanyId()).url());

            }else {
                // Every other live course uses the plain live page with only the rel and res ids
                // and isfrom=app.
                binding.webView.loadUrl(ConstantUrl.liveDetail.put("relId",courseWareDetail.getRelId()).put("resId",courseWareDetail.getResId()).put("isfrom", "app").url());
            }
            // Loading is asynchronous, so a client set just after loadUrl still receives this
            // load's callbacks.
            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // WebTools keeps static, shared page-timing state. The first real page start, and
                    // a start of another URL (a redirect, or a page left unfinished), record the page
                    // id, start time and URL.
                    if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                        WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                        WebTools.startPageTime = System.currentTimeMillis();
                        WebTools.is_first_startPage = false;
                        WebTools.loadURL = url;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true means the app consumed the URL, so the WebView does not
                    // navigate to it.
                    if (WebTools.parserUrl(((RxAppCompatActivity) getActivity()), url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Hidden after any page finishes, including one that failed to load.
                    binding.loadingView.setVisibility(View.GONE);
                    // Only the URL recorded in onPageStarted closes the timing. The monitor codes
                    // used in this file are 0 on finish, 2 on a main-page error and 1 on destroy.
                    if (url.equals(WebTools.loadURL)) {
                        WebTools.endPageTime = System.currentTimeMillis();
                        WebTools.webViewMonitor(0);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Errors from sub-resources such as images or scripts are not reported.
                    if (request != null && request.getUrl().toString().equals(WebTools.loadURL)) {//webView的WebResourceError错误提示来源于主页面
                        WebTools.endPageTime = System.currentTimeMillis();
                        WebTools.webViewMonitor(2);
                    }
                }
            });

            binding.webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                    // Returning true keeps the native alert from showing, and the page's script
                    // waits until the button confirms the result.
                    CustomDialog.newInstance()
                            .setMessage(message)
                            .setPositiveButton("确定", v -> result.confirm())
                            .show(getChildFragmentManager(), "alert");
                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                    // OK maps to confirm and Cancel to cancel, so the page's confirm() returns
                    // true or false to match.
                    CustomDialog.newInstance()
                            .setMessage(message)
                            .setPositiveButton("确定", v -> result.confirm())
                            .setNegativeButton("取消", v -> result.cancel())
                            .show(getChildFragmentManager(), "alert");
                    return true;
                }

                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }
            });
        }else {
            // Only the exact text "padding:0" is changed: for example "padding:0 5px" becomes
            // "padding:10 5px" and "padding:0px" becomes "padding:10px".
            String doc = ("<html>" + courseWareDetail.getResourceDesc() + "</html>").replace("padding:0", "padding:" + 10);

            WebTools.initWebViewWithHtmlText(context, binding.webView);

            // No base URL is given, so relative paths in the description have no site to resolve
            // against.
            binding.webView.loadDataWithBaseURL(null, doc, "text/html", "utf-8", null);

        }

    }

    public class JsGetUidInterface implements Serializable {
        /**
         * WebView calls bridge methods on its own background thread, not the UI thread, so
         * goAndroidActivtiy runs off the main thread.
         */
        @JavascriptInterface
        public void jsCallAppParam(String param) {//方法名与 WEB端定义的相同
            goAndroidActivtiy(param);
        }
    }

    private void goAndroidActivtiy(String param){
        // Input shorter than three characters is ignored; "{}" has only two.
        if (param != null && param.length() >= 3) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // A missing "type" throws and is only logged, and an unknown type does nothing.
                int type = jsonObject.getInt("type");
                if (type == 115) {
                    // Types 115, 137 and 147 only post event codes. 137 posts 3072, which
                    // onMessageEvent in this fragment handles by reloading the WebView.
                    EventBusUtils.post(new MessageEvent<>(3074));
                } else if (type == 116||type == 117) { // 116 转发，117分享
                    jsonObject = jsonObject.getJSONObject("param");
                    // All four share fields are required; if any is missing getString throws and
                    // nothing is shared.
                    String shareTitle = jsonObject.getString("shareTitle");
                    String shareDesc = jsonObject.getString("shareDesc");
                    String shareUrl = jsonObject.getString("shareUrl");
                    String shareLogo = jsonObject.getString("shareLogo");
                    // 116 (forward) passes share mode 0 and 117 (share) passes mode 1.
                    WebTools.share(getActivity(),shareTitle,shareDesc,shareLogo,shareUrl,type==116?0:1);
                } else if (type == 140 || type == 141) { // 140 添加提醒，141 取消提醒

                    JSONObject paramObject = jsonObject.getJSONObject("param");
                    String title = paramObject.getString("title");
                    if (StringUtils.isEmpty(title)) {
                        title = "示例学堂";
                    }
                    // The time is compared with currentTimeMillis, so it is read as epoch
                    // milliseconds. A value that falls back to 0 counts as past, so neither adding
                    // nor cancelling happens.
                    long time = StringUtils.tolong(paramObject.getString("time"), 0L);
                    if (time < System.currentTimeMillis()) // 小于当前时间（过期）
                        return;
                    if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                        calendar_title = title;
                        calendar_time = time;
                        // The request code is the message type, so the result callback knows
                        // whether to add (140) or delete (141).
                        requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, type);
                        return;
                    }
                    if (type == 141) { // 取消提醒
                        // The event is found by its title and time, so both must match the values
                        // used when it was added.
                        CalendarReminderUtils.deleteCalendarEvent(getContext(), title, time);
                        reportLive("quit_order_live_click");
                        return;
                    }
                    // 提前5分钟提醒
                    CalendarReminderUtils.addCalendarEvent(getContext(), title, "", time, 5);
                    reportLive("order_live_click");
                }else if (type == 131){//图片预览
                    String imgUrl = jsonObject.getJSONObject("param").getString("imgUrl");
                    PreviewActivity.open(getActivity(), imgUrl);
                }else if (type == 137){//刷新详情页面
                    EventBusUtils.post(new MessageEvent<>(3072));
                }else if(type == 147){// 直播间点击去评论发送事件
                    EventBusUtils.post(new MessageEvent<>(3210));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    private void reportLive(String action) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, READ_CALENDAR, is checked. On denial the stored title and
        // time stay unused until the next request overwrites them.
        if ((requestCode == 140 || requestCode == 141) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 140) // 提前5分钟提醒
                CalendarReminderUtils.addCalendarEvent(getContext(), calendar_title, "", calendar_time, 5);
            else
                CalendarReminderUtils.deleteCalendarEvent(getContext(), calendar_title, calendar_time);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_theme;
    }

    @Override
    protected int getVariableId() {
        return BR.theme;
    }

    @Override
    protected ThemeViewModel createFragmentViewModel() {
        return new ThemeViewModel(this);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Codes 3057, 30570 and 30571 each apply only inside their own host activity (AliVideoAct,
        // VideoPlayerActivity, AudioViewAct). The message body must be a CourseWareDetail or the
        // cast throws.
        if ((event.getCode() == 3057 && getActivity()!=null && getActivity() instanceof AliVideoAct) || (event.getCode() == 30570 && getActivity()!=null && getActivity() instanceof VideoPlayerActivity)||(event.getCode() == 30571 && getActivity()!=null && getActivity() instanceof AudioViewAct) ){
            courseWareDetail= (CourseWareDetail) event.getMessageBody();
            loadUrl();
        }else if (event.getCode()==3072){
            // Reloads the current page without rebuilding its URL or reading courseWareDetail
            // again.
            binding.webView.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timing state in WebTools is static and shared, so destroy reports code 1 with whatever
        // page was last recorded, even if that page already finished.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }

    public void reload(CourseWareDetail commentDetail){
        // A null argument keeps the current detail, but the page is still rebuilt.
        if (commentDetail!=null)
        {
            this.courseWareDetail=commentDetail;
        }
        loadUrl();
    }
}
