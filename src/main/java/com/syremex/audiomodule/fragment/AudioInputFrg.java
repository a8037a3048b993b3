/*
 * Bottom-anchored dialog for typing a comment. It saves the text as a draft in SharedPreUtil on
 * every change and restores it when created. On send it posts the text as a MessageEvent with code
 * 3324, clears the field and dismisses. A layout listener on the activity's decor view tracks the
 * keyboard height, which the collapse button uses to size a full-height editor; the listener is
 * removed in onDestroyView. On dismiss, the current text is passed to OnInputDismissListener.
 */
package com.syremex.audiomodule.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.AudiomoudleLayoutAudioDiscussInputBinding;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

/**
 * 新版输入框
 */
public class AudioInputFrg extends BaseDialogFragment<AudiomoudleLayoutAudioDiscussInputBinding> {

    private OnInputDismissListener onInputDismissListener;
    /**
     * True while the editor fills the space above the keyboard; initInputHeight skips its 100 dp
     * cap in that state.
     */
    private boolean isExpand = false;
    /**
     * Stays -1 until a layout pass measures a keyboard taller than 100 px, and becomes 0 once a
     * later pass finds it hidden.
     */
    private int lastKeyboardHeight = -1;
    /**
     * The same key AudioDiscussFragment reads to prefill its input bar.
     */
    private String draftKey = null;
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    public void setOnInputDismissListener(OnInputDismissListener onInputDismissListener) {
        this.onInputDismissListener = onInputDismissListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_layout_audio_discuss_input;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        // The dialog or its window can be missing, in which case sizing is skipped.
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
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        draftKey = "commentInputStr_";

        //初始化展开/收起按钮
        binding.ivUnexpend.setVisibility(View.GONE);
        binding.ivExpand.setVisibility(View.GONE);

        // Tapping the root area hides the keyboard before dismissing the dialog.
        binding.rlRoot.setOnClickListener(view1 -> {
            ScreenUtil.hideSoftInput(binding.etInput, getActivity());
            dismiss();
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs when the draft is restored and when the field is cleared after
                // sending, so a send leaves an empty draft stored.
                initInputHeight();
                SharedPreUtil.putString(draftKey, s.toString());
                if (s.length() > 0) {
                    binding.ivSend.setImageResource(R.drawable.ic_audio_send_msg);
                } else {
                    binding.ivSend.setImageResource(R.drawable.ic_audio_send_msg_empty);
                }
            }
        });


        //长按时添加震动反馈
        binding.etInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DeviceUtil.performClickVibrate();
                // Returning false lets the default long-press handling, such as text selection,
                // continue after the vibration.
                return false;
            }
        });

        binding.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read in sendComment before the field is cleared; reversing these
                // steps would post an empty comment.
                sendComment();
                binding.etInput.setText("");
                dismiss();
            }
        });
        ((View) binding.ivSend.getParent()).setOnClickListener(v -> { if (binding.ivSend.isEnabled()) binding.ivSend.performClick(); });
        //初始化输入框内容
        binding.etInput.setText(SharedPreUtil.getString(draftKey, ""));

        // Returns to the compact layout with a 100 dp editor and a visible send row.
        binding.ivExpand.setOnClickListener(v -> {
            binding.ivExpand.setVisibility(View.GONE);
            binding.ivUnexpend.setVisibility(View.VISIBLE);
            binding.etInput.setHeight(ScreenUtil.dip2px(getActivity(), 100));
            isExpand = false;
            binding.etInput.setBackground(getResources().getDrawable(R.drawable.bg_edit_discuss));
            ((View) binding.ivSend.getParent()).setVisibility(View.VISIBLE);
        });

        getKeyboardHeight(getActivity());

        binding.ivUnexpend.setOnClickListener(v -> {
            binding.ivExpand.setVisibility(View.VISIBLE);
            binding.ivUnexpend.setVisibility(View.GONE);
            binding.etInput.setBackground(getResources().getDrawable(R.color.white));
            // Example: with a screen height of 2000 px, an 800 px keyboard and 55 dp equal to 165
            // px, the editor becomes 1035 px. If no keyboard has been measured yet (-1), one pixel
            // is added instead.
            binding.etInput.setHeight(ScreenUtil.getScreenHeight(getActivity()) - lastKeyboardHeight - ScreenUtil.dip2px(getActivity(), 45 + 10));
            ((View) binding.ivSend.getParent()).setVisibility(View.GONE);
            isExpand = true;
        });
    }

    /**
     * Keyboard height is the decor view height minus the bottom of the visible frame, and values
     * over 100 px count as an open keyboard. Example: a height of 2000 with a bottom of 1200
     * stores 800, and a later bottom of 1990 gives 10, which resets the value to 0.
     */
    public void getKeyboardHeight(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        keyboardDecorView = decorView;
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getHeight();
                int keyboardHeight = screenHeight - rect.bottom;
                if (keyboardHeight > 100 && keyboardHeight != lastKeyboardHeight) {
                    lastKeyboardHeight = keyboardHeight;
                } else if (keyboardHeight <= 100 && lastKeyboardHeight > 0) {
                    lastKeyboardHeight = 0;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // The activity's decor view outlives this dialog's view. Without removal, the listener
        // would keep running and holding this fragment.
        if (keyboardDecorView != null && keyboardLayoutListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardDecorView = null;
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and the keyboard request are delayed by 200 ms rather than done directly in
        // onResume.
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etInput.requestFocus();
                ScreenUtil.showSoftInputFromWindow(getActivity(), binding.etInput);
                LogUtils.d("AudioInputFrg", "showSoftInputFromWindow");
            }
        }, 200);
    }

    private void initInputHeight() {
        // Posting defers the check until after layout, so getHeight reflects the edited text. Text
        // taller than 100 dp is capped and the collapse icon is shown, unless the editor is
        // expanded.
        binding.etInput.post(new Runnable() {
            @Override
            public void run() {
                if (binding.etInput.getHeight() >= ScreenUtil.dip2px(getActivity(), 100) && !isExpand) {
                    binding.ivUnexpend.setVisibility(View.VISIBLE);
                    binding.etInput.setHeight(ScreenUtil.dip2px(getActivity(), 100));
                } else {
                    binding.ivUnexpend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // Both views are disabled before posting, so further edits and send taps have no effect.
        binding.etInput.setEnabled(false);
        binding.ivSend.setEnabled(false);
        String content = binding.etInput.getText().toString();
        // AudioDiscussFragment.onMessageEvent matches code 3324 and sends the text.
        EventBusUtils.post(new MessageEvent<>(content, 3324));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // binding may already be gone when the dialog is dismissed, so the callback is skipped in
        // that case.
        if (onInputDismissListener != null && binding != null && binding.etInput != null) {
            onInputDismissListener.onInputDismiss(binding.etInput.getText().toString());
        }
    }

    public interface OnInputDismissListener {
        void onInputDismiss(String text);
    }
}
