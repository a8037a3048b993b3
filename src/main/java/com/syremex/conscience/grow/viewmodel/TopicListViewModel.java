/*
 * Activity view model that loads one page of zone posts for a topic. The request runs on the IO
 * scheduler, is bound to the activity lifecycle and returns to the caller's observer on the main
 * thread.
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

/**
 * @Description 话题详情
 */
public class TopicListViewModel extends ActivityViewModel {
    public TopicListViewModel(BaseActivity context) {
        super(context);
    }

    public void getZoneList(int preId, int topicId, String preCodes, int page, int pageSize, String anchorTime, int showType, ResponseObserver<ListModel<ZoneContent>> listener) {

        // Every argument passes through unchanged, including the caller's pageSize and anchorTime.
        // Paging is therefore decided by the caller, unlike the fixed size of 10 used elsewhere
        // here.
        RepositoryFactory.getEnterpriseRepo(getContext()).getZoneList(preId, topicId,preCodes, page, pageSize, anchorTime, showType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
