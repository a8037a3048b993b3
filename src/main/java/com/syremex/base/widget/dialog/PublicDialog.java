/*
 * Shows a web page from a server-supplied list as a full-screen popup on a matching activity or
 * fragment, up to a per-entry number of times. autoCheck fetches the list once through loadData
 * into the static datas cache. It then takes the first entry that matches the page's simple class
 * name, passes the parameter filter and is still under its show limit, and shows a PublicDialog
 * for it. The dialog loads the entry's URL in a WebView, replaces the loading image with the page
 * once a page first finishes, and records page timing in WebTools' static fields.
 */
package com.syremex.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogPublicBinding;
import com.syremex.base.model.PublicDialogModel;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.WebTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PublicDialog extends DialogFragment {
    private PublicDialogModel model;
    private CountDownTimer countDownTimer;
    private boolean isFirst = true;
    private DialogPublicBinding binding;

    /**
     * Maps a page name to the bundle key whose value can limit an entry to certain resources;
     * pages not listed here skip the parameter filter.
     */
    private static HashMap<String, String> pageParamKey = new HashMap<String, String>() {
        {
            put("AliVideoAct", "res_id");
            put("AudioViewAct", "res_id");
        }
    };

    /**
     * A null cache means no list has been loaded yet: loading starts, and on success this method
     * runs again with the same arguments. An empty list means there is nothing to show. A failed
     * load leaves the cache null, so the next call tries again.
     */
    public static void autoCheck(RxAppCompatActivity activity, RxFragment fragment, Bundle bundle) {
        if (datas == null) {
            loadData(activity, fragment, bundle);
            return;
        }
        if (datas.isEmpty()) return;
        String pageName = fragment == null ? activity.getClass().getSimpleName() : fragment.getClass().getSimpleName();
        String[] arr = new String[1];
        PublicDialogModel target = null;
        for (PublicDialogModel item : datas) {
            // The conditions run in order, so saveShowCount counts a showing only for an entry
            // that already matched the page and the parameters; arr carries the matched parameter
            // value into the count key.
            if (item.getAndroidPageName().equals(pageName) && checkParams(item, bundle, arr) && saveShowCount(activity, item, arr[0])) {
                target = item;
                break;
            }
        }
        if (null != target) {
            FragmentManager fm = fragment == null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
            // With a fragment, the dialog goes into that fragment's child fragment manager, so it
            // belongs to the fragment rather than to the activity.
            new PublicDialog(target).show(fm, "showWeb");
        }
    }

    /**
     * Returns false only when the entry lists values for the page's key and the bundle holds a
     * value that is not among them. Any missing piece, or a parse failure, lets the entry pass.
     * Example: a map value of {"res_id":["12","15"]} on AliVideoAct with res_id "15" passes and
     * sets arr[0] to "15"; with "20" it fails.
     */
    private static boolean checkParams(PublicDialogModel item, Bundle bundle, String[] arr) {
        if (null == bundle || StringUtils.isEmpty(item.getMapValue())) return true;
        String key = pageParamKey.get(item.getAndroidPageName());
        if (StringUtils.isEmpty(key)) return true;
        String nowKeyValue = bundle.getString(key);
        if (StringUtils.isEmpty(nowKeyValue)) return true;
        try {
            HashMap<String, List<String>> map = JSON.parseObject(item.getMapValue(), HashMap.class);
            if (null == map) return true;
            List<String> list = map.get(key);
            if (null == list || list.isEmpty()) return true;
            if (list.contains(nowKeyValue)) {
                arr[0] = nowKeyValue;
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Counts showings per page, URL and parameter value (when there is one), and raises the count
     * before the dialog is shown. Example: a limit of 3 with 2 stored gives 3 - 2 = 1, so 3 is
     * stored and true is returned; the next call gives 0 and returns false. A limit of zero or
     * less never shows.
     */
    private static boolean saveShowCount(Activity activity, PublicDialogModel item, String param) {
        SharedPreferences sp = activity.getSharedPreferences("publicDialog", Context.MODE_PRIVATE);
        String key = item.getAndroidPageName() + "_" + item.getUrl() + (param == null ? "" : ("_" + param));
        int showCount = sp.getInt(key, 0);
        if (item.getShowCount() - showCount <= 0) return false;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, showCount + 1);
        editor.apply();
        return true;
    }

    /**
     * Stops a second request from starting while one is still running; it is reset on both success
     * and failure.
     */
    private static AtomicBoolean isLoading = new AtomicBoolean(false);
    private static List<PublicDialogModel> datas;

    private static synchronized void loadData(RxAppCompatActivity activity, RxFragment fragment, Bundle bundle) {
        if (isLoading.get()) return;
        if (datas != null) return;
        isLoading.set(true);
        RepositoryFactory.getHomeRepo(activity).getDialogBox().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<PublicDialogModel>>() {
            @Override
            public void onSuccess(List<PublicDialogModel> publicDialogModels) {
                isLoading.set(false);
                // A new list, empty when the response is null, so later calls see a loaded cache
                // and do not ask the server again.
                datas = new ArrayList<>();
                if (publicDialogModels != null) {
                    datas.addAll(publicDialogModels);
                }
                autoCheck(activity, fragment, bundle);
            }

            @Override
            public void onFail(RxError rxError) {
                isLoading.set(false);
            }
        });

    }

    public PublicDialog(PublicDialogModel model) {
        this.model = model;
    }

    /**
     * For the system, when it rebuilds the dialog: the entry comes back from the saved state.
     */
    public PublicDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_public, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    /**
     * Fills the screen with a transparent background and ignores back presses and outside touches,
     * so only the close button or an in-app link closes the popup.
     */
    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window == null) return;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(lp.width, lp.height);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the system rebuilds the dialog, model is null from the no-argument constructor. So
        // it is read back from the saved JSON before initWebView uses its URL.
        if (savedInstanceState != null) {
            model = JSON.parseObject(savedInstanceState.getString("model"), PublicDialogModel.class);
        }

        GlideUtils.getInstance(getContext()).setImage(R.drawable.ic_loading).into(binding.imgLoading);

        initWebView();

        // Allows state loss, so closing still works after the activity has saved its state.
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model is not Serializable, so it is kept as JSON.
        outState.putString("model", JSON.toJSONString(model));
    }

    private void initWebView() {
        WebTools.clearCache(getActivity(), binding.webView, "publicdialog");

        binding.webView.loadUrl(model.getUrl());

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The first real page start is timed, and again a start of another URL. The
                // "about:blank" start is ignored.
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
                // Only the finish of the URL recorded as the timed page ends its timing and sends
                // the report with code 0.
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
                // isFirst makes the loading image give way to the page and the close button only
                // once; later page loads leave the visibility alone.
                if (isFirst) {
                    binding.imgLoading.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.VISIBLE);
                    isFirst = false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果是App内链
                if (WebTools.parserUrl(getActivity(), url)) {
                    // When WebTools.parserUrl handles the link, the popup closes instead of
                    // navigating.
                    dismissAllowingStateLoss();
                    return true;
                }
                // Any other URL loads in this same WebView. Returning true stops the system from
                // also handling the navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only an error on the timed page's URL is reported; errors on its other resources
                // are ignored.
                if (request != null && request.getUrl().toString().equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }
        });

        int maxHeight = ScreenUtil.getScreenHeight(getActivity()) / 2;
        binding.webView.setMaxHeight(maxHeight);


    }

    //    倒计时
    private void downTime() {
        if (model.getDownTime() <= 0) {
            binding.tvClose.setSelected(true);
            return;
        }
        binding.tvClose.setSelected(false);
        binding.tvClose.setClickable(false);
        binding.tvClose.setText(model.getDownTime() + "S");

        countDownTimer = new CountDownTimer(model.getDownTime() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvClose.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                binding.tvClose.setText("我知道了");
                binding.tvClose.setClickable(true);
                binding.tvClose.setSelected(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // However the dialog was closed, destruction records an end time and sends the report with
        // code 1.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
