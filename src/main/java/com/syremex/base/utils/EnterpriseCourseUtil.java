/*
 * Static helpers that decide whether a course or courseware item may be watched, and then open
 * either the enterprise player or the course page.
 */
package com.syremex.base.utils;

import android.content.Context;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.Course;

public class EnterpriseCourseUtil {

    public static boolean hasCourseAuth(Course clickItem) {
        return clickItem.getIsHasCourseAuth() == 1 || clickItem.getSalePrice() == 0;
    }

    /**
     * Access is granted when the course auth flag is 1, the trial flag is 1 or the price is 0. Any
     * one of these is enough.
     */
    public static boolean hasCourseWareAuth(CourseWareDetail coursePlayDetailInfo) {
        return coursePlayDetailInfo.getIsHasCourseAuth() == 1 || coursePlayDetailInfo.getTrySeeFlag() == 1 || coursePlayDetailInfo.getSalePrice() == 0;
    }

    /**
     * With type 0, an unbought item goes to the course page. Otherwise a standalone live, bought
     * or trial item opens the player. For example, type 1, not bought and trial flag 2 opens the
     * player. Everything else falls back to the course page, and a null detail does nothing.
     */
    public static void selectPlayerOrCourse(Context context, int type, CourseWareDetail coursePlayDetailInfo){
        if (coursePlayDetailInfo != null) {
            if (type == 0 && !coursePlayDetailInfo.isBought()){
                RepositoryFactory.getLoginContext(context).toEnterPriseCourseAct(coursePlayDetailInfo.getCourseId(), 0);
            } else if (coursePlayDetailInfo.isStandaloneLive() || coursePlayDetailInfo.isBought() || coursePlayDetailInfo.getTrySeeFlag() != 0){
                RepositoryFactory.getLoginContext(context).toEnterprisePlayer(context, coursePlayDetailInfo);
            } else {
                RepositoryFactory.getLoginContext(context).toEnterPriseCourseAct(coursePlayDetailInfo.getCourseId(), 0);
            }

        }

    }

    public static void toPlayerAct(Context context, CourseWareDetail coursePlayDetailInfo){
        if (coursePlayDetailInfo != null) {
            if (hasCourseWareAuth(coursePlayDetailInfo)){
                RepositoryFactory.getLoginContext(context).toEnterprisePlayer(context, coursePlayDetailInfo);
            } else {
                // Without access the user only gets a toast asking them to buy the course first,
                // and nothing is opened.
                ToastUtil.showToast(context, "请先购买课程才可观看");
            }
        }
    }

}
