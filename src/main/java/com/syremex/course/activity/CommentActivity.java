/*
 * Collects a short comment or reply for a post, sends it through the view model and hands the
 * result back to the screen that opened it. open packs the post, group, list position and an
 * optional reply target into an Intent started for result, and onCreate reads them back into
 * fields. send picks one of two view model calls depending on fromWorkModel. On success the new
 * comment data is returned through setResult before the screen closes, and the work-model path
 * also posts it on the event bus. A reply target counts only when the comment id, user id and user
 * name are all present.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.model.course.HeartFeelingComment;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.actviewmodel.ClassCommentViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCommentClassBinding;

import java.util.ArrayList;

public class CommentActivity extends BaseActivity<ActivityCommentClassBinding, ClassCommentViewModel> {

    private String replyUserName;
    private int postId;
    private int replyUserid;
    private int replyCommentId;
    private int groupId;
    private int listIndex;
    private int replyForReplyUserId;
    /**
     * Static, so every instance shares it and it holds whatever the most recent onCreate read;
     * send reads it from here.
     */
    private static boolean fromWorkModel;
    private int companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_class;
    }


    @Override
    protected ClassCommentViewModel createViewModel() {
        return new ClassCommentViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return com.syremex.usercenter.BR.class_heart_comment_model;
    }

    /**
     * @param fromWorkModel 来自作业模块
     */
    public static void open(Activity ctx, int companyId, int groupId, int postId, int listIndex, int replyCommentId, int replyUserid, String replyUserName,
                            boolean fromWorkModel, int replyForReplyUserId) {
        // Started for result with request code 101, so the caller's onActivityResult receives the
        // postId, listIndex and comment data that send puts in the result Intent.
        Intent it = new Intent(ctx, CommentActivity.class);
        it.putExtra("fromWorkModel", fromWorkModel);
        it.putExtra("groupId", groupId);//课程分组id
        it.putExtra("postId", postId);
        it.putExtra("listIndex", listIndex);
        it.putExtra("companyId", companyId);
        // Reply extras are added only when all three reply fields are valid; otherwise onCreate
        // falls back to 0 and null and the text is posted as a top-level comment.
        if (replyCommentId > 0 && replyUserid > 0 && !StringUtils.isEmpty(replyUserName)) {
            it.putExtra("replyUserid", replyUserid);
            it.putExtra("replyCommentId", replyCommentId);
            it.putExtra("replyUserName", replyUserName);
            it.putExtra("replyForReplyUserId", replyForReplyUserId);
        }
        ctx.startActivityForResult(it, 101);
    }

    /**
     * Overload for the non-work path: fromWorkModel is false and replyForReplyUserId is 0.
     */
    public static void open(Activity ctx, int companyId, int groupId, int postId, int listIndex, int replyCommentId, int replyUserid, String replyUserName) {
        open(ctx, companyId, groupId, postId, listIndex, replyCommentId, replyUserid, replyUserName, false, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromWorkModel = getIntent().getBooleanExtra("fromWorkModel", false);
        groupId = getIntent().getIntExtra("groupId", 0);
        postId = getIntent().getIntExtra("postId", 0);
        replyUserid = getIntent().getIntExtra("replyUserid", 0);
        replyCommentId = getIntent().getIntExtra("replyCommentId", 0);
        // Defaults to -1 rather than 0, so a missing extra fails the listIndex < 0 check below.
        listIndex = getIntent().getIntExtra("listIndex", -1);
        replyUserName = getIntent().getStringExtra("replyUserName");
        replyForReplyUserId = getIntent().getIntExtra("replyForReplyUserId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        // postId and listIndex are checked only when the stored company id is not positive; with a
        // positive company id the screen opens even with postId 0.
        if (LoginUserPreferences.getCurrentLoginCompanyId() <= 0) {
            if (postId <= 0 || listIndex < 0) {
                ToastUtil.showToast(this, "参数错误，请刷新页面后重试");
                finish();
                return;
            }
        }

        // Uses the same three-part condition as open, so the hint names the reply target only when
        // a real reply was requested.
        if (replyCommentId > 0 && replyUserid > 0 && !StringUtils.isEmpty(replyUserName)) {
            binding.etCommentInput.setHint(String.format("回复%s：限100个字以内", replyUserName));
        }

        // Tapping the root layout dismisses the screen without sending.
        binding.flRootview.setOnClickListener(view -> finish());

        binding.etCommentInput.requestFocus();

        ScreenUtil.showSoftInputFromWindow(this, binding.etCommentInput);

        // Debounced so a quick double tap does not send the same comment twice.
        ClickUtils.applySingleDebouncing(binding.tvCommentSend, view -> send());

        // Send, Done and Search actions, or a search key press, all trigger send; returning false
        // leaves the event unconsumed.
        binding.etCommentInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                send();
            } else if (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                send();
            }
            return false;
        });
        binding.etCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when at least two characters remain after trimming, matching the
                // guard in send; for example " a " trims to length 1 and stays disabled.
                binding.tvCommentSend.setEnabled(s != null && s.toString().trim().length() > 1);
            }
        });
    }

    private void send() {
        String txt = binding.etCommentInput.getText().toString().trim();
        // Repeated here because the keyboard action path calls send without checking the button's
        // enabled state.
        if (StringUtils.isEmpty(txt) || txt.length() < 2) {
            return;
        }
        showProgressBar();
        if (fromWorkModel) {
            // hasComment is 2 when replying to a comment and 1 for a new comment; the next
            // argument is 1 when replyForReplyUserId is positive.
            int hasComment = (replyUserid > 0 && replyCommentId > 0 && !StringUtils.isEmpty(replyUserName)) ? 2 : 1;
            viewModel.sendCommentV1(companyId, 0, groupId, ClassRoomAct.getGoodsId(), 1, txt, postId, hasComment, replyForReplyUserId > 0 ? 1 : 0, replyCommentId, new ResponseObserver<HeartFeelingComment>() {
                @Override
                public void onSuccess(HeartFeelingComment data) {
                    Intent it = new Intent();
                    it.putExtra("postId", postId);
                    it.putExtra("listIndex", listIndex);
                    it.putExtra("replyComment", data.getOldCommentResult());
                    setResult(RESULT_OK, it);
                    // The same result Intent is also posted with event code 3256, so listeners
                    // other than the caller receive the new comment.
                    EventBusUtils.post(new MessageEvent<Intent>(it, 3256));
                    finish();
                }

                @Override
                public void onFail(RxError error) {
                    // The progress bar is hidden only on failure; on success the screen finishes
                    // while it is still showing.
                    hideProgressBar();
                    ToastUtil.showToast(CommentActivity.this, error.getMes());
                }
            });
        } else {
            // The non-work path returns a list of reply items under commentList instead of a
            // single replyComment.
            viewModel.addComment(groupId, ClassRoomAct.getGoodsId(), postId, txt, replyCommentId, replyUserid, replyUserName, new ResponseObserver<ArrayList<ClassHeartListItem.ReplyCommentItem>>() {
                @Override
                public void onSuccess(ArrayList<ClassHeartListItem.ReplyCommentItem> data) {
                    Intent it = new Intent();
                    it.putExtra("postId", postId);
                    it.putExtra("listIndex", listIndex);
                    it.putExtra("commentList", data);
                    setResult(RESULT_OK, it);
                    finish();
                }

                @Override
                public void onFail(RxError error) {
                    hideProgressBar();
                    ToastUtil.showToast(CommentActivity.this, error.getMes());
                }
            });
        }

    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Makes the status bar transparent on top of the base window setup.
        mImmersionBar.statusBarColor(R.color.transparent).init();
    }
}
