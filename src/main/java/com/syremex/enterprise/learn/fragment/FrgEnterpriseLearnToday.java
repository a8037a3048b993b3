/*
 * Shows today's courses in a refreshable list. Tapping a course first switches the local login to
 * that course's company, and only then fetches the courseware detail that decides whether a player
 * or course page opens. Refreshing re-requests the list. A failure shows an error view whose retry
 * repeats the request. Message code 3220 triggers a reload.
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
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnChildBinding;
import com.syremex.enterprise.learn.adapter.EnterpriseTodayLearnAdapter;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

import java.util.List;

public class FrgEnterpriseLearnToday extends BaseFragment<FrgEnterpriseLearnChildBinding, FrgLearnVM> {

    private EnterpriseTodayLearnAdapter enterpriseTodayLearnAdapter;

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycle();
    }

    private void initRecycle() {
        enterpriseTodayLearnAdapter = new EnterpriseTodayLearnAdapter(context);
        //切换模式，根据用户点击进行课程进入
        enterpriseTodayLearnAdapter.setListener(course ->
                LoginUtil.switchLoginByLocal(context, course.getCompanyId(), new LoginUtil.ClickListener() {
                    @Override
                    public void switchSuccess() {
                        // The progress bar shown here is hidden in both the success and failure
                        // callbacks.
                        showProgressBar();
                        viewModel.getWareDetail(course.getCourseId(), course.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                            @Override
                            public void onSuccess(CourseWareDetail detail) {
                                hideBaseFrameView();
                                EnterpriseCourseUtil.selectPlayerOrCourse(context, course.getCourseTimetableId(), detail);
                            }

                            @Override
                            public void onFail(RxError e) {
                                hideBaseFrameView();
                                ToastUtil.showToast(context, e.getMes());
                            }
                        });
                    }
                })
        );
        binding.rvLearn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                getTodayCourse();
            }

            @Override
            public void loadMore(int page) {

            }
        });
        // Paging is not used; loadMore is empty and load-more is turned off.
        binding.rvLearn.getRefreshLayout().setEnableLoadMore(false);
        // The adapter is attached before start() so the list has somewhere to put the first
        // results.
        binding.rvLearn.setAdapter(enterpriseTodayLearnAdapter);
        binding.rvLearn.start();
        showProgressBar();

    }


    /**
     * Loads today's courses into the adapter, or on failure replaces the list with an error view.
     */
    private void getTodayCourse() {
        viewModel.getTodayCourse(new ResponseObserver<List<TodayCourse>>() {
            @Override
            public void onSuccess(List<TodayCourse> courses) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                enterpriseTodayLearnAdapter.setCourseData(courses);
                // The empty-state text is set after each successful load, so an empty result shows
                // it in place of the list.
                binding.rvLearn.setEmptyText("暂无内容");
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                binding.rvLearn.finishLoadData(true);
                // The retry shows the progress bar again and repeats this same request, so
                // repeated failures lead back to this error view.
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    showProgressBar();
                    getTodayCourse();
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3220 reloads the course list from elsewhere in the app without a pull-to-refresh.
        if (event.getCode() == 3220) {
            getTodayCourse();
        }

    }


}
