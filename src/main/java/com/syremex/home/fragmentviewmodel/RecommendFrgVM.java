/*
 * Wraps the requests behind the recommend fragment: paged recommendations, like state, navigation,
 * banners, live sessions, today's study, today's courses, course floors and the home floor, plus a
 * subscribe toggle for a live session. All of them go to the enterprise repository built from the
 * current context and subscribe on the IO scheduler. Each delivers to the caller's observer on the
 * Android main thread after the base class's lifecycle transformer. The class holds no state, so
 * the calls are independent and the caller decides how their results combine.
 */
package com.syremex.home.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.home.BannerBean;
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

public class RecommendFrgVM extends FragmentViewModel {

    public RecommendFrgVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Sends the opposite of the session's current subscribe state: a session whose
     * getSubscribeState() is false sends 1, and one whose state is true sends 0. The observer's
     * Boolean is not written back into homeLiveData here, so the caller must update the session
     * state before the next toggle, or the same value is sent again.
     */
    public void subscriberSave(HomeLiveData homeLiveData, ResponseObserver<Boolean> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).subscriberSave(homeLiveData.getCourseTimetableId(), !homeLiveData.getSubscribeState()?1:0)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Only pageNum is passed and no page size is given here. The ListModel2 wraps the
     * ItemHomeRecommand entries of that page.
     */
    public void homeRecommand(int pageNum, ResponseObserver<ListModel2<ItemHomeRecommand>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homeRecomand(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void homeLikeState(ResponseObserver<HomeLikeStateBean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomeLikeStateData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * This is the same navigation request as HomeFrgVM.queryNavigationList, delivered unchanged
     * with no conversion.
     */
    public void queryNavigationList(int showType, ResponseObserver<List<NavigationData>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryNavigationList(showType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void getBannerInfo(int showType, ResponseObserver<List<BannerBean>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getBannerInfo(showType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void getHomeLive(ResponseObserver<List<HomeLiveData>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomeLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * homeMyTodayStudy returns TodayStudyAndMeetingItem lists, while gethomeTodayCourse below
     * returns HomeTodayCourseData. They are separate requests with separate result types, so each
     * needs its own observer.
     */
    public void homeMyTodayStudy(ResponseObserver<List<TodayStudyAndMeetingItem>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).homeMyTodayStudy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void gethomeTodayCourse(ResponseObserver<List<HomeTodayCourseData>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).gethomeTodayCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }


    /**
     * getCourseFloor yields a list of HomeFloorData, whereas getHomeFloor yields one
     * HomeRecommendDatas object, so the two requests cannot share an observer.
     */
    public void getCourseFloor(ResponseObserver<List<HomeFloorData>> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 推荐楼层
     */
    public void getHomeFloor(ResponseObserver<HomeRecommendDatas> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomeFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}
