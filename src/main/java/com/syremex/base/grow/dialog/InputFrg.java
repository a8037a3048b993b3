/*
 * Shows a bottom-sheet dialog where the user types a reply to one comment, keeping an unsent draft
 * and posting the reply to the server. The arguments read in onCreated supply the comment id, the
 * id being replied to and the replied-to name. The comment id builds the SharedPreferences draft
 * key that the text watcher writes on every edit. Tapping send runs sendReply, which locks the
 * input, calls the repository on an IO thread and handles the result on the main thread. On
 * success the field and draft are cleared, the dialog closes and the optional ISendListener is
 * told; on failure the controls are unlocked again.
 */
package com.syremex.base.grow.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.LayoutReplyInputBinding;
import com.syremex.base.model.grow.CommentBOInfo;
import com.syremex.base.model.grow.ReplyInfo;
import com.syremex.base.utils.DeviceUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复评论的弹窗
 */
public class InputFrg extends BaseDialogFragment<LayoutReplyInputBinding> {


    /**
     * 输入框草稿在SharedPreferences中的key
     */
    private String draftKey = null;
    /**
     * 被回复的评论的id
     */
    private int replyId;

    /**
     * 评论id
     */
    private int commentId;
    /**
     * 回复的那个人的名字
     */
    String replyUserName = "";

    /**
     * 发送结果回调
     */
    private ISendListener sendListener;

    @Override
    protected int getContentView() {
        return R.layout.layout_reply_input;
    }

    /**
     * Makes the dialog cancellable by back or by an outside touch, gives it a transparent window
     * background and pins it to the bottom at full screen width. It returns early while there is
     * no dialog or window.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (null == dialogWindow) return;
        //背景透明
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // All three values come from the fragment arguments, so the creator must supply replyId,
        // commentId and replyUserName before the dialog is shown.
        replyId = getArguments().getInt("replyId");
        commentId = getArguments().getInt("commentId");
        replyUserName = getArguments().getString("replyUserName");
        // The draft is keyed only by commentId, so replies to different people under the same
        // comment share one saved draft.
        draftKey = "commentInputStr_" + commentId;

        RoundViewUtil.setRound(binding.tvSend, 9);
        RoundViewUtil.setRound(binding.rlParent, 16, RoundViewUtil.RoundPosition.top);
        // Tapping the outer root area hides the keyboard before dismissing.
        binding.rlRoot.setOnClickListener(v -> {
            ScreenUtil.hideSoftInput(binding.etInput, getActivity());
            dismiss();
        });

        // Send starts disabled; the watcher below is registered before the draft is restored, so
        // restoring a non-empty draft re-enables it through afterTextChanged.
        binding.tvSend.setEnabled(false);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the draft restore below and the clear after a successful
                // send, is written back under draftKey, so an empty field also empties the stored
                // draft.
                SharedPreUtil.putString(draftKey, s.toString());
                if (!s.toString().isEmpty()) {
                    binding.tvSend.setEnabled(true);
                    binding.tvSend.setAlpha(1f);
                } else {
                    binding.tvSend.setEnabled(false);
                    binding.tvSend.setAlpha(0.3f);
                }
            }
        });
        // Built-in haptics are turned off and replaced by DeviceUtil.performClickVibrate in the
        // long-click listener.
        binding.etInput.setHapticFeedbackEnabled(false);
        binding.etInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按时震动反馈,返回false不消费长按事件
                DeviceUtil.performClickVibrate();
                // Returning false leaves the long press unconsumed, so the EditText's own
                // long-press handling still runs after the vibration.
                return false;
            }
        });

        // An absent draft falls back to "", leaving the field empty and send disabled.
        binding.etInput.setText(SharedPreUtil.getString(draftKey, ""));
        binding.etInput.setHint(String.format("回复@%s：", replyUserName));
        // The length check guards against a send when the field is empty even if the button was
        // left enabled.
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送回复
                if (binding.etInput.getText().length() < 1) {
                    return;
                }
                sendReply();
            }
        });

        if (binding.etInput.getText().length() > 0) {
            // Puts the cursor after a restored draft instead of at position 0.
            binding.etInput.setSelection(binding.etInput.getText().length());
        } // 将光标移动到EditText文本末尾

        // Focus and the soft keyboard are requested 100 ms later from a posted runnable instead of
        // directly inside onCreated.
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etInput.requestFocus();
                ScreenUtil.showSoftInputFromWindow(getActivity(), binding.etInput);
            }
        }, 100);
    }


    /**
     * 回复
     *
     */
    private void sendReply() {
        // Both controls are locked until the request finishes so the same reply cannot be sent
        // twice; onFail unlocks them, while success dismisses the dialog.
        binding.etInput.setEnabled(false);
        binding.tvSend.setEnabled(false);
        List<CommentBOInfo> lists = new ArrayList<>();
        CommentBOInfo commentBOInfo = new CommentBOInfo();
        // The replied-to name is prepended to the typed text, e.g. name "Li" and text "ok" give
        // "回复Li：ok", sent as one element of type 1.
        commentBOInfo.setContent(String.format("回复%s：%s", replyUserName, binding.etInput.getText().toString()));
        commentBOInfo.setType(1);
        lists.add(commentBOInfo);

        RepositoryFactory.getEnterpriseRepo(getContext()).sendReply(lists, commentId, "", replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ReplyInfo>() {
                    @Override
                    public boolean onSuccessEnableNull(ReplyInfo commentReplyModel) {
                        ToastUtil.showToast(context, "回复成功");
                        // Clearing the field also clears the stored draft through the text
                        // watcher.
                        binding.etInput.setText("");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("commentReply", commentReplyModel);
                        bundle.putInt("commentId", commentId);
                        // The listener is optional; setSendListener must be called before sending
                        // for the caller to hear the result.
                        if (sendListener != null) {
                            sendListener.succeed(commentReplyModel);
                        }
                        dismiss();
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        // The server message is shown and the controls are re-enabled so the user
                        // can retry with the same text.
                        ToastUtil.showToast(context, error.getMes());
                        binding.etInput.setEnabled(true);
                        binding.tvSend.setEnabled(true);
                        if (sendListener != null) {
                            sendListener.failed();
                        }
                    }

                    @Override
                    public void onSuccess(ReplyInfo reply) {

                    }
                });
    }


    public void setSendListener(ISendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface ISendListener {
        void succeed(ReplyInfo reply);

        void failed();
    }
}
