/*
 * Turns a layout int and an inflated root view into the matching generated binding, and answers
 * the two reverse questions the binding runtime asks: which layout a root tag belongs to, and
 * which name a binding-variable number carries. getDataBinder narrows the layout int to a small
 * local number through a table filled once when the class loads. It then checks the root's tag
 * before constructing anything, so a root from a different layout throws instead of receiving the
 * wrong binding. getLayoutId and convertBrIdToString read two nested holder tables that are built
 * lazily on first use, and no code here changes them afterwards. Unknown layouts come back as null
 * or 0.
 */
package com.syremex.conscience;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.databinding.ActCreateGroupBindingImpl;
import com.syremex.conscience.databinding.ActGroupDetailBindingImpl;
import com.syremex.conscience.databinding.ActGroupPublishInfoBindingImpl;
import com.syremex.conscience.databinding.ActGroupUserListBindingImpl;
import com.syremex.conscience.databinding.ActHistoryMeetingListBindingImpl;
import com.syremex.conscience.databinding.ActHistorymeetingBindingImpl;
import com.syremex.conscience.databinding.ActMeetinghistoryDetailBindingImpl;
import com.syremex.conscience.databinding.ActMeetinglistBindingImpl;
import com.syremex.conscience.databinding.ActMyclassBindingImpl;
import com.syremex.conscience.databinding.ActMystudyBindingImpl;
import com.syremex.conscience.databinding.ActReadDiscussBindingImpl;
import com.syremex.conscience.databinding.ActRecentLiveBindingImpl;
import com.syremex.conscience.databinding.ActSearchGroupBindingImpl;
import com.syremex.conscience.databinding.ActTrtcMeetingBindingImpl;
import com.syremex.conscience.databinding.ActZoneHomeBindingImpl;
import com.syremex.conscience.databinding.ActZoneUploadBindingImpl;
import com.syremex.conscience.databinding.ActivityApplyForMeetingBindingImpl;
import com.syremex.conscience.databinding.ActivityBookChapterBindingImpl;
import com.syremex.conscience.databinding.ActivityBookListBindingImpl;
import com.syremex.conscience.databinding.ActivityBookReadBindingImpl;
import com.syremex.conscience.databinding.ActivityCourseGroupBindingImpl;
import com.syremex.conscience.databinding.ActivityDiscussDetailZoneBindingImpl;
import com.syremex.conscience.databinding.ActivityDiscussNotifyListBindingImpl;
import com.syremex.conscience.databinding.ActivityDiscussWriteActBindingImpl;
import com.syremex.conscience.databinding.ActivityFollowAndFansBindingImpl;
import com.syremex.conscience.databinding.ActivityHeartSentimentBindingImpl;
import com.syremex.conscience.databinding.ActivityHomeBindingImpl;
import com.syremex.conscience.databinding.ActivityHotZoneListBindingImpl;
import com.syremex.conscience.databinding.ActivityInteractionBindingImpl;
import com.syremex.conscience.databinding.ActivityMeetingDetailBindingImpl;
import com.syremex.conscience.databinding.ActivityMeetingLiveDetailBindingImpl;
import com.syremex.conscience.databinding.ActivityMeetingModelBindingImpl;
import com.syremex.conscience.databinding.ActivityMessageBindingImpl;
import com.syremex.conscience.databinding.ActivityMsgCenterBindingImpl;
import com.syremex.conscience.databinding.ActivityMyReadBindingImpl;
import com.syremex.conscience.databinding.ActivityOfflineStudyBindingImpl;
import com.syremex.conscience.databinding.ActivityPersonalHomepageBindingImpl;
import com.syremex.conscience.databinding.ActivityPersonalMedalListLayoutBindingImpl;
import com.syremex.conscience.databinding.ActivityRecentMeetingBindingImpl;
import com.syremex.conscience.databinding.ActivityReleaseMeetingBindingImpl;
import com.syremex.conscience.databinding.ActivityTopicListBindingImpl;
import com.syremex.conscience.databinding.ActivityUserInfoBindingImpl;
import com.syremex.conscience.databinding.ActivityUserQrcodeBindingImpl;
import com.syremex.conscience.databinding.ActivityVipOfMineBindingImpl;
import com.syremex.conscience.databinding.ActivityZoneBindingImpl;
import com.syremex.conscience.databinding.ActivityZoneMemberBindingImpl;
import com.syremex.conscience.databinding.ActivtyEditProduceLayoutBindingImpl;
import com.syremex.conscience.databinding.AdapterAllZoneBindingImpl;
import com.syremex.conscience.databinding.AdapterApplyForMeetingBindingImpl;
import com.syremex.conscience.databinding.AdapterDiscussNotifyBindingImpl;
import com.syremex.conscience.databinding.AdapterHotZoneListBindingImpl;
import com.syremex.conscience.databinding.AdapterMessageListBindingImpl;
import com.syremex.conscience.databinding.AdapterMessageOrderBindingImpl;
import com.syremex.conscience.databinding.AdapterNotifyRemindBindingImpl;
import com.syremex.conscience.databinding.AdapterRecentMeetingBindingImpl;
import com.syremex.conscience.databinding.AdapterSelectBindingImpl;
import com.syremex.conscience.databinding.AdapterTeacherReplayBindingImpl;
import com.syremex.conscience.databinding.AdapterTuoyueRoomBindingImpl;
import com.syremex.conscience.databinding.AdapterVipOfMineBindingImpl;
import com.syremex.conscience.databinding.AdapterZoneBindingImpl;
import com.syremex.conscience.databinding.AdapterZoneDisContentBindingImpl;
import com.syremex.conscience.databinding.AdapterZoneDisDetailBindingImpl;
import com.syremex.conscience.databinding.AdapterZoneMeetingBindingImpl;
import com.syremex.conscience.databinding.AdapterZoneTopicBindingImpl;
import com.syremex.conscience.databinding.DialogBadgeShareBindingImpl;
import com.syremex.conscience.databinding.DialogChooseReadtimeBindingImpl;
import com.syremex.conscience.databinding.DialogRecordinglistBindingImpl;
import com.syremex.conscience.databinding.DialogZoneContentShareBindingImpl;
import com.syremex.conscience.databinding.DialogZoneShareBindingImpl;
import com.syremex.conscience.databinding.FollowAndFansAdapterBindingImpl;
import com.syremex.conscience.databinding.FragmentMyClassBindingImpl;
import com.syremex.conscience.databinding.FragmentMyClassGroupBindingImpl;
import com.syremex.conscience.databinding.FragmentMyCourseBindingImpl;
import com.syremex.conscience.databinding.FragmentMyCourseTabBindingImpl;
import com.syremex.conscience.databinding.FragmentMyGroupBindingImpl;
import com.syremex.conscience.databinding.FragmentStudyBindingImpl;
import com.syremex.conscience.databinding.FragmentStudyDataBindingImpl;
import com.syremex.conscience.databinding.FragmentTodayStudyBindingImpl;
import com.syremex.conscience.databinding.FragmentTodayStudyNewBindingImpl;
import com.syremex.conscience.databinding.FrgContentRecommendBindingImpl;
import com.syremex.conscience.databinding.FrgEnterpriseLearnChildBindingImpl;
import com.syremex.conscience.databinding.FrgExperienceBindingImpl;
import com.syremex.conscience.databinding.FrgFollowFansBindingImpl;
import com.syremex.conscience.databinding.FrgGrowBindingImpl;
import com.syremex.conscience.databinding.FrgGrowHomeBindingImpl;
import com.syremex.conscience.databinding.FrgGrowParentBindingImpl;
import com.syremex.conscience.databinding.FrgHintMeBindingImpl;
import com.syremex.conscience.databinding.FrgHomeGrowBindingImpl;
import com.syremex.conscience.databinding.FrgJoinBindingImpl;
import com.syremex.conscience.databinding.FrgMeetingBindingImpl;
import com.syremex.conscience.databinding.FrgMyReadBindingImpl;
import com.syremex.conscience.databinding.FrgPastliveBindingImpl;
import com.syremex.conscience.databinding.FrgRecentliveBindingImpl;
import com.syremex.conscience.databinding.FrgTrtcmeetingBindingImpl;
import com.syremex.conscience.databinding.GroupDetailItemBindingImpl;
import com.syremex.conscience.databinding.GroupReadItemBindingImpl;
import com.syremex.conscience.databinding.GroupTaskReadItemBindingImpl;
import com.syremex.conscience.databinding.GroupUserListItemBindingImpl;
import com.syremex.conscience.databinding.HeaderFrgTrtcmeetingBindingImpl;
import com.syremex.conscience.databinding.HomeGroupItemBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterAllZoneBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterBookChapterBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterBookListBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterMeetingDetailBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterOfflineCourseBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterReadDiscussBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterReadingBindingImpl;
import com.syremex.conscience.databinding.ItemAdapterVoiceBindingImpl;
import com.syremex.conscience.databinding.ItemAllZoneBindingImpl;
import com.syremex.conscience.databinding.ItemCommentListZoneBindingImpl;
import com.syremex.conscience.databinding.ItemDialogChooseReadtimeBindingImpl;
import com.syremex.conscience.databinding.ItemHelpBindingImpl;
import com.syremex.conscience.databinding.ItemHotZoneRecommendBindingImpl;
import com.syremex.conscience.databinding.ItemLearnAdapterBindingImpl;
import com.syremex.conscience.databinding.ItemLearnStatusBindingImpl;
import com.syremex.conscience.databinding.ItemMeetingDetailBindingImpl;
import com.syremex.conscience.databinding.ItemMeetingStudyBindingImpl;
import com.syremex.conscience.databinding.ItemMeetinghistoryBindingImpl;
import com.syremex.conscience.databinding.ItemMemberListBindingImpl;
import com.syremex.conscience.databinding.ItemMineMeetingBindingImpl;
import com.syremex.conscience.databinding.ItemMineZoneBindingImpl;
import com.syremex.conscience.databinding.ItemMyClassGroupBindingImpl;
import com.syremex.conscience.databinding.ItemMyCourseBindingImpl;
import com.syremex.conscience.databinding.ItemMyReadBindingImpl;
import com.syremex.conscience.databinding.ItemMyVipCourseBindingImpl;
import com.syremex.conscience.databinding.ItemNotifylistSystemBindingImpl;
import com.syremex.conscience.databinding.ItemOfflineTaskBindingImpl;
import com.syremex.conscience.databinding.ItemQuoteBindingImpl;
import com.syremex.conscience.databinding.ItemRecentLiveBindingImpl;
import com.syremex.conscience.databinding.ItemRecentLiveMeetingRoomBindingImpl;
import com.syremex.conscience.databinding.ItemRecommendMeetingBindingImpl;
import com.syremex.conscience.databinding.ItemRecommendTopicBindingImpl;
import com.syremex.conscience.databinding.ItemReservationMeetingBindingImpl;
import com.syremex.conscience.databinding.ItemTodayMyCourseBindingImpl;
import com.syremex.conscience.databinding.ItemTodayStudyBindingImpl;
import com.syremex.conscience.databinding.ItemTodayStudyNewBindingImpl;
import com.syremex.conscience.databinding.ItemTodayStudyTitleBindingImpl;
import com.syremex.conscience.databinding.ItemTrtcHomeHeaderBindingImpl;
import com.syremex.conscience.databinding.LayoutAddMusicReadBindingImpl;
import com.syremex.conscience.databinding.LayoutHistorymeetingBindingImpl;
import com.syremex.conscience.databinding.LayoutReadPublicBindingImpl;
import com.syremex.conscience.databinding.LayoutReadPublicRoomBindingImpl;
import com.syremex.conscience.databinding.LayoutReadSelfBindingImpl;
import com.syremex.conscience.databinding.LayoutTrtcRecentmeetingBindingImpl;
import com.syremex.conscience.databinding.LayoutUsercenterBindingImpl;
import com.syremex.conscience.databinding.LayoutViewpagerexBindingImpl;
import com.syremex.conscience.databinding.MyGroupItemBindingImpl;
import com.syremex.conscience.databinding.MyOneGroupItemBindingImpl;
import com.syremex.conscience.databinding.StudyDataItemBindingImpl;
import com.syremex.conscience.databinding.TrtcItemRecentmeetingBindingImpl;
import com.syremex.conscience.databinding.ZoneAdapterTopBindingImpl;
import com.syremex.conscience.databinding.ActZoneCommentBindingImpl;
import com.syremex.conscience.databinding.ActivityZoneSearchBindingImpl;
import com.syremex.conscience.databinding.AdapterClassGroupBindingImpl;
import com.syremex.conscience.databinding.AdapterClassGroupTitleBindingImpl;
import com.syremex.conscience.databinding.FragmentClassGroupBindingImpl;
import com.syremex.conscience.databinding.FragmentReadroomBindingImpl;
import com.syremex.conscience.databinding.FrgTuoyueBindingImpl;
import com.syremex.conscience.databinding.FrgTyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tells the data-binding runtime how to build bindings for this module's 159 layouts. Three tables
 * back it: INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a local index, InnerLayoutIdLookup
 * maps a root tag back to its R.layout id, and InnerBrLookup maps a binding-variable id to its
 * name. Any layout not listed here is left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because 0 is what the lookup yields for a layout it does not hold. A
   * constant set to 0 would fail the > 0 test in getDataBinder, so its case could never run and
   * its layout would come back as null.
   */
  private static final int LAYOUT_ACTCREATEGROUP = 1;

  /**
   * Each constant is a compile-time constant, a static final int set from a literal. That is what
   * lets it appear as a case label in the switch; a value computed at run time could not.
   */
  private static final int LAYOUT_ACTGROUPDETAIL = 2;

  /**
   * No two constants may share a value. If they did, the switch in getDataBinder would contain a
   * duplicate case label and the class would not compile.
   */
  private static final int LAYOUT_ACTGROUPPUBLISHINFO = 3;

  /**
   * Being private, these numbers are read only inside this class. Renumbering a layout changes
   * nothing outside it, as long as its put in the static block and its case keep naming the same
   * constant.
   */
  private static final int LAYOUT_ACTGROUPUSERLIST = 4;

  /**
   * act_history_meeting_list takes 5 and act_historymeeting takes 6 because the numbering follows
   * the layout names in ASCII order. After the shared act_history, the '_' (0x5F) sorts before 'm'
   * (0x6D).
   */
  private static final int LAYOUT_ACTHISTORYMEETINGLIST = 5;

  /**
   * Constant names drop the layout's underscores. A layout named act_history_meeting would
   * therefore also strip to ACTHISTORYMEETING and clash with this constant, so it could not be
   * added under the same naming rule.
   */
  private static final int LAYOUT_ACTHISTORYMEETING = 6;

  private static final int LAYOUT_ACTMEETINGHISTORYDETAIL = 7;

  /**
   * LAYOUT_ACTMEETINGLIST is close in spelling to LAYOUT_ACTHISTORYMEETINGLIST at 5. A put that
   * names the wrong one of the two sends its layout to the other layout's tag check, where the
   * root is rejected.
   */
  private static final int LAYOUT_ACTMEETINGLIST = 8;

  private static final int LAYOUT_ACTMYCLASS = 9;

  private static final int LAYOUT_ACTMYSTUDY = 10;

  private static final int LAYOUT_ACTREADDISCUSS = 11;

  private static final int LAYOUT_ACTRECENTLIVE = 12;

  private static final int LAYOUT_ACTSEARCHGROUP = 13;

  private static final int LAYOUT_ACTTRTCMEETING = 14;

  private static final int LAYOUT_ACTZONEHOME = 15;

  private static final int LAYOUT_ACTZONEUPLOAD = 16;

  private static final int LAYOUT_ACTIVITYAPPLYFORMEETING = 17;

  /**
   * The activity_ layouts start at 17, right after the act_ group ends at 16. "act_" sorts before
   * "activity" at the fourth character, where '_' (0x5F) precedes 'i' (0x69).
   */
  private static final int LAYOUT_ACTIVITYBOOKCHAPTER = 18;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 19;

  private static final int LAYOUT_ACTIVITYBOOKREAD = 20;

  private static final int LAYOUT_ACTIVITYCOURSEGROUP = 21;

  private static final int LAYOUT_ACTIVITYDISCUSSDETAILZONE = 22;

  private static final int LAYOUT_ACTIVITYDISCUSSNOTIFYLIST = 23;

  private static final int LAYOUT_ACTIVITYDISCUSSWRITEACT = 24;

  private static final int LAYOUT_ACTIVITYFOLLOWANDFANS = 25;

  private static final int LAYOUT_ACTIVITYHEARTSENTIMENT = 26;

  /**
   * activity_home is number 27. The static block stores the activity_home int against 27, and case
   * 27 in getDataBinder expects the tag layout/activity_home_0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 27;

  private static final int LAYOUT_ACTIVITYHOTZONELIST = 28;

  private static final int LAYOUT_ACTIVITYINTERACTION = 29;

  private static final int LAYOUT_ACTIVITYMEETINGDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMEETINGLIVEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYMEETINGMODEL = 32;

  private static final int LAYOUT_ACTIVITYMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 34;

  private static final int LAYOUT_ACTIVITYMYREAD = 35;

  private static final int LAYOUT_ACTIVITYOFFLINESTUDY = 36;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 37;

  /**
   * activity_personal_medal_list_layout becomes LAYOUT_ACTIVITYPERSONALMEDALLISTLAYOUT: the layout
   * name upper-cased, underscores removed, with LAYOUT_ in front.
   */
  private static final int LAYOUT_ACTIVITYPERSONALMEDALLISTLAYOUT = 38;

  private static final int LAYOUT_ACTIVITYRECENTMEETING = 39;

  private static final int LAYOUT_ACTIVITYRELEASEMEETING = 40;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 41;

  private static final int LAYOUT_ACTIVITYUSERINFO = 42;

  private static final int LAYOUT_ACTIVITYUSERQRCODE = 43;

  private static final int LAYOUT_ACTIVITYVIPOFMINE = 44;

  private static final int LAYOUT_ACTIVITYZONE = 45;

  private static final int LAYOUT_ACTIVITYZONEMEMBER = 46;

  /**
   * LAYOUT_ACTIVTYEDITPRODUCELAYOUT keeps the letters of its layout, activty_edit_produce_layout,
   * as written. It sorts after every activity_ layout because "activt" follows "activi" ('t' after
   * 'i'), which puts it at 47, after activity_zone_member at 46.
   */
  private static final int LAYOUT_ACTIVTYEDITPRODUCELAYOUT = 47;

  /**
   * The adapter_ layouts run from 48 to 64, seventeen constants, ahead of the dialog_ group that
   * starts at 65.
   */
  private static final int LAYOUT_ADAPTERALLZONE = 48;

  private static final int LAYOUT_ADAPTERAPPLYFORMEETING = 49;

  private static final int LAYOUT_ADAPTERDISCUSSNOTIFY = 50;

  private static final int LAYOUT_ADAPTERHOTZONELIST = 51;

  private static final int LAYOUT_ADAPTERMESSAGELIST = 52;

  private static final int LAYOUT_ADAPTERMESSAGEORDER = 53;

  private static final int LAYOUT_ADAPTERNOTIFYREMIND = 54;

  private static final int LAYOUT_ADAPTERRECENTMEETING = 55;

  private static final int LAYOUT_ADAPTERSELECT = 56;

  private static final int LAYOUT_ADAPTERTEACHERREPLAY = 57;

  private static final int LAYOUT_ADAPTERTUOYUEROOM = 58;

  private static final int LAYOUT_ADAPTERVIPOFMINE = 59;

  private static final int LAYOUT_ADAPTERZONE = 60;

  private static final int LAYOUT_ADAPTERZONEDISCONTENT = 61;

  private static final int LAYOUT_ADAPTERZONEDISDETAIL = 62;

  private static final int LAYOUT_ADAPTERZONEMEETING = 63;

  private static final int LAYOUT_ADAPTERZONETOPIC = 64;

  /**
   * Dialog layouts occupy 65 to 69. They are looked up by layout int and checked by tag exactly as
   * the other layouts are; nothing in this class treats dialogs differently.
   */
  private static final int LAYOUT_DIALOGBADGESHARE = 65;

  private static final int LAYOUT_DIALOGCHOOSEREADTIME = 66;

  private static final int LAYOUT_DIALOGRECORDINGLIST = 67;

  private static final int LAYOUT_DIALOGZONECONTENTSHARE = 68;

  private static final int LAYOUT_DIALOGZONESHARE = 69;

  /**
   * follow_and_fans_adapter sorts under f rather than with the adapter_ layouts, because the
   * ordering uses the whole layout name from its first letter.
   */
  private static final int LAYOUT_FOLLOWANDFANSADAPTER = 70;

  /**
   * fragment_ layouts take 71 to 79 and the frg_ layouts take 80 to 94, because "fra" precedes
   * "frg" ('a' sorts before 'g').
   */
  private static final int LAYOUT_FRAGMENTMYCLASS = 71;

  private static final int LAYOUT_FRAGMENTMYCLASSGROUP = 72;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 73;

  private static final int LAYOUT_FRAGMENTMYCOURSETAB = 74;

  private static final int LAYOUT_FRAGMENTMYGROUP = 75;

  private static final int LAYOUT_FRAGMENTSTUDY = 76;

  private static final int LAYOUT_FRAGMENTSTUDYDATA = 77;

  private static final int LAYOUT_FRAGMENTTODAYSTUDY = 78;

  /**
   * LAYOUT_FRAGMENTTODAYSTUDYNEW at 79 follows LAYOUT_FRAGMENTTODAYSTUDY at 78 because
   * fragment_today_study is a prefix of fragment_today_study_new, and a prefix sorts first.
   */
  private static final int LAYOUT_FRAGMENTTODAYSTUDYNEW = 79;

  private static final int LAYOUT_FRGCONTENTRECOMMEND = 80;

  private static final int LAYOUT_FRGENTERPRISELEARNCHILD = 81;

  private static final int LAYOUT_FRGEXPERIENCE = 82;

  private static final int LAYOUT_FRGFOLLOWFANS = 83;

  private static final int LAYOUT_FRGGROW = 84;

  private static final int LAYOUT_FRGGROWHOME = 85;

  private static final int LAYOUT_FRGGROWPARENT = 86;

  private static final int LAYOUT_FRGHINTME = 87;

  private static final int LAYOUT_FRGHOMEGROW = 88;

  private static final int LAYOUT_FRGJOIN = 89;

  private static final int LAYOUT_FRGMEETING = 90;

  private static final int LAYOUT_FRGMYREAD = 91;

  private static final int LAYOUT_FRGPASTLIVE = 92;

  private static final int LAYOUT_FRGRECENTLIVE = 93;

  /**
   * frg_trtcmeeting (94) and header_frg_trtcmeeting (99) are separate layouts with separate
   * constants, tags and bindings. The text their names share gives them nothing in common here.
   */
  private static final int LAYOUT_FRGTRTCMEETING = 94;

  private static final int LAYOUT_GROUPDETAILITEM = 95;

  private static final int LAYOUT_GROUPREADITEM = 96;

  private static final int LAYOUT_GROUPTASKREADITEM = 97;

  private static final int LAYOUT_GROUPUSERLISTITEM = 98;

  private static final int LAYOUT_HEADERFRGTRTCMEETING = 99;

  private static final int LAYOUT_HOMEGROUPITEM = 100;

  /**
   * The item_ layouts span 101 to 138, thirty-eight constants and the largest group. Within it,
   * item_adapter_* (101 to 108) comes before item_all_zone (109) because the letters after
   * "item_a" are 'd' and 'l'.
   */
  private static final int LAYOUT_ITEMADAPTERALLZONE = 101;

  private static final int LAYOUT_ITEMADAPTERBOOKCHAPTER = 102;

  private static final int LAYOUT_ITEMADAPTERBOOKLIST = 103;

  private static final int LAYOUT_ITEMADAPTERMEETINGDETAIL = 104;

  private static final int LAYOUT_ITEMADAPTEROFFLINECOURSE = 105;

  private static final int LAYOUT_ITEMADAPTERREADDISCUSS = 106;

  private static final int LAYOUT_ITEMADAPTERREADING = 107;

  private static final int LAYOUT_ITEMADAPTERVOICE = 108;

  private static final int LAYOUT_ITEMALLZONE = 109;

  private static final int LAYOUT_ITEMCOMMENTLISTZONE = 110;

  private static final int LAYOUT_ITEMDIALOGCHOOSEREADTIME = 111;

  private static final int LAYOUT_ITEMHELP = 112;

  private static final int LAYOUT_ITEMHOTZONERECOMMEND = 113;

  private static final int LAYOUT_ITEMLEARNADAPTER = 114;

  private static final int LAYOUT_ITEMLEARNSTATUS = 115;

  private static final int LAYOUT_ITEMMEETINGDETAIL = 116;

  /**
   * item_meeting_study takes 117, just before item_meetinghistory at 118. The two names part after
   * "item_meeting", where '_' sorts before 'h'.
   */
  private static final int LAYOUT_ITEMMEETINGSTUDY = 117;

  /**
   * LAYOUT_ITEMMEETINGHISTORY (118) and LAYOUT_LAYOUTHISTORYMEETING (140) use the same two words
   * in opposite order. They belong to different layouts, item_meetinghistory and
   * layout_historymeeting.
   */
  private static final int LAYOUT_ITEMMEETINGHISTORY = 118;

  private static final int LAYOUT_ITEMMEMBERLIST = 119;

  private static final int LAYOUT_ITEMMINEMEETING = 120;

  private static final int LAYOUT_ITEMMINEZONE = 121;

  private static final int LAYOUT_ITEMMYCLASSGROUP = 122;

  private static final int LAYOUT_ITEMMYCOURSE = 123;

  private static final int LAYOUT_ITEMMYREAD = 124;

  private static final int LAYOUT_ITEMMYVIPCOURSE = 125;

  private static final int LAYOUT_ITEMNOTIFYLISTSYSTEM = 126;

  private static final int LAYOUT_ITEMOFFLINETASK = 127;

  private static final int LAYOUT_ITEMQUOTE = 128;

  private static final int LAYOUT_ITEMRECENTLIVE = 129;

  private static final int LAYOUT_ITEMRECENTLIVEMEETINGROOM = 130;

  private static final int LAYOUT_ITEMRECOMMENDMEETING = 131;

  private static final int LAYOUT_ITEMRECOMMENDTOPIC = 132;

  private static final int LAYOUT_ITEMRESERVATIONMEETING = 133;

  private static final int LAYOUT_ITEMTODAYMYCOURSE = 134;

  private static final int LAYOUT_ITEMTODAYSTUDY = 135;

  private static final int LAYOUT_ITEMTODAYSTUDYNEW = 136;

  private static final int LAYOUT_ITEMTODAYSTUDYTITLE = 137;

  private static final int LAYOUT_ITEMTRTCHOMEHEADER = 138;

  /**
   * Layouts whose own names begin with layout_ get a doubled prefix, as in
   * LAYOUT_LAYOUTADDMUSICREAD for layout_add_music_read.
   */
  private static final int LAYOUT_LAYOUTADDMUSICREAD = 139;

  private static final int LAYOUT_LAYOUTHISTORYMEETING = 140;

  private static final int LAYOUT_LAYOUTREADPUBLIC = 141;

  private static final int LAYOUT_LAYOUTREADPUBLICROOM = 142;

  private static final int LAYOUT_LAYOUTREADSELF = 143;

  private static final int LAYOUT_LAYOUTTRTCRECENTMEETING = 144;

  private static final int LAYOUT_LAYOUTUSERCENTER = 145;

  private static final int LAYOUT_LAYOUTVIEWPAGEREX = 146;

  /**
   * my_group_item (147) precedes my_one_group_item (148) because the letters after "my_" are 'g'
   * and 'o'.
   */
  private static final int LAYOUT_MYGROUPITEM = 147;

  private static final int LAYOUT_MYONEGROUPITEM = 148;

  private static final int LAYOUT_STUDYDATAITEM = 149;

  /**
   * LAYOUT_TRTCITEMRECENTMEETING (150) and LAYOUT_LAYOUTTRTCRECENTMEETING (144) are distinct
   * layouts, trtc_item_recentmeeting and layout_trtc_recentmeeting, each with its own case.
   */
  private static final int LAYOUT_TRTCITEMRECENTMEETING = 150;

  /**
   * 151 is the last of the alphabetical set; the layouts after it (152 to 159) were added later, and
   * both lookup tables are sized to the full count.
   */
  private static final int LAYOUT_ZONEADAPTERTOP = 151;

  /**
   * From 152 on, the numbers no longer follow name order. act_zone_comment would sort between 14
   * and 15 among the act_ layouts, but it takes 152. Nothing here depends on order, only on each
   * value being unique and positive.
   */
  private static final int LAYOUT_ACTZONECOMMENT = 152;

  private static final int LAYOUT_ACTIVITYZONESEARCH = 153;

  private static final int LAYOUT_ADAPTERCLASSGROUP = 154;

  private static final int LAYOUT_ADAPTERCLASSGROUPTITLE = 155;

  /**
   * fragment_class_group (156) and fragment_my_class_group (72) are different layouts. Only the
   * first strips to LAYOUT_FRAGMENTCLASSGROUP.
   */
  private static final int LAYOUT_FRAGMENTCLASSGROUP = 156;

  private static final int LAYOUT_FRAGMENTREADROOM = 157;

  /**
   * frg_tuoyue (158) and frg_ty (159) part after "frg_t". Their constants, tags and bindings are
   * wholly separate.
   */
  private static final int LAYOUT_FRGTUOYUE = 158;

  /**
   * 159 is the largest constant and also the number of layouts, since the values run from 1 with
   * no gaps. It matches the capacities given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRGTY = 159;

  /**
   * Maps each R.layout id to its LAYOUT_ constant, so the switch in getDataBinder works on the
   * small local index rather than on resource ids, which are assigned when the app is built. The
   * 159 is an initial capacity matching the number of puts, so the backing arrays are not regrown
   * while the static block runs. More puts would still work, at the cost of a regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // SparseIntArray keeps its keys sorted, and each put searches for its slot. The order of these
    // puts therefore does not change what get returns; only the key-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_create_group, LAYOUT_ACTCREATEGROUP);
    // The values are LAYOUT_ constants, not layout ints. The switch in getDataBinder can then use
    // small fixed labels, while the keys stay whatever the layout ints are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_group_detail, LAYOUT_ACTGROUPDETAIL);
    // Pairing a layout with the wrong constant still compiles. Had this put used
    // LAYOUT_ACTGROUPUSERLIST, an act_group_publish_info root would be checked against
    // layout/act_group_user_list_0, and getDataBinder would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_group_publish_info, LAYOUT_ACTGROUPPUBLISHINFO);
    // put replaces the value for a key that is already present. A second put for
    // act_group_user_list later in this block would therefore redirect that layout to the later
    // constant without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_group_user_list, LAYOUT_ACTGROUPUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_history_meeting_list, LAYOUT_ACTHISTORYMEETINGLIST);
    // The key and the constant differ in shape: act_historymeeting maps to
    // LAYOUT_ACTHISTORYMEETING, the value 6 declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_historymeeting, LAYOUT_ACTHISTORYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_meetinghistory_detail, LAYOUT_ACTMEETINGHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_meetinglist, LAYOUT_ACTMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_myclass, LAYOUT_ACTMYCLASS);
    // The constants are compile-time constants, so their values are fixed before this block runs,
    // wherever they are declared in the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_mystudy, LAYOUT_ACTMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_read_discuss, LAYOUT_ACTREADDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_recent_live, LAYOUT_ACTRECENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_search_group, LAYOUT_ACTSEARCHGROUP);
    // The block runs once, during class initialization, and that finishes before any instance
    // exists. getDataBinder therefore never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_trtc_meeting, LAYOUT_ACTTRTCMEETING);
    // Class initialization is complete before other threads can use the class, so these entries
    // are visible to getDataBinder on any thread without locking. No code here writes the table
    // afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_zone_home, LAYOUT_ACTZONEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_zone_upload, LAYOUT_ACTZONEUPLOAD);
    // Adding a layout touches four places: a constant, a put here, a case in getDataBinder and a
    // key in InnerLayoutIdLookup. The constant name is what ties the first three together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_apply_for_meeting, LAYOUT_ACTIVITYAPPLYFORMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_book_chapter, LAYOUT_ACTIVITYBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_book_read, LAYOUT_ACTIVITYBOOKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_course_group, LAYOUT_ACTIVITYCOURSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_discuss_detail_zone, LAYOUT_ACTIVITYDISCUSSDETAILZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_discuss_notify_list, LAYOUT_ACTIVITYDISCUSSNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_discuss_write_act, LAYOUT_ACTIVITYDISCUSSWRITEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_follow_and_fans, LAYOUT_ACTIVITYFOLLOWANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_heart_sentiment, LAYOUT_ACTIVITYHEARTSENTIMENT);
    // Where a put sits in this block does not affect lookup cost. activity_home, put 27th, is
    // found by the same binary search over sorted keys as any other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_hot_zone_list, LAYOUT_ACTIVITYHOTZONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_interaction, LAYOUT_ACTIVITYINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_meeting_detail, LAYOUT_ACTIVITYMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_meeting_live_detail, LAYOUT_ACTIVITYMEETINGLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_meeting_model, LAYOUT_ACTIVITYMEETINGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_my_read, LAYOUT_ACTIVITYMYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_offline_study, LAYOUT_ACTIVITYOFFLINESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_personal_homepage, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_personal_medal_list_layout, LAYOUT_ACTIVITYPERSONALMEDALLISTLAYOUT);
    // SparseIntArray stores keys and values as plain ints, so none of these 159 puts boxes an
    // Integer, unlike the HashMap used for tags further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_recent_meeting, LAYOUT_ACTIVITYRECENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_release_meeting, LAYOUT_ACTIVITYRELEASEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_user_qrcode, LAYOUT_ACTIVITYUSERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_vip_of_mine, LAYOUT_ACTIVITYVIPOFMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_zone, LAYOUT_ACTIVITYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_zone_member, LAYOUT_ACTIVITYZONEMEMBER);
    // The exact resource name activty_edit_produce_layout is used here and in its tag string. A
    // put spelling it activity_edit_produce_layout would not name this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activty_edit_produce_layout, LAYOUT_ACTIVTYEDITPRODUCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_all_zone, LAYOUT_ADAPTERALLZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_apply_for_meeting, LAYOUT_ADAPTERAPPLYFORMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_discuss_notify, LAYOUT_ADAPTERDISCUSSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_hot_zone_list, LAYOUT_ADAPTERHOTZONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_message_list, LAYOUT_ADAPTERMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_message_order, LAYOUT_ADAPTERMESSAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_notify_remind, LAYOUT_ADAPTERNOTIFYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_recent_meeting, LAYOUT_ADAPTERRECENTMEETING);
    // A put whose constant had no case would pass the > 0 test, match nothing, and fall out of the
    // switch to the final return null, with no error for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_select, LAYOUT_ADAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_teacher_replay, LAYOUT_ADAPTERTEACHERREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_tuoyue_room, LAYOUT_ADAPTERTUOYUEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_vip_of_mine, LAYOUT_ADAPTERVIPOFMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_zone, LAYOUT_ADAPTERZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_zone_dis_content, LAYOUT_ADAPTERZONEDISCONTENT);
    // Two puts for different layouts with the same constant would both compile, and both layouts
    // would reach one case, where the tag check would let only one of them through.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_zone_dis_detail, LAYOUT_ADAPTERZONEDISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_zone_meeting, LAYOUT_ADAPTERZONEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_zone_topic, LAYOUT_ADAPTERZONETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.dialog_badge_share, LAYOUT_DIALOGBADGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.dialog_choose_readtime, LAYOUT_DIALOGCHOOSEREADTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.dialog_recordinglist, LAYOUT_DIALOGRECORDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.dialog_zone_content_share, LAYOUT_DIALOGZONECONTENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.dialog_zone_share, LAYOUT_DIALOGZONESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.follow_and_fans_adapter, LAYOUT_FOLLOWANDFANSADAPTER);
    // fragment_my_class (71) and fragment_my_class_group (72) are separate keys. The lookup
    // matches the exact layout int, so one never resolves to the other's constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_my_class, LAYOUT_FRAGMENTMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_my_class_group, LAYOUT_FRAGMENTMYCLASSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_my_course, LAYOUT_FRAGMENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_my_course_tab, LAYOUT_FRAGMENTMYCOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_my_group, LAYOUT_FRAGMENTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_study_data, LAYOUT_FRAGMENTSTUDYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_today_study, LAYOUT_FRAGMENTTODAYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_today_study_new, LAYOUT_FRAGMENTTODAYSTUDYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_content_recommend, LAYOUT_FRGCONTENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_enterprise_learn_child, LAYOUT_FRGENTERPRISELEARNCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_experience, LAYOUT_FRGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_follow_fans, LAYOUT_FRGFOLLOWFANS);
    // frg_grow, frg_grow_home and frg_grow_parent take 84, 85 and 86. Their shared prefix has no
    // effect on lookup, which matches whole ints.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_grow, LAYOUT_FRGGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_grow_home, LAYOUT_FRGGROWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_grow_parent, LAYOUT_FRGGROWPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_hint_me, LAYOUT_FRGHINTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_home_grow, LAYOUT_FRGHOMEGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_join, LAYOUT_FRGJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_meeting, LAYOUT_FRGMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_my_read, LAYOUT_FRGMYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_pastlive, LAYOUT_FRGPASTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_recentlive, LAYOUT_FRGRECENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_trtcmeeting, LAYOUT_FRGTRTCMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.group_detail_item, LAYOUT_GROUPDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.group_read_item, LAYOUT_GROUPREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.group_task_read_item, LAYOUT_GROUPTASKREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.group_user_list_item, LAYOUT_GROUPUSERLISTITEM);
    // header_frg_trtcmeeting maps to 99 and frg_trtcmeeting to 94. These are two keys and two
    // values, so each layout reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.header_frg_trtcmeeting, LAYOUT_HEADERFRGTRTCMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.home_group_item, LAYOUT_HOMEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_all_zone, LAYOUT_ITEMADAPTERALLZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_book_chapter, LAYOUT_ITEMADAPTERBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_book_list, LAYOUT_ITEMADAPTERBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_meeting_detail, LAYOUT_ITEMADAPTERMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_offline_course, LAYOUT_ITEMADAPTEROFFLINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_read_discuss, LAYOUT_ITEMADAPTERREADDISCUSS);
    // item_adapter_read_discuss (106) precedes item_adapter_reading (107): after
    // "item_adapter_read" the next characters are '_' and 'i', and '_' sorts first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_reading, LAYOUT_ITEMADAPTERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_adapter_voice, LAYOUT_ITEMADAPTERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_all_zone, LAYOUT_ITEMALLZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_comment_list_zone, LAYOUT_ITEMCOMMENTLISTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_dialog_choose_readtime, LAYOUT_ITEMDIALOGCHOOSEREADTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_hot_zone_recommend, LAYOUT_ITEMHOTZONERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_learn_adapter, LAYOUT_ITEMLEARNADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_learn_status, LAYOUT_ITEMLEARNSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_meeting_detail, LAYOUT_ITEMMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_meeting_study, LAYOUT_ITEMMEETINGSTUDY);
    // item_meetinghistory goes to 118, not to 140. The LAYOUT_LAYOUTHISTORYMEETING constant
    // belongs to layout_historymeeting, put a little further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_meetinghistory, LAYOUT_ITEMMEETINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_member_list, LAYOUT_ITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_mine_meeting, LAYOUT_ITEMMINEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_mine_zone, LAYOUT_ITEMMINEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_my_class_group, LAYOUT_ITEMMYCLASSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_my_read, LAYOUT_ITEMMYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_my_vip_course, LAYOUT_ITEMMYVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_notifylist_system, LAYOUT_ITEMNOTIFYLISTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_offline_task, LAYOUT_ITEMOFFLINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_quote, LAYOUT_ITEMQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_recent_live, LAYOUT_ITEMRECENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_recent_live_meeting_room, LAYOUT_ITEMRECENTLIVEMEETINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_recommend_meeting, LAYOUT_ITEMRECOMMENDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_recommend_topic, LAYOUT_ITEMRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_reservation_meeting, LAYOUT_ITEMRESERVATIONMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_today_my_course, LAYOUT_ITEMTODAYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_today_study, LAYOUT_ITEMTODAYSTUDY);
    // item_today_study_new (136) sits between item_today_study (135) and item_today_study_title
    // (137): after the shared "item_today_study_", 'n' sorts before 't'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_today_study_new, LAYOUT_ITEMTODAYSTUDYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_today_study_title, LAYOUT_ITEMTODAYSTUDYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.item_trtc_home_header, LAYOUT_ITEMTRTCHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_add_music_read, LAYOUT_LAYOUTADDMUSICREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_historymeeting, LAYOUT_LAYOUTHISTORYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_read_public, LAYOUT_LAYOUTREADPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_read_public_room, LAYOUT_LAYOUTREADPUBLICROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_read_self, LAYOUT_LAYOUTREADSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_trtc_recentmeeting, LAYOUT_LAYOUTTRTCRECENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_usercenter, LAYOUT_LAYOUTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.layout_viewpagerex, LAYOUT_LAYOUTVIEWPAGEREX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.my_group_item, LAYOUT_MYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.my_one_group_item, LAYOUT_MYONEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.study_data_item, LAYOUT_STUDYDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.trtc_item_recentmeeting, LAYOUT_TRTCITEMRECENTMEETING);
    // Last of the alphabetical puts. Each LAYOUT_ constant needs exactly one put for its case in getDataBinder
    // to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.zone_adapter_top, LAYOUT_ZONEADAPTERTOP);
    // The puts after zone_adapter_top leave name order behind. That is harmless because
    // SparseIntArray sorts by key on every insert, whatever order the puts come in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.act_zone_comment, LAYOUT_ACTZONECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.activity_zone_search, LAYOUT_ACTIVITYZONESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_class_group, LAYOUT_ADAPTERCLASSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.adapter_class_group_title, LAYOUT_ADAPTERCLASSGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_class_group, LAYOUT_FRAGMENTCLASSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.fragment_readroom, LAYOUT_FRAGMENTREADROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_tuoyue, LAYOUT_FRGTUOYUE);
    // frg_ty is put last with 159, the largest value. Once this runs, the table holds all 159
    // pairs and stays that way for the life of the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.conscience.R.layout.frg_ty, LAYOUT_FRGTY);
  }

  /**
   * Resolves one root view to its binding with three possible outcomes. It returns a new binding
   * when the layout belongs to this class and the root carries the expected tag. It throws when
   * the layout belongs here but the tag is absent or different. It returns null when the layout
   * int is not in INTERNAL_LAYOUT_ID_LOOKUP. Every successful call constructs a fresh binding;
   * nothing is cached here. For example, the frg_join int maps to 89, and a root tagged
   * layout/frg_join_0 yields a FrgJoinBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout id from another module, or
    // any id never put in the static block, therefore comes back as 0 here. The lookup is a binary
    // search over the sorted keys, so 159 keys need at most 8 comparisons (2^8 = 256 > 159).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the constants 1 to 159, since those are the only values put in
    // the table. The check therefore separates this module's layouts from everything else before
    // the view is touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local. A foreign layout int with an
      // untagged view therefore still returns null here rather than throwing.
      final Object tag = view.getTag();
      // A null tag gets its own RuntimeException, separate from the IllegalArgumentException the
      // cases throw. A root with no tag at all can thus be told apart from one whose tag names a
      // different layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: compare the tag with the single string its layout
      // expects, build the binding on a match, and otherwise throw with the layout name and the
      // received tag in the message. The order of the cases has no effect on which branch runs.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCREATEGROUP: {
          // The literal sits on the left of equals, so the comparison works for any tag object. A
          // String tag is compared by content; a tag of any other type is simply unequal and leads
          // to the throw.
          if ("layout/act_create_group_0".equals(tag)) {
            return new ActCreateGroupBindingImpl(component, view);
          }
          // String concatenation turns the tag into text through its toString, so a tag that is
          // not a String still appears in the message.
          throw new IllegalArgumentException("The tag for act_create_group is invalid. Received: " + tag);
        }
        // Trace: the act_group_detail int gives 2 from the lookup. A root tagged
        // "layout/act_group_detail_0" yields ActGroupDetailBindingImpl, while a root tagged
        // "layout/act_group_detail_1" throws, since only an exact match is accepted.
        case  LAYOUT_ACTGROUPDETAIL: {
          if ("layout/act_group_detail_0".equals(tag)) {
            return new ActGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPPUBLISHINFO: {
          if ("layout/act_group_publish_info_0".equals(tag)) {
            return new ActGroupPublishInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_publish_info is invalid. Received: " + tag);
        }
        // Like every case in this switch, this one ends in either a return or a throw, so control
        // never falls through into the next case.
        case  LAYOUT_ACTGROUPUSERLIST: {
          if ("layout/act_group_user_list_0".equals(tag)) {
            return new ActGroupUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHISTORYMEETINGLIST: {
          if ("layout/act_history_meeting_list_0".equals(tag)) {
            return new ActHistoryMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_history_meeting_list is invalid. Received: " + tag);
        }
        // The binding is built from the same component and view the caller passed in. This method
        // keeps no reference to either after it returns.
        case  LAYOUT_ACTHISTORYMEETING: {
          if ("layout/act_historymeeting_0".equals(tag)) {
            return new ActHistorymeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_historymeeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMEETINGHISTORYDETAIL: {
          if ("layout/act_meetinghistory_detail_0".equals(tag)) {
            return new ActMeetinghistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_meetinghistory_detail is invalid. Received: " + tag);
        }
        // act_meetinglist expects layout/act_meetinglist_0, and act_history_meeting_list in case 5
        // expects its own string. A root from one layout that reaches the other's case throws
        // rather than binding.
        case  LAYOUT_ACTMEETINGLIST: {
          if ("layout/act_meetinglist_0".equals(tag)) {
            return new ActMeetinglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_meetinglist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYCLASS: {
          if ("layout/act_myclass_0".equals(tag)) {
            return new ActMyclassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_myclass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYSTUDY: {
          if ("layout/act_mystudy_0".equals(tag)) {
            return new ActMystudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mystudy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREADDISCUSS: {
          if ("layout/act_read_discuss_0".equals(tag)) {
            return new ActReadDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_read_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECENTLIVE: {
          if ("layout/act_recent_live_0".equals(tag)) {
            return new ActRecentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recent_live is invalid. Received: " + tag);
        }
        // The lookup runs before any tag is compared. An act_search_group root passed with another
        // module's layout int never reaches this case, and getDataBinder returns null without
        // reading the tag.
        case  LAYOUT_ACTSEARCHGROUP: {
          if ("layout/act_search_group_0".equals(tag)) {
            return new ActSearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRTCMEETING: {
          if ("layout/act_trtc_meeting_0".equals(tag)) {
            return new ActTrtcMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_trtc_meeting is invalid. Received: " + tag);
        }
        // act_zone_home and act_zone_comment (case 152) are matched by different literals. The
        // shared act_zone_ prefix has no effect, because equals compares the whole string.
        case  LAYOUT_ACTZONEHOME: {
          if ("layout/act_zone_home_0".equals(tag)) {
            return new ActZoneHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zone_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZONEUPLOAD: {
          if ("layout/act_zone_upload_0".equals(tag)) {
            return new ActZoneUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zone_upload is invalid. Received: " + tag);
        }
        // Worked case: the activity_apply_for_meeting int looks up 17 and lands here. A root
        // tagged "layout/adapter_apply_for_meeting_0", the layout of case 49, fails the equals and
        // throws, naming activity_apply_for_meeting in the message.
        case  LAYOUT_ACTIVITYAPPLYFORMEETING: {
          if ("layout/activity_apply_for_meeting_0".equals(tag)) {
            return new ActivityApplyForMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCHAPTER: {
          if ("layout/activity_book_chapter_0".equals(tag)) {
            return new ActivityBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKLIST: {
          if ("layout/activity_book_list_0".equals(tag)) {
            return new ActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKREAD: {
          if ("layout/activity_book_read_0".equals(tag)) {
            return new ActivityBookReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEGROUP: {
          if ("layout/activity_course_group_0".equals(tag)) {
            return new ActivityCourseGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_group is invalid. Received: " + tag);
        }
        // The error text names the expected layout but not the expected tag. The caller sees "The
        // tag for activity_discuss_detail_zone is invalid. Received: " followed by the tag the
        // root actually had.
        case  LAYOUT_ACTIVITYDISCUSSDETAILZONE: {
          if ("layout/activity_discuss_detail_zone_0".equals(tag)) {
            return new ActivityDiscussDetailZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_detail_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCUSSNOTIFYLIST: {
          if ("layout/activity_discuss_notify_list_0".equals(tag)) {
            return new ActivityDiscussNotifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_notify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCUSSWRITEACT: {
          if ("layout/activity_discuss_write_act_0".equals(tag)) {
            return new ActivityDiscussWriteActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_write_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWANDFANS: {
          if ("layout/activity_follow_and_fans_0".equals(tag)) {
            return new ActivityFollowAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_and_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTSENTIMENT: {
          if ("layout/activity_heart_sentiment_0".equals(tag)) {
            return new ActivityHeartSentimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_sentiment is invalid. Received: " + tag);
        }
        // Trace: the lookup gives 27, the tag "layout/activity_home_0" matches, and a new
        // ActivityHomeBindingImpl is returned. Calling again with the same root constructs another
        // instance.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTZONELIST: {
          if ("layout/activity_hot_zone_list_0".equals(tag)) {
            return new ActivityHotZoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_zone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTION: {
          if ("layout/activity_interaction_0".equals(tag)) {
            return new ActivityInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGDETAIL: {
          if ("layout/activity_meeting_detail_0".equals(tag)) {
            return new ActivityMeetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_detail is invalid. Received: " + tag);
        }
        // activity_meeting_live_detail and activity_meeting_detail (case 30) have different
        // constants and strings. A meeting-detail root passed with the live-detail layout int
        // arrives here and throws.
        case  LAYOUT_ACTIVITYMEETINGLIVEDETAIL: {
          if ("layout/activity_meeting_live_detail_0".equals(tag)) {
            return new ActivityMeetingLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGMODEL: {
          if ("layout/activity_meeting_model_0".equals(tag)) {
            return new ActivityMeetingModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        // activity_my_read (35) and frg_my_read (91) each have their own case. Their bindings are
        // different classes even though both names contain my_read.
        case  LAYOUT_ACTIVITYMYREAD: {
          if ("layout/activity_my_read_0".equals(tag)) {
            return new ActivityMyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINESTUDY: {
          if ("layout/activity_offline_study_0".equals(tag)) {
            return new ActivityOfflineStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
          if ("layout/activity_personal_homepage_0".equals(tag)) {
            return new ActivityPersonalHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALMEDALLISTLAYOUT: {
          if ("layout/activity_personal_medal_list_layout_0".equals(tag)) {
            return new ActivityPersonalMedalListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_medal_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTMEETING: {
          if ("layout/activity_recent_meeting_0".equals(tag)) {
            return new ActivityRecentMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEMEETING: {
          if ("layout/activity_release_meeting_0".equals(tag)) {
            return new ActivityReleaseMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICLIST: {
          if ("layout/activity_topic_list_0".equals(tag)) {
            return new ActivityTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERQRCODE: {
          if ("layout/activity_user_qrcode_0".equals(tag)) {
            return new ActivityUserQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOFMINE: {
          if ("layout/activity_vip_of_mine_0".equals(tag)) {
            return new ActivityVipOfMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_of_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZONE: {
          if ("layout/activity_zone_0".equals(tag)) {
            return new ActivityZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZONEMEMBER: {
          if ("layout/activity_zone_member_0".equals(tag)) {
            return new ActivityZoneMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zone_member is invalid. Received: " + tag);
        }
        // The literal copies the resource name activty_edit_produce_layout letter for letter. A
        // root tagged with any other spelling lands in the throw below.
        case  LAYOUT_ACTIVTYEDITPRODUCELAYOUT: {
          if ("layout/activty_edit_produce_layout_0".equals(tag)) {
            return new ActivtyEditProduceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_edit_produce_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERALLZONE: {
          if ("layout/adapter_all_zone_0".equals(tag)) {
            return new AdapterAllZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_all_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPLYFORMEETING: {
          if ("layout/adapter_apply_for_meeting_0".equals(tag)) {
            return new AdapterApplyForMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_apply_for_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDISCUSSNOTIFY: {
          if ("layout/adapter_discuss_notify_0".equals(tag)) {
            return new AdapterDiscussNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_discuss_notify is invalid. Received: " + tag);
        }
        // A tag that differs only in letter case, such as "Layout/adapter_hot_zone_list_0", also
        // fails, because String.equals is case-sensitive.
        case  LAYOUT_ADAPTERHOTZONELIST: {
          if ("layout/adapter_hot_zone_list_0".equals(tag)) {
            return new AdapterHotZoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_zone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGELIST: {
          if ("layout/adapter_message_list_0".equals(tag)) {
            return new AdapterMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGEORDER: {
          if ("layout/adapter_message_order_0".equals(tag)) {
            return new AdapterMessageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFYREMIND: {
          if ("layout/adapter_notify_remind_0".equals(tag)) {
            return new AdapterNotifyRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notify_remind is invalid. Received: " + tag);
        }
        // adapter_recent_meeting (55) and activity_recent_meeting (39) each check their own tag.
        // The lookup, not the tag, decides which of the two cases runs.
        case  LAYOUT_ADAPTERRECENTMEETING: {
          if ("layout/adapter_recent_meeting_0".equals(tag)) {
            return new AdapterRecentMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recent_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECT: {
          if ("layout/adapter_select_0".equals(tag)) {
            return new AdapterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTEACHERREPLAY: {
          if ("layout/adapter_teacher_replay_0".equals(tag)) {
            return new AdapterTeacherReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_teacher_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTUOYUEROOM: {
          if ("layout/adapter_tuoyue_room_0".equals(tag)) {
            return new AdapterTuoyueRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tuoyue_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIPOFMINE: {
          if ("layout/adapter_vip_of_mine_0".equals(tag)) {
            return new AdapterVipOfMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vip_of_mine is invalid. Received: " + tag);
        }
        // Surrounding whitespace also fails the comparison. "layout/adapter_zone_0 " is not equal
        // to the literal, and the message shows the received value with its trailing space.
        case  LAYOUT_ADAPTERZONE: {
          if ("layout/adapter_zone_0".equals(tag)) {
            return new AdapterZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERZONEDISCONTENT: {
          if ("layout/adapter_zone_dis_content_0".equals(tag)) {
            return new AdapterZoneDisContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zone_dis_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERZONEDISDETAIL: {
          if ("layout/adapter_zone_dis_detail_0".equals(tag)) {
            return new AdapterZoneDisDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zone_dis_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERZONEMEETING: {
          if ("layout/adapter_zone_meeting_0".equals(tag)) {
            return new AdapterZoneMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zone_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERZONETOPIC: {
          if ("layout/adapter_zone_topic_0".equals(tag)) {
            return new AdapterZoneTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zone_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBADGESHARE: {
          if ("layout/dialog_badge_share_0".equals(tag)) {
            return new DialogBadgeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEREADTIME: {
          if ("layout/dialog_choose_readtime_0".equals(tag)) {
            return new DialogChooseReadtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_readtime is invalid. Received: " + tag);
        }
        // A dialog layout goes through the same sequence as any other: the lookup gives 67, and
        // then the root's tag must equal this string.
        case  LAYOUT_DIALOGRECORDINGLIST: {
          if ("layout/dialog_recordinglist_0".equals(tag)) {
            return new DialogRecordinglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recordinglist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONECONTENTSHARE: {
          if ("layout/dialog_zone_content_share_0".equals(tag)) {
            return new DialogZoneContentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_content_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONESHARE: {
          if ("layout/dialog_zone_share_0".equals(tag)) {
            return new DialogZoneShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_share is invalid. Received: " + tag);
        }
        // follow_and_fans_adapter (70) and frg_follow_fans (83) are matched against different
        // strings. A frg_follow_fans root sent here with the follow_and_fans_adapter int throws.
        case  LAYOUT_FOLLOWANDFANSADAPTER: {
          if ("layout/follow_and_fans_adapter_0".equals(tag)) {
            return new FollowAndFansAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_and_fans_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASS: {
          if ("layout/fragment_my_class_0".equals(tag)) {
            return new FragmentMyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSGROUP: {
          if ("layout/fragment_my_class_group_0".equals(tag)) {
            return new FragmentMyClassGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_class_group is invalid. Received: " + tag);
        }
        // The fragment_my_course literal is a prefix of the fragment_my_course_tab literal of case
        // 74. equals needs the full string, so a tab-layout tag never satisfies this case.
        case  LAYOUT_FRAGMENTMYCOURSE: {
          if ("layout/fragment_my_course_0".equals(tag)) {
            return new FragmentMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSETAB: {
          if ("layout/fragment_my_course_tab_0".equals(tag)) {
            return new FragmentMyCourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_course_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGROUP: {
          if ("layout/fragment_my_group_0".equals(tag)) {
            return new FragmentMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYDATA: {
          if ("layout/fragment_study_data_0".equals(tag)) {
            return new FragmentStudyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYSTUDY: {
          if ("layout/fragment_today_study_0".equals(tag)) {
            return new FragmentTodayStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_study is invalid. Received: " + tag);
        }
        // The same rule holds for fragment_today_study_new. Its literal contains the today_study
        // text of case 78, yet only an exact match constructs FragmentTodayStudyNewBindingImpl.
        case  LAYOUT_FRAGMENTTODAYSTUDYNEW: {
          if ("layout/fragment_today_study_new_0".equals(tag)) {
            return new FragmentTodayStudyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_study_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCONTENTRECOMMEND: {
          if ("layout/frg_content_recommend_0".equals(tag)) {
            return new FrgContentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_content_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGENTERPRISELEARNCHILD: {
          if ("layout/frg_enterprise_learn_child_0".equals(tag)) {
            return new FrgEnterpriseLearnChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_enterprise_learn_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEXPERIENCE: {
          if ("layout/frg_experience_0".equals(tag)) {
            return new FrgExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGFOLLOWFANS: {
          if ("layout/frg_follow_fans_0".equals(tag)) {
            return new FrgFollowFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_follow_fans is invalid. Received: " + tag);
        }
        // Trace for the frg_grow family: the lookups give 84, 85 or 86, and each case accepts only
        // its own tag. A frg_grow_home root passed with the frg_grow int therefore throws here.
        case  LAYOUT_FRGGROW: {
          if ("layout/frg_grow_0".equals(tag)) {
            return new FrgGrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_grow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGROWHOME: {
          if ("layout/frg_grow_home_0".equals(tag)) {
            return new FrgGrowHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_grow_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGROWPARENT: {
          if ("layout/frg_grow_parent_0".equals(tag)) {
            return new FrgGrowParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_grow_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHINTME: {
          if ("layout/frg_hint_me_0".equals(tag)) {
            return new FrgHintMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_hint_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOMEGROW: {
          if ("layout/frg_home_grow_0".equals(tag)) {
            return new FrgHomeGrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_grow is invalid. Received: " + tag);
        }
        // Worked example: the frg_join int looks up 89. A root tagged "layout/frg_meeting_0"
        // reaches this case and throws "The tag for frg_join is invalid. Received:
        // layout/frg_meeting_0".
        case  LAYOUT_FRGJOIN: {
          if ("layout/frg_join_0".equals(tag)) {
            return new FrgJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMEETING: {
          if ("layout/frg_meeting_0".equals(tag)) {
            return new FrgMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMYREAD: {
          if ("layout/frg_my_read_0".equals(tag)) {
            return new FrgMyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_my_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPASTLIVE: {
          if ("layout/frg_pastlive_0".equals(tag)) {
            return new FrgPastliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_pastlive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGRECENTLIVE: {
          if ("layout/frg_recentlive_0".equals(tag)) {
            return new FrgRecentliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_recentlive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTRTCMEETING: {
          if ("layout/frg_trtcmeeting_0".equals(tag)) {
            return new FrgTrtcmeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_trtcmeeting is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPDETAILITEM: {
          if ("layout/group_detail_item_0".equals(tag)) {
            return new GroupDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPREADITEM: {
          if ("layout/group_read_item_0".equals(tag)) {
            return new GroupReadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_read_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPTASKREADITEM: {
          if ("layout/group_task_read_item_0".equals(tag)) {
            return new GroupTaskReadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_task_read_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPUSERLISTITEM: {
          if ("layout/group_user_list_item_0".equals(tag)) {
            return new GroupUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_user_list_item is invalid. Received: " + tag);
        }
        // header_frg_trtcmeeting checks its own literal. The frg_trtcmeeting text it shares with
        // case 94 makes no difference to the comparison.
        case  LAYOUT_HEADERFRGTRTCMEETING: {
          if ("layout/header_frg_trtcmeeting_0".equals(tag)) {
            return new HeaderFrgTrtcmeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_frg_trtcmeeting is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGROUPITEM: {
          if ("layout/home_group_item_0".equals(tag)) {
            return new HomeGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERALLZONE: {
          if ("layout/item_adapter_all_zone_0".equals(tag)) {
            return new ItemAdapterAllZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_all_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERBOOKCHAPTER: {
          if ("layout/item_adapter_book_chapter_0".equals(tag)) {
            return new ItemAdapterBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_book_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERBOOKLIST: {
          if ("layout/item_adapter_book_list_0".equals(tag)) {
            return new ItemAdapterBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERMEETINGDETAIL: {
          if ("layout/item_adapter_meeting_detail_0".equals(tag)) {
            return new ItemAdapterMeetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_meeting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTEROFFLINECOURSE: {
          if ("layout/item_adapter_offline_course_0".equals(tag)) {
            return new ItemAdapterOfflineCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_offline_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERREADDISCUSS: {
          if ("layout/item_adapter_read_discuss_0".equals(tag)) {
            return new ItemAdapterReadDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_read_discuss is invalid. Received: " + tag);
        }
        // item_adapter_reading and item_adapter_read_discuss (case 106) share item_adapter_read,
        // but each case requires the complete tag. Neither root can be bound by the other's case.
        case  LAYOUT_ITEMADAPTERREADING: {
          if ("layout/item_adapter_reading_0".equals(tag)) {
            return new ItemAdapterReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERVOICE: {
          if ("layout/item_adapter_voice_0".equals(tag)) {
            return new ItemAdapterVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLZONE: {
          if ("layout/item_all_zone_0".equals(tag)) {
            return new ItemAllZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTZONE: {
          if ("layout/item_comment_list_zone_0".equals(tag)) {
            return new ItemCommentListZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCHOOSEREADTIME: {
          if ("layout/item_dialog_choose_readtime_0".equals(tag)) {
            return new ItemDialogChooseReadtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_choose_readtime is invalid. Received: " + tag);
        }
        // Short names get no special treatment: item_help is matched the same way as the longest
        // names, by the whole layout/item_help_0 string.
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTZONERECOMMEND: {
          if ("layout/item_hot_zone_recommend_0".equals(tag)) {
            return new ItemHotZoneRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_zone_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNADAPTER: {
          if ("layout/item_learn_adapter_0".equals(tag)) {
            return new ItemLearnAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learn_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNSTATUS: {
          if ("layout/item_learn_status_0".equals(tag)) {
            return new ItemLearnStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learn_status is invalid. Received: " + tag);
        }
        // item_meeting_detail (116) and item_adapter_meeting_detail (104) are different layouts
        // with different tags and bindings.
        case  LAYOUT_ITEMMEETINGDETAIL: {
          if ("layout/item_meeting_detail_0".equals(tag)) {
            return new ItemMeetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGSTUDY: {
          if ("layout/item_meeting_study_0".equals(tag)) {
            return new ItemMeetingStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_study is invalid. Received: " + tag);
        }
        // This literal is also the key under which InnerLayoutIdLookup maps back to the
        // item_meetinghistory int. getLayoutId on this tag therefore returns the int that leads to
        // this case.
        case  LAYOUT_ITEMMEETINGHISTORY: {
          if ("layout/item_meetinghistory_0".equals(tag)) {
            return new ItemMeetinghistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meetinghistory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERLIST: {
          if ("layout/item_member_list_0".equals(tag)) {
            return new ItemMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMEETING: {
          if ("layout/item_mine_meeting_0".equals(tag)) {
            return new ItemMineMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEZONE: {
          if ("layout/item_mine_zone_0".equals(tag)) {
            return new ItemMineZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCLASSGROUP: {
          if ("layout/item_my_class_group_0".equals(tag)) {
            return new ItemMyClassGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_class_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOURSE: {
          if ("layout/item_my_course_0".equals(tag)) {
            return new ItemMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYREAD: {
          if ("layout/item_my_read_0".equals(tag)) {
            return new ItemMyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIPCOURSE: {
          if ("layout/item_my_vip_course_0".equals(tag)) {
            return new ItemMyVipCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_vip_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYLISTSYSTEM: {
          if ("layout/item_notifylist_system_0".equals(tag)) {
            return new ItemNotifylistSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifylist_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINETASK: {
          if ("layout/item_offline_task_0".equals(tag)) {
            return new ItemOfflineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTE: {
          if ("layout/item_quote_0".equals(tag)) {
            return new ItemQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLIVE: {
          if ("layout/item_recent_live_0".equals(tag)) {
            return new ItemRecentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_live is invalid. Received: " + tag);
        }
        // The item_recent_live literal is a prefix of the item_recent_live_meeting_room literal of
        // case 130. Only the full string passes, so rows of the two layouts cannot be mixed up.
        case  LAYOUT_ITEMRECENTLIVEMEETINGROOM: {
          if ("layout/item_recent_live_meeting_room_0".equals(tag)) {
            return new ItemRecentLiveMeetingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_live_meeting_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDMEETING: {
          if ("layout/item_recommend_meeting_0".equals(tag)) {
            return new ItemRecommendMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTOPIC: {
          if ("layout/item_recommend_topic_0".equals(tag)) {
            return new ItemRecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONMEETING: {
          if ("layout/item_reservation_meeting_0".equals(tag)) {
            return new ItemReservationMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYMYCOURSE: {
          if ("layout/item_today_my_course_0".equals(tag)) {
            return new ItemTodayMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_my_course is invalid. Received: " + tag);
        }
        // item_today_study (135), item_today_study_new (136) and item_today_study_title (137) each
        // compare a complete string. An item_today_study_title root sent with the item_today_study
        // int throws here.
        case  LAYOUT_ITEMTODAYSTUDY: {
          if ("layout/item_today_study_0".equals(tag)) {
            return new ItemTodayStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYSTUDYNEW: {
          if ("layout/item_today_study_new_0".equals(tag)) {
            return new ItemTodayStudyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_study_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYSTUDYTITLE: {
          if ("layout/item_today_study_title_0".equals(tag)) {
            return new ItemTodayStudyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_study_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRTCHOMEHEADER: {
          if ("layout/item_trtc_home_header_0".equals(tag)) {
            return new ItemTrtcHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trtc_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDMUSICREAD: {
          if ("layout/layout_add_music_read_0".equals(tag)) {
            return new LayoutAddMusicReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_music_read is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYMEETING: {
          if ("layout/layout_historymeeting_0".equals(tag)) {
            return new LayoutHistorymeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_historymeeting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADPUBLIC: {
          if ("layout/layout_read_public_0".equals(tag)) {
            return new LayoutReadPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_public is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADPUBLICROOM: {
          if ("layout/layout_read_public_room_0".equals(tag)) {
            return new LayoutReadPublicRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_public_room is invalid. Received: " + tag);
        }
        // layout_read_self (143), layout_read_public (141) and layout_read_public_room (142)
        // follow the same pattern. The lookup picks the case, and the tag confirms the root came
        // from that layout.
        case  LAYOUT_LAYOUTREADSELF: {
          if ("layout/layout_read_self_0".equals(tag)) {
            return new LayoutReadSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_self is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRTCRECENTMEETING: {
          if ("layout/layout_trtc_recentmeeting_0".equals(tag)) {
            return new LayoutTrtcRecentmeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trtc_recentmeeting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERCENTER: {
          if ("layout/layout_usercenter_0".equals(tag)) {
            return new LayoutUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWPAGEREX: {
          if ("layout/layout_viewpagerex_0".equals(tag)) {
            return new LayoutViewpagerexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_viewpagerex is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGROUPITEM: {
          if ("layout/my_group_item_0".equals(tag)) {
            return new MyGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYONEGROUPITEM: {
          if ("layout/my_one_group_item_0".equals(tag)) {
            return new MyOneGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_one_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDATAITEM: {
          if ("layout/study_data_item_0".equals(tag)) {
            return new StudyDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCITEMRECENTMEETING: {
          if ("layout/trtc_item_recentmeeting_0".equals(tag)) {
            return new TrtcItemRecentmeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_item_recentmeeting is invalid. Received: " + tag);
        }
        // Case 151 closes the run of constants whose numbers follow name order. The cases after it
        // are matched the same way, since case order carries no meaning in a switch.
        case  LAYOUT_ZONEADAPTERTOP: {
          if ("layout/zone_adapter_top_0".equals(tag)) {
            return new ZoneAdapterTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_adapter_top is invalid. Received: " + tag);
        }
        // Worked case for a later constant: the act_zone_comment int looks up 152 and lands here,
        // although its name would sort among the act_ layouts. Only the value of the constant
        // steers the switch.
        case  LAYOUT_ACTZONECOMMENT: {
          if ("layout/act_zone_comment_0".equals(tag)) {
            return new ActZoneCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zone_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZONESEARCH: {
          if ("layout/activity_zone_search_0".equals(tag)) {
            return new ActivityZoneSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zone_search is invalid. Received: " + tag);
        }
        // The adapter_class_group literal is a prefix of the adapter_class_group_title literal of
        // case 155, yet only the exact string matches.
        case  LAYOUT_ADAPTERCLASSGROUP: {
          if ("layout/adapter_class_group_0".equals(tag)) {
            return new AdapterClassGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSGROUPTITLE: {
          if ("layout/adapter_class_group_title_0".equals(tag)) {
            return new AdapterClassGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSGROUP: {
          if ("layout/fragment_class_group_0".equals(tag)) {
            return new FragmentClassGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADROOM: {
          if ("layout/fragment_readroom_0".equals(tag)) {
            return new FragmentReadroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_readroom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTUOYUE: {
          if ("layout/frg_tuoyue_0".equals(tag)) {
            return new FrgTuoyueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_tuoyue is invalid. Received: " + tag);
        }
        // frg_ty's literal cannot match longer tags such as layout/frg_tuoyue_0 that begin with
        // the same letters, because equals compares whole strings.
        case  LAYOUT_FRGTY: {
          if ("layout/frg_ty_0".equals(tag)) {
            return new FrgTyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_ty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Every constant from 1 to 159 has a case above that
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant that receives several root views at once. It shares the lookup and the tag check of
   * the single-view form but reads the tag only from views[0]. Because its switch holds no case,
   * every call that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so no tag check or exception can
    // happen for it.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view form, so a layout int resolves to the same local
    // number whichever form is called.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of views[1] onward play no part in the
      // result.
      final Object tag = views[0].getTag();
      // For a local layout this check is the only outcome other than null: an untagged first view
      // throws, and a tagged one goes on to the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so control leaves the switch unmatched for any of the 159 local layouts
      // and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Null here tells the caller that this mapper produced no binding from the array for the given
    // layout.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given the tag string from a root view, it returns
   * the layout int that expects that tag, or 0 when the tag is null or unknown. For example,
   * "layout/frg_ty_0" returns the frg_ty int, while "layout/frg_ty_1" returns 0 because only the
   * exact key matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, the same value an unknown tag gets below, so callers test
    // a single not-found value.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs that class's static block. Its 159 entries
    // are therefore built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer. A missing key becomes 0, the same not-found
    // value that INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown layout int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name by a direct SparseArray lookup. Ids 0 to 138 return
   * a name: 0 gives "_all" and 138 gives "zone". Any other id, negative or above 138, returns
   * null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here is what first builds that table, so the 139 names cost
    // nothing until a name is asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, and each call constructs new mapper instances. The list
   * order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 leaves room for the five adds below plus three more before the list has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    // not in the build yet (TRTC, chat and course parts): each line goes back in with its part
    //result.add(new com.elmerex.trtc.DataBinderMapperImpl());
    //result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.syremex.base.DataBinderMapperImpl());
    result.add(new com.syremex.home.DataBinderMapperImpl());
    //result.add(new com.syremex.usercenter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names, initialized on its first use from convertBrIdToString
   * rather than with the outer class. Keys run from 0 to 138 with no gaps. Key 0 is "_all", and
   * the remaining names follow in ASCII order, so names with an uppercase initial sort before
   * lowercase ones.
   */
  private static class InnerBrLookup {
    /**
     * 139 covers keys 0 through 138 exactly, one slot per put in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(139);

    static {
      // The puts run in ascending key order, so each new key lands after every existing one and
      // the insert shifts nothing. "_all" is placed at 0 by value; by ASCII it would sort after
      // "HistoryGroupChat", since '_' (0x5F) follows 'H' (0x48).
      sKeys.put(0, "_all");
      // HistoryGroupChat precedes account because 'H' (0x48) sorts before 'a' (0x61) in ASCII. The
      // ordering is case-sensitive.
      sKeys.put(1, "HistoryGroupChat");
      sKeys.put(2, "account");
      sKeys.put(3, "accountLogin");
      sKeys.put(4, "aliVideo");
      // aliVideo (4) precedes allDis (5) because the letters after "al" are 'i' and 'l'.
      sKeys.put(5, "allDis");
      sKeys.put(6, "apply");
      sKeys.put(7, "audio");
      sKeys.put(8, "bookList");
      sKeys.put(9, "buysuccessed");
      sKeys.put(10, "camp");
      sKeys.put(11, "chapter");
      sKeys.put(12, "choiceIdentity");
      sKeys.put(13, "choosemember");
      sKeys.put(14, "classJoin");
      sKeys.put(15, "classManager");
      sKeys.put(16, "classNotice");
      // class_heart_comment_model takes 17 and classhomeworklistmodel 18, because after "class"
      // the '_' (0x5F) sorts before 'h' (0x68).
      sKeys.put(17, "class_heart_comment_model");
      sKeys.put(18, "classhomeworklistmodel");
      sKeys.put(19, "classroom");
      sKeys.put(20, "comment");
      sKeys.put(21, "commodityDetail");
      sKeys.put(22, "company");
      sKeys.put(23, "companyZone");
      sKeys.put(24, "convert");
      sKeys.put(25, "course");
      sKeys.put(26, "courseBuy");
      sKeys.put(27, "courseDesc");
      sKeys.put(28, "courseExperience");
      sKeys.put(29, "courseList");
      sKeys.put(30, "createHistoryNoticeAct");
      // createHwFrg (31) precedes createHwFrga7 (32): a string sorts before any longer string that
      // it starts.
      sKeys.put(31, "createHwFrg");
      sKeys.put(32, "createHwFrga7");
      sKeys.put(33, "createPreviousHwFrg");
      sKeys.put(34, "createTodayHwFrg");
      // createTodayHwFrg (34) precedes create_homework (35), because after "create" 'T' (0x54)
      // sorts before '_' (0x5F).
      sKeys.put(35, "create_homework");
      sKeys.put(36, "create_homework_family");
      sKeys.put(37, "create_homework_h5");
      // create_homework_yj (39) precedes createhw (40), because after "create" '_' sorts before
      // 'h'.
      sKeys.put(38, "create_homework_k3");
      sKeys.put(39, "create_homework_yj");
      sKeys.put(40, "createhw");
      sKeys.put(41, "createhwlist");
      sKeys.put(42, "deleteID");
      // disDetail (44) precedes discuss (45), because after "dis" 'D' (0x44) sorts before 'c'
      // (0x63).
      sKeys.put(43, "detail");
      sKeys.put(44, "disDetail");
      sKeys.put(45, "discuss");
      sKeys.put(46, "download");
      sKeys.put(47, "downloading");
      sKeys.put(48, "experience");
      sKeys.put(49, "followAndFans");
      sKeys.put(50, "forget");
      sKeys.put(51, "gold");
      // goldList (52) directly follows gold (51), since a name sorts right after its own prefix.
      sKeys.put(52, "goldList");
      sKeys.put(53, "groupInfo");
      sKeys.put(54, "groupName");
      sKeys.put(55, "groupmanager");
      sKeys.put(56, "grow");
      sKeys.put(57, "growHome");
      sKeys.put(58, "headlines");
      sKeys.put(59, "heart_sentiment_act");
      // homeworklistmodel (62) follows home (61) for the same prefix reason.
      sKeys.put(60, "hint");
      sKeys.put(61, "home");
      sKeys.put(62, "homeworklistmodel");
      sKeys.put(63, "hotZone");
      sKeys.put(64, "hwrepliedlist");
      sKeys.put(65, "inPutMedia");
      // inPutMedia (65) precedes info (66), because after "in" 'P' (0x50) sorts before 'f' (0x66).
      sKeys.put(66, "info");
      sKeys.put(67, "interaction");
      sKeys.put(68, "isEnableLike");
      // isShowLoading (70) precedes isShowRefresh (71), because after "isShow" 'L' sorts before
      // 'R'.
      sKeys.put(69, "isOutPut");
      sKeys.put(70, "isShowLoading");
      sKeys.put(71, "isShowRefresh");
      sKeys.put(72, "join");
      sKeys.put(73, "joinClass");
      sKeys.put(74, "joinMeeting");
      sKeys.put(75, "learn");
      sKeys.put(76, "learnNum");
      sKeys.put(77, "learnRecord");
      sKeys.put(78, "listPlayer");
      sKeys.put(79, "loginAct");
      sKeys.put(80, "loginFrg");
      sKeys.put(81, "makeUpHwFrg");
      sKeys.put(82, "manager");
      sKeys.put(83, "meeting");
      sKeys.put(84, "member");
      sKeys.put(85, "memberinfo");
      // messageCenterVm (88) precedes messageList (89), because after "message" 'C' sorts before
      // 'L'.
      sKeys.put(86, "memberlist");
      sKeys.put(87, "message");
      sKeys.put(88, "messageCenterVm");
      sKeys.put(89, "messageList");
      sKeys.put(90, "miniVideo");
      sKeys.put(91, "model");
      sKeys.put(92, "myRead");
      sKeys.put(93, "myhw");
      sKeys.put(94, "mytemplatehw");
      sKeys.put(95, "nameAndDesc");
      sKeys.put(96, "offline");
      sKeys.put(97, "output");
      sKeys.put(98, "paymentProcess");
      // personalHomepageViewModel (99) precedes personalIntroduceViewModel (100), because after
      // "personal" 'H' sorts before 'I'.
      sKeys.put(99, "personalHomepageViewModel");
      sKeys.put(100, "personalIntroduceViewModel");
      sKeys.put(101, "popBuy");
      sKeys.put(102, "popDetail");
      sKeys.put(103, "puklist");
      sKeys.put(104, "questionlist");
      sKeys.put(105, "read");
      sKeys.put(106, "recommend");
      sKeys.put(107, "recommendhwlist");
      sKeys.put(108, "releaseMeeting");
      sKeys.put(109, "reservation");
      sKeys.put(110, "resetMethod");
      sKeys.put(111, "safe");
      sKeys.put(112, "score");
      // search (113) precedes server (114): after "se" the next letters are 'a' and 'r'.
      sKeys.put(113, "search");
      sKeys.put(114, "server");
      sKeys.put(115, "setAccount");
      sKeys.put(116, "showView");
      sKeys.put(117, "theme");
      sKeys.put(118, "titleBar");
      sKeys.put(119, "topic");
      sKeys.put(120, "updatehope");
      // use_puk (121) precedes userContent (122), because after "use" '_' (0x5F) sorts before 'r'
      // (0x72).
      sKeys.put(121, "use_puk");
      sKeys.put(122, "userContent");
      // userInfo (123) precedes usercenter (124), because after "user" 'I' (0x49) sorts before 'c'
      // (0x63).
      sKeys.put(123, "userInfo");
      sKeys.put(124, "usercenter");
      sKeys.put(125, "verifyUser");
      sKeys.put(126, "video");
      sKeys.put(127, "vip");
      sKeys.put(128, "vipCourse");
      sKeys.put(129, "virBgSetting");
      sKeys.put(130, "visibility");
      sKeys.put(131, "wareList");
      // webview (132) precedes webviewfrg (133) as its prefix.
      sKeys.put(132, "webview");
      sKeys.put(133, "webviewfrg");
      sKeys.put(134, "weekly");
      sKeys.put(135, "weeklyDetail");
      sKeys.put(136, "widget");
      sKeys.put(137, "window");
      // 138 is the highest key, so convertBrIdToString returns null for 139 and above.
      sKeys.put(138, "zone");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; its static block runs on the first
   * access to sKeys, not when the outer class loads. Holder initialization completes before the
   * map is visible to other threads, and no code here writes it afterwards. The keys are spelled
   * like the literals the cases in getDataBinder compare against, as with
   * layout/act_create_group_0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 159 up to a 256-slot table. With the default 0.75 load factor
     * it resizes only past 192 entries (256 * 0.75), so the 159 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(159);

    static {
      // HashMap.put replaces the value of an existing key. Two puts with one tag would leave only
      // the later layout reachable by that tag.
      sKeys.put("layout/act_create_group_0", com.syremex.conscience.R.layout.act_create_group);
      // The values are layout ints, not LAYOUT_ constants. A caller that wants a binding passes
      // the returned int back into getDataBinder, which looks it up again in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/act_group_detail_0", com.syremex.conscience.R.layout.act_group_detail);
      sKeys.put("layout/act_group_publish_info_0", com.syremex.conscience.R.layout.act_group_publish_info);
      sKeys.put("layout/act_group_user_list_0", com.syremex.conscience.R.layout.act_group_user_list);
      sKeys.put("layout/act_history_meeting_list_0", com.syremex.conscience.R.layout.act_history_meeting_list);
      // The keys carry the "layout/" prefix and the "_0" suffix, so
      // getLayoutId("act_historymeeting") without them returns 0.
      sKeys.put("layout/act_historymeeting_0", com.syremex.conscience.R.layout.act_historymeeting);
      sKeys.put("layout/act_meetinghistory_detail_0", com.syremex.conscience.R.layout.act_meetinghistory_detail);
      sKeys.put("layout/act_meetinglist_0", com.syremex.conscience.R.layout.act_meetinglist);
      sKeys.put("layout/act_myclass_0", com.syremex.conscience.R.layout.act_myclass);
      sKeys.put("layout/act_mystudy_0", com.syremex.conscience.R.layout.act_mystudy);
      sKeys.put("layout/act_read_discuss_0", com.syremex.conscience.R.layout.act_read_discuss);
      sKeys.put("layout/act_recent_live_0", com.syremex.conscience.R.layout.act_recent_live);
      sKeys.put("layout/act_search_group_0", com.syremex.conscience.R.layout.act_search_group);
      sKeys.put("layout/act_trtc_meeting_0", com.syremex.conscience.R.layout.act_trtc_meeting);
      // Round trip: getLayoutId("layout/act_zone_home_0") returns the act_zone_home int, which
      // looks up 15 and reaches the case that compares this same string.
      sKeys.put("layout/act_zone_home_0", com.syremex.conscience.R.layout.act_zone_home);
      sKeys.put("layout/act_zone_upload_0", com.syremex.conscience.R.layout.act_zone_upload);
      sKeys.put("layout/activity_apply_for_meeting_0", com.syremex.conscience.R.layout.activity_apply_for_meeting);
      sKeys.put("layout/activity_book_chapter_0", com.syremex.conscience.R.layout.activity_book_chapter);
      sKeys.put("layout/activity_book_list_0", com.syremex.conscience.R.layout.activity_book_list);
      sKeys.put("layout/activity_book_read_0", com.syremex.conscience.R.layout.activity_book_read);
      sKeys.put("layout/activity_course_group_0", com.syremex.conscience.R.layout.activity_course_group);
      sKeys.put("layout/activity_discuss_detail_zone_0", com.syremex.conscience.R.layout.activity_discuss_detail_zone);
      sKeys.put("layout/activity_discuss_notify_list_0", com.syremex.conscience.R.layout.activity_discuss_notify_list);
      sKeys.put("layout/activity_discuss_write_act_0", com.syremex.conscience.R.layout.activity_discuss_write_act);
      sKeys.put("layout/activity_follow_and_fans_0", com.syremex.conscience.R.layout.activity_follow_and_fans);
      sKeys.put("layout/activity_heart_sentiment_0", com.syremex.conscience.R.layout.activity_heart_sentiment);
      // getLayoutId("layout/activity_home_0") returns the activity_home int. Passing that int with
      // the same root into getDataBinder reaches case 27 and builds ActivityHomeBindingImpl.
      sKeys.put("layout/activity_home_0", com.syremex.conscience.R.layout.activity_home);
      sKeys.put("layout/activity_hot_zone_list_0", com.syremex.conscience.R.layout.activity_hot_zone_list);
      sKeys.put("layout/activity_interaction_0", com.syremex.conscience.R.layout.activity_interaction);
      sKeys.put("layout/activity_meeting_detail_0", com.syremex.conscience.R.layout.activity_meeting_detail);
      sKeys.put("layout/activity_meeting_live_detail_0", com.syremex.conscience.R.layout.activity_meeting_live_detail);
      sKeys.put("layout/activity_meeting_model_0", com.syremex.conscience.R.layout.activity_meeting_model);
      sKeys.put("layout/activity_message_0", com.syremex.conscience.R.layout.activity_message);
      sKeys.put("layout/activity_msg_center_0", com.syremex.conscience.R.layout.activity_msg_center);
      sKeys.put("layout/activity_my_read_0", com.syremex.conscience.R.layout.activity_my_read);
      sKeys.put("layout/activity_offline_study_0", com.syremex.conscience.R.layout.activity_offline_study);
      sKeys.put("layout/activity_personal_homepage_0", com.syremex.conscience.R.layout.activity_personal_homepage);
      sKeys.put("layout/activity_personal_medal_list_layout_0", com.syremex.conscience.R.layout.activity_personal_medal_list_layout);
      sKeys.put("layout/activity_recent_meeting_0", com.syremex.conscience.R.layout.activity_recent_meeting);
      sKeys.put("layout/activity_release_meeting_0", com.syremex.conscience.R.layout.activity_release_meeting);
      sKeys.put("layout/activity_topic_list_0", com.syremex.conscience.R.layout.activity_topic_list);
      sKeys.put("layout/activity_user_info_0", com.syremex.conscience.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_qrcode_0", com.syremex.conscience.R.layout.activity_user_qrcode);
      sKeys.put("layout/activity_vip_of_mine_0", com.syremex.conscience.R.layout.activity_vip_of_mine);
      sKeys.put("layout/activity_zone_0", com.syremex.conscience.R.layout.activity_zone);
      sKeys.put("layout/activity_zone_member_0", com.syremex.conscience.R.layout.activity_zone_member);
      // The key copies the resource name activty_edit_produce_layout as written. A tag spelled
      // with "activity" returns 0.
      sKeys.put("layout/activty_edit_produce_layout_0", com.syremex.conscience.R.layout.activty_edit_produce_layout);
      sKeys.put("layout/adapter_all_zone_0", com.syremex.conscience.R.layout.adapter_all_zone);
      sKeys.put("layout/adapter_apply_for_meeting_0", com.syremex.conscience.R.layout.adapter_apply_for_meeting);
      sKeys.put("layout/adapter_discuss_notify_0", com.syremex.conscience.R.layout.adapter_discuss_notify);
      sKeys.put("layout/adapter_hot_zone_list_0", com.syremex.conscience.R.layout.adapter_hot_zone_list);
      sKeys.put("layout/adapter_message_list_0", com.syremex.conscience.R.layout.adapter_message_list);
      sKeys.put("layout/adapter_message_order_0", com.syremex.conscience.R.layout.adapter_message_order);
      sKeys.put("layout/adapter_notify_remind_0", com.syremex.conscience.R.layout.adapter_notify_remind);
      sKeys.put("layout/adapter_recent_meeting_0", com.syremex.conscience.R.layout.adapter_recent_meeting);
      sKeys.put("layout/adapter_select_0", com.syremex.conscience.R.layout.adapter_select);
      sKeys.put("layout/adapter_teacher_replay_0", com.syremex.conscience.R.layout.adapter_teacher_replay);
      sKeys.put("layout/adapter_tuoyue_room_0", com.syremex.conscience.R.layout.adapter_tuoyue_room);
      sKeys.put("layout/adapter_vip_of_mine_0", com.syremex.conscience.R.layout.adapter_vip_of_mine);
      sKeys.put("layout/adapter_zone_0", com.syremex.conscience.R.layout.adapter_zone);
      sKeys.put("layout/adapter_zone_dis_content_0", com.syremex.conscience.R.layout.adapter_zone_dis_content);
      sKeys.put("layout/adapter_zone_dis_detail_0", com.syremex.conscience.R.layout.adapter_zone_dis_detail);
      sKeys.put("layout/adapter_zone_meeting_0", com.syremex.conscience.R.layout.adapter_zone_meeting);
      sKeys.put("layout/adapter_zone_topic_0", com.syremex.conscience.R.layout.adapter_zone_topic);
      sKeys.put("layout/dialog_badge_share_0", com.syremex.conscience.R.layout.dialog_badge_share);
      sKeys.put("layout/dialog_choose_readtime_0", com.syremex.conscience.R.layout.dialog_choose_readtime);
      sKeys.put("layout/dialog_recordinglist_0", com.syremex.conscience.R.layout.dialog_recordinglist);
      sKeys.put("layout/dialog_zone_content_share_0", com.syremex.conscience.R.layout.dialog_zone_content_share);
      sKeys.put("layout/dialog_zone_share_0", com.syremex.conscience.R.layout.dialog_zone_share);
      // The follow_and_fans_adapter tag maps to its layout int. That int looks up 70, whose case
      // compares this same string.
      sKeys.put("layout/follow_and_fans_adapter_0", com.syremex.conscience.R.layout.follow_and_fans_adapter);
      sKeys.put("layout/fragment_my_class_0", com.syremex.conscience.R.layout.fragment_my_class);
      sKeys.put("layout/fragment_my_class_group_0", com.syremex.conscience.R.layout.fragment_my_class_group);
      sKeys.put("layout/fragment_my_course_0", com.syremex.conscience.R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_course_tab_0", com.syremex.conscience.R.layout.fragment_my_course_tab);
      sKeys.put("layout/fragment_my_group_0", com.syremex.conscience.R.layout.fragment_my_group);
      sKeys.put("layout/fragment_study_0", com.syremex.conscience.R.layout.fragment_study);
      sKeys.put("layout/fragment_study_data_0", com.syremex.conscience.R.layout.fragment_study_data);
      sKeys.put("layout/fragment_today_study_0", com.syremex.conscience.R.layout.fragment_today_study);
      // fragment_today_study_0 and fragment_today_study_new_0 are distinct keys; a hash lookup
      // matches whole strings, never prefixes.
      sKeys.put("layout/fragment_today_study_new_0", com.syremex.conscience.R.layout.fragment_today_study_new);
      sKeys.put("layout/frg_content_recommend_0", com.syremex.conscience.R.layout.frg_content_recommend);
      sKeys.put("layout/frg_enterprise_learn_child_0", com.syremex.conscience.R.layout.frg_enterprise_learn_child);
      sKeys.put("layout/frg_experience_0", com.syremex.conscience.R.layout.frg_experience);
      sKeys.put("layout/frg_follow_fans_0", com.syremex.conscience.R.layout.frg_follow_fans);
      sKeys.put("layout/frg_grow_0", com.syremex.conscience.R.layout.frg_grow);
      sKeys.put("layout/frg_grow_home_0", com.syremex.conscience.R.layout.frg_grow_home);
      sKeys.put("layout/frg_grow_parent_0", com.syremex.conscience.R.layout.frg_grow_parent);
      sKeys.put("layout/frg_hint_me_0", com.syremex.conscience.R.layout.frg_hint_me);
      sKeys.put("layout/frg_home_grow_0", com.syremex.conscience.R.layout.frg_home_grow);
      sKeys.put("layout/frg_join_0", com.syremex.conscience.R.layout.frg_join);
      sKeys.put("layout/frg_meeting_0", com.syremex.conscience.R.layout.frg_meeting);
      sKeys.put("layout/frg_my_read_0", com.syremex.conscience.R.layout.frg_my_read);
      sKeys.put("layout/frg_pastlive_0", com.syremex.conscience.R.layout.frg_pastlive);
      sKeys.put("layout/frg_recentlive_0", com.syremex.conscience.R.layout.frg_recentlive);
      sKeys.put("layout/frg_trtcmeeting_0", com.syremex.conscience.R.layout.frg_trtcmeeting);
      sKeys.put("layout/group_detail_item_0", com.syremex.conscience.R.layout.group_detail_item);
      sKeys.put("layout/group_read_item_0", com.syremex.conscience.R.layout.group_read_item);
      sKeys.put("layout/group_task_read_item_0", com.syremex.conscience.R.layout.group_task_read_item);
      sKeys.put("layout/group_user_list_item_0", com.syremex.conscience.R.layout.group_user_list_item);
      // header_frg_trtcmeeting_0 contains the frg_trtcmeeting_0 text of an earlier key, but each
      // tag returns only its own layout int.
      sKeys.put("layout/header_frg_trtcmeeting_0", com.syremex.conscience.R.layout.header_frg_trtcmeeting);
      sKeys.put("layout/home_group_item_0", com.syremex.conscience.R.layout.home_group_item);
      sKeys.put("layout/item_adapter_all_zone_0", com.syremex.conscience.R.layout.item_adapter_all_zone);
      sKeys.put("layout/item_adapter_book_chapter_0", com.syremex.conscience.R.layout.item_adapter_book_chapter);
      sKeys.put("layout/item_adapter_book_list_0", com.syremex.conscience.R.layout.item_adapter_book_list);
      sKeys.put("layout/item_adapter_meeting_detail_0", com.syremex.conscience.R.layout.item_adapter_meeting_detail);
      sKeys.put("layout/item_adapter_offline_course_0", com.syremex.conscience.R.layout.item_adapter_offline_course);
      sKeys.put("layout/item_adapter_read_discuss_0", com.syremex.conscience.R.layout.item_adapter_read_discuss);
      sKeys.put("layout/item_adapter_reading_0", com.syremex.conscience.R.layout.item_adapter_reading);
      sKeys.put("layout/item_adapter_voice_0", com.syremex.conscience.R.layout.item_adapter_voice);
      sKeys.put("layout/item_all_zone_0", com.syremex.conscience.R.layout.item_all_zone);
      sKeys.put("layout/item_comment_list_zone_0", com.syremex.conscience.R.layout.item_comment_list_zone);
      sKeys.put("layout/item_dialog_choose_readtime_0", com.syremex.conscience.R.layout.item_dialog_choose_readtime);
      // item_help is found by the same hash lookup as every other key; the length of a tag makes
      // no difference to the result.
      sKeys.put("layout/item_help_0", com.syremex.conscience.R.layout.item_help);
      sKeys.put("layout/item_hot_zone_recommend_0", com.syremex.conscience.R.layout.item_hot_zone_recommend);
      sKeys.put("layout/item_learn_adapter_0", com.syremex.conscience.R.layout.item_learn_adapter);
      sKeys.put("layout/item_learn_status_0", com.syremex.conscience.R.layout.item_learn_status);
      sKeys.put("layout/item_meeting_detail_0", com.syremex.conscience.R.layout.item_meeting_detail);
      sKeys.put("layout/item_meeting_study_0", com.syremex.conscience.R.layout.item_meeting_study);
      // This key maps back to the item_meetinghistory int, whose local constant is 118, not the
      // 140 that belongs to layout_historymeeting further down.
      sKeys.put("layout/item_meetinghistory_0", com.syremex.conscience.R.layout.item_meetinghistory);
      sKeys.put("layout/item_member_list_0", com.syremex.conscience.R.layout.item_member_list);
      sKeys.put("layout/item_mine_meeting_0", com.syremex.conscience.R.layout.item_mine_meeting);
      sKeys.put("layout/item_mine_zone_0", com.syremex.conscience.R.layout.item_mine_zone);
      sKeys.put("layout/item_my_class_group_0", com.syremex.conscience.R.layout.item_my_class_group);
      sKeys.put("layout/item_my_course_0", com.syremex.conscience.R.layout.item_my_course);
      sKeys.put("layout/item_my_read_0", com.syremex.conscience.R.layout.item_my_read);
      sKeys.put("layout/item_my_vip_course_0", com.syremex.conscience.R.layout.item_my_vip_course);
      sKeys.put("layout/item_notifylist_system_0", com.syremex.conscience.R.layout.item_notifylist_system);
      sKeys.put("layout/item_offline_task_0", com.syremex.conscience.R.layout.item_offline_task);
      sKeys.put("layout/item_quote_0", com.syremex.conscience.R.layout.item_quote);
      sKeys.put("layout/item_recent_live_0", com.syremex.conscience.R.layout.item_recent_live);
      sKeys.put("layout/item_recent_live_meeting_room_0", com.syremex.conscience.R.layout.item_recent_live_meeting_room);
      sKeys.put("layout/item_recommend_meeting_0", com.syremex.conscience.R.layout.item_recommend_meeting);
      sKeys.put("layout/item_recommend_topic_0", com.syremex.conscience.R.layout.item_recommend_topic);
      sKeys.put("layout/item_reservation_meeting_0", com.syremex.conscience.R.layout.item_reservation_meeting);
      sKeys.put("layout/item_today_my_course_0", com.syremex.conscience.R.layout.item_today_my_course);
      sKeys.put("layout/item_today_study_0", com.syremex.conscience.R.layout.item_today_study);
      sKeys.put("layout/item_today_study_new_0", com.syremex.conscience.R.layout.item_today_study_new);
      sKeys.put("layout/item_today_study_title_0", com.syremex.conscience.R.layout.item_today_study_title);
      sKeys.put("layout/item_trtc_home_header_0", com.syremex.conscience.R.layout.item_trtc_home_header);
      sKeys.put("layout/layout_add_music_read_0", com.syremex.conscience.R.layout.layout_add_music_read);
      // layout_historymeeting_0 is a separate key from item_meetinghistory_0, even though both
      // tags contain history and meeting.
      sKeys.put("layout/layout_historymeeting_0", com.syremex.conscience.R.layout.layout_historymeeting);
      sKeys.put("layout/layout_read_public_0", com.syremex.conscience.R.layout.layout_read_public);
      sKeys.put("layout/layout_read_public_room_0", com.syremex.conscience.R.layout.layout_read_public_room);
      sKeys.put("layout/layout_read_self_0", com.syremex.conscience.R.layout.layout_read_self);
      sKeys.put("layout/layout_trtc_recentmeeting_0", com.syremex.conscience.R.layout.layout_trtc_recentmeeting);
      sKeys.put("layout/layout_usercenter_0", com.syremex.conscience.R.layout.layout_usercenter);
      sKeys.put("layout/layout_viewpagerex_0", com.syremex.conscience.R.layout.layout_viewpagerex);
      sKeys.put("layout/my_group_item_0", com.syremex.conscience.R.layout.my_group_item);
      sKeys.put("layout/my_one_group_item_0", com.syremex.conscience.R.layout.my_one_group_item);
      sKeys.put("layout/study_data_item_0", com.syremex.conscience.R.layout.study_data_item);
      sKeys.put("layout/trtc_item_recentmeeting_0", com.syremex.conscience.R.layout.trtc_item_recentmeeting);
      // Last of 159 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A layout present in only
      // one of the two tables can be bound by id but not found by tag, or found by tag but not
      // bound.
      sKeys.put("layout/zone_adapter_top_0", com.syremex.conscience.R.layout.zone_adapter_top);
      // The entries after zone_adapter_top are not in name order. A HashMap does not depend on
      // insertion order, so putting act_zone_comment here changes nothing for getLayoutId.
      sKeys.put("layout/act_zone_comment_0", com.syremex.conscience.R.layout.act_zone_comment);
      sKeys.put("layout/activity_zone_search_0", com.syremex.conscience.R.layout.activity_zone_search);
      sKeys.put("layout/adapter_class_group_0", com.syremex.conscience.R.layout.adapter_class_group);
      sKeys.put("layout/adapter_class_group_title_0", com.syremex.conscience.R.layout.adapter_class_group_title);
      sKeys.put("layout/fragment_class_group_0", com.syremex.conscience.R.layout.fragment_class_group);
      sKeys.put("layout/fragment_readroom_0", com.syremex.conscience.R.layout.fragment_readroom);
      sKeys.put("layout/frg_tuoyue_0", com.syremex.conscience.R.layout.frg_tuoyue);
      // frg_ty_0 and frg_tuoyue_0 start with the same letters but are separate keys; neither can
      // answer for the other.
      sKeys.put("layout/frg_ty_0", com.syremex.conscience.R.layout.frg_ty);
    }
  }
}
