/*
 * Base class for data-binding activities. onCreate wires a layout, a view model and an EventBus
 * subscription, and the lifecycle callbacks then track state for subclasses. A main-looper handler
 * carries delayed work keyed by message codes, and a tag-keyed queue holds callbacks until
 * onResume. Sticky MessageEvents go first through onBaseMessageEvent, which may finish the
 * activity based on its simple class name, and the rest reach onMessageEvent. finish() may open a
 * home screen first, and shared helpers show progress, empty and error states through
 * BaseFrameViewHelper.
 */
package com.syremex.base.base.activity;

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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.trtc.BackToMeetingTool;
import com.syremex.base.utils.ClipBoardTools;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SchemeUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ServiceUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.widget.BaseFrameViewHelper;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.base.widget.dialog.UsePukDialog;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * B is the binding inflated from getLayoutId(). VM is bound to the layout variable getVariableId()
 * and receives create() and onDestroy() calls.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    public B binding;
    public Context context;
    protected String TAG;
    /**
     * Holds this activity so anonymous handler, runnable and listener code can refer to it; it is
     * set at the start of onCreate.
     */
    public BaseActivity _this;
    protected ImmersionBar mImmersionBar; //状态栏Manager

    //视图操作帮助类
    private BaseFrameViewHelper frameViewHelper;

    //viewModel配置
    public VM viewModel;
    /**
     * Cached sizes in pixels. Zero means not yet measured, so the getters fill them lazily and
     * onConfigurationChanged resets them.
     */
    private int _screenWidth, _screenHeight;
    private int _statusbarHeight;

    /**
     * True only between onResume and the next onPause or onStop; runOnResumed uses it to choose
     * between running a callback now and queueing it.
     */
    private boolean isOnresume = false;
    /**
     * Holds callbacks queued while the activity is not resumed, keyed by tag. The map is created
     * on first use, and a repeated tag replaces the earlier callback.
     */
    private ConcurrentHashMap<String, ActivityResumeListener> resumeListeners =null;

    /**
     * 加载适当的布局
     *
     * @return
     */
    protected abstract int getLayoutId();


    /**
     * 初始化viewModel
     * @return
     */
    protected abstract VM createViewModel();

    /**
     * 获取xml中viewmodel的id
     *
     * @return
     */
    protected abstract int getVariableId();

    /**
     * Runs before super.onCreate and before the layout is bound. A subclass may read its intent
     * here or assign viewModel, which onCreate then keeps instead of calling createViewModel().
     */
    protected void loadParas() {
    }
    /**
     * Main-looper handler. Message 1 calls SchemeUtil.openActivity with an empty string when
     * UserInfoUtil.isNeedNikeName is false for the stored user. Message 2 finishes the activity
     * for real, and message 3 runs the clipboard check. onDestroy drops all pending messages.
     */
    private Handler handler_base = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                if(!UserInfoUtil.isNeedNikeName(LoginUserPreferences.getUser())){
                    SchemeUtil.openActivity(_this, "", false);
                }
            }else if(msg.what == 2){
                // Calls the superclass finish directly so the redirect check in the overridden
                // finish() does not run a second time and loop.
                BaseActivity.super.finish();
            }else if(msg.what == 3){
                ClipBoardTools.checkPuk(_this);
            }
        }
    };
    public enum ActivityCurrentState{
        create,
        resume,
        start,
        pause,
        stop,
        destory
    }
    /**
     * Mirrors the latest lifecycle callback so callers can query it through getCurrentState().
     */
    private ActivityCurrentState currentState = ActivityCurrentState.create;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        currentState = ActivityCurrentState.create;
        _this = this;
        isOnresume = false;
        TAG = getClass().getSimpleName();
        loadParas();
        super.onCreate(savedInstanceState);
        context = this;
        // DataBindingUtil inflates getLayoutId() as the content view and returns the binding,
        // which frameViewHelper below also needs.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Environment.setGrayApp(getWindow().getDecorView());
        initWindow();
        //设置viewmodel
        viewModel = viewModel == null ? createViewModel() : viewModel;
        // A variable id of 0 means the layout has no view model variable, so binding is skipped.
        // Otherwise executePendingBindings applies it now instead of at the next frame.
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
            //立即刷新
            binding.executePendingBindings();
        }

        if (viewModel != null) viewModel.create();
        frameViewHelper = new BaseFrameViewHelper(binding);
        //获取导流口令
        if(!overridePublicDialog()){
            PublicDialog.autoCheck(this, null, null);
        }
        // Registered last because the subscriber is sticky: a pending event may arrive during
        // registration, and the handlers need binding, viewModel and frameViewHelper already set.
        EventBusUtils.register(this);
    }

    /**
     * Runs the same public dialog check as onCreate but with a caller-supplied Bundle; it pairs
     * with overridePublicDialog returning true.
     */
    protected void setPublicDialogParams(Bundle bundle){
        PublicDialog.autoCheck(this, null, bundle);
    }

    /**
     * Runs on the main thread and, being sticky, also receives the last posted event when
     * registering. Events are ignored once the activity is finishing or destroyed. Events handled
     * here return early, and any other non-null event falls through to onMessageEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent messageEvent) {
        if(isDestroyed() || isFinishing()){
            return;
        }
        if(messageEvent != null){
            if(messageEvent.getCode() == 3246){
                BackToMeetingTool.addBackMeetingFloatingView(this);
                return;
            }

            if(messageEvent.getCode() == 3103){
                Environment.setGrayApp(getWindow().getDecorView());
                return;
            }
            // Finishes every activity except one whose simple class name is LoginAct; for that one
            // the event continues down and reaches onMessageEvent.
            if(messageEvent.getCode() == 3238){
                if(!getClass().getSimpleName().equals("LoginAct")) {
                    finish();
                    return;
                }
            }
            // Applies only when BaseApplication.isHomeOpen is set and the body is a String equal
            // to this class's simple name. The clipboard check is then posted as message 3, two
            // seconds later.
            if(BaseApplication.isHomeOpen && messageEvent.getCode() == 3043){
                if(messageEvent.getMessageBody() != null && messageEvent.getMessageBody() instanceof String
                        && messageEvent.getMessageBody().equals(_this.getClass().getSimpleName())){
                    handler_base.sendEmptyMessageDelayed(3, 2000);
                    return;
                }
            }
            // Which activities close depends on the stored company id. LoginAct always closes.
            // With 0, all but TrtcMeetingRoom close; with -1, HomeActivity also stays; with any
            // other id, EnterPriseHomeAct stays instead. Example: with id 5, a HomeActivity
            // finishes while EnterPriseHomeAct survives. Matching uses simple class names, and
            // each finish() goes through the overridden redirect check.
            if(messageEvent.getCode() == 3026){
                BaseApplication.setBuglyUserData();
                int currentCompanyId = LoginUserPreferences.getCurrentLoginCompanyId();
                if(getClass().getSimpleName().equals("LoginAct")) {
                    finish();
                }else if(currentCompanyId == 0){//切换企业都需要关闭 除了meeting
                    if(!getClass().getSimpleName().equals("TrtcMeetingRoom")) {
                        finish();
                    }
                }else if(currentCompanyId == -1){
                    if(!getClass().getSimpleName().equals("HomeActivity") && !getClass().getSimpleName().equals("TrtcMeetingRoom")) {
                        finish();
                    }
                }else {
                    //切换企业
                    if(!getClass().getSimpleName().equals("EnterPriseHomeAct") && !getClass().getSimpleName().equals("TrtcMeetingRoom")) {
                        finish();
                    }

                }
                return;
            }
            onMessageEvent(messageEvent);
        }
    }

    /**
     * Hook for subclasses; it receives every non-null event that onBaseMessageEvent did not
     * consume.
     */
    public void onMessageEvent(MessageEvent messageEvent) {
    }


    /**
     * 初始化状态栏
     */
    public void initWindow() {
        // Stores the configured ImmersionBar builder (white bar, dark icons) in mImmersionBar for
        // subclasses, and sets the translucent-status flag directly on the window.
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f);
        //BaseActivity子类全部沉浸式，所以直接调用
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 可用于需要从网络获取资料的resume操作，没有获取到resume由sdk执行，在加载完成后立即运行
     * 如：
     * <pre>
     *     runOnResumed(tag, new ActivityResumeListener() {
     *              @Override
     *              public void onResume() {
     *                  //do something
     *              }
     *     });
     * </pre>
     * @param listener
     */
    protected void runOnResumed(String tag, ActivityResumeListener listener){
        // A null listener is ignored. While resumed, the listener runs at once on the calling
        // thread; otherwise it waits until the next onResume. When queuing, the tag must not be
        // null, because ConcurrentHashMap rejects null keys.
        if(listener == null ){
            return;
        }
        if(isOnresume){
            listener.onResume();
        }else{
            if(resumeListeners == null){
                resumeListeners = new ConcurrentHashMap<>();
            }
            resumeListeners.put(tag, listener);
        }
    }

    /**
     * Drops a queued callback before it runs; it has no effect on one that already ran.
     */
    protected void removeRunOnResumeListener(String tag){
        if(resumeListeners != null && !resumeListeners.isEmpty()){
            resumeListeners.remove(tag);
        }
    }

    /**
     * Runs each queued callback once, in map order rather than queuing order, then empties the
     * queue so nothing repeats on a later resume.
     */
    private void postWithResume(){
        if(resumeListeners != null && !resumeListeners.isEmpty()){
            for (ActivityResumeListener listener: resumeListeners.values()){
                listener.onResume();
            }
            resumeListeners.clear();
        }
    }


    public interface ActivityResumeListener{
        void onResume();
    }
    protected boolean isOnresume(){
        return isOnresume;
    }

    @Override
    protected void onStart() {
        super.onStart();
        currentState = ActivityCurrentState.start;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentState = ActivityCurrentState.resume;
        // Set before postWithResume so a callback that itself calls runOnResumed runs at once
        // instead of being queued into the map that is about to be cleared.
        isOnresume = true;
        postWithResume();
        // Message 1 runs 300 ms after each resume. checkHuaWeiPad runs after isOnresume is set, so
        // its dialog is shown at once rather than queued.
        handler_base.sendEmptyMessageDelayed(1, 300);
        checkHuaWeiPad();
        // 1秒后再回收服务, 此处主要是处理从视频界面返回而服务处于隐藏状态再回收的
        handler_base.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 服务已运行 不在音频界面
                if (ServiceUtil.isServiceRunning(context, AudioPlayService.class.getName()) && !ActivityUtils.isActivityExistsInStack(AudioViewAct.class)
                    && !ActivityUtils.isActivityExistsInStack(AliVideoAct.class) && !ActivityUtils.isActivityExistsInStack(VideoPlayerActivity.class)) {
                    AudioPlayService.stopAudioPlayService(_this);
                }
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        currentState = ActivityCurrentState.pause;
        // Cleared here and in onStop so that runOnResumed queues callbacks until the activity
        // resumes again.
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
        // Removing all callbacks and messages cancels pending messages 1 to 3 and the delayed
        // audio-service check, so none of them runs against a destroyed activity.
        handler_base.removeCallbacksAndMessages(null);
        if (viewModel != null) viewModel.onDestroy();
        ImmersionBar.destroy(this, null);
        // Matches the register call at the end of onCreate.
        EventBusUtils.unregister(this);
    }

    @Override
    public void finish() {
        // If no home screen is open, a user is logged in and the company id is non-zero, the home
        // activity starts first and this one finishes two seconds later through message 2;
        // otherwise it finishes at once. Example: isHomeOpen false, logged in, id 3 gives the
        // redirect, while id 0 finishes immediately.
        if (!BaseApplication.isHomeOpen && LoginUserPreferences.isLogin() && LoginUserPreferences.getCurrentLoginCompanyId() != 0) {
            RepositoryFactory.getLoginContext(this).toHomeAct(this);
            handler_base.sendEmptyMessageDelayed(2, 2000);
        } else {
            super.finish();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if(resources != null) {
            // Forces fontScale back to 1.0 on every lookup so the system font size does not scale
            // text. For example, a scale of 1.3 is rewritten to 1.0 and the configuration is
            // reapplied with the current display metrics.
            if(resources.getConfiguration().fontScale != 1.0f) {
                Configuration configuration = resources.getConfiguration();
                //忽略系统字体大小
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * 是否需要替换导流口令dialog
     * @return
     */
    protected boolean overridePublicDialog(){
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for UsePukDialog's request code are forwarded to the fragment found by its tag,
        // if it still exists; other request codes only reach the superclass.
        if(requestCode == UsePukDialog.requestCode){
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag);
            if(fragment != null){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //-----------------------------base前端框架基类处理----------------------
    public void showProgressBar(){
        frameViewHelper.showProgressBar(null, null);
    }
    public void showProgressBar(String tips){
        frameViewHelper.showProgressBar(tips, null);
    }
    public void showProgressBar(String tips, String tag){
        frameViewHelper.showProgressBar(tips, tag);
    }
    public void hideProgressBar(){
        frameViewHelper.hideProgressBar(null);
    }
    public void hideProgressBar(String tag){
        frameViewHelper.hideProgressBar(tag);
    }

    public void showEmptyView(){
        frameViewHelper.showEmptyView(null);
    }
    public void showEmptyView(String tips){
        frameViewHelper.showEmptyView(tips);
    }
    public void hideEmptyView(){
        frameViewHelper.hideEmptyView();
    }

    public void showErrorView(int errorCode, View.OnClickListener onClickListener){
        // The shorter overloads pass null tips and url and an image id of 0 to the helper.
        frameViewHelper.showErrorView(null, null, errorCode, 0, onClickListener);
    }
    public void showErrorView(String tips, String url, int errorCode, View.OnClickListener onClickListener){
        frameViewHelper.showErrorView(tips, url, errorCode, 0, onClickListener);
    }
    public void showErrorView(String tips, String url, int errorCode, int imageID, View.OnClickListener onClickListener){
        frameViewHelper.showErrorView(tips, url, errorCode, imageID, onClickListener);
    }
    public void hideErrorView(){
        frameViewHelper.hideErrorView();
    }

    public void hideBaseFrameView(){
        frameViewHelper.hideAllBaseFrameView();
    }
    public void hideBaseFrameView(String tag){
        frameViewHelper.hideAllBaseFrameView();
    }


    //-----------------------------base前端框架基类处理 end----------------------

    protected int getScreenHeight(){
        // Measured on first use; a stored value of 0 or below is treated as not yet known.
        if(_screenHeight <= 0) {
            _screenHeight = ScreenUtil.getScreenHeight(this);
        }
        return _screenHeight;
    }
    protected int getScreenWidth(){
        if(_screenWidth <= 0) {
            _screenWidth = ScreenUtil.getScreenWidth(this);
        }
        return _screenWidth;
    }

    protected int getStatusbarHeight(){
        if(_statusbarHeight <= 0) {
            _statusbarHeight = ScreenUtil.getStatusHeight(this);
        }
        return _statusbarHeight;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Zeroing the caches makes the getters measure again for the new configuration; the
        // parallel-window check also runs again.
        _statusbarHeight = 0;
        _screenWidth = 0;
        _screenHeight = 0;
        checkHuaWeiPad();
    }

    private void checkHuaWeiPad(){
        Configuration configuration = context.getResources().getConfiguration();
        String sConfiguration = configuration.toString();
        // Searches the configuration text for the marker hw-magic-windows. The dialog is built
        // only if none with the tag magic_windows_dialog exists yet, and through runOnResumed it
        // waits until the activity is resumed.
        if(sConfiguration.contains("hw-magic-windows")){
            if(!CustomDialog.hasDialog(getSupportFragmentManager(), "magic_windows_dialog")) {
                runOnResumed("magic_windows_dialog", () -> {
                    String dialogFragmentTag = "magic_windows_dialog";
                    CustomDialog.newInstance()
                            .setCanceledOnClickButton(false)
                            .setTitle("温馨提示")
                            .setMessage("检测到你的设备对《星桥》App启用了\"平行视界\"模式，这将导致App无法正常运行，请到系统设置->显示和亮度->平行视界->关闭《星桥》的平行视界开关。")
                            .setPositiveButton("去关闭", view -> {
                                // The positive button opens the system display settings screen.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
                                _this.startActivity(intent);
                            }).show(getSupportFragmentManager(), dialogFragmentTag);
                });
            }
        }
    }

    /**
     * Returns the state set by the most recent lifecycle callback; it stays create until onStart
     * runs.
     */
    public ActivityCurrentState getCurrentState(){
        return currentState;
    }
}
