/*
 * Forwards meeting and column list requests to the enterprise repository. Each request runs on the
 * io scheduler, is delivered on the Android main thread and is composed with bindToLifecycle
 * before reaching the caller's ResponseObserver. No state is kept, so every method starts an
 * independent request.
 */
package com.syremex.home.fragmentviewmodel;

import androidx.annotation.NonNull;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.model.meeting.MeetingInfoParent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ColumnMeetingListFrgVM extends FragmentViewModel {
    public ColumnMeetingListFrgVM(@NonNull BaseFragment mFragment) {
        super(mFragment);
    }

    /**
     * Takes no arguments; the observer receives a single MeetingInfoParent.
     */
    public void queryMeetingAppHome(ResponseObserver<MeetingInfoParent> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryMeetingAppHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * subjectId and type go to the repository unchanged, and the observer receives a list of
     * LiveCalendarEntry values.
     */
    public void queryManyColumnList(int subjectId, int type, ResponseObserver<List<LiveCalendarEntry>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryManyColumnList(subjectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * courseId and meetingId are forwarded in that order, and the observer receives a Boolean
     * result.
     */
    public void deleteBookMeeting(int courseId, int meetingId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .deleteBookMeeting(courseId, meetingId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Same pipeline as deleteBookMeeting, with the same two ids passed to removeMeeting instead.
     */
    public void removeMeeting(int courseId, int meetingId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeMeeting(courseId, meetingId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
