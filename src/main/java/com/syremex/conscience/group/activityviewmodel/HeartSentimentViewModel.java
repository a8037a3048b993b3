/*
 * Sends the text of a new heart-sentiment entry to the group repository and hands the reply to the
 * caller's observer. Per the doc comment below, a result of 1 means success.
 */
package com.syremex.conscience.group.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 写心得
 */
public class HeartSentimentViewModel extends ActivityViewModel {

    public HeartSentimentViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 提交心得，返回1为成功
     */
    public void addHeartPerception(String content, ResponseObserver<Integer> listener) {
        // The request runs on an io thread and passes through bindToLifecycle, and observeOn makes
        // the observer's callbacks arrive on the main thread.
        RepositoryFactory.getGroupRepo(getContext()).addHeartPerception(content)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
