/*
 * Shows a bottom-sheet editor where the user writes a note about a quoted text and submits it with
 * a public or non-public flag. initView hooks the activity's decor view twice: an insets listener
 * pads it by the status bar height, and a global layout listener detects the soft keyboard and
 * swaps the content's top margin and scroll height between two layouts. onDismiss removes both
 * hooks and clears the padding. The draft is written to SharedPreUtil under FEEL_CONTENT on every
 * edit and restored on open, and the switch state is stored per user id. setListData must run
 * before the dialog is shown, because context is used for dp conversion, preferences and sizing.
 */
package com.syremex.audiomodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.SharedPreferencesHelper;
import com.syremex.audiomodule.BaseDialog.BaseBottomSheetDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.DialogShareFeelingFunctionBinding;

public class ShareFeelingDialog extends BaseBottomSheetDialogFragment<DialogShareFeelingFunctionBinding> {
    /**
     * Set true in onCreated, which makes resizeDialogFragment use the full screen width instead of
     * the width minus 80dp.
     */
    private boolean isNeedFullScreen = false;
    private OnDialogCloseListener onDialogCloseListener;
    private OnDialogCreateListener onDialogCreateListener;
    private OnFunctionClickListener onFunctionClickListener;
    private OnSubmitListener onSubmitListener;
    /**
     * Shown in tvOriginalText; setListData turns a null argument into an empty string.
     */
    private String originalText;
    /**
     * Filled by the insets listener and subtracted in both scroll-height formulas, so it stays 0
     * until insets are first dispatched.
     */
    private int statusBarHeight = 0;

    @Override
    protected int getContentView() {
        return R.layout.dialog_share_feeling_function;
    }

    public interface OnDialogCloseListener {
        void onClose(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
    }

    public interface OnDialogCreateListener {
        void onCreate(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
    }

    public interface OnFunctionClickListener {
        void onClick(VideoLivePendantItem videoLivePendantItem);
    }

    /**
     * The second argument is 1 when the switch is checked and 2 otherwise.
     */
    public interface OnSubmitListener {
        void onSubmit(String str, int i);
    }

    /**
     * The activity decor view captured by the insets listener, kept so onDismiss can reset the top
     * padding it added.
     */
    private View statusBarView;

    /**
     * Returns this so it can be chained; the context stored here is the only one the dialog uses.
     */
    public ShareFeelingDialog setListData(Context context, String text) {
        this.originalText = text == null ? "" : text;
        this.context = context;
        return this;
    }


    public ShareFeelingDialog setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.onFunctionClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onCreated(View rootV, Bundle bundle) {
        // Listeners are told before initView runs, so at that point the views are bound but not
        // yet configured.
        this.isNeedFullScreen = true;
        if (this.onDialogCreateListener != null) {
            this.onDialogCreateListener.onCreate(this);
        }
        initView();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // The sheet's own background (set again at its layout) stays clear, so the space
                // above rlContent shows the page.
                bottomSheet.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Setting EXPANDED with skipCollapsed makes the sheet open at full height and skip
                // the collapsed state when dragged down.
                BottomSheetBehavior.from(bottomSheet).setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        }
    }

    public void setOnDialogCloseListener(OnDialogCloseListener onDialogCloseListener2) {
        this.onDialogCloseListener = onDialogCloseListener2;
    }

    public void setOnDialogCreateListener(OnDialogCreateListener onDialogCreateListener2) {
        this.onDialogCreateListener = onDialogCreateListener2;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener2) {
        this.onSubmitListener = onSubmitListener2;
    }

    /**
     * The hooks were installed on the activity window, not the dialog, so they would outlive the
     * dialog unless they are removed here; the close listener runs last.
     */
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().getWindow().getDecorView(), null);
        if (keyboardLayoutListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        View statusView = this.statusBarView;
        if (statusView != null) {
            statusView.setPadding(0, 0, 0, 0);
        }
        if (this.onDialogCloseListener != null) {
            this.onDialogCloseListener.onClose(this);
        }
    }

    private void initView() {
        // Each insets dispatch pads the decor view's top by the status bar height and records that
        // height for the keyboard layouts.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().getWindow().getDecorView(), (v, insets) -> {
            Insets statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            statusBarHeight = statusInset.top;
            v.setPadding(0, statusBarHeight, 0, 0);
            statusBarView = v;
            return insets;
        });
        updateBottomSpacing();
        // The opening margin is 260dp; the keyboard listener later switches it between 154dp and
        // 206dp.
        setDialogTopMargin(260);
        keyboardHeightChanged();
        // Posted so the scroll happens after layout has measured the content.
        binding.scrollView.post(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        // Consuming every touch on the content keeps it from reaching rlContainer's dismiss
        // handler.
        binding.rlContent.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        binding.rlContainer.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a press outside the content dismisses; returning false leaves the event
                // unconsumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dismissAllowingStateLoss();
                }

                return false;
            }
        });

        // Restores the saved draft; publish is enabled at full alpha only when there is text, and
        // disabled at 0.4 otherwise.
        String content = SharedPreUtil.getString(FEEL_CONTENT);
        if (content != null && !content.isEmpty()) {
            binding.etNoteContent.setText(content);
            binding.txtPublish.setAlpha(1f);
            binding.txtPublish.setEnabled(true);
        } else {
            binding.etNoteContent.setText("");
            binding.txtPublish.setAlpha(0.4f);
            binding.txtPublish.setEnabled(false);
        }
        binding.etNoteContent.requestFocus();
        binding.tvOriginalText.setText(originalText);

        binding.etNoteContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saving on each change keeps the draft if the dialog is dismissed without
                // submitting.
                SharedPreUtil.putString(FEEL_CONTENT, s.toString());
                if (s.length() > 0) {
                    binding.txtPublish.setAlpha(1f);
                    binding.txtPublish.setEnabled(true);
                } else {
                    binding.txtPublish.setAlpha(0.4f);
                    binding.txtPublish.setEnabled(false);
                }
            }
        });

        binding.txtPublish.setOnClickListener(v -> {
            // Hides the keyboard first, then passes the current text and the 1/2 flag, then
            // closes.
            ScreenUtil.hideSoftInput(binding.etNoteContent, requireActivity());

            if (onSubmitListener != null) {
                onSubmitListener.onSubmit(binding.etNoteContent.getText().toString(), binding.switchDataflag.isChecked() ? 1 : 2);
            }
            dismiss();
        });

        binding.switchDataflag.setOnCheckedChangeListener((buttonView, isChecked) -> refreshSwitchState(isChecked));
        // A null argument loads the saved state instead of storing one; the setChecked call inside
        // it can fire the listener above, which writes the same value back.
        refreshSwitchState(null);
    }

    /**
     * A null argument reads the per-user flag, which defaults to true, and applies it to the
     * switch; a non-null argument stores it. In both cases the label is updated to match.
     */
    private void refreshSwitchState(Boolean isChecked) {
        if (isChecked == null) {
            isChecked = SharedPreferencesHelper.newInstance(context, "share_feeling_switch_state").getBoolean("share_feeling_switch_state" + AudioModuleManager.getUserId(), true);
            binding.switchDataflag.setChecked(isChecked);
        } else {
            SharedPreferencesHelper.newInstance(context, "share_feeling_switch_state").putBoolean("share_feeling_switch_state" + AudioModuleManager.getUserId(), isChecked);
        }

        binding.tvSwitchState.setText(isChecked ? "公开" : "不公开");
    }

    /**
     * Detects edges, so keyboardPopup and keyboardDown run once per show or hide rather than on
     * every layout pass.
     */
    private boolean isKeyboardShown = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    private void keyboardHeightChanged() {
        View contentView = requireActivity().getWindow().getDecorView();
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();
                // The keyboard height is the root height minus the bottom of the visible frame.
                // With a 2400px screen and a visible bottom of 1500, the height is 900, which is
                // above 360 (15%), so the keyboard counts as shown; a 130px navigation bar stays
                // under the threshold.
                int keyboardHeight = screenHeight - r.bottom;
                boolean isShown = keyboardHeight > screenHeight * 0.15;

                if (isShown) {
                    if (!isKeyboardShown) {
                        scrollBottomToEditView();
                        keyboardPopup(keyboardHeight);
                        isKeyboardShown = true;
                    }
                } else if (isKeyboardShown) {
                    keyboardDown();
                    isKeyboardShown = false;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private void scrollBottomToEditView() {
        // The 100ms delay lets the resized layout settle before the edit field's position is read.
        binding.scrollView.postDelayed(() -> {
            int[] location = new int[2];
            binding.etNoteContent.getLocationInWindow(location);
            int editBottom = location[1];

            int scrollY = binding.scrollView.getScrollY();
            // location[1] is the field's top in the window. With a top of 900 and scrollY of 200,
            // the target is 600; a result of zero or less does not scroll.
            int targetScrollY = editBottom - scrollY - 100;

            if (targetScrollY > 0) {
                binding.scrollView.smoothScrollTo(0, targetScrollY);
            }
        }, 100);
    }

    /**
     * Raises the content to a 154dp margin and fits the scroll view above the keyboard. At density
     * 3 with a 2400px screen, a 900px keyboard and a 75px status bar: 2400 − 900 + 156 − 693 − 75
     * = 888px.
     */
    private void keyboardPopup(int mKeyboardHeight) {
        // 重新设置top magin
        setDialogTopMargin(154);

        // 设置滚动视图高度
        int h1 = ScreenUtil.getScreenHeight(context) - mKeyboardHeight + ScreenUtil.dip2px(context, 52) - ScreenUtil.dip2px(context, 231) - statusBarHeight;
        RelativeLayout.LayoutParams scrollLayoutParams = (RelativeLayout.LayoutParams) binding.scrollView.getLayoutParams();
        scrollLayoutParams.height = h1;
        binding.scrollView.setLayoutParams(scrollLayoutParams);
        binding.scrollView.post(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    private void keyboardDown() {
        // Restores a 206dp margin and a height without the keyboard term; with the same numbers,
        // 2400 − 693 − 75 = 1632px.
        setDialogTopMargin(206);
        int h1 = ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(context, 231) - statusBarHeight;
        RelativeLayout.LayoutParams scrollLayoutParams = (RelativeLayout.LayoutParams) binding.scrollView.getLayoutParams();
        scrollLayoutParams.height = h1;
        binding.scrollView.setLayoutParams(scrollLayoutParams);
        binding.scrollView.post(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    /**
     * Sizes the dialog window to the screen height, anchored at the bottom, with a transparent
     * background and no layout limits. ADJUST_RESIZE lets the keyboard shrink the visible frame
     * that the layout listener measures.
     */
    protected void resizeDialogFragment() {
        super.resizeDialogFragment();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (this.isNeedFullScreen) {
                layoutParams.width = ScreenUtil.getScreenWidth(this.context);
            } else {
                layoutParams.width = ScreenUtil.getScreenWidth(this.context) - ScreenUtil.dip2px(this.context, 80.0f);
            }
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.height = ScreenUtil.getScreenHeight(context);
            window.setLayout(layoutParams.width, layoutParams.height);
        }
    }

    protected boolean setCancelable() {
        return true;
    }

    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    /**
     * The argument is in dp and is converted to px before it is applied to rlContent.
     */
    public void setDialogTopMargin(int marginTop) {
        RelativeLayout.LayoutParams rlContentParams = (RelativeLayout.LayoutParams) binding.rlContent.getLayoutParams();
        rlContentParams.topMargin = ScreenUtil.dip2px(context, marginTop);
        binding.rlContent.setLayoutParams(rlContentParams);
    }

    private void updateBottomSpacing() {
        RelativeLayout.LayoutParams rlContentParams = (RelativeLayout.LayoutParams) binding.rlContent.getLayoutParams();
        int bottomMargin = 0;
        // Adds a 12dp bottom margin when the bottom bar is not visible; otherwise the margin is 0.
        if (!com.renrerix.ui.utils.ScreenUtil.isBottomBarVisible(requireActivity())) {
            bottomMargin = ScreenUtil.dip2px(context, 12.0f);
        }
        // Skips the relayout when the margin already matches.
        if (rlContentParams.bottomMargin == bottomMargin) return;
        rlContentParams.bottomMargin = bottomMargin;
        binding.rlContent.setLayoutParams(rlContentParams);
    }

    /**
     * The preference key shared by the draft restore and the per-edit save.
     */
    public static final String FEEL_CONTENT = "feel_content";
    /**
     * Set only by setListData; it stays null if that call is skipped.
     */
    private Context context;

}
