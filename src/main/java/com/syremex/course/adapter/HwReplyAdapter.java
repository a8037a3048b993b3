/*
 * Shows teacher replies to a homework post as text or voice rows, with an optional delete button.
 * A delete button and its confirm dialog exist only when a listener is supplied. For company-login
 * users it also needs the reply to be the user's own. Confirming calls the delete API on an io
 * thread and handles the result on the main thread. On success it stops the row's voice player and
 * removes the row. When the list becomes empty it calls the listener with a null view.
 */
package com.syremex.course.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.usercenter.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HwReplyAdapter extends BaseQuickAdapter<HomeworkListModel.ClassTeacherReply, BaseViewHolder> {

    private BaseActivity activity;
    /**
     * Both enables deletion and is called with null after the last reply is deleted.
     */
    private View.OnClickListener _listener;

    public HwReplyAdapter(BaseActivity activity, List<HomeworkListModel.ClassTeacherReply> data, View.OnClickListener listener) {
        super(R.layout.item_hwork_reply, data);
        this.activity = activity;
        this._listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListModel.ClassTeacherReply item) {
        // Adapter position minus header rows gives the index into getData(); it is captured now
        // and used later by delete.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (_listener != null) {
            // Shows the delete button; tapping it only opens a confirmation dialog, and the delete
            // runs from its positive button.
            helper.setGone(R.id.item_hwork_reply_delete, true);
            helper.getView(R.id.item_hwork_reply_delete).setOnClickListener((v) -> {
                CustomDialog.newInstance().setTitle("是否确定删除本条回复？")
                        .setNegativeButton("再想想", null)
                        .setPositiveButton("确定删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delete(helper, item.getId(), item.getPostId(), position);
                            }
                        })
                        .show(activity.getSupportFragmentManager(), "delete");
            });
        } else {
            helper.setGone(R.id.item_hwork_reply_delete, false);
        }
        // Runs after the listener branch, so for a company login it hides the button again on
        // replies that are not the user's own.
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0 && !item.isMyReply() ) {
            helper.setGone(R.id.item_hwork_reply_delete, false);
        }
        if (position == getData().size() - 1) {
            helper.setGone(R.id.item_hwork_reply_line, false);
        } else {
            helper.setVisible(R.id.item_hwork_reply_line, false);
        }
        //回复 语音/文本
        if (item.getTeacherReplyType() == 0) {
            helper.setGone(R.id.item_hwork_reply_voiceplayer, false);
            helper.setGone(R.id.item_hwork_reply_text, true);
            helper.setTextColor(R.id.item_hwork_reply_text, 0xFF6C431E);
            helper.setText(R.id.item_hwork_reply_text, item.getTeacherName() + "：" + item.getTeacherReply());
        } else if (item.getTeacherReplyType() == 1) {
            helper.setGone(R.id.item_hwork_reply_text, false);
            helper.setGone(R.id.item_hwork_reply_voiceplayer, true);
            VoicePlayerView voicePlayerView = helper.getView(R.id.item_hwork_reply_voiceplayer);
            voicePlayerView.setVoiceData(activity, item.getAudioTimeLength(), item.getTeacherReply(), item.getAudioSize());
            voicePlayerView.setTeacherName(item.getTeacherName());
        } else {
            helper.setGone(R.id.item_hwork_reply_voiceplayer, false);
            helper.setGone(R.id.item_hwork_reply_text, false);
        }
    }

    /**
     * 删除回复
     */
    private void delete(BaseViewHolder helper, int replyId, int postId, int position) {
        // The progress bar shown here is hidden in both the success and fail callbacks.
        activity.showProgressBar();
        RepositoryFactory.getEnterpriseRepo(activity).teacherDeleteReply(postId, replyId)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public boolean onSuccessEnableNull(Object result) {
                        // Stops playback on this row's voice player before the row is removed.
                        VoicePlayerView voicePlayerView = helper.getView(R.id.item_hwork_reply_voiceplayer);
                        VoicePlayer.getInstance().stop(voicePlayerView);
                        activity.hideProgressBar();
                        // Removes by the index captured at bind time.
                        remove(position);
                        //都删除了
                        if (getItemCount() == 0) {
                            // Safe to call here because delete is reachable only from a button set
                            // up when _listener is non-null.
                            _listener.onClick(null);
                        }
                        return true;
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }

                    @Override
                    public void onFail(RxError error) {
                        activity.hideProgressBar();
                        // On failure the row stays, and the error message is shown as a toast.
                        ToastUtil.showToast(activity, error.getMes());
                    }
                });
    }
}
