/*
 * Builds a learning page whose single refreshable list stacks three sections: today's courses,
 * today's homework and the user's classes. Each section has its own adapter, and all three sit
 * inside one DelegateAdapter. A pull-to-refresh fires three independent view-model requests. Each
 * callback fills its section, ends the refresh and records whether its section came back empty,
 * then recomputes the page-wide empty flag. Section clicks open the homework screen or a classroom
 * and report analytics. Message events can reload homework or open a course's player.
 */
package com.syremex.enterprise.learn.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.base.model.enterprise.TodayHomeWork;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.ByteDanceHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.activity.ClassRoomAct;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnBinding;
import com.syremex.enterprise.learn.adapter.MyClassAdapter;
import com.syremex.enterprise.learn.adapter.TodayCourseAdapter;
import com.syremex.enterprise.learn.adapter.WorkAdapter;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

import java.util.LinkedList;
import java.util.List;

public class FrgEnterpriseLearn extends BaseFragment<FrgEnterpriseLearnBinding, FrgLearnVM> {

    private WorkAdapter workAdapter;
    private TodayCourseAdapter todayCourseAdapter;
    private MyClassAdapter classAdapter;
    /**
     * The three empty flags start false, so the page-wide empty view cannot appear until all three
     * requests have come back with empty lists.
     */
    private boolean todayWorkIsEmpty;//是否有今日作业下发？
    private boolean todayLearnIsEmpty;//是否有今日学习
    private boolean myClassIsEmpty;//是否有《我的班级》
    /**
     * Starts at 0, so the first homework click always passes the 3000 ms check because the current
     * time is far larger.
     */
    private long mLastClickTime = 0;//上次点击时间，防重复点击

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_learn;
    }

    @Override
    protected int getVariableId() {
        return BR.frgLearn;
    }

    @Override
    protected FrgLearnVM createFragmentViewModel() {
        return new FrgLearnVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RelativeLayout.LayoutParams) binding.rlTitleLearn.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        // The title is pushed down by the status bar height so it is not drawn under it. Then the
        // list is built and the dialog helper for the enterprise study page is started.
        initRecycle();
        AppDialogBoxHelper.
                newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.ENTERPRISE_STUDY_PAGE_TYPE).start();
    }

    /**
     * Wires one RecyclerView to a VirtualLayoutManager and a DelegateAdapter holding the three
     * section adapters, then registers the refresh behaviour.
     */
    private void initRecycle() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.rvLearn.getRecyclerView().setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        binding.rvLearn.setAdapter(delegateAdapter);

        // The order of adds here is the order the sections appear on screen: today's courses, then
        // homework, then classes.
        List<DelegateAdapter.Adapter> list = new LinkedList<>();    //数据源
        // The section's error retry reloads only today's courses, through the method reference.
        todayCourseAdapter = new TodayCourseAdapter(context, this::getTodayCourse);
        list.add(todayCourseAdapter);
        workAdapter = new WorkAdapter(context, new WorkAdapter.HomeWorkListener() {
            @Override
            public void onErrorRefresh() {
                getTodayWork();
            }

            @Override
            public void onCourseItemClick(TodayHomeWork teacher) {
                // Throttles navigation only: a click at 10000 ms navigates, one at 12000 ms is
                // ignored (2000 is not > 3000), and one at 13001 ms navigates again.
                long currentTime = System.currentTimeMillis();
                if (currentTime - mLastClickTime > 3000) {
                    ARouter.getInstance()
                            .build("/course/main/activity/MyhwTemplateAct")
                            .withInt("id", teacher.getClassesId())
                            .withString("className", "className")
                            .withInt("courseId", teacher.getCourseId()).navigation();
                    mLastClickTime = currentTime;
                }
                // Both analytics reports run on every click, including clicks the throttle above
                // ignored.
                AliDataHubUtil.report("DO_HWORK", "user", "点击写作业按钮", null, null, null,
                        String.valueOf(teacher.getCourseId()), null, null);
                ByteDanceHelper.
                        put("course_id", String.valueOf(teacher.getCourseId())).
                        put("class_id", String.valueOf(teacher.getClassesId())).
                        onEvent("c_study_work_click");
            }
        });
        list.add(workAdapter);
        classAdapter = new MyClassAdapter(context, new MyClassAdapter.ClassListener() {

            @Override
            public void onErrorRefresh() {
                getMyClass();
            }

            @Override
            public void onCourseItemClick(UserClass course) {
                // Opening a classroom is not throttled, unlike the homework click.
                ClassRoomAct.open(context, course.getClassesId(), course.getCourseId(), course.getCompanyId());

                AliDataHubUtil.report("ENTER_CLASS", "user", "点击进入班级按钮", null, null, null,
                        String.valueOf(course.getCourseId()), null, null);
                ByteDanceHelper.
                        put("course_id", String.valueOf(course.getCourseId())).
                        put("class_id", String.valueOf(course.getClassesId())).
                        onEvent("c_study_class_click");
            }
        });
        list.add(classAdapter);
        delegateAdapter.setAdapters(list);
        binding.rvLearn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // The three requests run independently and each calls finishLoadData, so the
                // refresh ends on whichever answer arrives first.
                getTodayCourse();
                getTodayWork();
                getMyClass();
            }

            @Override
            public void loadMore(int page) {

            }
        });
        // Paging is not used; loadMore is empty and load-more is switched off here.
        binding.rvLearn.getRefreshLayout().setEnableLoadMore(false);
        binding.rvLearn.start();
        // The progress bar is cleared by whichever request callback runs first.
        showProgressBar();

    }


    /**
     * Fills the today-course section and its empty flag from the view model's result.
     */
    private void getTodayCourse() {
        viewModel.getTodayCourse(new ResponseObserver<List<TodayCourse>>() {
            @Override
            public void onSuccess(List<TodayCourse> courses) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                todayCourseAdapter.setCourseData(courses);
                // An empty list marks the section empty; the page-wide check below decides whether
                // the shared empty view shows.
                todayLearnIsEmpty = courses.size() == 0;
                isEmptyData();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                binding.rvLearn.finishLoadData(true);
                todayCourseAdapter.setCourseDataError();
                // A failure counts as not empty, so the section's error row stays visible instead
                // of the page-wide empty view.
                todayLearnIsEmpty = false;
                isEmptyData();
            }
        });
    }

    /**
     * Same flow as getTodayCourse, but for the homework section and its flag.
     */
    private void getTodayWork() {
        viewModel.getTodayWork(new ResponseObserver<List<TodayHomeWork>>() {
            @Override
            public void onSuccess(List<TodayHomeWork> homeWorks) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                workAdapter.setWorks(homeWorks);
                todayWorkIsEmpty = homeWorks.size() == 0;
                isEmptyData();
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                workAdapter.setWorksError();
                // As with courses, a failed load keeps the empty view off so the error row can be
                // retried.
                todayWorkIsEmpty = false;
                isEmptyData();
            }
        });
    }

    /**
     * Same flow for the class section and its flag.
     */
    private void getMyClass() {
        viewModel.getMyClass(new ResponseObserver<List<UserClass>>() {
            @Override
            public void onSuccess(List<UserClass> classes) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                classAdapter.setClassData(classes);
                myClassIsEmpty = classes.size() == 0;
                isEmptyData();
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                classAdapter.setError();
                myClassIsEmpty = false;
                isEmptyData();
            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3017 reloads only the homework section, leaving the other two as they are.
        if (event.getCode() == 3017) {
            //更新作业接口
            getTodayWork();
        }
        if (event.getCode() == 3059) {
            // The event body is cast to TodayCourse, so events with this code must carry that
            // type.
            TodayCourse todayCourse = (TodayCourse) event.getMessageBody();
            showProgressBar();
            // The courseware detail decides what opens next; on failure the server message is
            // shown as a toast.
            viewModel.getWareDetail(todayCourse.getCourseId(), todayCourse.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail detail) {
                    hideBaseFrameView();
                    EnterpriseCourseUtil.selectPlayerOrCourse(context, todayCourse.getCourseTimetableId(), detail);
                }

                @Override
                public void onFail(RxError e) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, e.getMes());
                }
            });
            // This event is reported as soon as the request is sent, whatever its outcome.
            ByteDanceHelper.
                    put("course_id", String.valueOf(todayCourse.getCourseId())).
                    onEvent("c_study_daily_click");
        }
    }

    /**
     * 总接口，解决要显示暂无数据问题
     */
    private void isEmptyData() {
        // The empty view shows only when all three flags are true. For example, empty courses and
        // homework with a class request still pending or failed leaves it hidden.
        if (todayWorkIsEmpty && todayLearnIsEmpty && myClassIsEmpty) {
            viewModel.showEmpty.set(true);
        } else {
            viewModel.showEmpty.set(false);
        }
    }

}
