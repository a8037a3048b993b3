/*
 * Shows a centered confirm dialog with an optional title, a message, and cancel and OK buttons,
 * and reports the choice to an OnResultListener. Its Dialog is registered in DialogMayLeak on
 * creation and unregistered in release(), so DialogMayLeak.clear() can dismiss it while it is
 * open. Chained setters set the texts before show(). Each button notifies the listener before
 * dismiss(), because release() clears the listener.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class PhoneTips2Dialog {
    private OnResultListener mOnResultListener;
    private Dialog dialog;
    private TextView mTvMeetingTips2Title;
    private TextView mTvMeetingTips2Content;
    private TextView mTvMeetingTips2Cancle;
    private TextView mTvMeetingTips2Ok;

    public PhoneTips2Dialog(Context context) {
        dialog = new Dialog(context);
        DialogMayLeak.add(dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.boom_phone_dialog_meeting_tips2, null);
        dialog.setContentView(view);
        // Only the root's width is set, from 270 passed through DisplayUtil.dip2px; its height
        // stays as the layout gives it.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(context, 270);
        view.setLayoutParams(layoutParams);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
            dialog.getWindow().setWindowAnimations(R.style.Boom_CenterDialog_Animation);
        }
        mTvMeetingTips2Title = (TextView) view.findViewById(R.id.tv_meeting_tips2_title);
        mTvMeetingTips2Content = (TextView) view.findViewById(R.id.tv_meeting_tips2_content);
        mTvMeetingTips2Cancle = (TextView) view.findViewById(R.id.tv_meeting_tips2_cancle);
        mTvMeetingTips2Ok = (TextView) view.findViewById(R.id.tv_meeting_tips2_ok);

        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());

        mTvMeetingTips2Cancle.setOnClickListener((View v) -> {
            if (mOnResultListener != null) {
                mOnResultListener.onCancel();
            }
            dismiss();
        });

        mTvMeetingTips2Ok.setOnClickListener((View v) -> {
            if (mOnResultListener != null) {
                mOnResultListener.onConfirm();
            }
            dismiss();
        });
    }


    public PhoneTips2Dialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            ViewUtils.setViewVisibility(mTvMeetingTips2Title, View.VISIBLE);
        }
        mTvMeetingTips2Title.setText(title);
        return this;
    }

    /**
     * Resource ids are positive, so a real id makes the title visible; any other value leaves
     * visibility as it was.
     */
    public PhoneTips2Dialog setTitle(int title) {
        if (title > 0) {
            ViewUtils.setViewVisibility(mTvMeetingTips2Title, View.VISIBLE);
        }
        mTvMeetingTips2Title.setText(title);
        return this;
    }

    /**
     * Visibility is not changed here, so a title hidden by setTitleVisibility stays hidden.
     */
    public PhoneTips2Dialog setTitleHtml(String title) {
        mTvMeetingTips2Title.setText(Html.fromHtml(title));
        return this;
    }

    public PhoneTips2Dialog setTitleVisibility(int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingTips2Title, visibility);
        return this;
    }

    public PhoneTips2Dialog setContent(String content) {
        mTvMeetingTips2Content.setText(content);
        return this;
    }

    public PhoneTips2Dialog setContent(int content) {
        mTvMeetingTips2Content.setText(content);
        return this;
    }

    public PhoneTips2Dialog setCancelText(String content) {
        mTvMeetingTips2Cancle.setText(content);
        return this;
    }

    public PhoneTips2Dialog setCancelText(int content) {
        mTvMeetingTips2Cancle.setText(content);
        return this;
    }

    public PhoneTips2Dialog setOkText(String content) {
        mTvMeetingTips2Ok.setText(content);
        return this;
    }

    public PhoneTips2Dialog setOkText(int content) {
        mTvMeetingTips2Ok.setText(content);
        return this;
    }

    /**
     * Does nothing once release() has run, but still returns this for chaining.
     */
    public PhoneTips2Dialog setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.mOnResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * dialog.dismiss() fires the dismiss listener, which also calls release(), so release() can
     * run twice for one close.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    /**
     * remove() must run before the field is nulled so that it searches for this dialog. On a
     * repeated call the field is already null, and null is what remove() receives.
     */
    private void release() {
        DialogMayLeak.remove(dialog);
        dialog = null;
        mOnResultListener = null;
    }
}
