/*
 * Adds the three activity routes of group "trtc" to the router's map, keyed by their mixed-case
 * paths. Each meta holds the target activity class, the lower-cased path, group "trtc", null
 * parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elmerex.trtc.activities.JoinRoomAct;
import com.elmerex.trtc.activities.TrtcCourseAct;
import com.elmerex.trtc.aichat.AiChatAct;

import java.util.Map;

/**
 * Route table for group "trtc". Every key starts with "/trtc/", and each meta carries "trtc"
 * as its group.
 */
public class ARouter$$Group$$trtc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/trtc/activity/JoinRoomAct", RouteMeta.build(RouteType.ACTIVITY, JoinRoomAct.class, "/trtc/activity/joinroomact", "trtc", null, -1, Integer.MIN_VALUE));
    atlas.put("/trtc/activity/TrtcCourseAct", RouteMeta.build(RouteType.ACTIVITY, TrtcCourseAct.class, "/trtc/activity/trtccourseact", "trtc", null, -1, Integer.MIN_VALUE));
    // This key sits under /trtc/aichat/ instead of /trtc/activity/, but it still belongs to group
    // "trtc".
    atlas.put("/trtc/aichat/AiChatAct", RouteMeta.build(RouteType.ACTIVITY, AiChatAct.class, "/trtc/aichat/aichatact", "trtc", null, -1, Integer.MIN_VALUE));
  }
}
