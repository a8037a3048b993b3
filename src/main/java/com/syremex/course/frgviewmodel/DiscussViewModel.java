/*
 * Fetches one page of a member's discussion entries in a class group and delivers the ListModel
 * page to the caller's observer on the main thread.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.MemberDiscuss;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscussViewModel extends FragmentViewModel {
    public DiscussViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void getMemberDiscuss(int classGroupId, int userId, int pageNum, int pageSize, ResponseObserver<ListModel<MemberDiscuss>> observer) {
        // observeOn is placed before subscribeOn here. In RxJava the position of subscribeOn does
        // not change which thread the upstream uses, so the request still runs on io and the
        // observer still runs on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .memberDiscuss(classGroupId, userId, pageNum, pageSize)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
