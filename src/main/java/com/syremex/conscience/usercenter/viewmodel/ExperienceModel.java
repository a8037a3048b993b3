/*
 * Fragment view model that fetches two paged lists from the enterprise repository: reading records
 * by type, and the content a given user has published. Each call subscribes on the io scheduler,
 * delivers results on the main thread to the caller's observer, and is bound to the fragment
 * lifecycle.
 */
package com.syremex.conscience.usercenter.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.user.ReadRecords;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExperienceModel extends FragmentViewModel {

    public ExperienceModel(BaseFragment fragment) {
        super(fragment);
    }

    public void getReadRecords(int type, int index, ResponseObserver<ListModel<ReadRecords>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMyReadRecord(type, index)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public void getRepo(int userId, int index, ResponseObserver<ListModel<ZoneContent>> responseObserver) {
        // The page size is fixed at 10 and the first two arguments are 0; putting subscribeOn
        // before compose still runs the request on the io scheduler.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPublishContentBySelf(0, 0, userId, index, 10)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
