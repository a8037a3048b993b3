/*
 * Wraps two enterprise-repository requests: one fetches a MeetingBean for a room id and live
 * number, the other saves meeting user info and reports a Boolean. Both run the request on a new
 * thread and deliver the result to the caller's observer on the Android main thread.
 */
package com.syremex.base.tuoyue;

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
     * The repository is looked up from this model's context on each call, and success or failure
     * reaches the observer on the main thread.
     */
    public void getPermissionForMeeting(int tuoYueId, String liveNo,ResponseObserver<MeetingBean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPermissionForMeeting(tuoYueId,liveNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void saveMeetingUserInfo(String userId, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveMeetingUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
