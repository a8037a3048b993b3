package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Root table of the audio module: group "audiomodule" to its route table.
 */
public class ARouter$$Root$$audiomodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("audiomodule", ARouter$$Group$$audiomodule.class);
  }
}
