package com.syremex.base.alivideo.popbuy.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the buy pop-up's detail page: the goods detail comes from FrgViewModel, this adds
 * taking a free course.
 */
public class PopDetailFrgViewModel extends FrgViewModel {

    public PopDetailFrgViewModel(BaseFragment frg) {
        super(frg);
    }

    /**
     * The result is RxVoid, so the observer only learns whether the call succeeded or failed.
     */
    public void getCourseByFree(int skuId, int courseId, int courseTimetableId, ResponseObserver<RxVoid> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseByFree(skuId, courseId, courseTimetableId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }
}
