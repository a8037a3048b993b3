/*
 * Static helpers for course pages. They decide whether something is free or permitted from its
 * charge type, auth flag, trial flag and sale price, and they route into the play,
 * purchase-detail, offline-study or classroom screens through the login context from
 * RepositoryFactory. Every toPlayAct overload ends in the seven-argument one. The two-id overload
 * first fetches the courseware detail on an IO thread behind a progress dialog, then routes on the
 * main thread. The report helpers show a confirm dialog only when Environment.isTourist_huawei is
 * true.
 */
package com.syremex.base.alivideo.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程工具类
 */
public class CourseUtil {

    /**
     * 判断课件是否免费
     */
    public static boolean coursewareIsFree(WareItem courseWare) {
        // Free means charge type 0; a null item counts as not free.
        return courseWare != null && courseWare.getChargeType() == 0;
    }

    /**
     * 判断课件是否免费
     */
    public static boolean coursewareIsFree(CourseWareDetail courseWareDetail) {
        return courseWareDetail != null && courseWareDetail.getChargeType() == 0;
    }

    /**
     * 判断课程是否免费
     */
    public static boolean courseIsFree(CourseDetail courseDetail) {
        return courseDetail != null && courseDetail.getChargeType() == 0;
    }

    /**
     * 判断用户在课程是否有权限
     */
    public static boolean hasPermissionForCourse(CourseDetail courseDetail) {
        // Only an auth flag of exactly 1 grants access; null yields false.
        return courseDetail != null && courseDetail.getIsHasCourseAuth() == 1;
    }

    /**
     * 判断用户在课程是否有权限
     */
    public static boolean hasPermissionForCourse(CourseWareDetail courseWareDetail) {
        return courseWareDetail != null && courseWareDetail.getIsHasCourseAuth() == 1;
    }

    /**
     * 判断用户在课程中课件是否有权限
     */
    public static boolean hasPermissionForCourseWare(CourseWareDetail courseWareDetail) {
        // There is no null check here. A standalone live room, course auth, or any non-zero trial
        // flag grants access.
        return courseWareDetail.isStandaloneLive() || courseWareDetail.getIsHasCourseAuth() == 1 || courseWareDetail.getTrySeeFlag() != 0;
    }

    /**
     * 判断用户在课程中课件是否有权限
     */
    public static boolean hasPermissionForCourseWare(WareItem wareItem) {
        // This differs from the detail variant: the trial flag must be exactly 1, and a sale price
        // of 0 also grants access.
        return wareItem.getIsHasCourseAuth() == 1 || wareItem.getTrySeeFlag() == 1 || wareItem.getSalePrice() == 0;
    }


    public static void toPlayAct(Context context, int courseId, int relId) {
        toPlayAct(context, courseId, relId, null);
    }

    /**
     * 先请求课件详情，再根据课件详情进入
     */
    public static void toPlayAct(Context context, int courseId, int relId, Bundle bundle) {
        // The dialog is dismissed on both success and failure before routing or toasting.
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(courseId, relId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                        ProgressBarDialog.disMiss();
                        // The caller's relId is passed on, not the detail's. This lands in the
                        // seven-argument overload with id 0, jumpType 0, offlineToPlay false and
                        // the given bundle.
                        toPlayAct(context, relId, courseWareDetail, bundle);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });

    }

    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail) {
        toPlayAct(context, relId, courseWareDetail, 0, 0, false, null);
    }

    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail, Bundle bundle) {
        toPlayAct(context, relId, courseWareDetail, 0, 0, false, bundle);
    }

    /**
     * 根据课件相关参数进入
     *
     * @param offlineToPlay 是否离线学习直接进入播放界面
     */
    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail, int id, int jumpType, boolean offlineToPlay) {
        toPlayAct(context, relId, courseWareDetail, id, jumpType, offlineToPlay, null);
    }

    /**
     * 根据课件相关参数进入
     *
     * @param offlineToPlay 是否离线学习直接进入播放界面
     */
    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail, int id,
                                 int jumpType, boolean offlineToPlay, Bundle bundle) {
        // A null detail or a non-positive relId in the detail is ignored without feedback.
        if (courseWareDetail == null || courseWareDetail.getRelId() <= 0)
            return;
        //判断是华为环境
        if (Environment.isTourist_huawei()) {
            //游客模式华为APP下架课程277、278
            if (courseWareDetail.getCourseId() == 277 || courseWareDetail.getCourseId() == 278) {
                ToastUtil.showToast(context, "课程已下架");
                return;
            }
        }

        // A relId of 0 on an unbought item goes to the purchase page before any other check.
        if (relId == 0 && !courseWareDetail.isBought()) {
            //进入购买详情页
            toCourseDetailAct(context, courseWareDetail.getGoodsId());
        } else if (courseWareDetail.getCourseWay() == 2) {
            // Because && binds tighter than ||, this reads as (no trial and not bought) or not
            // offlineToPlay. With offlineToPlay false, a bought item opens offline study and an
            // unbought one opens the detail page. With offlineToPlay true, only an unbought item
            // without a trial goes to the detail page.
            if (courseWareDetail.getTrySeeFlag() == 0 && !courseWareDetail.isBought() || !offlineToPlay) {
                if (!offlineToPlay && courseWareDetail.isBought()) {
                    //离线学习
                    RepositoryFactory.getLoginContext(context).toOfflineStudyAct(courseWareDetail.getGoodsId());
                } else {
                    toCourseDetailAct(context, courseWareDetail.getGoodsId());
                }
            } else {
                // Reached only with offlineToPlay true on an item that is bought or has a trial.
                RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, courseWareDetail, id, jumpType);
            }
        } else if (!courseWareDetail.isStandaloneLive() && !courseWareDetail.isBought()
                && courseWareDetail.getTrySeeFlag() == 0) {
            //进入购买详情页
            toCourseDetailAct(context, courseWareDetail.getGoodsId());
        } else {
            //独立直播间、已购买或可试看的进入播放页面
            RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, courseWareDetail, id, jumpType);
        }
    }

    public static void toCourseDetailAct(Context context, int skuId) {
        // skuId receives the goods id of the courseware at every call site in this class.
        RepositoryFactory.getLoginContext(context).toCourseDetail(context, skuId);
    }

    public static void toCourseDetailAct(Context context, int skuId, Bundle bundle) {
        RepositoryFactory.getLoginContext(context).toCourseDetail(context, skuId, bundle);
    }

    /**
     * 举报
     */
    public static void report(View reportView, FragmentManager fragmentManager) {
        // The click listener is attached only when Environment.isTourist_huawei is true; otherwise
        // the view is left as it is.
        if (reportView == null || fragmentManager == null || !Environment.isTourist_huawei()) {
            return;
        }
        // Each click builds a new dialog. Confirming only shows a toast through the application
        // context.
        reportView.setOnClickListener(view -> CustomDialog.newInstance()
                .setTitle("发布内容涉及诽谤侮辱、人身权或知识产权或者其他国家禁止行为。")
                .setNegativeButton("取消", null)
                .setPositiveButton("举报", view1 -> ToastUtil.showToast(BaseApplication._application, "举报成功"))
                .show(fragmentManager, "report"));
    }

    /**
     * 举报(弹框形式)
     */
    public static void report(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        if (Environment.isTourist_huawei()) {
            CustomDialog.newInstance()
                    .setTitle("发布内容涉及诽谤侮辱、人身权或知识产权或者其他国家禁止行为。")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("举报", view -> ToastUtil.showToast(BaseApplication._application, "举报成功"))
                    .show(fragmentManager, "report");
        }
    }

    public static void toClassRoomAct(Context context, int courseId, int workId) {
        // The ids are forwarded in swapped order: workId comes before courseId.
        RepositoryFactory.getLoginContext(context).toClassRoomAct(context, workId, courseId);
    }
}
