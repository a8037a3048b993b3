/*
 * Shows a configurable confirm dialog as a fragment. The chained setters only store values in
 * fields. onViewCreated later copies them onto the inflated binding through setData, so a setter
 * has to run before the dialog is shown for it to take effect. onStart and configuration changes
 * apply the cancel flags and size the window from the screen minus 80 dp. The positive button can
 * run a countdown that either enables it or clicks it automatically. Both buttons follow one close
 * rule: run the caller's click listener, then the ViewCreatedListener's onDismiss, and close only
 * if that returns false and canceledOnClickButton is true.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syremex.base.R;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.DialogCustomBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;

/**
 * 这个弹窗因为逻辑很单一，所以采用了链式模式。
 * 这个弹窗最多有两个按钮
 */
public class CustomDialog extends DialogFragment {

    /**
     * Positive button text; null or empty hides that button in setData.
     */
    private String positive;

    /**
     * Negative button text; null or empty hides that button in setData.
     */
    private String negative;

    private EditInPutListener editInPutListener;

    private CharSequence title;

    /**
     * When non-empty, setData also restyles the message to 14 sp grey, unless messageSize then
     * overrides the size.
     */
    private CharSequence subTitle;
    private boolean isTitleBold;
    private PassWordClickListener passWordClickListener;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;
    /**
     * Optional hook that receives the binding after setData, and whose onDismiss return value
     * decides whether a button tap may close the dialog.
     */
    private ViewCreatedListener listener;
    private CharSequence message;
    /**
     * Message text size in sp; 0 keeps the size from the layout or from the subtitle rule.
     */
    private int messageSize;
    private int gravity = -1;       // -1 表示不设置
    private int gravity_title = -1; // -1 表示不设置
    /**
     * Created only by downTime; cancelled by either button tap and by onDismiss.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in whole seconds; 0 or less shows the plain positive text with no timer.
     */
    private int delayed = 0;
    /**
     * Chooses the countdown mode: true keeps the positive button clickable and clicks it
     * automatically at zero, false blocks taps until zero.
     */
    private boolean clickAble = false;
    private DialogCustomBinding binding;
    /**
     * Half the screen height, set in onViewCreated; the title and message are capped to it and
     * made scrollable when they reach it.
     */
    private int maxHeight;
    private DialogInterface.OnDismissListener dismissListener;
    private boolean dialogCancelable = false;
    private boolean canceledOnTouchOutside = false;

    /**
     * When false, button taps still run their listeners but never close the dialog.
     */
    private boolean canceledOnClickButton = true;
    private boolean hasClose = false;
    private boolean showEditPassWord;
    private boolean showEditText;

    private boolean isShowCheckBox = false;
    private boolean defaultCheckValue = false;

    /**
     * When true, onViewCreated fills the dialog even while the activity is in picture-in-picture
     * mode.
     */
    private boolean ignorePipMode = false;

    public static CustomDialog newInstance() {
        return new CustomDialog();
    }

    public CustomDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CustomDialog setSubTitle(CharSequence title) {
        this.subTitle = title;
        return this;
    }

    public CustomDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Gravity.LEFT 左对齐
     * Gravity.RIGHT 右对齐
     */
    public CustomDialog setMessageGravity(int sortGravity) {
        this.gravity = sortGravity;
        return this;
    }

    /**
     * Gravity.LEFT 左对齐
     * Gravity.RIGHT 右对齐
     */
    public CustomDialog setTitleGravity(int titleGravity) {
        this.gravity_title = titleGravity;
        return this;
    }

    /**
     * Also sets messageSize; a size of 0 keeps the default size.
     */
    public CustomDialog setMessage(CharSequence message, int messageSize) {
        this.message = message;
        this.messageSize = messageSize;
        return this;
    }

    public interface ViewCreatedListener {

        /**
         * Called once after setData has filled the views, so the hook can adjust or override
         * anything set there.
         */
        void onViewCreated(DialogCustomBinding binding);

        /**
         * Called on each button tap after that button's click listener; the two flags tell which
         * button was tapped, and returning true keeps the dialog open.
         */
        boolean onDismiss(DialogCustomBinding binding, boolean positive, boolean negative);

    }

    /**
     * 更新内容
     *
     * @param content
     */
    public void updateMessage(String content) {
        // Ignored while the dialog is not showing, and the message field is not updated, so a
        // later setData would still use the old text.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            binding.tvDialogCustomMsg.setText(content);
        }
    }

    /**
     * 所选的结果
     *
     * @return
     */
    public boolean isCheckBoxSelected() {
        // Reflects the selected state that setData initialises from defaultCheckValue and each tap
        // on the check row toggles.
        if (binding.imgCheckBox != null) {
            return binding.imgCheckBox.isSelected();
        }
        return false;
    }


    /**
     * delayed is in seconds; this overload leaves clickAble as it was, false unless set earlier.
     */
    public CustomDialog setPositiveButton(String positive, int delayed, View.OnClickListener positiveClickListener) {
        this.positive = positive;
        this.delayed = delayed;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    public CustomDialog setPositiveButton(String positive, int delayed, boolean clickAble, View.OnClickListener positiveClickListener) {
        this.positive = positive;
        this.delayed = delayed;
        this.clickAble = clickAble;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    /**
     * Same as a zero-second countdown, so the button is clickable at once.
     */
    public CustomDialog setPositiveButton(String positive, View.OnClickListener positiveClickListener) {
        return setPositiveButton(positive, 0, positiveClickListener);
    }

    public CustomDialog setNegativeButton(String negative, View.OnClickListener negativeClickListener) {
        this.negative = negative;
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    public CustomDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * 是否可以取消
     *
     * @param dialogCancelable
     * @return
     */
    public CustomDialog setDialogCancelable(boolean dialogCancelable) {
        this.dialogCancelable = dialogCancelable;
        return this;
    }

    /**
     * 是否外部点击取消
     *
     * @param canceledOnTouchOutside
     * @return
     */
    public CustomDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * 点击按钮是否取消
     *
     * @param canceledOnClickButton
     * @return
     */
    public CustomDialog setCanceledOnClickButton(boolean canceledOnClickButton) {
        this.canceledOnClickButton = canceledOnClickButton;
        return this;
    }

    /**
     * 是否显示X
     *
     * @param hasClose
     * @return
     */
    public CustomDialog setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    /**
     * 是否显示密码输入框
     *
     * @return
     */
    @Deprecated
    public CustomDialog showEditPassWord(boolean showEditPassWord) {
        this.showEditPassWord = showEditPassWord;
        return this;
    }

    /**
     * 是否显示名字输入框
     *
     * @return
     */
    @Deprecated
    public CustomDialog showEditText(EditInPutListener editInPutListener) {
        this.showEditText = true;
        this.editInPutListener = editInPutListener;
        return this;
    }

    /**
     * 是否显示名字输入框
     *
     * @return
     */
    @Deprecated
    public CustomDialog showEditTextWithHint(EditInPutListener editInPutListener) {
        this.showEditText = true;
        this.editInPutListener = editInPutListener;
        return this;
    }


    /**
     * 是否需要标题加粗
     *
     * @param isTitleBold
     * @return
     */
    public CustomDialog isNeedTitleBold(boolean isTitleBold) {
        this.isTitleBold = isTitleBold;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the countdown so its onFinish cannot update or auto-click the button of a
        // dismissed dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDismiss(dialog);
        // The external listener runs after the fragment's own dismissal handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start because the cancel flags and window size belong to the Dialog
        // object, which exists only by now.
        resizeDialogFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the width after a rotation.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(dialogCancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                if (ScreenUtil.isPortrait(getContext())) {
                    // For example, if 80 dp converts to 240 px, a 1080 px portrait width gives an
                    // 840 px dialog; in landscape the screen height is used instead.
                    params.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 80);
                } else {
                    params.width = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(getContext(), 80);
                }
                // params.height keeps the window's current height setting; only the width changes.
                window.setLayout(params.width, params.height);
            }
        }
    }

    /**
     * 设置下方左侧是否显示复选框，及其默认值
     *
     * @param isShowCheckBox
     * @param defaultCheckValue
     * @return
     */
    public CustomDialog isShowCheckBox(boolean isShowCheckBox, boolean defaultCheckValue) {
        this.isShowCheckBox = isShowCheckBox;
        this.defaultCheckValue = defaultCheckValue;
        return this;
    }

    /**
     * 设置不处理画中画模式，特殊情况使用
     */
    public CustomDialog ignorePipMode() {
        this.ignorePipMode = true;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 处理画中画模式
        if (ignorePipMode || Build.VERSION.SDK_INT < 24 || !getActivity().isInPictureInPictureMode()) {
            // Reached when PiP is ignored, the API level is below 24 (the short-circuit then skips
            // isInPictureInPictureMode, which needs API 24), or the activity is not in
            // picture-in-picture mode.
            Environment.setGrayApp(view);
            // Must be set before setData, which caps the title and message heights with it.
            maxHeight = ScreenUtil.getScreenHeight(getActivity()) / 2;
            setData();
            // Runs after setData so the hook sees the filled views and can override them.
            if (listener != null) {
                listener.onViewCreated(binding);
            }
            //解决Textview MovementMethod设置无效
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // After the one-second delay the views have been measured, so fixHeight can
                    // check whether a capped view reached maxHeight.
                    fixHeight();
                }
            }.sendEmptyMessageDelayed(1, 1000);
        } else {
            // In picture-in-picture mode the dialog closes itself right after its view is created.
            dismissDialog();
        }
    }

    private void fixHeight() {
        // Only a view exactly at the cap gets scrolling: with a 2000 px screen the cap is 1000 px,
        // so a message measured at 1000 px scrolls and one at 600 px does not.
        if (binding.tvDialogCustomTitle.getMeasuredHeight() == maxHeight) {
            binding.tvDialogCustomTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        if (binding.tvDialogCustomMsg.getMeasuredHeight() == maxHeight) {
            binding.tvDialogCustomMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    private void dismissDialog() {
        try {
            // Allowing state loss lets this run even after the host has saved its state; any
            // exception is printed and swallowed.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        //设置title X按钮是否可见，默认GONE
        if (hasClose) {
            binding.ivClose.setVisibility(View.VISIBLE);
            // The close icon dismisses directly, without the button listeners or the hook's
            // onDismiss.
            binding.ivClose.setOnClickListener(v -> dismissDialog());
        }
        if (!isTitleBold) {
            // The layout's title typeface is kept only when bold was requested; otherwise it is
            // reset to normal.
            binding.tvDialogCustomTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (TextUtils.isEmpty(title)) {
            binding.tvDialogCustomTitle.setVisibility(View.GONE);
        } else {
            binding.tvDialogCustomTitle.setVisibility(View.VISIBLE);
            binding.tvDialogCustomTitle.setText(title);
            binding.tvDialogCustomTitle.setMaxHeight(maxHeight);
        }
        if (TextUtils.isEmpty(subTitle)) {
            binding.txtSubTitle.setVisibility(View.GONE);
        } else {
            binding.txtSubTitle.setVisibility(View.VISIBLE);
            binding.txtSubTitle.setText(subTitle);
            // Because messageSize is applied next, a subtitle plus setMessage(text, 16) ends at 16
            // sp, while a subtitle alone gives 14 sp.
            binding.tvDialogCustomMsg.setTextSize(14);
            binding.tvDialogCustomMsg.setTextColor(0xff666666);
        }
        if (messageSize != 0) {
            binding.tvDialogCustomMsg.setTextSize(messageSize);
        }
        if (TextUtils.isEmpty(message)) {
            // An empty message hides llCheckSelect, the same row whose tap toggles the check box.
            binding.llCheckSelect.setVisibility(View.GONE);
        } else {
            binding.llCheckSelect.setVisibility(View.VISIBLE);
            binding.tvDialogCustomMsg.setText(message);
            binding.tvDialogCustomMsg.setMaxHeight(maxHeight);
        }
        if (gravity != -1) {
            binding.tvDialogCustomMsg.setGravity(gravity);
        }
        if (gravity_title != -1) {
            binding.tvDialogCustomTitle.setGravity(gravity_title);
        }
        //设置确定按钮
        if (TextUtils.isEmpty(positive)) {
            // With no positive button, the negative button gets a different background resource.
            binding.tvDialogCustomOk.setVisibility(View.GONE);
            binding.tvDialogCustomCancel.setBackgroundResource(R.drawable.bg_bottom_radius6_white);
        } else {
            binding.tvDialogCustomOk.setVisibility(View.VISIBLE);
            // Debounced through ClickUtils, so quick repeated taps run this block once.
            ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, v -> {
                try {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (positiveClickListener != null) {
                        // The caller's listener runs before the input checks, so it fires even
                        // when an empty field then keeps the dialog open.
                        positiveClickListener.onClick(v);
                    }
                    if (showEditPassWord) {
                        // An empty trimmed password shows a toast and returns: the dialog stays
                        // open, but the countdown has already been cancelled.
                        if (StringUtils.isEmpty(binding.edtPassWord.getText().toString().trim())) {
                            ToastUtil.showToast(getContext(), "请输入密码");
                            return;
                        }
                        if (passWordClickListener != null) {
                            passWordClickListener.onPassWordCommit(binding.edtPassWord.getText().toString().trim());
                        }
                    }
                    if (showEditText) {
                        // The trimmed text is what gets checked and what is passed to
                        // clickWithContent.
                        String resetString = binding.etResetName.getText().toString().trim();
                        if (StringUtils.isEmpty(resetString)) {
                            ToastUtil.showToast(getContext(), "请输入内容");
                            return;
                        }
                        if (editInPutListener != null) {
                            editInPutListener.clickWithContent(resetString);
                        }
                    }
                    // Closes when canceledOnClickButton is true and either no hook is set or the
                    // hook's onDismiss returns false.
                    if (listener == null) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    } else {
                        if ((!listener.onDismiss(binding, true, false)) && canceledOnClickButton) {
                            dismissDialog();
                        }
                    }
                } catch (Exception e) {
                    // An exception from any listener is printed and swallowed, and the dialog then
                    // stays open.
                    e.printStackTrace();
                }
            });
            // With delayed 5 the button first reads positive + "(5S)", and downTime then updates
            // the label every second.
            if (delayed > 0) {
                if (!clickAble) {
                    // Clickable is turned off after the listener was attached, so taps are ignored
                    // until onFinish turns it back on; the selected state is cleared there too.
                    binding.tvDialogCustomOk.setClickable(false);
                    binding.tvDialogCustomOk.setSelected(true);
                }
                binding.tvDialogCustomOk.setText(positive + "(" + delayed + "S)");
                downTime();
            } else {
                binding.tvDialogCustomOk.setText(positive);
                // Without a countdown the button is made clickable right away.
                binding.tvDialogCustomOk.setClickable(true);
            }
        }
        if (TextUtils.isEmpty(negative)) {
            binding.tvDialogCustomCancel.setVisibility(View.GONE);
            // With only a positive button, that button gets a different background resource.
            binding.tvDialogCustomOk.setBackgroundResource(R.drawable.bg_bottom_radius6_red);
        } else {
            binding.tvDialogCustomCancel.setVisibility(View.VISIBLE);
            binding.tvDialogCustomCancel.setText(negative);
            // Not debounced, unlike the positive button; no input checks run for this button.
            binding.tvDialogCustomCancel.setOnClickListener(v -> {
                try {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(v);
                    }
                    if (listener == null) {
                        if (canceledOnClickButton) {
                            dismissDialog();
                        }
                    } else {
                        if ((!listener.onDismiss(binding, false, true)) && canceledOnClickButton) {
                            dismissDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // The divider shows only when both buttons are present.
        if (!TextUtils.isEmpty(positive) && !TextUtils.isEmpty(negative)) {
            binding.vDialogCustomLine.setVisibility(View.VISIBLE);
        } else {
            binding.vDialogCustomLine.setVisibility(View.GONE);
        }
        binding.llPasswordParent.setVisibility(showEditPassWord ? View.VISIBLE : View.GONE);
        // The password watchers are attached whatever showEditPassWord is; the row simply stays
        // hidden when it is false.
        initPassword();
        binding.llResetName.setVisibility(showEditText ? View.VISIBLE : View.GONE);
        if (showEditText) {
            if (editInPutListener != null) {
                // Text the caller sets here is not seen by the watcher added below, so it does not
                // change the clear icon until the next edit.
                editInPutListener.onEditTextInit(binding.etResetName);
            }
            binding.icClear.setOnClickListener(v -> {
                binding.etResetName.setText("");
            });
            binding.etResetName.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // The clear icon shows only while the field has text.
                    binding.icClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
            });
        }

        //是否显示再次确认
        if (isShowCheckBox) {
            binding.imgCheckBox.setVisibility(View.VISIBLE);
            //默认是否选中
            binding.imgCheckBox.setSelected(defaultCheckValue);
            // Each tap on the row flips the check image's selected state.
            binding.llCheckSelect.setOnClickListener(v -> {
                if (binding.imgCheckBox.isSelected()) {
                    binding.imgCheckBox.setSelected(false);
                } else {
                    binding.imgCheckBox.setSelected(true);
                }
            });
        } else {
            binding.imgCheckBox.setVisibility(View.GONE);
        }
    }

    private void initPassword() {
        binding.edtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the password error text and shows the clear icon only while text
                // is present.
                binding.tvPasswordErrorMsg.setText("");
                binding.ivPasswordClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        binding.ivPasswordClear.setOnClickListener(v -> {
            binding.edtPassWord.setText("");
        });
    }

    private void downTime() {
        // The total is built with int arithmetic in milliseconds, e.g. 5 s gives 5000 ms with a
        // tick every 1000 ms.
        countDownTimer = new CountDownTimer(delayed * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left reads "(4S)".
                binding.tvDialogCustomOk.setText(positive + "(" + millisUntilFinished / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                if (clickAble) {
                    // The auto-click goes through the same debounced listener, which cancels the
                    // timer and applies the usual close rule.
                    binding.tvDialogCustomOk.performClick();
                } else {
                    // Restores the plain text and makes the button tappable again.
                    binding.tvDialogCustomOk.setClickable(true);
                    binding.tvDialogCustomOk.setSelected(false);
                    binding.tvDialogCustomOk.setText(positive);
                }
            }
        };
        countDownTimer.start();
    }

    //点击的listener，可以做一些逻辑操作
    public CustomDialog setListener(ViewCreatedListener listener) {
        // The same hook is called after setData and on every button tap, so one object can fill
        // the views and veto the close.
        this.listener = listener;
        return this;
    }

    /**
     * 使用更新版本：setListener(onViewCreated)
     *
     * @param passWordClickListener
     * @return
     */
    @Deprecated
    public CustomDialog setPassWordListener(PassWordClickListener passWordClickListener) {
        this.passWordClickListener = passWordClickListener;
        return this;
    }

    public interface EditInPutListener {
        void clickWithContent(String content);

        void onEditTextInit(EditText editText);
    }

    public interface PassWordClickListener {

        void onPassWordCommit(String content);

    }

    public static boolean hasDialog(FragmentManager fragmentManager, String tag) {
        // A null manager or tag is treated as no dialog found.
        if (fragmentManager == null || tag == null) {
            return false;
        }
        return fragmentManager.findFragmentByTag(tag) != null;
    }

    public static void dismissDialogByTag(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null || tag == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Only a DialogFragment is dismissed; a missing tag or a fragment of another type is left
        // alone.
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.dismissAllowingStateLoss();
        }
    }
}
