/*
 * Static helpers that check whether a course or course ware is free or accessible, and route a tap
 * to the right screen. Navigation methods share a debounce that drops a repeat of the same action
 * within 500 ms. toPlayAct by id first fetches the detail from the repository, then hands it to
 * the routing overload. That overload picks the live room, the course detail page, offline study
 * or the player. The report helpers only show their dialog in Huawei tourist mode.
 */
package com.syremex.audiobase.alivideo.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.core.Environment;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CourseUtil {
    /**
     * Maps an action key to the time in milliseconds of its last accepted click. It is static, so
     * the window is shared by every caller in the process.
     */
    private static HashMap<String, Long> clickTime = new HashMap<>();

    /**
     * 判断2次点击时间是否小于阈值
     */
    private static boolean isFastClick(String key) {
        // Only accepted clicks store a new time, so rejected taps don't extend the window. With
        // taps at 0, 300 and 600 ms, the second is dropped (300 < 500) and the third passes (600 -
        // 0 >= 500).
        long time = System.currentTimeMillis();
        long time2 = getTimeValue(key);// 之前存过的时间
        if (time - time2 < 500) {
            return true;
        } else {
            clickTime.put(key, time);
            return false;
        }
    }

    /**
     * Returns 0 for an empty or unseen key, so the first click under a key always passes. An empty
     * key always reads 0, so it is never debounced.
     */
    private static long getTimeValue(String key) {
        if (StringUtils.isEmpty(key)) {
            return 0;
        } else {
            if (clickTime.isEmpty()) {
                return 0;
            } else if (clickTime.containsKey(key)) {
                Long value = clickTime.get(key);
                if (value == null) {
                    return 0;
                } else {
                    return value;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * A null item counts as not free. Only chargeType 0 counts as free.
     */
    public static boolean coursewareIsFree(WareItem courseWare) {

        return courseWare != null && courseWare.getChargeType() == 0;
    }

    public static boolean coursewareIsFree(CourseWareDetail courseWareDetail) {
        return courseWareDetail != null && courseWareDetail.getChargeType() == 0;
    }

    public static boolean courseIsFree(CourseDetail courseDetail) {
        return courseDetail != null && courseDetail.getChargeType() == 0;
    }

    /**
     * Access needs isHasCourseAuth to be exactly 1, and null gives false.
     */
    public static boolean hasPermissionForCourse(CourseDetail courseDetail) {
        return courseDetail != null && courseDetail.getIsHasCourseAuth() == 1;
    }

    public static boolean hasPermissionForCourse(CourseWareDetail courseWareDetail) {
        return courseWareDetail != null && courseWareDetail.getIsHasCourseAuth() == 1;
    }

    /**
     * The argument must not be null, since it is read without a check. Access is granted for
     * standalone live, course auth 1 or any non-zero trySeeFlag.
     */
    public static boolean hasPermissionForCourseWare(CourseWareDetail courseWareDetail) {
        return courseWareDetail.isStandaloneLive() || courseWareDetail.getIsHasCourseAuth() == 1 || courseWareDetail.getTrySeeFlag() != 0;
    }

    /**
     * Unlike the detail overload, trySeeFlag must be exactly 1, and a sale price of 0 also grants
     * access.
     */
    public static boolean hasPermissionForCourseWare(WareItem wareItem) {
        return wareItem.getIsHasCourseAuth() == 1 || wareItem.getTrySeeFlag() == 1 || wareItem.getSalePrice() == 0;
    }


    public static void toPlayAct(Context context, int courseId, int relId) {
        toPlayAct(context, courseId, relId, null);
    }

    /**
     * Debounced under "loadInfo", separate from the "toPlayAct" key, so the routing call made on
     * success is not blocked by this tap. The fetch runs on the io scheduler and results arrive on
     * the main thread, where the progress dialog is dismissed in both outcomes.
     */
    public static void toPlayAct(Context context, int courseId, int relId, Bundle bundle) {

        if (isFastClick("loadInfo")) return;

        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .getCourseWareDetail(courseId, relId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                        ProgressBarDialog.disMiss();
                        CourseUtil.toPlayAct(context, relId, courseWareDetail, bundle);
                    }

                    @Override
                    public void onFail(RxError ex) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, ex.getMes());
                    }
                });
    }

    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail) {
        toPlayAct(context, relId, courseWareDetail, 0, 0, false,
                null);
    }

    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail, Bundle bundle) {
        toPlayAct(context, relId, courseWareDetail, 0, 0, false,
                bundle);
    }

    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail, int requestGoodId, int from, boolean canOfflineToPlay) {
        toPlayAct(context, relId, courseWareDetail, requestGoodId, from, canOfflineToPlay,
                null);
    }

    /**
     * Does nothing unless the detail is non-null and its own relId is positive. The relId
     * parameter is only used later to choose between detail page and player. The checks run in
     * order, and the first match navigates and stops.
     */
    public static void toPlayAct(Context context, int relId, CourseWareDetail courseWareDetail, int requestGoodId, int from, boolean canOfflineToPlay, Bundle bundle) {

        if (isFastClick("toPlayAct")) return;

        if (courseWareDetail != null && courseWareDetail.getRelId() > 0) {
            //华为请求若发现主页有隐藏的课程，则用户不能进入该课程详情
            if (Environment.isTourist_huawei() && (courseWareDetail.getCourseId() == 277 || courseWareDetail.getCourseId() == 278)) {
                ToastUtil.showToast(context, "课程已下架");
                return;
            }

            // Both flags default to false when there is no bundle.
            boolean isLiveRoom = false, notJoinRoom = false;
            if (bundle != null) {
                isLiveRoom = bundle.getBoolean("trtcIsFull");
                notJoinRoom = bundle.getBoolean("fromMeeting");
            }

            //去到直播间
            //直播类型且正在直播
            //并且已经购买这个商品Id购买才有权限;
            //并且 绑定了meeting
            //并且 要去往直播间
            if (!isLiveRoom && courseWareDetail.getLiveStatus() == 2
                    && courseWareDetail.getMeetingId() != 0 && (courseWareDetail.isBought() || courseWareDetail.isStandaloneLive())
                    && !notJoinRoom) {
                // Reached when live status is 2, a meeting is bound, the ware is bought or
                // standalone live, and neither bundle flag is set. The room opens with the detail
                // serialized as an extra.
                Bundle extras = new Bundle();
                extras.putSerializable("courseWareDetail", courseWareDetail);

                RepositoryFactory.getLoginContext(context)
                        .toJoinTrtcRoomAct(String.valueOf(courseWareDetail.getMeetingId()), courseWareDetail.getRoomId(),
                                1,
                                extras);
                return;
            }

            // A zero relId with no purchase goes to the course detail page, whatever the course
            // way.
            if (relId == 0 && (!courseWareDetail.isBought())) {
                toCourseDetailAct(context, courseWareDetail.getGoodsId(), courseWareDetail);
            } else {
                // For course way 2 with canOfflineToPlay false, the inner test reduces to not
                // bought. So try-see-only users get the detail page and buyers get offline study.
                if (courseWareDetail.getCourseWay() == 2) {
                    //判断是否是已试听或已购买
                    //1.进离线动
                    //2.进课程详情
                    if (courseWareDetail.getTrySeeFlag() != 0 || courseWareDetail.isBought()) {
                        if (canOfflineToPlay) {
                            //去播放界面
                            AudioModuleHelper.toVideoPlayAct(context, courseWareDetail, requestGoodId, from);
                        } else {
                            if (canOfflineToPlay || !courseWareDetail.isBought()) {
                                toCourseDetailAct(context, courseWareDetail.getGoodsId(), courseWareDetail);
                            } else {
                                RepositoryFactory.getLoginContext(context)
                                        .toOfflineStudyAct(courseWareDetail.getGoodsId());
                            }
                        }
                    } else {
                        toCourseDetailAct(context, courseWareDetail.getGoodsId(), courseWareDetail);
                    }

                } else {
                    // Any other course way plays directly when the ware is standalone live, bought
                    // or trial-viewable.
                    if (courseWareDetail.isStandaloneLive() || courseWareDetail.isBought() ||
                            courseWareDetail.getTrySeeFlag() != 0) {
                        //去播放界面
                        AudioModuleHelper.toVideoPlayAct(context, courseWareDetail, requestGoodId, from);
                    } else {
                        //去课程详情
                        toCourseDetailAct(context, courseWareDetail.getGoodsId(), courseWareDetail);
                    }
                }
            }
        }
    }


    public static void toCourseDetailAct(Context context, int goodsId) {
        RepositoryFactory.getLoginContext(context).toCourseDetail( context,   goodsId);
    }

    /**
     * A vipCourseFlag of 3 opens the web page from ConstantUrl instead of the course detail
     * screen.
     */
    public static void toCourseDetailAct(Context context, int goodsId, CourseWareDetail courseWareDetail) {
        if (courseWareDetail != null && courseWareDetail.getVipCourseFlag() == 3) {
            AudioModuleHelper.openWebView(context, ConstantUrl.vipClassic.url());
            return;
        }
        toCourseDetailAct(context,   goodsId);
    }

    public static void toCourseDetailAct(Context context, int courserId,Bundle bundle) {
        RepositoryFactory.getLoginContext(context).toCourseDetail( context,  courserId,bundle);
    }

    public static void report(View view, FragmentManager manager) {
        // Outside Huawei tourist mode no click listener is set at all. The dialog's positive
        // button only shows a toast.
        if (view == null || manager == null || !Environment.isTourist_huawei()) return;
        view.setOnClickListener(e -> {
            CustomDialog.newInstance()
                    .setTitle("发布内容涉及诽谤侮辱、人身权或知识产权或者其他国家禁止行为。")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("举报", a -> ToastUtil.showToast(AudioModuleManager._application,"举报成功"))
                    .show(manager, "report");
        });
    }

    /**
     * Same dialog as above, shown at once rather than on click.
     */
    public static void report(FragmentManager manager) {
        if (manager == null) return;
        if (Environment.isTourist_huawei()) {
            CustomDialog.newInstance()
                    .setTitle("发布内容涉及诽谤侮辱、人身权或知识产权或者其他国家禁止行为。")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("举报", a -> ToastUtil.showToast(AudioModuleManager._application,"举报成功"))
                    .show(manager, "report");
        }
    }

    public static void toClassRoomAct(Context context, int courseId, int workId) {
        // Passes workId before courseId, the reverse of this method's parameter order.
        RepositoryFactory.getLoginContext(context).toClassRoomAct(context,   workId,courseId);
    }

}
