/*
 * Lets activity-scoped view models use their BaseActivity as context and lifecycle source.
 * Repository calls made through RepositoryFactory are then bound to that activity's lifecycle and
 * delivered on the main thread.
 */
package com.syremex.trtcbase.base.activity;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.syremex.trtcbase.base.model.BaseViewModel;
import com.syremex.trtcbase.base.network.observer.ResponseObserver;
import com.syremex.trtcbase.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class ActivityViewModel extends BaseViewModel {
    private final BaseActivity activity;

    public ActivityViewModel(BaseActivity activity) {
        this.activity = activity;
    }
    /**
     * Each accessor throws IllegalStateException if the view model was built with a null activity,
     * instead of returning null.
     */
    public BaseActivity getActivity() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        }
        return activity;
    }

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        }
        return activity.bindToLifecycle();
    }

    public Context getContext() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        }
        return activity;
    }

    /**
     * 远程注销预约会议
     */
    public void deleteBookMeeting(int seriesFlag,int bookingSeriesId,ResponseObserver<Boolean> listener){
        // The request runs on the io scheduler and results reach listener on the main thread. The
        // compose step ties the subscription to the activity through its bindToLifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .deleteBookMeeting(seriesFlag,bookingSeriesId)
                .compose( bindToLifecycle() )
                .subscribeOn( Schedulers.io() )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

}
