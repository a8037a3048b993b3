/*
 * Base class for content fragments that inflate a data-binding layout, attach a ViewModel to it
 * and forward lifecycle calls to an immersion-bar proxy. onCreateView binds the layout, registers
 * with the event bus and sets the ViewModel on the binding. onViewCreated then calls the
 * ViewModel's create, builds the helper behind the progress, empty and error views, and registers
 * the activity-result launcher. onDestroy tears down the ViewModel and unregisters from the bus.
 * Alongside this it records the lifecycle state and a resumed flag, which runOnResumed uses to run
 * callbacks now or defer them to the next onResume.
 */
package com.syremex.audiomodule.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.widget.BaseFrameViewHelper;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.audiomodule.viewmodel.BaseViewModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment  implements ImmersionOwner {
    protected String TAG;
    protected Context context;

    protected abstract int getLayoutId();
    //数据绑定的变量ID
    protected abstract int getVariableId();

    //数据绑定的ViewModel的创建
    protected VM viewModel;
    /**
     * Called from onCreateView only while viewModel is null; it may return null, and then no
     * variable is bound and create and onDestroy are skipped.
     */
    protected abstract VM createFragmentViewModel();

    protected B binding;

    private BaseFrameViewHelper frameViewHelper;

    /**
     * Null until onViewCreated registers it.
     */
    protected ActivityResultLauncher<Intent> launcher;

    /**
     * 通过launcher启动的Activity返回结果时的回调，类似于OnActivityResult()
     */
    public void onResult(ActivityResult activityResult) {

    }

    //生命周期状态
    public enum ActivityCurrentState{
        create,
        resume,
        start,
        pause,
        stop,
        destory
    }

    //resume时的回调监听
    public interface ActivityResumeListener{
        void onResume();
    }

    /**
     * Created with the field so that every lifecycle callback below can forward to it.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentState = BaseActivity.ActivityCurrentState.create;
        isOnresume = false;
        mImmersionProxy.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        context=getContext();
        // The host activity must be an RxAppCompatActivity, or this cast throws ClassCastException
        // during onCreate; the check runs here with no parameters and again with a Bundle through
        // setPublicDialogParams.
        PublicDialog.autoCheck((RxAppCompatActivity)getActivity(),
                BaseFragment.this, null);
    }

    /**
     * 传递参数给PublicDialog的自动检查
     */
    protected void setPublicDialogParams(Bundle obj) {
        PublicDialog.autoCheck((RxAppCompatActivity)getActivity(),
                BaseFragment.this, obj);
    }

    /**
     * 是否重写PublicDialog的相关逻辑
     */
    protected boolean orerridePublicDialog(){
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);

        binding = DataBindingUtil.bind(rootView);
        //注册事件总线
        EventBusUtils.register(this);

        if (getContext()==null) {
            Log.v("BaseFragment", "没有context");
        }

        // Only onDestroy clears the field, so a view recreated after onDestroyView reuses the same
        // ViewModel instead of creating a new one.
        viewModel = viewModel == null?createFragmentViewModel(): viewModel;

        // A variable id of 0 opts out of binding the ViewModel into the layout.
        if (viewModel!=null && getVariableId()!=0) {
            //绑定ViewModel和viewModel中的刷新操作
            binding.setVariable(getVariableId(), viewModel);
            //让绑定立即执行
            binding.executePendingBindings();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel!=null) {
            viewModel.create();
        }

        // Built only here, so the show and hide helpers below need onViewCreated to have run
        // first; before that frameViewHelper is null.
        frameViewHelper = new BaseFrameViewHelper(binding);
        isViewCreated = true;
        // Registering here happens before onStart, which the Activity Result API requires; every
        // result is handed to onResult for subclasses to override.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onResult(result);
            }
        });

    }

    protected boolean isViewCreated = false;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentState = BaseActivity.ActivityCurrentState.destory;
        isOnresume = false;
        mImmersionProxy.onDestroy();
        //销毁ViewModel
        if(null!= viewModel){
            // Clearing the field after destroying it makes a later onCreateView build a fresh
            // ViewModel rather than reuse a destroyed one.
            viewModel.onDestroy();
            viewModel = null;
        }

        //注销事件总线
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
        currentState = BaseActivity.ActivityCurrentState.resume;
        isOnresume = true;

        // Runs after isOnresume is set to true, so a queued listener that calls runOnResumed again
        // is executed at once rather than queued.
        postWithResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
        currentState = BaseActivity.ActivityCurrentState.pause;
        isOnresume = false;
    }
    @Override
    public void onStop() {
        super.onStop();
        currentState = BaseActivity.ActivityCurrentState.stop;
        isOnresume = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is inverted into the visibility flag, and firstVisibleToUser is always false from
        // this path.
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);

        //通知可见性变化：隐藏时为不可见，显示时为可见
        onVisibilityChangedToUser(!hidden, false);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * 对用户可见性变化时的回调
     *
     * @param isVisibleToUser 是否对用户可见
     * @param firstVisibleToUser 是否首次可见
     */
    protected void onVisibilityChangedToUser(boolean isVisibleToUser, boolean firstVisibleToUser) {
        // The default only informs the immersion proxy, so an override that skips super stops the
        // proxy from seeing visibility changes.
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }


    //以下是用户相关使用的地方
    public void showProgressBar() {
        frameViewHelper.showProgressBar(null,null);
    }
    public void showProgressBar(String tag) {
        frameViewHelper.showProgressBar(tag,null);
    }
    public void showProgressBar(String tag, String errorInfo) {
        frameViewHelper.showProgressBar(tag,errorInfo);
    }

    public void hideProgressBar() {
        frameViewHelper.hideProgressBar(null);
    }
    public void hideProgressBar(String tag) {
        frameViewHelper.hideProgressBar(tag);
    }

    public void showEmptyView() {
        frameViewHelper.showEmptyView(null);
    }
    public void showEmptyView(String tag) {
        frameViewHelper.showEmptyView(tag);
    }
    public void hideEmptyView() {
        frameViewHelper.hideEmptyView();
    }


    public void errorMarginTop(int margin){
        frameViewHelper.errorMarginTop(margin);
    }

    public void showErrorView(int errorDrawableRes, View.OnClickListener errorListener) {
        frameViewHelper.showErrorView(null,null,errorDrawableRes,0,errorListener);
    }
    public void showErrorView(String tag, String errorInfo, int errorDrawableRes, View.OnClickListener errorListener) {
        frameViewHelper.showErrorView(tag,errorInfo,errorDrawableRes,0,errorListener);
    }
    public void showErrorView(String tag, String errorInfo, int errorDrawableRes,int offsetY, View.OnClickListener errorListener) {
        frameViewHelper.showErrorView(tag,errorInfo,errorDrawableRes,offsetY,errorListener);
    }
    public void hideErrorView() {
        frameViewHelper.hideErrorView();
    }

    public void hideBaseFrameView() {
        frameViewHelper.hideAllBaseFrameView();
    }
    public void hideBaseFrameView(String tag) {
        frameViewHelper.hideAllBaseFrameView();
    }


    /**
     * As a sticky main-thread subscription, it receives the last posted sticky MessageEvent as
     * soon as onCreateView registers the fragment. The empty body is a hook for subclasses and
     * also gives EventBus a subscriber method to find on every subclass.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /************************** Activity状态的回调 ***************************/
    private boolean isOnresume; //Fragment onResume中使用，判断是否调用
    /**
     * Created on first use and keyed by mark, so a second listener under the same mark replaces
     * the first; ConcurrentHashMap rejects null keys, so a deferred call needs a non-null mark.
     */
    private ConcurrentHashMap<String, BaseActivity.ActivityResumeListener> resumeListeners = null;//单次Resume监听
    /**
     * Uses BaseActivity's state enum, so the fragment reports the same state type as the activity
     * base class.
     */
    private BaseActivity.ActivityCurrentState currentState = BaseActivity.ActivityCurrentState.create;

    @Override
    public void onStart() {
        super.onStart();
        currentState = BaseActivity.ActivityCurrentState.start;
    }


    /**
     * Example: called with mark "load" while paused, the listener is stored; the next onResume
     * runs it once through postWithResume and clears the map. Called while resumed, it runs at
     * once and is never stored. A null listener is ignored.
     */
    protected void runOnResumed(String mark, BaseActivity.ActivityResumeListener listener) {
        if(null==listener) return;
        if (isOnresume){
            listener.onResume();
        }else {
            if (null==resumeListeners) {
                resumeListeners = new ConcurrentHashMap<>();
            }
            resumeListeners.put(mark, listener);
        }
    }

    protected void removeRunOnResumeListener(String mark) {
        if(null != resumeListeners && !resumeListeners.isEmpty()){
            resumeListeners.remove(mark);
        }
    }

    /**
     * Runs each queued listener once, in the map's unspecified order, then clears them all, so
     * none of them fires again on a later onResume.
     */
    private void postWithResume() {
        if(null != resumeListeners && !resumeListeners.isEmpty()) {
            Iterator<BaseActivity.ActivityResumeListener> iterator = resumeListeners.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().onResume();
            }
            //执行完之后直接删除
            resumeListeners.clear();
        }
    }

    /**
     * True only between onResume and the next onPause, onStop or onDestroy.
     */
    protected boolean isOnresume() {
        return isOnresume;
    }

    public BaseActivity.ActivityCurrentState getCurrentState() {
        return currentState;
    }

}
