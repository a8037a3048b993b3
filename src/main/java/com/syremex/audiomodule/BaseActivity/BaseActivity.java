/*
 * Base activity that connects data binding, a view model, status bar styling, a shared
 * loading/empty/error frame and app-wide EventBus handling for its subclasses. onCreate reads
 * intent parameters, inflates the layout with DataBindingUtil, binds the view model when the
 * variable id is nonzero, and registers for events. onDestroy undoes that registration, destroys
 * the view model and drops pending handler messages. The lifecycle overrides keep currentState and
 * isOnresume current, and runOnResumed uses that flag to run a task at once or hold it until the
 * next onResume. Each resume also schedules a delayed user check, checks for the split-window mode
 * and may stop the audio play service.
 */
package com.syremex.audiomodule.BaseActivity;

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

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.audiobase.core.Environment;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.trtc.BackToMeetingTool;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ServiceUtil;
import com.syremex.audiobase.utils.UserInfoUtil;
import com.syremex.base.widget.BaseFrameViewHelper;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.audiomodule.dialog.UsePukDialog;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.utils.ClipBoardTools;
import com.syremex.audiomodule.viewmodel.BaseViewModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<B extends ViewDataBinding,VM extends BaseViewModel> extends RxAppCompatActivity {

    protected VM viewModel;
    protected B binding;

    protected ImmersionBar mImmersionBar;
    protected Context context;
    /**
     * Typed reference to this activity, used inside the handler and lambdas where a plain this
     * would point at the inner object.
     */
    protected BaseActivity _this;
    protected String TAG;

    protected boolean portraitCreated;//全面屏是否实例化

    //以下标记均为true时才停止音频播放服务
    protected boolean videoCreated;//视频是否实例化
    protected boolean audioCreated;//音频是否实例化

    private BaseFrameViewHelper frameViewHelper;

    /**
     * Pixel caches. A value of 0 or below means not yet measured, and onConfigurationChanged
     * resets all three to 0.
     */
    private int _statusbarHeight;
    private int _screenHeight;
    private int _screenWidth;

    public enum ActivityCurrentState {
        create, resume, start, pause, stop, destory
    } 
    /**
     * Starts as create; each lifecycle override sets it after calling super, so it names the last
     * callback reached.
     */
    private ActivityCurrentState currentState = ActivityCurrentState.create;
    
    public ActivityCurrentState getCurrentState(){
        return currentState;
    }

    public interface ActivityResumeListener{
        void onResume();
    }

    private boolean isOnresume = false;
    /**
     * Created lazily on the first deferred registration. Keys let a later call with the same key
     * replace the earlier listener.
     */
    private ConcurrentHashMap<String, ActivityResumeListener> resumeListeners = null;

    protected abstract int getLayoutId(); //获取当前Activity的布局Id
    protected abstract int getVariableId();//BR...
    protected abstract VM createViewModel(); //注册ViewModel到框架，强制子类实现。

    //页面第一次创建的时候，从Intent加载参数时调用
    protected void loadParas(){}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        currentState = ActivityCurrentState.create;
        _this = this;
        isOnresume=false;
        TAG = getClass().getSimpleName();
        // loadParas runs before super.onCreate and before the layout is set, so overrides can read
        // the intent but must not touch binding, which is still null here.
        loadParas();

        super.onCreate(savedInstanceState);

        context = this;

        //注册ContentView
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //开启置灰
        Environment.setGrayApp(getWindow().getDecorView());

        initWindow();

        //尝试注册viewModel
        VM viewModel = this.viewModel;
        // A view model assigned before this point is kept, and createViewModel is called only when
        // the field is null. It may return null, which the later null checks allow.
        this.viewModel = viewModel == null ?
                createViewModel():viewModel;

        // With a variable id of 0 no variable is bound; executePendingBindings applies the
        // variable at once instead of on the next frame.
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), this.viewModel);
            binding.executePendingBindings();
        }

        //viewModel create事件的回调
        if (this.viewModel != null) this.viewModel.create();

        // The show and hide frame methods below all go through this helper, so they only work once
        // onCreate has reached this line.
        frameViewHelper = new BaseFrameViewHelper(binding);


        // Subclasses that return true from overridePublicDialog skip the automatic check and can
        // call setPublicDialogParams with their own bundle.
        if(!overridePublicDialog()){
            PublicDialog.autoCheck(this,null,null);
        }
        //监听EventBus事件
        EventBusUtils.register(this);
    }

    //处理公共事件提示的扩展设置
    protected void setPublicDialogParams(Bundle bundle){
        PublicDialog.autoCheck(this,null,bundle);
    }

    //覆写该方法，实现监听消息
    public void onMessageEvent(MessageEvent event) {}

    //true 表示自己拦截公共事件处理
    protected boolean overridePublicDialog() {
        return false;
    }

    /**
     * 1：检查是否需要设置昵称；2：关闭页面；3：检测剪贴板中的PUK
     */
    private Handler handler_base = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!UserInfoUtil.isNeedNikeName(LoginUserPreferences.getUser())) {
                    AudioModuleHelper.openActivity(_this,"",false,false);
                }
            }else if(msg.what==2){
                // Calls the superclass finish directly, bypassing any subclass override of finish.
                BaseActivity.super.finish();
            }else if(msg.what==3){
                //检测ClipboardData
                ClipBoardTools.checkPuk(_this);
            }
        }
    };

    /**
     * Because the subscription is sticky, a sticky MessageEvent posted earlier is also delivered
     * right after registration in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent event) {
        // Events that reach a finishing or destroyed page, and null events, are ignored.
        if(isDestroyed() || isFinishing() || event == null){
            return;
        }
        // Code 3246 adds the floating view and returns early. Any event not matched by the
        // branches below goes to onMessageEvent for subclasses.
        if(event.getCode()== 3246){
            BackToMeetingTool.addBackMeetingFloatingView(BaseActivity.this);
            return;
        }
        if(event.getCode()==3103){
            Environment.setGrayApp(getWindow().getDecorView());
        }else if(event.getCode()==3238&&!getClass().getSimpleName().equals("LoginAct")){
            //非登录页时关闭当前页面
            BaseActivity.this.finish();
        }else if(AudioModuleManager.isHomeOpen&&event.getCode()==3043&&event.getMessageBody()!=null&&event.getMessageBody() instanceof String
                &&event.getMessageBody().equals(_this.getClass().getSimpleName())){
            int limitTime = 2000;
            handler_base.sendEmptyMessageDelayed(3,limitTime);
        }else if(event.getCode()==3026){
            //判断即将登录的页面类型
            int loginCompanyId = LoginUserPreferences.getCurrentLoginCompanyId();
            if(getClass().getSimpleName().equals("LoginAct")){
                BaseActivity.this.finish();
            }else if(loginCompanyId == 0){
                if(!getClass().getSimpleName().equals("TrtcMeetingRoom")&&!getClass().getSimpleName().equals("HomeActivity")){
                    BaseActivity.this.finish();
                }
            } else if(loginCompanyId == -1){
                //公有云
                if((!getClass().getSimpleName().equals("HomeActivity"))&&!getClass().getSimpleName().equals("TrtcMeetingRoom")){
                    BaseActivity.this.finish();
                }
            }

            else if((!getClass().getSimpleName().equals("EnterPriseHomeAct"))&&!getClass().getSimpleName().equals("TrtcMeetingRoom")){
                BaseActivity.this.finish();
            }
        }else{
            onMessageEvent(event);
        }
    }
    
    //各产品可覆写
    public void initWindow(){
        // Runs after setContentView and before the view model is created. An override replaces
        // both the bar setup and the translucent status flag, and the bar is released in
        // onDestroy.
        mImmersionBar = ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.5f);
            
        //透明状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    //页面处于onResume时立即执行，否则等到下次onResume时执行
    protected void runOnResumed(String key,ActivityResumeListener listener){
        // A null listener is dropped. The key must be non-null, because ConcurrentHashMap rejects
        // null keys.
        if(listener == null){
            return;
        }
        if(isOnresume){
            listener.onResume();
            return;
        }

        if(resumeListeners == null){
            resumeListeners = new ConcurrentHashMap<>();
        }
        resumeListeners.put(key,listener);
    }

    protected void removeRunOnResumeListener(String key){
        if(resumeListeners != null && !resumeListeners.isEmpty()){
            resumeListeners.remove(key);
        }
    }

    /**
     * Calls every queued listener once, in the map's iteration order rather than registration
     * order, then empties the map so none runs again.
     */
    private void postWithResume(){
        if(resumeListeners != null && !resumeListeners.isEmpty()){
            for (ActivityResumeListener listener: resumeListeners.values()){
                listener.onResume();
            }
            resumeListeners.clear();
        }
    }

    public boolean isOnresume(){
        return isOnresume;
    }

    //onStart
    @Override
    protected void onStart() {
        super.onStart();
        currentState = ActivityCurrentState.start;
    }

    //onResume
    @Override
    protected void onResume() {
        super.onResume();
        currentState = ActivityCurrentState.resume;
        // isOnresume is set before postWithResume and checkHuaWeiPad, so tasks passed to
        // runOnResumed from here run immediately instead of waiting.
        isOnresume=true;
        postWithResume();
        handler_base.sendEmptyMessageDelayed(1,300);
        checkHuaWeiPad();
        
        // Runs on every resume, so returning to any page can stop the service when no playback
        // flag is set.
        stopAudioPlayService();
    }
    //onPause
    @Override
    protected void onPause() {
        super.onPause();
        currentState = ActivityCurrentState.pause;
        isOnresume=false;
    }
    //onStop
    @Override
    protected void onStop() {
        super.onStop();
        currentState = ActivityCurrentState.stop;
        isOnresume=false;
    }

    //onDestroy
    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentState = ActivityCurrentState.destory;
        isOnresume=false;
        if (viewModel != null) viewModel.onDestroy();
        ImmersionBar.destroy(this,null);
        EventBusUtils.unregister(this);
        // Dropping queued messages keeps the delayed user and clipboard checks from acting on a
        // destroyed page.
        handler_base.removeCallbacksAndMessages(null);
    }

    public void finish(){
        super.finish();
    }

    protected boolean isBackHome(){
        return false;
    }

    /**
     * 防止系统调节字体对app的影响
     */
    @Override
    public Resources getResources() {
        // Any font scale other than 1.0 is reset on the returned Resources, so text sizes ignore
        // the system font setting. For example, a user scale of 1.3 becomes 1.0 on the next call.
        Resources resources = super.getResources();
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
        // Results for the PUK dialog's request code are passed to the fragment found by its tag.
        // If no such fragment exists, the result goes nowhere further.
        if(requestCode == UsePukDialog.requestCode){
            Fragment f = getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag);
            if(f!=null){
                f.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    //region 框架内容部分 展示/隐藏 方法

    public void showProgressBar(){
        frameViewHelper.showProgressBar(null,null);
    }
    public void showProgressBar(String tag){
        frameViewHelper.showProgressBar(tag,null);
    }
    public void showProgressBar(String tag,String message){
        frameViewHelper.showProgressBar(tag,message);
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
    public void showEmptyView(String tag){
        frameViewHelper.showEmptyView(tag);
    }
    public void hideEmptyView(){
        frameViewHelper.hideEmptyView();
    }


    public void showErrorView(@DrawableRes int imgErrorViewDrawableResId, View.OnClickListener btnListener){
        // The shorter overloads pass 0 for the secondary drawable and null for tag and message.
        frameViewHelper.showErrorView(null,null,imgErrorViewDrawableResId,0,btnListener);
    }
    public void showErrorView(String tag, String message, @DrawableRes int imgErrorViewDrawableResId, View.OnClickListener btnListener){
        frameViewHelper.showErrorView(tag,message,imgErrorViewDrawableResId,0,btnListener);
    }
    public void showErrorView(String tag, String message, @DrawableRes int imgErrorViewDrawableResId, @DrawableRes int subResId, View.OnClickListener btnListener){
        frameViewHelper.showErrorView(tag,message,imgErrorViewDrawableResId,subResId,btnListener);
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
    //endregion


    protected int getScreenHeight(){
        // Measured on first use and cached. A result of 0 or below is not treated as cached, so
        // the next call queries again.
        if(_screenHeight <= 0){
            _screenHeight = ScreenUtil.getScreenHeight(this);
        }
        return _screenHeight;
    }

    protected int getScreenWidth(){
        if(_screenWidth <= 0){
            _screenWidth = ScreenUtil.getScreenWidth(this);
        }
        return _screenWidth;
    }

    protected int getStatusbarHeight(){
        if(_statusbarHeight <= 0){
            _statusbarHeight = ScreenUtil.getStatusHeight(this);
        }
        return _statusbarHeight;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Zeroing the caches makes the getters measure again after rotation or resizing.
        _statusbarHeight = 0;
        _screenWidth = 0;
        _screenHeight = 0;

        checkHuaWeiPad();
    }


    //check是否设置了平行视界
    private void checkHuaWeiPad(){
        Configuration configuration = context.getResources().getConfiguration();
        // Detection looks for the marker text in the configuration's string form, so it depends on
        // how the platform formats that string.
        boolean isHWMagicWindow = configuration.toString().contains("hw-magic-windows");
        if (isHWMagicWindow) {
            String tag = "magic_windows_dialog";
            // The tag allows only one warning dialog. If the activity is not resumed, the dialog
            // waits under the same key, so repeated calls replace the waiting task instead of
            // stacking dialogs.
            if (CustomDialog.hasDialog(getSupportFragmentManager(),tag)) {
                return;
            }

            runOnResumed(tag,()->CustomDialog.newInstance()
                    .setCanceledOnClickButton(false)
                    .setTitle("温馨提示")
                    .setMessage("检测到你的设备对《示例应用》App启用了\"平行视界\"模式，这将导致App无法正常运行，请到系统设置->显示和亮度->平行视界->关闭《示例应用》的平行视界开关。")
                    .setPositiveButton("去关闭",v->{
                        // The positive button opens the system display settings.
                        Intent huaweiIntent = new Intent();
                        huaweiIntent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
                        _this.startActivity(huaweiIntent);
                    })
                    .show(getSupportFragmentManager(),tag));
        }
    }

    /**
     * Stops the service only when it is running and none of videoCreated, audioCreated or
     * portraitCreated is true. Leaving any of these flags true keeps playback alive across
     * resumes.
     */
    protected synchronized void stopAudioPlayService() {
        if (ServiceUtil.isServiceRunning(context, AudioPlayService.class.getName()) &&
                !videoCreated && !audioCreated && !portraitCreated)
            AudioPlayService.stopAudioPlayService(_this);

    }


}
