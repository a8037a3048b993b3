/*
 * Each method starts one repository request, applies the base class's lifecycle transformer from
 * bindToLifecycle, and hands the results to the caller's observer. The two methods differ only in
 * which repository and call they use.
 */
package com.syremex.base.pay.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.BuySuccessInfo;
import com.syremex.base.model.course.ReceraveSuccessModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuySucessedViewModel extends ActivityViewModel {
    public BuySucessedViewModel(BaseActivity context) {
        super(context);
    }

    /**
     * 购买成功页信息
     */
    public void getBuySuccessInfo(int goodsId, String orderNo, int payScene, ResponseObserver<BuySuccessInfo> observer) {
        // subscribeOn puts the request on an IO thread and observeOn brings results back to the
        // Android main thread, so the observer may update views; errors reach the observer the
        // same way.
        RepositoryFactory.getEnterpriseRepo(getContext()).getPaySuccessInfo(goodsId, orderNo, payScene)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 课程退款规则
     */
    public void getCourseRefundRule(int skuId, ResponseObserver<ReceraveSuccessModel> observer) {
        RepositoryFactory.getCourseRepo(getContext()).getCourseRefundRule(skuId)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
