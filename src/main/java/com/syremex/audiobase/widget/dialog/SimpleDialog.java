/*
 * A plain alert dialog with an optional title, message, OK button and cancel button, built through
 * chained setters after the constructor inflates the layout. Each button runs its listener and
 * then goes through handleDismiss, where canceledOnClickButton and an optional ViewCreatedListener
 * decide whether the dialog closes. show first lets that listener change the bound views. After
 * layout it checks whether the title or message reached the height cap of a third of the screen,
 * and makes that text scroll if so.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogSimpleBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;

/**
 * 简易版弹框
 */

public class SimpleDialog extends Dialog {

    private AudiomoudleDialogSimpleBinding binding;
    /**
     * Height cap for the title and message text, a third of the screen height: 640px on a screen
     * 1920px tall.
     */
    private int maxHeight;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * When false, neither button closes the dialog by itself, and closing is left to the caller.
     */
    private boolean canceledOnClickButton = true;
    private SimpleDialog.ViewCreatedListener listener;

    public SimpleDialog(Context context) {
        super(context);
        init(context);
    }

    public SimpleDialog(Context context, int material_theme_dialog) {
        super(context, material_theme_dialog);
        init(context);
    }

    public static SimpleDialog create(Context context) {
        return new SimpleDialog(context);
    }

    /**
     * Runs in both constructors before any setter, since every setter writes to the binding made
     * here. requestWindowFeature must come before setContentView, or Android throws.
     */
    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.audiomoudle_dialog_simple, null, false);
        setContentView(binding.getRoot());

        int spaceHeight = ScreenUtil.getScreenHeight(context);
        maxHeight = spaceHeight / 3;

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is the screen size less 32dp of margin: the screen width in portrait,
            // otherwise the screen height. The height wraps the content.
            if (ScreenUtil.isPortrait(context)) {
                layoutParams.width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 32);
            } else {
                layoutParams.width = ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(context, 32);
            }
            window.setLayout(layoutParams.width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // The base listener is set once and forwards to whatever dismissListener holds when the
        // dialog closes, so setDismissListener may be called at any time. Calling the inherited
        // setOnDismissListener directly would replace this forwarder.
        super.setOnDismissListener((dialogInterface) -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(dialogInterface);
            }
        });

    }

    /**
     * Null or empty text hides the title. Other text shows it, capped at maxHeight.
     */
    public SimpleDialog setTitleText(CharSequence title){
        if (TextUtils.isEmpty(title)) {
            binding.tvDialogCustomTitle.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomTitle.setVisibility(View.VISIBLE);
            binding.tvDialogCustomTitle.setText(title);
            binding.tvDialogCustomTitle.setMaxHeight(maxHeight);
        }
        return this;
    }

    public SimpleDialog setMessageText(CharSequence message){
        if (TextUtils.isEmpty(message)) {
            binding.tvDialogCustomMsg.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomMsg.setVisibility(View.VISIBLE);
            binding.tvDialogCustomMsg.setText(message);
            binding.tvDialogCustomMsg.setMaxHeight(maxHeight);
        }
        return this;
    }

    /**
     * Empty text hides the OK view and gives the cancel view another background, since it is then
     * the only button. The tap is debounced, so a quick double tap runs the listener once. The
     * listener runs before handleDismiss, so it still sees the dialog open.
     */
    public SimpleDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveClickListener = listener;
        if (TextUtils.isEmpty(text)) {
            binding.tvDialogCustomOk.setVisibility(View.GONE);
            binding.tvDialogCustomCancel.setBackgroundResource(R.drawable.bg_bottom_radius6_white);
        } else {
            binding.tvDialogCustomOk.setVisibility(View.VISIBLE);
            binding.tvDialogCustomOk.setText(text);
            binding.tvDialogCustomOk.setClickable(true);
            ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, view -> {
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(view);
                }
                handleDismiss(true, false);
            });
        }
        return this;
    }

    /**
     * Works like setPositiveButton, but for the cancel view, and its tap is not debounced.
     */
    public SimpleDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeClickListener = listener;
        if (TextUtils.isEmpty(text)) {
            binding.tvDialogCustomCancel.setVisibility(View.GONE);
            binding.tvDialogCustomOk.setBackgroundResource(R.drawable.bg_bottom_radius6_red);
        } else {
            binding.tvDialogCustomCancel.setVisibility(View.VISIBLE);
            binding.tvDialogCustomCancel.setText(text);
            binding.tvDialogCustomCancel.setOnClickListener(view -> {
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(view);
                }
                handleDismiss(false, true);
            });
        }
        return this;
    }

    public SimpleDialog setDismissListener(DialogInterface.OnDismissListener l) {
        dismissListener = l;
        return this;
    }

    public SimpleDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public SimpleDialog setCanceledOnTouchOutsideEx(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public SimpleDialog setCanceledOnClickButton(boolean canceledOnClickButton) {
        this.canceledOnClickButton = canceledOnClickButton;
        return this;
    }

    public SimpleDialog setListener(SimpleDialog.ViewCreatedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * With no ViewCreatedListener, canceledOnClickButton alone decides whether the dialog closes.
     * With one, its onDismiss returning true keeps the dialog open whatever the flag says, while
     * returning false falls back to the flag. For example, a listener that returns true on a
     * positive tap with empty input keeps the dialog up.
     */
    private void handleDismiss(boolean isClickPositive, boolean isClickNegative) {
        if (listener == null) {
            if (canceledOnClickButton) {
                dismiss();
            }
        } else {
            if (!listener.onDismiss(binding, isClickPositive, isClickNegative)) {
                if (canceledOnClickButton) {
                    dismiss();
                }
            }
        }
    }

    /**
     * The listener's onViewCreated runs on every show, not only the first.
     */
    @Override
    public void show() {
        if (listener != null) {
            listener.onViewCreated(binding);
        }
        fixHeight();
        super.show();
    }

    /**
     * post delays each check until the view has been laid out and its measured height is known. A
     * text view capped at maxHeight measures exactly maxHeight when its text is too long, hence
     * the >= test, and only then is scrolling turned on.
     */
    private void fixHeight() {
        binding.tvDialogCustomTitle.post(() -> {
            int height = binding.tvDialogCustomTitle.getMeasuredHeight();
            if (height >= maxHeight) {
                binding.tvDialogCustomTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        });
        binding.tvDialogCustomMsg.post(() -> {
            int height = binding.tvDialogCustomMsg.getMeasuredHeight();
            if (height >= maxHeight) {
                binding.tvDialogCustomMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        });
    }

    /**
     * Lets a caller reach into the bound views before the dialog shows and veto a button's close.
     * onDismiss is told which button was tapped.
     */
    public interface ViewCreatedListener {

        void onViewCreated(AudiomoudleDialogSimpleBinding rootView);

        boolean onDismiss(AudiomoudleDialogSimpleBinding rootView, boolean isClickPositive, boolean isClickNegative);
    }

}
