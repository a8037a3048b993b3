/*
 * Base class for bottom-sheet dialogs whose content is a data-binding layout chosen by a subclass.
 * onCreateView inflates getContentView() into binding. onViewCreated stores the context, applies
 * gray mode to the root view and then runs the subclass's onCreated, dismissing the sheet if
 * either step throws. onStart applies the cancel flags from the two overridable hooks, and any
 * configuration change closes the sheet.
 */
package com.syremex.audiomodule.BaseDialog;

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
import com.syremex.audiobase.core.Environment;
import com.syremex.audiomodule.R;

/**
 * 底部SheetDialog弹窗的Fragment的基类
 */
public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {


    protected Context context;

    /**
     * 子类指定自己对应的layout布局
     */
    protected abstract int getContentView();

    /**
     * 执行子类自己的数据和事件的创建操作，产生每个子类特有的view内容
     */
    protected abstract void onCreated(View view, Bundle savedInstanceState);

    protected T binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is built, so that the sheet
        // uses the module's fully transparent bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.FullyTransparentBottomSheet);
    }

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据返回的containId构建属于每个view的dataBinding，自绑定
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        // binding is assigned only here, so subclasses can read it from onCreated onward; the root
        // is inflated without being attached to container.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Failures from gray mode or from subclass setup are printed and the sheet is dismissed,
        // so it never stays open half set up.
        // Assigned before onCreated so subclasses can use context inside it.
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
        //设置是否可取消
        resizeDialogFragment();
    }

    /**
     * Hook read by resizeDialogFragment; return false to stop back-press from cancelling the
     * sheet, default true.
     */
    protected boolean setCancelable() {
        return true;
    }

    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    /**
     * Called from onStart, when the dialog normally exists; if getDialog is null the dialog's
     * flags are simply not touched.
     */
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(setCancelable());
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        }
    }

    private boolean isDismissed = false;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);

        // super.show commits its add asynchronously, so this lookup finds what the manager already
        // holds under tag; if that fragment is added, it is removed in a separate transaction that
        // tolerates state loss.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null && fragment.isAdded()) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the sheet instead of carrying it
        // across the change.
        dismiss();
    }

    /**
     * Dismisses whatever DialogFragment the manager holds under tag, which need not be this
     * instance; a null manager, an unknown tag or a non-dialog fragment does nothing.
     */
    public void hideByTag(FragmentManager manager, String tag) {
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(tag);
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
     * Returns false while getDialog is null, for example before the dialog has been created.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
