/*
 * Shows the user's classes in a pull-to-refresh list and opens a class when a row is tapped.
 * onViewCreated builds the adapter and wires the list once. getMyClass then reloads the whole list
 * on every resume, pull-to-refresh, event code 3220 or error-view retry. A tap first switches the
 * login to the row's company through LoginUtil, and only after switchSuccess does it open the
 * class room and send the two analytics events.
 */
package com.syremex.enterprise.learn.fragment;

import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.LoginUtil;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.activity.ClassRoomAct;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnChildBinding;
import com.syremex.enterprise.learn.adapter.EnterpriseMyClassAdapter;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

import java.util.List;

/**
 * @Description : 学平台我的班级
 */
public class FrgEnterpriseMyClass extends BaseFragment<FrgEnterpriseLearnChildBinding, FrgLearnVM> {
    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_learn_child;
    }

    @Override
    protected int getVariableId() {
        return BR.learn;
    }

    @Override
    protected FrgLearnVM createFragmentViewModel() {
        return new FrgLearnVM(this);
    }

    /**
     * Assigned in initRecycle, which onViewCreated calls; getMyClass's success callback writes
     * into it, so a load finishing before the view was created would find it null.
     */
    private EnterpriseMyClassAdapter classAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycle();
    }

    private void initRecycle() {
        // Each tapped row hands its UserClass to this lambda; the row's company id selects the
        // login to switch to, and the class room is opened only from switchSuccess.
        classAdapter = new EnterpriseMyClassAdapter(context, uc ->
                LoginUtil.switchLoginByLocal(context, uc.getCompanyId(), new LoginUtil.ClickListener() {
                    @Override
                    public void switchSuccess() {
                        // Class, course and company ids all come from the same tapped row, so the
                        // class room receives the company that was just switched to.
                        ClassRoomAct.open(context, uc.getClassesId(), uc.getCourseId(), uc.getCompanyId());
                        AliDataHubUtil.report("ENTER_CLASS", "user", "点击进入班级按钮", null, null, null, String.valueOf(uc.getCourseId()), null, null);
                        // Both reports carry the course id as a string; the ByteDance event also
                        // adds the class id.
                        ByteDanceHelper.put("course_id", String.valueOf(uc.getCourseId())).put("class_id", String.valueOf(uc.getClassesId())).onEvent("c_study_class_click");
                    }
                }));
        binding.rvLearn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int i) {
                getMyClass();
            }

            // Left empty because load-more is turned off on the refresh layout below; getMyClass
            // takes no page argument and returns the whole list in one call.
            @Override
            public void loadMore(int i) {

            }
        });
        binding.rvLearn.setAdapter(classAdapter);
        binding.rvLearn.getRefreshLayout().setEnableLoadMore(false);
        binding.rvLearn.start();
        // The loading state shown here is cleared by hideBaseFrameView in either callback of
        // getMyClass.
        showProgressBar();
    }

    /**
     * Reloads each time the fragment resumes, which includes the first resume after onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyClass();
    }

    private void getMyClass() {
        // Both callbacks call finishLoadData(true), so the refresh indicator is stopped whether
        // the request succeeds or fails.
        viewModel.getMyClass(new ResponseObserver<List<UserClass>>() {
            @Override
            public void onSuccess(List<UserClass> userClasses) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                // Replaces the adapter's rows with the full returned list rather than appending to
                // them.
                classAdapter.setClassData(userClasses);
                binding.rvLearn.setEmptyText("暂无班级");
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                // The retry handler logs the click with Tracker, shows the progress bar again and
                // calls getMyClass; retries are unlimited, and each one goes through these same
                // two callbacks.
                showErrorView(e.getErrorCode(), view -> {
                    Tracker.onClick(view);
                    showProgressBar();
                    getMyClass();
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        int code = messageEvent.getCode();
        // Only event code 3220 reloads the list; super has already handled the event.
        if (code == 3220){
            getMyClass();
        }
    }
}
