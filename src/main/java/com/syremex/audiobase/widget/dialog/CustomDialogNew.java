/*
 * Builds a configurable confirmation dialog. Chained setters store the title, message, button
 * labels, listeners and cancel flags in fields, and onViewCreated turns them into view state
 * through setData once the layout is inflated. Each button click cancels the countdown and runs
 * the button's own listener, then asks the optional ViewCreatedListener whether to stay open
 * before dismissing. The positive button can count down a number of seconds, either staying
 * disabled until zero or clicking itself at zero. Window width and cancel flags are applied on
 * every start and configuration change, and show falls back to a state-loss commit when a normal
 * show throws.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.audiobase.R;
import com.syremex.audiobase.core.Environment;
import com.syremex.audiobase.databinding.AudiomoudleDialogCustomAudioBaseNewBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;

public class CustomDialogNew extends DialogFragment {

    public static CustomDialogNew newInstance() {
        return new CustomDialogNew();
    }

    private CharSequence title;
    private CharSequence message;
    private String positive;
    private String negative;
    /**
     * Countdown length in seconds for the positive button; 0 or less shows the plain label with no
     * countdown.
     */
    private int delayed = 0;
    /**
     * When true, the positive button stays clickable during the countdown and is clicked
     * automatically when it ends; when false, it is disabled until the countdown ends.
     */
    private boolean clickAble = false;

    /**
     * Created by downTime only when delayed > 0, and cancelled on either button click and on
     * dismiss so its callbacks stop updating the button.
     */
    private CountDownTimer countDownTimer;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * One third of the screen height, computed in onViewCreated before setData uses it as the
     * height cap for the title and message.
     */
    private int maxHeight;
    /**
     * These flags are read late: the first two in resizeDialogFragment at onStart, the third when
     * a button is clicked. With the defaults, back presses and outside taps do not close the
     * dialog, but button clicks do.
     */
    private boolean dialogCancelable = false;
    private boolean canceledOnTouchOutside = false;
    private boolean canceledOnClickButton = true;

    public CustomDialogNew setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CustomDialogNew setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Leaves clickAble as previously set; only the four-argument overload changes it.
     */
    public CustomDialogNew setPositiveButton(String positive, int delayed, View.OnClickListener positiveClickListener) {
        this.positive = positive;
        this.delayed = delayed;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    public CustomDialogNew setPositiveButton(String positive, int delayed, boolean clickAble, View.OnClickListener positiveClickListener) {
        this.positive = positive;
        this.delayed = delayed;
        this.clickAble = clickAble;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    /**
     * Shorthand with no countdown, since delayed is reset to 0.
     */
    public CustomDialogNew setPositiveButton(String positive, View.OnClickListener positiveClickListener) {
        return setPositiveButton(positive, 0, positiveClickListener);
    }

    public CustomDialogNew setNegativeButton(String negative, View.OnClickListener negativeClickListener) {
        this.negative = negative;
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    public CustomDialogNew setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * 是否点击back或者点击外部dismiss
     */
    public CustomDialogNew setDialogCancelable(boolean dialogCancelable) {
        this.dialogCancelable = dialogCancelable;
        return this;
    }

    public CustomDialogNew setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * When false, neither button dismisses the dialog on its own, so the caller's listeners must
     * do it.
     */
    public CustomDialogNew setCanceledOnClickButton(boolean canceledOnClickButton) {
        this.canceledOnClickButton = canceledOnClickButton;
        return this;
    }

    private AudiomoudleDialogCustomAudioBaseNewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is only assigned here, so setData, fixHeight and the timer callbacks all rely on
        // onCreateView having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_custom_audio_base_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling here stops onTick and onFinish from writing to the button, or auto-clicking
        // it, after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the width after rotation, since portrait and landscape pick different screen
        // measurements.
        resizeDialogFragment();
    }

    /**
     * 动态设置dialog布局大小
     */
    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Flags are pushed to the Dialog here rather than in the setters, so a setter called
            // while the dialog is showing only takes effect on the next start or configuration
            // change.
            dialog.setCancelable(dialogCancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);

                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                // Width is the ScreenUtil screen width in portrait and the ScreenUtil screen
                // height otherwise, minus a 32dp margin. For example, a 1080px portrait width at
                // density 3 gives 1080 - 96 = 984px. Height keeps whatever value the window
                // attributes already hold.
                if (ScreenUtil.isPortrait(getContext())) {
                    params.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 32);
                } else {
                    params.width = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(getContext(), 32);
                }
                window.setLayout(params.width, params.height);
            }
        }
    }


    private boolean ignorePipMode = false;
    /**
     * Skips the picture-in-picture check in onViewCreated, so the dialog is filled and shown even
     * while the activity is in PiP.
     */
    public CustomDialogNew ignorePipMode() {
        ignorePipMode = true;
        return this;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 检查是否处于画中画模式
        if (!ignorePipMode) {
            // isInPictureInPictureMode exists from API 24, so older versions skip the check.
            // Returning after dismissing leaves the views unfilled and the listener uncalled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (getActivity().isInPictureInPictureMode()) {
                    // 在画中画模式下，关闭对话框
                    dismissDialog();
                    return;
                }
            }
        }
        Environment.setGrayApp(view);
        // Must run before setData. For example, a 2400px tall screen gives a cap of 800px for the
        // title and message.
        maxHeight = ScreenUtil.getScreenHeight(getActivity()) / 3;
        setData();
        // Called after setData so the listener can adjust or override views that setData has
        // already filled.
        if (listener != null) {
            listener.onViewCreated(binding);
        }

        //如果textview的高度等于maxHeight,将滚动属性打开(ScrollingMovementMethod)
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                fixHeight();
            }
        };
        // The one-second delay gives layout time to measure the text views before fixHeight
        // compares their heights.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Views hidden by setData measure 0 and are left alone, as is any view shorter than the cap.
     */
    private void fixHeight(){
        if (binding.tvDialogCustomTitle.getMeasuredHeight() == maxHeight) {
            binding.tvDialogCustomTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        if (binding.tvDialogCustomMsg.getMeasuredHeight() == maxHeight) {
            binding.tvDialogCustomMsg.setMovementMethod(ScrollingMovementMethod.getInstance());

        }
    }

    /**
     * Swallows any exception from dismissing, so the button handlers and the PiP check do not
     * crash on a late dismiss.
     */
    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each section is hidden when its value is null or empty. When one button is missing, the
     * other one takes a bottom-rounded background.
     */
    private void setData() {
        if (TextUtils.isEmpty(title)) {
            binding.tvDialogCustomTitle.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomTitle.setVisibility(View.VISIBLE);
            binding.tvDialogCustomTitle.setText(title);
            binding.tvDialogCustomTitle.setMaxHeight(maxHeight);
        }

        if (TextUtils.isEmpty(message)) {
            binding.tvDialogCustomMsg.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomMsg.setVisibility(View.VISIBLE);
            binding.tvDialogCustomMsg.setText(message);
            binding.tvDialogCustomMsg.setMaxHeight(maxHeight);
        }

        if (TextUtils.isEmpty(positive)) {
            binding.tvDialogCustomOk.setVisibility(View.GONE);
            binding.tvDialogCustomCancel.setBackgroundResource(R.drawable.bg_bottom_radius6_white);
        } else {
            binding.tvDialogCustomOk.setVisibility(View.VISIBLE);
            // Debounced so rapid repeated taps fire once. After the button's own listener runs, a
            // ViewCreatedListener returning false, or no listener at all, leads to a dismiss only
            // if canceledOnClickButton is true.
            ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, view -> {
                try {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(view);
                    }
                    if (listener == null) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    } else {
                        if (!listener.onDismiss(binding, true, false)) {
                            if (canceledOnClickButton) {
                                dismissDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            if (delayed > 0) {
                // Runs after the handler is attached, since View.setOnClickListener marks a view
                // clickable and would undo this.
                if (!clickAble) {
                    binding.tvDialogCustomOk.setClickable(false);
                    binding.tvDialogCustomOk.setSelected(true);
                }
                // For example, positive "OK" with delayed 5 shows "OK(5S)" until the first tick.
                binding.tvDialogCustomOk.setText(positive + "(" + delayed + "S)");
                downTime();
            } else {
                binding.tvDialogCustomOk.setText(positive);
                binding.tvDialogCustomOk.setClickable(true);
            }
        }

        if (TextUtils.isEmpty(negative)) {
            binding.tvDialogCustomCancel.setVisibility(View.GONE);
            binding.tvDialogCustomOk.setBackgroundResource(R.drawable.bg_bottom_radius6_red);
        } else {
            binding.tvDialogCustomCancel.setVisibility(View.VISIBLE);
            binding.tvDialogCustomCancel.setText(negative);
            // Not debounced, unlike the positive button; otherwise it follows the same flow,
            // reporting isOk false and isCancel true.
            binding.tvDialogCustomCancel.setOnClickListener(view -> {
                try {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(view);
                    }
                    if (listener == null) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    } else {
                        if (!listener.onDismiss(binding, false, true)) {
                            if (canceledOnClickButton) {
                                dismissDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void downTime() {
        // Total length is delayed * 1000 ms, ticking every second; for example, delayed 3 gives
        // 3000 ms.
        countDownTimer = new CountDownTimer(delayed * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms remaining shows "2S".
                binding.tvDialogCustomOk.setText(positive + "(" + millisUntilFinished / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                // With clickAble, the countdown ends by running the positive click flow, so the
                // dialog may dismiss itself.
                if (clickAble) {
                    binding.tvDialogCustomOk.performClick();
                } else {
                    binding.tvDialogCustomOk.setClickable(true);
                    binding.tvDialogCustomOk.setSelected(false);
                    binding.tvDialogCustomOk.setText(positive);
                }
            }
        }.start();
    }


    /**
     * 回调
     * 如果不想关闭，onDismiss要返回ture,否则会dismiss
     */
    public interface ViewCreatedListener {
        /**
         * Called once from onViewCreated, after setData, with the filled binding.
         */
        void onViewCreated(AudiomoudleDialogCustomAudioBaseNewBinding binding);

        /**
         * isOk is true for the positive button and isCancel for the negative one. It runs after
         * the timer is cancelled and the button's own listener has run.
         */
        boolean onDismiss(AudiomoudleDialogCustomAudioBaseNewBinding binding, boolean isOk, boolean isCancel);
    }

    private ViewCreatedListener listener;

    public CustomDialogNew setListener(ViewCreatedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 检查FragmentManager中是否含有tag对应dialog
     */
    public static boolean hasDialog(@Nullable FragmentManager fragmentManager, String tag){
        // Any fragment under the tag counts, not only dialogs; a null manager or tag gives false.
        boolean has = false;
        if (fragmentManager != null && tag != null){
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            has = fragment != null;
        }
        return has;
    }

    /**
     * Does nothing for a null manager or tag, or when the tagged fragment is not a DialogFragment.
     * It dismisses without a state check, so it also works after the host's state is saved.
     */
    public static void dismissDialogByTag(@Nullable FragmentManager fragmentManager, String tag){
        if (fragmentManager != null && tag != null){
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment instanceof DialogFragment){
                DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
       // DialogFragment.show commits normally, which throws IllegalStateException once the host's
       // state is saved. The fallback adds the same fragment under the same tag with
       // commitAllowingStateLoss.
       try {
           super.show(manager, tag);
       }catch (IllegalStateException ignore){
           FragmentTransaction beginTransaction = manager.beginTransaction();
           beginTransaction.add(this, tag);
           beginTransaction.commitAllowingStateLoss();
       }
    }
}
