/*
 * Wraps enterprise-repository calls for meeting history, booking, live listings and recordings
 * behind one activity-scoped view model. Every method follows the same chain. It fetches the
 * request from RepositoryFactory.getEnterpriseRepo, binds it to the owning activity's lifecycle,
 * runs it on the RxJava io scheduler, and delivers the result to the caller's ResponseObserver on
 * the Android main thread. No state is kept between calls, so each request reports only to the
 * observer passed with it.
 */
package com.syremex.conscience.home.readroom.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.meeting.TrtcLiveDetailInfoBean;
import com.syremex.base.model.meeting.TrtcQuestionItem;
import com.syremex.base.model.meeting.TrtcRecordingUrls;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * removeMeeting, deleteBookMeeting, quickMeeting and authorityOfBookMeeting override
 * ActivityViewModel methods; the other methods are added here.
 */
public class MeetingHistoryMV extends ActivityViewModel {
    public MeetingHistoryMV(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * roomId is a String here, whereas trtc_recordingUrls takes an int; the value goes to the
     * repository unchanged.
     */
    public void cancelMeetingBook(String roomId, ResponseObserver<Boolean> listener) {
        // bindToLifecycle ends the subscription when the activity's lifecycle ends, so the
        // listener is not called for a finished screen. observeOn puts the callback on the main
        // thread so it may update views.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .cancelMeetingBook(roomId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void saveMeetingBook(String roomId, ResponseObserver<Boolean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveMeetingBook(roomId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Same request as MeetingViewModel.queryLYQHome, but tied to an activity's lifecycle instead
     * of a fragment's.
     */
    public void queryLYQHome(ResponseObserver<TrtcHomeTopBean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLYQHome()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    @Override
    public void removeMeeting(int meetingId, int platform, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeMeeting(meetingId, platform)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    @Override
    public void deleteBookMeeting(int cancelFlag, int meetingId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .deleteBookMeeting(cancelFlag, meetingId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    @Override
    public void quickMeeting(ResponseObserver<QuickMeetingInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .quickMeeting()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    @Override
    public void authorityOfBookMeeting(ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .authorityOfBookMeeting()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The third repository argument is always an empty string, so callers cannot set it here;
     * pagerNum and attendType pass through unchanged.
     */
    public void queryLiveByPage(int pagerNum, int attendType, ResponseObserver<ListModel<MeetingInfo>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLiveByPage(pagerNum, attendType, "")
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    public void detailByMeetingId(int meetingId, ResponseObserver<TrtcLiveDetailInfoBean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .detailByMeetingId(meetingId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * The observer receives a List<TrtcQuestionItem>, the same shape
     * QuestionFileListDialog.setUrls accepts.
     */
    public void trtc_phoneFormListExport(int meetingId, ResponseObserver<List<TrtcQuestionItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_phoneFormListExport(meetingId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);

    }

    /**
     * Takes an int room id, unlike cancelMeetingBook and saveMeetingBook, which take a String.
     */
    public void trtc_recordingUrls(int roomId, ResponseObserver<TrtcRecordingUrls> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_recordingUrls(roomId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);

    }


    /**
     * keyword is forwarded without any check, alongside the page index and attend type.
     */
    public void trtc_queryMeetingHistory(int pageIndex, int attendType, String keyword, ResponseObserver<ListModel<MeetingInfo>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_queryMeetingHistory(pageIndex, attendType, keyword)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
