/*
 * Wraps repository requests behind one fragment-scoped view model. Each method fetches an
 * observable from RepositoryFactory, binds it to the owning fragment's lifecycle, and runs it on
 * the RxJava io scheduler. The outcome then reaches the caller's ResponseObserver on the Android
 * main thread. Only getTencentMeetingList uses the login repository; all the others use the
 * enterprise repository. Nothing is stored between calls, so overlapping requests each report only
 * to their own observer.
 */
package com.syremex.conscience.home.readroom.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TencentMeeting;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean;
import com.syremex.base.model.meeting.TrtcHomeTopBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MeetingViewModel extends FragmentViewModel {
    /**
     * RecentLiveFrg creates this with itself as the owner, so its requests are tied to that
     * fragment's lifecycle.
     */
    public MeetingViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }


    /**
     * pagerNum goes straight to the repository; this method keeps no page count of its own.
     */
    public void queryPublishPage(int pagerNum, ResponseObserver<ListModel<TrtcHomeContentItemBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryPublishPage(pagerNum)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    public void queryLYQHome(ResponseObserver<TrtcHomeTopBean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLYQHome()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Uses the login repository rather than the enterprise one, and the result is a plain list
     * rather than a paged ListModel.
     */
    public void getTencentMeetingList(ResponseObserver<List<TencentMeeting>> responseObserver) {
        RepositoryFactory.getLoginRepo(getContext())
                .tencentMeetingList()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Takes no page number, unlike queryPublishPage, though the result is still wrapped in a
     * ListModel.
     */
    public void queryLearnWillPage(ResponseObserver<ListModel<MeetingInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLearnWillPage()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Returns a plain List<MeetingInfo>, whereas queryLearnWillPage wraps the same item type in a
     * ListModel.
     */
    public void getMeetingList(ResponseObserver<List<MeetingInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .meetingList()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void quickMeeting(ResponseObserver<QuickMeetingInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .quickMeeting()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    // 检查是否有预约会议的权限
    public void authorityOfBookMeeting(ResponseObserver<Boolean> responseObserver) {
        // The Boolean result arrives on the main thread, so the observer can update views
        // directly.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .authorityOfBookMeeting()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 删除会议
     */
    public void removeMeeting(int meetingId, int platform, ResponseObserver<Boolean> responseObserver) {
        // platform is forwarded together with meetingId unchanged; this class never checks its
        // value.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeMeeting(meetingId, platform)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Argument order follows the repository call: cancelFlag first, then meetingId.
     */
    public void deleteBookMeeting(int cancelFlag, int meetingId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .deleteBookMeeting(cancelFlag, meetingId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

}
