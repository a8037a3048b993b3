/*
 * Builds a centred Dialog, 270dp wide, with a title, content text and three buttons. Cancel
 * reports onCancel, OK reports onConfirm, and a second cancel button only dismisses. All three
 * buttons share one focus listener that scales the focused button up and lets the one losing focus
 * shrink back. Callers chain setters, register an OnResultListener and call show(). Any button,
 * dismiss(), a cancel or the dialog's dismiss listener ends in release(), which drops the dialog
 * and listener, so later show() calls do nothing. Unlike the other two dialogs, it has no
 * countdown and does not register with DialogMayLeak.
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

public class Tips2Dialog implements View.OnFocusChangeListener {
    private Dialog dialog;
    private TextView mTvMeetingTips2Title;
    private TextView mTvMeetingTips2Content;
    private TextView mTvMeetingTips2Cancle;
    private TextView mTvMeetingCancleMaster;
    private TextView mTvMeetingTips2Ok;
    private OnResultListener mOnResultListener;

    public Tips2Dialog(Context context) {
        this(context , R.layout.boom_dialog_meeting_tips2);
    }

    public Tips2Dialog(Context context , int layout) {
        dialog = new Dialog(context);
        View rootView = LayoutInflater.from(context).inflate(layout, null);
        dialog.setContentView(rootView);

        // Uses the layout params assigned by setContentView, cast to MarginLayoutParams, to fix
        // the root width at 270dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(context , 270);
        rootView.setLayoutParams(layoutParams);

        if(dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
            dialog.getWindow().setWindowAnimations(R.style.Boom_CenterDialog_Animation);
        }

        mTvMeetingTips2Title = rootView.findViewById(R.id.tv_meeting_tips2_title);
        mTvMeetingTips2Content = rootView.findViewById(R.id.tv_meeting_tips2_content);
        mTvMeetingTips2Cancle = rootView.findViewById(R.id.tv_meeting_tips2_cancle);
        mTvMeetingCancleMaster = rootView.findViewById(R.id.tv_meeting_cancle_master);
        mTvMeetingTips2Ok = rootView.findViewById(R.id.tv_meeting_tips2_ok);

        mTvMeetingTips2Cancle.setBackgroundResource(R.drawable.boom_function_button_bg);
        mTvMeetingCancleMaster.setBackgroundResource(R.drawable.boom_function_button_bg);
        mTvMeetingTips2Ok.setBackgroundResource(R.drawable.boom_function_button_bg);

        // Sharing this class's onFocusChange means that when focus moves from one button to
        // another, one scales up and the other scales back.
        mTvMeetingCancleMaster.setOnFocusChangeListener(this);
        mTvMeetingTips2Cancle.setOnFocusChangeListener(this);
        mTvMeetingTips2Ok.setOnFocusChangeListener(this);

        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());

        // onCancel runs before dismiss(), because release() sets mOnResultListener to null.
        mTvMeetingTips2Cancle.setOnClickListener(v -> {
            if (mOnResultListener != null) {
                mOnResultListener.onCancel();
            }
            dismiss();
        });

        // This button closes the dialog without calling the listener, so neither onCancel nor
        // onConfirm is reported.
        mTvMeetingCancleMaster.setOnClickListener(v -> {
            dismiss();
        });

        mTvMeetingTips2Ok.setOnClickListener(v -> {
            if (mOnResultListener != null) {
                mOnResultListener.onConfirm();
            }
            dismiss();
        });

        // The initial focus request goes to OK rather than to either cancel button.
        mTvMeetingTips2Ok.requestFocus();
    }

    /**
     * Shows the title for non-empty text but never hides it; setTitleVisibility is needed for
     * that.
     */
    public Tips2Dialog setTitle(String title) {
        if(!TextUtils.isEmpty(title)) {
            ViewUtils.setViewVisibility(mTvMeetingTips2Title, 0);
        }

        mTvMeetingTips2Title.setText(title);
        return this;
    }

    public Tips2Dialog setTitleHtml(String title) {
        mTvMeetingTips2Title.setText(Html.fromHtml(title));
        return this;
    }

    /**
     * Only GONE adds 20dp of top padding to the content; INVISIBLE adds none. The padding stays if
     * the title is later made visible. Call this before release(), since it reads the context from
     * dialog.
     */
    public Tips2Dialog setTitleVisibility(int visible) {
        ViewUtils.setViewVisibility(mTvMeetingTips2Title, visible);
        if(visible == View.GONE) {
            mTvMeetingTips2Content.setPadding(0 , ViewUtils.dp2px(dialog.getContext(), 20) , 0 ,0);
        }

        return this;
    }

    /**
     * Both content setters also make the content view visible.
     */
    public Tips2Dialog setContent(String content) {
        ViewUtils.setViewVisibility(mTvMeetingTips2Content, 0);
        mTvMeetingTips2Content.setText(content);

        return this;
    }

    public Tips2Dialog setContent(int content) {
        ViewUtils.setViewVisibility(mTvMeetingTips2Content, 0);
        mTvMeetingTips2Content.setText(content);

        return this;
    }

    public Tips2Dialog setCancelText(String cancel) {
        mTvMeetingTips2Cancle.setText(cancel);
        return this;
    }

    public Tips2Dialog setCancelText(int cancel) {
        mTvMeetingTips2Cancle.setText(cancel);
        return this;
    }

    public Tips2Dialog setOkText(String ok) {
        mTvMeetingTips2Ok.setText(ok);
        return this;
    }

    public Tips2Dialog setOkText(int ok) {
        mTvMeetingTips2Ok.setText(ok);
        return this;
    }

    /**
     * Shows the master cancel button when true, hides it otherwise.
     */
    public Tips2Dialog setCancelBtnGone(boolean visible) {
        mTvMeetingCancleMaster.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public Tips2Dialog setCancelable(boolean flag) {
        if(dialog != null) {
            dialog.setCancelable(flag);
        }

        return this;
    }

    /**
     * Any exception from Dialog.show() is printed and swallowed, so the caller is not told that
     * the dialog failed to appear.
     */
    public void show() {
        try {
            if (dialog != null) {
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setOnResultListener(OnResultListener listener) {
        mOnResultListener = listener;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

        release();
    }

    /**
     * Only drops references, since this dialog has no Handler or DialogMayLeak entry to clean up.
     */
    private void release() {
        dialog = null;
        mOnResultListener = null;
    }

    public interface OnResultListener{
        void onCancel();
        void onConfirm();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // A focused view grows to 1.083 times its size; a view losing focus returns to 1.0.
        animateScale(view, b ? 1.083f : 1.0f);
    }

    /**
     * Example: losing focus halfway through the 200ms grow cancels it at about 1.04 on both axes.
     * Neither axis equals 1.0, so a 200ms shrink starts from there.
     */
    private void animateScale(View view, float r) {
        // The animation starts only when neither axis is already at r. A view off target on just
        // one axis is left as it is. A running animation is cancelled first.
        view.animate().cancel();
        if(view.getScaleX() != r && view.getScaleY() != r) {
          view.animate().scaleX(r).scaleY(r).setDuration(200).start();
        }
    }
}
