/*
 * Issues four live and meeting requests through the enterprise repository. They fetch the floor
 * data groups, the replay entries for an id, and a refreshed meeting or live list for an id, and
 * run a boolean permission check for a meeting id and type. Each request runs on the io scheduler,
 * is delivered on the main thread, and is tied to the activity through bindToLifecycle() before
 * the caller's observer subscribes.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.model.meeting.FloorDataGroupModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveViewModel extends ActivityViewModel {
    public LiveViewModel(BaseActivity activity) { super(activity); }

    public void queryFloorDataGroupList(ResponseObserver<List<FloorDataGroupModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryFloorDataGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void queryLiveReplay(int id,ResponseObserver<List<LiveCalendarEntry>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLiveReplay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * Returns the same LiveCalendarEntry list type as the replay query, and the id is passed
     * through unchanged.
     */
    public void flushMeetingOrLiveList(int id,ResponseObserver<List<LiveCalendarEntry>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .flushMeetingOrLiveList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 校验用户权限
     * @param id 会议ID
     * @param type 要查询的类型
     */
    public void queryMeetingUserWhiteAuth(int id, int type, ResponseObserver<Boolean> observer) {

        // Here the lifecycle transformer is composed before the scheduler operators, unlike the
        // other methods. subscribeOn still moves the upstream request to the io scheduler, since
        // it applies wherever it sits in the chain.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryMeetingUserWhiteAuth(id,type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
