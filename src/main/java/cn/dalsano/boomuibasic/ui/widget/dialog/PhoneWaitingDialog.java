/*
 * Builds a Dialog anchored at the top centre, sized to the shorter screen side minus 26dp. It
 * holds a title, a content line, and cancel and confirm buttons. Callers chain the setters,
 * register an OnWaitingResultListener, then call show() or show(true, n). The second form starts a
 * countdown on a main-looper Handler that leaves the labels unchanged and, once n seconds have run
 * out, reports onCancel and dismisses. Each button reports its own choice and dismisses.
 * dismiss(), a cancel and the dialog's dismiss listener all end in release(), which stops the
 * countdown, removes the dialog from DialogMayLeak and drops the dialog and listener.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class PhoneWaitingDialog {
    private Dialog pwDialog;
    private TextView mTvMeetingWaitingTitle;
    private TextView tvMeetingWaitingContent;
    private TextView mTvMeetingCancle;
    private TextView mTvMeetingConfirm;
    private int mCountDownSecond;
    private Handler mMainHandler;
    private OnWaitingResultListener mOnWaitingResultListener;
    private static final int TIME_COUNT_DOWN = 1000;
    private static final int TYPE_COUNT_DOWN = 0;
    /**
     * Kept only to resolve the colour resource in the four-argument setContent.
     */
    private Context context;

    public PhoneWaitingDialog(Context context) {
        this.context = context;
        pwDialog = new Dialog(context);
        DialogMayLeak.add(pwDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.boom_phone_dialog_waiting_room, null);
        pwDialog.setContentView(view);

        // Both metrics are in pixels. Taking the smaller one keeps the dialog the same width in
        // portrait and landscape.
        int smallerWidthDp = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        pwDialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        pwDialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);

        WindowManager.LayoutParams attributes = pwDialog.getWindow()
                .getAttributes();
        // Example: on a 1080 x 2340 pixel screen the width is 1080 pixels minus 26dp as converted
        // by DisplayUtil.dip2px; the height wraps the content.
        attributes.width = smallerWidthDp - DisplayUtil.dip2px(context, 26);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        pwDialog.getWindow().setAttributes(attributes);

        mTvMeetingWaitingTitle = view.findViewById(R.id.tv_meeting_waiting_title);
        tvMeetingWaitingContent = view.findViewById(R.id.tv_meeting_waiting_content);
        mTvMeetingCancle = view.findViewById(R.id.tv_meeting_cancle);
        mTvMeetingConfirm = view.findViewById(R.id.tv_meeting_confirm);

        // A cancel or an outside dismissal still runs release(), so a pending countdown cannot
        // report onCancel later.
        pwDialog.setOnCancelListener(dialog -> release());
        pwDialog.setOnDismissListener(dialog -> release());

        // Each button calls its listener method before dismiss(), because release() sets
        // mOnWaitingResultListener to null.
        mTvMeetingCancle.setOnClickListener(view14 -> {
            if (mOnWaitingResultListener != null) {
                mOnWaitingResultListener.onCancel();
            }
            dismiss();
        });
        mTvMeetingConfirm.setOnClickListener(view15 -> {
            if (mOnWaitingResultListener != null) {
                mOnWaitingResultListener.onConfirm();
            }
            dismiss();
        });
    }

    private Handler.Callback mCallback = msg -> {
        int type = msg.what;
        if (type == TYPE_COUNT_DOWN) {
            updateOkText();
            return true;
        }
        return false;
    };
    /**
     * Decrements before checking and never touches the button text. Example for show(true, 3):
     * ticks at 0, 1 and 2 seconds leave 2, 1 and 0. The tick at 3 seconds reaches -1, calls
     * onCancel and dismisses. A timeout is therefore reported exactly like tapping cancel.
     */
    private void updateOkText() {
        --mCountDownSecond;

        if (mCountDownSecond < 0) {
            if (null != mOnWaitingResultListener) {
                mOnWaitingResultListener.onCancel();
            }
            dismiss();
        } else {
            mMainHandler.sendEmptyMessageDelayed(TYPE_COUNT_DOWN, TIME_COUNT_DOWN);
        }
    }

    /**
     * Makes the title visible for non-empty text but never hides it. A null or empty title only
     * clears the text, so use setTitleVisibility to hide the title.
     */
    public PhoneWaitingDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            ViewUtils.setViewVisibility(mTvMeetingWaitingTitle, 0);
        }

        mTvMeetingWaitingTitle.setText(title);
        return this;
    }

    /**
     * Any positive id makes the title visible; setText then resolves the id as a string resource.
     */
    public PhoneWaitingDialog setTitle(int title) {
        if (title > 0) {
            ViewUtils.setViewVisibility(mTvMeetingWaitingTitle, 0);
        }

        mTvMeetingWaitingTitle.setText(title);
        return this;
    }

    /**
     * Renders title as HTML and leaves the title's visibility unchanged, unlike the other two
     * title setters.
     */
    public PhoneWaitingDialog setTitleHtml(String title) {
        mTvMeetingWaitingTitle.setText(Html.fromHtml(title));
        return this;
    }

    public PhoneWaitingDialog setTitleVisibility(int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingWaitingTitle, visibility);

        return this;
    }

    public PhoneWaitingDialog setContent(String content) {
        tvMeetingWaitingContent.setText(content);
        return this;
    }

    public PhoneWaitingDialog setContent(int content) {
        tvMeetingWaitingContent.setText(content);
        return this;
    }

    /**
     * Sets the plain text, reads it back into a SpannableStringBuilder and colours characters
     * start through end-1 with the colour resource color. Example: for "Wait 30s", start 5 and end
     * 8 colour "30s". start and end must lie within the text, or setSpan throws.
     */
    public PhoneWaitingDialog setContent(String content, int color, int start, int end) {
        tvMeetingWaitingContent.setText(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(color, null));
        SpannableStringBuilder spannedStr = new SpannableStringBuilder(tvMeetingWaitingContent.getText().toString());
        spannedStr.setSpan(redSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMeetingWaitingContent.setText(spannedStr);
        return this;
    }

    public PhoneWaitingDialog setCancelText(String cancel) {
        mTvMeetingCancle.setText(cancel);
        return this;
    }

    public PhoneWaitingDialog setCancelText(int cancel) {
        mTvMeetingCancle.setText(cancel);
        return this;
    }

    public PhoneWaitingDialog setOkText(String ok) {
        mTvMeetingConfirm.setText(ok);
        return this;
    }

    public PhoneWaitingDialog setOkText(int ok) {
        mTvMeetingConfirm.setText(ok);
        return this;
    }

    public PhoneWaitingDialog setCancelable(boolean flag) {
        if (pwDialog != null) {
            pwDialog.setCancelable(flag);
        }

        return this;
    }

    public boolean isDialogShowing() {
        return pwDialog != null && pwDialog.isShowing();
    }

    public void show() {
        if (pwDialog != null) {
            pwDialog.show();
        }
    }

    /**
     * The first tick runs before pwDialog.show(). With countDownSecond 0, onCancel fires and
     * release() clears the dialog, so nothing is shown.
     */
    public void show(boolean showCountDown, int countDownSecond) {
        if (showCountDown) {
            mCountDownSecond = countDownSecond;
            mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
            updateOkText();
        }

        if (pwDialog != null) {
            pwDialog.show();
        }
    }

    public void setOnWaitingResultListener(OnWaitingResultListener listener) {
        mOnWaitingResultListener = listener;
    }

    public void dismiss() {
        if (pwDialog != null) {
            pwDialog.dismiss();
        }

        release();
    }

    /**
     * After this, isDialogShowing() returns false and show() does nothing.
     */
    private void release() {
        if (mMainHandler != null) {
            mMainHandler.removeMessages(TYPE_COUNT_DOWN);
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }

        DialogMayLeak.remove(pwDialog);
        pwDialog = null;
        mOnWaitingResultListener = null;
    }

    public interface OnWaitingResultListener {
        void onCancel();
        void onConfirm();
    }
}
