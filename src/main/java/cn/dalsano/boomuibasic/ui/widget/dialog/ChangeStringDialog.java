/*
 * Shows a centered dialog with a title and a text field, and reports either the trimmed text or a
 * cancel to an OnChangeResultListener. init builds the window and wires the clear, cancel, OK and
 * key handlers. Callers then set the title and default text and call show(), which focuses the
 * field and raises the soft keyboard after a short delay. The cancel and OK buttons notify the
 * listener first and dismiss second, because release() clears both the dialog and the listener.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

/**
 * description: 更改某容串的弹窗
 */
public class ChangeStringDialog {
    /**
     * Set to null by release(); show() and dismiss() skip the dialog once it is null.
     */
    private Dialog dialog;
    private Context mContext;
    private OnChangeResultListener mOnChangeResultListener;
    private EditText mEtChangeString;
    private TextView mTvChangeStringTitle;

    public ChangeStringDialog(Context context) {
        mContext = context;
        init(context, R.layout.boom_dialog_change_string);
    }

    public ChangeStringDialog(Context context, int layout) {
        mContext = context;
        init(context, layout);
    }

    /**
     * Both constructors end here. The layout must contain the title, field, clear, cancel and OK
     * ids looked up below, since the results are used without null checks.
     */
    private void init(Context context, int layout) {
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(layout, null);
        dialog.setContentView(view);
        // Not cancelable, so outside touches and the default back handling do not close it; the
        // key listener below dismisses on BACK itself.
        dialog.setCancelable(false);
        // The cast relies on setContentView having given the root layout parameters of this type.
        // Width and height come from passing 270 and 160 to DisplayUtil.dip2px.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(context, 270);
        layoutParams.height = DisplayUtil.dip2px(context, 160);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
        dialog.getWindow().setWindowAnimations(R.style.Boom_CenterDialog_Animation);
        mTvChangeStringTitle = (TextView) view.findViewById(R.id.tv_change_string_title);
        mEtChangeString = (EditText) view.findViewById(R.id.et_change_string);
        ImageView imageViewClear = (ImageView) view.findViewById(R.id.iv_change_string_clear);
        TextView tvChangeStringCancle = (TextView) view.findViewById(R.id.tv_change_string_cancle);
        TextView tvChangeStringOk = (TextView) view.findViewById(R.id.tv_change_string_ok);

        // Dialog.cancel() also dismisses, so one cancel runs release() twice; release only assigns
        // nulls, so repeating it changes nothing.
        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());

        mEtChangeString.setFocusable(true);
        mEtChangeString.setFocusableInTouchMode(true);
        mEtChangeString.requestFocus();

        imageViewClear.setOnClickListener((View v) -> {
            if (mEtChangeString != null) {
                mEtChangeString.setText("");
            }
        });

        tvChangeStringCancle.setOnClickListener((View v) -> {
            if (mOnChangeResultListener != null) {
                mOnChangeResultListener.onCancal();
            }
            dismiss();
        });

        tvChangeStringOk.setOnClickListener((View v) -> {
            // Blank or whitespace-only input is rejected with a toast and the dialog stays open.
            // For example, "  " trims to empty and returns here, while " abc " is passed on as
            // "abc".
            if (TextUtils.isEmpty(mEtChangeString.getText().toString().trim())) {
                ToastUtils.showMessage(mContext, 1,
                        mContext.getResources()
                                .getString(R.string.boom_string_enter_nickname));
                return;
            }
            if (mOnChangeResultListener != null) {
                mOnChangeResultListener.onOk(mEtChangeString.getText().toString().trim());
            }
            dismiss();
        });
        // Runs on every key event. When the meeting config exists and reports terminal type
        // "android", focus is pulled back to the text field before the key is examined.
        dialog.setOnKeyListener((DialogInterface dialogInterface, int keyCode, KeyEvent event) -> {
            if (BMRoom.getInstance().getBMMeetingConfig() != null
                    && BMRoom.getInstance().getBMMeetingConfig().getTerminalType().equals("android")) {
                mEtChangeString.requestFocus();
            }

            // On up-arrow, focus moves from either button back to the field. Only ACTION_DOWN is
            // acted on, so one press is not handled twice.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                final int action = event.getAction();
                if (action == KeyEvent.ACTION_DOWN) {
                    if (tvChangeStringCancle.hasFocus() || tvChangeStringOk.hasFocus()) {
                        mEtChangeString.requestFocus();
                    }
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            // Returning false also leaves every key to the dialog's default handling, so typed
            // keys still reach the field.
            return false;
        });
    }

    public void setTitle(String title) {
        mTvChangeStringTitle.setText(title);
    }

    public void setDefaultString(String defaultString) {
        mEtChangeString.setText(defaultString);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
        // Runs 150 ms later on the field's handler, after show() has returned. It focuses the
        // field, asks the input method to appear, and places the caret after the last character.
        mEtChangeString.postDelayed(() -> {
            ViewUtils.requestFocus(mEtChangeString);
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mEtChangeString, InputMethodManager.SHOW_IMPLICIT);
            mEtChangeString.setSelection(mEtChangeString.getText().length());
        }, 150);
    }

    public void setOnChangeResultListener(
            OnChangeResultListener onChangeResultListener) {
        this.mOnChangeResultListener = onChangeResultListener;
    }

    /**
     * onOk gets trimmed, non-empty text. onCancal is called only by the cancel button, not by
     * BACK.
     */
    public interface OnChangeResultListener {
        void onOk(String string);

        void onCancal();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    /**
     * Only drops references; the views and their click listeners stay in place.
     */
    private void release() {
        dialog = null;
        mOnChangeResultListener = null;
    }
}
