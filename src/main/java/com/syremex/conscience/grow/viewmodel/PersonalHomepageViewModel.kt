/*
 * Wraps two enterprise repository requests for the personal homepage. Each request is subscribed
 * on a new thread and bound to the owning activity's lifecycle with bindToLifecycle. Its result is
 * then delivered on the Android main thread to the caller's ResponseObserver, so listeners can
 * touch views directly.
 */
package com.syremex.conscience.grow.viewmodel

import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.grow.LeadershipModel
import com.syremex.base.model.grow.ZoneContent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalHomepageViewModel(activity: BaseActivity<*,*>):ActivityViewModel(activity) {
    fun getPublishContentBySelf(
        prefId: Int,
        id: Int,
        pageNum: Int,
        pageSiz: Int,
        listener: ResponseObserver<ListModel<ZoneContent>>,
    ) {
        // The logged-in uid from LoginUserPreferences is inserted between id and the paging
        // values, so callers never pass it. pageSiz is forwarded as the page size.
        RepositoryFactory.getEnterpriseRepo(context).getPublishContentBySelf(
            prefId, id, LoginUserPreferences.getUid(), pageNum, pageSiz
        ).subscribeOn(Schedulers.newThread())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }

    fun leadershipMyHomepage(
        courseId: Int,
        prefId: Int,
        type: String,
        listener: ResponseObserver<LeadershipModel?>
    ) {
        // The arguments are forwarded unchanged. The listener accepts a nullable LeadershipModel,
        // so callers must handle a null result.
        RepositoryFactory.getEnterpriseRepo(context).leadershipMyHomepage(
            courseId,prefId,type
        ).subscribeOn(Schedulers.newThread())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }
}
