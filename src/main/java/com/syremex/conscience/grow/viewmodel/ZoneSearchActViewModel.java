/*
 * Fetches one page of zone search results from the enterprise repository and hands them to the
 * caller's observer. The request is subscribed on the RxJava io scheduler, bound to the owning
 * activity's lifecycle, and observed on the Android main thread, so the observer may update views
 * directly.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ZoneContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZoneSearchActViewModel extends ActivityViewModel {


    public ZoneSearchActViewModel(BaseActivity ctx) {
        super(ctx);
    }


    public void getSearchZoneList(int page, int size, String keyword,int zoneCategoryId ,int sortType,String region,int isBut,String sortField,
                                  ResponseObserver<ListModel<ZoneContent>> consumer) {
        // All eight filter arguments are passed through unchanged, and nothing is cached here;
        // each call starts a new request.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getSearchZoneList(page,size,keyword,zoneCategoryId,sortType,region,isBut,sortField)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
