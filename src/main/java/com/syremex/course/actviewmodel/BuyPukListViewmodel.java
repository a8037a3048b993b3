/*
 * Fetches a course list from the enterprise repository's getPukCourseList and hands it, as a
 * ListModel of CourseDetail, to an observer the caller supplies.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyPukListViewmodel extends ActivityViewModel {
    public BuyPukListViewmodel(BaseActivity mActivity) {
        super(mActivity);
    }

    /**
     * The request runs on the io scheduler and listener is called on the Android main thread, so
     * this returns at once and the list arrives later.
     */
    public void getCourseList(ResponseObserver<ListModel<CourseDetail>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPukCourseList()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
