/*
 * Shows a confirm dialog configured by chained setters that only store texts, countdown, flags and
 * listeners in fields, which onViewCreated later reads through setData to fill the inflated
 * binding. onStart and configuration changes reapply the cancel flags and the width. A one-second
 * delayed message then turns on scrolling for title or message views that hit their height cap. An
 * optional countdown on the OK button runs a CountDownTimer that is cancelled by either button
 * handler or by dismiss. Button clicks consult ViewCreatedListener.onDismiss, and the dialog
 * closes when that returns false (or no listener exists) and canceledOnClickButton is set.
 */
package com.renrerix.ui.dialog;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renrerix.ui.R;
import com.renrerix.ui.core.RzyComponentsModuleHelper;
import com.renrerix.ui.databinding.RzyDefDialogBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.RoundViewUtil;
import com.renrerix.ui.utils.ScreenUtil;

/**
 * 用户定义的Dialog界面
 * rzy_def_dialog.xml
 */


public class RzyDefDialog extends DialogFragment {
    private CharSequence title, message; // 标题 / 内容

    private String positive; // 确定按钮
    private String negative; // 取消按钮
    private RzyDefDialogBinding binding; // 绑定的View
    /**
     * Countdown length in seconds; only values above 0 start the timer, so 0 or a negative value
     * shows the plain button text.
     */
    private int delayed = 0; // 倒计时(单位秒)
    /**
     * When false the OK button is disabled and marked selected during the countdown; when true it
     * stays clickable and onFinish calls performClick, running the same handler as a tap.
     */
    private boolean clickAble = false; // 倒计时期间确定按钮是否可点击, 为true时倒计时结束自动点击
    /**
     * Created only by downTime, so it stays null when no countdown was requested; every close path
     * null-checks it before cancelling.
     */
    private CountDownTimer countDownTimer; // 倒计时定时器

    private View.OnClickListener positiveClickListener; // 确定按钮点击监听
    private View.OnClickListener negativeClickListener; // 取消按钮点击监听
    private ViewCreatedListener listener;// DialogView监听
    private DialogInterface.OnDismissListener dismissListener; // 取消监听

    /**
     * Assigned in onViewCreated as a third of the screen height before setData uses it; fixHeight
     * compares measured heights against the same value.
     */
    private int maxHeight; // 画面最大高度限制

    /**
     * Both cancel flags reach the Dialog only in resizeDialogFragment, so changes after onStart
     * apply at the next start or configuration change.
     */
    private boolean dialogCancelable = false;// 是否可按返回键取消
    private boolean canceledOnTouchOutside = false; // 是否可点击周围取消
    /**
     * Checked in both button handlers; when false a click runs the listeners but leaves the dialog
     * open.
     */
    private boolean canceledOnClickButton = true; // 点击按钮是否取消Dialog


    /**
     * When false, onViewCreated closes the dialog at once if the host activity is in
     * picture-in-picture mode on API 24 and later.
     */
    private boolean ignorePipMode = false; // 忽略pip模式


    public static RzyDefDialog newInstance() {
        return new RzyDefDialog();
    }

    /**
     * 设置对话框标题
     *
     * @param title title
     * @return RzyDefDialog
     */
    public RzyDefDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * 设置对话框内容
     *
     * @param message message
     * @return RzyDefDialog
     */

    public RzyDefDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * 设置确定按钮
     *
     * @param positive            确定按钮文字, 为空时隐藏确定按钮
     * @param delayed             确定按钮倒计时(单位秒, 大于0时显示倒计时), 默认倒计时期间点击按钮无效, 可配合 setPositiveButton重载设置
     * @param positiveClickListener 点击positive按钮监听
     * @return RzyDefDialog
     */
    public RzyDefDialog setPositiveButton(String positive, int delayed, View.OnClickListener positiveClickListener) {
        // Leaves clickAble at its current value, which is false unless the four-argument overload
        // set it earlier.
        this.positive = positive;
        this.delayed = delayed;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    /**
     * 设置确定按钮
     *
     * @param positive            确定按钮文字, 为空时隐藏确定按钮
     * @param delayed             确定按钮倒计时(单位秒, 大于0时显示倒计时)
     * @param clickAble           倒计时期间按钮是否可点击, 为true时倒计时结束自动点击
     * @param positiveClickListener 点击positive按钮监听
     * @return RzyDefDialog
     */
    public RzyDefDialog setPositiveButton(String positive, int delayed, boolean clickAble, View.OnClickListener positiveClickListener) {
        this.positive = positive;
        this.delayed = delayed;
        this.clickAble = clickAble;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    /**
     * 设置确定按钮
     *
     * @param listener 点击positive按钮监听
     * @return RzyDefDialog
     */
    public RzyDefDialog setPositiveButton(String positive, View.OnClickListener listener) {
        // Passes delayed 0, so any countdown from an earlier call is overwritten and none is
        // shown.
        return setPositiveButton(positive, 0, listener);
    }

    /**
     * 设置取消按钮
     *
     * @param listener 点击negative按钮监听
     * @return RzyDefDialog
     */
    public RzyDefDialog setNegativeButton(String negative, View.OnClickListener listener) {
        // An empty or null text hides the cancel button in setData and gives the OK button the
        // full-width rounded bottom.
        this.negative = negative;
        this.negativeClickListener = listener;
        return this;
    }


    /**
     * 取消显示内容监听
     *
     * @param listener OnDismissListener
     * @return RzyDefDialog
     */
    public RzyDefDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }


    /**
     * 设置点击返回是否可以取消Dialog
     *
     * @param cancel Boolean
     * @return RzyDefDialog
     */
    public RzyDefDialog setDialogCancelable(boolean cancel) {
        this.dialogCancelable = cancel;
        return this;
    }

    /**
     * 设置点击周围是否可以取消Dialog
     *
     * @param cancel Boolean
     * @return RzyDefDialog
     */
    public RzyDefDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    /**
     * 设置点击按钮是否取消Dialog
     *
     * @param cancel Boolean
     * @return RzyDefDialog
     */
    public RzyDefDialog setCanceledOnClickButton(boolean cancel) {
        this.canceledOnClickButton = cancel;
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because setData, fixHeight, the timer and both click handlers write to
        // its views after this returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.rzy_def_dialog, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancelled first so onTick or onFinish cannot update the views or auto-click after the
        // dialog has closed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDismiss(dialog);
        // Runs after the fragment's own dismiss handling, on every close path, including button
        // clicks, back press and dismissDialogByTag.
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs here and again in onConfigurationChanged so the width follows rotation.
        resizeDialogFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        // No Dialog exists when the fragment is not shown as a dialog, so nothing is configured
        // then.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(dialogCancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Width is a screen dimension minus 64dp from dip2px: screen width in portrait, screen
        // height otherwise; e.g. if dip2px gives 192 px, a 1080 px wide portrait screen yields 888
        // px.
        boolean isPortrait = ScreenUtil.isPortrait(getContext());
        if (isPortrait) {
            params.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 64);
        } else {
            params.width = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(getContext(), 64);
        }
        // Height keeps whatever the window attributes already hold; only the width is changed.
        window.setLayout(params.width, params.height);
    }

    /**
     * 忽略画中画模式
     */
    public RzyDefDialog ignorePipMode() {
        this.ignorePipMode = true;
        return this;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Returning here skips setData and the delayed height check, so the views are never filled
        // when closed this way.
        if (!ignorePipMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInPictureInPictureMode()) {
            // 画中画模式下, 关闭对话框
            dismissDialog();
            return;
        }
        RzyComponentsModuleHelper.setGrayApp(v);
        // 文字最大高度
        maxHeight = ScreenUtil.getScreenHeight(getActivity()) / 3;
        // Must follow the maxHeight assignment, because setData passes that value to setMaxHeight
        // on the title and message views.
        setData();
        // The listener sees the binding after the defaults are applied, so it can override texts,
        // visibility or click handlers that setData set.
        if (listener != null) {
            listener.onViewCreated(binding);
        }

        //延时FixHeight
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Runs one second later on the main looper, after layout has produced measured
                // heights for the text views.
                fixHeight();
            }
        }.sendEmptyMessageDelayed(1, 1000);

    }
    // 调节加载后文字高度

    private void fixHeight() {
        // setMaxHeight clamps an overflowing text view to exactly maxHeight, so equality marks
        // text that did not fit; e.g. a 2400 px screen gives an 800 px cap and only a view
        // measured at 800 becomes scrollable.
        if (binding.tvDialogCustomTitle.getMeasuredHeight() == maxHeight) {
            binding.tvDialogCustomTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        if (binding.tvDialogCustomMsg.getMeasuredHeight() == maxHeight) {
            binding.tvDialogCustomMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

    }

    /**
     * 关闭Dialog
     */
    private void dismissDialog() {
        // The state-loss variant lets closing work even after the host saved its state; any
        // exception is printed and swallowed.
        try {
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        // 标题
        if (TextUtils.isEmpty(title)) {
            binding.tvDialogCustomTitle.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomTitle.setVisibility(View.VISIBLE);
            binding.tvDialogCustomTitle.setText(title);
            binding.tvDialogCustomTitle.setMaxHeight(maxHeight);//设置最大高度
        }
        // 内容
        if (TextUtils.isEmpty(message)) {
            binding.tvDialogCustomMsg.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomMsg.setVisibility(View.VISIBLE);
            binding.tvDialogCustomMsg.setText(message);
            binding.tvDialogCustomMsg.setMaxHeight(maxHeight);//设置最大高度
        }
        // 确定按钮
        if (TextUtils.isEmpty(positive)) {
            // Without an OK button the cancel button gets a white background and rounded bottom
            // corners of radius 6.
            binding.tvDialogCustomOk.setVisibility(View.GONE);
            binding.tvDialogCustomCancel.setBackgroundResource(R.color.white);
            RoundViewUtil.setRound(binding.tvDialogCustomCancel, 6, RoundViewUtil.RoundPosition.bottom);
        } else {
            binding.tvDialogCustomOk.setVisibility(View.VISIBLE);
            // Debounced so rapid repeat taps produce one call; this is also the handler
            // performClick triggers when the countdown ends with clickAble true.
            ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, view -> {
                try {
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                    }
                    if (null != positiveClickListener) {
                        positiveClickListener.onClick(view);
                    }
                    // Without a listener the dialog closes if canceledOnClickButton is set; with
                    // one it closes only when onDismiss returns false and that flag is set, so
                    // returning true keeps it open.
                    if (null == listener) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    } else if (!listener.onDismiss(binding, true, false)) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // E.g. positive "OK" and delayed 5 shows "OK(5S)" immediately, before the first tick
            // replaces it.
            if (delayed > 0) {
                if (!clickAble) {
                    // Disabled and marked selected until onFinish restores both states.
                    binding.tvDialogCustomOk.setClickable(false);
                    binding.tvDialogCustomOk.setSelected(true);
                }
                binding.tvDialogCustomOk.setText(positive + "(" + delayed + "S)");
                // 倒计时, 此时Dialog点击positive不会结束, 可以根据clickAble判断是否可以点击positive按钮
                downTime();
            } else {
                binding.tvDialogCustomOk.setText(positive);
                // Re-enabled explicitly so the no-countdown case is clickable whatever the layout
                // default is.
                binding.tvDialogCustomOk.setClickable(true);
            }
        }
        // 取消按钮
        if (TextUtils.isEmpty(negative)) {
            binding.tvDialogCustomCancel.setVisibility(View.GONE);
            // Without a cancel button the OK button takes the brand-red background and rounded
            // bottom corners; if both texts are empty, both buttons are hidden.
            binding.tvDialogCustomOk.setBackgroundResource(R.color.RZY_BrandRed);
            RoundViewUtil.setRound(binding.tvDialogCustomOk, 6, RoundViewUtil.RoundPosition.bottom);
        } else {
            binding.tvDialogCustomCancel.setVisibility(View.VISIBLE);
            binding.tvDialogCustomCancel.setText(negative);
            // Not debounced; uses the same close rule as the OK button but reports isConfirm false
            // and isNegative true.
            binding.tvDialogCustomCancel.setOnClickListener(view ->{
                try {
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                    }
                    if (null != negativeClickListener) {
                        negativeClickListener.onClick(view);
                    }
                    if (null == listener) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    } else if (!listener.onDismiss(binding, false, true)) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 倒计时初始化
     */
    private void downTime() {
        // Ticks every 1000 ms across delayed seconds; millisUntilFinished / 1000 floors the
        // remaining time, e.g. 4990 ms shows as 4S.
        countDownTimer = new CountDownTimer(delayed * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvDialogCustomOk.setText(positive + "(" + millisUntilFinished / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                // With clickAble true the countdown ends by running the OK handler, which closes
                // under the usual rule; otherwise the button is re-enabled and its plain text
                // restored.
                if (clickAble) {
                    binding.tvDialogCustomOk.performClick();
                } else {
                    binding.tvDialogCustomOk.setClickable(true);
                    binding.tvDialogCustomOk.setSelected(false);
                    binding.tvDialogCustomOk.setText(positive);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Dialog显示监听
     */
    public RzyDefDialog setListener(ViewCreatedListener listener) {
        // Must be set before onViewCreated to receive the view callback; its onDismiss is
        // consulted on each button click.
        this.listener = listener;
        return this;
    }

    /**
     * 根据TAG判断Dialog是否显示
     *
     * @param tag          Dialog的TAG
     * @param fragmentManager FragmentManager
     * @return 是否显示
     */
    public static boolean hasDialog(FragmentManager fragmentManager, String tag) {
        // Matches any fragment with that tag in this manager, not only dialogs; a null manager or
        // tag gives false.
        if (fragmentManager != null && tag != null) {
            return fragmentManager.findFragmentByTag(tag) != null;
        }
        return false;
    }

    /**
     * 根据TAG关闭指定Dialog
     *
     * @param tag          Dialog的TAG
     * @param fragmentManager FragmentManager
     */
    public static void dismissDialogByTag(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null && tag != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // Fragments with the tag that are not DialogFragments are left alone.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A normal commit throws IllegalStateException once the manager has saved state; the
            // fallback adds the fragment with a commit that allows state loss.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Lets callers adjust the binding after defaults are applied and veto button-triggered
     * closing; onDismiss here is not called for back press or outside touches.
     */
    public interface ViewCreatedListener {
        /**
         * Dialog显示时调用
         *
         * @param binding       默认binding
         */
        void onViewCreated(RzyDefDialogBinding binding);

        /**
         * Dialog将要关闭时调用
         *
         * @param binding       默认binding
         * @param isConfirm     是否点击Ok按钮
         * @param isNegative    是否点击取消按钮
         * @return 如果接口所在的Dialog自带关闭功能,  return false 此对话框会被关闭
         */
        boolean onDismiss(RzyDefDialogBinding binding, boolean isConfirm, boolean isNegative);
    }

}
