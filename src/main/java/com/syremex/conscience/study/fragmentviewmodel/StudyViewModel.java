/*
 * Runs the study page's network requests through the enterprise repository. Each method subscribes
 * on the IO scheduler and hands the caller's observer results on the Android main thread, so
 * observers may touch views directly. Nothing is cached or kept here.
 */
package com.syremex.conscience.study.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.MyClassAndGroupBean;
import com.syremex.base.model.home.MyCourseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StudyViewModel extends FragmentViewModel {

    public StudyViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void getMyClassAndGroupInfo(ResponseObserver<MyClassAndGroupBean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getMyClassAndGroupInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * type is passed unchanged to the repository, which decides which set of courses comes back.
     */
    public void getMyCourseInfo(int type, ResponseObserver<List<MyCourseBean>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getMyCourseInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMyVipCourseInfo(ResponseObserver<List<MyCourseBean>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getMyVipCourseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
