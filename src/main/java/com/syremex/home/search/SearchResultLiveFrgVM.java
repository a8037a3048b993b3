/*
 * Supplies the live search fragment with its network calls. Each method fetches from the
 * enterprise repository and subscribes on the RxJava io scheduler. It delivers results on the
 * Android main thread, applies the lifecycle transformer from the base view model, and hands the
 * results to the caller's ResponseObserver.
 */
package com.syremex.home.search;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.LiveSearchModel;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * SearchResultLiveFrg的ViewModel
 * 继承FragmentViewModel，用于处理直播列表数据加载
 */
public class SearchResultLiveFrgVM extends FragmentViewModel {

    public SearchResultLiveFrgVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 首页搜索接口（获取直播列表）
     */
    public void homeSearchLive(String keyword, int pageNum, int pageSize, ResponseObserver<ListModel<LiveSearchModel>> observer) {
        // The arguments go straight to the repository, with pageNum 1-based as sent by
        // SearchResultLiveFrg. The observer runs on the main thread, so its callbacks may update
        // views.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeSearchLive(keyword, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 获取课件详情
     */
    @Override
    public void getCourseWareDetail(int resourcesPackageId, int resourcesId, ResponseObserver<CourseWareDetail> observer) {
        // Overrides the base view model method using the same repository, scheduler and lifecycle
        // chain as homeSearchLive.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseWareDetail(resourcesPackageId, resourcesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}
