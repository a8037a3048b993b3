/*
 * Two ViewModel calls for the reservation screen. Each one builds a repository request, subscribes
 * on the IO scheduler and delivers the result to the caller's ResponseObserver on the Android main
 * thread.
 */
package com.syremex.base.tuoyue.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.TopZoneParent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReservationViewModel extends ActivityViewModel {

    public ReservationViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * The ids string goes through as given, and the observer is typed Object because the caller
     * does not read a structured body.
     */
    public void reservationMeeting(String ids, ResponseObserver<Object> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .reservationMeeting(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Scene info comes back as a TopZoneParent. Each call subscribes again and nothing is cached
     * here.
     */
    public void getMeetingInfo(String sceneSign, ResponseObserver<TopZoneParent> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMeetingInfo(sceneSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
