/*
 * Activity view model that loads the detail of one zone post by id and type. The request runs on
 * the IO scheduler, is bound to the activity lifecycle and delivers the post to the caller's
 * observer on the main thread.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.ZoneContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZoneDisDetailViewModel extends ActivityViewModel {
    public ZoneDisDetailViewModel(BaseActivity context) {
        super(context);
    }


    /**
     * 区域商内容详情
     *
     * @param id       内容id
     * @param listener 回调
     */
    public void getZoneDisDetail(int id, int type, ResponseObserver<ZoneContent> listener) {
        // type is sent with the id, so the same id may resolve to different content depending on
        // the type.
        RepositoryFactory.getEnterpriseRepo(getContext()).zoneDisDetail(id, type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
