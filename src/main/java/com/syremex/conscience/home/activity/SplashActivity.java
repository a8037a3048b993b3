/*
 * Runs the launch screen and decides where the app goes next. onCreate starts a version-switch
 * request and then, depending on whether the privacy agreement was already accepted, either calls
 * init or shows a consent dialog. Accepting the dialog posts message 1 to the shared handler,
 * which records consent, initializes the application and then calls init. init hands push or
 * scheme launches to their helpers, or sends an already-running session home, and otherwise
 * schedules message 2 after two seconds. Message 2 refreshes the logged-in user and routes to the
 * login or home screen. onDestroy clears the handler's pending messages so no step runs after the
 * activity is gone.
 */
package com.syremex.conscience.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.DialogCustomBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.jpush.JpushReceiverEx;
import com.syremex.base.login.OneKeyLoginUtil;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.login.LoginBean;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.SchemeUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.TextViewFixTouchConsume;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.conscience.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends RxAppCompatActivity {
    /**
     * Created with the current thread's looper while the activity is constructed, which is the
     * main thread, so both messages run on the UI thread. Message 1 follows consent and message 2
     * follows the splash delay.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Environment.setAgreementPolicy(true);
                BaseApplication.getInstance().initApp();
                init();
            } else if (msg.what == 2) {
                initView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        // Registering here lets a sticky event that was posted earlier be delivered right away to
        // onBaseMessageEvent.
        EventBusUtils.register(this);
        NetWorkSpeedWatcher.getInstance();
        OneKeyLoginUtil.getInstance().init(this);
        // Sent before the agreement check, so this request goes out whether or not consent has
        // been given.
        initSwitchApply();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_2f3339)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarDarkFont(true, 0.5f)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // When the launcher starts this activity on top of a task that already exists, the splash
        // closes instead of restarting the flow over the running screens.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        if (Environment.hasAgreementPolicy()) {
            init();
        } else {
            showPolicyView();
        }
    }

    @SuppressLint("CheckResult")
    private void initSwitchApply() {
        RepositoryFactory.getHomeRepo(this).checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckVersionInfo>() {
                    @Override
                    public void onSuccess(CheckVersionInfo versionInfo) {
                        if (versionInfo == null) {
                            return;
                        }
                        // Stores the version response's switch value under "canReport"; a null
                        // response or a failed request leaves the stored value unchanged.
                        SharedPreUtil.putInt("canReport", versionInfo.getAppleSwitch());
                    }

                    @Override
                    public void onFail(RxError rxError) {
                    }
                });
    }

    private void showPolicyView() {
        final SpannableStringBuilder builder = new SpannableStringBuilder("尊敬的各位同仁：\n" +
                "感谢你对晨光学堂一直以来的信任！我们依据最新的监管要求对晨光学堂的隐私政策进行了更新。\n" +
                "在使用晨光学堂各项产品和服务前，请务必仔细阅读并理解晨光学堂的");

        // 隐私政策
        int pricacy_index = builder.length();
        // The span runs from the length before the append to the length after it, so it covers
        // exactly the six characters of the bracketed title. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from joining the link.
        builder.append("《隐私政策》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.open(SplashActivity.this, ConstantUrl.policy.url());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_991200));
                ds.setUnderlineText(false);
            }
        }, pricacy_index, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("和");

        // 用户协议
        int agr_index = builder.length();
        builder.append("《用户协议》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.open(SplashActivity.this, ConstantUrl.userAgressment.url());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_991200));
                ds.setUnderlineText(false);
            }
        }, agr_index, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("，特别是粗体标识的条款，你应重点阅读，再充分理解并同意后开始使用。");

        new CustomDialog()
                .setListener(new CustomDialog.ViewCreatedListener() {

                    @Override
                    public void onViewCreated(DialogCustomBinding dialogBinding) {
                        dialogBinding.tvDialogCustomMsg.setGravity(Gravity.LEFT);
                        // A transparent highlight hides the colour flash on tap, and the link
                        // movement method is what lets the ClickableSpans receive clicks at all.
                        dialogBinding.tvDialogCustomMsg.setHighlightColor(getResources().getColor(R.color.transparent));
                        dialogBinding.tvDialogCustomMsg.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
                        dialogBinding.tvDialogCustomMsg.setText(builder, TextView.BufferType.SPANNABLE);
                    }

                    @Override
                    public boolean onDismiss(DialogCustomBinding dialogBinding, boolean isClickPositive, boolean isClickNegative) {
                        return false;
                    }
                })
                .setTitle("温馨提示")
                .setMessage(builder)
                .setPositiveButton("同意", view -> handler.sendEmptyMessage(1))
                .setNegativeButton("不同意", view -> finish())
                .show(getSupportFragmentManager(), null);
    }

    private void init() {
        if (getIntent() != null) {
            // The || short-circuits: when the push-extras helper returns 0, the scheme helper is
            // not called. Either helper returning 0 leads to the check below, and if neither does
            // the flow falls through to the delayed message.
            if (JpushReceiverEx.getHuaweiPushExtras(this) == 0
                    || SchemeUtil.openActivity(this, getIntent().getStringExtra("extInfo"), true) == 0) {
                // The home screen is already open, or the launch brought an existing task to the
                // front. The splash then skips the delay, goes home only when a stored user with a
                // non-empty token exists, and always finishes.
                if (BaseApplication.isHomeOpen || (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    if (LoginUserPreferences.getUser() != null && !TextUtils.isEmpty(LoginUserPreferences.getUser().getToken())) {
                        //如果用户已经登录了，就直接进入主页面
                        UserInfoUtil.toHomeAct(this, LoginUserPreferences.getUser());
                    }
                    finish();
                    return;
                }
            }
        }
        // Two-second splash delay; onDestroy removes this message if the activity closes first.
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    @SuppressLint("CheckResult")
    private void initView() {
        if (LoginUserPreferences.isLogin()) {
            RepositoryFactory.getLoginRepo(this).refreshUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<LoginBean>() {
                        @Override
                        public void onSuccess(LoginBean login) {
                            RepositoryFactory.getLoginContext(SplashActivity.this).login(login);
                            intentToWitchActivity();
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // These three error codes log the user out. Any other failure logs in
                            // again with the stored user, so the session survives errors such as a
                            // lost connection, and routing continues in both cases.
                            if (rxError.getErrorCode() == 11012 || rxError.getErrorCode() == 11011 || rxError.getErrorCode() == 20002) {
                                RepositoryFactory.getLoginContext(SplashActivity.this).loginOut();
                            } else {
                                RepositoryFactory.getLoginContext(SplashActivity.this).login(LoginUserPreferences.getUser());
                            }
                            intentToWitchActivity();
                        }
                    });
        } else {
            // Without a login, the login context is cleared first, so intentToWitchActivity finds
            // no token and opens the login screen.
            RepositoryFactory.getLoginContext(this).loginOut();
            intentToWitchActivity();
        }
    }

    private void intentToWitchActivity() {
        // The token decides the route. An empty token opens the login route and finishes this
        // activity. Otherwise the home screen is opened and, unlike the login branch, finish is
        // not called here.
        if (StringUtils.isEmpty(LoginUserPreferences.getUserToken())) {
            ARouter.getInstance().build("/base/login/LoginAct").navigation();
            finish();
        } else {
            UserInfoUtil.toHomeAct(this, LoginUserPreferences.getUser());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBaseMessageEvent(MessageEvent messageEvent) {
        // Because the subscription is sticky, an event can arrive right after registration or
        // while the activity is closing, so those cases are ignored.
        if (isDestroyed() || isFinishing() || messageEvent == null) {
            return;
        }
        if (messageEvent.getCode() == 3258) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Passing null removes every pending callback and message, including a queued message 2,
        // so initView never runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

}
