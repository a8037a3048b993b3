/*
 * Issues the network requests behind the enterprise course purchase screen: course detail, a
 * purchase authorisation number, the order for a company-account payment, and the order status.
 * Each request runs on a new thread, is bound to the activity lifecycle, and reports on the
 * Android main thread. The first three requests hand their result to an observer the caller passes
 * in. Only the order-status check reports through the CourseBuyListener given at construction. Two
 * observable fields hold screen state for data binding.
 */
package com.syremex.enterprise.course.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.PayInfo;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyCourseEnterpriseVM extends ActivityViewModel {

    /**
     * Receives only the outcome of getOrderStatus; both of its callbacks dereference it, so it
     * must be non-null before that method is called.
     */
    private CourseBuyListener listener;
    /**
     * Starts false, because ObservableBoolean's no-argument constructor defaults to false.
     */
    public ObservableBoolean isSelectNotice;
    //支付方式
    public ObservableField<String> payMethod;

    /**
     * The listener is stored before init, and init runs inside the constructor, so both observable
     * fields exist before any binding can read them.
     */
    public BuyCourseEnterpriseVM(BaseActivity baseActivity, CourseBuyListener listener) {
        super(baseActivity);
        this.listener = listener;
        init();
    }

    private void init() {
        isSelectNotice = new ObservableBoolean();
        // Starts as an empty string rather than null, so a bound text view shows nothing until a
        // method is chosen.
        payMethod = new ObservableField<>("");
    }

    //获取课程详情
    public void getCourseDetail(int classId, int wareId, ResponseObserver<Course> observer) {
        // subscribeOn affects the source wherever it sits in the chain, so this runs the request
        // on a new thread exactly as the methods that compose first do.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseDetail(classId, wareId)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //获取购买课程授权码
    public void getBuyNumber(int classId, ResponseObserver<PayInfo> observer) {
        RepositoryFactory.getCourseRepo(getContext()).getBuyNumber(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //企业公户获取订单
    public void getPaidOrderInfo(int userId, String orderNo, int type,
                                 int wareId, int classId, int courseId,
                                 String invoice, int payForCompany, int action,
                                 int operation, ResponseObserver<OrderModel> observer) {

        // The ten request arguments go to the repository unchanged and in the same order; no value
        // is checked or defaulted here.
        RepositoryFactory.getEnterpriseRepo(getContext()).getPaidOrderInfo(userId, orderNo, type, wareId, classId,
                courseId, invoice, payForCompany, action, operation)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //获取订单状态
    public void getOrderStatus(String orderNo) {
        // Unlike the other requests, the result is not returned to the caller; it is sent to the
        // stored listener.
        RepositoryFactory.getEnterpriseRepo(getContext()).getOrderStatus(orderNo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderStatus>() {
                    @Override
                    public void onSuccess(OrderStatus data) {
                        listener.getOrderSuccess(data);
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.getOrderFail(error);
                    }
                });
    }

    /**
     * Implemented by the purchase screen to receive the order-status result that getOrderStatus
     * posts on the main thread.
     */
    public interface CourseBuyListener {

        void getOrderSuccess(OrderStatus status);

        void getOrderFail(RxError error);
    }
}
