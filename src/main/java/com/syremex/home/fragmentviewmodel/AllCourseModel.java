/*
 * Fetches the data for a course-listing screen: banner entries, a list of AllCourseLeftBean
 * entries and one page of AllCourseBean. Each method takes the caller's observer and builds the
 * enterprise repository from the current context. It runs the request on the IO scheduler, applies
 * the base class's lifecycle transformer and delivers the result on the Android main thread, so
 * callers can update views directly in their callbacks.
 */
package com.syremex.home.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.AllCourseBean;
import com.syremex.base.model.home.AllCourseLeftBean;
import com.syremex.base.model.home.BannerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllCourseModel extends FragmentViewModel {

    public AllCourseModel(BaseFragment fragment) {
        super(fragment);
    }

    public void getBannerInfo(int showType, ResponseObserver<List<BannerBean>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getBannerInfo(showType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAllCourseLeftInfo(ResponseObserver<List<AllCourseLeftBean>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAllCourseLeftInfo()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * courseCategoryId, pageNum and pageSize go to the repository unchanged, with no bounds or
     * defaults applied here, so the caller chooses the starting page number and the page size.
     */
    public void getAllCourseInfo(int courseCategoryId, int pageNum, int pageSize , ResponseObserver<AllCourseBean> observer){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAllCourseInfo(courseCategoryId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
