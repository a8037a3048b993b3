/*
 * Shows a centered confirmation dialog with a title, an optional hint line, a checkbox switch,
 * content text, and cancel and OK buttons. Callers chain setters, register an OnResultListener and
 * then call show. The cancel button reports onCancel; the OK button reports onConfirm with the
 * checkbox state, inverted when the dialog was built with isDefaultChecked false. Every close path
 * ends in release, which clears the listener and the wrapped Dialog, so show does nothing on a
 * closed instance.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class TipsSwitchDialog {

    private Context context;
    private Dialog dialog;

    private TextView mTvMeetingTsTitle;
    private TextView mTvMeetingTsTitleHint;
    private CheckBox mCbMeetingTsSwitch;
    private TextView mTvMeetingTsContent;
    private View mLlMeetingTsContent;
    private TextView mTvMeetingTsCancle;
    private TextView mTvMeetingTsOk;

    private OnResultListener mOnResultListener;

    public TipsSwitchDialog(Context context, boolean isDefaultChecked) {
        this(context, R.layout.boom_dialog_meeting_tips_switch, isDefaultChecked);
        this.context = context;
    }

    public TipsSwitchDialog(Context context, int layoutId, boolean isDefaultChecked) {
        this.context = context;
        dialog = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(dialogView);

        mTvMeetingTsTitle = dialogView.findViewById(R.id.tv_meeting_ts_title);
        mTvMeetingTsTitleHint = dialogView.findViewById(R.id.tv_meeting_ts_title_hint);
        mCbMeetingTsSwitch = dialogView.findViewById(R.id.cb_meeting_ts_switch);
        mTvMeetingTsContent = dialogView.findViewById(R.id.tv_meeting_ts_content);
        mLlMeetingTsContent = dialogView.findViewById(R.id.ll_meeting_ts_content);
        mTvMeetingTsCancle = dialogView.findViewById(R.id.tv_meeting_ts_cancle);
        mTvMeetingTsOk = dialogView.findViewById(R.id.tv_meeting_ts_ok);
        mTvMeetingTsOk.requestFocus();

        // The cast needs setContentView to have attached the view, since inflating with a null
        // root leaves the view without layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        marginLayoutParams.width = DisplayUtil.dip2px(context, 270);
        dialogView.setLayoutParams(marginLayoutParams);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
            dialog.getWindow().setWindowAnimations(R.style.Boom_CenterDialog_Animation);
        }

        // Closing by back press or outside touch reaches only release through these listeners, so
        // onCancel is not reported in that case.
        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());

        // The listener is called before dismiss because dismiss runs release, which clears it.
        mTvMeetingTsCancle.setOnClickListener(v -> {
            if (mOnResultListener != null) {
                mOnResultListener.onCancel();
            }
            dismiss();
        });
        mTvMeetingTsOk.setOnClickListener(v -> {
            if (mOnResultListener != null) {
                // With isDefaultChecked false, an unchecked box yields onConfirm(true) and a
                // checked one yields onConfirm(false); with true the checkbox state passes through
                // unchanged.
                mOnResultListener.onConfirm(isDefaultChecked ? mCbMeetingTsSwitch.isChecked() : !mCbMeetingTsSwitch.isChecked());
            }
            dismiss();
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * release runs here directly and may run again from the dismiss listener; it only assigns
     * null, so the second run changes nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    private void release() {
        mOnResultListener = null;
        dialog = null;
    }

    public TipsSwitchDialog setOnResultListener(OnResultListener listener) {
        mOnResultListener = listener;
        return this;
    }

    public TipsSwitchDialog setContentText(@StringRes int contentRes) {
        mTvMeetingTsContent.setText(contentRes);
        return this;
    }

    public TipsSwitchDialog setContentText(String content) {
        mTvMeetingTsContent.setText(content);
        return this;
    }

    public TipsSwitchDialog setTitleText(@StringRes int titleRes) {
        mTvMeetingTsTitle.setText(titleRes);
        return this;
    }

    public TipsSwitchDialog setTitleText(String title) {
        mTvMeetingTsTitle.setText(title);
        return this;
    }

    /**
     * isSupportLink only decides visibility. false hides the hint with GONE, so it takes no space
     * whatever text was set.
     */
    public TipsSwitchDialog setTitleHintText(@StringRes int titleHintRes, boolean isSupportLink) {
        mTvMeetingTsTitleHint.setText(titleHintRes);
        mTvMeetingTsTitleHint.setVisibility(isSupportLink ? View.VISIBLE : View.GONE);
        return this;
    }

    public TipsSwitchDialog setTitleHintText(String titleHint, boolean isSupportLink) {
        mTvMeetingTsTitleHint.setText(titleHint);
        mTvMeetingTsTitleHint.setVisibility(isSupportLink ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Applies to the container found by ll_meeting_ts_content rather than to the checkbox itself.
     */
    public TipsSwitchDialog setSwitchVisibility(int visibility) {
        mLlMeetingTsContent.setVisibility(visibility);
        return this;
    }

    /**
     * Reads the title back as a plain String, dropping any styling, then colors the characters
     * from titleHintStartIndex up to but not including titleHintEndIndex. For "Turn on abc" with 8
     * and 11, only "abc" is colored. Indices outside the text, or a start after the end, make
     * setSpan throw.
     */
    public TipsSwitchDialog setTitleText(String titleText, @ColorRes int colorRes, int titleHintStartIndex, int titleHintEndIndex) {
        mTvMeetingTsTitle.setText(titleText);

        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(colorRes, null));

        SpannableStringBuilder ssb = new SpannableStringBuilder(mTvMeetingTsTitle.getText().toString());
        ssb.setSpan(span, titleHintStartIndex, titleHintEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvMeetingTsTitle.setText(ssb);
        return this;
    }

    /**
     * Same coloring as the String variant, applied to the text resolved from titleTextRes.
     */
    public TipsSwitchDialog setTitleText(@StringRes int titleTextRes, @ColorRes int colorRes, int titleHintStartIndex, int titleHintEndIndex) {
        mTvMeetingTsTitle.setText(titleTextRes);

        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(colorRes, null));

        SpannableStringBuilder ssb = new SpannableStringBuilder(mTvMeetingTsTitle.getText().toString());
        ssb.setSpan(span, titleHintStartIndex, titleHintEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvMeetingTsTitle.setText(ssb);
        return this;
    }

    public TipsSwitchDialog setCannelText(@StringRes int textRes) {
        mTvMeetingTsCancle.setText(textRes);
        return this;
    }

    public TipsSwitchDialog setOkText(@StringRes int textRes) {
        mTvMeetingTsOk.setText(textRes);
        return this;
    }

    /**
     * setChecked is posted to the checkbox's queue, so it runs after this call returns.
     * isChecked() called right afterwards may still return the earlier state.
     */
    public TipsSwitchDialog setCheckEnable(boolean checkEnable) {
        mCbMeetingTsSwitch.post(() -> {
            mCbMeetingTsSwitch.setChecked(checkEnable);
        });
        return this;
    }

    /**
     * Returns the raw checkbox state, without the inversion that the OK button applies for
     * onConfirm.
     */
    public boolean isChecked() {
        return mCbMeetingTsSwitch.isChecked();
    }

    /**
     * onCancel comes only from the cancel button, and onConfirm only from the OK button.
     */
    public interface OnResultListener {

        void onCancel();

        void onConfirm(boolean isChecked);

    }
}
