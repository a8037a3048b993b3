/*
 * Activity view model that loads one page of recommended square topics from the enterprise
 * repository and hands the list to an observer the caller supplies.
 */
package com.syremex.audiomodule.viewmodel;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.model.square.TopicSquare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActViewModel extends com.syremex.base.base.activity.ActivityViewModel {
    public ActViewModel(BaseActivity activity){
        super(activity);
    }


    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread.
     * bindToLifecycle ties the subscription to the activity so that it is disposed with the
     * activity.
     */
    public void squareTopicRecommend(int page,int size,ResponseObserver<List<TopicSquare>> observers){
        RepositoryFactory.getEnterpriseRepo(getContext()).squareTopicRecommend(page, size).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observers);
    }

}
