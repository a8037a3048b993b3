/*
 * Sets up Android WebViews for the app's H5 pages, sends special URL schemes to native screens or
 * system apps, clears WebView storage, shares pages and opens an image preview when a page image
 * is clicked. Both WebViewClients installed here write the same static timing fields.
 * onPageStarted opens a record for a URL, and onPageFinished or onReceivedError for that same URL
 * stamps the end time and calls webViewMonitor. webViewMonitor posts a performance event and
 * resets the fields. Because the fields are static, every WebView set up here shares one timing
 * record. imgReset injects script that calls the "siheyuan" bridge, which initWebViewWithHtmlText
 * registers.
 */
package com.syremex.trtcbase.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.syremex.trtcbase.R;
import com.syremex.trtcbase.base.network.repository.RepositoryFactory;
import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.trtcbase.model.WebviewEvtModel;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.trtcbase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubErrorBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class WebTools {

    // 首页H5加载完成耗时
    public static long startPageTime = 0L;
    /**
     * Stays 0 until the tracked URL finishes or fails; webViewMonitor reports endPageTime minus
     * startPageTime.
     */
    public static long endPageTime = 0L;
    /**
     * Built from the current millis with the eight random digits of randomId appended, e.g. 1234
     * and "05918273" give "123405918273". webViewMonitor does not reset it, so it keeps tagging
     * events until the next record starts.
     */
    public static String webViewPageId = "0";
    /**
     * URL of the load being timed. webViewMonitor resets it to "" after reporting, so later
     * callbacks for the same URL no longer match.
     */
    public static String loadURL = "";
    /**
     * While true, the next onPageStarted opens a new record even if its URL equals loadURL.
     */
    public static boolean is_first_startPage = true;

    /**
     * 初始化WebView
     */
    public static void initWebView(WebView webView) {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);
        setting.setTextZoom(100);

        // 不使用缓存：
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setAppCacheEnabled(false);
        setting.setAllowFileAccess(true);

        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        setting.setSupportZoom(true);//支持缩放
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS新窗口

        // Exposes the bridge object to page script under the global name "elmerex".
        webView.addJavascriptInterface(new JsInvokeWebview(), "elmerex");

        String userAgentString = setting.getUserAgentString();
        // Built once, when initWebView runs, so the token, company id, user id and version code
        // are the values at that moment. A later login change is only picked up if initWebView
        // runs again.
        String header = String.format(
                "/sbq(%s)zlz/sbq_values({\"companyId\":%d,\"userId\":%d,\"appVersion\":%d,\"appOs\":\"android\"})mzlz",
                LoginUserPreferences.getUserToken(), LoginUserPreferences.getCurrentLoginCompanyId(), LoginUserPreferences.getUid(), TrtcEnvironment.getVersionCode());
        // Appended to the untouched original agent, so both the plain and the extended agent stay
        // available to the client below.
        setting.setUserAgentString(userAgentString + header);
        // 只记录原始UserAgent，不输出登录令牌
        LogUtils.e("webview_url", "UserAgent:" + userAgentString);

        //https页面只混合加载http图片等被动内容，不加载http脚本
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 登录令牌只随应用自己的页面发出
                if (request.isForMainFrame()) {
                    // Only main-frame navigations switch the agent: pages that isAppPage accepts
                    // get the login header, all others get the plain agent. Returning false lets
                    // the WebView load the URL itself. A direct loadUrl call does not pass through
                    // this callback, so the first page keeps the agent set above.
                    view.getSettings().setUserAgentString(com.syremex.base.webview.WebTools.isAppPage(request.getUrl().toString()) ? userAgentString + header : userAgentString);
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A record starts on the first start or when the URL changes, so a restart of the
                // same URL keeps its original start time. For example, loading A and then A again
                // times only one record, while A followed by B restarts timing for B. about:blank
                // is never timed.
                if ((is_first_startPage || !url.equals(loadURL)) && !"about:blank".equalsIgnoreCase(url)) {
                    webViewPageId = System.currentTimeMillis() + randomId();
                    startPageTime = System.currentTimeMillis();
                    is_first_startPage = false;
                    loadURL = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the tracked URL ends the record; other pages that finish meanwhile are
                // ignored.
                if (url.equals(loadURL)) {
                    endPageTime = System.currentTimeMillis();
                    webViewMonitor(0);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed subresources have other URLs, so only a failure of the tracked page
                // itself is reported, with status 2.
                if (request != null && request.getUrl().toString().equals(loadURL)) {
                    endPageTime = System.currentTimeMillis();
                    webViewMonitor(2);
                }
            }
        });
    }

    /**
     * 清理所有缓存
     *
     * @param context
     * @param webView
     * @param pageUrl 页面地址
     */
    public static void clearCache(Context context, WebView webView, String pageUrl) {
        // Same as the four-argument form with clearDate false.
        clearCache(context, webView, pageUrl, false);
    }

    /**
     * 清理所有缓存
     *
     * @param context
     * @param webView
     * @param pageUrl 页面地址
     */
    public static void clearCache(Context context, WebView webView, String pageUrl, boolean clearDate) {

        // The two WebView database files are deleted by name, then the WebView's own cache,
        // history and form data are cleared.
        context.deleteDatabase("webviewCache.db");
        context.deleteDatabase("webview.db");
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        // 清理cookie
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // The null callbacks make removal asynchronous; flush then writes the cookie store to
        // disk.
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * Returns true only the first time a given pageUrl is seen, storing false for it; later calls
     * return false until clearAllCacheTag empties these preferences. apply writes the flag
     * asynchronously.
     */
    private static boolean cacheAble(Context context, String pageUrl) {
        SharedPreferences sp = context.getSharedPreferences("webviewCacheTag", Context.MODE_PRIVATE);
        boolean cache = sp.getBoolean(pageUrl, true);
        if (cache) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean(pageUrl, false);
            edit.apply();
        }
        return cache;
    }

    /**
     * 清除全部缓存标识
     *
     * @param context
     */
    public static void clearAllCacheTag(Context context) {
        SharedPreferences sp = context.getSharedPreferences("webviewCacheTag", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * 销毁WebView
     *
     * @param v
     */
    public static void destroyWebView(WebView v) {
        // A null view is skipped, but the garbage-collection request still runs.
        if (v != null) {
            v.clearCache(true);
            v.destroy();
        }
        System.gc();
    }

    //解析页面地址
    public static boolean parserUrl(Context ctx, String url) {
        // Checks run in this order, and the first match wins; true means the URL was taken over
        // here. url must be non-null, since startsWith is called on it directly.
        if (url.startsWith("zlzshy://")) {
            TrtcHelper.openActivity(ctx, url, false, false);
            return true;
        } else if (url.startsWith("wemeet://")) {
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            // Missing handler apps are swallowed, so this branch returns true even when nothing
            // opened.
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
            return true;
        } else if (StringUtils.getDomain(url).contains("youzan.com")) {
            RepositoryFactory.getLoginContext(ctx).toYouZanShopping(url);
            return true;
        } else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
            // For example "tel:10086" opens the dialer with that number; if no app handles it, the
            // exception is ignored and true is still returned.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * 分享处理
     */
    public static void share(Context ctx, String shareTitle, String shareDesc, String shareLogo, String shareUrl, int type) {
        // The logo is downloaded first, and the share starts only once its bytes arrive; a failed
        // download shows a toast and shares nothing.
        DownloadPicUtil.downloadSharePic(ctx, shareLogo, DownloadPicUtil.SharePicType.shareH5,
                new DownloadPicUtil.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(byte[] result) {
                        TrtcHelper.shareUrl(ctx, shareUrl, shareTitle, shareDesc, result, type);
                    }

                    @Override
                    public void onDownloadFailed() {
                        ToastUtil.showToast(ctx, "图片下载失败");
                    }
                });
    }

    /**
     * 分享小程序处理
     */
    public static void shareMiniProgram(Context ctx, String shareTitle, String shareDesc, String shareLogo, String shareUrl, String sharePath) {
        // Same flow as share, but the logo is loaded as a Bitmap for the mini-program card.
        GlideUtils.loadImgWithBitmap(ctx, shareLogo, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                ToastUtil.showToast(ctx, "图片下载失败");
            }

            @Override
            public void onSuccessed(Bitmap object, String url) {
                TrtcHelper.shareMiniProgram(ctx, shareUrl, sharePath, shareTitle, shareDesc, object, url);
            }
        });
    }

    // 让webview能适配手机屏幕webview解析的是手机屏幕的分辨率而导致图片显示不全的问题
    public static void imgReset(WebView webView) {
        // The script joins every img src with commas (two images a and b give "a,b"), limits each
        // image to 100% width with auto height, and makes a click pass the clicked src and the
        // full list to siheyuan.jsCallAppParam.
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
     * Sets up a WebView for HTML text with a transparent background, using the same timing rules
     * as initWebView. It runs imgReset after every finished page and registers JsInterface under
     * "siheyuan" for image clicks.
     */
    public static void initWebViewWithHtmlText(Context ctx, WebView wvCts) {
        wvCts.setVerticalScrollBarEnabled(false);
        wvCts.setHorizontalScrollBarEnabled(false);
        wvCts.getSettings().setJavaScriptEnabled(true);
        wvCts.getSettings().setDefaultTextEncodingName("UTF-8");
        wvCts.getSettings().setLoadWithOverviewMode(false);
        wvCts.getSettings().setUseWideViewPort(false);
        wvCts.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
                // Runs for every finished page, before the tracked-URL check, so images are reset
                // even on untimed loads.
                imgReset(wvCts);
                if (url.equals(loadURL)) {
                    endPageTime = System.currentTimeMillis();
                    webViewMonitor(0);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request == null) {
                    return;
                }
                if (request.getUrl().toString().equals(loadURL)) {
                    endPageTime = System.currentTimeMillis();
                    webViewMonitor(2);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same view, so parserUrl scheme handling is not
                // applied here.
                view.loadUrl(url);
                return true;
            }
        });
        wvCts.setBackgroundColor(ctx.getResources().getColor(R.color.transparent));
        wvCts.addJavascriptInterface(new JsInterface(ctx), "siheyuan");
    }

    /**
     * Receives image clicks from page script and opens PreviewActivity with the page's image list.
     */
    public static class JsInterface implements Serializable {

        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        /**
         * JavascriptInterface methods run on a WebView background thread, so the preview is posted
         * to the main looper before the activity starts.
         */
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    ArrayList<String> list = (ArrayList<String>) msg.obj;
                    PreviewActivity.open(context, list, msg.arg1);
                }
            }
        };

        @JavascriptInterface
        public void jsCallAppParam(String thisSrc, String all) {
            if (StringUtils.isEmpty(thisSrc)) {
                return;
            }
            List<String> urls = new ArrayList<>();
            if (!StringUtils.isEmpty(all)) {
                // Splits on commas not preceded by ";base64", so data URIs stay whole:
                // "a.png,data:image/png;base64,xyz" yields "a.png" and
                // "data:image/png;base64,xyz".
                List<String> allItem = Arrays.asList(all.split("(?<!;base64),"));
                if (allItem != null && allItem.size() > 0) {
                    urls.addAll(allItem);
                }
            }
            // With no list from the page, the clicked image alone is previewed.
            if (urls.isEmpty()) {
                urls.add(thisSrc);
            }
            Message message = handler.obtainMessage(1, urls);
            // 如果不是传过来的，用预览图片是不对的
            message.arg1 = urls.indexOf(thisSrc);
            handler.sendMessage(message);
        }
    }

    /**
     * Builds a WebviewEvtModel from the timing fields, posts it as a system event, and resets the
     * record so the next page start can time again.
     */
    public static void webViewMonitor(int webViewStatus) {
        // 未记录开始时间时不上报
        if (startPageTime == 0) {
            return;
        }
        WebviewEvtModel webviewEvtModel = new WebviewEvtModel();
        webviewEvtModel.setEvtJsonHref(loadURL);
        // For example, a start of 1000 and an end of 1850 give a duration of "850".
        webviewEvtModel.setEvtJsonDuration(String.valueOf(endPageTime - startPageTime));
        webviewEvtModel.setEvtJsonIsFinished(String.valueOf(webViewStatus));
        webviewEvtModel.setEvtJsonNetwork(NetWorkUtil.getNetWorkTypeName(TrtcMoudleManager._application));
        webviewEvtModel.setEvtJsonRequestStart(String.valueOf(startPageTime));
        String json = JSONObject.toJSONString(webviewEvtModel);
        // Reset after serializing, so the event keeps this load's values; with is_first_startPage
        // back to true, the same URL can be timed again.
        startPageTime = 0L;
        endPageTime = 0L;
        loadURL = "";
        is_first_startPage = true;
        AliDataHubErrorBuilder.newErrorBuilder()
                .setP_2_evt_type("sys")
                .setP_3_evt_code("8")
                .setP_4_evt_name("H5页面性能监控")
                .setP_6_evt_error("3")
                .setP_7_evt_json(json)
                .setP_9_res_type(webViewPageId)
                .post();
    }

    /**
     * Returns eight decimal digits from a fresh Random on each call, leading zeros kept, e.g.
     * "04718265".
     */
    public static String randomId() {
        StringBuilder result = new StringBuilder();
        Random rd = new Random();
        for (int i = 0; i < 8; i++) {
            result.append(rd.nextInt(10));
        }
        return result.toString();
    }

    /**
     * 打开浏览器
     *
     * @param activity
     * @param url
     */
    public static void openBrowser(Context activity, String url) {
        // Uses the default chooser title.
        openBrowser(activity, url, "请选择打开方式");
    }

    /**
     * 打开浏览器
     *
     * @param activity
     * @param url
     * @param title
     */
    public static void openBrowser(Context activity, String url, String title) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri data = Uri.parse(url);
        intent.setData(data);

        // If no app can handle the URL, nothing opens and no error is shown; otherwise the chooser
        // is shown even when only one app matches.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }
}
