/*
 * Backs a course-purchase fragment with two data-binding fields, a notice checkbox state and a
 * pay-method string, plus wrappers around the pay and enterprise repositories. Each wrapper builds
 * the same Rx chain: the request is subscribed on the io scheduler, tied to the fragment through
 * bindToLifecycle(), and observed on the Android main thread. Most wrappers hand the result
 * straight to the caller's ResponseObserver. getOrderStatus instead reports through the
 * CourseBuyListener given to the constructor, so that listener must be set before an order status
 * is checked.
 */
package com.syremex.course.frgviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.GoodsInfoConfig;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.GoodsThemeModel;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseBuyFrgModelType03 extends FragmentViewModel {
    private CourseBuyListener listener;

    /**
     * ObservableBoolean starts as false, so the notice starts unselected.
     */
    public ObservableBoolean isSelectNotice;//注意事项

    /**
     * Starts as an empty string rather than null, so bound views get text from the start.
     */
    public ObservableField<String> payMethod;

    public CourseBuyFrgModelType03(BaseFragment fragment, CourseBuyListener listener) {
        super(fragment);

        // Stored without a null check. getOrderStatus calls it directly, so a null listener would
        // fail when a result arrives.
        this.listener = listener;
        isSelectNotice = new ObservableBoolean();
        payMethod = new ObservableField<>("");
    }

    /**
     * Receives the results of getOrderStatus. The order number is passed back with the status so
     * the caller knows which request answered.
     */
    public interface CourseBuyListener {
        void getOrderSuccess(OrderStatus status, String orderNumber);

        void getOrderFail(RxError error);
    }

    /**
     * The only wrapper that uses the pay repository. All six ids go through unchanged.
     */
    public void createCompanyInfo(int companyId, int companyName, int industryId, int largeScaleId, int place, int courseSubjectId, ResponseObserver<CompanyModel> observer) {
        RepositoryFactory.getPayRepo(getContext())
                .createCompanyInfo(companyId, companyName, industryId, largeScaleId, place, courseSubjectId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The status reaches the listener together with the order number captured from this call.
     * Failures go to getOrderFail unchanged.
     */
    public void getOrderStatus(String orderNumber) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getOrderStatus(orderNumber)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderStatus>() {
                    @Override
                    public void onSuccess(OrderStatus orderStatus) {
                        listener.getOrderSuccess(orderStatus, orderNumber);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getOrderFail(rxError);
                    }
                });
    }

    public void getGoodsThemeList(int goodsId, ResponseObserver<GoodsThemeModel> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getGoodsThemeList(goodsId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Overrides the base view model's version with the enterprise repository request and this
     * class's scheduler chain.
     */
    @Override
    public void getCourseDetail(int courseId, ResponseObserver<CourseDetail> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Asks whether the current user is enrolled in the given course and class, and leaves the
     * answer to the observer.
     */
    public void checkEnrollStatus(int courseId, int classId, ResponseObserver<CheckEnrollStatusInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .checkUserEnrollStatus(courseId, classId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void goodsInfoConfig(int goodsId, ResponseObserver<GoodsInfoConfig> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).goodsInfoConfig(goodsId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The prices, address and full-payment flag go to the repository unchanged; nothing is checked
     * here.
     */
    public void getPaidOrderInfo(int goodsId, String goodsName, int classId, int classRoomId, int price1, int price2, String payName, int payUserId, int addressId, int isAllPay, ResponseObserver<OrderModel> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPaidOrderInfo(goodsId, goodsName, classId, classRoomId, price1, price2, payName, payUserId, addressId, isAllPay)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards all eleven order fields, in the same order, to the repository's
     * getThemePaidOrderInfo.
     */
    public void getThemPaidOrderInfo(int orderId, String orderNumber, int organization, int course, int courseMold, int goods, int deliveryWarehouse, int num, int payType, int orderSource, int parentId, ResponseObserver<OrderModel> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getThemePaidOrderInfo(orderId, orderNumber, organization, course, courseMold, goods, deliveryWarehouse, num, payType, orderSource, parentId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
