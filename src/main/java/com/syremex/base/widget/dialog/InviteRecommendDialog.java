/*
 * Shows one recommended student for a course class in a full-screen dialog that back and outside
 * touches cannot cancel, and turns the user's choice into server calls or navigation. The caller
 * builds it with newInstance, passes the student with setRecommendUserInfoList and attaches
 * listeners before showing it. onCreated restores saved state, wires the buttons and then draws
 * the student through setDataByPosition. Invite, "more students" and the "好的" answer in the close
 * confirmation each send classesUserCursorAck and then dismiss. The "不再推荐" answer sends
 * updateIsRecommendUser instead. The "next" button only notifies the switch listener and leaves
 * the dialog open.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogInviteRecommendBinding;
import com.syremex.base.model.course.RecommendUserInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteRecommendDialog extends BaseDialogFragment<DialogInviteRecommendBinding> {
    private RecommendUserInfo recommendUserInfo; // 推荐学员信息
    private int position; // 当前位置
    /**
     * Both listeners are optional and every handler checks them for null. With no invite listener,
     * the invite button skips the acknowledge request and only dismisses.
     */
    private OnInviteClickListener onInviteClickListener;
    private OnSwitchUserClickListener onSwitchUserClickListener;
    private int classId;
    private int courseId;

    /**
     * 初始化生成推荐弹窗实例
     *
     * @return InviteRecommendDialog实例
     */
    public static InviteRecommendDialog newInstance(Context context, int courseId, int classId) {
        // Both ids are kept in fields and saved with the dialog's state, so a dialog the system
        // rebuilds sends the same ids. Every request and navigation below uses them.
        InviteRecommendDialog dialog = new InviteRecommendDialog();
        // The context set here is used by setPopupDialog and by the navigation to the
        // unjoined-class screen. It is not written to the saved Bundle.
        dialog.setContext(context);
        dialog.courseId = courseId;
        dialog.classId = classId;
        return dialog;
    }

    /**
     * Takes a single item, which onCreated draws and onSaveInstanceState stores as a Serializable.
     * Call this before the dialog is shown, because a null item leaves the layout's default views
     * untouched.
     */
    public InviteRecommendDialog setRecommendUserInfoList(RecommendUserInfo recommendUserInfo) {
        this.recommendUserInfo = recommendUserInfo;
        return this;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_invite_recommend;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back and outside touches are disabled, so the dialog closes only through the click
            // handlers set in onCreated, the container tap included.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // A transparent window background plus MATCH_PARENT on both axes lets the layout draw
            // its own backdrop across the whole screen.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // After recreation the values from the Bundle replace the fields, using the same keys that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            courseId = savedInstanceState.getInt("courseId");
            classId = savedInstanceState.getInt("classId");
            recommendUserInfo = (RecommendUserInfo) savedInstanceState.getSerializable("recommendUserInfo");
        }
        ScreenUtil.dialogFullScreen(getDialog());
        // Single debouncing ignores repeated taps within a short window, so a fast double tap on
        // the backdrop dismisses only once.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> dismiss());
        // Close does not dismiss directly. It opens a confirmation as a child fragment, and both
        // of its buttons dismiss this dialog after starting their request.
        binding.ivClose.setOnClickListener(v -> {
            new CustomDialog()
                    .setTitle("")
                    .setMessage("允许系统将为你推荐其他更适合的学员")
                    .setPositiveButton("好的", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setPopupDialog();
                            dismiss();
                        }
                    })
                    .setNegativeButton("不再推荐", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends value 2 for this class through updateIsRecommendUser rather
                            // than the acknowledge call.
                            setRecommendSwitch();
                            dismiss();
                        }
                    }).show(getChildFragmentManager(), "join class");

        });
        // The acknowledge request runs before the listener gets the current item, and the dialog
        // is dismissed whether or not a listener is set.
        binding.tvToInvite.setOnClickListener(v -> {
            if (onInviteClickListener != null) {
                setPopupDialog();
                onInviteClickListener.onInviteClick(recommendUserInfo);
            }
            dismiss();
        });
        // The dialog stays open here, so any change of student has to come from the listener, for
        // example through the public setDataByPosition.
        binding.tvNext.setOnClickListener(v -> {
            if (onSwitchUserClickListener != null) {
                onSwitchUserClickListener.onSwitchClick();
            }
        });
        binding.llMoreStudent.setOnClickListener(v -> {
            setPopupDialog();
            // Opens the unjoined-class screen for the same course and class before closing.
            RepositoryFactory.getLoginContext(context).toUnJoinClassAct(courseId, classId);
            dismiss();
        });
        // This runs after the restore block, so a recreated dialog draws the restored student.
        setDataByPosition(recommendUserInfo);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("courseId", courseId);
        outState.putInt("classId", classId);
        outState.putSerializable("recommendUserInfo", recommendUserInfo);
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. Success is
     * only logged.
     */
    private void setRecommendSwitch() {
        RepositoryFactory.getEnterpriseRepo(
                getContext())
                .updateIsRecommendUser(classId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        LogUtils.d("setRecommendSwitch", "onSuccess: " + data);
                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });
    }

    /**
     * The arguments go in the order classId, then courseId. subscribeOn acts on the source
     * wherever it sits in the chain, so the request still runs on io even though it comes after
     * observeOn.
     */
    private void setPopupDialog() {
        RepositoryFactory.getEnterpriseRepo(context)
                .classesUserCursorAck(classId, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        LogUtils.d("setPopupDialog", "onSuccess: " + data);
                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });
    }

    /**
     * The item must hold a non-null recommend user. Each optional field is hidden when empty and
     * shown with a prefix otherwise. For example, an empty province hides both the city icon and
     * the city text, a study period of "3" shows "已学3期", and a listen value of "85" shows
     * "听课率：85%". The avatar loads from the user id turned into a string.
     */
    public void setDataByPosition(RecommendUserInfo item) {
        if (item != null) {
            binding.ivUser.load(String.valueOf(item.getRecommendUser().getUserId()), true);
            binding.tvUserName.setText(item.getRecommendUser().getUserName());
            if (StringUtils.isEmpty(item.getRecommendUser().getUserProvince())) {
                binding.ivCity.setVisibility(View.GONE);
                binding.tvCity.setVisibility(View.GONE);
            } else {
                binding.ivCity.setVisibility(View.VISIBLE);
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(item.getRecommendUser().getUserProvince());
            }
            if (StringUtils.isEmpty(item.getRecommendUser().getUserStudyPeriod())) {
                binding.tvLearnTime.setVisibility(View.GONE);
            } else {
                binding.tvLearnTime.setVisibility(View.VISIBLE);
                binding.tvLearnTime.setText("已学" + item.getRecommendUser().getUserStudyPeriod() + "期");
            }
            if (StringUtils.isEmpty(item.getRecommendUser().getUserListen())) {
                binding.tvCourse.setVisibility(View.GONE);
            } else {
                binding.tvCourse.setVisibility(View.VISIBLE);
                binding.tvCourse.setText("听课率：" + item.getRecommendUser().getUserListen() + "%");
            }
            if (StringUtils.isEmpty(item.getRecommendUser().getUserWork())) {
                binding.tvWork.setVisibility(View.GONE);
            } else {
                binding.tvWork.setVisibility(View.VISIBLE);
                binding.tvWork.setText("作业率" + item.getRecommendUser().getUserWork() + "%");
            }
        }
    }

    /**
     * Receives the student shown when invite was tapped, after the acknowledge request has been
     * sent.
     */
    public interface OnInviteClickListener {
        void onInviteClick(RecommendUserInfo item);
    }

    public interface OnSwitchUserClickListener {
        void onSwitchClick();
    }

    /**
     * 设置邀请推荐用户点击监听
     *
     * @param onInviteClickListener 邀请点击监听
     */
    public InviteRecommendDialog setOnInviteClickListener(OnInviteClickListener onInviteClickListener) {
        this.onInviteClickListener = onInviteClickListener;
        return this;
    }

    /**
     * 设置切换推荐用户点击监听
     *
     * @param onSwitchUserClickListener 切换点击监听
     */
    public InviteRecommendDialog setOnSwitchUserClickListener(OnSwitchUserClickListener onSwitchUserClickListener) {
        this.onSwitchUserClickListener = onSwitchUserClickListener;
        return this;
    }
}
