/*
 * Base for data-binding fragments. onCreateView inflates getLayoutId(), binds it, registers with
 * the event bus and attaches the subclass's view model to the binding variable. onViewCreated then
 * starts the view model, builds the frame-view helper behind the progress, empty and error
 * methods, and registers the launcher that forwards results to onResult. Each lifecycle callback
 * records the current state and forwards to the immersion-bar proxy. Listeners queued through
 * runOnResumed run at the next onResume, or at once if the fragment is already resumed.
 */
package com.syremex.base.base.fragment;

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
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.widget.BaseFrameViewHelper;
import com.syremex.base.widget.dialog.PublicDialog;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 添加沉浸式功能</p>
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements ImmersionOwner {

    /**
     * Assigned only in onViewCreated, so it is null until the view exists.
     */
    protected ActivityResultLauncher<Intent> launcher;

    public B binding;
    public VM viewModel;
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);
    /**
     * Built in onViewCreated from the binding, so the progress, empty and error methods below must
     * only be called after that.
     */
    private BaseFrameViewHelper frameViewHelper;
    protected boolean isViewCreated = false;
    protected String TAG;
    public Context context;
    /**
     * True only from onResume until the next onPause, onStop or onDestroy. It decides whether
     * runOnResumed runs a listener at once or queues it.
     */
    private boolean isOnresume = false;
    /**
     * Created lazily by runOnResumed and keyed by tag, so a second listener under the same tag
     * replaces the first.
     */
    private ConcurrentHashMap<String, BaseActivity.ActivityResumeListener> resumeListeners = null;
    private BaseActivity.ActivityCurrentState currentState = BaseActivity.ActivityCurrentState.create;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentState = BaseActivity.ActivityCurrentState.create;
        isOnresume = false;
        mImmersionProxy.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        context = getContext();
        // The host activity must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        PublicDialog.autoCheck((RxAppCompatActivity) getActivity(), this, null);
    }

    /**
     * 设置PublicDialog的相关参数
     */
    protected void setPublicDialogParams(@Nullable Bundle data) {
        // Repeats the check made in onCreate, this time with caller-supplied data.
        PublicDialog.autoCheck((RxAppCompatActivity) getActivity(), this, data);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    /**
     * 子类需要重写onResult中处理activity返回结果
     * 初始化的launcher在onViewCreated方法中
     */
    public void onResult(ActivityResult result) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // getLayoutId must name a data-binding layout, since binding is used below without a null
        // check.
        binding = DataBindingUtil.bind(view);
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        if (getContext() == null) {
            Log.v("BaseFragment", "没有context");
        }
        // A view model kept from an earlier view is reused. createFragmentViewModel is called only
        // while the field is null, as on first creation or after onDestroy cleared it.
        viewModel = (viewModel == null ? createFragmentViewModel() : viewModel);
        // A variable id of 0 means the layout has no view-model variable, so nothing is attached.
        // executePendingBindings pushes the values into the views at once instead of on the next
        // frame.
        if (viewModel != null && getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
            binding.executePendingBindings();
        }
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != viewModel) {
            // Runs after onCreateView has attached the view model to the binding.
            viewModel.create();
        }
        frameViewHelper = new BaseFrameViewHelper(binding);
        isViewCreated = true;
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onResult(result);
            }
        });
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        currentState = BaseActivity.ActivityCurrentState.destory;
        isOnresume = false;
        mImmersionProxy.onDestroy();
        // Clearing the field makes a later onCreateView call createFragmentViewModel again.
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
        EventBusUtils.unregister(this);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
        currentState = BaseActivity.ActivityCurrentState.resume;
        isOnresume = true;
        // Queued listeners run before onFirstResume, so on the first resume they fire first.
        postWithResume();
        // firstResumed is only ever set to true, so onFirstResume runs once per fragment instance,
        // not once per recreated view.
        if (!firstResumed) {
            firstResumed = true;
            onFirstResume();
        }
    }

    private boolean firstResumed;

    // 第一次 onResume 时调用，用来做首次加载
    protected void onFirstResume() {
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
        currentState = BaseActivity.ActivityCurrentState.pause;
        isOnresume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only onResume sets isOnresume, so a started but not resumed fragment still queues
        // runOnResumed listeners.
        currentState = BaseActivity.ActivityCurrentState.start;
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        currentState = BaseActivity.ActivityCurrentState.stop;
        isOnresume = false;
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
        // Both ways: a hidden fragment is reported invisible, a shown one visible.
        onVisibilityChangedToUser(!hidden, false);
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Here only visibility is forwarded to the immersion proxy. The second flag is left for
     * overriding subclasses.
     */
    protected void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    protected abstract int getLayoutId();

    /**
     * Return 0 to skip setting the view model on the binding.
     */
    protected abstract int getVariableId();

    /**
     * May return null. Then setVariable, create and onDestroy are all skipped for the view model.
     */
    protected abstract VM createFragmentViewModel();

    public void showProgressBar() {
        frameViewHelper.showProgressBar(null, null);
    }

    public void showProgressBar(String msg) {
        frameViewHelper.showProgressBar(msg, null);
    }

    public void showProgressBar(String msg, String btn) {
        frameViewHelper.showProgressBar(msg, btn);
    }

    public void hideProgressBar() {
        frameViewHelper.hideProgressBar(null);
    }

    public void hideProgressBar(String toast) {
        frameViewHelper.hideProgressBar(toast);
    }

    public void showEmptyView() {
        frameViewHelper.showEmptyView(null);
    }

    public void showEmptyView(String msg) {
        frameViewHelper.showEmptyView(msg);
    }

    public void hideEmptyView() {
        frameViewHelper.hideEmptyView();
    }

    public void errorMarginTop(int topMargin) {
        frameViewHelper.errorMarginTop(topMargin);
    }


    public void showErrorView(String msg, String errorBtnDesc, int retryId, int backGround, View.OnClickListener onClickListener) {
        frameViewHelper.showErrorView(msg, errorBtnDesc, retryId, backGround, onClickListener);
    }

    public void showErrorView(String msg, String errorBtnDesc, int retryId, View.OnClickListener onClickListener) {
        // Same as the five-argument form with a background of 0.
        frameViewHelper.showErrorView(msg, errorBtnDesc, retryId, 0, onClickListener);
    }

    public void showErrorView(int retryId, View.OnClickListener onClickListener) {
        frameViewHelper.showErrorView(null, null, retryId, 0, onClickListener);
    }

    public void hideErrorView() {
        frameViewHelper.hideErrorView();
    }

    public void hideBaseFrameView() {
        frameViewHelper.hideAllBaseFrameView();
    }

    public void hideBaseFrameView(String toast) {
        frameViewHelper.hideAllBaseFrameView();
    }

    // ---------------------ImmersionOwner

    // 该Fragment是否与ImmersionBar一起使用
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    //初始化沉浸式
    @Override
    public void initImmersionBar() {
    }

    // 在这个方法中可以根据条件,判断是否需要改变状态栏颜色
    @Override
    public void onLazyBeforeView() {
    }


    // 在这个方法中可以根据条件, 改变状态栏的字体颜色和图标黑白样式.
    @Override
    public void onLazyAfterView() {
    }

    // fragment可见状态
    @Override
    public void onVisible() {

    }

    // fragment不可见状态
    @Override
    public void onInvisible() {

    }

    // EventBus接收 message
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    // 是否复写公共对话框显示逻辑
    protected boolean orerridePublicDialog() {
        return false;
    }

    /**
     * A null listener is ignored. If the fragment is resumed, the listener runs now and is not
     * stored. Otherwise it waits under its tag: called while paused with tag "load", it runs at
     * the next onResume, and is then cleared.
     */
    protected void runOnResumed(String tag, BaseActivity.ActivityResumeListener listener) {
        if (listener == null)
            return;
        if (isOnresume) {
            listener.onResume();
        } else {
            if (resumeListeners == null)
                resumeListeners = new ConcurrentHashMap<>();
            resumeListeners.put(tag, listener);
        }
    }

    /**
     * Only a listener that is still queued can be removed. Once postWithResume has run it, there
     * is nothing left to remove.
     */
    protected void removeRunOnResumeListener(String tag) {
        if (resumeListeners != null && !resumeListeners.isEmpty()) {
            resumeListeners.remove(tag);
        }
    }

    /**
     * Each queued listener runs once, and then the whole map is emptied, so a registration fires
     * at most one time.
     */
    private void postWithResume() {
        if (resumeListeners != null && !resumeListeners.isEmpty()) {
            for (BaseActivity.ActivityResumeListener listener : resumeListeners.values()) {
                listener.onResume();
            }
            resumeListeners.clear();
        }
    }

    protected boolean isOnresume() {
        return isOnresume;
    }

    /**
     * Reports the last lifecycle callback reached; after onPause it stays pause until onStop or
     * onResume.
     */
    public BaseActivity.ActivityCurrentState getCurrentState() {
        return currentState;
    }


    //当前生命周期
    public enum ActivityCurrentState {
        create, resume, start, pause, stop, destory
    }

    public interface ActivityResumeListener {
        void onResume();
    }
}
