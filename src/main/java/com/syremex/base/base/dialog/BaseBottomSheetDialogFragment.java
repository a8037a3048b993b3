/*
 * Provides an abstract bottom sheet that inflates a subclass layout through data binding, uses a
 * fully transparent sheet style and lets subclasses finish setup in onCreated. The framework calls
 * it in order: onCreate sets the style, onCreateView stores the binding, onViewCreated fills
 * context and calls onCreated, and onStart applies the two cancel hooks to the live dialog.
 * Showing it by tag removes an older fragment under that tag, and any configuration change closes
 * it rather than letting it be rebuilt.
 */
package com.syremex.base.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syremex.base.R;
import com.syremex.base.core.Environment;

/**
 * 底部弹出窗口
 */
public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding>
        extends BottomSheetDialogFragment {

    /**
     * Set in onViewCreated just before onCreated runs, so subclasses can use it there; it is null
     * before that.
     */
    protected Context context;
    private boolean isDismissed = false;
    protected T binding;

    /**
     * 通过{@link #setStyle(int, int)}指定dialog样式
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, because the dialog takes its
        // theme when it is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullyTransparentBottomSheet);
    }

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

    /**
     * 通过{@link #getContentView()} 绑定ContentView
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContentView must name a data-binding layout, since the binding's root is returned
        // directly; it is not attached to container because the fragment adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return binding.getRoot();
    }

    /**
     * 等同于{@link android.app.Activity#onCreate(Bundle)}
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exceptions from the gray setting or from the subclass onCreated are printed and the
        // sheet is dismissed, so it never stays open half set up.
        context = getContext();
        try {
            Environment.setGrayApp(view);
            onCreated(view, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Done at onStart because the dialog exists by then, so the cancel hooks are applied again
        // on every start.
        resizeDialogFragment();
    }
    /**
     * 设置Dialog是否可取消.
     */
    protected void resizeDialogFragment() {
        final Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then nothing is set.
        if (dialog != null) {
            dialog.setCancelable(setCancelable());
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The parent queues this sheet under tag first; any added fragment the manager then finds
        // under the same tag is removed in a separate transaction that tolerates state loss.
        super.show(manager, tag);
        // 移除之前已经存在的Fragment
        Fragment savedFragment = manager.findFragmentByTag(tag);
        if (savedFragment != null && savedFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(savedFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /**
     * 跟随屏幕横竖屏切换，关闭Dialog，并取消重建
     *
     * @param newConfig The new device configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change that reaches here closes the sheet, not only a rotation.
        dismiss();
    }

    /**
     * 点击外部是否关闭Dialog
     */
    protected boolean setCanceledOnTouchOutside() {
        // Defaults to true; subclasses override it to keep the sheet open on outside taps, and
        // resizeDialogFragment reads it.
        return true;
    }

    /**
     * Dialog是否可取消
     */
    protected boolean setCancelable() {
        // Defaults to true; returning false makes the dialog ignore cancel requests such as the
        // back key.
        return true;
    }

    /**
     * 隐藏指定tag的DialogFragment
     */
    public void hideByTag(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // Only DialogFragments are closed; a missing tag or another fragment type is ignored.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }


    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    /**
     * 当前dialog是否已显示
     */
    public boolean isShowing() {
        // False before the dialog is created and after it is gone or hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 返回ContentView布局id
     */
    protected abstract int getContentView();

    /**
     * 视图创建后回调，等同于{@link android.app.Activity#onCreate(Bundle)}
     */
    protected abstract void onCreated(View view, @Nullable Bundle savedInstanceState);
}
