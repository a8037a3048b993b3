/*
 * Shows a full-screen confirmation dialog with a message and two buttons, which neither the back
 * key nor an outside touch can cancel. Only the message and the confirm button can be configured.
 * Non-empty values replace the layout's text in onViewCreated. Either button runs its listener, if
 * it is non-null, and then dismisses the dialog.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogDeleteMemberBinding;

public class DeleteMemberDialog extends DialogFragment {

    private DialogDeleteMemberBinding binding;

    private String message;
    private String confirm;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public static DeleteMemberDialog newInstance() {
        return new DeleteMemberDialog();
    }

    public DeleteMemberDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public DeleteMemberDialog setPositiveButton(String btnName, View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        this.confirm = btnName;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_member, container, false);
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
            // Back and outside touches are disabled, so the buttons are the only way to close this
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // The window fills the screen in both dimensions, with a transparent background behind
            // the layout.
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
        // An empty or null message or button name keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            binding.tvContent.setText(message);
        }
        if (!TextUtils.isEmpty(confirm)) {
            binding.tvConfirm.setText(confirm);
        }
        binding.tvConfirm.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            // The dialog closes after the confirm listener returns, whether or not a listener was
            // set.
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
            // The cancel button always closes the dialog, running negativeListener first only when
            // it is non-null.
            dismiss();
        });
    }
}
