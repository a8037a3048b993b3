/*
 * Shows a full-screen, non-cancellable confirmation with a message and a confirm button, both set
 * through chained setters and applied in onViewCreated. Each button runs its listener if present
 * and then dismisses.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteMemberBinding;

public class DeleteMemberDialog extends DialogFragment {

    public static DeleteMemberDialog newInstance() {
        return new DeleteMemberDialog();
    }

    private String message;
    private String confirm;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    /**
     * A null or empty message keeps the layout's own text.
     */
    public DeleteMemberDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * An empty name keeps the layout's label; the listener runs before the dialog dismisses.
     */
    public DeleteMemberDialog setPositiveButton(String btnName, View.OnClickListener onClickListener) {
        this.positiveListener = onClickListener;
        this.confirm = btnName;
        return this;
    }

    private AudiomoudleDialogDeleteMemberBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is read in onViewCreated, which runs after this.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.audiomoudle_dialog_delete_member, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    /**
     * 动态设置dialog布局大小
     */
    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only the two buttons can close the dialog; back presses and outside taps are
            // ignored.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            //获取dialog布局属性
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            // Fills the whole screen with a transparent window background, so only the inflated
            // layout is visible.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (window != null) {
                window.setLayout(params.width, params.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(message))
            binding.tvContent.setText(message);
        if (!TextUtils.isEmpty(confirm))
            binding.tvConfirm.setText(confirm);

        // Dismisses whether or not a listener is set.
        binding.tvConfirm.setOnClickListener(view1 -> {
            if (positiveListener != null) {
                positiveListener.onClick(view1);
            }
            dismiss();
        });

        // Closes the same way: the optional listener runs first, then the dialog dismisses.
        binding.btnCancel.setOnClickListener(view1 -> {
            if (negativeListener != null) {
                negativeListener.onClick(view1);
            }
            dismiss();
        });
    }
}
