package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.audiomodule.AudioViewActType03;

import java.util.Map;

/**
 * Route table for group "audiomodule". Every key starts with "/audiomodule/", and each meta carries
 * "audiomodule" as its group.
 */
public class ARouter$$Group$$audiomodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/audiomodule/main/AudioViewActType03", RouteMeta.build(RouteType.ACTIVITY, AudioViewActType03.class, "/audiomodule/main/audioviewacttype03", "audiomodule", null, -1, Integer.MIN_VALUE));
  }
}
