/*
 * Fragment-side view model that sends four repository requests and hands each result to a
 * ResponseObserver supplied by the caller. Every request subscribes on the io scheduler and
 * observes on the Android main thread, so network work runs off the UI thread while observer
 * callbacks run on it. getCourseDetail and getOrderStatus also compose bindToLifecycle from the
 * base class, and the other two do not.
 */
package com.syremex.base.webview;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.order.OrderStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewFrgVM extends FragmentViewModel {


    public WebViewFrgVM(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void refreshUserInfo(ResponseObserver<LoginBean> responseObserver) {
        RepositoryFactory.getLoginRepo(getContext()).refreshUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    @Override
    public void getCourseDetail(int courseId, ResponseObserver<CourseDetail> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getOrderStatus(String orderNo, ResponseObserver<OrderStatus> listenre) {
        // subscribeOn acts on the source subscription wherever it sits in the chain, so placing it
        // after compose still runs the request on the io scheduler.
        RepositoryFactory.getEnterpriseRepo(getContext()).getOrderStatus(orderNo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listenre);
    }

    public void saveMeetingUserInfo(String liveNum, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).saveMeetingUserInfo(liveNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
