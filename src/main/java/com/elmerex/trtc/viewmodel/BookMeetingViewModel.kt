/*
 * Wraps three meeting calls on the enterprise repository (booking, fetching details by id, and
 * editing a booking) in RxJava streams that run on the io scheduler and report to the caller's
 * ResponseObserver on the Android main thread. Each stream is composed with the view model's
 * bindToLifecycle before scheduling, and the view model keeps no state between calls.
 */
package com.elmerex.trtc.viewmodel

import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.meeting.MeetingDetailInfo
import com.syremex.base.trtc.bean.BookMeetingParam

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookMeetingViewModel(activity: BaseActivity<*, *>) : ActivityViewModel(activity) {

    // 【预约会议】
    fun bookMeeting(param: BookMeetingParam, listener: ResponseObserver<Boolean?>){
        // The repository is looked up from the current context on every call rather than kept in a
        // field, and the listener is subscribed directly, so it receives the Boolean result or the
        // stream's error.
        RepositoryFactory.getEnterpriseRepo(getContext())
            .bookMeeting(param)
            .compose(bindToLifecycle<Boolean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    // 会议详情
    fun getMeetingDetailInfo(meetingId: Int, listener: ResponseObserver<MeetingDetailInfo?>){
        RepositoryFactory.getEnterpriseRepo(getContext())
            .getMeetingDetailInfo(meetingId)
            .compose(bindToLifecycle<MeetingDetailInfo>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    // 【编辑预约会议】
    fun editBookMeeting(param: BookMeetingParam, listener: ResponseObserver<Boolean?>){
        RepositoryFactory.getEnterpriseRepo(getContext())
            .editBookMeeting(param)
            .compose(bindToLifecycle<Boolean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }



}
