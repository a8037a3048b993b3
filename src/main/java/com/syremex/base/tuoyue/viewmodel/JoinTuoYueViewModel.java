/*
 * Two ViewModel calls pass meeting-entry requests to the enterprise repository taken from the
 * activity's context. Each one runs on the IO scheduler and hands the caller's ResponseObserver
 * its result on the Android main thread.
 */
package com.syremex.base.tuoyue.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.MeetingBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JoinTuoYueViewModel extends ActivityViewModel {
    public JoinTuoYueViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * The four arguments go to the repository unchanged. Because of observeOn, the observer's
     * callbacks can update views directly, and each call starts a new subscription.
     */
    public void getPermissionForMeeting(int userId, String meetingId, int userType, int joinWay, ResponseObserver<MeetingBean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPermissionForMeeting(userId, meetingId, userType, joinWay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * This uses the same thread pattern for the save call, and the observer receives the
     * repository's Boolean result.
     */
    public void saveMeetingUserInfo(String meetingId, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveMeetingUserInfo(meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
