/*
 * Shows a bottom-sheet dialog that asks the user to confirm closing something, with replaceable
 * message text and a callback for the confirm choice. The chainable setters must run before the
 * view is created, because onCreated reads the text and wires the buttons once. Confirm calls the
 * listener and then dismisses. Cancel, back, an outside tap, or dragging the sheet down to hidden
 * all dismiss without calling it. The sheet opens fully expanded and skips the collapsed state.
 */
package com.syremex.home.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syremex.base.base.dialog.BaseBottomSheetDialogFragment;
import com.syremex.home.R;
import com.syremex.home.databinding.DialogConfirmCloseBinding;

public class ConfirmCloseDialog extends BaseBottomSheetDialogFragment<DialogConfirmCloseBinding> {
    /**
     * Default message, shown unless setContent is called before onCreated copies it into the text
     * view.
     */
    private CharSequence content = "确认关闭提示吗？关闭后可从本页面“待加入班级”查看";
    private OnConfirmCloseListener onConfirmCloseListener;
    private BottomSheetBehavior<View> bottomSheetBehavior;

    public ConfirmCloseDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public ConfirmCloseDialog setOnConfirmCloseListener(OnConfirmCloseListener listener) {
        this.onConfirmCloseListener = listener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_confirm_close;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        setupBottomSheetBehavior(view);
        binding.tvContent.setText(content);
        // The listener runs before dismissal; with no listener set, confirm behaves exactly like
        // cancel.
        binding.tvConfirm.setOnClickListener(v -> {
            if (onConfirmCloseListener != null) {
                onConfirmCloseListener.onConfirmClose();
            }
            dismissAllowingStateLoss();
        });
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void setupBottomSheetBehavior(View view) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the parent's layout
        // params hold a BottomSheetBehavior, so the inflated view must be the direct child of the
        // sheet container.
        View parent = (View) view.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(parent);
        
        // 设置为全屏展开状态
        bottomSheetBehavior.setPeekHeight(0);
        // With peek height 0 and the expanded state, the sheet opens at full height with no partly
        // shown stage.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        
        // 启用滑动收起功能
        bottomSheetBehavior.setSkipCollapsed(true);
        // Skipping the collapsed state makes a downward drag go straight from expanded to hidden.
        bottomSheetBehavior.setHideable(true);
        
        // 设置滑动收起监听
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 当状态变为隐藏时，关闭弹窗
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Drag-to-hide closes the dialog like cancel and never calls the confirm
                    // listener.
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Returning true lets the back key close the dialog without notifying the listener.
     */
    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    public interface OnConfirmCloseListener {
        void onConfirmClose();
    }
}
