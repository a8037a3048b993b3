/*
 * Decides whether the user may watch a course or courseware item, and sends them either to the
 * player or to the course page through the login context.
 */
package com.syremex.base.player.util;

import android.content.Context;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.utils.ToastUtil;

public class EnterpriseCourseUtil {

    /**
     * Access is granted when the auth flag is 1 or the sale price is 0.
     */
    public static boolean hasCourseAuth(Course course) {
        return course.getIsHasCourseAuth() == 1 || course.getSalePrice() == 0;
    }

    public static boolean hasCourseWareAuth(CourseWareDetail courseWareDetail) {
        // Courseware also passes when its trial flag is exactly 1.
        return courseWareDetail.getIsHasCourseAuth() == 1 || courseWareDetail.getTrySeeFlag() == 1 || courseWareDetail.getSalePrice() == 0;
    }

    public static void selectPlayerOrCourse(Context context, int salePrice, CourseWareDetail courseWareDetail) {
        if (courseWareDetail != null) {
            // Checks run in order. A zero salePrice with the item not bought goes to the course
            // page, even for standalone live or trial items. Only after that do a standalone live
            // item, a bought item or any nonzero trial flag open the player.
            if (salePrice == 0 && !courseWareDetail.isBought()) {
                RepositoryFactory.getLoginContext(context).toEnterPriseCourseAct(courseWareDetail.getCourseId(), 0);
            } else if (courseWareDetail.isStandaloneLive() || courseWareDetail.isBought() || courseWareDetail.getTrySeeFlag() != 0) {
                RepositoryFactory.getLoginContext(context).toEnterprisePlayer(context, courseWareDetail);
            } else {
                RepositoryFactory.getLoginContext(context).toEnterPriseCourseAct(courseWareDetail.getCourseId(), 0);
            }
        }
    }

    public static void toPlayerAct(Context context, CourseWareDetail courseWareDetail) {
        if (courseWareDetail != null) {
            // Without access the user only sees a toast and no navigation happens. A null detail
            // does nothing.
            if (hasCourseWareAuth(courseWareDetail)) {
                RepositoryFactory.getLoginContext(context).toEnterprisePlayer(context, courseWareDetail);
            } else {
                ToastUtil.showToast(context, "请先购买课程才可观看");
            }
        }
    }
}
