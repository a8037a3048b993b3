/*
 * Shows one course ware's theme content in a WebView, choosing between two paths. For a
 * standalone-live detail it loads a remote live-detail page built from the company, course,
 * relation, resource and goods ids, times page loads in static WebTools fields, shows page alerts
 * and confirms as native dialogs, and exposes a JavaScript bridge. Otherwise it renders the
 * detail's resource description as inline HTML. Bridge commands post events, share, preview images
 * or add and delete calendar reminders, and may ask for calendar permission first. A message event
 * can swap in a new detail and run the whole load again.
 */
package com.syremex.base.player.fragment;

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

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.FrgThemeEnpBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.player.audio.AudioViewActEnterprise;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.base.player.viewmodel.ThemeVM;
import com.syremex.base.utils.CalendarReminderUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CustomDialog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ThemeFrg extends BaseFragment<FrgThemeEnpBinding, ThemeVM> {
    private CourseWareDetail courseWareDetail;
    private long calendar_time;
    private String calendar_title;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must not be null here; a missing "detail" entry only makes loadUrl return
        // early.
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        loadUrl();
    }

    private void loadUrl() {
        // loadUrl also runs from onMessageEvent with a new detail, so each call rebuilds the page;
        // a null detail leaves the current page as it is.
        if (courseWareDetail == null) return;
        WebTools.clearCache(getActivity(), binding.webView, "theme");
        if (courseWareDetail.isStandaloneLive()) {
            ((TextView) binding.loadingView.findViewById(R.id.refresh_emptytip)).setText("加载中...");
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.webViewParent.setPadding(0, 0, 0, 0);
            // The bridge is registered on each live load under this name, which the page's script
            // uses to call jsCallAppParam.
            binding.webView.addJavascriptInterface(new JsGetUidInterface(), "siheyuan");
            // The query is built by chained put calls, and isfrom=app is added after the ids.
            Tracker.loadUrl(binding.webView, ConstantUrl.liveDetailEnterprise.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                    .put("courseId", courseWareDetail.getCourseId()).put("relId", courseWareDetail.getRelId())
                    .put("resId", courseWareDetail.getResId()).put("goodsId",  courseWareDetail.getGoodsId()).put("isfrom","app").url());
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // A new page id and start time are set only for the first start, or for a URL
                    // that differs from the last recorded one, and never for about:blank. Example:
                    // URL A starts a record; a second start of A keeps A's original start time.
                    if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                        WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                        WebTools.startPageTime = System.currentTimeMillis();
                        WebTools.is_first_startPage = false;
                        WebTools.loadURL = url;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // When parserUrl returns true the app has taken the URL, so returning true
                    // keeps the WebView from navigating to it.
                    if (WebTools.parserUrl((RxAppCompatActivity) getActivity(), url)) return true;
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The loading view hides on every finish, but timing ends only for the
                    // recorded URL.
                    binding.loadingView.setVisibility(View.GONE);
                    // Finished loads are reported with status 0; errors on the recorded URL report
                    // 2 and onDestroy reports 1.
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
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Returning true tells the WebView the app shows the dialog. The page's script
                    // waits until result is confirmed or cancelled, so each button must call one
                    // of them.
                    CustomDialog.newInstance().setMessage(message).setPositiveButton("确定", v -> {
                        Tracker.onClick(v);
                        result.confirm();
                    }).show(getChildFragmentManager(), "alert");
                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    CustomDialog.newInstance().setMessage(message).setPositiveButton("确定", (View v) -> {
                        Tracker.onClick(v);
                        result.confirm();
                    }).setNegativeButton("取消", v -> {
                        Tracker.onClick(v);
                        result.cancel();
                    }).show(getChildFragmentManager(), "alert");
                    return true;
                }

                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    // Prompts keep the default WebView handling.
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The Tracker is told of progress before the default handling runs.
                    Tracker.onProgressChanged(this, view, newProgress);
                    super.onProgressChanged(view, newProgress);
                }
            });

        } else {
            // The replace matches substrings, so "padding:0px" becomes "padding:10px" and
            // "padding:05" becomes "padding:105".
            String data = "<html>" + courseWareDetail.getResourceDesc() + "</html>";
            data = data.replace("padding:0", "padding:10");
            WebTools.initWebViewWithHtmlText(context, binding.webView);
            // With a null base URL the HTML loads with no origin, so relative links in the
            // description do not resolve against a server.
            Tracker.loadDataWithBaseURL(binding.webView, null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // These request codes match bridge command types 140 and 141, which are passed straight to
        // requestPermissions. Only the first grant result is checked. The title and time saved in
        // the fields before the request are used.
        if (requestCode == 140 || requestCode == 141) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 140) {
                    CalendarReminderUtils.addCalendarEvent(getContext(), calendar_title, "", calendar_time, 5);
                } else if (requestCode == 141) {
                    CalendarReminderUtils.deleteCalendarEvent(getContext(), calendar_title, calendar_time);

                }
            }
        }
    }

    public class JsGetUidInterface implements Serializable {
        @JavascriptInterface
        public void jsCallAppParam(String obj) {
            goAndroidActivtiy(obj);
        }
    }

    private void goAndroidActivtiy(String obj) {

        // Strings under three characters are skipped; "{}" has length 2 and is dropped before
        // parsing.
        if (obj == null || obj.length() < 3)
            return;
        try {
            JSONObject jb = new JSONObject(obj);
            // A missing "type" or "param" key throws JSONException, which is caught and logged
            // below.
            int type = jb.getInt("type");
            if (type == 115) {
                EventBusUtils.post(new MessageEvent(3074));
            } else if (type == 116 || type == 117) {
                //分享
                JSONObject jp = jb.getJSONObject("param");
                String shareTitle = jp.getString("shareTitle");
                String shareDesc = jp.getString("shareDesc");
                String shareUrl = jp.getString("shareUrl");
                String shareLogo = jp.getString("shareLogo");
                // Type 116 passes 0 as the last share argument and type 117 passes 1.
                WebTools.share(getActivity(), shareTitle, shareDesc, shareLogo, shareUrl, type == 116 ? 0 : 1);
            } else if (type == 131) {
                //图片浏览
                JSONObject jp = jb.getJSONObject("param");
                String imgUrl = jp.getString("imgUrl");
                PreviewActivity.open(getActivity(), imgUrl);
            } else if (type == 137) {
                //刷新页面
                EventBusUtils.post(new MessageEvent(3072));
            } else if (type == 140 || type == 141) {
                JSONObject jp = jb.getJSONObject("param");
                String title = jp.getString("title");
                // An empty title is replaced with a fixed default title.
                if (StringUtils.isEmpty(title)) title = "知学堂";
                long time = StringUtils.tolong(jp.getString("time"), 0);
                // A time earlier than now, which includes 0, adds or deletes nothing and asks for
                // no permission.
                if (time < System.currentTimeMillis()) {
                    return;
                }
                // Both read and write calendar permission must be held before the event is changed
                // directly.
                if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    if (type == 141) {
                        CalendarReminderUtils.deleteCalendarEvent(getContext(), title, time);
                    } else {
                        CalendarReminderUtils.addCalendarEvent(getContext(), title, "", time, 5);
                    }
                } else {
                    // The title and time are saved so onRequestPermissionsResult can finish the
                    // same action once access is granted.
                    calendar_title = title;
                    calendar_time = time;
                    requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, type);
                }
            }
        } catch (JSONException e) {
            // Any failure in a command is only logged; the page gets no reply.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_theme_enp;
    }

    @Override
    protected int getVariableId() {
        return BR.theme;
    }

    @Override
    protected ThemeVM createFragmentViewModel() {
        return new ThemeVM(this);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3057 is taken only inside the video player activity and 30571 only inside the audio
        // one; WareListFrg posts these codes with the new detail as body.
        if ((event.getCode() == 3057 && getActivity() != null && getActivity() instanceof VideoPlayActEnterprise)
                || (event.getCode() == 30571 && getActivity() != null && getActivity() instanceof AudioViewActEnterprise)) {
            courseWareDetail = (CourseWareDetail) event.getMessageBody();
            loadUrl();
        } else if (event.getCode() == 3072) {
            // Bridge type 137 posts event 3072, which reloads the current page here.
            binding.webView.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
