/*
 * Saves the user's self-introduction through the enterprise repository. The request runs on a new
 * thread, is tied to the activity's lifecycle, and reports its Boolean result on the main thread.
 */
package com.syremex.conscience.grow.viewmodel

import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalIntroduceViewModel(activity: BaseActivity<*,*>):ActivityViewModel(activity) {
    fun selfIntroductionUserInfoExtendSave(selfIntroduction:String,listener: ResponseObserver<Boolean>){
        // The text is forwarded as given. Success or failure reaches the listener on the main
        // thread, where the caller updates its UI.
        RepositoryFactory.getEnterpriseRepo(context)
            .selfIntroductionUserInfoExtendSave(selfIntroduction)
            .subscribeOn(Schedulers.newThread())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

}
