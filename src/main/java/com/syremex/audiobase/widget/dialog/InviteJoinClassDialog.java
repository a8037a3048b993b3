/*
 * Shows one recommended or invited class as a full-screen card and lets the user join it, ask for
 * another, or close it. The caller creates it through newInstance, hands it a RecommendClassInfo
 * and shows it; onCreated then binds the buttons and renders the card from that object. Each
 * action sends a repository request on the io scheduler and handles the reply on the main thread,
 * showing the error message as a toast on failure. Closing goes through a confirmation dialog
 * whose second button also turns recommendations off before dismissing.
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
import com.syremex.audiobase.databinding.AudiomoudleDialogInviteJoinClassAudioBinding;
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
public class InviteJoinClassDialog extends BaseDialogFragment<AudiomoudleDialogInviteJoinClassAudioBinding> {
    private int position;
    private OnAcceptInviteClickListener onAcceptInviteClickListener;
    private OnSwitchClassClickListener onSwitchClassClickListener;
    private RecommendClassInfo recommendClassInfo;

    /**
     * Stores the given context before the fragment is attached; the toasts and navigation in the
     * response handlers use this stored context rather than the fragment's own.
     */
    public static InviteJoinClassDialog newInstance(Context context) {
        InviteJoinClassDialog dialog = new InviteJoinClassDialog();
        dialog.setContext(context);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Set this before showing. The accept button and the "不再推荐" action read its
     * getRecommendClasses() with no null check.
     */
    public InviteJoinClassDialog setRecommendClassInfo(RecommendClassInfo recommendClassInfo) {
        this.recommendClassInfo = recommendClassInfo;
        return this;
    }

    /**
     * Any configuration change, such as a rotation, closes the dialog instead of redrawing the
     * card for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_invite_join_class_audio;
    }

    /**
     * Makes the dialog impossible to cancel by back press or outside touch, clears the window
     * background and stretches the window to match its parent in both directions, so the layout
     * draws its own backdrop and card. Nothing changes when no dialog exists yet.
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
        // Taps on the outer container dismiss the dialog; single debouncing drops repeated taps
        // that arrive in quick succession.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> dismiss());
        // The close icon does not dismiss directly: it opens a confirmation under the child
        // fragment manager, where "好的" only dismisses and "不再推荐" first sends the
        // recommendation-off request and then dismisses without waiting for its reply.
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
        // The lambda reads the field at click time, so the recommendation sent is whichever one is
        // set when the user taps.
        binding.tvToInvite.setOnClickListener(v -> enterClass(recommendClassInfo));
        binding.tvNext.setOnClickListener(v -> getRecommendClass());
        // The card is filled once here; showDataByPosition leaves the views as laid out when no
        // recommendation was set.
        showDataByPosition(recommendClassInfo);
    }

    /**
     * Sends the join request with the recommendation's class id, 0 and course id. A reply of 2
     * shows a toast asking the user to wait for the class leader's review and stays here; any
     * other reply, including null, opens the classroom for the course. For example status 2 toasts
     * "请等待班长审核", while status 1 navigates.
     */
    private void enterClass(RecommendClassInfo recommendClassInfo) {
        RepositoryFactory.getEnterpriseRepo(getContext()).enterClass(recommendClassInfo.getRecommendClasses().getClassesId(), 0, recommendClassInfo.getRecommendClasses().getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {
                        if (status !=null && status.intValue() == 2){
                            ToastUtil.showToast(context,"请等待班长审核");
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

    /**
     * Asks for the next recommendation, passing the cursor and strategy position of the current
     * one. Without a recommendation there is no class to request from.
     */
    private void getRecommendClass() {
        if (recommendClassInfo == null) {
            return;
        }
        int cursorId = recommendClassInfo == null ? 0 : recommendClassInfo.getCursorId();
        int strategyPosition = recommendClassInfo == null ? 0 : recommendClassInfo.getStrategyPosition();
        // Class and course ids come from the nested recommendation object, which must be present
        // along with the cursor and strategy values read above.
        RepositoryFactory.getEnterpriseRepo(context).recommendClassesCursor(recommendClassInfo.getRecommendClasses().getClassesId(), recommendClassInfo.getRecommendClasses().getCourseId(), cursorId, strategyPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RecommendClassInfo>() {
                    @Override
                    public void onSuccess(RecommendClassInfo recommendClassInfo) {
                    }

                    @Override
                    public boolean onSuccessEnableNull(RecommendClassInfo recommendClassInfo) {
                        return super.onSuccessEnableNull(recommendClassInfo);
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    // 修改推荐状态
    private void setRecommendSwitch() {
        // Sends this course id with 0 to the recommendation switch request; only a failure is
        // reported, as a toast through the stored context.
        RepositoryFactory.getEnterpriseRepo(getContext()).setRecommendSwitch(recommendClassInfo.getRecommendClasses().getCourseId(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, e.getMes());
                    }
                });

    }

    /**
     * Fills the card from the given recommendation and leaves the views unchanged for null. The
     * nested recommendation object must be non-null whenever the outer one is, since every line
     * reads through it.
     */
    public void showDataByPosition(RecommendClassInfo recommendClass) {
        if (recommendClass != null) {
            binding.ivUser.load(String.valueOf(recommendClass.getRecommendClasses().getUserId()),true);
            // Type 0 titles the card as an invitation ("邀请加班"); every other type titles it as a
            // recommendation ("推荐班级").
            if (recommendClass.getRecommendClasses().getType() == 0) {
                binding.tvTitle.setText("邀请加班");
            } else {
                binding.tvTitle.setText("推荐班级");
            }
            binding.tvUserName.setText(recommendClass.getRecommendClasses().getClassesOwnerName());
            binding.tvClassName.setText(recommendClass.getRecommendClasses().getClassesName());
            binding.tvClassDesc.setText(recommendClass.getRecommendClasses().getClassesDesc());
            // An empty area hides both the city icon and its label so no blank row is left;
            // otherwise both are shown with the area text.
            if (StringUtils.isEmpty(recommendClass.getRecommendClasses().getClassesArea())) {
                binding.ivCity.setVisibility(View.GONE);
                binding.tvCity.setVisibility(View.GONE);
            } else {
                binding.ivCity.setVisibility(View.VISIBLE);
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(recommendClass.getRecommendClasses().getClassesArea());
            }
            // Listen and homework rates are shown as the stored strings followed by a percent
            // sign, e.g. a listen value "85" becomes "听课率：85%"; an empty value hides that line.
            if (StringUtils.isEmpty(recommendClass.getRecommendClasses().getClassesListen())) {
                binding.tvCourse.setVisibility(View.GONE);
            } else {
                binding.tvCourse.setVisibility(View.VISIBLE);
                binding.tvCourse.setText("听课率：" + recommendClass.getRecommendClasses().getClassesListen() + "%");
            }
            if (StringUtils.isEmpty(recommendClass.getRecommendClasses().getClassesWork())) {
                binding.tvWork.setVisibility(View.GONE);
            } else {
                binding.tvWork.setVisibility(View.VISIBLE);
                binding.tvWork.setText("作业率：" + recommendClass.getRecommendClasses().getClassesWork() + "%");
            }
        }
    }

    /**
     * Stores the accept callback and returns this so it can be chained with the other setters.
     */
    public InviteJoinClassDialog setOnAcceptInviteClickListener(OnAcceptInviteClickListener onAcceptInviteClickListener) {
        this.onAcceptInviteClickListener = onAcceptInviteClickListener;
        return this;
    }

    public InviteJoinClassDialog setOnSwitchClassClickListener(OnSwitchClassClickListener onSwitchClassClickListener) {
        this.onSwitchClassClickListener = onSwitchClassClickListener;
        return this;
    }

    /**
     * Callback that receives the recommendation the user accepted.
     */
    public interface OnAcceptInviteClickListener {
        void onInviteClick(RecommendClassInfo recommendClassInfo);
    }

    /**
     * Callback for a request to switch to another class; it carries no data.
     */
    public interface OnSwitchClassClickListener {
        void onSwitchClick();
    }
}
