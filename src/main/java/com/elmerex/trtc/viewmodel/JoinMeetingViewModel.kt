/*
 * Joins a meeting by room id through the enterprise repository, running the request on the io
 * scheduler and delivering the RoomIDJoinMeetingInfo result to the caller's observer on the main
 * thread.
 */
package com.elmerex.trtc.viewmodel

import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.meeting.RoomIDJoinMeetingInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JoinMeetingViewModel(activity: BaseActivity<*, *>) : ActivityViewModel(activity) {


    // 【加入会议】
    fun joinMeetingByRoomId(roomId: String?, listener: ResponseObserver<RoomIDJoinMeetingInfo?>){
        // roomId is passed through as given, null included, and the listener is subscribed
        // directly, so it receives the stream's item or its error.
        RepositoryFactory.getEnterpriseRepo(getContext())
            .joinMeetingByRoomId(roomId)
            .compose(bindToLifecycle<RoomIDJoinMeetingInfo>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }



}
