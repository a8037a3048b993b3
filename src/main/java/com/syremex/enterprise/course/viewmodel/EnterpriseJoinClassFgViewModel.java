/*
 * Fetches one page of enterprise classes, filtered by application status and keyword, for a
 * fragment. The call runs on a new thread, is bound to the fragment lifecycle, and hands the
 * result to the caller's observer on the main thread.
 */
package com.syremex.enterprise.course.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.JoinClassInfo;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseJoinClassFgViewModel extends FragmentViewModel {

    public EnterpriseJoinClassFgViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }

    //根据申请状态获取班级列表
    public void getEnterpriseJoinClass(int enterpriseId, int status, String keyword, int page, int pageSize,
                                       ResponseObserver<ListModel<JoinClassInfo>> observer) {
        // Every argument is passed to the repository unchanged; paging and filtering are decided
        // entirely by the caller.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEnterpriseJoinClass(enterpriseId, status, keyword, page, pageSize)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
