/*
 * Video player view model that makes two enterprise-repository requests: one fetches the custom
 * config as a BackendPlaySwitchModel and one posts an incentive credit request. Both requests
 * follow the same chain: they are bound to the model's lifecycle, run on the io scheduler and
 * deliver results to the observer on the Android main thread.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.alivideo.model.BackendPlaySwitchModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.IncentiveAddCreditRequest;
import com.syremex.base.model.course.IncentiveAddCreditResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoPlayerDefaultViewModel extends VideoModel {

    public VideoPlayerDefaultViewModel(BaseActivity activity) {
        super(activity);
    }

    public void customConfig(ResponseObserver<BackendPlaySwitchModel> responseObserver) {

        RepositoryFactory.getEnterpriseRepo(getContext())
                .customConfig()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * The same request chain as customConfig, but it sends the given request entity and receives
     * an IncentiveAddCreditResult.
     */
    public void incentiveAddCredit(IncentiveAddCreditRequest entity, ResponseObserver<IncentiveAddCreditResult> responseObserver) {

        RepositoryFactory.getEnterpriseRepo(getContext())
                .incentiveAddCredit(entity)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
