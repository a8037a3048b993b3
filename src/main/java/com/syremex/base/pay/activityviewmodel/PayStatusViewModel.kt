/*
 * Requests the status of one order from the enterprise repository. The request runs on a new
 * thread, and the OrderStatus or error is delivered to the caller's ResponseObserver on the main
 * thread. The stream is composed with the base class's bindToLifecycle.
 */
package com.syremex.base.pay.activityviewmodel

import com.syremex.base.base.activity.ActivityViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.order.OrderStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayStatusViewModel(activity: BaseActivity<*, *>) : ActivityViewModel(activity) {

    fun getOrderInfo(orderNo: String, listener: ResponseObserver<OrderStatus>) {
        RepositoryFactory.getEnterpriseRepo(activity).getOrderStatus(orderNo)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener)
    }
}
