/*
 * Activity view model that loads a ranking list for a data id and rank type. The request runs on
 * the IO scheduler, is bound to the activity lifecycle and delivers the list to the caller's
 * observer on the main thread.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.GrowHome;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotZoneListModel extends ActivityViewModel {
    public HotZoneListModel(BaseActivity context) {
        super(context);
    }


    /**
     * 排行榜
     *
     * @param rankType 排行类型
     */
    public void getPrefRankList(int dataId, int rankType, ResponseObserver<List<GrowHome.PrefRank>> listener) {
        // dataId and rankType are passed unchanged, so which ranking comes back depends only on
        // the caller's values.
        RepositoryFactory.getEnterpriseRepo(getContext()).prefRankList(dataId, rankType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
