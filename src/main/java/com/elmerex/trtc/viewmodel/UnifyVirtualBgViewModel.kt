/*
 * Fetches the list of default meeting backgrounds from the enterprise repository and hands it to a
 * ResponseObserver on the main thread after the request runs on the io scheduler.
 */
package com.elmerex.trtc.viewmodel

import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.meeting.MeetingBgInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnifyVirtualBgViewModel(activity: BaseActivity<*, *>) : ActivityViewModel(activity) {

    // 【查询默认背景列表】
    fun queryBackGroundList(listener: ResponseObserver<List<MeetingBgInfo>>){
        // The lifecycle binding is typed to MutableList, which the listener receives as a
        // read-only List.
        RepositoryFactory.getEnterpriseRepo(getContext())
            .queryBackGroundList()
            .compose(bindToLifecycle<MutableList<MeetingBgInfo>>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }
}
