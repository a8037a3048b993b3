/*
 * Gives subclasses a bottom sheet whose layout is inflated through data binding and shown with a
 * fully transparent sheet style. Lifecycle callbacks do the setup in order: style in onCreate,
 * binding in onCreateView, context and the subclass onCreated in onViewCreated, and the cancel
 * flags on the dialog in onStart. Showing by tag clears an earlier fragment with that tag, and a
 * configuration change dismisses the sheet instead of recreating it.
 */
package com.syremex.base.base.fragment;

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

public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding>
        extends BottomSheetDialogFragment {
    /**
     * Assigned in onViewCreated before onCreated is called, so it can be used inside onCreated.
     */
    protected Context context;
    private boolean isDismissed = false;
    protected T binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, because the dialog reads its theme at build time.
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
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be a data-binding layout, because the root is returned directly; the
        // fragment adds the view itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Errors here are printed and the sheet is dismissed, so it never stays open half set up.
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
        // The dialog exists by onStart, so the cancel hooks are applied to it on each start.
        resizeDialogFragment();
    }
    /**
     * 设置Dialog是否可取消.
     */
    protected void resizeDialogFragment() {
        final Dialog dialog = getDialog();
        // No dialog exists when the fragment is not shown as one, and then the flags are skipped.
        if (dialog != null) {
            dialog.setCancelable(setCancelable());
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // After the parent queues this sheet, an added fragment found under the same tag is
        // removed in its own commit that allows state loss.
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
        // Every configuration change delivered here closes the sheet, not just a rotation.
        dismiss();
    }
    //点击外部是否关闭Dialog
    protected boolean setCanceledOnTouchOutside() {
        // Defaults to true and is read in resizeDialogFragment.
        return true;
    }
    //Dialog是否可取消
    protected boolean setCancelable() {
        // Defaults to true; false makes the dialog ignore the back key and other cancel requests.
        return true;
    }
    /**
     * 隐藏指定tag的DialogFragment
     */
    public void hideByTag(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // Only a DialogFragment found under tag is dismissed; anything else is ignored.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }


    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }
    public boolean isShowing() {
        // False until the dialog exists and once it is hidden or gone.
        return getDialog() != null && getDialog().isShowing();
    }
    /**
     * Layout id inflated in onCreateView.
     */
    protected abstract int getContentView();
    /**
     * Runs after the gray setting has been applied to view.
     */
    protected abstract void onCreated(View view, @Nullable Bundle savedInstanceState);
}
