/*
 * Fetches four kinds of enterprise data (learn status, banners, services and course-ware detail)
 * through the enterprise repository obtained from the fragment's context. Each method builds one
 * request stream and runs the request on a freshly created RxJava thread. It then switches
 * delivery to the Android main thread and hands the result or error to the caller's
 * ResponseObserver, so the observer may update views directly. No state is kept between calls, and
 * each call starts an independent request.
 */
package com.syremex.enterprise.home.viewmodel;

import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.EnterpriseMyService;
import com.syremex.base.model.enterprise.LearnStatus;
import com.syremex.base.model.home.BannerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FrgCenterVM extends FragmentViewModel {
    public FrgCenterVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * The stream also passes through the transformer from the base class's bindToLifecycle()
     * before the scheduler operators. Nothing is returned, so the observer is the only way to
     * receive the status.
     */
    public void getLearnStatus(ResponseObserver<LearnStatus> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getLearnStatus()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * type is forwarded to the repository unchanged. Here the lifecycle transformer is composed
     * after observeOn instead of before subscribeOn.
     */
    public void getBannerInfo(int type, ResponseObserver<List<BannerBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getBannerInfo(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    public void getMyService(ResponseObserver<List<EnterpriseMyService>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getService()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * 课件详情
     */
    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // Both ids are forwarded in the given order, courseId first, so callers must keep that
        // order when passing them.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWareDetail(courseId, courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
