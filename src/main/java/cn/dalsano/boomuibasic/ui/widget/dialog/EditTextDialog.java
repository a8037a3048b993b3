/*
 * Shows a bottom-anchored text input over undimmed content and reports trimmed text to an
 * OnEditTextChangeListener with an action code. The code is TYPE_SEND when the input method's send
 * or done action fires, and TYPE_NONE when the dialog closes any other way. The cancel and dismiss
 * listeners report the current text on every close, and dismiss(true) reports once more before
 * closing. show() focuses the field and raises the keyboard after a delay.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class EditTextDialog {
    /**
     * Action codes passed to onEditTextChange. The close listeners pass the literal 0, which
     * equals TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SEND = 1;

    private Context mContext;

    private EditText mEtDialogBoomChat;

    private OnEditTextChangeListener mOnEditTextChangeListener;

    private Dialog dialog;

    public EditTextDialog(Context context, String defaultString) {
        dialog = new Dialog(context);
        mContext = context;
        dialog.setOnCancelListener(dialog -> {
            sendChange(0, mEtDialogBoomChat.getText());
            release();
        });
        dialog.setOnDismissListener(dialog -> {
            sendChange(0, mEtDialogBoomChat.getText());
            release();
        });
        View view = LayoutInflater.from(context).inflate(R.layout.boom_dialog_meeting_editview, null);
        dialog.setContentView(view);
        mEtDialogBoomChat = (EditText) view.findViewById(R.id.et_dialog_boom_chat);
        // Uses the shorter screen side so the box has the same width in either orientation; for
        // example, a 1080 by 2340 display gives 1080.
        int width = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        int ori = context.getResources().getConfiguration().orientation;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setDimAmount(0f);
        // In portrait the box sits at the bottom with a send key. In landscape it sits at the
        // bottom right and asks the keyboard not to switch to its full-screen extract editor.
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            mEtDialogBoomChat.setImeOptions(EditorInfo.IME_ACTION_SEND);
        } else {
            dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            mEtDialogBoomChat.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!TextUtils.isEmpty(defaultString)) {
            mEtDialogBoomChat.setText(defaultString);
        }
        // After a send, the text is cleared before dismiss(false), so the dismiss listener's
        // report is TYPE_NONE with an empty string. For example, " hi " yields (1, "hi") and then
        // (0, "").
        mEtDialogBoomChat.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                sendChange(TYPE_SEND, mEtDialogBoomChat.getText());
                mEtDialogBoomChat.setText("");
                dismiss(false);
                return true;
            }
            return false;
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
        mEtDialogBoomChat.postDelayed(() -> {
            ViewUtils.requestFocus(mEtDialogBoomChat);
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mEtDialogBoomChat, InputMethodManager.SHOW_IMPLICIT);
            mEtDialogBoomChat.setSelection(mEtDialogBoomChat.getText().length());
        }, 250);
    }

    /**
     * With isNeed true, the text is reported as TYPE_NONE here and again by the dismiss listener.
     */
    public void dismiss(boolean isNeed) {
        if (isNeed) {
            sendChange(TYPE_NONE, mEtDialogBoomChat.getText());
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    /**
     * Keeps the listener and the field, so later dismiss() calls still report through them.
     */
    private void release() {
        dialog = null;
    }

    /**
     * Nothing is reported when there is no listener or the editable is null.
     */
    private void sendChange(int action, Editable editable) {
        if (mOnEditTextChangeListener != null && editable != null) {
            mOnEditTextChangeListener.onEditTextChange(action, editable.toString().trim());
        }
    }

    public void setOnEditTextChangeListener(
            OnEditTextChangeListener onEditTextChangeListener) {
        this.mOnEditTextChangeListener = onEditTextChangeListener;
    }

    public interface OnEditTextChangeListener {
        void onEditTextChange(int action, String string);
    }
}
