/*
 * Hosts a web page in a fragment. The static open methods put the URL, an origin string and an
 * optional bundle into the intent. loadParas reads the URL and origin back, and onCreate adds a
 * WebviewFrg built from them. When opened from the pop-buy origin, the page shows as a panel below
 * a 16:9 area that closes it on tap. Back presses and activity results go to the fragment once it
 * is added.
 */
package com.syremex.base.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActivityWebviewBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;

/**
 * H5 页面: 内容和 JS 交互由 WebviewFrg 承担, 本页负责参数、弹窗样式和返回
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, WebViewModel> {

    public static final String URL = "url";
    public static final String WHERE_FROM = "whereFrom";
    public static final String PARAMS = "webParams";
    private static final String POP_BUY = "popbuy";

    private String url;
    private String whereFrom;
    private WebviewFrg webviewFrg;

    public static void open(Context context, String url) {
        open(context, url, (String) null);
    }

    public static void open(Context context, String url, String whereFrom) {
        open(context, url, whereFrom, (Bundle) null);
    }

    /**
     * A context that is not an Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity.
     */
    public static void open(Context context, String url, String whereFrom, Bundle params) {
        Intent intent = intent(context, url, whereFrom, params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Activity activity, String url, int requestCode) {
        open(activity, url, null, requestCode);
    }

    public static void open(Activity activity, String url, String whereFrom, int requestCode) {
        activity.startActivityForResult(intent(activity, url, whereFrom, null), requestCode);
    }

    public static void open(Activity activity, String url, String whereFrom, Bundle params, int requestCode) {
        activity.startActivityForResult(intent(activity, url, whereFrom, params), requestCode);
    }

    /**
     * The bundle is written under PARAMS only when given; this class reads back only URL and
     * WHERE_FROM.
     */
    private static Intent intent(Context context, String url, String whereFrom, Bundle params) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(WHERE_FROM, whereFrom);
        if (params != null) {
            intent.putExtra(PARAMS, params);
        }
        return intent;
    }

    /**
     * 从播放页半屏购买打开时以弹窗样式展示
     */
    public static boolean isPopAct(String whereFrom) {
        // Null or any other origin gives false, so the page shows full screen.
        return POP_BUY.equals(whereFrom);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast appears only when the clipboard service was obtained.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.showToast(context, "复制成功");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected WebViewModel createViewModel() {
        return new WebViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.webview;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // A missing extra leaves the field null; isPopAct treats a null origin as not a popup.
        url = getIntent().getStringExtra(URL);
        whereFrom = getIntent().getStringExtra(WHERE_FROM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's own WebView and title bar stay hidden because the fragment shows the page
        // instead.
        binding.webView.setVisibility(View.GONE);
        binding.webviewTitle.getRoot().setVisibility(View.GONE);
        // The top padding is 9/16 of the screen width, e.g. a 1080 px wide screen gives 607 px
        // after truncating 607.5.
        if (isPopAct(whereFrom)) {
            // 顶部留出 16:9 的视频区域, 点击关闭
            binding.rlContainer.setPadding(0, (int) ((9f * ScreenUtil.getScreenWidth(this)) / 16f), 0, 0);
            binding.rlContainer.setOnClickListener(view -> finish());
        }
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up by container id instead of adding a second copy.
        if (savedInstanceState == null) {
            webviewFrg = WebviewFrg.getInstance(url, whereFrom);
            getSupportFragmentManager().beginTransaction().add(R.id.rl_container, webviewFrg).commit();
        } else {
            webviewFrg = (WebviewFrg) getSupportFragmentManager().findFragmentById(R.id.rl_container);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages the web page starts for the activity (pay, its pickers) answer here; the page handles them.
        if (webviewFrg != null && webviewFrg.isAdded()) {
            webviewFrg.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back itself; the activity's default back runs only when no fragment
        // is attached.
        if (webviewFrg != null && webviewFrg.isAdded()) {
            webviewFrg.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
