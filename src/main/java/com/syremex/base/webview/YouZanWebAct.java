/*
 * Hosts a Youzan SDK web view that loads the url passed in the intent, optionally as a popup whose
 * upper part closes the page when tapped. Three SDK events are wired to the activity. An auth
 * request logs the user in and syncs the token into the page, a state change copies the page title
 * into the header, and a file-chooser request starts an activity whose result is passed back to
 * the web view.
 */
package com.syremex.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.databinding.ActivityYouzanWebBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.ToastUtil;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsStateEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 有赞商城
 */
public class YouZanWebAct extends BaseActivity<ActivityYouzanWebBinding, ActivityViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_youzan_web;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    /**
     * Both values are read from the launching intent in loadParas, and isPopAct defaults to false
     * when its extra is absent.
     */
    private String url;
    private boolean isPopAct;

    @Override
    protected void loadParas() {
        super.loadParas();
        url = this.getIntent().getStringExtra("url");
        isPopAct=this.getIntent().getBooleanExtra("isPopAct",false);
    }

    @Override
    public void initWindow() {
        // In popup mode the status bar is left untouched; otherwise it is made white with dark
        // icons.
        if (!isPopAct){
            mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.5f);
            mImmersionBar.init();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("webView_url", url);

        if (isPopAct){
            // Pushes the content down by the height of a 16:9 box as wide as the screen: a width
            // of 1080 gives 9*1080/16 = 607.5, which is cast to 607 px.
            binding.rlContainer.setPadding(0, (int) ((9f*ScreenUtils.getWidth(this))/16f),0,0);
            binding.rlContainer.setOnClickListener(view -> finish());
        }

        // The right title button closes the page outright, while the back button goes through
        // onBackPressed and so first steps back through web history.
        binding.yzTitle.tvRight.setText("关闭");
        binding.yzTitle.tvRight.setOnClickListener(view -> {
            finish();
        });
        binding.yzTitle.rlBack.setOnClickListener(view -> onBackPressed());
        binding.webView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean isWXType) {
                // Logs in with an id built from the current init-type prefix plus the stored uid,
                // leaving the other fields empty.
                YouzanSDK.yzlogin(ConstantCode.init_type_text[ConstantCode.INIT_TYPE] + LoginUserPreferences.getUid(), "", "", "", "", new YzLoginCallback() {
                    @Override
                    public void onSuccess(YouzanToken youzanToken) {
                        // Posted to the web view so that the server binding and the token sync run
                        // on its UI thread.
                        binding.webView.post(() -> {
                            bindYouZanId(YouZanWebAct.this._this, youzanToken.getYzOpenId());
                            binding.webView.sync(youzanToken);
                        });

                    }

                    @Override
                    public void onFail(String s) {
                        // 错误码和错误消息
                        ToastUtil.showToast(context, s);
                    }
                });
            }
        });
        binding.webView.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
                binding.yzTitle.titleContent.setText(binding.webView.getTitle());
            }
        });
        // 文件选择，结果在 onActivityResult 中回传给 WebView
        binding.webView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                startActivityForResult(intent, requestCode);
            }
        });

        // The url extra must be present, and the page is loaded only when it is non-empty.
        if (!url.isEmpty()) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history first and leaves the activity only when there
        // is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 有赞商城生成Token并登录
     */
    public static void loginYZ(Context context) {
        // Performs the same login as the auth event but without a web view: on success it only
        // binds the open id on the server, and failures are dropped.
        YouzanSDK.yzlogin(ConstantCode.init_type_text[ConstantCode.INIT_TYPE] + LoginUserPreferences.getUid(), "", "", "", "", new YzLoginCallback() {
            @Override
            public void onSuccess(YouzanToken youzanToken) {
                bindYouZanId(context, youzanToken.getYzOpenId());
            }

            @Override
            public void onFail(String s) {
                // 错误码和错误消息
            }
        });
    }

    private static void bindYouZanId(Context context, String yzOpenId) {
        // Fire-and-forget request whose success and failure callbacks are both empty, so the
        // caller gets no signal either way.
        RepositoryFactory.getEnterpriseRepo(context).bindYouZanId(yzOpenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFail(RxError rxError) {
                        // 不予理会
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to the web view with the returned
        // data, which completes the chooser flow started from the AbsChooserEvent handler.
        binding.webView.receiveFile(requestCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records in WebTools the time the page closed, then reports through webViewMonitor.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
