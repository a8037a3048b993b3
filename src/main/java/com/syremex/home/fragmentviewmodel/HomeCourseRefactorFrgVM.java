/*
 * Forwards home page requests to the enterprise repository: banners, navigation, live entries,
 * recommendations, today's study and courses, and several floor lists. It also sends one write
 * that flips a live subscription. Every method builds the same pipeline: the repository call, work
 * on the io scheduler, delivery on the Android main thread and bindToLifecycle, ending in the
 * caller's ResponseObserver. No state is kept between calls, so they can be made in any order, and
 * each result goes only to the observer passed with it.
 */
package com.syremex.home.fragmentviewmodel;

import androidx.annotation.NonNull;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.CourseFloorRefactorModel;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.HomeLikeStateBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.HomeRecommendDatas;
import com.syremex.base.model.home.HomeTodayCourseData;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeCourseRefactorFrgVM extends FragmentViewModel {
    public HomeCourseRefactorFrgVM(@NonNull BaseFragment mFragment) {
        super(mFragment);
    }

    /**
     * Sends the opposite of the current subscription state together with the course timetable id.
     * A HomeLiveData whose getSubscribeState() is true sends 0, and a false one sends 1. The
     * HomeLiveData itself is not changed here.
     */
    public void subscriberSave(HomeLiveData homeLiveData,ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .subscriberSave(homeLiveData.getCourseTimetableId(), homeLiveData.getSubscribeState() ? 0 : 1)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * page is forwarded unchanged; one page of ItemHomeRecommand arrives wrapped in a ListModel2.
     */
    public void homeRecommand(int page, ResponseObserver<ListModel2<ItemHomeRecommand>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeRecomand(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Takes no arguments and delivers a single HomeLikeStateBean.
     */
    public void homeLikeState(ResponseObserver<HomeLikeStateBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeLikeStateData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * rankType is forwarded unchanged, and the observer receives a list of NavigationData.
     */
    public void queryNavigationList(int rankType, ResponseObserver<List<NavigationData>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryNavigationList(rankType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * positionId is forwarded unchanged, and the observer receives a list of BannerBean.
     */
    public void getBannerInfo(int positionId, ResponseObserver<List<BannerBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getBannerInfo(positionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Delivers a list of HomeLiveData, the same type subscriberSave takes.
     */
    public void getHomeLive(ResponseObserver<List<HomeLiveData>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Delivers TodayStudyAndMeetingItem entries, a different type from the HomeTodayCourseData
     * list of gethomeTodayCourse.
     */
    public void homeMyTodayStudy(ResponseObserver<List<TodayStudyAndMeetingItem>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeMyTodayStudy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    public void gethomeTodayCourse(ResponseObserver<List<HomeTodayCourseData>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .gethomeTodayCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * getCourseFloor and getNewCourseFloor both deliver a list of HomeFloorData but call separate
     * repository methods.
     */
    public void getCourseFloor(ResponseObserver<List<HomeFloorData>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Delivers CourseFloorRefactorModel items rather than HomeFloorData.
     */
    public void getCourseRefactorFloor(ResponseObserver<List<CourseFloorRefactorModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseRefactorFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    public void getNewCourseFloor(ResponseObserver<List<HomeFloorData>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewCourseFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Unlike the floor lists above, this delivers one HomeRecommendDatas object instead of a list.
     */
    public void getHomeFloor(ResponseObserver<HomeRecommendDatas> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }
}
