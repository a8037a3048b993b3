/*
 * Lists the user's courses and, on a tap, loads the course's ware detail before handing it to
 * EnterpriseCourseUtil to pick a player or course screen. There is no onResume override, so
 * getCourse runs only from pull-to-refresh, event code 3220 or the error-view retry. A tap first
 * switches the login to the course's company. Only then is the detail request made, with the
 * progress bar covering it.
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
import com.syremex.base.model.course.MyEnterpriseCourse;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnChildBinding;
import com.syremex.enterprise.learn.adapter.EnterpriseMyCourseAdapter;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

import java.util.List;

/**
 * @Description : 学平台我的课程
 */
public class FrgEnterpriseMyCourse extends BaseFragment<FrgEnterpriseLearnChildBinding, FrgLearnVM> {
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
     * Assigned in initRecycle from onViewCreated; getCourse's success callback replaces its data,
     * so it must exist before any load completes.
     */
    private EnterpriseMyCourseAdapter myCourseAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycle();
    }

    private void initRecycle() {
        // The company switch comes first; the ware-detail request starts only inside
        // switchSuccess, using the tapped row's course id and timetable id.
        myCourseAdapter = new EnterpriseMyCourseAdapter(context, course -> LoginUtil.switchLoginByLocal(context, course.getCompanyId(), new LoginUtil.ClickListener() {
            @Override
            public void switchSuccess() {
                // Shown before the detail request; both callbacks below call hideBaseFrameView so
                // it is cleared on success and on failure.
                showProgressBar();
                viewModel.getWareDetail(course.getCourseId(), course.getCourseTimetableId(),new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                        hideBaseFrameView();
                        // The timetable id passed here is taken from the returned detail, not from
                        // the tapped row.
                        EnterpriseCourseUtil.selectPlayerOrCourse(context, courseWareDetail.getCourseTimetableId(), courseWareDetail);
                    }

                    @Override
                    public void onFail(RxError e) {
                        hideBaseFrameView();
                        // A failed detail request only shows the error message as a toast; the
                        // list and its state are left as they were.
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
            }
        }));
        binding.rvLearn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int i) {
                getCourse();
            }

            // Left empty because load-more is disabled on the refresh layout below;
            // getEnterpriseMyCourse takes no page argument.
            @Override
            public void loadMore(int i) {

            }
        });
        // Here load-more is disabled before the adapter is attached, the reverse of the order in
        // the class and work lists.
        binding.rvLearn.getRefreshLayout().setEnableLoadMore(false);
        binding.rvLearn.setAdapter(myCourseAdapter);
        binding.rvLearn.start();
        showProgressBar();
    }

    private void getCourse() {
        // Both callbacks call finishLoadData(true), so the refresh indicator stops whatever the
        // result is. setDatas replaces the rows with the full returned list.
        viewModel.getEnterpriseMyCourse(new ResponseObserver<List<MyEnterpriseCourse>>() {
            @Override
            public void onSuccess(List<MyEnterpriseCourse> myCourseBeans) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                myCourseAdapter.setDatas(myCourseBeans);
                binding.rvLearn.setEmptyText("暂无课程");
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                // The retry shows the progress bar and calls getCourse again with no limit on
                // attempts; Tracker records the click first.
                showErrorView(e.getErrorCode(), view -> {
                    Tracker.onClick(view);
                    showProgressBar();
                    getCourse();
                });
            }
        });
    }
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        int code = messageEvent.getCode();
        // Event code 3220 is the only code that reloads courses here; every event still goes to
        // super first.
        if (code == 3220) {
            getCourse();
        }
    }
}
