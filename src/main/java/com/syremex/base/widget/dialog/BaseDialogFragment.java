/*
 * Base for data-binding dialog fragments. onCreateView inflates the subclass's layout into
 * binding, and onViewCreated applies setGrayApp, stores context and calls the subclass's
 * onCreated, dismissing if any of that throws. On each start, resizeDialogFragment sets cancel
 * behaviour, a transparent background, the width and an optional bottom gravity, using hooks that
 * subclasses can override. show removes any fragment already added under the same tag.
 */
package com.syremex.base.widget.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.base.R;
import com.syremex.base.core.Environment;
import com.renrerix.ui.utils.ScreenUtil;
/**
 * 功能描述: 弹窗基类
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    protected T binding;
    /**
     * Null until onViewCreated; subclasses may read it from onCreated onward.
     */
    protected Context context;
    private boolean isNeedFullScreen = false;
    /**
     * Set by each of the three dismiss paths and never reset.
     */
    private boolean isDismissed = false;

    protected abstract int getContentView();

    protected abstract void onCreated(View root, Bundle savedInstanceState);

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
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isDismissed = true;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment attaches the root view itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exceptions from setGrayApp or from a subclass's onCreated are printed and the dialog is
        // dismissed, so it never shows with only part of its setup done.
        try {
            Environment.setGrayApp(view);
            // Assigned before onCreated, so subclass setup and later resizing see a non-null
            // context.
            context = getContext();
            onCreated(view, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so size and cancel settings are applied again each time the dialog
        // returns to the foreground.
        resizeDialogFragment();
    }

    public void isNeedFullScreen(boolean isNeedFullScreen) {
        this.isNeedFullScreen = isNeedFullScreen;
    }

    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(setCancelable());
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Without full screen the width is 80dp less than the screen; for example, 1080px
                // at density 3 gives 840. The height stays at the window's current value.
                if (isNeedFullScreen)
                    lp.width = ScreenUtil.getScreenWidth(getContext());
                else {
                    lp.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 80);
                }
                if (setGravityBottom())
                    lp.gravity = Gravity.BOTTOM;
                window.setLayout(lp.width, lp.height);
            }
        }
    }

    /**
     * Hooks with false defaults: the dialog ignores back and outside taps and stays centred unless
     * a subclass overrides them.
     */
    protected boolean setCancelable() {
        return false;
    }

    protected boolean setCanceledOnTouchOutside() {
        return false;
    }

    protected boolean setGravityBottom() {
        return false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // After the show transaction is queued, any fragment already added under the same tag is
        // removed with a commit that tolerates state loss.
        Fragment fragmentByTag = manager.findFragmentByTag(tag);
        if (fragmentByTag != null) {
            if (fragmentByTag.isAdded()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(fragmentByTag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    public boolean isShowing() {
        // True only while the dialog exists and is on screen.
        return getDialog() != null && getDialog().isShowing();
    }
}
