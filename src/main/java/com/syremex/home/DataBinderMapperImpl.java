/*
 * Resolves Android data-binding objects for this module's layouts. getDataBinder turns an R.layout
 * id into a small internal id through a SparseIntArray and insists that the root view carries a
 * tag. It then hands the id to one of two switch helpers, which compare the tag with a fixed
 * "layout/<name>_0" string and construct the matching binding class. getLayoutId runs the reverse
 * path, from such a tag string back to the R.layout id through a HashMap, and convertBrIdToString
 * turns a numeric binding variable id into its name. All tables are static and filled by static
 * initializers, so instances hold no state of their own.
 */
package com.syremex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.databinding.ActivityAccountManagerBindingImpl;
import com.syremex.home.databinding.ActivityAccountSafeBindingImpl;
import com.syremex.home.databinding.ActivityAiYangmingBindingImpl;
import com.syremex.home.databinding.ActivityAllCourseBindingImpl;
import com.syremex.home.databinding.ActivityColumnBindingImpl;
import com.syremex.home.databinding.ActivityDeleteUserIdBindingImpl;
import com.syremex.home.databinding.ActivityGoldSayBindingImpl;
import com.syremex.home.databinding.ActivityGoldSayListBindingImpl;
import com.syremex.home.databinding.ActivityMiniVideoListBindingImpl;
import com.syremex.home.databinding.ActivityNotifySettingBindingImpl;
import com.syremex.home.databinding.ActivityResetLoginMethodBindingImpl;
import com.syremex.home.databinding.ActivityRunzeHeadlinesBindingImpl;
import com.syremex.home.databinding.ActivitySearchBindingImpl;
import com.syremex.home.databinding.ActivitySetAccountBindingImpl;
import com.syremex.home.databinding.ActivityVerifyUserBindingImpl;
import com.syremex.home.databinding.AdapterHomefrgHeaderBindingImpl;
import com.syremex.home.databinding.AdapterUserCourseBindingImpl;
import com.syremex.home.databinding.AdapterZoneExperienceBindingImpl;
import com.syremex.base.databinding.DialogChooseCourseModelBindingImpl;
import com.syremex.home.databinding.DialogShareAiBoxBindingImpl;
import com.syremex.home.databinding.DialogShareAiyangmingBindingImpl;
import com.syremex.home.databinding.ErrorLayoutHomeBindingImpl;
import com.syremex.home.databinding.FragmentAllCourseBindingImpl;
import com.syremex.home.databinding.FragmentColumnBindingImpl;
import com.syremex.home.databinding.FragmentCourseBindingImpl;
import com.syremex.home.databinding.FragmentHomeBindingImpl;
import com.syremex.home.databinding.FragmentHomeCourseBindingImpl;
import com.syremex.home.databinding.FrgHomeBindingImpl;
import com.syremex.home.databinding.FrgHomePositionOneBindingImpl;
import com.syremex.home.databinding.FrgRecommendBindingImpl;
import com.syremex.home.databinding.FrgStudyRecommendBindingImpl;
import com.syremex.home.databinding.FrgVipCourseBindingImpl;
import com.syremex.home.databinding.HomeCourseTitleBindingImpl;
import com.syremex.home.databinding.HomeFloorChildBindingImpl;
import com.syremex.home.databinding.ItemAdapterGoldBindingImpl;
import com.syremex.home.databinding.ItemAdapterHeadlinesBindingImpl;
import com.syremex.home.databinding.ItemAdapterHomeCardBindingImpl;
import com.syremex.home.databinding.ItemAiYangmingConversationBindingImpl;
import com.syremex.base.databinding.ItemChooseCourseModelBindingImpl;
import com.syremex.home.databinding.ItemColumnBindingImpl;
import com.syremex.home.databinding.ItemCourseBindingImpl;
import com.syremex.home.databinding.ItemHomeClassRoomBindingImpl;
import com.syremex.home.databinding.ItemHomeCourseBindingImpl;
import com.syremex.home.databinding.ItemHomeFloor05BindingImpl;
import com.syremex.home.databinding.ItemHomeFloorType02BindingImpl;
import com.syremex.home.databinding.ItemHomeFloorType07BindingImpl;
import com.syremex.home.databinding.ItemHotsearchBindingImpl;
import com.syremex.home.databinding.ItemMiniVideoBindingImpl;
import com.syremex.home.databinding.ItemSearchBindingImpl;
import com.syremex.home.databinding.ItemTodayCourseBindingImpl;
import com.syremex.home.databinding.ItemTodayCourseOneBindingImpl;
import com.syremex.home.databinding.ItemUserCourseBindingImpl;
import com.syremex.home.databinding.LayoutHomecardMycourseBindingImpl;
import com.syremex.home.databinding.ActPrivateBindingImpl;
import com.syremex.home.databinding.ActivityAllCoursesBindingImpl;
import com.syremex.home.databinding.ActivityColumnMeetingBindingImpl;
import com.syremex.home.databinding.ActivityCourseSystemBindingImpl;
import com.syremex.home.databinding.ActivityHeadlineBindingImpl;
import com.syremex.home.databinding.ActivityHomeSearchRefactorBindingImpl;
import com.syremex.home.databinding.ActivityLiveRecentBindingImpl;
import com.syremex.home.databinding.ActivityLiveReplayBindingImpl;
import com.syremex.home.databinding.ActivityMultiReplayBindingImpl;
import com.syremex.home.databinding.ActivityNoJoinClassBindingImpl;
import com.syremex.home.databinding.ActivityUpdatePasswordBindingImpl;
import com.syremex.home.databinding.ActivityUpdatePasswordBycodeBindingImpl;
import com.syremex.home.databinding.ActivityUpdatePasswordByoldpwBindingImpl;
import com.syremex.home.databinding.DialogConfirmCloseBindingImpl;
import com.syremex.home.databinding.FragmentHeadlineBindingImpl;
import com.syremex.home.databinding.FrgColumnMeetingListBindingImpl;
import com.syremex.home.databinding.FrgCourseSystemReplayListBindingImpl;
import com.syremex.home.databinding.FrgHomeCourseRefactorBindingImpl;
import com.syremex.home.databinding.FrgHomeRecommendRefactorBindingImpl;
import com.syremex.home.databinding.FrgHomeStudyRefactorBindingImpl;
import com.syremex.home.databinding.FrgHomeTodaystudyBindingImpl;
import com.syremex.home.databinding.FrgHomeUserinfoBindingImpl;
import com.syremex.home.databinding.FrgLiveRefactorBindingImpl;
import com.syremex.home.databinding.FrgMyClassTabBindingImpl;
import com.syremex.home.databinding.FrgMyCourseListTabBindingImpl;
import com.syremex.home.databinding.FrgMyCoursesRefactorBindingImpl;
import com.syremex.home.databinding.FrgSearchResultAllBindingImpl;
import com.syremex.home.databinding.FrgSearchResultCourseBindingImpl;
import com.syremex.home.databinding.FrgSearchResultLiveBindingImpl;
import com.syremex.home.databinding.FrgStudyMeetingListTabBindingImpl;
import com.syremex.home.databinding.FrgStudyRecommendRefactorBindingImpl;
import com.syremex.home.databinding.HomeCourseRefactorFloorChildBindingImpl;
import com.syremex.home.databinding.HomeFloorChildLiveRefactorBindingImpl;
import com.syremex.home.databinding.ItemHistorySearchBindingImpl;
import com.syremex.home.databinding.ItemHomeFloorRefactorType05BindingImpl;
import com.syremex.home.databinding.ItemHomeFloorStrategyBindingImpl;
import com.syremex.home.databinding.ItemHomeFloorType03BindingImpl;
import com.syremex.home.databinding.ItemHomeFloorType13LiveRefactorBindingImpl;
import com.syremex.home.databinding.ItemHomeFloorType13RefactorBindingImpl;
import com.syremex.home.databinding.ItemHotsearchRefactorBindingImpl;
import com.syremex.home.databinding.ItemRecommendCourseHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tag strings to their generated binding classes, and maps ids
 * back to names. The internal id constants, INTERNAL_LAYOUT_ID_LOOKUP, the helper switches, the
 * dispatch switch in getDataBinder and InnerLayoutIdLookup must all list the same 94 layouts;
 * adding one means touching all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids number the layouts in alphabetical order from 1 to 53, then 54 to 94 for the
   * layouts added later. They must stay unique and
   * above 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout id and
   * getDataBinder treats it as "not ours".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYAIYANGMING = 3;

  private static final int LAYOUT_ACTIVITYALLCOURSE = 4;

  private static final int LAYOUT_ACTIVITYCOLUMN = 5;

  private static final int LAYOUT_ACTIVITYDELETEUSERID = 6;

  private static final int LAYOUT_ACTIVITYGOLDSAY = 7;

  private static final int LAYOUT_ACTIVITYGOLDSAYLIST = 8;

  private static final int LAYOUT_ACTIVITYMINIVIDEOLIST = 9;

  private static final int LAYOUT_ACTIVITYNOTIFYSETTING = 10;

  private static final int LAYOUT_ACTIVITYRESETLOGINMETHOD = 11;

  private static final int LAYOUT_ACTIVITYRUNZEHEADLINES = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSETACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYVERIFYUSER = 15;

  private static final int LAYOUT_ADAPTERHOMEFRGHEADER = 16;

  private static final int LAYOUT_ADAPTERUSERCOURSE = 17;

  private static final int LAYOUT_ADAPTERZONEEXPERIENCE = 18;

  /**
   * The binding class built for this id is imported from the com.syremex.base.databinding package,
   * unlike most others here, while the layout id still comes from this module's R; renaming or
   * moving that class means editing the import at the top as well as the case for id 19.
   */
  private static final int LAYOUT_DIALOGCHOOSECOURSEMODEL = 19;

  private static final int LAYOUT_DIALOGSHAREAIBOX = 20;

  private static final int LAYOUT_DIALOGSHAREAIYANGMING = 21;

  private static final int LAYOUT_ERRORLAYOUTHOME = 22;

  private static final int LAYOUT_FRAGMENTALLCOURSE = 23;

  private static final int LAYOUT_FRAGMENTCOLUMN = 24;

  private static final int LAYOUT_FRAGMENTCOURSE = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 27;

  private static final int LAYOUT_FRGHOME = 28;

  private static final int LAYOUT_FRGHOMEPOSITIONONE = 29;

  private static final int LAYOUT_FRGRECOMMEND = 30;

  private static final int LAYOUT_FRGSTUDYRECOMMEND = 31;

  private static final int LAYOUT_FRGVIPCOURSE = 32;

  private static final int LAYOUT_HOMECOURSETITLE = 33;

  private static final int LAYOUT_HOMEFLOORCHILD = 34;

  private static final int LAYOUT_ITEMADAPTERGOLD = 35;

  private static final int LAYOUT_ITEMADAPTERHEADLINES = 36;

  private static final int LAYOUT_ITEMADAPTERHOMECARD = 37;

  private static final int LAYOUT_ITEMAIYANGMINGCONVERSATION = 38;

  /**
   * Like id 19, this id's binding class is imported from com.syremex.base.databinding, so both
   * base-package imports must stay in step with the cases that construct them.
   */
  private static final int LAYOUT_ITEMCHOOSECOURSEMODEL = 39;

  private static final int LAYOUT_ITEMCOLUMN = 40;

  private static final int LAYOUT_ITEMCOURSE = 41;

  private static final int LAYOUT_ITEMHOMECLASSROOM = 42;

  private static final int LAYOUT_ITEMHOMECOURSE = 43;

  private static final int LAYOUT_ITEMHOMEFLOOR05 = 44;

  private static final int LAYOUT_ITEMHOMEFLOORTYPE02 = 45;

  private static final int LAYOUT_ITEMHOMEFLOORTYPE07 = 46;

  private static final int LAYOUT_ITEMHOTSEARCH = 47;

  private static final int LAYOUT_ITEMMINIVIDEO = 48;

  private static final int LAYOUT_ITEMSEARCH = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0; getDataBinder's first case group
   * ends at this constant, so the split between the two helpers falls here, not at the 53/54 break
   * in the numbering.
   */
  private static final int LAYOUT_ITEMTODAYCOURSE = 50;

  /**
   * Id 51 opens internalGetViewDataBinding1. Moving the split means moving case blocks between the
   * helpers and case labels between getDataBinder's two groups together, or a known id would reach
   * a helper with no case for it and get null.
   */
  private static final int LAYOUT_ITEMTODAYCOURSEONE = 51;

  private static final int LAYOUT_ITEMUSERCOURSE = 52;

  /**
   * Ids 51 to 53 belong to the first alphabetical run but sit past the helper split at 50, so they
   * are dispatched to internalGetViewDataBinding1 together with the later ids 54 to 94.
   */
  private static final int LAYOUT_LAYOUTHOMECARDMYCOURSE = 53;

  /**
   * A layout added after 94 would take 95. The capacities of 94 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup would then be one short, which only makes those containers grow on the
   * extra put.
   */
  private static final int LAYOUT_ACTPRIVATE = 54;

  private static final int LAYOUT_ACTIVITYALLCOURSES = 55;

  private static final int LAYOUT_ACTIVITYCOLUMNMEETING = 56;

  private static final int LAYOUT_ACTIVITYCOURSESYSTEM = 57;

  private static final int LAYOUT_ACTIVITYHEADLINE = 58;

  private static final int LAYOUT_ACTIVITYHOMESEARCHREFACTOR = 59;

  private static final int LAYOUT_ACTIVITYLIVERECENT = 60;

  private static final int LAYOUT_ACTIVITYLIVEREPLAY = 61;

  private static final int LAYOUT_ACTIVITYMULTIREPLAY = 62;

  private static final int LAYOUT_ACTIVITYNOJOINCLASS = 63;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 64;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORDBYCODE = 65;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORDBYOLDPW = 66;

  private static final int LAYOUT_DIALOGCONFIRMCLOSE = 67;

  private static final int LAYOUT_FRAGMENTHEADLINE = 68;

  private static final int LAYOUT_FRGCOLUMNMEETINGLIST = 69;

  private static final int LAYOUT_FRGCOURSESYSTEMREPLAYLIST = 70;

  private static final int LAYOUT_FRGHOMECOURSEREFACTOR = 71;

  private static final int LAYOUT_FRGHOMERECOMMENDREFACTOR = 72;

  private static final int LAYOUT_FRGHOMESTUDYREFACTOR = 73;

  private static final int LAYOUT_FRGHOMETODAYSTUDY = 74;

  private static final int LAYOUT_FRGHOMEUSERINFO = 75;

  private static final int LAYOUT_FRGLIVEREFACTOR = 76;

  private static final int LAYOUT_FRGMYCLASSTAB = 77;

  private static final int LAYOUT_FRGMYCOURSELISTTAB = 78;

  private static final int LAYOUT_FRGMYCOURSESREFACTOR = 79;

  private static final int LAYOUT_FRGSEARCHRESULTALL = 80;

  private static final int LAYOUT_FRGSEARCHRESULTCOURSE = 81;

  private static final int LAYOUT_FRGSEARCHRESULTLIVE = 82;

  private static final int LAYOUT_FRGSTUDYMEETINGLISTTAB = 83;

  private static final int LAYOUT_FRGSTUDYRECOMMENDREFACTOR = 84;

  private static final int LAYOUT_HOMECOURSEREFACTORFLOORCHILD = 85;

  private static final int LAYOUT_HOMEFLOORCHILDLIVEREFACTOR = 86;

  private static final int LAYOUT_ITEMHISTORYSEARCH = 87;

  private static final int LAYOUT_ITEMHOMEFLOORREFACTORTYPE05 = 88;

  private static final int LAYOUT_ITEMHOMEFLOORSTRATEGY = 89;

  private static final int LAYOUT_ITEMHOMEFLOORTYPE03 = 90;

  private static final int LAYOUT_ITEMHOMEFLOORTYPE13LIVEREFACTOR = 91;

  private static final int LAYOUT_ITEMHOMEFLOORTYPE13REFACTOR = 92;

  private static final int LAYOUT_ITEMHOTSEARCHREFACTOR = 93;

  /**
   * 94 is the highest id, and the ids from 1 to 94 leave no gaps; the two capacity arguments of 94
   * and getDataBinder's two case groups (50 labels and 44 labels) all add up to this count.
   */
  private static final int LAYOUT_ITEMRECOMMENDCOURSEHOME = 94;

  /**
   * Maps each R.layout id to its small internal id. The capacity of 94 equals the number of puts
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Whatever numeric value the resource compiler gave R.layout.activity_account_manager, this
    // put maps it to 1, so the switches can work on the dense range 1 to 94 instead of raw
    // resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_yangming, LAYOUT_ACTIVITYAIYANGMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_course, LAYOUT_ACTIVITYALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column, LAYOUT_ACTIVITYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_user_id, LAYOUT_ACTIVITYDELETEUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_say, LAYOUT_ACTIVITYGOLDSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_say_list, LAYOUT_ACTIVITYGOLDSAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_video_list, LAYOUT_ACTIVITYMINIVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_setting, LAYOUT_ACTIVITYNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_login_method, LAYOUT_ACTIVITYRESETLOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_runze_headlines, LAYOUT_ACTIVITYRUNZEHEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_account, LAYOUT_ACTIVITYSETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_user, LAYOUT_ACTIVITYVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_homefrg_header, LAYOUT_ADAPTERHOMEFRGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_course, LAYOUT_ADAPTERUSERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zone_experience, LAYOUT_ADAPTERZONEEXPERIENCE);
    // The layout id here is this module's R.layout.dialog_choose_course_model, while the binding
    // built for internal id 19 is the class imported from the base package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_course_model, LAYOUT_DIALOGCHOOSECOURSEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_ai_box, LAYOUT_DIALOGSHAREAIBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_aiyangming, LAYOUT_DIALOGSHAREAIYANGMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout_home, LAYOUT_ERRORLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_course, LAYOUT_FRAGMENTALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column, LAYOUT_FRAGMENTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home, LAYOUT_FRGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_position_one, LAYOUT_FRGHOMEPOSITIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_recommend, LAYOUT_FRGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_study_recommend, LAYOUT_FRGSTUDYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_vip_course, LAYOUT_FRGVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_course_title, LAYOUT_HOMECOURSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_floor_child, LAYOUT_HOMEFLOORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_gold, LAYOUT_ITEMADAPTERGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_headlines, LAYOUT_ITEMADAPTERHEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_home_card, LAYOUT_ITEMADAPTERHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_yangming_conversation, LAYOUT_ITEMAIYANGMINGCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_course_model, LAYOUT_ITEMCHOOSECOURSEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column, LAYOUT_ITEMCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class_room, LAYOUT_ITEMHOMECLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_05, LAYOUT_ITEMHOMEFLOOR05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_type02, LAYOUT_ITEMHOMEFLOORTYPE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_type07, LAYOUT_ITEMHOMEFLOORTYPE07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotsearch, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_video, LAYOUT_ITEMMINIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_course, LAYOUT_ITEMTODAYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_course_one, LAYOUT_ITEMTODAYCOURSEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_course, LAYOUT_ITEMUSERCOURSE);
    // The last id of the first alphabetical run. If a put line like this were dropped,
    // SparseIntArray.get would return 0 for that layout, and getDataBinder would return null even
    // though a helper still has a case and a tag check for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecard_mycourse, LAYOUT_LAYOUTHOMECARDMYCOURSE);
    // act_private starts the second run at 54; its tag string and binding class are handled in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_private, LAYOUT_ACTPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_courses, LAYOUT_ACTIVITYALLCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_meeting, LAYOUT_ACTIVITYCOLUMNMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_system, LAYOUT_ACTIVITYCOURSESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headline, LAYOUT_ACTIVITYHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_refactor, LAYOUT_ACTIVITYHOMESEARCHREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_recent, LAYOUT_ACTIVITYLIVERECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_replay, LAYOUT_ACTIVITYLIVEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_replay, LAYOUT_ACTIVITYMULTIREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_join_class, LAYOUT_ACTIVITYNOJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password_bycode, LAYOUT_ACTIVITYUPDATEPASSWORDBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password_byoldpw, LAYOUT_ACTIVITYUPDATEPASSWORDBYOLDPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_close, LAYOUT_DIALOGCONFIRMCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_column_meeting_list, LAYOUT_FRGCOLUMNMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_course_system_replay_list, LAYOUT_FRGCOURSESYSTEMREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_course_refactor, LAYOUT_FRGHOMECOURSEREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_recommend_refactor, LAYOUT_FRGHOMERECOMMENDREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_study_refactor, LAYOUT_FRGHOMESTUDYREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_todaystudy, LAYOUT_FRGHOMETODAYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_userinfo, LAYOUT_FRGHOMEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_live_refactor, LAYOUT_FRGLIVEREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_class_tab, LAYOUT_FRGMYCLASSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_course_list_tab, LAYOUT_FRGMYCOURSELISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_courses_refactor, LAYOUT_FRGMYCOURSESREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_search_result_all, LAYOUT_FRGSEARCHRESULTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_search_result_course, LAYOUT_FRGSEARCHRESULTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_search_result_live, LAYOUT_FRGSEARCHRESULTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_study_meeting_list_tab, LAYOUT_FRGSTUDYMEETINGLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_study_recommend_refactor, LAYOUT_FRGSTUDYRECOMMENDREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_course_refactor_floor_child, LAYOUT_HOMECOURSEREFACTORFLOORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_floor_child_live_refactor, LAYOUT_HOMEFLOORCHILDLIVEREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_search, LAYOUT_ITEMHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_refactor_type05, LAYOUT_ITEMHOMEFLOORREFACTORTYPE05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_strategy, LAYOUT_ITEMHOMEFLOORSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_type03, LAYOUT_ITEMHOMEFLOORTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_type13_live_refactor, LAYOUT_ITEMHOMEFLOORTYPE13LIVEREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_floor_type13_refactor, LAYOUT_ITEMHOMEFLOORTYPE13REFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotsearch_refactor, LAYOUT_ITEMHOTSEARCHREFACTOR);
    // The last of the 94 puts. A repeated R.layout key in this block would overwrite the earlier
    // internal id, because SparseIntArray.put replaces an existing mapping, leaving one layout
    // unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_course_home, LAYOUT_ITEMRECOMMENDCOURSEHOME);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * throws IllegalArgumentException for any other tag, so null is returned only for ids that have
   * no case in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 1 with tag "layout/activity_account_manager_0" returns a new
      // ActivityAccountManagerBindingImpl; the same id with tag
      // "layout/activity_account_manager_1" or any other value skips the return and throws on the
      // line below.
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        // Calling equals on the literal, not on the tag, keeps the test null-tolerant. It also
        // rejects a tag object that is not a String, because String.equals returns false for
        // arguments of other types.
        if ("layout/activity_account_manager_0".equals(tag)) {
          // A new binding object is constructed on each call; this method keeps no cache, so two
          // calls for the same view produce two separate binding instances.
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        // The message builds in the received tag through string concatenation, which calls its
        // toString, so the caller can see which tag arrived in place of the expected
        // "layout/activity_account_manager_0".
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIYANGMING: {
        if ("layout/activity_ai_yangming_0".equals(tag)) {
          return new ActivityAiYangmingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yangming is invalid. Received: " + tag);
      }
      // Not the same layout as id 55, activity_all_courses. The tags differ by one letter, and
      // equals compares the whole string, so "layout/activity_all_courses_0" fails this check and
      // throws here.
      case  LAYOUT_ACTIVITYALLCOURSE: {
        if ("layout/activity_all_course_0".equals(tag)) {
          return new ActivityAllCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_course is invalid. Received: " + tag);
      }
      // activity_column (id 5) and activity_column_meeting (id 56) have separate tags; a view
      // tagged "layout/activity_column_meeting_0" sent with this layout's id throws instead of
      // being bound.
      case  LAYOUT_ACTIVITYCOLUMN: {
        if ("layout/activity_column_0".equals(tag)) {
          return new ActivityColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEUSERID: {
        if ("layout/activity_delete_user_id_0".equals(tag)) {
          return new ActivityDeleteUserIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_user_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDSAY: {
        if ("layout/activity_gold_say_0".equals(tag)) {
          return new ActivityGoldSayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_say is invalid. Received: " + tag);
      }
      // The tag must carry the full "_list" suffix: "layout/activity_gold_say_0" belongs to id 7
      // and throws here.
      case  LAYOUT_ACTIVITYGOLDSAYLIST: {
        if ("layout/activity_gold_say_list_0".equals(tag)) {
          return new ActivityGoldSayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_say_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINIVIDEOLIST: {
        if ("layout/activity_mini_video_list_0".equals(tag)) {
          return new ActivityMiniVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYSETTING: {
        if ("layout/activity_notify_setting_0".equals(tag)) {
          return new ActivityNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETLOGINMETHOD: {
        if ("layout/activity_reset_login_method_0".equals(tag)) {
          return new ActivityResetLoginMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_login_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUNZEHEADLINES: {
        if ("layout/activity_runze_headlines_0".equals(tag)) {
          return new ActivityRunzeHeadlinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_runze_headlines is invalid. Received: " + tag);
      }
      // activity_search (id 13) and item_search (id 49) are different layouts; only
      // "layout/activity_search_0" is accepted under this id.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETACCOUNT: {
        if ("layout/activity_set_account_0".equals(tag)) {
          return new ActivitySetAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYUSER: {
        if ("layout/activity_verify_user_0".equals(tag)) {
          return new ActivityVerifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFRGHEADER: {
        if ("layout/adapter_homefrg_header_0".equals(tag)) {
          return new AdapterHomefrgHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_homefrg_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERCOURSE: {
        if ("layout/adapter_user_course_0".equals(tag)) {
          return new AdapterUserCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERZONEEXPERIENCE: {
        if ("layout/adapter_zone_experience_0".equals(tag)) {
          return new AdapterZoneExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_zone_experience is invalid. Received: " + tag);
      }
      // Id 19 accepts only "layout/dialog_choose_course_model_0" and constructs the binding class
      // imported from the base package.
      case  LAYOUT_DIALOGCHOOSECOURSEMODEL: {
        if ("layout/dialog_choose_course_model_0".equals(tag)) {
          return new DialogChooseCourseModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_course_model is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREAIBOX: {
        if ("layout/dialog_share_ai_box_0".equals(tag)) {
          return new DialogShareAiBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_ai_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREAIYANGMING: {
        if ("layout/dialog_share_aiyangming_0".equals(tag)) {
          return new DialogShareAiyangmingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_aiyangming is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORLAYOUTHOME: {
        if ("layout/error_layout_home_0".equals(tag)) {
          return new ErrorLayoutHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOURSE: {
        if ("layout/fragment_all_course_0".equals(tag)) {
          return new FragmentAllCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLUMN: {
        if ("layout/fragment_column_0".equals(tag)) {
          return new FragmentColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      // Distinct from LAYOUT_FRGHOME (id 28): fragment_home and frg_home are separate layouts with
      // separate tags, so a view inflated from one cannot be bound with the other's class.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOURSE: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOME: {
        if ("layout/frg_home_0".equals(tag)) {
          return new FrgHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOMEPOSITIONONE: {
        if ("layout/frg_home_position_one_0".equals(tag)) {
          return new FrgHomePositionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_position_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGRECOMMEND: {
        if ("layout/frg_recommend_0".equals(tag)) {
          return new FrgRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_recommend is invalid. Received: " + tag);
      }
      // The older study-recommend layout (id 31); its refactor counterpart, id 84, expects
      // "layout/frg_study_recommend_refactor_0" and is handled in the second helper.
      case  LAYOUT_FRGSTUDYRECOMMEND: {
        if ("layout/frg_study_recommend_0".equals(tag)) {
          return new FrgStudyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_study_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGVIPCOURSE: {
        if ("layout/frg_vip_course_0".equals(tag)) {
          return new FrgVipCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_vip_course is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOURSETITLE: {
        if ("layout/home_course_title_0".equals(tag)) {
          return new HomeCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_course_title is invalid. Received: " + tag);
      }
      // home_floor_child (id 34) and home_floor_child_live_refactor (id 86) are separate entries;
      // only the exact string below matches here.
      case  LAYOUT_HOMEFLOORCHILD: {
        if ("layout/home_floor_child_0".equals(tag)) {
          return new HomeFloorChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_floor_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERGOLD: {
        if ("layout/item_adapter_gold_0".equals(tag)) {
          return new ItemAdapterGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERHEADLINES: {
        if ("layout/item_adapter_headlines_0".equals(tag)) {
          return new ItemAdapterHeadlinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_headlines is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERHOMECARD: {
        if ("layout/item_adapter_home_card_0".equals(tag)) {
          return new ItemAdapterHomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_home_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIYANGMINGCONVERSATION: {
        if ("layout/item_ai_yangming_conversation_0".equals(tag)) {
          return new ItemAiYangmingConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_yangming_conversation is invalid. Received: " + tag);
      }
      // Id 39, like id 19, builds a binding class from the base package, and its tag is
      // "layout/item_choose_course_model_0".
      case  LAYOUT_ITEMCHOOSECOURSEMODEL: {
        if ("layout/item_choose_course_model_0".equals(tag)) {
          return new ItemChooseCourseModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_course_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLUMN: {
        if ("layout/item_column_0".equals(tag)) {
          return new ItemColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSROOM: {
        if ("layout/item_home_class_room_0".equals(tag)) {
          return new ItemHomeClassRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_class_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ItemHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      // The tag keeps the layout name whole and appends "_0", so the name "item_home_floor_05"
      // becomes "layout/item_home_floor_05_0".
      case  LAYOUT_ITEMHOMEFLOOR05: {
        if ("layout/item_home_floor_05_0".equals(tag)) {
          return new ItemHomeFloor05BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_05 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOORTYPE02: {
        if ("layout/item_home_floor_type02_0".equals(tag)) {
          return new ItemHomeFloorType02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_type02 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOORTYPE07: {
        if ("layout/item_home_floor_type07_0".equals(tag)) {
          return new ItemHomeFloorType07BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_type07 is invalid. Received: " + tag);
      }
      // item_hotsearch (id 47) and item_hotsearch_refactor (id 93) each need their own exact tag
      // string; this case rejects the refactor tag.
      case  LAYOUT_ITEMHOTSEARCH: {
        if ("layout/item_hotsearch_0".equals(tag)) {
          return new ItemHotsearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotsearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINIVIDEO: {
        if ("layout/item_mini_video_0".equals(tag)) {
          return new ItemMiniVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      // Id 50, the last case in this helper; getDataBinder sends ids 51 onward to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMTODAYCOURSE: {
        if ("layout/item_today_course_0".equals(tag)) {
          return new ItemTodayCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_course is invalid. Received: " + tag);
      }
    }
    // Only ids without a case here reach this line, that is, ids outside 1 to 50. getDataBinder's
    // first group lists exactly ids 1 to 50, so a call routed from it returns a binding or throws
    // and never gets here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 94, with the same tag rule as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: tag "layout/item_today_course_one_0" builds ItemTodayCourseOneBindingImpl, while
      // "layout/item_today_course_0", the tag of id 50, throws here, since each case matches only
      // its own name.
      case  LAYOUT_ITEMTODAYCOURSEONE: {
        if ("layout/item_today_course_one_0".equals(tag)) {
          return new ItemTodayCourseOneBindingImpl(component, view);
        }
        // Throwing rather than returning null makes a known layout with a mismatched tag fail at
        // once; getDataBinder does not catch the exception, so it reaches getDataBinder's caller.
        throw new IllegalArgumentException("The tag for item_today_course_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCOURSE: {
        if ("layout/item_user_course_0".equals(tag)) {
          return new ItemUserCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECARDMYCOURSE: {
        if ("layout/layout_homecard_mycourse_0".equals(tag)) {
          return new LayoutHomecardMycourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecard_mycourse is invalid. Received: " + tag);
      }
      // Id 54, the first of the second alphabetical run, expects "layout/act_private_0".
      case  LAYOUT_ACTPRIVATE: {
        if ("layout/act_private_0".equals(tag)) {
          return new ActPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_private is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOURSES: {
        if ("layout/activity_all_courses_0".equals(tag)) {
          // Id 55 builds ActivityAllCoursesBindingImpl, a different class from the
          // ActivityAllCourseBindingImpl built for id 4.
          return new ActivityAllCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNMEETING: {
        if ("layout/activity_column_meeting_0".equals(tag)) {
          return new ActivityColumnMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESYSTEM: {
        if ("layout/activity_course_system_0".equals(tag)) {
          return new ActivityCourseSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADLINE: {
        if ("layout/activity_headline_0".equals(tag)) {
          return new ActivityHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCHREFACTOR: {
        if ("layout/activity_home_search_refactor_0".equals(tag)) {
          return new ActivityHomeSearchRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVERECENT: {
        if ("layout/activity_live_recent_0".equals(tag)) {
          return new ActivityLiveRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEREPLAY: {
        if ("layout/activity_live_replay_0".equals(tag)) {
          return new ActivityLiveReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIREPLAY: {
        if ("layout/activity_multi_replay_0".equals(tag)) {
          return new ActivityMultiReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOJOINCLASS: {
        if ("layout/activity_no_join_class_0".equals(tag)) {
          return new ActivityNoJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      // The three password layouts (ids 64, 65 and 66) differ only by suffix. Each literal must
      // keep its full suffix, so "layout/activity_update_password_0" matches only id 64, and this
      // case needs "_bycode".
      case  LAYOUT_ACTIVITYUPDATEPASSWORDBYCODE: {
        if ("layout/activity_update_password_bycode_0".equals(tag)) {
          return new ActivityUpdatePasswordBycodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password_bycode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORDBYOLDPW: {
        if ("layout/activity_update_password_byoldpw_0".equals(tag)) {
          return new ActivityUpdatePasswordByoldpwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password_byoldpw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMCLOSE: {
        if ("layout/dialog_confirm_close_0".equals(tag)) {
          return new DialogConfirmCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_close is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADLINE: {
        if ("layout/fragment_headline_0".equals(tag)) {
          return new FragmentHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCOLUMNMEETINGLIST: {
        if ("layout/frg_column_meeting_list_0".equals(tag)) {
          return new FrgColumnMeetingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_column_meeting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCOURSESYSTEMREPLAYLIST: {
        if ("layout/frg_course_system_replay_list_0".equals(tag)) {
          return new FrgCourseSystemReplayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_course_system_replay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOMECOURSEREFACTOR: {
        if ("layout/frg_home_course_refactor_0".equals(tag)) {
          return new FrgHomeCourseRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_course_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOMERECOMMENDREFACTOR: {
        if ("layout/frg_home_recommend_refactor_0".equals(tag)) {
          return new FrgHomeRecommendRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_recommend_refactor is invalid. Received: " + tag);
      }
      // frg_home_study_refactor (id 73) and frg_home_todaystudy (id 74) are separate layouts with
      // separate tags and binding classes.
      case  LAYOUT_FRGHOMESTUDYREFACTOR: {
        if ("layout/frg_home_study_refactor_0".equals(tag)) {
          return new FrgHomeStudyRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_study_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOMETODAYSTUDY: {
        if ("layout/frg_home_todaystudy_0".equals(tag)) {
          return new FrgHomeTodaystudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_todaystudy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOMEUSERINFO: {
        if ("layout/frg_home_userinfo_0".equals(tag)) {
          return new FrgHomeUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGLIVEREFACTOR: {
        if ("layout/frg_live_refactor_0".equals(tag)) {
          return new FrgLiveRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_live_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMYCLASSTAB: {
        if ("layout/frg_my_class_tab_0".equals(tag)) {
          return new FrgMyClassTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_class_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMYCOURSELISTTAB: {
        if ("layout/frg_my_course_list_tab_0".equals(tag)) {
          return new FrgMyCourseListTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_course_list_tab is invalid. Received: " + tag);
      }
      // "frg_my_courses_refactor" with an "s" (id 79) and "frg_my_course_list_tab" (id 78) are
      // distinct; the tag literal must match the layout name character for character.
      case  LAYOUT_FRGMYCOURSESREFACTOR: {
        if ("layout/frg_my_courses_refactor_0".equals(tag)) {
          return new FrgMyCoursesRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_courses_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSEARCHRESULTALL: {
        if ("layout/frg_search_result_all_0".equals(tag)) {
          return new FrgSearchResultAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_search_result_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSEARCHRESULTCOURSE: {
        if ("layout/frg_search_result_course_0".equals(tag)) {
          return new FrgSearchResultCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_search_result_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSEARCHRESULTLIVE: {
        if ("layout/frg_search_result_live_0".equals(tag)) {
          return new FrgSearchResultLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_search_result_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSTUDYMEETINGLISTTAB: {
        if ("layout/frg_study_meeting_list_tab_0".equals(tag)) {
          return new FrgStudyMeetingListTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_study_meeting_list_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSTUDYRECOMMENDREFACTOR: {
        if ("layout/frg_study_recommend_refactor_0".equals(tag)) {
          return new FrgStudyRecommendRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_study_recommend_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOURSEREFACTORFLOORCHILD: {
        if ("layout/home_course_refactor_floor_child_0".equals(tag)) {
          return new HomeCourseRefactorFloorChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_course_refactor_floor_child is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFLOORCHILDLIVEREFACTOR: {
        if ("layout/home_floor_child_live_refactor_0".equals(tag)) {
          return new HomeFloorChildLiveRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_floor_child_live_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYSEARCH: {
        if ("layout/item_history_search_0".equals(tag)) {
          return new ItemHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOORREFACTORTYPE05: {
        if ("layout/item_home_floor_refactor_type05_0".equals(tag)) {
          return new ItemHomeFloorRefactorType05BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_refactor_type05 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOORSTRATEGY: {
        if ("layout/item_home_floor_strategy_0".equals(tag)) {
          return new ItemHomeFloorStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOORTYPE03: {
        if ("layout/item_home_floor_type03_0".equals(tag)) {
          return new ItemHomeFloorType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_type03 is invalid. Received: " + tag);
      }
      // The two type13 layouts (ids 91 and 92) differ only by "_live" in the middle; this case
      // accepts only the "_live_refactor" tag.
      case  LAYOUT_ITEMHOMEFLOORTYPE13LIVEREFACTOR: {
        if ("layout/item_home_floor_type13_live_refactor_0".equals(tag)) {
          return new ItemHomeFloorType13LiveRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_type13_live_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOORTYPE13REFACTOR: {
        if ("layout/item_home_floor_type13_refactor_0".equals(tag)) {
          return new ItemHomeFloorType13RefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_floor_type13_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCHREFACTOR: {
        if ("layout/item_hotsearch_refactor_0".equals(tag)) {
          return new ItemHotsearchRefactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotsearch_refactor is invalid. Received: " + tag);
      }
      // Id 94, the last case. A new layout needs a case block like this one, a label in
      // getDataBinder's second group, a put in INTERNAL_LAYOUT_ID_LOOKUP and a key in
      // InnerLayoutIdLookup.
      case  LAYOUT_ITEMRECOMMENDCOURSEHOME: {
        if ("layout/item_recommend_course_home_0".equals(tag)) {
          return new ItemRecommendCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_course_home is invalid. Received: " + tag);
      }
    }
    // As in the first helper, only ids outside this switch's range of 51 to 94 reach this line,
    // and getDataBinder's second group sends only ids in that range.
    return null;
  }

  /**
   * Resolves a single root view. It maps the layout id, requires a non-null tag, then dispatches
   * by internal id range. A known id either yields a binding or throws, from the tag check here or
   * from a helper's tag comparison.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id not put in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No constant uses 0, so a positive value means the layout is one of the 94 listed here.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is checked before the switch, so both helpers receive
      // a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException
        // inside a helper, so callers see different exception types for the two failures.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.frg_home maps to 28, which is in the first group, so
      // internalGetViewDataBinding0 receives 28 and the tag and compares it with
      // "layout/frg_home_0".
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYACCOUNTMANAGER:
        case  LAYOUT_ACTIVITYACCOUNTSAFE:
        case  LAYOUT_ACTIVITYAIYANGMING:
        case  LAYOUT_ACTIVITYALLCOURSE:
        case  LAYOUT_ACTIVITYCOLUMN:
        case  LAYOUT_ACTIVITYDELETEUSERID:
        case  LAYOUT_ACTIVITYGOLDSAY:
        case  LAYOUT_ACTIVITYGOLDSAYLIST:
        case  LAYOUT_ACTIVITYMINIVIDEOLIST:
        case  LAYOUT_ACTIVITYNOTIFYSETTING:
        case  LAYOUT_ACTIVITYRESETLOGINMETHOD:
        case  LAYOUT_ACTIVITYRUNZEHEADLINES:
        case  LAYOUT_ACTIVITYSEARCH:
        case  LAYOUT_ACTIVITYSETACCOUNT:
        case  LAYOUT_ACTIVITYVERIFYUSER:
        case  LAYOUT_ADAPTERHOMEFRGHEADER:
        case  LAYOUT_ADAPTERUSERCOURSE:
        case  LAYOUT_ADAPTERZONEEXPERIENCE:
        case  LAYOUT_DIALOGCHOOSECOURSEMODEL:
        case  LAYOUT_DIALOGSHAREAIBOX:
        case  LAYOUT_DIALOGSHAREAIYANGMING:
        case  LAYOUT_ERRORLAYOUTHOME:
        case  LAYOUT_FRAGMENTALLCOURSE:
        case  LAYOUT_FRAGMENTCOLUMN:
        case  LAYOUT_FRAGMENTCOURSE:
        case  LAYOUT_FRAGMENTHOME:
        case  LAYOUT_FRAGMENTHOMECOURSE:
        case  LAYOUT_FRGHOME:
        case  LAYOUT_FRGHOMEPOSITIONONE:
        case  LAYOUT_FRGRECOMMEND:
        case  LAYOUT_FRGSTUDYRECOMMEND:
        case  LAYOUT_FRGVIPCOURSE:
        case  LAYOUT_HOMECOURSETITLE:
        case  LAYOUT_HOMEFLOORCHILD:
        case  LAYOUT_ITEMADAPTERGOLD:
        case  LAYOUT_ITEMADAPTERHEADLINES:
        case  LAYOUT_ITEMADAPTERHOMECARD:
        case  LAYOUT_ITEMAIYANGMINGCONVERSATION:
        case  LAYOUT_ITEMCHOOSECOURSEMODEL:
        case  LAYOUT_ITEMCOLUMN:
        case  LAYOUT_ITEMCOURSE:
        case  LAYOUT_ITEMHOMECLASSROOM:
        case  LAYOUT_ITEMHOMECOURSE:
        case  LAYOUT_ITEMHOMEFLOOR05:
        case  LAYOUT_ITEMHOMEFLOORTYPE02:
        case  LAYOUT_ITEMHOMEFLOORTYPE07:
        case  LAYOUT_ITEMHOTSEARCH:
        case  LAYOUT_ITEMMINIVIDEO:
        case  LAYOUT_ITEMSEARCH:
        case  LAYOUT_ITEMTODAYCOURSE:
          // Internal ids 1 to 50 are sent to the first helper and 51 to 94 to the second. Each
          // case listed in this group must also have a case in that helper's switch, or the helper
          // returns null for a layout that the lookup table does know.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Second group: ids 51 to 94, including 51 to 53 from the end of the first alphabetical
        // run.
        case  LAYOUT_ITEMTODAYCOURSEONE:
        case  LAYOUT_ITEMUSERCOURSE:
        case  LAYOUT_LAYOUTHOMECARDMYCOURSE:
        case  LAYOUT_ACTPRIVATE:
        case  LAYOUT_ACTIVITYALLCOURSES:
        case  LAYOUT_ACTIVITYCOLUMNMEETING:
        case  LAYOUT_ACTIVITYCOURSESYSTEM:
        case  LAYOUT_ACTIVITYHEADLINE:
        case  LAYOUT_ACTIVITYHOMESEARCHREFACTOR:
        case  LAYOUT_ACTIVITYLIVERECENT:
        case  LAYOUT_ACTIVITYLIVEREPLAY:
        case  LAYOUT_ACTIVITYMULTIREPLAY:
        case  LAYOUT_ACTIVITYNOJOINCLASS:
        case  LAYOUT_ACTIVITYUPDATEPASSWORD:
        case  LAYOUT_ACTIVITYUPDATEPASSWORDBYCODE:
        case  LAYOUT_ACTIVITYUPDATEPASSWORDBYOLDPW:
        case  LAYOUT_DIALOGCONFIRMCLOSE:
        case  LAYOUT_FRAGMENTHEADLINE:
        case  LAYOUT_FRGCOLUMNMEETINGLIST:
        case  LAYOUT_FRGCOURSESYSTEMREPLAYLIST:
        case  LAYOUT_FRGHOMECOURSEREFACTOR:
        case  LAYOUT_FRGHOMERECOMMENDREFACTOR:
        case  LAYOUT_FRGHOMESTUDYREFACTOR:
        case  LAYOUT_FRGHOMETODAYSTUDY:
        case  LAYOUT_FRGHOMEUSERINFO:
        case  LAYOUT_FRGLIVEREFACTOR:
        case  LAYOUT_FRGMYCLASSTAB:
        case  LAYOUT_FRGMYCOURSELISTTAB:
        case  LAYOUT_FRGMYCOURSESREFACTOR:
        case  LAYOUT_FRGSEARCHRESULTALL:
        case  LAYOUT_FRGSEARCHRESULTCOURSE:
        case  LAYOUT_FRGSEARCHRESULTLIVE:
        case  LAYOUT_FRGSTUDYMEETINGLISTTAB:
        case  LAYOUT_FRGSTUDYRECOMMENDREFACTOR:
        case  LAYOUT_HOMECOURSEREFACTORFLOORCHILD:
        case  LAYOUT_HOMEFLOORCHILDLIVEREFACTOR:
        case  LAYOUT_ITEMHISTORYSEARCH:
        case  LAYOUT_ITEMHOMEFLOORREFACTORTYPE05:
        case  LAYOUT_ITEMHOMEFLOORSTRATEGY:
        case  LAYOUT_ITEMHOMEFLOORTYPE03:
        case  LAYOUT_ITEMHOMEFLOORTYPE13LIVEREFACTOR:
        case  LAYOUT_ITEMHOMEFLOORTYPE13REFACTOR:
        case  LAYOUT_ITEMHOTSEARCHREFACTOR:
        case  LAYOUT_ITEMRECOMMENDCOURSEHOME:
          // The switch has no default; every id from 1 to 94 appears in one of the two groups, so
          // no positive internal id falls through past it.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A known id always
    // returns or throws inside the switch, because every internal id from 1 to 94 has a case
    // there.
    return null;
  }

  /**
   * Overload that takes an array of root views for one layout instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 for a layout id not put in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so a call that passes the tag check leaves it and returns
      // null below; none of the 94 layouts is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string into its R.layout id through
   * InnerLayoutIdLookup. It returns 0 for a null or unknown tag, the same 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is read means a null tag does not make this call load
    // InnerLayoutIdLookup's static table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an absent key. Example: "layout/frg_home_0" gives
    // R.layout.frg_home, while "layout/frg_home_1" or a bare "frg_home" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. The conditional's type is int, so feeding a null
    // Integer through it would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. SparseArray.get returns null for
   * ids it does not hold, so 0 gives "_all", 63 gives "zone", and 64 or any negative id gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with four new mapper instances on every call; the capacity of 4 equals the
   * number of add calls, so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper is added first, followed by three mappers from other
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    // This program's base-package mapper; two of the cases above construct binding classes
    // imported from that same package.
    result.add(new com.syremex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class. Under Java's class initialization rules, the
   * table is built on the first read of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 64 equals the number of puts: ids 0 to 63 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is "_all". The remaining names follow in ascending string order, with ids counting up
      // by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountLogin");
      sKeys.put(3, "aliVideo");
      sKeys.put(4, "allDis");
      sKeys.put(5, "audio");
      sKeys.put(6, "buysuccessed");
      sKeys.put(7, "camp");
      sKeys.put(8, "choiceIdentity");
      sKeys.put(9, "comment");
      sKeys.put(10, "company");
      sKeys.put(11, "companyZone");
      sKeys.put(12, "convert");
      sKeys.put(13, "courseDesc");
      sKeys.put(14, "courseExperience");
      sKeys.put(15, "deleteID");
      sKeys.put(16, "detail");
      sKeys.put(17, "discuss");
      sKeys.put(18, "download");
      sKeys.put(19, "downloading");
      sKeys.put(20, "experience");
      sKeys.put(21, "forget");
      sKeys.put(22, "gold");
      sKeys.put(23, "goldList");
      sKeys.put(24, "headlines");
      sKeys.put(25, "home");
      sKeys.put(26, "inPutMedia");
      sKeys.put(27, "isEnableLike");
      sKeys.put(28, "isOutPut");
      sKeys.put(29, "isShowLoading");
      sKeys.put(30, "isShowRefresh");
      sKeys.put(31, "learnNum");
      sKeys.put(32, "learnRecord");
      sKeys.put(33, "listPlayer");
      sKeys.put(34, "loginAct");
      sKeys.put(35, "loginFrg");
      sKeys.put(36, "miniVideo");
      sKeys.put(37, "output");
      sKeys.put(38, "paymentProcess");
      sKeys.put(39, "popBuy");
      sKeys.put(40, "popDetail");
      sKeys.put(41, "reservation");
      sKeys.put(42, "resetMethod");
      sKeys.put(43, "safe");
      sKeys.put(44, "search");
      sKeys.put(45, "server");
      sKeys.put(46, "setAccount");
      sKeys.put(47, "showView");
      sKeys.put(48, "theme");
      sKeys.put(49, "titleBar");
      // "use_puk" comes before "userContent" because '_' (95) sorts below 'r' (114) at the fourth
      // character.
      sKeys.put(50, "use_puk");
      sKeys.put(51, "userContent");
      sKeys.put(52, "verifyUser");
      sKeys.put(53, "video");
      sKeys.put(54, "vipCourse");
      sKeys.put(55, "visibility");
      sKeys.put(56, "wareList");
      sKeys.put(57, "webview");
      sKeys.put(58, "webviewfrg");
      sKeys.put(59, "weekly");
      sKeys.put(60, "weeklyDetail");
      sKeys.put(61, "widget");
      sKeys.put(62, "window");
      // 63 is the last entry; convertBrIdToString returns null for any id above it.
      sKeys.put(63, "zone");
    }
  }

  /**
   * The same nested-class pattern as InnerBrLookup; this map is loaded only when getLayoutId reads
   * it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 94, HashMap allocates a 128-slot table with a resize threshold
     * of 96 under the default 0.75 load factor, so all 94 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key must equal the literal in the matching tag check in internalGetViewDataBinding0
      // or internalGetViewDataBinding1, and each value must be the R.layout id put into
      // INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId and getDataBinder agree on the same 94
      // layouts.
      sKeys.put("layout/activity_account_manager_0", com.syremex.home.R.layout.activity_account_manager);
      sKeys.put("layout/activity_account_safe_0", com.syremex.home.R.layout.activity_account_safe);
      sKeys.put("layout/activity_ai_yangming_0", com.syremex.home.R.layout.activity_ai_yangming);
      sKeys.put("layout/activity_all_course_0", com.syremex.home.R.layout.activity_all_course);
      sKeys.put("layout/activity_column_0", com.syremex.home.R.layout.activity_column);
      sKeys.put("layout/activity_delete_user_id_0", com.syremex.home.R.layout.activity_delete_user_id);
      sKeys.put("layout/activity_gold_say_0", com.syremex.home.R.layout.activity_gold_say);
      sKeys.put("layout/activity_gold_say_list_0", com.syremex.home.R.layout.activity_gold_say_list);
      sKeys.put("layout/activity_mini_video_list_0", com.syremex.home.R.layout.activity_mini_video_list);
      sKeys.put("layout/activity_notify_setting_0", com.syremex.home.R.layout.activity_notify_setting);
      sKeys.put("layout/activity_reset_login_method_0", com.syremex.home.R.layout.activity_reset_login_method);
      sKeys.put("layout/activity_runze_headlines_0", com.syremex.home.R.layout.activity_runze_headlines);
      sKeys.put("layout/activity_search_0", com.syremex.home.R.layout.activity_search);
      sKeys.put("layout/activity_set_account_0", com.syremex.home.R.layout.activity_set_account);
      sKeys.put("layout/activity_verify_user_0", com.syremex.home.R.layout.activity_verify_user);
      sKeys.put("layout/adapter_homefrg_header_0", com.syremex.home.R.layout.adapter_homefrg_header);
      sKeys.put("layout/adapter_user_course_0", com.syremex.home.R.layout.adapter_user_course);
      sKeys.put("layout/adapter_zone_experience_0", com.syremex.home.R.layout.adapter_zone_experience);
      // The key uses this module's layout name and R.layout id; getDataBinder then builds the
      // base-package binding class for it as internal id 19.
      sKeys.put("layout/dialog_choose_course_model_0", com.syremex.home.R.layout.dialog_choose_course_model);
      sKeys.put("layout/dialog_share_ai_box_0", com.syremex.home.R.layout.dialog_share_ai_box);
      sKeys.put("layout/dialog_share_aiyangming_0", com.syremex.home.R.layout.dialog_share_aiyangming);
      sKeys.put("layout/error_layout_home_0", com.syremex.home.R.layout.error_layout_home);
      sKeys.put("layout/fragment_all_course_0", com.syremex.home.R.layout.fragment_all_course);
      sKeys.put("layout/fragment_column_0", com.syremex.home.R.layout.fragment_column);
      sKeys.put("layout/fragment_course_0", com.syremex.home.R.layout.fragment_course);
      sKeys.put("layout/fragment_home_0", com.syremex.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_course_0", com.syremex.home.R.layout.fragment_home_course);
      // Round trip: getLayoutId("layout/frg_home_0") returns R.layout.frg_home, and getDataBinder
      // with that id maps it to 28 and accepts only this same tag string.
      sKeys.put("layout/frg_home_0", com.syremex.home.R.layout.frg_home);
      sKeys.put("layout/frg_home_position_one_0", com.syremex.home.R.layout.frg_home_position_one);
      sKeys.put("layout/frg_recommend_0", com.syremex.home.R.layout.frg_recommend);
      sKeys.put("layout/frg_study_recommend_0", com.syremex.home.R.layout.frg_study_recommend);
      sKeys.put("layout/frg_vip_course_0", com.syremex.home.R.layout.frg_vip_course);
      sKeys.put("layout/home_course_title_0", com.syremex.home.R.layout.home_course_title);
      sKeys.put("layout/home_floor_child_0", com.syremex.home.R.layout.home_floor_child);
      sKeys.put("layout/item_adapter_gold_0", com.syremex.home.R.layout.item_adapter_gold);
      sKeys.put("layout/item_adapter_headlines_0", com.syremex.home.R.layout.item_adapter_headlines);
      sKeys.put("layout/item_adapter_home_card_0", com.syremex.home.R.layout.item_adapter_home_card);
      sKeys.put("layout/item_ai_yangming_conversation_0", com.syremex.home.R.layout.item_ai_yangming_conversation);
      sKeys.put("layout/item_choose_course_model_0", com.syremex.home.R.layout.item_choose_course_model);
      sKeys.put("layout/item_column_0", com.syremex.home.R.layout.item_column);
      sKeys.put("layout/item_course_0", com.syremex.home.R.layout.item_course);
      sKeys.put("layout/item_home_class_room_0", com.syremex.home.R.layout.item_home_class_room);
      sKeys.put("layout/item_home_course_0", com.syremex.home.R.layout.item_home_course);
      sKeys.put("layout/item_home_floor_05_0", com.syremex.home.R.layout.item_home_floor_05);
      sKeys.put("layout/item_home_floor_type02_0", com.syremex.home.R.layout.item_home_floor_type02);
      sKeys.put("layout/item_home_floor_type07_0", com.syremex.home.R.layout.item_home_floor_type07);
      sKeys.put("layout/item_hotsearch_0", com.syremex.home.R.layout.item_hotsearch);
      sKeys.put("layout/item_mini_video_0", com.syremex.home.R.layout.item_mini_video);
      sKeys.put("layout/item_search_0", com.syremex.home.R.layout.item_search);
      sKeys.put("layout/item_today_course_0", com.syremex.home.R.layout.item_today_course);
      // Order in this map has no effect on lookups, since HashMap does not depend on insertion
      // order; the sequence only follows the constants.
      sKeys.put("layout/item_today_course_one_0", com.syremex.home.R.layout.item_today_course_one);
      sKeys.put("layout/item_user_course_0", com.syremex.home.R.layout.item_user_course);
      sKeys.put("layout/layout_homecard_mycourse_0", com.syremex.home.R.layout.layout_homecard_mycourse);
      // The first key of the second alphabetical run, paired with internal id 54 through
      // R.layout.act_private.
      sKeys.put("layout/act_private_0", com.syremex.home.R.layout.act_private);
      sKeys.put("layout/activity_all_courses_0", com.syremex.home.R.layout.activity_all_courses);
      sKeys.put("layout/activity_column_meeting_0", com.syremex.home.R.layout.activity_column_meeting);
      sKeys.put("layout/activity_course_system_0", com.syremex.home.R.layout.activity_course_system);
      sKeys.put("layout/activity_headline_0", com.syremex.home.R.layout.activity_headline);
      sKeys.put("layout/activity_home_search_refactor_0", com.syremex.home.R.layout.activity_home_search_refactor);
      sKeys.put("layout/activity_live_recent_0", com.syremex.home.R.layout.activity_live_recent);
      sKeys.put("layout/activity_live_replay_0", com.syremex.home.R.layout.activity_live_replay);
      sKeys.put("layout/activity_multi_replay_0", com.syremex.home.R.layout.activity_multi_replay);
      sKeys.put("layout/activity_no_join_class_0", com.syremex.home.R.layout.activity_no_join_class);
      sKeys.put("layout/activity_update_password_0", com.syremex.home.R.layout.activity_update_password);
      // Each password variant has its own key; "layout/activity_update_password_bycode_0" maps
      // only to R.layout.activity_update_password_bycode.
      sKeys.put("layout/activity_update_password_bycode_0", com.syremex.home.R.layout.activity_update_password_bycode);
      sKeys.put("layout/activity_update_password_byoldpw_0", com.syremex.home.R.layout.activity_update_password_byoldpw);
      sKeys.put("layout/dialog_confirm_close_0", com.syremex.home.R.layout.dialog_confirm_close);
      sKeys.put("layout/fragment_headline_0", com.syremex.home.R.layout.fragment_headline);
      sKeys.put("layout/frg_column_meeting_list_0", com.syremex.home.R.layout.frg_column_meeting_list);
      sKeys.put("layout/frg_course_system_replay_list_0", com.syremex.home.R.layout.frg_course_system_replay_list);
      sKeys.put("layout/frg_home_course_refactor_0", com.syremex.home.R.layout.frg_home_course_refactor);
      sKeys.put("layout/frg_home_recommend_refactor_0", com.syremex.home.R.layout.frg_home_recommend_refactor);
      sKeys.put("layout/frg_home_study_refactor_0", com.syremex.home.R.layout.frg_home_study_refactor);
      sKeys.put("layout/frg_home_todaystudy_0", com.syremex.home.R.layout.frg_home_todaystudy);
      sKeys.put("layout/frg_home_userinfo_0", com.syremex.home.R.layout.frg_home_userinfo);
      sKeys.put("layout/frg_live_refactor_0", com.syremex.home.R.layout.frg_live_refactor);
      sKeys.put("layout/frg_my_class_tab_0", com.syremex.home.R.layout.frg_my_class_tab);
      sKeys.put("layout/frg_my_course_list_tab_0", com.syremex.home.R.layout.frg_my_course_list_tab);
      sKeys.put("layout/frg_my_courses_refactor_0", com.syremex.home.R.layout.frg_my_courses_refactor);
      sKeys.put("layout/frg_search_result_all_0", com.syremex.home.R.layout.frg_search_result_all);
      sKeys.put("layout/frg_search_result_course_0", com.syremex.home.R.layout.frg_search_result_course);
      sKeys.put("layout/frg_search_result_live_0", com.syremex.home.R.layout.frg_search_result_live);
      sKeys.put("layout/frg_study_meeting_list_tab_0", com.syremex.home.R.layout.frg_study_meeting_list_tab);
      sKeys.put("layout/frg_study_recommend_refactor_0", com.syremex.home.R.layout.frg_study_recommend_refactor);
      sKeys.put("layout/home_course_refactor_floor_child_0", com.syremex.home.R.layout.home_course_refactor_floor_child);
      sKeys.put("layout/home_floor_child_live_refactor_0", com.syremex.home.R.layout.home_floor_child_live_refactor);
      sKeys.put("layout/item_history_search_0", com.syremex.home.R.layout.item_history_search);
      sKeys.put("layout/item_home_floor_refactor_type05_0", com.syremex.home.R.layout.item_home_floor_refactor_type05);
      sKeys.put("layout/item_home_floor_strategy_0", com.syremex.home.R.layout.item_home_floor_strategy);
      sKeys.put("layout/item_home_floor_type03_0", com.syremex.home.R.layout.item_home_floor_type03);
      // The live and non-live type13 keys differ only by "_live"; a typo in either would make
      // getLayoutId return 0 for that tag.
      sKeys.put("layout/item_home_floor_type13_live_refactor_0", com.syremex.home.R.layout.item_home_floor_type13_live_refactor);
      sKeys.put("layout/item_home_floor_type13_refactor_0", com.syremex.home.R.layout.item_home_floor_type13_refactor);
      sKeys.put("layout/item_hotsearch_refactor_0", com.syremex.home.R.layout.item_hotsearch_refactor);
      // The last of 94 keys. A repeated key would replace the earlier value, since HashMap.put
      // overwrites, and one tag would then map to the wrong layout id.
      sKeys.put("layout/item_recommend_course_home_0", com.syremex.home.R.layout.item_recommend_course_home);
    }
  }
}
