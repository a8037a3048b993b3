/*
 * View model for the search screen. It fetches hot search items and keyword results from the
 * enterprise repository. Each call runs on the IO scheduler, is bound to the activity lifecycle
 * and reports to the caller's observer on the main thread.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.base.model.order.SearchItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchActViewModel extends ActivityViewModel {

    public SearchActViewModel(BaseActivity activity) {
        super(activity);
    }

    public void hotSearch(ResponseObserver<List<HotSearchItem>> resp) {
        // The argument 3 is fixed here, so every caller sends the same hot-search request.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .hotSearch(3)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    public void search(String key, ResponseObserver<List<SearchItem>> resp) {
        // The key is passed through unchanged; empty or blank keys are not filtered here.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .search(key)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }
}
