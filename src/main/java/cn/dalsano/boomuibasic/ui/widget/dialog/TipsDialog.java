/*
 * Shows a centered single-button tip dialog with a title, content text and an OK button,
 * configured through chained setters before show. Pressing OK, or letting an optional countdown
 * run out, dismisses the dialog, calls the OnTipsOkListener and then releases the instance. The
 * countdown runs on a main-looper Handler that redraws the OK label once per second. After release
 * the wrapped Dialog and the listener are null, so show and dismiss do nothing and isShowing
 * reports false.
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

import androidx.annotation.StringRes;

import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public class TipsDialog implements ITipsDialog {

    /**
     * Message code that the countdown handler sends and removes; TIME_COUNT_DOWN is the delay
     * between ticks in milliseconds.
     */
    private static final int TYPE_COUNT_DOWN = 0;
    private static final int TIME_COUNT_DOWN = 1000;

    private Dialog dialog;

    private TextView mTvMeetingTipsTitle;
    private TextView mTvMeetingTipsContent;
    private TextView mTvMeetingTipsOk;

    private OnTipsOkListener mOnTipsOkListener;
    /**
     * Seconds still to print on the OK label; updateOkText prints the value and then decrements
     * it.
     */
    private int mCountDownSecond;

    private Handler mMainHandler;
    /**
     * Prefix for the countdown label, kept apart from the TextView because the label text is
     * overwritten on every tick; starts as the boom_string_ok resource.
     */
    private String mOkText;

    public interface OnTipsOkListener {

        void ontipsOk();

    }

    public TipsDialog(Context context) {
        this(context, R.layout.boom_dialog_meeting_tips);
    }

    public TipsDialog(Context context, int layoutId) {
        dialog = new Dialog(context);
        // Both cancel and dismiss lead to release, so pending countdown ticks are dropped however
        // the dialog closes.
        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());
        View dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(dialogView);

        mOkText = context.getResources().getString(R.string.boom_string_ok);

        // The cast needs setContentView to have attached the view first, since inflating with a
        // null root leaves the view without layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        marginLayoutParams.width = DisplayUtil.dip2px(context, 270);
        marginLayoutParams.bottomMargin = DisplayUtil.dip2px(context, 8);
        dialogView.setLayoutParams(marginLayoutParams);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
            dialog.getWindow().setWindowAnimations(R.style.Boom_CenterDialog_Animation);
        }

        mTvMeetingTipsTitle = dialogView.findViewById(R.id.tv_meeting_tips_title);
        mTvMeetingTipsContent = dialogView.findViewById(R.id.tv_meeting_tips_content);
        mTvMeetingTipsOk = dialogView.findViewById(R.id.tv_meeting_tips_ok);

        // Same close order as an expired countdown: dismiss, notify the listener, then release.
        mTvMeetingTipsOk.setOnClickListener(v -> {
            dismiss();
            if (mOnTipsOkListener != null) {
                mOnTipsOkListener.ontipsOk();
            }
            release();
        });
    }

    public TipsDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public TipsDialog setTitleVisibility(int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingTipsTitle, visibility);
        return this;
    }

    /**
     * 设置提示标题
     *
     * @param title 提示标题
     */
    public TipsDialog setTitleText(String title) {
        BMLogCat.d("TipsDialog setTitleText:" + title);
        mTvMeetingTipsTitle.setText(title);
        return this;
    }

    /**
     * 设置提示标题
     *
     * @param titleRes 提示标题
     */
    public TipsDialog setTitleText(@StringRes int titleRes) {
        BMLogCat.d("TipsDialog setTitleText:" + titleRes);
        mTvMeetingTipsTitle.setText(titleRes);
        return this;
    }

    /**
     * 设置提示内容
     *
     * @param content 提示内容
     */
    public TipsDialog setContentText(String content) {
        BMLogCat.d("TipsDialog setContentText:" + content);
        mTvMeetingTipsContent.setText(content);
        return this;
    }

    /**
     * 设置提示内容
     *
     * @param contentRes 提示内容
     */
    public TipsDialog setContentText(@StringRes int contentRes) {
        BMLogCat.d("TipsDialog contentRes:" + contentRes);
        mTvMeetingTipsContent.setText(contentRes);
        return this;
    }

    public TipsDialog setContentVisibility(int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingTipsContent, visibility);
        return this;
    }

    /**
     * 设置点击文本
     *
     * @param okText 按钮文本
     */
    public TipsDialog setOkText(String okText) {
        mOkText = okText;
        mTvMeetingTipsOk.setText(okText);
        return this;
    }

    public TipsDialog setOnTipsOkListener(OnTipsOkListener l) {
        mOnTipsOkListener = l;
        return this;
    }

    /**
     * Handles only countdown ticks; returning false for any other code passes the message on to
     * the Handler's default handling.
     */
    private Handler.Callback mCallback = msg -> {
        if (msg.what == TYPE_COUNT_DOWN) {
            updateOkText();
            return true;
        }
        return false;
    };

    /**
     * Prints the current count and then decrements it. With 3 seconds the label reads (3), (2),
     * (1) and (0) at one-second steps, and the tick that prints (0) drops the count to -1 and
     * closes the dialog, about 3 seconds after show.
     */
    private void updateOkText() {
        mTvMeetingTipsOk.setText(mOkText + " (" + mCountDownSecond-- + ")");
        if (mCountDownSecond < 0) {
            dismiss();
            if (mOnTipsOkListener != null) {
                mOnTipsOkListener.ontipsOk();
            }
            release();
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
     * The first tick runs synchronously before the dialog is shown. A count of 0 or less therefore
     * closes and releases on that tick, and the following show() finds no dialog and does nothing.
     */
    public void show(boolean needCountDown, int countDownSecond) {
        if (needCountDown) {
            mCountDownSecond = countDownSecond;
            mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
            updateOkText();
        }
        show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Removing pending ticks stops any delayed message from updating the label after closing.
     * Nulling dialog turns later show and dismiss calls into no-ops.
     */
    private void release() {
        if (mMainHandler != null) {
            mMainHandler.removeMessages(TYPE_COUNT_DOWN);
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
        dialog = null;
        mOnTipsOkListener = null;
    }

}
