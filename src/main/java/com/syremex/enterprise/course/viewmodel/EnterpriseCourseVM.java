/*
 * Supplies the data for the enterprise course detail screen through three independent requests:
 * the course itself, the user's buy permission and the share information. Each builds its call on
 * the enterprise repository, binds it to the activity lifecycle, subscribes on a new thread and
 * hands the typed model to the caller's observer on the main thread. The calls share no state and
 * can be made in any order.
 */
package com.syremex.enterprise.course.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.BuyPermission;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.enterprise.ShareInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @use 企业课程详情
 */
public class EnterpriseCourseVM extends ActivityViewModel {

    public EnterpriseCourseVM(BaseActivity activity) {
        super(activity);
    }

    /**
     * 课程详情
     */
    public void getCourseDetail(int courseId, int goodsId, ResponseObserver<Course> observer) {
        // Both ids are passed unchanged to the repository, and the result reaches the observer as
        // a Course model.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseDetail(courseId, goodsId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 购买权限
     *
     * @param buyType   购买类型
     * @param companyId 企业id
     */
    public void getBuyPermission(int buyType, int companyId, int courseId, ResponseObserver<BuyPermission> observer) {
        // The argument order buyType, companyId, courseId matches the repository call exactly, so
        // no reordering happens here.
        RepositoryFactory.getEnterpriseRepo(getContext()).getBuyPermission(buyType, companyId, courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 分享信息
     */
    public void getShareInfo(int courseId, int goodsId, int classId, int resourceId, int shareType, ResponseObserver<ShareInfo> observer) {
        // All five ids and the share type are passed through unchanged, and the observer receives
        // a ShareInfo model.
        RepositoryFactory.getEnterpriseRepo(getContext()).getShareInfo(courseId, goodsId, classId, resourceId, shareType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
