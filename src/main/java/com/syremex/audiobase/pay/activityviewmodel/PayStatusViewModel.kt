/*
 * Fetches an order's status for the payment status screen. getOrderInfo gets the enterprise
 * repository from RepositoryFactory and binds the request to the activity's lifecycle. It
 * subscribes on a new thread and delivers the result on the main thread to the caller's observer,
 * which handles both success and failure.
 */
package com.syremex.audiobase.pay.activityviewmodel

import android.content.Context
import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.base.model.order.OrderStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayStatusViewModel(activity: BaseActivity<*, *>) : ActivityViewModel(activity) {

    fun getOrderInfo(orderNo: String, listener: ResponseObserver<OrderStatus>) {
        val enterpriseRepo = RepositoryFactory.getEnterpriseRepo(activity as Context)
        val flowable = enterpriseRepo!!.getOrderStatus(orderNo)
        flowable.compose(bindToLifecycle())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }
}
