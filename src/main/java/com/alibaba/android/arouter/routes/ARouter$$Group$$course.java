/*
 * Fills the route table for the "course" group. The method adds the group's screen classes to the
 * map the caller passes in, keyed by paths that start with "/course/". Each value is a RouteMeta
 * holding the route kind, target class, lowercased path, the group "course", no parameter-type
 * map, priority -1 and extra Integer.MIN_VALUE. Most keys match their class's simple name, but one
 * deliberately does not, so the key, not the class name, decides which screen a path reaches.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.course.CourseHomeFragment;
import com.syremex.course.activity.BuyPukListActivity;
import com.syremex.course.activity.CheckRHomeWorkAct;
import com.syremex.course.activity.ClassInteractionDetailAct;
import com.syremex.course.activity.ClassJoinAct;
import com.syremex.course.activity.ClassManagerAct;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.ClassTopicListActivity;
import com.syremex.course.activity.CommentActivity;
import com.syremex.course.activity.CommodityDetailAct;
import com.syremex.course.activity.CourseBuyAct;
import com.syremex.course.activity.GroupInfoAct;
import com.syremex.course.activity.HomeworkListActivity;
import com.syremex.course.activity.HowToLearnAct;
import com.syremex.course.activity.MakeUpHwAct;
import com.syremex.course.activity.MemberInfoAct;
import com.syremex.course.activity.MyhwAct;
import com.syremex.course.activity.MyhwTemplateAct;
import com.syremex.course.activity.QuestionListAct;
import com.syremex.course.activity.RecommendhwAct;
import com.syremex.course.activity.SearchClassAct;
import com.syremex.course.activity.SetGroupNameAct;
import com.syremex.course.activity.UnJoinClassAct;
import com.syremex.course.fragment.PlayerWorkListFrg;

import java.util.Map;

/**
 * Has no fields; the caller's map is the only state it changes.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  /**
   * Each put goes through Map.put, so a second put with one of these keys, from here or another
   * group, replaces the first one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only entry under "/course/fragment/", and it is a FRAGMENT like
    // CourseHomeFragment, though the two sit under different prefixes.
    atlas.put("/course/fragment/PlayerWorkListFrg", RouteMeta.build(RouteType.FRAGMENT, PlayerWorkListFrg.class, "/course/fragment/playerworklistfrg", "course", null, -1, Integer.MIN_VALUE));
    // This fragment sits directly under "/course/main/", while the activities use
    // "/course/main/activity/".
    atlas.put("/course/main/CourseHomeFragment", RouteMeta.build(RouteType.FRAGMENT, CourseHomeFragment.class, "/course/main/coursehomefragment", "course", null, -1, Integer.MIN_VALUE));
    // UnJoinClassAct is an activity, yet it is keyed without the "activity" segment that the other
    // activities carry. A caller asking for "/course/main/activity/UnJoinClassAct" finds no entry.
    atlas.put("/course/main/UnJoinClassAct", RouteMeta.build(RouteType.ACTIVITY, UnJoinClassAct.class, "/course/main/unjoinclassact", "course", null, -1, Integer.MIN_VALUE));
    // From here on, every key is under "/course/main/activity/", and every stored path is that key
    // lowercased, for example "/course/main/activity/buypuklistactivity".
    atlas.put("/course/main/activity/BuyPukListActivity", RouteMeta.build(RouteType.ACTIVITY, BuyPukListActivity.class, "/course/main/activity/buypuklistactivity", "course", null, -1, Integer.MIN_VALUE));
    // The key spells "CheckRHomeWork" exactly as the class does, including the capital R and W,
    // and a lookup has to match that exactly.
    atlas.put("/course/main/activity/CheckRHomeWorkAct", RouteMeta.build(RouteType.ACTIVITY, CheckRHomeWorkAct.class, "/course/main/activity/checkrhomeworkact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/ClassInteractionDetailAct", RouteMeta.build(RouteType.ACTIVITY, ClassInteractionDetailAct.class, "/course/main/activity/classinteractiondetailact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/ClassJoinAct", RouteMeta.build(RouteType.ACTIVITY, ClassJoinAct.class, "/course/main/activity/classjoinact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/ClassManagerAct", RouteMeta.build(RouteType.ACTIVITY, ClassManagerAct.class, "/course/main/activity/classmanageract", "course", null, -1, Integer.MIN_VALUE));
    // This ClassRoomAct is the one from com.syremex.course.activity. The enterprise group registers a
    // different class with the same simple name, so the two paths are not interchangeable.
    atlas.put("/course/main/activity/ClassRoomAct", RouteMeta.build(RouteType.ACTIVITY, ClassRoomAct.class, "/course/main/activity/classroomact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/ClassTopicListActivity", RouteMeta.build(RouteType.ACTIVITY, ClassTopicListActivity.class, "/course/main/activity/classtopiclistactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/course/main/activity/commentactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/CourseBuyAct", RouteMeta.build(RouteType.ACTIVITY, CourseBuyAct.class, "/course/main/activity/coursebuyact", "course", null, -1, Integer.MIN_VALUE));
    // The key names CourseDetailAct, but the target is CommodityDetailAct, and the lowercase path
    // "/course/main/activity/coursedetailact" also follows the key. Navigating to
    // "/course/main/activity/CommodityDetailAct" finds nothing.
    atlas.put("/course/main/activity/CourseDetailAct", RouteMeta.build(RouteType.ACTIVITY, CommodityDetailAct.class, "/course/main/activity/coursedetailact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/GroupInfoAct", RouteMeta.build(RouteType.ACTIVITY, GroupInfoAct.class, "/course/main/activity/groupinfoact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/HomeworkListActivity", RouteMeta.build(RouteType.ACTIVITY, HomeworkListActivity.class, "/course/main/activity/homeworklistactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/HowToLearnAct", RouteMeta.build(RouteType.ACTIVITY, HowToLearnAct.class, "/course/main/activity/howtolearnact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/MakeUpHwAct", RouteMeta.build(RouteType.ACTIVITY, MakeUpHwAct.class, "/course/main/activity/makeuphwact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/MemberInfoAct", RouteMeta.build(RouteType.ACTIVITY, MemberInfoAct.class, "/course/main/activity/memberinfoact", "course", null, -1, Integer.MIN_VALUE));
    // MyhwAct and MyhwTemplateAct are separate routes whose keys differ only by the "Template"
    // suffix.
    atlas.put("/course/main/activity/MyhwAct", RouteMeta.build(RouteType.ACTIVITY, MyhwAct.class, "/course/main/activity/myhwact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/MyhwTemplateAct", RouteMeta.build(RouteType.ACTIVITY, MyhwTemplateAct.class, "/course/main/activity/myhwtemplateact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/QuestionListAct", RouteMeta.build(RouteType.ACTIVITY, QuestionListAct.class, "/course/main/activity/questionlistact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/RecommendhwAct", RouteMeta.build(RouteType.ACTIVITY, RecommendhwAct.class, "/course/main/activity/recommendhwact", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/main/activity/SearchClassAct", RouteMeta.build(RouteType.ACTIVITY, SearchClassAct.class, "/course/main/activity/searchclassact", "course", null, -1, Integer.MIN_VALUE));
    // This is the last put. All entries pass group "course", which matches the first segment of
    // each key.
    atlas.put("/course/main/activity/SetGroupNameAct", RouteMeta.build(RouteType.ACTIVITY, SetGroupNameAct.class, "/course/main/activity/setgroupnameact", "course", null, -1, Integer.MIN_VALUE));
  }
}
