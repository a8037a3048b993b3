/*
 * Dialog for typing a video discussion message and handing it to an InputListener. resetDialog
 * sizes and places the window; it runs when the base class asks for a resize and again on every
 * configuration change. onCreated wires the close and send buttons, caps the input at 500
 * characters and opens the keyboard after a short delay. dismiss always hides the keyboard first.
 */
package com.syremex.base.alivideo.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogVideoImInputBinding;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

/***
 * 视频讨论输入框
 */
public class FrgInput extends BaseDialogFragment<DialogVideoImInputBinding> {

    private InputListener inputListener;

    public interface InputListener {
        /**
         * Returning true means the message was accepted, so the dialog clears the text and closes.
         * Returning false leaves both the text and the dialog as they are.
         */
        boolean send(String content);

        void onCancel();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_video_im_input;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    private void resetDialog() {
        Dialog dialog = getDialog();
        // When there is no dialog or no window, the sizing is skipped.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // In portrait, the dialog spans the full width at the bottom. Otherwise its width is the
        // value getScreenHeight returns, and it is anchored at the bottom right.
        if (ScreenUtils.isPortrait()) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
        } else {
            layoutParams.width = ScreenUtil.getScreenHeight(getContext());
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        window.setLayout(layoutParams.width, layoutParams.height);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        binding.ivCloseEdit.setOnClickListener(v -> dismiss());
        binding.tvSend.setOnClickListener(v -> {
            String content = binding.edDiscuss.getText().toString();
            // With no listener set, tapping send does nothing.
            if (inputListener != null && inputListener.send(content)) {
                binding.edDiscuss.setText("");
                dismiss();
            }
        });
        PhoneNumberTools.lengthFilter(context, binding.edDiscuss, 500, null);
        // The 200ms delay lets the dialog window appear before focus is requested and the soft
        // keyboard is shown.
        binding.edDiscuss.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.edDiscuss.requestFocus();
                ScreenUtil.showSoftInputFromWindow(getActivity(), binding.edDiscuss);
            }
        }, 200);
    }

    @Override
    public void dismiss() {
        ScreenUtil.hideSoftInput(binding.edDiscuss, context);
        super.dismiss();
    }

    /**
     * Only a cancel, by back press or a touch outside, reaches the listener's onCancel. The close
     * icon and a successful send call dismiss, which does not trigger it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (inputListener != null) {
            inputListener.onCancel();
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FrgInput setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
        return this;
    }
}
