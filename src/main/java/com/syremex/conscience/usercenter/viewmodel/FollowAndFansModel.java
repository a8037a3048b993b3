/*
 * Activity view model that fetches a user's fans list or follow list one page at a time from the
 * enterprise repository. Both methods take the user id and page index, bind the request to the
 * activity lifecycle, subscribe on the io scheduler and deliver the result on the main thread to
 * the caller's observer.
 */
package com.syremex.conscience.usercenter.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.user.FollowAndFans;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description：关注与粉丝
 */
public class FollowAndFansModel extends ActivityViewModel {
    public FollowAndFansModel(BaseActivity activity) {
        super(activity);
    }

    public void getFansList(int uid, int index, ResponseObserver<ListModel<FollowAndFans>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getFansList(uid, index)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same pipeline as getFansList; only the repository call differs.
     */
    public void getFollowList(int uid, int index, ResponseObserver<ListModel<FollowAndFans>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getFollowList(uid, index)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
