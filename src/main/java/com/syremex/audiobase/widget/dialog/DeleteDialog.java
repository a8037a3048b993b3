/*
 * Shows a full-screen, non-cancellable two-button dialog. Labels and click listeners are set by
 * chained setters before showing and bound in onViewCreated. Both buttons run their optional
 * listener and then always dismiss, while back presses and outside taps do nothing.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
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
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteBinding;
import com.syremex.base.utils.StringUtils;

public class DeleteDialog extends DialogFragment {

    public static DeleteDialog newInstance() {
        return new DeleteDialog();
    }

    private String positive;

    private String negative;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;

    /**
     * Assigned in onCreateView; setData depends on it, so setData only runs from onViewCreated.
     */
    private AudiomoudleDialogDeleteBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_delete, container, false);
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
            // Back presses and outside taps never close this dialog; only the two buttons do.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            //获取dialog布局属性
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            // MATCH_PARENT in both directions plus a transparent window background make the window
            // cover the whole screen, so only the inflated layout is visible.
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

        // An empty or null label keeps the text from the layout.
        if (!StringUtils.isEmpty(positive)) {
            binding.tvDelete.setText(positive);
        }

        // Dismisses after the listener, whether or not one is set.
        binding.tvDelete.setOnClickListener(view -> {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(view);
                    }
                    dismiss();
                }
        );

        if (!StringUtils.isEmpty(negative)) {
            binding.tvCancel.setText(negative);
        }

        // Same flow as the delete button, using the negative label and listener.
        binding.tvCancel.setOnClickListener(view -> {
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(view);
                    }
                    dismiss();
                }
        );
    }
}
