/*
 * Presents a full-width dialog at the bottom of the screen with an optional title, two tappable
 * options and a cancel button, and tells an OnResultListener which one was tapped. Callers
 * configure it through chained setters that each return this, then call show(). Every button
 * notifies the listener before dismissing, since dismiss() runs release(), which clears both the
 * dialog and the listener. The cancel and dismiss listeners run release() again, which only
 * reassigns nulls.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class PhoneSelectDialog {
    private OnResultListener mOnResultListener;
    private Dialog selectDialog;
    private TextView mTvMeetingSelectTitle;
    private TextView mTvMeetingContent1;
    private TextView mTvMeetingContent2;
    private TextView mTvMeetingCancle;

    public PhoneSelectDialog(Context context) {
        this(context, R.layout.boom_dialog_phone_select);
    }

    /**
     * layoutId must provide the title, both content ids and the cancel id, since click handlers
     * are attached to them without null checks.
     */
    public PhoneSelectDialog(Context context, int layoutId) {
        selectDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        selectDialog.setContentView(view);
        if (selectDialog.getWindow() != null) {
            selectDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            selectDialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
            selectDialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
        }

        // MATCH_PARENT width with WRAP_CONTENT height stretches the window across the screen and
        // lets the layout decide its height.
        WindowManager.LayoutParams layoutParams = selectDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        selectDialog.getWindow().setAttributes(layoutParams);

        mTvMeetingSelectTitle = (TextView) view.findViewById(R.id.tv_meeting_select_title);
        mTvMeetingContent1 = (TextView) view.findViewById(R.id.tv_meeting_select_content1);
        mTvMeetingContent2 = (TextView) view.findViewById(R.id.tv_meeting_select_content2);
        mTvMeetingCancle = (TextView) view.findViewById(R.id.tv_meeting_cancle);

        selectDialog.setOnCancelListener(dialog -> release());
        selectDialog.setOnDismissListener(dialog -> release());

        mTvMeetingCancle.setOnClickListener((View v) -> {
            if (mOnResultListener != null) {
                mOnResultListener.onCancel();
            }
            dismiss();
        });

        mTvMeetingContent1.setOnClickListener((View v) -> {
            if (mOnResultListener != null) {
                mOnResultListener.onContentOne();
            }
            dismiss();
        });

        mTvMeetingContent2.setOnClickListener((View v) -> {
            if (mOnResultListener != null) {
                mOnResultListener.onContentTwo();
            }
            dismiss();
        });
    }


    /**
     * A non-empty title makes the view visible, but an empty or null one leaves visibility
     * unchanged; use setTitleVisibility to hide it.
     */
    public PhoneSelectDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            ViewUtils.setViewVisibility(mTvMeetingSelectTitle, View.VISIBLE);
        }
        mTvMeetingSelectTitle.setText(title);
        return this;
    }

    /**
     * Html.fromHtml turns the markup into styled text. Visibility is not touched here.
     */
    public PhoneSelectDialog setTitleHtml(String title) {
        mTvMeetingSelectTitle.setText(Html.fromHtml(title));
        return this;
    }

    public PhoneSelectDialog setTitleVisibility(int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingSelectTitle, visibility);
        return this;
    }

    /**
     * visibility takes a View constant such as View.GONE. The int overload below treats content as
     * a string resource id.
     */
    public PhoneSelectDialog setContentOne(String content, int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingContent1, visibility);
        mTvMeetingContent1.setText(content);
        return this;
    }

    public PhoneSelectDialog setContentOne(int content, int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingContent1, visibility);
        mTvMeetingContent1.setText(content);
        return this;
    }

    public PhoneSelectDialog setContentTwo(String content, int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingContent2, visibility);
        mTvMeetingContent2.setText(content);
        return this;
    }

    public PhoneSelectDialog setContentTwo(int content, int visibility) {
        ViewUtils.setViewVisibility(mTvMeetingContent2, visibility);
        mTvMeetingContent2.setText(content);
        return this;
    }

    public PhoneSelectDialog setCancelText(String content) {
        mTvMeetingCancle.setText(content);
        return this;
    }

    public PhoneSelectDialog setCancelText(int content) {
        mTvMeetingCancle.setText(content);
        return this;
    }

    /**
     * Applies whatever visibility is given, so View.VISIBLE shows the button again.
     */
    public PhoneSelectDialog setCancelBtnGone(int visibility){
        ViewUtils.setViewVisibility(mTvMeetingCancle, visibility);
        return this;
    }

    /**
     * After release() the dialog is null and this does nothing, but the chain still returns this.
     */
    public PhoneSelectDialog setCancelable(boolean cancelable) {
        if (selectDialog != null) {
            selectDialog.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Any exception thrown by show() is printed and swallowed, so callers get no signal that the
     * dialog did not appear.
     */
    public void show() {
        try {
            if (selectDialog != null) {
                selectDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.mOnResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onContentOne();

        void onContentTwo();

        void onCancel();
    }

    public void dismiss() {
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        release();
    }

    /**
     * Runs on every close. The views keep their content, but later show() calls do nothing because
     * the dialog reference is gone.
     */
    private void release() {
        selectDialog = null;
        mOnResultListener = null;
    }
}
