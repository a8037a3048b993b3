/*
 * Forwards live and meeting requests to the enterprise repository: home floors, a top section,
 * live floors, a quick meeting, service info, removal of booked meetings and AI record files.
 * Every method composes bindToLifecycle, runs the request on the io scheduler and delivers to the
 * caller's ResponseObserver on the Android main thread. No state is held between calls.
 */
package com.syremex.home.fragmentviewmodel;

import androidx.annotation.NonNull;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.NewAppHomeFloorModel;
import com.syremex.base.model.meeting.LiveFloorHomeModel;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.offline.ServiceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveRefactorFrgVM extends FragmentViewModel {
    public LiveRefactorFrgVM(@NonNull BaseFragment mFragment) {
        super(mFragment);
    }

    /**
     * This is the only method here that composes bindToLifecycle after the schedulers. The results
     * are NewAppHomeFloorModel items.
     */
    public void getNewAppHomeFloor(ResponseObserver<List<NewAppHomeFloorModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewAppHomeFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Takes no arguments and delivers one TrtcHomeTopBean.
     */
    public void queryLYQHome(ResponseObserver<TrtcHomeTopBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLYQHome()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Delivers a list of LiveFloorHomeModel.
     */
    public void queryLiveFloorHome(ResponseObserver<List<LiveFloorHomeModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLiveFloorHome()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Delivers a single QuickMeetingInfo.
     */
    public void quickMeeting(ResponseObserver<QuickMeetingInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .quickMeeting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Overrides the inherited getServiceInfo. Here it is backed by the repository's
     * getServicerPhone call and delivers a list of ServiceInfo.
     */
    @Override
    public void getServiceInfo(ResponseObserver<List<ServiceInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getServicerPhone()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * meetingId and timetableId are forwarded in that order to the same repository call that
     * ColumnMeetingListFrgVM.deleteBookMeeting uses.
     */
    public void deleteBookMeeting(int meetingId, int timetableId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .deleteBookMeeting(meetingId, timetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Uses the same argument order as deleteBookMeeting, calling removeMeeting instead.
     */
    public void removeMeeting(int meetingId, int timetableId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeMeeting(meetingId, timetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * cmrCode is forwarded unchanged; LiveReplayListFrgVM builds the same request.
     */
    public void queryRecordFileList(String cmrCode, ResponseObserver<List<MeetingAiRecordFileItem>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryRecordFileList(cmrCode)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
