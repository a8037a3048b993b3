package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupHistoryChatActivity;

import java.util.Map;

/**
 * Route table for group "tuichat". Every key starts with "/tuichat/", and each meta carries "tuichat"
 * as its group.
 */
public class ARouter$$Group$$tuichat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tuichat/main/TUIGroupHistoryChatActivity", RouteMeta.build(RouteType.ACTIVITY, TUIGroupHistoryChatActivity.class, "/tuichat/main/tuigrouphistorychatactivity", "tuichat", null, -1, Integer.MIN_VALUE));
  }
}
