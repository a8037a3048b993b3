package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of module "trtc": each group of the module and the table holding its routes.
 */
public class ARouter$$Root$$trtc implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("trtc", ARouter$$Group$$trtc.class);
  }
}
