/*
 * Requests one page of student homework entries through the enterprise repository. It passes the
 * course, work, class number, page index, time, timetable id and sort type, and returns the
 * ListModel page to the caller's observer on the main thread.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlayerWorkListViewModel extends FragmentViewModel {

    public PlayerWorkListViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 查询学生作业信息 按照groupId
     * @param courseId
     * @param workId
     * @param classNo
     * @param index
     * @param time
     * @param courseTimetableId
     * @param sortType
     * @param observer
     */
    @Override
    public void queryHeartListByGroupIdModel(int courseId, int workId, String classNo, int index, String time, int courseTimetableId,int sortType, ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // Page size is fixed at 10 and index is sent as the page number, so callers cannot ask for
        // another page size.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryHeartListByGroupIdWithModel(courseId, workId, classNo, index, 10, time, courseTimetableId,sortType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
