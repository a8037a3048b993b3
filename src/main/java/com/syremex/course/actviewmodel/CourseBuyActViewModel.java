/*
 * Issues purchase-related requests: creating company purchase info, building paid orders, checking
 * enrollment and goods configuration, loading course detail and querying an order's status. Most
 * methods hand results straight to an observer the caller passes in, while getOrderStatus routes
 * its outcome to the CourseBuyListener given at construction and tags success with the order
 * number. Every chain runs on the io scheduler, goes through bindToLifecycle() and delivers on the
 * Android main thread.
 */
package com.syremex.course.actviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.GoodsInfoConfig;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseBuyActViewModel extends ActivityViewModel {
    /**
     * Receives getOrderStatus outcomes; it is set only in the constructor, and a null listener
     * would throw a NullPointerException when a result arrives.
     */
    private CourseBuyListener listener;
    /**
     * Public observable holders that the constructor starts at false and an empty string; nothing
     * else in this class reads or changes them.
     */
    public ObservableBoolean isSelectNotice;
    /**
     * Holds text, unlike the int payMethod parameter of createCompanyInfo, which hides this field
     * inside that method.
     */
    public ObservableField<String> payMethod;

    public CourseBuyActViewModel(BaseActivity mActivity, CourseBuyListener courseBuyListener) {
        super(mActivity);
        listener = courseBuyListener;
        isSelectNotice = new ObservableBoolean();
        payMethod = new ObservableField<>("");

    }

    public void createCompanyInfo(int companyId, int courseGoodsId, int sourceType,
                                  int sourceId, int payMethod, int userNum, ResponseObserver<CompanyModel> responseObserver) {
        // payMethod here is the int parameter, not the field; all six values go unchanged to the
        // pay repository's createCompanyInfo.
        RepositoryFactory.getPayRepo(getContext()).createCompanyInfo(companyId, courseGoodsId, sourceType, sourceId, payMethod, userNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * orderNo is captured by the anonymous observer so getOrderSuccess can report which order the
     * status belongs to; getOrderFail receives only the error.
     */
    public void getOrderStatus(String orderNo) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getOrderStatus(orderNo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderStatus>() {
                    @Override
                    public void onSuccess(OrderStatus orderStatus) {
                        listener.getOrderSuccess(orderStatus, orderNo);
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.getOrderFail(error);
                    }
                });
    }

    /**
     * Overrides ActivityViewModel's getCourseDetail and sends the result to the given observer
     * rather than to the listener field.
     */
    @Override
    public void getCourseDetail(int id, ResponseObserver<CourseDetail> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Checks enrollment for one business id and type through checkUserEnrollStatus.
     */
    public void checkEnrollStatus(int businessId, int businessType, ResponseObserver<CheckEnrollStatusInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserEnrollStatus(businessId, businessType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void goodsInfoConfig(int goodsId, ResponseObserver<GoodsInfoConfig> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).goodsInfoConfig(goodsId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * All ten values reach getPaidOrderInfo in the same order with no checks or changes here;
     * prices are plain ints and coursePackageId a String, and the observer gets an OrderModel.
     */
    public void getPaidOrderInfo(int companyId, String companyName, int courseId, int courseOriginPrice,
                                 int courseGoodsId, int userNum, String coursePackageId, int payType, int actualPrice, int paymentGateway,
                                 ResponseObserver<OrderModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPaidOrderInfo(companyId, companyName, courseId, courseOriginPrice,
                courseGoodsId, userNum, coursePackageId, payType, actualPrice, paymentGateway)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * getOrderStatus calls these on the main thread, passing success together with the order
     * number and failure with its RxError.
     */
    public interface CourseBuyListener {
        void getOrderSuccess(OrderStatus orderStatus, String orderNo);

        void getOrderFail(RxError error);
    }
}
