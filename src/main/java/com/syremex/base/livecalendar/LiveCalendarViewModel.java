/*
 * Fetches the live calendar list from the enterprise repository. The request is subscribed on the
 * RxJava io scheduler, and results reach the given observer on the Android main thread, composed
 * with bindToLifecycle.
 */
package com.syremex.base.livecalendar;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveCalendarViewModel extends ActivityViewModel {

    public LiveCalendarViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Nothing is cached, so each call subscribes again and starts a new query.
     */
    public void queryLiveCalendar(ResponseObserver<List<LiveCalendarEntry>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLiveCalendar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}
