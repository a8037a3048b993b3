/*
 * Generic base activity that inflates a data-binding layout, binds a view model supplied by the
 * subclass, registers with the event bus and tracks its lifecycle state. Creation loads parameters
 * first, then sets the content view, styles the window, and creates or reuses the view model
 * before handing it to the binding variable. A sticky main-thread event handler acts on a few
 * numeric event codes, either closing the activity, reapplying gray mode or showing a floating
 * view, and forwards any other event to onMessageEvent. Listeners queued with runOnResumed run on
 * the next resume. A main-looper handler carries out delayed work: opening a screen, doing the
 * real finish, and a clipboard check. The show and hide methods pass straight to a helper for
 * loading, empty and error views.
 */
package com.syremex.audiobase.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.core.Environment;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.trtc.BackToMeetingTool;
import com.syremex.audiobase.utils.ClipBoardTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ServiceUtil;
import com.syremex.audiobase.utils.UserInfoUtil;
import com.syremex.base.widget.BaseFrameViewHelper;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.base.widget.dialog.UsePukDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类，封装了公共的操作
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected String TAG; //打印日志的TAG

    private BaseFrameViewHelper frameViewHelper;

    protected ImmersionBar mImmersionBar;

    protected B binding;
    protected VM viewModel;
    protected BaseActivity _this;
    public Context context;
    protected boolean videoCreated;
    protected boolean audioCreated;
    protected boolean portraitCreated;

    private int _screenHeight, _screenWidth, _statusbarHeight;

    private boolean isOnresume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        currentState = ActivityCurrentState.create;
        _this = this;
        isOnresume = false;
        TAG = this.getClass().getSimpleName();
        // Runs before super.onCreate and before the binding exists, so overrides may read the
        // intent but must not touch binding, views or frameViewHelper.
        loadParas();
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Environment.setGrayApp(getWindow().getDecorView());
        initWindow();
        // A view model already assigned, for example in loadParas, is kept; otherwise the subclass
        // creates one, which may be null, and the later checks guard against that.
        viewModel = viewModel == null ? createViewModel() : viewModel;
        // A variable id of 0 means the layout has no view-model variable, so no binding is made.
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
            // Forces the binding to apply now rather than on the next frame, so views hold
            // view-model values before the rest of onCreate runs.
            binding.executePendingBindings();
        }
        if (viewModel != null) {
            viewModel.create();
        }
        // Created only after the binding exists; calling any show or hide method before this point
        // would throw NullPointerException.
        frameViewHelper = new BaseFrameViewHelper(binding);
        // Subclasses that return true skip the automatic check and can call setPublicDialogParams
        // themselves with the saved state.
        if (!overridePublicDialog()) {
            PublicDialog.autoCheck(this, null, null);
        }
        //注册EventBus
        EventBusUtils.register(this);
    }

    protected void setPublicDialogParams(Bundle savedInstanceState) {
        PublicDialog.autoCheck(this, null, savedInstanceState);
    }

    /**
     * Sticky, so the last posted event of this type is delivered as soon as the activity
     * registers; it always runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent event) {
        // Events that arrive after the activity starts finishing or is destroyed are dropped.
        if (isDestroyed() || isFinishing() || event == null) {
            return;
        }

        if (event.getCode() == 3246) {
            BackToMeetingTool.addBackMeetingFloatingView(this);
            return;
        }

        if (event.getCode() == 3103) {
            Environment.setGrayApp(getWindow().getDecorView());
            return;
        }

        // Code 3238 closes every activity except one whose simple class name is LoginAct, so
        // renaming that class changes the behaviour.
        if (event.getCode() == 3238 && !getClass().getSimpleName().equals("LoginAct")) {
            finish();
            return;
        }

        // Code 3043 is handled only when home is open and the body names this class. Message 3,
        // the clipboard check, is then scheduled 2000 ms later. In any other case the event falls
        // through to the later checks.
        if (AudioModuleManager.isHomeOpen) {
            if (event.getCode() == 3043) {
                if (event.getMessageBody() != null && event.getMessageBody() instanceof String) {
                    if (event.getMessageBody().equals(_this.getClass().getSimpleName())) {
                        handler_base.sendEmptyMessageDelayed(3, 2000);
                        return;
                    }
                }
            }
        }

        // Code 3026 always closes LoginAct. For company id 0 or -1, HomeActivity and
        // TrtcMeetingRoom stay open. For any other id, EnterPriseHomeAct and TrtcMeetingRoom stay
        // open. Every other activity finishes. For example, id 5 received in HomeActivity finishes
        // it. The event is consumed in all cases.
        if (event.getCode() == 3026) {
            int id = LoginUserPreferences.getCurrentLoginCompanyId();
            if (getClass().getSimpleName().equals("LoginAct")) {
                finish();
                return;
            }
            if (id == 0) {
                if (getClass().getSimpleName().equals("TrtcMeetingRoom")) return;
                if (getClass().getSimpleName().equals("HomeActivity")) return;
                finish();
            } else if (id == -1) {
                if (getClass().getSimpleName().equals("HomeActivity")) return;
                if (getClass().getSimpleName().equals("TrtcMeetingRoom")) return;
                finish();
            } else {
                if (getClass().getSimpleName().equals("EnterPriseHomeAct")) return;
                if (getClass().getSimpleName().equals("TrtcMeetingRoom")) return;
                finish();
            }

            return;
        }

        // Only events not consumed by the codes above reach the subclass hook.
        onMessageEvent(event);
    }

    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * The immersion bar is set to fit system windows, with a white status bar and dark status
     * text. The window is also marked as having a translucent status bar.
     */
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Created lazily and keyed by tag, so registering again under the same tag replaces the
     * earlier listener.
     */
    private ConcurrentHashMap<String, ActivityResumeListener> resumeListeners = null;

    /**
     * When the activity is already resumed, the listener runs at once and is not stored. Otherwise
     * it waits for the next onResume. A null listener is ignored, and a null tag would throw
     * because ConcurrentHashMap rejects null keys.
     */
    protected void runOnResumed(String tag, ActivityResumeListener listener) {
        if (listener == null) return;
        if (isOnresume) {
            listener.onResume();
            return;
        }
        if (resumeListeners == null)
            resumeListeners = new ConcurrentHashMap<>();
        resumeListeners.put(tag, listener);
    }

    protected void removeRunOnResumeListener(String tag) {
        if (resumeListeners != null && !resumeListeners.isEmpty()) {
            resumeListeners.remove(tag);
        }
    }

    /**
     * Runs every pending listener once and then clears the map; the order in which they run is not
     * defined.
     */
    private void postWithResume() {
        if (resumeListeners != null && !resumeListeners.isEmpty()) {
            for (ActivityResumeListener listener : resumeListeners.values()) {
                listener.onResume();
            }
            resumeListeners.clear();
        }
    }

    public interface ActivityResumeListener {
        void onResume();
    }

    protected boolean isOnresume() {
        return isOnresume;
    }

    /**
     * Main-looper handler. Message 1 opens a screen through AudioModuleHelper unless the user
     * still needs a nickname. Message 2 performs the real finish. Message 3 runs the clipboard
     * check. onDestroy clears all pending messages.
     */
    private Handler handler_base = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!UserInfoUtil.isNeedNikeName(LoginUserPreferences.getUser())) {
                    AudioModuleHelper.openActivity(_this, "", false, false);
                }
            } else if (msg.what == 2) {
                // Calls Activity.finish directly, bypassing the overridden finish so it does not
                // redirect home again.
                BaseActivity.super.finish();
            } else if (msg.what == 3) {
                ClipBoardTools.checkPuk(_this);
            }
        }
    };

    protected void loadParas() {

    }

    public enum ActivityCurrentState {
        create,
        resume,
        start,
        pause,
        stop,
        destory
    }

    /**
     * Starts as create and is updated by each lifecycle callback below.
     */
    private ActivityCurrentState currentState = ActivityCurrentState.create;

    @Override
    protected void onStart() {
        super.onStart();
        currentState = ActivityCurrentState.start;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentState = ActivityCurrentState.resume;
        // The flag is set before the queued listeners run, so any runOnResumed call made inside
        // them executes immediately instead of being queued.
        isOnresume = true;
        postWithResume();
        // Every resume schedules message 1 after 300 ms.
        handler_base.sendEmptyMessageDelayed(1, 300);
        checkHuaWeiPad();
        stopAudioPlayService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        currentState = ActivityCurrentState.pause;
        // Clearing the flag makes runOnResumed queue listeners until the next resume.
        isOnresume = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        currentState = ActivityCurrentState.stop;
        isOnresume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentState = ActivityCurrentState.destory;
        isOnresume = false;
        // Drops any pending messages 1 to 3 so none of them runs against a destroyed activity.
        handler_base.removeCallbacksAndMessages(null);
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        ImmersionBar.destroy(this, null);
        //解注册EventBus
        EventBusUtils.unregister(this);

    }

    @Override
    public void finish() {
        // When home is not open and the user is logged in, the activity redirects only if the
        // company id is nonzero or isBackHome is true. In that case it opens home and finishes
        // 2000 ms later through message 2. For example, company id 0 with isBackHome false
        // finishes at once.
        if (!AudioModuleManager.isHomeOpen && LoginUserPreferences.isLogin() && (LoginUserPreferences.getCurrentLoginCompanyId() != 0 || isBackHome())) {
            RepositoryFactory.getLoginContext(this).toHomeAct(this);
            handler_base.sendEmptyMessageDelayed(2, 2000);
        } else {
            super.finish();
        }
    }

    protected boolean isBackHome() {
        return false;
    }

    /**
     * Return 0 when the layout declares no view-model variable.
     */
    protected abstract int getVariableId();

    protected abstract VM createViewModel();

    protected abstract int getLayoutId();

    protected boolean overridePublicDialog() {
        return false;
    }

    /**
     * 禁止app字体大小，统一为标准大小1.0f
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // When the system font scale differs, it is forced back to 1.0 on the shared
        // configuration. Each later call then sees 1.0 and skips the update.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {//非默认值
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is passed to the fragment found under the dialog's tag; if no such fragment
        // is attached, nothing happens.
        if (requestCode == UsePukDialog.requestCode) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag);
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showProgressBar() {
        frameViewHelper.showProgressBar(null, null);
    }

    public void showProgressBar(String key) {
        frameViewHelper.showProgressBar(key, null);
    }

    public void showProgressBar(String key, String text) {
        frameViewHelper.showProgressBar(key, text);
    }

    public void hideProgressBar() {
        frameViewHelper.hideProgressBar(null);
    }

    public void hideProgressBar(String key) {
        frameViewHelper.hideProgressBar(key);
    }

    public void showEmptyView() {
        frameViewHelper.showEmptyView(null);
    }

    public void showEmptyView(String text) {
        frameViewHelper.showEmptyView(text);
    }

    public void hideEmptyView() {
        frameViewHelper.hideEmptyView();
    }

    public void showErrorView(int failstatus, View.OnClickListener listener) {
        frameViewHelper.showErrorView(null, null, failstatus, 0, listener);
    }

    public void showErrorView(String text, String key, int failstatus, View.OnClickListener listener) {
        frameViewHelper.showErrorView(text, key, failstatus, 0, listener);
    }

    public void showErrorView(String text, String key, int failstatus, int resId, View.OnClickListener listener) {
        frameViewHelper.showErrorView(text, key, failstatus, resId, listener);
    }

    public void hideErrorView() {
        frameViewHelper.hideErrorView();
    }

    public void hideBaseFrameView() {
        frameViewHelper.hideAllBaseFrameView();
    }

    public void hideBaseFrameView(String key) {
        frameViewHelper.hideAllBaseFrameView();
    }

    protected int getScreenHeight() {
        // A value of 0 or below means not yet measured. onConfigurationChanged resets the cache to
        // 0, so the next call reads it again.
        if (_screenHeight <= 0) {
            _screenHeight = ScreenUtil.getScreenHeight(this);
        }
        return _screenHeight;
    }

    protected int getScreenWidth() {
        if (_screenWidth <= 0) {
            _screenWidth = ScreenUtil.getScreenWidth(this);
        }
        return _screenWidth;
    }

    protected int getStatusbarHeight() {
        if (_statusbarHeight <= 0) {
            _statusbarHeight = ScreenUtil.getStatusHeight(this);
        }
        return _statusbarHeight;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The cached sizes are cleared so the getters measure again after a rotation or resize.
        _statusbarHeight = 0;
        _screenWidth = 0;
        _screenHeight = 0;
        checkHuaWeiPad();
    }

    private void checkHuaWeiPad() {
        // The check looks for the substring in the configuration's text form. An already-shown
        // dialog with the same tag stops a second one. Queuing under that same tag means repeated
        // calls before a resume replace each other rather than stack.
        if (context.getResources().getConfiguration().toString().contains("hw-magic-windows")) {
            if (CustomDialog.hasDialog(getSupportFragmentManager(), "magic_windows_dialog"))
                return;
            runOnResumed("magic_windows_dialog", () -> {
                CustomDialog.newInstance()
                        .setCanceledOnClickButton(false)
                        .setTitle("温馨提示")
                        .setMessage("检测到你的设备对《晨光》App启用了\"平行视界\"模式，这将导致App无法正常运行，请到系统设置->显示和亮度->平行视界->关闭《晨光》的平行视界开关。")
                        .setPositiveButton("去关闭", view -> {
                            Intent intent = new Intent();
                            // The dialog button opens the system display settings.
                            intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
                            _this.startActivity(intent);
                        }).show(getSupportFragmentManager(), "magic_windows_dialog");
            });
        }
    }

    public ActivityCurrentState getCurrentState() {
        return currentState;
    }

    protected synchronized void stopAudioPlayService() {
        // Synchronized. The service is stopped only while it is running and none of the video,
        // audio or portrait flags is set; subclasses set these flags to keep playback going.
        if (ServiceUtil.isServiceRunning(context, AudioPlayService.class.getName())
                && !videoCreated && !audioCreated && !portraitCreated) {
            AudioPlayService.stopAudioPlayService(_this);
        }
    }
}
