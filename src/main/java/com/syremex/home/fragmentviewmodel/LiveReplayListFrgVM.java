/*
 * Forwards replay requests to the enterprise repository: replay entries by subject, and AI record
 * files by code. Both methods run on the io scheduler, deliver on the Android main thread and
 * compose bindToLifecycle, passing results to the caller's observer.
 */
package com.syremex.home.fragmentviewmodel;

import androidx.annotation.NonNull;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveReplayListFrgVM extends FragmentViewModel {
    public LiveReplayListFrgVM(@NonNull BaseFragment mFragment) {
        super(mFragment);
    }

    /**
     * subjectId is forwarded unchanged, and the replays come back as LiveCalendarEntry items.
     */
    public void queryLiveReplay(int subjectId, ResponseObserver<List<LiveCalendarEntry>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLiveReplay(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Same pipeline as LiveRefactorFrgVM.queryRecordFileList, delivering a list of
     * MeetingAiRecordFileItem.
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
