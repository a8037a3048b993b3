/*
 * Wraps three enterprise-repository requests for course data. Each runs on the IO scheduler, is
 * tied to the activity lifecycle through bindToLifecycle and delivers its result to the given
 * ResponseObserver on the Android main thread. The methods share no state; each call starts its
 * own request.
 */
package com.syremex.conscience.offline.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.offline.OfflineCourseModel;
import com.syremex.base.model.offline.OfflineModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OfflineViewModel extends ActivityViewModel {
    public OfflineViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Overrides the base view model's version so the detail request goes through the enterprise
     * repository.
     */
    @Override
    public void getCourseDetail(int courseId, ResponseObserver<CourseDetail> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(courseId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 查询线下课程列表
     */
    public void  getOffline(int courseId, int showRange,ResponseObserver<OfflineCourseModel> listener){
        // Same pipeline as getOfflineCourse, but the result is one OfflineCourseModel; courseId
        // and showRange go unchanged to the repository.
        RepositoryFactory.getEnterpriseRepo(getContext()).getOffline(courseId,showRange).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * 获取线下课程
     */
    public void  getOfflineCourse(int courseId, int showRange,ResponseObserver<List<OfflineModel>> listener){
        RepositoryFactory.getEnterpriseRepo(getContext()).getOfflineCourse(courseId,showRange).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }
}
