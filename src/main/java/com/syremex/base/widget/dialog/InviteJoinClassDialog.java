/*
 * Shows one recommended class in a full-screen dialog that the back key and outside touches cannot
 * cancel. The data set through setRecommendClassInfo is drawn in onCreated by showDataByPosition,
 * so it must be set before the dialog is shown. Tapping the background dismisses. The close icon
 * opens a CustomDialog whose buttons either just dismiss or first send a request that turns off
 * recommendations for the course. The join button calls enterClass and the next button calls
 * getRecommendClass. Both are RxJava requests that run on the io scheduler and report on the main
 * thread. Failure toasts use the context stored by newInstance.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogInviteJoinClassBinding;
import com.syremex.base.model.course.RecommendClassInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请入班弹窗
 */
public class InviteJoinClassDialog extends BaseDialogFragment<DialogInviteJoinClassBinding> {

    private int position;
    private OnAcceptInviteClickListener onAcceptInviteClickListener;
    private OnSwitchClassClickListener onSwitchClassClickListener;

    /**
     * The recommendation being displayed. enterClass and setRecommendSwitch dereference it and its
     * getRecommendClasses() without checks, so it must be non-null before the join or close
     * buttons are used.
     */
    private RecommendClassInfo recommendClassInfo;

    /**
     * Factory that keeps the given context for later toasts and navigation. It sets no arguments,
     * so data comes only from setRecommendClassInfo.
     */
    public static InviteJoinClassDialog newInstance(Context context) {
        InviteJoinClassDialog inviteJoinClassDialogFragment = new InviteJoinClassDialog();
        inviteJoinClassDialogFragment.setContext(context);
        return inviteJoinClassDialogFragment;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public InviteJoinClassDialog setRecommendClassInfo(RecommendClassInfo pRecommendClassInfo) {
        recommendClassInfo = pRecommendClassInfo;
        return this;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the dialog instead of redrawing it.
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_invite_join_class;
    }

    @Override
    protected void resizeDialogFragment() {
        // Returns early when the dialog is not yet created. Otherwise it blocks both back-key and
        // outside-touch cancel, so the only ways out are the layout's own click handlers.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background with match-parent size lets the layout's full-screen
        // root act as the dimmed backdrop that dismisses on click.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayout(layoutParams.width, layoutParams.height);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        // Single debouncing drops repeated taps within a short interval, so a double tap does not
        // dismiss twice.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> {
            // 点击透明背景，关闭弹窗
            dismiss();
        });

        binding.ivClose.setOnClickListener(v -> {
            // 显示确认取消推荐
            CustomDialog customDialog = new CustomDialog();
            customDialog.setTitle("").setMessage("允许系统将为你推荐其他更适合的班级").setPositiveButton("好的", new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }).setNegativeButton("不再推荐", new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch-off request is sent before dismissing. Its failure toast uses
                    // the stored context, since the dialog may already be closed.
                    setRecommendSwitch();
                    dismiss();
                }
            }).show(getChildFragmentManager(), "join class");
        });

        binding.tvToInvite.setOnClickListener(v -> {
            // 入班
            enterClass(recommendClassInfo);
        });

        binding.tvNext.setOnClickListener(v -> {
            // 换一个
            getRecommendClass();
        });

        showDataByPosition(recommendClassInfo);
    }

    /**
     * 入班
     */
    private void enterClass(final RecommendClassInfo recommendClassInfo) {
        // Passes the class id, a fixed 0 and the course id. The repository is obtained with
        // getContext(), while the callbacks use the stored context, which stays available after
        // the dialog has closed.
        RepositoryFactory.getEnterpriseRepo(getContext()).enterClass(recommendClassInfo.getRecommendClasses().getClassesId(),
                0, recommendClassInfo.getRecommendClasses().getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // 审核中标志2
                        if (data != null && data == 2) {
                            ToastUtil.showToast(InviteJoinClassDialog.this.context, "请等待班长审核");
                        } else {
                            // Every other result, including null, opens the classroom for the
                            // recommended course.
                            RepositoryFactory.getLoginContext(InviteJoinClassDialog.this.context).toClassRoomAct(InviteJoinClassDialog.this.context, recommendClassInfo.getRecommendClasses().getCourseId());
                        }

                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(InviteJoinClassDialog.this.context, e.getMes());
                    }
                });

    }

    /**
     * 获得下一个班级
     */
    private void getRecommendClass() {
        // Sends the current cursor and strategy position so that the server can return the
        // following recommendation. Without info there is no class to request from.
        if (recommendClassInfo == null) {
            return;
        }
        // The checks here and on the next line only guard the defaults, since a null value has
        // already returned above.
        int cursorId = recommendClassInfo == null ? 0 : recommendClassInfo.getCursorId();
        int strategyPosition = recommendClassInfo == null ? 0 : recommendClassInfo.getStrategyPosition();
        RepositoryFactory.getEnterpriseRepo(context).recommendClassesCursor(recommendClassInfo.getRecommendClasses().getClassesId(),
                recommendClassInfo.getRecommendClasses().getCourseId(), cursorId, strategyPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RecommendClassInfo>() {
                    @Override
                    public void onSuccess(RecommendClassInfo recommendClassInfo) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(RecommendClassInfo data) {
                        return super.onSuccessEnableNull(data);
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(InviteJoinClassDialog.this.context, e.getMes());
                    }
                });

    }

    /**
     * 关闭推荐
     */

    private void setRecommendSwitch() {

        // Sends the course id with 0. Success is ignored and only a failure shows a toast.
        RepositoryFactory.getEnterpriseRepo(getContext()).setRecommendSwitch(recommendClassInfo.getRecommendClasses().getCourseId(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.syremex.base.base.network.observer.ResponseObserver<Boolean>() {
                               @Override
                               public void onSuccess(Boolean isSuccess) {

                               }

                               @Override
                               public void onFail(com.syremex.base.base.network.exception.RxError e) {
                                   ToastUtil.showToast(InviteJoinClassDialog.this.context, e.getMes());
                               }
                           }
                );
    }


    /**
     * 根据当前位置显示数据
     */
    public void showDataByPosition(RecommendClassInfo recommendClassInfo) {
        // A null value leaves the inflated layout unchanged.
        if (recommendClassInfo != null) {
            binding.ivUser.load(String.valueOf(recommendClassInfo.getRecommendClasses().getUserId()), true);
            // Type 0 selects the invitation title, and every other type selects the recommendation
            // title.
            if (recommendClassInfo.getRecommendClasses().getType() == 0) {
                binding.tvTitle.setText("邀请加班");
            } else {
                binding.tvTitle.setText("推荐班级");
            }
            binding.tvUserName.setText(recommendClassInfo.getRecommendClasses().getClassesOwnerName());
            binding.tvClassName.setText(recommendClassInfo.getRecommendClasses().getClassesName());
            binding.tvClassDesc.setText(recommendClassInfo.getRecommendClasses().getClassesDesc());

            // The area, attendance and homework rows are each hidden when their value is empty.
            // The two rates get a percent sign appended, so a value of 85 shows as 85%.
            if (StringUtils.isEmpty(recommendClassInfo.getRecommendClasses().getClassesArea())) {
                binding.ivCity.setVisibility(View.GONE);
                binding.tvCity.setVisibility(View.GONE);
            } else {
                binding.ivCity.setVisibility(View.VISIBLE);
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(recommendClassInfo.getRecommendClasses().getClassesArea());
            }

            if (StringUtils.isEmpty(recommendClassInfo.getRecommendClasses().getClassesListen())) {
                binding.tvCourse.setVisibility(View.GONE);
            } else {
                binding.tvCourse.setVisibility(View.VISIBLE);
                binding.tvCourse.setText("听课率：" + recommendClassInfo.getRecommendClasses().getClassesListen() + "%");
            }

            if (StringUtils.isEmpty(recommendClassInfo.getRecommendClasses().getClassesWork())) {
                binding.tvWork.setVisibility(View.GONE);
            } else {
                binding.tvWork.setVisibility(View.VISIBLE);
                binding.tvWork.setText("作业率：" + recommendClassInfo.getRecommendClasses().getClassesWork() + "%");
            }
        }


    }


    /**
     * Stores the listener and returns this for chaining.
     */
    public InviteJoinClassDialog setOnAcceptInviteClickListener(OnAcceptInviteClickListener listener) {
        this.onAcceptInviteClickListener = listener;
        return this;
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public InviteJoinClassDialog setOnSwitchClassClickListener(OnSwitchClassClickListener listener) {
        this.onSwitchClassClickListener = listener;
        return this;
    }

    /**
     * Callback type that receives the recommendation when an invitation is accepted.
     */
    public interface OnAcceptInviteClickListener {
        void onInviteClick(RecommendClassInfo recommendClassInfo);
    }

    /**
     * Callback type with no arguments, for switching to another class.
     */
    public interface OnSwitchClassClickListener {
        void onSwitchClick();
    }
}
