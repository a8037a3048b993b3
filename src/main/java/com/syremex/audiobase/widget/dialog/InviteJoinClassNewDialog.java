/*
 * Shows a recommended class as a full-screen card whose two buttons each start an action and close
 * the dialog right away. The caller creates it through newInstance and must set a
 * RecommendClassInfo before showing it, because onCreated renders the card and then immediately
 * acknowledges the recommendation to the server by its course id, reading the object without a
 * null check. Accepting sends the join request, while the other button opens the class-join screen
 * for the same course. Closing asks for confirmation, and its "不再推荐" button also sends the
 * recommendation-off request.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syremex.audiobase.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.databinding.AudiomoudleDialogInviteJoinClassAudioNewBinding;
import com.syremex.base.model.course.RecommendClassInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syremex.base.widget.dialog.CustomDialog;

/**
 * 接受邀请的弹窗
 */
public class InviteJoinClassNewDialog extends BaseDialogFragment<AudiomoudleDialogInviteJoinClassAudioNewBinding> {
    private int position;
    private OnAcceptInviteClickListener onAcceptInviteClickListener;
    private RecommendClassInfo recommendClassInfo;

    /**
     * Keeps the passed context for the response handlers, which can run after the dialog has
     * already been dismissed.
     */
    public static InviteJoinClassNewDialog newInstance(Context context) {
        InviteJoinClassNewDialog dialog = new InviteJoinClassNewDialog();
        dialog.setContext(context);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public InviteJoinClassNewDialog setRecommendClassInfo(RecommendClassInfo recommendClassInfo) {
        this.recommendClassInfo = recommendClassInfo;
        return this;
    }

    /**
     * Closes the dialog on any configuration change instead of re-rendering the card.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_invite_join_class_audio_new;
    }

    /**
     * Same window setup as the other invite dialog: not cancelable by back press or outside touch,
     * transparent background, full width and height.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(lp.width, lp.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        // Debounced so only the first of a quick series of taps on the container dismisses.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> dismiss());
        // Opens a confirmation under the child fragment manager; "好的" only dismisses, while "不再推荐"
        // sends the recommendation-off request and dismisses without waiting for its reply.
        binding.ivClose.setOnClickListener(v -> {
            new CustomDialog().setTitle("").setMessage("允许系统将为你推荐其他更适合的班级")
                    .setPositiveButton("好的", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    }).setNegativeButton("不再推荐", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setRecommendSwitch();
                            dismiss();
                        }
                    }).show(getChildFragmentManager(), "join class");
        });
        // Dismissal happens right after the request is sent, not after its reply; the reply's
        // toast or classroom navigation still runs through the stored context.
        binding.tvToInvite.setOnClickListener(v -> {
            enterClass(recommendClassInfo);
            dismiss();
        });
        // Leaves this card for the join screen of the same course, reading the recommendation
        // field at click time.
        binding.tvNext.setOnClickListener(v -> {
            RepositoryFactory.getLoginContext(context).
                    toClassJoinAct(context, recommendClassInfo.getRecommendClasses().getCourseId());
            dismiss();
        });
        // Each time the view is created, the card is drawn and the recommendation is then
        // acknowledged to the server.
        showDataByPosition();
        classesCursorAck();
    }

    /**
     * Acknowledges the recommendation for its course id; success needs no handling, and a failure
     * toasts through getContext(), the fragment's current host context.
     */
    private void classesCursorAck() {
        RepositoryFactory.getEnterpriseRepo(getContext()).ackRecommendClassesCursor(recommendClassInfo.getRecommendClasses().getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {

                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(getContext(), e.getMes());
                    }
                });
    }

    /**
     * Joins the class with its class id, 0 and course id; a reply of 2 toasts a request to wait
     * for the class leader's review, and any other value, including null, opens the classroom of
     * that course.
     */
    private void enterClass(RecommendClassInfo recommendClassInfo) {
        RepositoryFactory.getEnterpriseRepo(getContext()).enterClass(recommendClassInfo.getRecommendClasses().getClassesId(), 0, recommendClassInfo.getRecommendClasses().getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {
                        if (status != null && status.intValue() == 2) {
                            ToastUtil.showToast(context, "请等待班长审核");
                            return;
                        }
                        RepositoryFactory.getLoginContext(context).
                                toClassRoomAct(context, recommendClassInfo.getRecommendClasses().getCourseId());
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    // 修改推荐状态
    private void setRecommendSwitch() {
        // Sends this course's id with 0 as the recommendation switch request; only failures are
        // reported.
        RepositoryFactory.getEnterpriseRepo(getContext()).setRecommendSwitch(recommendClassInfo.getRecommendClasses().getCourseId(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(getContext(), e.getMes());
                    }
                });
    }

    /**
     * Renders the stored recommendation; with none set, the layout keeps its defaults. The
     * description fills both the title line and the body line, and the class is named by its
     * number, e.g. number 12 shows "班级 12".
     */
    private void showDataByPosition() {
        if (recommendClassInfo != null) {
            binding.ivUser.load(String.valueOf(recommendClassInfo.getRecommendClasses().getUserId()), true);
            binding.tvClassDescTitle.setText(recommendClassInfo.getRecommendClasses().getClassesDesc());
            binding.tvUserName.setText(recommendClassInfo.getRecommendClasses().getClassesOwnerName());
            binding.tvClassName.setText("班级 " + recommendClassInfo.getRecommendClasses().getClassesNo());
            binding.tvClassDesc.setText(recommendClassInfo.getRecommendClasses().getClassesDesc());
            // An empty area hides both the city icon and its text; otherwise both are shown with
            // the area.
            if (StringUtils.isEmpty(recommendClassInfo.getRecommendClasses().getClassesArea())) {
                binding.ivCity.setVisibility(View.GONE);
                binding.tvCity.setVisibility(View.GONE);
            } else {
                binding.ivCity.setVisibility(View.VISIBLE);
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(recommendClassInfo.getRecommendClasses().getClassesArea());
            }
            // Only the listen rate appears in this layout, e.g. "90" becomes "听课率：90%"; an empty
            // value hides the line.
            if (StringUtils.isEmpty(recommendClassInfo.getRecommendClasses().getClassesListen())) {
                binding.tvCourse.setVisibility(View.GONE);
            } else {
                binding.tvCourse.setVisibility(View.VISIBLE);
                binding.tvCourse.setText("听课率：" + recommendClassInfo.getRecommendClasses().getClassesListen() + "%");
            }
        }
    }

    /**
     * Stores the callback and returns this for chaining.
     */
    public InviteJoinClassNewDialog setOnAcceptInviteClickListener(OnAcceptInviteClickListener onAcceptInviteClickListener) {
        this.onAcceptInviteClickListener = onAcceptInviteClickListener;
        return this;
    }

    /**
     * Callback contract with one method for accepting and one for declining to join, both given
     * the recommendation.
     */
    public interface OnAcceptInviteClickListener {
        void onInviteClick(RecommendClassInfo recommendClassInfo);
        void onNotJoinClass(RecommendClassInfo recommendClassInfo);
    }
}
