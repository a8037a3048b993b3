/*
 * Puts two entries into the caller's map for the "group" group: one activity and one fragment,
 * each built with the lowercased key, no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.conscience.group.activity.HeartSentimentAct;
import com.syremex.conscience.study.StudyFragment;

import java.util.Map;

public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key carries an "activity" segment under "/group/main/", while the fragment below uses
    // "/group/study/".
    atlas.put("/group/main/activity/HeartSentimentAct", RouteMeta.build(RouteType.ACTIVITY, HeartSentimentAct.class, "/group/main/activity/heartsentimentact", "group", null, -1, Integer.MIN_VALUE));
    // StudyFragment comes from the conscience.study package, yet it is keyed under the "group"
    // group and the "/group/" prefix.
    atlas.put("/group/study/StudyFragment", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/group/study/studyfragment", "group", null, -1, Integer.MIN_VALUE));
  }
}
