/*
 * Binds teacher replies to homework into list rows, showing each one as text or as a voice player,
 * and lets a reply be deleted after a confirmation dialog. convert decides for each row which of
 * the delete button, divider, text and voice views are shown. A confirmed delete calls delete,
 * which picks one of two repository endpoints by the isQuestion flag. On success it stops the
 * row's voice playback, removes the row and reports back through the listener with a null view.
 * The listener is therefore both the switch that enables deletion and the callback for finished
 * deletes.
 */
package com.syremex.base.company.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.R;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HworkReplyAdapter extends BaseQuickAdapter<HomeworkListModel.ClassTeacherReply, BaseViewHolder> {
    private BaseActivity activity;
    /**
     * When true, text rows prefix the reply with the teacher name, and voice rows pass the name to
     * the player.
     */
    private boolean showName = false;
    /**
     * Chooses the question-reply delete endpoint over the plain one. It is read only when a delete
     * runs, so it must be set before the user confirms.
     */
    private boolean isQuestion = false;
    /**
     * A non-null listener shows the delete button and later receives onClick(null) after deletes;
     * with null, rows never offer deletion.
     */
    private View.OnClickListener _listener;

    public HworkReplyAdapter(BaseActivity activity, List<HomeworkListModel.ClassTeacherReply> list, boolean showName, View.OnClickListener listener) {
        super(R.layout.item_hwork_reply, list);
        this.activity = activity;
        this.showName = showName;
        this._listener = listener;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListModel.ClassTeacherReply item) {
        // Index into getData() with header rows subtracted, e.g. adapter position 3 with one
        // header gives 2. It is captured when the row is bound, and that captured value is what
        // delete later removes.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (_listener != null) {
            // In this library setGone with true makes the view visible, and false makes it gone.
            helper.setGone(R.id.item_hwork_reply_delete, true);
            helper.getView(R.id.item_hwork_reply_delete).setOnClickListener(v ->
                    CustomDialog.newInstance()
                            .setTitle("是否确定删除本条回复？")
                            .setNegativeButton("再想想", null)
                            .setPositiveButton("确定删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delete(helper, item.getId(), position);
                                }
                            }).show(activity.getSupportFragmentManager(), "delete")
            );
        } else {
            helper.setGone(R.id.item_hwork_reply_delete, false);
        }
        // 企业身份下只有自己的回复才允许删除
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0 && !item.isMyReply()) {
            helper.setGone(R.id.item_hwork_reply_delete, false);
        }
        if (position == getData().size() - 1) {
            // The last data row has its divider removed.
            helper.setGone(R.id.item_hwork_reply_line, false);
        } else {
            helper.setVisible(R.id.item_hwork_reply_line, false);
        }
        // Type 0 is shown as text and type 1 as a voice player, which is given the reply field,
        // length and size. Any other type hides both views.
        if (item.getTeacherReplyType() == 0) {
            helper.setGone(R.id.item_hwork_reply_voiceplayer, false);
            helper.setGone(R.id.item_hwork_reply_text, true);
            if (showName) {
                helper.setTextColor(R.id.item_hwork_reply_text, 0xFF6C431E);
                // The name and reply are joined with a full-width colon, drawn in a fixed ARGB
                // colour.
                helper.setText(R.id.item_hwork_reply_text, item.getTeacherName() + "：" + item.getTeacherReply());
            } else {
                helper.setText(R.id.item_hwork_reply_text, item.getTeacherReply());
            }
        } else if (item.getTeacherReplyType() == 1) {
            helper.setGone(R.id.item_hwork_reply_text, false);
            helper.setGone(R.id.item_hwork_reply_voiceplayer, true);
            VoicePlayerView view = helper.getView(R.id.item_hwork_reply_voiceplayer);
            view.setVoiceData(activity, item.getAudioTimeLength(), item.getTeacherReply(), item.getAudioSize());
            view.setBackgroundImage(R.drawable.bg_faebd9_circle);
            if (showName) {
                view.setTeacherName(item.getTeacherName());
            }
        } else {
            helper.setGone(R.id.item_hwork_reply_voiceplayer, false);
            helper.setGone(R.id.item_hwork_reply_text, false);
        }
    }

    /**
     * Shows the progress bar, runs the delete for the reply id on an IO thread and handles the
     * result on the main thread. bindToLifecycle ties the request to the activity's lifecycle.
     */
    private void delete(BaseViewHolder helper, int id, int position) {
        activity.showProgressBar();
        if (isQuestion) {
            RepositoryFactory.getCourseRepo(activity).deleteTeacherReplyQuestion(id)
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public boolean onSuccessEnableNull(Object integer) {
                            // The row's voice player is stopped before its row is removed, so
                            // audio from a deleted reply does not keep playing.
                            VoicePlayerView view = helper.getView(R.id.item_hwork_reply_voiceplayer);
                            VoicePlayer.getInstance().stop(view);
                            activity.hideProgressBar();
                            remove(position);
                            // The question endpoint notifies the listener after every successful
                            // delete.
                            _listener.onClick(null);
                            return true;
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // On failure the progress bar is hidden, the server message is shown
                            // as a toast and the row stays in place.
                            activity.hideProgressBar();
                            ToastUtil.showToast(activity, rxError.getMes());
                        }

                        @Override
                        public void onSuccess(Object o) {
                        }
                    });
        } else {
            RepositoryFactory.getCourseRepo(activity).deleteTeacherReply(id)
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public boolean onSuccessEnableNull(Object integer) {
                            VoicePlayerView view = helper.getView(R.id.item_hwork_reply_voiceplayer);
                            VoicePlayer.getInstance().stop(view);
                            activity.hideProgressBar();
                            remove(position);
                            // The plain endpoint notifies the listener only once getItemCount has
                            // dropped to zero.
                            if (getItemCount() == 0) {
                                _listener.onClick(null);
                            }
                            return true;
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            activity.hideProgressBar();
                            ToastUtil.showToast(activity, rxError.getMes());
                        }

                        @Override
                        public void onSuccess(Object o) {
                        }
                    });
        }
    }
}
