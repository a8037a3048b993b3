package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.conscience.grow.activity.ZoneAct;
import com.syremex.conscience.grow.fragment.GrowFrg;
import com.syremex.conscience.grow.fragment.GrowParentFrg;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.home.activity.SplashActivity;
import com.syremex.conscience.home.readroom.fragment.ReadroomFragment;
import com.syremex.conscience.home.readroom.fragment.TyFragment;
import com.syremex.conscience.message.activity.DiscussAndLikeNotifyListAct;
import com.syremex.conscience.message.activity.MessageAct;
import com.syremex.conscience.message.fragment.MessageCenterFrg;
import com.syremex.conscience.usercenter.UserCenterFrg;
import com.syremex.conscience.wxapi.WXPayEntryActivity;

import java.util.Map;

/**
 * Route table for group "app". Every key starts with "/app/", and each meta carries "app" as its
 * group so both agree.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case, but the path stored in the meta is lowercase: "/app/grow/GrowFrg"
    // versus "/app/grow/growfrg". Lookups go by the key.
    atlas.put("/app/grow/GrowFrg", RouteMeta.build(RouteType.FRAGMENT, GrowFrg.class, "/app/grow/growfrg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/grow/GrowParentFrg", RouteMeta.build(RouteType.FRAGMENT, GrowParentFrg.class, "/app/grow/growparentfrg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/DiscussAndLikeNotifyListAct", RouteMeta.build(RouteType.ACTIVITY, DiscussAndLikeNotifyListAct.class, "/app/main/discussandlikenotifylistact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/main/homeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MessageAct", RouteMeta.build(RouteType.ACTIVITY, MessageAct.class, "/app/main/messageact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MessageCenterFrg", RouteMeta.build(RouteType.FRAGMENT, MessageCenterFrg.class, "/app/main/messagecenterfrg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/ReadroomFragment", RouteMeta.build(RouteType.FRAGMENT, ReadroomFragment.class, "/app/main/readroomfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/main/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/TyFragment", RouteMeta.build(RouteType.FRAGMENT, TyFragment.class, "/app/main/tyfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/UserCenterFrg", RouteMeta.build(RouteType.FRAGMENT, UserCenterFrg.class, "/app/main/usercenterfrg", "app", null, -1, Integer.MIN_VALUE));
    // Only the first path segment picks the group, not the package. ZoneAct comes from the grow
    // package but is filed under "/app/main/".
    atlas.put("/app/main/ZoneAct", RouteMeta.build(RouteType.ACTIVITY, ZoneAct.class, "/app/main/zoneact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/wxapi/WXPayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayEntryActivity.class, "/app/wxapi/wxpayentryactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
