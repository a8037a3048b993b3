/*
 * Activity view model that fetches the membership card of the logged-in user and delivers it on
 * the main thread to the caller's observer, bound to the activity lifecycle.
 */
package com.syremex.conscience.usercenter.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.vip.MyVipCard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description：会员
 */
public class VipModel extends ActivityViewModel {

    public VipModel(BaseActivity activity) {
        super(activity);
    }

    public void getMyVip(ResponseObserver<MyVipCard> observer) {
        // The uid is read from LoginUserPreferences at call time, so callers cannot ask for
        // another user's card.
        RepositoryFactory.getEnterpriseRepo(getContext()).myVipCard(LoginUserPreferences.getUid())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
