/*
 * Loads data for a course list fragment: the course wares of a class, and the detail of a single
 * ware. Both requests run on a new thread, are bound to the fragment's lifecycle, and deliver to a
 * caller-supplied observer on the main thread. No state is kept between calls.
 */
package com.syremex.enterprise.course.viewmodel;

import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseCourseListVM extends FragmentViewModel {

    public EnterpriseCourseListVM(BaseFragment baseFragment) {
        super(baseFragment);
    }

    //获取课程列表
    public void getCourseWareList(int classId, ResponseObserver<ListModel<CourseWares>> observer) {
        // Bound to the fragment lifecycle rather than an activity, so the stream ends when the
        // fragment's lifecycle does.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWares(classId)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 课件详情
     */
    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // compose comes before subscribeOn here, but subscribeOn still moves the upstream request
        // to a new thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWareDetail(courseId, courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
