/*
 * Fills the route table for the "app" group. The caller hands loadInto a map from path string to
 * RouteMeta, and each put adds one entry that pairs a route kind (ACTIVITY or FRAGMENT) with the
 * screen class it opens. The class keeps no state and returns nothing, so the caller's map is the
 * only thing changed. Entries from other groups' loadInto methods can share that same map. Keys
 * are looked up by exact string, so the mixed-case key of an entry, not its class name or
 * lowercase copy, is what a navigation call must use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.conscience.grow.activity.HotZoneListAct;
import com.syremex.conscience.grow.activity.MeetingListAct;
import com.syremex.conscience.grow.activity.PersonalHomepageAct;
import com.syremex.conscience.grow.activity.TopicListAct;
import com.syremex.conscience.grow.activity.ZoneAct;
import com.syremex.conscience.grow.activity.ZoneDisDetailAct;
import com.syremex.conscience.grow.activity.ZoneHomeAct;
import com.syremex.conscience.grow.fragment.GrowFrg;
import com.syremex.conscience.grow.fragment.GrowParentFrg;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.home.activity.SplashActivity;
import com.syremex.conscience.home.readroom.activity.HistoryMeetingAct;
import com.syremex.conscience.home.readroom.activity.RecentLiveAct;
import com.syremex.conscience.home.readroom.activity.RecentMeetingActNew;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;
import com.syremex.conscience.home.readroom.fragment.MeetingFragment;
import com.syremex.conscience.home.readroom.fragment.ReadroomFragment;
import com.syremex.conscience.home.readroom.fragment.TyFragment;
import com.syremex.conscience.message.activity.DiscussAndLikeNotifyListAct;
import com.syremex.conscience.message.activity.MessageAct;
import com.syremex.conscience.message.fragment.MessageCenterFrg;
import com.syremex.conscience.offline.OfflineStudyAct;
import com.syremex.conscience.read.activity.BookChapterAct;
import com.syremex.conscience.read.activity.BookListAct;
import com.syremex.conscience.read.activity.BookReadAct;
import com.syremex.conscience.read.activity.MyReadActivity;
import com.syremex.conscience.read.activity.PublicReadAct;
import com.syremex.conscience.read.activity.ReadDisAct;
import com.syremex.conscience.study.MyClassFragment;
import com.syremex.conscience.study.MyCourseFragment;
import com.syremex.conscience.study.activity.CourseGroupAct;
import com.syremex.conscience.study.activity.MyClassAct;
import com.syremex.conscience.study.activity.MyStudyAct;
import com.syremex.conscience.study.activity.StudyAct;
import com.syremex.conscience.usercenter.UserCenterFrg;
import com.syremex.conscience.usercenter.activity.FollowAndFansAct;
import com.syremex.conscience.usercenter.activity.UserInfoAct;
import com.syremex.conscience.usercenter.activity.VipOfMineAct;
import com.syremex.conscience.wxapi.WXPayEntryActivity;

import java.util.Map;

/**
 * Holds no fields; all of its behaviour is the single loadInto pass over the caller's map.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each put follows Map.put semantics, so a key already in the map is overwritten rather than
   * duplicated. The puts are independent of each other, so their order only matters if two of them
   * use the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In every entry here, build takes the route kind, the target class, a lowercase copy of the
    // key, the group name "app", null for the parameter-type map, -1 for priority and
    // Integer.MIN_VALUE for extra. For example, the key "/app/grow/GrowFrg" is stored with the
    // path "/app/grow/growfrg", so the map key and the stored path differ only in case.
    atlas.put("/app/grow/GrowFrg", RouteMeta.build(RouteType.FRAGMENT, GrowFrg.class, "/app/grow/growfrg", "app", null, -1, Integer.MIN_VALUE));
    // This and GrowFrg are the only entries under "/app/grow/", and both are fragments. For
    // FRAGMENT entries, ARouter's navigation hands back an instance of the class instead of
    // starting a screen.
    atlas.put("/app/grow/GrowParentFrg", RouteMeta.build(RouteType.FRAGMENT, GrowParentFrg.class, "/app/grow/growparentfrg", "app", null, -1, Integer.MIN_VALUE));
    // From here on, the "/app/main/" segment collects classes from several packages (read, study,
    // message, home, grow, offline, usercenter), so the path does not mirror the Java package of
    // its target.
    atlas.put("/app/main/BookChapterAct", RouteMeta.build(RouteType.ACTIVITY, BookChapterAct.class, "/app/main/bookchapteract", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/BookListAct", RouteMeta.build(RouteType.ACTIVITY, BookListAct.class, "/app/main/booklistact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/BookReadAct", RouteMeta.build(RouteType.ACTIVITY, BookReadAct.class, "/app/main/bookreadact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/CourseGroupAct", RouteMeta.build(RouteType.ACTIVITY, CourseGroupAct.class, "/app/main/coursegroupact", "app", null, -1, Integer.MIN_VALUE));
    // The key repeats the class's simple name in full, so renaming the class without changing the
    // key leaves the route pointing at the renamed class under its old path.
    atlas.put("/app/main/DiscussAndLikeNotifyListAct", RouteMeta.build(RouteType.ACTIVITY, DiscussAndLikeNotifyListAct.class, "/app/main/discussandlikenotifylistact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/FollowAndFansAct", RouteMeta.build(RouteType.ACTIVITY, FollowAndFansAct.class, "/app/main/followandfansact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/HistoryMeetingAct", RouteMeta.build(RouteType.ACTIVITY, HistoryMeetingAct.class, "/app/main/historymeetingact", "app", null, -1, Integer.MIN_VALUE));
    // Like the other activity entries, this one passes no parameter-type map, so the entry
    // declares no typed extras.
    atlas.put("/app/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/main/homeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/HotZoneListAct", RouteMeta.build(RouteType.ACTIVITY, HotZoneListAct.class, "/app/main/hotzonelistact", "app", null, -1, Integer.MIN_VALUE));
    // This fragment sits in the same "/app/main/" segment as the activities around it, so only the
    // RouteType argument, not the path, tells a fragment from an activity here.
    atlas.put("/app/main/MeetingFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingFragment.class, "/app/main/meetingfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MeetingListAct", RouteMeta.build(RouteType.ACTIVITY, MeetingListAct.class, "/app/main/meetinglistact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MessageAct", RouteMeta.build(RouteType.ACTIVITY, MessageAct.class, "/app/main/messageact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MessageCenterFrg", RouteMeta.build(RouteType.FRAGMENT, MessageCenterFrg.class, "/app/main/messagecenterfrg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MyClassAct", RouteMeta.build(RouteType.ACTIVITY, MyClassAct.class, "/app/main/myclassact", "app", null, -1, Integer.MIN_VALUE));
    // The study package contributes both fragments (this and MyCourseFragment) and activities
    // (MyClassAct, MyStudyAct, StudyAct), all under the same "/app/main/" prefix.
    atlas.put("/app/main/MyClassFragment", RouteMeta.build(RouteType.FRAGMENT, MyClassFragment.class, "/app/main/myclassfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MyCourseFragment", RouteMeta.build(RouteType.FRAGMENT, MyCourseFragment.class, "/app/main/mycoursefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MyReadActivity", RouteMeta.build(RouteType.ACTIVITY, MyReadActivity.class, "/app/main/myreadactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/MyStudyAct", RouteMeta.build(RouteType.ACTIVITY, MyStudyAct.class, "/app/main/mystudyact", "app", null, -1, Integer.MIN_VALUE));
    // OfflineStudyAct comes from the offline package directly rather than an activity subpackage,
    // yet it is filed under "/app/main/" like the rest.
    atlas.put("/app/main/OfflineStudyAct", RouteMeta.build(RouteType.ACTIVITY, OfflineStudyAct.class, "/app/main/offlinestudyact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/PersonalHomepageAct", RouteMeta.build(RouteType.ACTIVITY, PersonalHomepageAct.class, "/app/main/personalhomepageact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/PublicReadAct", RouteMeta.build(RouteType.ACTIVITY, PublicReadAct.class, "/app/main/publicreadact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/ReadDisAct", RouteMeta.build(RouteType.ACTIVITY, ReadDisAct.class, "/app/main/readdisact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/ReadroomFragment", RouteMeta.build(RouteType.FRAGMENT, ReadroomFragment.class, "/app/main/readroomfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/RecentLiveAct", RouteMeta.build(RouteType.ACTIVITY, RecentLiveAct.class, "/app/main/recentliveact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/RecentMeetingActNew", RouteMeta.build(RouteType.ACTIVITY, RecentMeetingActNew.class, "/app/main/recentmeetingactnew", "app", null, -1, Integer.MIN_VALUE));
    // SplashActivity is registered like any other activity, with the same -1 priority and
    // Integer.MIN_VALUE extra as its neighbours.
    atlas.put("/app/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/main/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/StudyAct", RouteMeta.build(RouteType.ACTIVITY, StudyAct.class, "/app/main/studyact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/TopicListAct", RouteMeta.build(RouteType.ACTIVITY, TopicListAct.class, "/app/main/topiclistact", "app", null, -1, Integer.MIN_VALUE));
    // The key uses the class's own capitalisation, "Trtc", so a lookup with any other casing
    // misses this entry.
    atlas.put("/app/main/TrtcMeetingAct", RouteMeta.build(RouteType.ACTIVITY, TrtcMeetingAct.class, "/app/main/trtcmeetingact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/TyFragment", RouteMeta.build(RouteType.FRAGMENT, TyFragment.class, "/app/main/tyfragment", "app", null, -1, Integer.MIN_VALUE));
    // This is the last fragment in the group. Counting the two grow fragments, the group has eight
    // FRAGMENT entries, and the rest are ACTIVITY.
    atlas.put("/app/main/UserCenterFrg", RouteMeta.build(RouteType.FRAGMENT, UserCenterFrg.class, "/app/main/usercenterfrg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/UserInfoAct", RouteMeta.build(RouteType.ACTIVITY, UserInfoAct.class, "/app/main/userinfoact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/VipOfMineAct", RouteMeta.build(RouteType.ACTIVITY, VipOfMineAct.class, "/app/main/vipofmineact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/ZoneAct", RouteMeta.build(RouteType.ACTIVITY, ZoneAct.class, "/app/main/zoneact", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main/ZoneDisDetailAct", RouteMeta.build(RouteType.ACTIVITY, ZoneDisDetailAct.class, "/app/main/zonedisdetailact", "app", null, -1, Integer.MIN_VALUE));
    // This is the last "/app/main/" entry. The keys run in alphabetical order, which the map
    // itself does not rely on.
    atlas.put("/app/main/ZoneHomeAct", RouteMeta.build(RouteType.ACTIVITY, ZoneHomeAct.class, "/app/main/zonehomeact", "app", null, -1, Integer.MIN_VALUE));
    // WXPayEntryActivity is the only entry under "/app/wxapi/". Its key keeps the upper-case "WX",
    // while the stored path is "/app/wxapi/wxpayentryactivity".
    atlas.put("/app/wxapi/WXPayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayEntryActivity.class, "/app/wxapi/wxpayentryactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
