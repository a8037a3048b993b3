/*
 * Base for data-binding activities. onCreate inflates getLayoutId, keeps or creates the view
 * model, binds it under getVariableId and registers for EventBus messages, which onDestroy
 * unregisters. currentState and isOnresume track the lifecycle, and runOnResumed uses them to run
 * work at once or queue it until the next onResume. A main-looper handler carries the delayed
 * work: a TrtcHelper call after each resume, a postponed platform finish after redirecting home,
 * and an audio-service stop. Loading, empty and error overlays go through a BaseFrameViewHelper
 * built over the binding.
 */
package com.syremex.trtcbase.base.activity;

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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.trtcbase.R;
import com.syremex.trtcbase.base.model.BaseViewModel;
import com.syremex.trtcbase.base.network.repository.RepositoryFactory;
import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.trtcbase.trtc.BackToMeetingTool;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.BaseFrameViewHelper;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有activity的基础
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected String TAG;
    protected BaseActivity _this;
    protected Context context;
    protected ImmersionBar mImmersionBar;
    private int _statusbarHeight;
    private int _screenWidth;
    private int _screenHeight;
    private boolean isOnresume = false;

    /**
     * Created on the first queued listener and keyed, so queuing the same key again replaces the
     * earlier listener; postWithResume drains and clears it.
     */
    private ConcurrentHashMap<String, ActivityResumeListener> resumeListeners = null;

    public interface ActivityResumeListener {

        void onResume();
    }

    //根据业务启动会议判断
     private Handler handler_base = new Handler( Looper.getMainLooper() ) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                TrtcHelper.openActivity(context,"",false,false);
            }else if(msg.what == 2){
                BaseActivity.super.finish();
            }else if(msg.what == 3){

            }
        }
    } ;

    public enum ActivityCurrentState {
        create,
        resume,
        start,
        pause,
        stop,
        destory,
    }

    /**
     * Reported by getCurrentState; it is set after the super call in each lifecycle method.
     */
    private ActivityCurrentState currentState = ActivityCurrentState.create;

    public B binding;
    protected VM viewModel;
    private BaseFrameViewHelper frameViewHelper;

    @Override
    protected void onCreate(Bundle bundle) {
        currentState = ActivityCurrentState.create;
        _this = this;
        isOnresume = false;
        TAG = getClass().getSimpleName();
        // loadParas runs before super.onCreate, while binding and viewModel are not yet set.
        loadParas();
        super.onCreate(bundle);
        this.context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        TrtcEnvironment.setGrayApp(getWindow().getDecorView());
        initWindow();
        // A view model that is already non-null is kept; createViewModel is called only when the
        // field is null.
        VM v = viewModel;
        viewModel = (v == null ? createViewModel() : v);
        // A variable id of zero means the layout gets no view model variable.
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
            binding.executePendingBindings();
        }
        // createViewModel may return null; create is then skipped here, and onDestroy skips its
        // view model step too.
        if(viewModel!=null){
            viewModel.create();
        }
        frameViewHelper = new BaseFrameViewHelper(binding);
        EventBusUtils.register(this);
    }

    /**
     * Being sticky, the latest sticky MessageEvent is delivered as soon as onCreate registers, as
     * well as later posts; all run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent messageEvent) {
        // Ignores events once the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (null == messageEvent) {
            return;
        }
        if (messageEvent.getCode() == 3246) {
            BackToMeetingTool.addBackMeetingFloatingView(BaseActivity.this);
        } else if (messageEvent.getCode() == 3103) {
            TrtcEnvironment.setGrayApp(getWindow().getDecorView());
        } else if (messageEvent.getCode() == 3238 && !getClass().getSimpleName().equals("LoginAct")) {
            finish();
        }else if(TrtcMoudleManager.isHomeOpen&&messageEvent.getCode() == 3043&&messageEvent.getMessageBody()!=null&&messageEvent.getMessageBody() instanceof String&&messageEvent.getMessageBody().equals(_this.getClass().getSimpleName())){
            handler_base.sendEmptyMessageDelayed(3,2000);
        } else {
            this.onMessageEvent(messageEvent);
        }
    }

    /**
     * Hook for subclasses; it receives only the events that onBaseMessageEvent did not handle.
     */
    public void onMessageEvent(MessageEvent messageEvent) {

    }


    public void initWindow() {
        mImmersionBar = ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f);
        // Marks the status bar translucent on top of the ImmersionBar setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 确保在生命周期的resume中运行
     *
     * @param listener
     */
    protected void runOnResumed(String key, ActivityResumeListener listener) {
        //如果没有
        if (listener == null) {
            return;
        }
        //如果已经是处于resume的生命周期，那么立即运行
        if (isOnresume) {
            // While resumed, the listener runs at once on the calling thread and is not stored
            // under key.
            listener.onResume();
            return;
        }
        //否则加入到队列等待
        if (resumeListeners == null) {
            resumeListeners = new ConcurrentHashMap<>();
        }
        // Otherwise it waits under key, replacing any listener already queued with that key.
        resumeListeners.put(key, listener);
    }

    /**
     * 移除key
     * @param key
     */
    protected void removeRunOnResumeListener(String key){
        if(null!=resumeListeners&&!resumeListeners.isEmpty()){
            resumeListeners.remove(key);
        }
    }

    /**
     * 执行runOnResumed添加的runnable并清空
     */
    private void postWithResume() {
        if (null == resumeListeners || resumeListeners.isEmpty()) {
            return;
        }
        // ConcurrentHashMap iteration gives no insertion order, so queued listeners run in no
        // fixed order; clearing afterward makes each run once.
        for (ActivityResumeListener l : resumeListeners.values()) {
            l.onResume();
        }
        resumeListeners.clear();
    }

    protected void loadParas() {

    }

    protected boolean isOnresume() {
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
        // isOnresume is set before draining, so a listener that calls runOnResumed again runs at
        // once instead of being queued again.
        isOnresume = true;
        postWithResume();
        // Every resume schedules message 1 after 300 ms.
        handler_base.sendEmptyMessageDelayed(1,300);
        checkHuaWeiPad();
        // One second after each resume the audio play service is stopped through TrtcHelper.
        handler_base.postDelayed(new Runnable() {
            @Override
            public void run() {
                TrtcHelper.stopAudioPlayService(_this);
            }
        },1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        currentState = ActivityCurrentState.pause;
        // Clearing the flag makes later runOnResumed calls queue until the next resume.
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
        // Drops pending delayed messages and runnables so none of them runs against a destroyed
        // activity.
        handler_base.removeCallbacksAndMessages(null);
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        ImmersionBar.destroy(this, null);
        EventBusUtils.unregister(this);
    }

    protected abstract int getLayoutId();

    protected abstract VM createViewModel();

    protected abstract int getVariableId();

    @Override
    public void finish() {
        //没有唤起过会议才需要在退出到登录后的页面后返回主界面
        if(!TrtcMoudleManager.isHomeOpen&&LoginUserPreferences.isLogin()&&isBackHome()) {
            RepositoryFactory.getLoginContext(this).toHomeAct(this);
            handler_base.sendEmptyMessageDelayed(2,2000);
        }else{
            super.finish();
        }
    }

    /**
     * 这里指的是在未开会前就显示的app页面的返回键
     */
    protected boolean isBackHome(){
        // Subclasses return true to opt into the home redirect in finish.
        return  false;
    }

    /**
     * 统一处理文字字体大小
     **/
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Pins fontScale to 1.0 so the system font-size setting cannot resize text; a scale of 1.3
        // is rewritten to 1.0 before the resources are returned.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showProgressBar() {
        // frameViewHelper is created at the end of onCreate, so these overlay methods need
        // onCreate to have finished.
        frameViewHelper.showProgressBar(null, null);
    }

    public void showProgressBar(String text) {
        frameViewHelper.showProgressBar(text, null);
    }

    public void showProgressBar(String text, String tittle) {
        frameViewHelper.showProgressBar(text, tittle);
    }

    public void hideProgressBar() {
        frameViewHelper.hideProgressBar(null);
    }

    public void hideProgressBar(String tittle) {
        frameViewHelper.hideProgressBar(tittle);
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

    public void showErrorView(int state, View.OnClickListener clickListener) {
        frameViewHelper.showErrorView(null, null, state, 0, clickListener);
    }

    public void showErrorView(String text, String btnText, int state, View.OnClickListener clickListener) {
        frameViewHelper.showErrorView(text, btnText, state, 0, clickListener);
    }

    public void showErrorView(String text, String btnText, int state, int background, View.OnClickListener clickListener) {
        frameViewHelper.showErrorView(text, btnText, state, background, clickListener);
    }

    public void hideErrorView() {
        frameViewHelper.hideErrorView();
    }

    public void hideBaseFrameView() {
        frameViewHelper.hideAllBaseFrameView();
    }

    public void hideBaseFrameView(String tittle) {
        frameViewHelper.hideAllBaseFrameView();
    }


    protected int getScreenHeight() {
        // Zero or less means not measured; onConfigurationChanged resets it to 0, so the next call
        // measures again.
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can alter screen and status bar sizes, so all three cached values
        // are cleared.
        _statusbarHeight = 0;
        _screenWidth = 0;
        _screenHeight = 0;
        //检测是否华为平板，如果是，会弹窗提示
        checkHuaWeiPad();
    }


    /**
     * check for huawei tablet,hw-magic-windows
     * when it has ,show dialog to let user close it.
     */
    private void checkHuaWeiPad() {
        // Searches the configuration's string form for the "hw-magic-windows" marker.
        String config = context.getResources().getConfiguration().toString();

        if (config.contains("hw-magic-windows")) {

            // If a dialog with this tag is already showing, nothing is done, so repeated resumes
            // and configuration changes do not stack dialogs.
            if (CustomDialog.hasDialog(getSupportFragmentManager(), "magic_windows_dialog")) {
                return;
            }

            // Queued through runOnResumed so the dialog is shown only while resumed; the shared
            // key means a second pending request replaces the first.
            this.runOnResumed("magic_windows_dialog", () -> {
                CustomDialog

                        .newInstance()
                        .setCanceledOnClickButton(false)
                        .setTitle("温馨提示")
                        .setMessage("检测到你的设备对《"+ TrtcMoudleManager.getAppName() +"》App启用了\"平行视界\"模式，这将导致App无法正常运行，请到系统设置->显示和亮度->平行视界->关闭《"+TrtcMoudleManager.getAppName()+"》的平行视界开关。")
                            .setPositiveButton("去关闭", v -> {
                                // The positive button opens the system display settings.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
                                _this.startActivity(intent);
                            }).show(getSupportFragmentManager(), "magic_windows_dialog")


                ;
            });

        }
    }

    /**
     * The state is set in each lifecycle method after its super call; it starts as create.
     */
    public ActivityCurrentState getCurrentState(){
        return currentState;
    }

}
