/*
 * Asks the enterprise repository whether the user may enter a study meeting, identified by its
 * tuoYue id and live number. The resulting MeetingBean goes to the caller's observer on the main
 * thread.
 */
package com.syremex.conscience.home.readroom.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.MeetingBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 学习会（拓约）列表
 */
public class TuoYueViewModel extends FragmentViewModel {

    public TuoYueViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 查询能否进入学习会
     */
    public void getPermissionForMeeting(int tuoYueId, String liveNo, ResponseObserver<MeetingBean> observer) {
        // The two trailing arguments are always sent as 0 from here; only tuoYueId and liveNo
        // vary.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPermissionForMeeting(tuoYueId, liveNo, 0, 0)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
