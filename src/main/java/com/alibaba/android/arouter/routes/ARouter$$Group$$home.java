/*
 * Registers the routes of group "home" in the router's map. Each key is a path, and its meta holds
 * the route type, the target class, the path in lower case, the group "home", null parameter
 * types, priority -1 and extra Integer.MIN_VALUE. The map receives sixteen entries: fourteen
 * activities and two fragments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.home.activity.AccountManagerAct;
import com.syremex.home.activity.AccountSafeAct;
import com.syremex.home.activity.AiYangmingAct;
import com.syremex.home.activity.AllCourseActivity;
import com.syremex.home.activity.ColumnActivity;
import com.syremex.home.activity.DeleteUserIDAct;
import com.syremex.home.activity.GoldSayAct;
import com.syremex.home.activity.GoldSayListAct;
import com.syremex.home.activity.LiveRecentActivity;
import com.syremex.home.activity.NotifySettingAct;
import com.syremex.home.activity.ResetLoginMethodAct;
import com.syremex.home.activity.SearchActivity;
import com.syremex.home.activity.SetAccountAct;
import com.syremex.home.activity.VerifyUserAct;
import com.syremex.home.fragment.HomeCourseFragment;
import com.syremex.home.fragment.HomeFrg;

import java.util.Map;

/**
 * Route table for group "home": the home tabs and the account screens opened from them.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * All sixteen keys begin with /home/, matching the group name stored in each meta, whatever
   * their second segment (activity, fragment or main).
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the class name's mixed case while the meta's path is all lower case, so the
    // two strings differ for every entry here.
    atlas.put("/home/activity/AccountManagerAct", RouteMeta.build(RouteType.ACTIVITY, AccountManagerAct.class, "/home/activity/accountmanageract", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/AccountSafeAct", RouteMeta.build(RouteType.ACTIVITY, AccountSafeAct.class, "/home/activity/accountsafeact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/AllCourseActivity", RouteMeta.build(RouteType.ACTIVITY, AllCourseActivity.class, "/home/activity/allcourseactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/ColumnActivity", RouteMeta.build(RouteType.ACTIVITY, ColumnActivity.class, "/home/activity/columnactivity", "home", null, -1, Integer.MIN_VALUE));
    // Every key in this method is distinct, so no put replaces an earlier entry; adding a route
    // with an existing key would overwrite that entry.
    atlas.put("/home/activity/DeleteUserIDAct", RouteMeta.build(RouteType.ACTIVITY, DeleteUserIDAct.class, "/home/activity/deleteuseridact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/GoldSayAct", RouteMeta.build(RouteType.ACTIVITY, GoldSayAct.class, "/home/activity/goldsayact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/GoldSayListAct", RouteMeta.build(RouteType.ACTIVITY, GoldSayListAct.class, "/home/activity/goldsaylistact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/NotifySettingAct", RouteMeta.build(RouteType.ACTIVITY, NotifySettingAct.class, "/home/activity/notifysettingact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/ResetLoginMethodAct", RouteMeta.build(RouteType.ACTIVITY, ResetLoginMethodAct.class, "/home/activity/resetloginmethodact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/activity/searchactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/SetAccountAct", RouteMeta.build(RouteType.ACTIVITY, SetAccountAct.class, "/home/activity/setaccountact", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity/VerifyUserAct", RouteMeta.build(RouteType.ACTIVITY, VerifyUserAct.class, "/home/activity/verifyuseract", "home", null, -1, Integer.MIN_VALUE));
    // The first of two FRAGMENT entries; the target class is a fragment, not an activity.
    atlas.put("/home/fragment/HomeCourseFragment", RouteMeta.build(RouteType.FRAGMENT, HomeCourseFragment.class, "/home/fragment/homecoursefragment", "home", null, -1, Integer.MIN_VALUE));
    // This key sits under /home/main/ rather than /home/activity/, yet it is still typed ACTIVITY
    // and belongs to group "home".
    atlas.put("/home/main/AiYangmingAct", RouteMeta.build(RouteType.ACTIVITY, AiYangmingAct.class, "/home/main/aiyangmingact", "home", null, -1, Integer.MIN_VALUE));
    // The second FRAGMENT entry, also under /home/main/.
    atlas.put("/home/main/HomeFrg", RouteMeta.build(RouteType.FRAGMENT, HomeFrg.class, "/home/main/homefrg", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/LiveRecentActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRecentActivity.class, "/home/main/liverecentactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
