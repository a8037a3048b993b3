/*
 * Fragment view model that turns each home-screen request into an RxJava chain: it gets the
 * enterprise repository from RepositoryFactory, runs the call on the io scheduler, delivers
 * results on the Android main thread and hands them to the caller's ResponseObserver. It keeps no
 * state between calls, so each method starts its own independent request and the fragment may call
 * them in any order or side by side. The chains differ only in where the bindToLifecycle()
 * transformer sits relative to the scheduler operators.
 */
package com.syremex.home.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.aichat.HomeAiChatRequest;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.HomeGreetingModel;
import com.syremex.base.model.home.HomeLikeStateBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.HomeRecommendDatas;
import com.syremex.base.model.home.HomeTodayCourseData;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.NewAppHomeFloorModel;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.offline.ServiceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The hosting fragment is passed to the base class, and getContext() and bindToLifecycle(), used
 * by every method below, come from that base class.
 */
public class RecommendRefactorFrgVM extends FragmentViewModel {
    public RecommendRefactorFrgVM(BaseFragment baseFragment) {
        super(baseFragment);
    }

    /**
     * Sends the inverse of the item's current subscribe state as an int along with its course
     * timetable id: when getSubscribeState() is true the repository gets 0, and when it is false
     * it gets 1. data must be non-null because its getters run before any request starts, and the
     * Boolean result reaches the observer on the main thread.
     */
    public void subscriberSave(HomeLiveData data, ResponseObserver<Boolean> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .subscriberSave(data.getCourseTimetableId(), data.getSubscribeState() ? 0 : 1)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    /**
     * Requests recommended items for the given type, which is forwarded unchanged; the items
     * arrive wrapped in ListModel2 rather than as a bare list.
     */
    public void homeRecommand(int type,ResponseObserver<ListModel2<ItemHomeRecommand>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeRecomand(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }


    /**
     * Takes no parameters, so each call repeats the same like-state request and delivers a single
     * HomeLikeStateBean.
     */
    public void homeLikeState(ResponseObserver<HomeLikeStateBean> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeLikeStateData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * The type int is forwarded unchanged to choose which navigation list the repository returns.
     */
    public void queryNavigationList(int type,ResponseObserver<List<NavigationData>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryNavigationList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Banner list for the given type; the type is passed straight through to the repository.
     */
    public void getBannerInfo(int type, ResponseObserver<List<BannerBean>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getBannerInfo(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Fetches the home live items; these HomeLiveData objects are what subscriberSave expects as
     * input.
     */
    public void getHomeLive(ResponseObserver<List<HomeLiveData>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeLive().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Returns today's study and meeting items as one mixed list of TodayStudyAndMeetingItem.
     */
    public void homeMyTodayStudy(ResponseObserver<List<TodayStudyAndMeetingItem>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeMyTodayStudy().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    public void gethomeTodayCourse(ResponseObserver<List<HomeTodayCourseData>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .gethomeTodayCourse().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * getCourseFloor and getNewCourseFloor produce the same element type, HomeFloorData, but come
     * from two different repository calls.
     */
    public void getCourseFloor(ResponseObserver<List<HomeFloorData>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseFloor().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }


    public void getNewCourseFloor(ResponseObserver<List<HomeFloorData>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewCourseFloor().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Unlike the floor methods above, this delivers one HomeRecommendDatas object rather than a
     * list.
     */
    public void getHomeFloor(ResponseObserver<HomeRecommendDatas> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeFloor().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Delivers a single greeting model; no input is sent.
     */
    public void getHomeGreeting(ResponseObserver<HomeGreetingModel> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHomeGreeting().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Floor data for the newer home layout, returned as a list of NewAppHomeFloorModel.
     */
    public void getNewAppHomeFloor(ResponseObserver<List<NewAppHomeFloorModel>> responseObserver){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewAppHomeFloor().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * 查询LYQ首页数据
     * @param responseObserver 响应回调
     */
    public void queryLYQHome(ResponseObserver<TrtcHomeTopBean> responseObserver) {
        // Here compose(bindToLifecycle()) comes before subscribeOn and observeOn, not after them
        // as in the earlier methods; the result is one TrtcHomeTopBean.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryLYQHome().compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    /**
     * The request object is sent as given, and the reply arrives on the main thread as a plain
     * String.
     */
    public void toHomeAiChat(HomeAiChatRequest request, ResponseObserver<String> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .toHomeAiChat(request).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    /**
     * 获取客服信息
     * @param responseObserver 响应回调
     */
    @Override
    public void getServiceInfo(ResponseObserver<List<ServiceInfo>> responseObserver){
        // Overrides the base class method, but the data comes from the repository's
        // getServicerPhone() call and is delivered as a list of ServiceInfo.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getServicerPhone()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

}
