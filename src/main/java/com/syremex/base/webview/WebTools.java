/*
 * Static helpers for WebViews. They apply settings and a user agent suffix with login data, clear
 * caches and cookies, and route in-page links to other apps. They also handle sharing, provide a
 * script bridge that opens an image preview, and time page loads. Timing state lives in the public
 * static fields and is shared by every MonitorClient: onPageStarted records the start,
 * onPageFinished or onReceivedError records the end and calls webViewMonitor, which builds the
 * report, resets the fields and posts it. Because the fields are static, all WebViews using these
 * clients share one timing record.
 */
package com.syremex.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.WebviewEvtModel;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.SchemeUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * WebView 设置、缓存、分享与 H5 页面性能上报
 */
public class WebTools {

    /**
     * Timing state for the current page load; a startPageTime of 0 means nothing is being measured
     * and makes webViewMonitor return early.
     */
    public static long startPageTime = 0L;
    public static long endPageTime = 0L;
    /**
     * Id of the measured load: current milliseconds followed by the digits from randomId.
     */
    public static String webViewPageId = "0";
    public static String loadURL = "";
    /**
     * True until onPageStarted records a load, and true again after each report, so onPageFinished
     * reports once per recorded start.
     */
    public static boolean is_first_startPage = true;

    /**
     * 初始化WebView: 开启 JS, 不用缓存, UserAgent 带上登录信息 (只在应用自己的页面上)
     */
    public static void initWebView(WebView webView) {
        // Text zoom fixed at 100 ignores the system font scale; LOAD_NO_CACHE makes every load go
        // to the network.
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);
        setting.setTextZoom(100);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setSupportZoom(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // The original user agent is kept so navigations to other sites can drop the suffix again.
        String userAgentString = setting.getUserAgentString();
        // Suffix built from the login token, company id, user id and app version code.
        String header = String.format(
                "/sbq(%s)zlz/sbq_values({\"companyId\":%d,\"userId\":%d,\"appVersion\":%d,\"appOs\":\"android\"})mzlz",
                LoginUserPreferences.getUserToken(), LoginUserPreferences.getCurrentLoginCompanyId(), LoginUserPreferences.getUid(), Environment.getVersionCode());
        setting.setUserAgentString(userAgentString + header);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new MonitorClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 登录令牌只随应用自己的页面发出
                if (request.isForMainFrame()) {
                    // Only main-frame navigations switch the user agent; returning false lets the
                    // WebView load the URL itself.
                    view.getSettings().setUserAgentString(isAppPage(request.getUrl().toString()) ? userAgentString + header : userAgentString);
                }
                return false;
            }
        });
    }

    /**
     * 应用自己的页面: 本地 asset 页面, 或应用的 H5、接口域名下的页面。登录令牌和桥接里的敏感调用只给这些页面
     */
    public static boolean isAppPage(String url) {
        // Null gives false. Hosts are compared exactly, so a subdomain of a listed host does not
        // match, and a URL without a host, such as a custom scheme, gives false.
        if (url == null) {
            return false;
        }
        if (url.startsWith("file:///android_asset/")) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        for (String base : new String[]{ConstantUrl.BaseUrlType.app_h5.getUrl(), ConstantUrl.BaseUrlType.askyijing.getUrl(), ConstantUrl.BaseUrlType.webim.getUrl(),
                Environment.API_BASE_URL, Environment.BaseUrlCloud, Environment.BaseUrlEnterprise}) {
            if (host != null && host.equals(Uri.parse(base).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清理缓存和 cookie
     */
    public static void clearCache(Context context, WebView webView, String pageUrl) {
        clearCache(context, webView, pageUrl, false);
    }

    public static void clearCache(Context context, WebView webView, String pageUrl, boolean clearDate) {
        // Removes the two named WebView databases from the app's data, then clears this WebView's
        // cache, history and form data.
        context.deleteDatabase("webviewCache.db");
        context.deleteDatabase("webview.db");
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        // CookieManager is a single instance for the whole app, so cookies of every WebView are
        // removed; flush writes the change to storage.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * 清除全部缓存标识
     */
    public static void clearAllCacheTag(Context context) {
        // Empties the webviewCacheTag preferences file; apply writes in the background.
        SharedPreferences sp = context.getSharedPreferences("webviewCacheTag", Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }

    public static void destroyWebView(WebView v) {
        if (v != null) {
            v.clearCache(true);
            v.destroy();
        }
    }

    /**
     * 页面内链接: 应用内链接、第三方应用、有赞、电话短信邮件由应用处理, 返回 true
     */
    public static boolean parserUrl(Context ctx, String url) {
        // Checks run in this order and the first match wins; url must not be null. In the two
        // branches that start an Intent, a missing handler app is only logged and true is still
        // returned, so the WebView does not try to load those schemes itself.
        if (url.startsWith("zlzshy://")) {
            SchemeUtil.openActivity(ctx, url, false);
            return true;
        } else if (url.startsWith("wemeet://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        } else if (StringUtils.getDomain(url).contains("youzan.com")) {
            RepositoryFactory.getLoginContext(ctx).toYouZanShopping(url);
            return true;
        } else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
            try {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * 分享网页到微信 (type: 会话 / 朋友圈)
     */
    public static void share(Context ctx, String shareTitle, String shareDesc, String shareLogo, String shareUrl, int type) {
        // The logo is downloaded first and the share happens only on success; a failed download
        // shows a toast and nothing is shared.
        DownloadPicUtil.downloadSharePic(ctx, shareLogo, DownloadPicUtil.SharePicType.shareH5,
                new DownloadPicUtil.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(byte[] result) {
                        // decodeByteArray gives null when the bytes are not an image, and that
                        // null is passed on as the thumbnail.
                        Bitmap thumb = BitmapFactory.decodeByteArray(result, 0, result.length);
                        WechatShare.newInstance().shareUrl(ctx, shareUrl, shareTitle, shareDesc, thumb, type);
                    }

                    @Override
                    public void onDownloadFailed() {
                        ToastUtil.showToast(ctx, "图片下载失败");
                    }
                });
    }

    /**
     * 分享小程序
     */
    public static void shareMiniProgram(Context ctx, String shareTitle, String shareDesc, String shareLogo, String shareUrl, String sharePath) {
        // Glide loads the logo as a Bitmap; the share starts in the success callback with that
        // bitmap and its URL.
        GlideUtils.loadImgWithBitmap(ctx, shareLogo, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                ToastUtil.showToast(ctx, "图片下载失败");
            }

            @Override
            public void onSuccessed(Bitmap object, String url) {
                WechatShare.newInstance().shareMiniProgram(ctx, shareUrl, sharePath, shareTitle, shareDesc, object, url);
            }
        });
    }

    // 图片宽度适配屏幕, 点击图片预览
    public static void imgReset(WebView webView) {
        // The injected script joins every img src with commas and fits each image to the page
        // width. A tap on an image calls jsCallAppParam on the siheyuan bridge with the tapped src
        // and the full list, so that bridge must be registered under this name, as
        // initWebViewWithHtmlText does.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "var urls = '';" +
                "for(var i=0;i<objs.length;i++){" +
                "urls += objs[i].src;" +
                "if(i < objs.length-1){" +
                "urls += ',';" +
                "}" +
                "}" +
                "for(var i=0;i<objs.length;i++) {" +
                "var img = objs[i]; " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "img.onclick=function(){siheyuan.jsCallAppParam(this.src,urls);}" +
                "}" +
                "})()");
    }

    /**
     * 展示富文本的 WebView
     */
    public static void initWebViewWithHtmlText(Context ctx, WebView wvCts) {
        wvCts.setVerticalScrollBarEnabled(false);
        wvCts.setHorizontalScrollBarEnabled(false);
        wvCts.getSettings().setJavaScriptEnabled(true);
        wvCts.getSettings().setDefaultTextEncodingName("UTF-8");
        // With overview mode and wide viewport off, the HTML is laid out at the WebView's own
        // width.
        wvCts.getSettings().setLoadWithOverviewMode(false);
        wvCts.getSettings().setUseWideViewPort(false);
        wvCts.setWebViewClient(new MonitorClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Images are resized and made tappable after each page finishes, since the script
                // needs the loaded img elements.
                imgReset(wvCts);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView instead of being handed to the system.
                view.loadUrl(url);
                return true;
            }
        });
        wvCts.setBackgroundColor(Color.TRANSPARENT);
        // The bridge name siheyuan is the one the imgReset script calls.
        wvCts.addJavascriptInterface(new JsInterface(ctx), "siheyuan");
    }

    /**
     * 记录首个页面的开始/结束时间, 结束或出错时上报
     */
    private static class MonitorClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new measurement starts on the first load or when the URL differs from the one
            // being measured. about:blank never starts one, and a repeated start for the same URL
            // keeps the original start time.
            if ((is_first_startPage || !url.equals(loadURL)) && !"about:blank".equals(url)) {
                webViewPageId = System.currentTimeMillis() + randomId();
                startPageTime = System.currentTimeMillis();
                is_first_startPage = false;
                loadURL = url;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reports only when a start was recorded and not yet reported; the report sets
            // is_first_startPage back to true, so later finishes without a new start are ignored.
            if (!is_first_startPage) {
                endPageTime = System.currentTimeMillis();
                webViewMonitor(0);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only an error for the measured URL itself ends the measurement, with status 2;
            // errors of other resources are ignored.
            if (request != null && request.getUrl().toString().equals(loadURL)) {
                endPageTime = System.currentTimeMillis();
                webViewMonitor(2);
            }
        }
    }

    public static class JsInterface implements Serializable {

        private final Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        private final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    PreviewActivity.open(context, (ArrayList<String>) msg.obj, msg.arg1);
                }
            }
        };

        @JavascriptInterface
        public void jsCallAppParam(String thisSrc, String all) {
            if (StringUtils.isEmpty(thisSrc)) {
                return;
            }
            ArrayList<String> urls = new ArrayList<>();
            if (!StringUtils.isEmpty(all)) {
                // The lookbehind skips commas that follow ;base64, so a data URI stays whole:
                // a.png,data:image/png;base64,AAA,b.png splits into a.png, the data URI and b.png.
                urls.addAll(Arrays.asList(all.split("(?<!;base64),")));
            }
            // With no list, the tapped image is shown alone; if thisSrc is not in the list,
            // indexOf gives -1 as the start index.
            if (urls.isEmpty()) {
                urls.add(thisSrc);
            }
            Message message = handler.obtainMessage(1, urls);
            message.arg1 = urls.indexOf(thisSrc);
            handler.sendMessage(message);
        }
    }

    /**
     * H5 页面性能上报 (0 完成, 2 出错)
     */
    public static void webViewMonitor(int webViewStatus) {
        // Returns when nothing is being measured. Duration is end minus start, e.g. start 1000 and
        // end 1850 report 850.
        if (startPageTime == 0) {
            return;
        }
        WebviewEvtModel webviewEvtModel = new WebviewEvtModel();
        webviewEvtModel.setEvtJsonHref(loadURL);
        webviewEvtModel.setEvtJsonDuration(String.valueOf(endPageTime - startPageTime));
        webviewEvtModel.setEvtJsonIsFinished(String.valueOf(webViewStatus));
        webviewEvtModel.setEvtJsonNetwork(NetWorkUtil.getNetWorkTypeName(BaseApplication._application));
        webviewEvtModel.setEvtJsonRequestStart(String.valueOf(startPageTime));
        String json = JSONObject.toJSONString(webviewEvtModel);
        // State is reset before posting, so the next page starts a fresh measurement even if
        // posting throws.
        startPageTime = 0L;
        endPageTime = 0L;
        loadURL = "";
        is_first_startPage = true;
        AliDataHubTools.newErrorBuilder()
                .setP_2_evt_type("sys")
                .setP_3_evt_code("8")
                .setP_4_evt_name("H5页面性能监控")
                .setP_6_evt_error("3")
                .setP_7_evt_json(json)
                .setP_9_res_type(webViewPageId)
                .post();
    }

    public static String randomId() {
        // Eight random decimal digits, each 0 to 9, e.g. 04718263; leading zeros are kept because
        // the result is a string.
        StringBuilder result = new StringBuilder();
        Random rd = new Random();
        for (int i = 0; i < 8; i++) {
            result.append(rd.nextInt(10));
        }
        return result.toString();
    }

    public static void openBrowser(Context activity, String url) {
        openBrowser(activity, url, "请选择打开方式");
    }

    public static void openBrowser(Context activity, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The chooser opens only when some app can handle the URL; otherwise nothing happens.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }
}
