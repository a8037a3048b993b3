/*
 * View model for the enterprise experience-sharing list, giving the page a single call that loads
 * one page of entries filtered by work tag and layer.
 */
package com.syremex.enterprise.enterprise.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseHwVM extends ActivityViewModel {
    public EnterpriseHwVM(BaseActivity activity) {
        super(activity);
    }

    /**
     * 企业心得
     */
    public void getCompanyWorkInfo(int workTag, int layerId, int page, int pageSize, ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // The request runs on a new thread, delivers to the observer on the main thread, and is
        // tied to the activity lifecycle so its subscription ends with the activity.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCompanyWorkInfo(workTag, layerId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
