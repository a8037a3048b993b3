/*
 * Base dialog fragment that inflates the data-binding layout named by getContentView and sizes its
 * window in onStart. Calls run in a fixed order: onCreateView inflates the binding, onViewCreated
 * applies Environment.setGrayApp, stores the context and calls the subclass's onCreated, and
 * onStart calls resizeDialogFragment. Subclasses tune the default sizing through the overridable
 * hooks, which all return false, or replace resizeDialogFragment entirely. Every dismiss path sets
 * isDismissed.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.audiobase.R;
import com.syremex.audiobase.core.Environment;
import com.renrerix.ui.utils.ScreenUtil;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    /**
     * 是否需要填充全屏
     */
    private boolean isNeedFullScreen = false;

    /**
     * 是否需要dialog置底
     */
    protected boolean setGravityBottom() {
        return false;
    }

    /**
     * 是否可以点击外部消除弹框
     */
    protected boolean setCanceledOnTouchOutside() {
        return false;
    }

    /**
     * 点击屏幕外围不允许消除弹框
     */
    protected boolean setCancelable() {
        return false;
    }

    private boolean isDismissed = false;

    @Override
    public void dismiss() {
        super.dismiss();
        isDismissed = true;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        isDismissed = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isDismissed = true;
    }

    /**
     * Null until onCreateView runs; subclasses can use it from onCreated on.
     */
    protected T binding;
    protected Context context;

    protected abstract int getContentView();

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exceptions from setGrayApp or from the subclass's onCreated are printed and the dialog
        // is dismissed, so it never shows with only part of its setup done.
        try {
            // Gray mode is applied to the view before the subclass sets it up.
            Environment.setGrayApp(view);
            this.context = getContext();
            onCreated(view, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
    }

    protected abstract void onCreated(@NonNull View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog and its window exist by onStart.
        resizeDialogFragment();
    }

    /**
     * resizeDialogFragment reads this, so it must be set before onStart to take effect.
     */
    public void isNeedFullScreen(boolean isNeedFullScreen) {
        this.isNeedFullScreen = isNeedFullScreen;
    }

    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With the default hooks, neither back nor a tap outside cancels the dialog.
            dialog.setCancelable(setCancelable());
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
            Window dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Full screen uses the whole width; otherwise 80dp is taken off. On a 1080px
                // screen where 80dp is 240px, the width is 840.
                if (isNeedFullScreen) {
                    lp.width = ScreenUtil.getScreenWidth(getContext());
                } else {
                    lp.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 80);
                }
                // Gravity is only ever set to bottom and never reset here.
                if (setGravityBottom()) {
                    lp.gravity = Gravity.BOTTOM;
                }
                // Height is passed through unchanged from the window's current attributes.
                dialogWindow.setLayout(lp.width, lp.height);
            }
        }
    }

    /**
     * 可以在子类中覆写该方法实现更多的功能
     *
     * @param manager manager
     * @param tag     tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // After scheduling this fragment, any fragment already added under the same tag is removed
        // in a separate transaction.
        super.show(manager, tag);
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            if (fragment.isAdded()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    public boolean isShowing() {
        // Returns false before the dialog is created or after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }
}
