/*
 * Activity-scoped view model that wraps enterprise repository calls for topic recommendations,
 * invite history, the user's province and city, and the city list. Every method builds the same
 * chain: get the repository for the current context, compose the parent's bindToLifecycle()
 * transformer, subscribe on the RxJava IO scheduler, observe on the Android main thread, and
 * deliver into the caller's ResponseObserver. No state is kept here, so calls may be made in any
 * order and each one starts its own request.
 */
package com.syremex.base.base.model;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.course.UserLocation;
import com.syremex.base.model.enterprise.ItemCityInfo;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.square.TopicSquare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Activity ViewModel
 */
public class ActViewModel extends ActivityViewModel {

    /**
     * The activity goes up to ActivityViewModel, which supplies the getContext() and
     * bindToLifecycle() used by every request below.
     */
    public ActViewModel(BaseActivity act) {
        super(act);
    }

    /**
     * 微趣 推荐数据
     *
     * @param skuId
     * @param resourceSquareId
     * @param responseObserver
     */
    public void squareTopicRecommend(int skuId, int resourceSquareId, ResponseObserver<List<TopicSquare>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).squareTopicRecommend(skuId, resourceSquareId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * pageNum and pageSize are forwarded unchanged to pageInviteList, and one page of results
     * arrives as a ListModel of UnJoinClassUser.
     */
    public void inviteHistory(int courseId, int classId, int pageNum, int pageSize, ResponseObserver<ListModel<UnJoinClassUser>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .pageInviteList(courseId, classId, pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void queryUserProvinceCity(ResponseObserver<UserLocation> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryUserProvinceCity()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void queryCityList(ResponseObserver<List<ItemCityInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryCityList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

}
