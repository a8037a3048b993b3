/*
 * Wraps an Android Dialog with a title, a message and one OK button, inflated from a layout and
 * fixed at 270dp wide. Callers chain the setters, then call show() or show(true, n). The second
 * form runs a once-a-second countdown on a main-looper Handler that adds the remaining seconds to
 * the OK label and, once past zero, acts as if OK had been tapped. Tapping OK, the countdown
 * ending, dismiss(), a cancel and the dialog's own dismiss listener all reach release(). That
 * stops the countdown, removes the dialog from DialogMayLeak and drops the dialog and listener, so
 * the instance cannot be shown again.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

 public class PhoneTipsDialog implements ITipsDialog {
    private Dialog dialog;
    private TextView mTvMeetingTipsTitle;
    private TextView mTvMeetingTipsContent;
    private TextView mTvMeetingTipsOk;

    private String mOkText;
    private Handler mMainHandler;
    private OnTipsOkListener mOnTipsOkListener;
    /**
     * Seconds still to display. updateOkText shows the current value and then decrements it, so
     * the value is -1 after the final tick.
     */
    private int mCountDownSecond;

    private static final int TIME_COUNT_DOWN = 1000;
    private static final int TYPE_COUNT_DOWN = 0;

    public PhoneTipsDialog(Context context) {
        this(context , R.layout.boom_phone_dialog_meeting_tips);
    }

    public PhoneTipsDialog(Context context , int layout) {
        dialog = new Dialog(context);
        // Paired with DialogMayLeak.remove in release(), which every way of closing the dialog
        // reaches.
        DialogMayLeak.add(dialog);
        // A cancel, or a dismissal not started through dismiss(), still runs release() and so
        // still stops a running countdown.
        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());
        View rootView = LayoutInflater.from(context).inflate(layout, null);

        dialog.setContentView(rootView);
        mOkText = context.getResources().getString(R.string.boom_string_ok);

        // Uses the layout params that setContentView gave the root view and casts them to
        // MarginLayoutParams, to set the 270dp width and 8dp bottom margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(context , 270);
        layoutParams.bottomMargin = DisplayUtil.dip2px(context, 8);
        rootView.setLayoutParams(layoutParams);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
            dialog.getWindow().setWindowAnimations(R.style.Boom_CenterDialog_Animation);
        }

        mTvMeetingTipsTitle = rootView.findViewById(R.id.tv_meeting_tips_title);
        mTvMeetingTipsContent = rootView.findViewById(R.id.tv_meeting_tips_content);
        mTvMeetingTipsOk = rootView.findViewById(R.id.tv_meeting_tips_ok);

        // The listener is called before dismiss() because release(), inside dismiss(), sets
        // mOnTipsOkListener to null.
        mTvMeetingTipsOk.setOnClickListener(view -> {
            if (null != mOnTipsOkListener) {
                mOnTipsOkListener.ontipsOk();
            }
            dismiss();
        });
    }

    public PhoneTipsDialog setCancelable(boolean flag) {
        if(dialog!=null){
            dialog.setCancelable(flag);
        }

        return this;
    }

    public PhoneTipsDialog setTitleVisibility(int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingTipsTitle, visibility);

        return this;
    }

    public PhoneTipsDialog setTitleText(String title) {
        mTvMeetingTipsTitle.setText(title);

        return this;
    }

    public PhoneTipsDialog setTitleText(int title) {
        mTvMeetingTipsTitle.setText(title);

        return this;
    }

    public PhoneTipsDialog setContentText(String tips) {
        mTvMeetingTipsContent.setText(tips);

        return this;
    }

    public PhoneTipsDialog setContentText(int tips) {
        mTvMeetingTipsContent.setText(tips);

        return this;
    }

    /**
     * The text is also kept as the countdown prefix, so calling this during a countdown changes
     * the label from the next tick on.
     */
    public PhoneTipsDialog setOkText(String okText) {
        mOkText = okText;
        mTvMeetingTipsOk.setText(okText);

        return this;
    }

    public PhoneTipsDialog setOnTipsOkListener(OnTipsOkListener listener) {
        mOnTipsOkListener = listener;

        return this;
    }

    /**
     * Handles only TYPE_COUNT_DOWN messages and returns true to consume them; any other message
     * goes to the Handler's default handling.
     */
    private Handler.Callback mCallback = msg -> {
        int type = msg.what;
        if (type == TYPE_COUNT_DOWN) {
            updateOkText();
            return true;
        }

        return false;
    };

    /**
     * Example for show(true, 3): the label reads "<ok> (3)", then (2), (1) and (0) one second
     * apart. After the (0) tick the counter is -1, so the listener fires and the dialog is
     * dismissed instead of another tick being scheduled.
     */
    private void updateOkText() {
        mTvMeetingTipsOk.setText(mOkText + " (" + (mCountDownSecond--) + ")");

        if (mCountDownSecond < 0) {
            if (null != mOnTipsOkListener) {
                mOnTipsOkListener.ontipsOk();
            }
            dismiss();
        } else {
            mMainHandler.sendEmptyMessageDelayed(TYPE_COUNT_DOWN, TIME_COUNT_DOWN);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The first tick runs before dialog.show(). With countDownSecond 0 the label reads (0), the
     * listener fires and release() clears the dialog, so dialog.show() is skipped and nothing
     * appears.
     */
    public void show(boolean showCountDown, int countDownSecond) {
        if (showCountDown) {
            mCountDownSecond = countDownSecond;
            mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
            updateOkText();
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

        // release() runs here directly and again through the dismiss listener, so it can run more
        // than once for one dismissal.
        release();
    }

    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }

        return false;
    }

    /**
     * After this, show() sees a null dialog and does nothing, while the text setters still change
     * the detached views.
     */
    private void release() {
        if (mMainHandler != null) {
            mMainHandler.removeMessages(TYPE_COUNT_DOWN);
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }

        DialogMayLeak.remove(dialog);
        dialog = null;
        mOnTipsOkListener = null;
    }

    public interface OnTipsOkListener {
        void ontipsOk();
    }
 }
