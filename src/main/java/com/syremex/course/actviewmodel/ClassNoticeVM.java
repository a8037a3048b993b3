/*
 * Sends class notice data to the enterprise repository and pages through earlier notices, each
 * request running on the io scheduler with results delivered to the caller's observer on the
 * Android main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassNoticeVM extends ActivityViewModel {
    public ClassNoticeVM(BaseActivity mActivity) {
        super(mActivity);
    }

    /**
     * Every argument goes unchanged to submitNoticeInfo, so this sends notice data rather than
     * reading it; the observer receives only a Boolean.
     */
    public void getClassNoticeInfo(int classesNo, String content, int courseId, int dataFlag, String endTime
            , String startTime, int type, int id, ResponseObserver<Boolean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).submitNoticeInfo(classesNo, content, courseId, dataFlag, endTime
                , startTime, type, id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The raw ResponseObserver type leaves the element type of each history page unchecked here;
     * pageNum and pageSize pass straight through to the repository.
     */
    public void getClassHistoryNoticeInfo(int courseId, int classNo, int pageNum, int pageSize, ResponseObserver listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassHistoryNoticeInfo(courseId, classNo, pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
