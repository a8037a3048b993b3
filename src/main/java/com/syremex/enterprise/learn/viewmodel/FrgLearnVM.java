/*
 * Fragment view model for the enterprise learning screen with four fetch methods. Each method
 * takes an observable from the enterprise repository, binds it to the fragment lifecycle,
 * subscribes on a new thread and delivers results on the main thread to the caller's observer. The
 * repository is looked up from the context on every call. showEmpty is a flag for the layout that
 * none of these methods change.
 */
package com.syremex.enterprise.learn.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.MyEnterpriseCourse;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.base.model.enterprise.TodayHomeWork;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @use 企业版学习
 */
public class FrgLearnVM extends FragmentViewModel {
    /**
     * An observable flag the layout can read to show an empty state. It is set outside this class.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean();

    public FrgLearnVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 今日学习
     */
    public void getTodayCourse(ResponseObserver<List<TodayCourse>> responseObserver) {
        // bindToLifecycle ties the subscription to the fragment lifecycle. Schedulers.newThread
        // starts a fresh thread per request, and observeOn(mainThread) lets the observer touch
        // views.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEnterpriseTodayCourse()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 今日作业
     */
    public void getTodayWork(ResponseObserver<List<TodayHomeWork>> responseObserver) {
        // Same pipeline as getTodayCourse, for today's homework list.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEnterpriseTodayWork()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 我的课程
     */
    public void getEnterpriseMyCourse(ResponseObserver<List<MyEnterpriseCourse>> responseObserver) {
        // Same pipeline, for the user's enterprise course list.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEnterpriseMyCourse()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 课件详情
     */
    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // courseId and courseTimetableId go to courseWareDetail unchanged. The result is a single
        // CourseWareDetail, not a list.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWareDetail(courseId, courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
