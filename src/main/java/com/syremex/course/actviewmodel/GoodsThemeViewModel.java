/*
 * Wraps two enterprise repository requests, recording a share and fetching exchange-code share
 * info, for an activity. Each runs on an IO thread and is tied to the activity's lifecycle. Each
 * hands its result to the caller's observer on the main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.order.ExchangeCodeShareModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsThemeViewModel extends ActivityViewModel {
    public GoodsThemeViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 分享成功记录
     */
    public void addShareMessage(String orderNo, String modelType, int type, final ResponseObserver<Integer> observer) {
        // The repository call runs on Schedulers.io. bindToLifecycle ties the stream to the
        // activity, and observeOn moves the observer's callbacks onto the main thread so they can
        // touch views.
        RepositoryFactory.getEnterpriseRepo(getContext()).addShareMessage(orderNo, modelType, type)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取兑换码分享信息
     */
    public void getExchangeCodeShareInfo(String exchangeCode, final ResponseObserver<ExchangeCodeShareModel> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getExchangeCodeShareInfo(exchangeCode)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
