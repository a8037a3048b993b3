/*
 * Renders teacher replies to homework as either a text line or a voice player, and lets permitted
 * rows be deleted through a confirmation dialog followed by a server call. Deletion is offered
 * only when a click listener was passed in, and that listener also serves as a callback after a
 * successful delete. setQuestion picks which delete endpoint delete() calls, so it must be set
 * before the user confirms. On success the row's player is stopped, the item is removed and the
 * progress bar is hidden; on failure the server message is shown in a toast.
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

public class HworkReplyAdapter extends BaseQuickAdapter<HomeworkListModel.ClassTeacherReply, BaseViewHolder> {
    private BaseActivity activity;
    /**
     * When true, text replies are prefixed with the teacher's name and voice replies show the name
     * on the player.
     */
    private boolean showName = false;
    /**
     * A non-null value enables the delete button and is invoked with a null view after successful
     * deletes.
     */
    private View.OnClickListener _listener;
    /**
     * Selects the question-reply delete endpoint instead of the homework-reply one; it is false
     * unless setQuestion changes it.
     */
    private boolean isQuestion = false;

    public HworkReplyAdapter(BaseActivity activity, List<HomeworkListModel.ClassTeacherReply> datas, boolean showName, View.OnClickListener _listener) {
        super(R.layout.item_hwork_reply, datas);
        this.activity = activity;
        this.showName = showName;
        this._listener = _listener;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeworkListModel.ClassTeacherReply item) {
        // Data index for this row, excluding header views. It is captured for the delete
        // confirmation and also used to detect the last row.
        int adapterPos = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
        if (_listener != null) {
            // With this holder's setGone, true shows the view and false removes it from the
            // layout.
            baseViewHolder.setGone(R.id.item_hwork_reply_delete, true);
            baseViewHolder.getView(R.id.item_hwork_reply_delete).setOnClickListener(v -> {
                CustomDialog.newInstance()
                        .setTitle("是否确定删除本条回复？")
                        .setNegativeButton("再想想", null)
                        .setPositiveButton("确定删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This runs only from the positive button, so nothing is sent to
                                // the server unless the user confirms.
                                delete(baseViewHolder, item.getId(), adapterPos);
                            }
                        }).show(activity.getSupportFragmentManager(), "delete");
            });
        } else {
            baseViewHolder.setGone(R.id.item_hwork_reply_delete, false);
        }
        // Overrides the listener check: when a company id is set and the reply is not the current
        // user's, the delete button is hidden even if a listener exists.
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0 && !item.isMyReply())
            baseViewHolder.setGone(R.id.item_hwork_reply_delete, false);
        // The last data row removes its divider from the layout, while every other row makes it
        // invisible but keeps its space.
        if (adapterPos == getData().size() - 1) {
            baseViewHolder.setGone(R.id.item_hwork_reply_line, false);

        } else {
            baseViewHolder.setVisible(R.id.item_hwork_reply_line, false);

        }
        // Type 0 is a text reply and type 1 is a voice reply, whose reply field is passed into the
        // player's url argument. Any other type hides both views.
        if (item.getTeacherReplyType() == 0) {
            baseViewHolder.setGone(R.id.item_hwork_reply_voiceplayer, false);
            baseViewHolder.setGone(R.id.item_hwork_reply_text, true);
            if (showName) {
                baseViewHolder.setTextColor(R.id.item_hwork_reply_text, 0xFF6C431E);
                baseViewHolder.setText(R.id.item_hwork_reply_text, item.getTeacherName() + "：" + item.getTeacherReply());
            } else
                baseViewHolder.setText(R.id.item_hwork_reply_text, item.getTeacherReply());
        } else if (item.getTeacherReplyType() == 1) {
            baseViewHolder.setGone(R.id.item_hwork_reply_text, false);
            baseViewHolder.setGone(R.id.item_hwork_reply_voiceplayer, true);

            VoicePlayerView voicePlayerView = baseViewHolder.getView(R.id.item_hwork_reply_voiceplayer);
            voicePlayerView.setVoiceData(activity, item.getAudioTimeLength(), item.getTeacherReply(), item.getAudioSize());
            voicePlayerView.setBackgroundImage(R.drawable.bg_faebd9_circle);
            voicePlayerView.setLayoutParamsHeight(30);
            if (showName)
                voicePlayerView.setTeacherName(item.getTeacherName());
        } else {
            baseViewHolder.setGone(R.id.item_hwork_reply_voiceplayer, false);
            baseViewHolder.setGone(R.id.item_hwork_reply_text, false);
        }
    }

    private void delete(BaseViewHolder baseViewHolder, int id, int adapterPos) {
        // The progress bar shown here is hidden on both the success and the failure path below.
        activity.showProgressBar();
        if (isQuestion) {
            // Subscribing on io keeps the network call off the main thread. Observing on the main
            // thread lets the callbacks touch views, and bindToLifecycle ties the subscription to
            // the activity's lifecycle.
            RepositoryFactory.getCourseRepo(activity)
                    .deleteTeacherReplyQuestion(id)
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public boolean onSuccessEnableNull(Object o) {
                            // The holder captured at bind time supplies the player view, so
                            // playback bound to the deleted row is stopped before the item is
                            // removed.
                            VoicePlayerView voicePlayerView = baseViewHolder.getView(R.id.item_hwork_reply_voiceplayer);
                            VoicePlayer.getInstance().stop(voicePlayerView);
                            activity.hideProgressBar();
                            // Removes by the index captured at bind time; BaseQuickAdapter updates
                            // its data and notifies the list.
                            remove(adapterPos);
                            // For question replies the listener is called after every successful
                            // delete. It cannot be null here, because the delete button is only
                            // wired when it is set.
                            _listener.onClick(null);
                            return true;
                        }

                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onFail(RxError rxError) {
                            activity.hideProgressBar();
                            ToastUtil.showToast(activity, rxError.getMes());
                        }
                    });
        } else {
            RepositoryFactory.getCourseRepo(activity)
                    .deleteTeacherReply(id)
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public boolean onSuccessEnableNull(Object o) {
                            VoicePlayerView voicePlayerView = baseViewHolder.getView(R.id.item_hwork_reply_voiceplayer);
                            VoicePlayer.getInstance().stop(voicePlayerView);
                            activity.hideProgressBar();
                            remove(adapterPos);
                            // Homework replies notify the listener only when the adapter's item
                            // count drops to zero. For example, deleting the only remaining reply
                            // fires it.
                            if (getItemCount() == 0)
                                _listener.onClick(null);
                            return true;
                        }

                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onFail(RxError rxError) {
                            activity.hideProgressBar();
                            ToastUtil.showToast(activity, rxError.getMes());
                        }
                    });
        }
    }
}
