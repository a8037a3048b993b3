/*
 * Forwards study screen requests to the enterprise repository, covering listening info, courses,
 * today's study, online study meetings, classes and groups, VIP info and first login time. Every
 * method subscribes on the io scheduler and observes on the Android main thread. Only
 * getUserMainStudy, todayStudy and getMyVipInfo also compose bindToLifecycle; the others pass
 * results to the observer without it. StudyMeetingListTabFrg calls myOnlineStudy and relies on the
 * observer's callbacks to clear its loading flag.
 */
package com.syremex.home.fragmentviewmodel;

import androidx.annotation.NonNull;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.home.MyClassAndGroupBean;
import com.syremex.base.model.home.MyClassesNewBean;
import com.syremex.base.model.home.MyCourseBean;
import com.syremex.base.model.home.MyOnlineStudyBean;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.model.vip.MyVipUserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeStudyRefactorVM extends FragmentViewModel {
    public HomeStudyRefactorVM(@NonNull BaseFragment mFragment) {
        super(mFragment);
    }

    /**
     * The user id goes to the repository's userListenInfo call, and the result is a single
     * ListenData.
     */
    public void getUserMainStudy(int usedId, ResponseObserver<ListenData> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .userListenInfo(usedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * The user id is forwarded unchanged, and the result is a list of MyCourseBean.
     */
    public void getMyCourseInfo(int usedId, ResponseObserver<List<MyCourseBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMyCourseInfo(usedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Overrides an inherited method; the data string is forwarded to the repository unchanged.
     */
    @Override
    public void todayStudy(String data, ResponseObserver<List<TodayStudy>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .todayStudy(data)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Takes no arguments and passes the MyOnlineStudyBean list straight to the observer.
     * StudyMeetingListTabFrg treats that list as possibly null.
     */
    public void myOnlineStudy(ResponseObserver<List<MyOnlineStudyBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .myOnlineStudy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Delivers one MyClassAndGroupBean built by the repository.
     */
    public void getMyClassAndGroupInfo(ResponseObserver<MyClassAndGroupBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMyClassAndGroupInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getMyClassesNewList(ResponseObserver<MyClassesNewBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .myClassesNewList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Composes bindToLifecycle between subscribeOn and observeOn, in the same order as todayStudy.
     */
    public void getMyVipInfo(ResponseObserver<MyVipUserInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMyVipInfo()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The first login time arrives as a String, in whatever form the repository returns it.
     */
    public void getFirstLoginAppTime(int usedId, ResponseObserver<String> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getFirstLoginAppTime(usedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
