/*
 * Fetches the member list of one meeting from the enterprise repository, optionally filtered by a
 * user name, and delivers it to the caller's observer.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.Member;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择会议成员
 */
public class ZoneMemberViewModel extends ActivityViewModel {

    public ZoneMemberViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 会议成员列表
     *
     * @param meetingId 会议id
     * @param userName  搜索的名字，空时查全部
     */
    public void getMembers(int meetingId, String userName, ResponseObserver<List<Member>> listener) {
        // meetingId and userName go to the repository as given. The work runs on an io thread, and
        // the observer gets its callbacks on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMembers(meetingId, userName)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
