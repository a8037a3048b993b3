/*
 * Loads the enterprise home screen's data: banners, course sections, live entries, the
 * recommendation floor and course-ware detail. Each method makes one request to the enterprise
 * repository and runs it on a new RxJava thread. Results and errors reach the passed
 * ResponseObserver on the Android main thread, after the stream passes through the base class's
 * bindToLifecycle() transformer. The only state is the showEmpty flag, which none of the fetch
 * methods touch. Calls are independent of each other and may be made in any order.
 */
package com.syremex.enterprise.home.viewmodel;

import com.syremex.base.model.course.CourseWareDetail;
import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.CourseHomeParent;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.HomeRecommendDatas;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FrgHomeVM extends FragmentViewModel {

    public FrgHomeVM(BaseFragment fragment) {
        super(fragment);
    }

    public void getBanner(ResponseObserver<List<Banner>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homeBanner()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Delivers the course sections as a list of CourseHomeParent. The observer plays the same role
     * as in the other methods despite its different parameter name.
     */
    public void getHomeCourse(ResponseObserver<List<CourseHomeParent>> componentItemResponseOberver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homeCourse()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(componentItemResponseOberver);
    }

    public void getHomeLive(ResponseObserver<List<HomeLiveData>> responseObserver) {
        // Here the lifecycle transformer is composed after the scheduler operators, unlike
        // getBanner and getHomeCourse, but the observer still receives results on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomeLiveEnterprise()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    public void getHomeFloor(ResponseObserver<HomeRecommendDatas> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomeBannerAndJinGang()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }
    /**
     * Data-binding flag that starts false. Because it is an ObservableBoolean, setting it notifies
     * any view bound to it.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean();

    /**
     * 课件详情
     */
    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // Same repository call as the centre screen's course-ware detail request: courseId, then
        // courseTimetableId, forwarded exactly as given.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWareDetail(courseId, courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
