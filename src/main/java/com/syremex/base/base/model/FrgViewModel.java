/*
 * Fragment-side view model that sends two enterprise repository requests: one invites a user into
 * a class and one pages through users not yet in it. Each request builds the same Rx chain as the
 * activity model. That chain is the repository observable, then the lifecycle binding from
 * FragmentViewModel, then subscription on the IO thread and delivery on the main thread into the
 * given ResponseObserver.
 */
package com.syremex.base.base.model;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Frg viewModel
 */
public class FrgViewModel extends FragmentViewModel {

    /**
     * Fragment counterpart of ActViewModel.
     */
    public FrgViewModel(BaseFragment frg) {
        super(frg);
    }

    /**
     * The argument order is classId before courseId, matching the repository's inviteUser, and the
     * Boolean reply reaches the observer's onSuccess.
     */
    public void inviteUser(int classId, int courseId, int inviteUserId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .inviteUser(classId, courseId, inviteUserId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * All ten filter and paging values pass straight through in declaration order; the province
     * and city strings are not checked for null here.
     */
    public void getUnJoinClassUser(int courseId, int classId, String provinceName, String cityName, int pageNum, int pageSize,
                                   int userType, String provinceAreaCode, String cityAreaCode, int type,
                                   ResponseObserver<ListModel<UnJoinClassUser>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getUnJoinClassUser(courseId, classId, provinceName, cityName, pageNum, pageSize, userType, provinceAreaCode, cityAreaCode, type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

}
