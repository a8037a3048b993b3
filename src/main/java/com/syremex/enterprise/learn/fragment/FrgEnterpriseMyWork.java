/*
 * Lists the user's homework in a pull-to-refresh list and opens the homework screen for a tapped
 * item through an ARouter path. onViewCreated builds the adapter and wires the list. getTodayWork
 * reloads the full list on pull-to-refresh, error-view retry or event code 3220 or 3017; there is
 * no onResume reload. A tap first switches the login to the item's company, and navigation plus
 * the two analytics reports happen only after that switch succeeds.
 */
package com.syremex.enterprise.learn.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.LoginUtil;
import com.syremex.base.model.enterprise.TodayHomeWork;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnChildBinding;
import com.syremex.enterprise.learn.adapter.EnterpriseMyWorkAdapter;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

import java.util.List;

/**
 * @Description : 学平台我的作业
 */
public class FrgEnterpriseMyWork extends BaseFragment<FrgEnterpriseLearnChildBinding, FrgLearnVM> {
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
     * Assigned in initRecycle from onViewCreated; getTodayWork's success callback calls setWorks
     * on it, so it must be set before a load returns.
     */
    private EnterpriseMyWorkAdapter workAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycle();
    }

    private void initRecycle() {
        // Each tapped TodayHomeWork is routed through switchLoginByLocal with its company id; the
        // work below runs only in switchSuccess.
        workAdapter = new EnterpriseMyWorkAdapter(context, work ->
                LoginUtil.switchLoginByLocal(context, work.getCompanyId(), new LoginUtil.ClickListener() {
                    @Override
                    public void switchSuccess() {
                        // The target activity reads the extras keys "id" (the classes id),
                        // "className" and "courseId"; renaming a key here means the destination
                        // must read the same new key.
                        ARouter.getInstance().build("/course/main/activity/MyhwTemplateAct")
                                .withInt("id", work.getClassesId())
                                .withString("className", "className")
                                .withInt("courseId", work.getCourseId())
                                .navigation();
                        // Reports the course id as a string, and the ByteDance event below adds
                        // the class id, both taken from the tapped item.
                        AliDataHubUtil.report("DO_HWORK",
                                "user",
                                "点击写作业按钮", null, null, null,
                                String.valueOf(work.getCourseId()), null, null);
                        ByteDanceHelper.put("course_id", String.valueOf(work.getCourseId())).put("class_id", String.valueOf(work.getClassesId())).onEvent("c_study_work_click");
                    }
                }));
        binding.rvLearn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int i) {
                getTodayWork();
            }

            // Empty because load-more is disabled below; getTodayWork fetches the whole list with
            // no page argument.
            @Override
            public void loadMore(int i) {

            }
        });
        binding.rvLearn.setAdapter(workAdapter);
        binding.rvLearn.getRefreshLayout().setEnableLoadMore(false);
        binding.rvLearn.start();
        // The progress bar shown here is hidden by hideBaseFrameView in either callback of
        // getTodayWork.
        showProgressBar();
    }

    private void getTodayWork() {
        // On success the refresh indicator stops, setWorks replaces the rows with the returned
        // list, and the empty-list text is set. On failure the indicator also stops and an error
        // view with a retry handler is shown.
        viewModel.getTodayWork(new ResponseObserver<List<TodayHomeWork>>() {
            @Override
            public void onSuccess(List<TodayHomeWork> todayHomeWorks) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                workAdapter.setWorks(todayHomeWorks);
                binding.rvLearn.setEmptyText("暂无作业");
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                // Retry logs the click with Tracker, shows the progress bar again and calls
                // getTodayWork; repeated failures simply show the error view again.
                showErrorView(e.getErrorCode(), view -> {
                    Tracker.onClick(view);
                    showProgressBar();
                    getTodayWork();
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        int code = messageEvent.getCode();
        // Unlike the class and course lists, this one also reloads on event code 3017, as well as
        // on 3220.
        if (code == 3220 || code == 3017) {
            getTodayWork();
        }
    }
}
