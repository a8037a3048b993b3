/*
 * Shows a class learning-status web page in a WebView and reports page timing through static
 * fields of WebTools. The page URL is built from the current login company id plus the class and
 * course ids passed as arguments. A custom WebViewClient records the page id, start time and URL
 * on page start. A finish or an error for that same URL sets the end time and calls
 * webViewMonitor. Any other link is handed to WebTools.parserUrl or opened in WebViewActivity.
 * These WebTools fields are static, so every page sharing them overwrites the same timing state.
 */
package com.syremex.enterprise.classroom.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.applog.tracker.Tracker;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomFrgVM;
import com.syremex.enterprise.databinding.FrgEnterpriseLearningDataBinding;

public class FrgLearningData extends BaseFragment<FrgEnterpriseLearningDataBinding, ClassRoomFrgVM> {

    /**
     * The keys "classesId" and "courseId" must match the ones read back in onViewCreated.
     */
    public static FrgLearningData newInstance(int classesId, int courseId) {
        Bundle bundle = new Bundle();
        bundle.putInt("classesId", classesId);
        bundle.putInt("courseId", courseId);
        FrgLearningData frgLearningData = new FrgLearningData();
        frgLearningData.setArguments(bundle);
        return frgLearningData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_learning_data;
    }

    @Override
    protected int getVariableId() {
        return BR.frg_learning_data;
    }

    @Override
    protected ClassRoomFrgVM createFragmentViewModel() {
        return new ClassRoomFrgVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids stay 0 when the fragment was built without arguments.
        int classesId = 0;
        int courseId = 0;

        if (getArguments() != null) {
            classesId = getArguments().getInt("classesId");
            courseId = getArguments().getInt("courseId");
        }
        // Fills the company, class group and goods ids into the URL builder; the resulting string
        // is also what shouldOverrideUrlLoading compares against to tell the main page from other
        // links.
        String webUrl = ConstantUrl
                .company_newtodayLearnStatus
                .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                .put("classGroupId", classesId)
                .put("goodsId", courseId)
                .url();

        // The cache is cleared before the client is set and the first load starts.
        WebTools.clearCache(getActivity(), binding.webview, "frgLearningData");
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The static flag lets the first page start set the page id, start time and URL; a start
                // of another URL (a redirect, or a page left unfinished) sets them again.
                if (WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) {
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the finish of the URL recorded at page start is reported, so a finish for a
                // URL that was redirected away from is ignored.
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of other requests, whose URL differs from the recorded one, are
                // skipped; only an error on the main page is reported, with 2 where a finish
                // passes 0.
                if (request != null && request.getUrl().toString().equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true in both branches keeps the WebView from loading the URL itself;
                // the main URL is reloaded here through Tracker with nested scrolling enabled.
                if (webUrl.equals(url)) {
                    binding.webview.setNestedScrollingEnabled(true);
                    Tracker.loadUrl(webView,url);
                    return true;
                } else {
                    // The host activity must be an RxAppCompatActivity or this cast throws; if
                    // parserUrl does not handle the link, it opens in a separate WebViewActivity.
                    boolean isCallBack = WebTools.parserUrl((RxAppCompatActivity) getActivity(), url);
                    if (!isCallBack) {
                        WebViewActivity.open(getActivity(), url);
                    }
                    return true;
                }

            }
        });

        Tracker.loadUrl(binding.webview,webUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports with 1 when the fragment is destroyed, even if a finish or error was already
        // reported for the page.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
