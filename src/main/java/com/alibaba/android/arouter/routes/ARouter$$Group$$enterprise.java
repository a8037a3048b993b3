/*
 * Fills the route table for the "enterprise" group. It puts twelve entries, all under
 * "/enterprise/main/", into the map passed to loadInto. Seven are activities and five are
 * fragments, each built with the lowercased key, no parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE. The class keeps no state between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.enterprise.center.fragment.FrgEnterpriseCenter;
import com.syremex.enterprise.classroom.activity.ClassRoomAct;
import com.syremex.enterprise.course.activity.BuyCourseEnterprise;
import com.syremex.enterprise.course.activity.BuySuccessEnterprise;
import com.syremex.enterprise.course.activity.EnterpriseClassJoinAct;
import com.syremex.enterprise.course.activity.EnterpriseCourseAct;
import com.syremex.enterprise.enterprise.activity.EnterpriseHomeworkActivity;
import com.syremex.enterprise.enterprise.fragment.FrgEnterpriseRegion;
import com.syremex.enterprise.home.activity.EnterPriseHomeAct;
import com.syremex.enterprise.home.fragment.FrgEnterpriseHome;
import com.syremex.enterprise.learn.fragment.FrgEnterpriseLearn;
import com.syremex.enterprise.learn.fragment.FrgEnterpriseLearnNew;

import java.util.Map;

/**
 * Has no fields; its only effect is the puts into the caller's map.
 */
public class ARouter$$Group$$enterprise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the other groups, this one files activities and fragments under the same single
    // "/enterprise/main/" prefix, so only the RouteType tells them apart.
    atlas.put("/enterprise/main/BuyCourseEnterprise", RouteMeta.build(RouteType.ACTIVITY, BuyCourseEnterprise.class, "/enterprise/main/buycourseenterprise", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/main/BuySuccessEnterprise", RouteMeta.build(RouteType.ACTIVITY, BuySuccessEnterprise.class, "/enterprise/main/buysuccessenterprise", "enterprise", null, -1, Integer.MIN_VALUE));
    // ClassRoomAct here resolves, through this file's imports, to
    // enterprise.classroom.activity.ClassRoomAct, and it is keyed under "/enterprise/main/".
    atlas.put("/enterprise/main/ClassRoomAct", RouteMeta.build(RouteType.ACTIVITY, ClassRoomAct.class, "/enterprise/main/classroomact", "enterprise", null, -1, Integer.MIN_VALUE));
    // The key keeps the class's "EnterPrise" capitalisation with a capital P, while neighbouring
    // keys spell "Enterprise"; a lookup must match each spelling exactly.
    atlas.put("/enterprise/main/EnterPriseHomeAct", RouteMeta.build(RouteType.ACTIVITY, EnterPriseHomeAct.class, "/enterprise/main/enterprisehomeact", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/main/EnterpriseClassJoinAct", RouteMeta.build(RouteType.ACTIVITY, EnterpriseClassJoinAct.class, "/enterprise/main/enterpriseclassjoinact", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/main/EnterpriseCourseAct", RouteMeta.build(RouteType.ACTIVITY, EnterpriseCourseAct.class, "/enterprise/main/enterprisecourseact", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/main/EnterpriseHomeworkActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseHomeworkActivity.class, "/enterprise/main/enterprisehomeworkactivity", "enterprise", null, -1, Integer.MIN_VALUE));
    // This and the four entries after it are FRAGMENT entries, for which navigation yields an
    // instance of the class rather than starting a screen.
    atlas.put("/enterprise/main/FrgEnterpriseCenter", RouteMeta.build(RouteType.FRAGMENT, FrgEnterpriseCenter.class, "/enterprise/main/frgenterprisecenter", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/main/FrgEnterpriseHome", RouteMeta.build(RouteType.FRAGMENT, FrgEnterpriseHome.class, "/enterprise/main/frgenterprisehome", "enterprise", null, -1, Integer.MIN_VALUE));
    // FrgEnterpriseLearn and FrgEnterpriseLearnNew are both registered under distinct keys. Which
    // one a caller gets depends only on the key it asks for.
    atlas.put("/enterprise/main/FrgEnterpriseLearn", RouteMeta.build(RouteType.FRAGMENT, FrgEnterpriseLearn.class, "/enterprise/main/frgenterpriselearn", "enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/enterprise/main/FrgEnterpriseLearnNew", RouteMeta.build(RouteType.FRAGMENT, FrgEnterpriseLearnNew.class, "/enterprise/main/frgenterpriselearnnew", "enterprise", null, -1, Integer.MIN_VALUE));
    // This is the last put. Every entry passes group "enterprise", matching the first segment of
    // its key.
    atlas.put("/enterprise/main/FrgEnterpriseRegion", RouteMeta.build(RouteType.FRAGMENT, FrgEnterpriseRegion.class, "/enterprise/main/frgenterpriseregion", "enterprise", null, -1, Integer.MIN_VALUE));
  }
}
