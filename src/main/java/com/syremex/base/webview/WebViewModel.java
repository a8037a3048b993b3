/*
 * Activity-side view model with the same four requests as the fragment view model plus
 * queryAgents, each passing its result to a ResponseObserver supplied by the caller. Every request
 * subscribes on the io scheduler and observes on the main thread. Only getCourseDetail and
 * getOrderStatus compose bindToLifecycle.
 */
package com.syremex.base.webview;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.model.sobot.AgentsData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewModel extends ActivityViewModel {


    public WebViewModel(BaseActivity activity) {
        super(activity);
    }


    /**
     * Not marked as an override here, unlike the fragment view model's version; the chain itself
     * is the same.
     */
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
        // subscribeOn affects the source subscription regardless of its position, so the request
        // still runs on the io scheduler even though it comes after compose.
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

    /**
     * 智齿外呼: 查询手机号绑定的分机号
     */
    public void queryAgents(String phone, ResponseObserver<AgentsData> responseObserver) {
        // Sends the phone number to the repository from getSobotRepo and delivers the returned
        // AgentsData to the observer on the main thread, with no lifecycle binding composed.
        RepositoryFactory.getSobotRepo(getContext()).queryAgents(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
