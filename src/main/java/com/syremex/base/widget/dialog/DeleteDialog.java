/*
 * Shows a full-screen two-button confirmation dialog that neither the back key nor an outside
 * touch can cancel. The setters store button texts and listeners, which setData copies to the
 * views once the view exists. A text replaces the layout's default label only when it is
 * non-empty. Either tap runs its listener, if there is one, and then dismisses the dialog.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogDeleteBinding;
import com.syremex.base.utils.StringUtils;

/**
 * 二次确认
 */
public class DeleteDialog extends DialogFragment {

    private DialogDeleteBinding binding;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;
    private String positive, negative;

    public static DeleteDialog newInstance() {
        return new DeleteDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With back and outside touches disabled, only the two buttons close this dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Both dimensions fill the screen, and the transparent background leaves only the
            // layout's own drawing visible.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (window != null) {
                window.setLayout(params.width, params.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
    }

    public DeleteDialog setPositiveButton(String positive, View.OnClickListener positiveClickListener) {
        this.positive = positive;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    public DeleteDialog setNegativeButton(String negative, View.OnClickListener negativeClickListener) {
        this.negative = negative;
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    private void setData() {
        // An empty or null text keeps the label from the layout.
        if (!StringUtils.isEmpty(positive)) {
            binding.tvDelete.setText(positive);
        }
        // The listener is attached even when no positive listener was given, so a tap still closes
        // the dialog.
        binding.tvDelete.setOnClickListener(view -> {
            if (null != positiveClickListener) {
                positiveClickListener.onClick(view);
            }
            // Uses dismiss() after the listener returns, so the listener runs while the dialog is
            // still attached.
            dismiss();
        });
        if (!StringUtils.isEmpty(negative)) {
            binding.tvCancel.setText(negative);
        }
        binding.tvCancel.setOnClickListener(view -> {
            if (null != negativeClickListener) {
                negativeClickListener.onClick(view);
            }
            dismiss();
        });
    }
}
