/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local id from 1 to 118, and the root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching BindingImpl is constructed. getDataBinder handles
 * local ids 1 to 50 in its own switch and passes 51 to 100 and 101 to 118 to two helper methods,
 * chosen by (id - 1) / 50. getLayoutId works the other way, from a tag string to its layout
 * resource id. convertBrIdToString turns a binding variable id into its name, using a table held
 * in a nested class that is built on first use. collectDependencies hands back four further
 * mappers, newly created on every call.
 */
package com.syremex.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.databinding.ActClassroomRepliedhwBindingImpl;
import com.syremex.usercenter.databinding.ActInviteHistoryBindingImpl;
import com.syremex.usercenter.databinding.ActUnJoinClassBindingImpl;
import com.syremex.usercenter.databinding.ActivityCheckRhBindingImpl;
import com.syremex.usercenter.databinding.ActivityChooseMemberBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassCallmeBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassHomeworklistBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassInteractionDetailBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassJoinBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassManagerPersonalBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassNoticeActBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassPosterListBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassPosterManagerBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassTopicListBindingImpl;
import com.syremex.usercenter.databinding.ActivityClassroomActBindingImpl;
import com.syremex.usercenter.databinding.ActivityCommentClassBindingImpl;
import com.syremex.usercenter.databinding.ActivityCommodityBindingImpl;
import com.syremex.usercenter.databinding.ActivityCourseBuyBindingImpl;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkA5BindingImpl;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkBindingImpl;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkFamilyBindingImpl;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkK3BindingImpl;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkYjBindingImpl;
import com.syremex.usercenter.databinding.ActivityCreateInteractionBindingImpl;
import com.syremex.usercenter.databinding.ActivityDohwAddBindingImpl;
import com.syremex.usercenter.databinding.ActivityGoodsThemeBindingImpl;
import com.syremex.usercenter.databinding.ActivityGroupInfoBindingImpl;
import com.syremex.usercenter.databinding.ActivityHistoryNoticeBindingImpl;
import com.syremex.usercenter.databinding.ActivityHomeworklistBindingImpl;
import com.syremex.usercenter.databinding.ActivityHowToLearnBindingImpl;
import com.syremex.usercenter.databinding.ActivityHwrepliedlistBindingImpl;
import com.syremex.usercenter.databinding.ActivityInteractionDiscussWriteActBindingImpl;
import com.syremex.usercenter.databinding.ActivityLinkAdviserBindingImpl;
import com.syremex.usercenter.databinding.ActivityMakeUpHwBindingImpl;
import com.syremex.usercenter.databinding.ActivityManagerGroupPersonalBindingImpl;
import com.syremex.usercenter.databinding.ActivityMemberListBindingImpl;
import com.syremex.usercenter.databinding.ActivityMemberinfoBindingImpl;
import com.syremex.usercenter.databinding.ActivityMyhwBindingImpl;
import com.syremex.usercenter.databinding.ActivityMytemplatehwBindingImpl;
import com.syremex.usercenter.databinding.ActivityQuestionlistBindingImpl;
import com.syremex.usercenter.databinding.ActivitySearchClassBindingImpl;
import com.syremex.usercenter.databinding.ActivitySetGroupNameBindingImpl;
import com.syremex.usercenter.databinding.ActivityUpdateHopeBindingImpl;
import com.syremex.usercenter.databinding.AdapterClassTopicBindingImpl;
import com.syremex.usercenter.databinding.AdapterCourserDetailBindingImpl;
import com.syremex.usercenter.databinding.AdapterTodayWareBindingImpl;
import com.syremex.usercenter.databinding.DialogHomeworkFinishBindingImpl;
import com.syremex.usercenter.databinding.DialogHwLevelSettingLayoutBindingImpl;
import com.syremex.usercenter.databinding.DialogLinkHeadmasterBindingImpl;
import com.syremex.usercenter.databinding.DialogRemoveMemberBindingImpl;
import com.syremex.usercenter.databinding.ErrorLayoutCourseBindingImpl;
import com.syremex.usercenter.databinding.FragmentCourseBuyType03BindingImpl;
import com.syremex.usercenter.databinding.FragmentCourseHomeBindingImpl;
import com.syremex.usercenter.databinding.FrgClassManagerBindingImpl;
import com.syremex.usercenter.databinding.FrgClassNameDescBindingImpl;
import com.syremex.usercenter.databinding.FrgCourseListBindingImpl;
import com.syremex.usercenter.databinding.FrgCreateHwA7BindingImpl;
import com.syremex.usercenter.databinding.FrgCreateHwBindingImpl;
import com.syremex.usercenter.databinding.FrgCreatePreviousHwBindingImpl;
import com.syremex.usercenter.databinding.FrgCreateTodayHwBindingImpl;
import com.syremex.usercenter.databinding.FrgDetailImgBindingImpl;
import com.syremex.usercenter.databinding.FrgHwlistBindingImpl;
import com.syremex.usercenter.databinding.FrgJoinClassBindingImpl;
import com.syremex.usercenter.databinding.FrgMakeUpHwBindingImpl;
import com.syremex.usercenter.databinding.FrgMemberBasicInformationBindingImpl;
import com.syremex.usercenter.databinding.FrgMemberDiscussBindingImpl;
import com.syremex.usercenter.databinding.FrgMemberScoreBindingImpl;
import com.syremex.usercenter.databinding.FrgPlayerWorkListBindingImpl;
import com.syremex.usercenter.databinding.FrgUnJoinClassBindingImpl;
import com.syremex.usercenter.databinding.HeaderInteractionListHotBindingImpl;
import com.syremex.usercenter.databinding.ItemAdapterClassTagBindingImpl;
import com.syremex.usercenter.databinding.ItemAdapterOptionsBindingImpl;
import com.syremex.usercenter.databinding.ItemAdapterVoiceInteractionBindingImpl;
import com.syremex.usercenter.databinding.ItemAdviserinfoBindingImpl;
import com.syremex.usercenter.databinding.ItemBuyGoodsBindingImpl;
import com.syremex.usercenter.databinding.ItemClassInteractionDisBindingBindingImpl;
import com.syremex.usercenter.databinding.ItemClassMoreTopicBindingImpl;
import com.syremex.usercenter.databinding.ItemClassPosterBindingImpl;
import com.syremex.usercenter.databinding.ItemCourseTitleBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeChoiceBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeConfirmBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeEditAndVoiceBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeEditBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeEvaluateBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeExtendBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeMakeBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeNumBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypePracticeBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeShareBindingImpl;
import com.syremex.usercenter.databinding.ItemCreateHwTypeTextBindingImpl;
import com.syremex.usercenter.databinding.ItemDeleteWindowBindingImpl;
import com.syremex.usercenter.databinding.ItemGroupManagerPersonalBindingImpl;
import com.syremex.usercenter.databinding.ItemHeartlistRoomBindingImpl;
import com.syremex.usercenter.databinding.ItemHistoryNoticeBindingImpl;
import com.syremex.usercenter.databinding.ItemHomeCourseHeaderBindingImpl;
import com.syremex.usercenter.databinding.ItemHomeCoursePastBindingImpl;
import com.syremex.usercenter.databinding.ItemHomeCourseRecommendBindingImpl;
import com.syremex.usercenter.databinding.ItemHomeworkCardBindingImpl;
import com.syremex.usercenter.databinding.ItemHwlistA7BindingImpl;
import com.syremex.usercenter.databinding.ItemHwlistNewBindingImpl;
import com.syremex.usercenter.databinding.ItemHworkReplyNewBindingImpl;
import com.syremex.usercenter.databinding.ItemInteractionBindingImpl;
import com.syremex.usercenter.databinding.ItemInviteAdapterBindingImpl;
import com.syremex.usercenter.databinding.ItemMakeUpHwBindingImpl;
import com.syremex.usercenter.databinding.ItemMemberDiscussBindingImpl;
import com.syremex.usercenter.databinding.ItemMemberworkingBindingImpl;
import com.syremex.usercenter.databinding.ItemMultChoiceNewBindingImpl;
import com.syremex.usercenter.databinding.ItemPreviousHwBindingImpl;
import com.syremex.usercenter.databinding.ItemQuoteLineBindingImpl;
import com.syremex.usercenter.databinding.ItemRecommendClassBindingImpl;
import com.syremex.usercenter.databinding.ItemRecommendhwBindingImpl;
import com.syremex.usercenter.databinding.ItemUserlistAllBindingImpl;
import com.syremex.usercenter.databinding.ItemUserlistBindingImpl;
import com.syremex.usercenter.databinding.LayoutBuypuklistBindingImpl;
import com.syremex.usercenter.databinding.LayoutClassinfoBindingImpl;
import com.syremex.usercenter.databinding.LayoutHwAddIncludeBindingImpl;
import com.syremex.usercenter.databinding.ModelItemFeelingsBindingImpl;
import com.syremex.usercenter.databinding.PopGroupManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so an instance is asked for a binding by layout resource id and root
 * view. Every table here is static and there are no instance fields, so any number of instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats only values above 0 as layouts owned here, so a local id of 0 would
   * be indistinguishable from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEMEMBER = 1;

  private static final int LAYOUT_ACTIVITYCLASSCALLME = 2;

  private static final int LAYOUT_ACTIVITYCLASSHOMEWORKLIST = 3;

  private static final int LAYOUT_ACTIVITYCLASSINTERACTIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCLASSJOIN = 5;

  private static final int LAYOUT_ACTIVITYCLASSMANAGERPERSONAL = 6;

  private static final int LAYOUT_ACTIVITYCLASSNOTICEACT = 7;

  private static final int LAYOUT_ACTIVITYCLASSPOSTERLIST = 8;

  private static final int LAYOUT_ACTIVITYCLASSPOSTERMANAGER = 9;

  private static final int LAYOUT_ACTIVITYCLASSTOPICLIST = 10;

  private static final int LAYOUT_ACTIVITYCLASSROOMACT = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTCLASS = 12;

  private static final int LAYOUT_ACTIVITYCOMMODITY = 13;

  private static final int LAYOUT_ACTIVITYCOURSEBUY = 14;

  /**
   * The shorter name activity_create_homework sorts before activity_create_homework_a5, so it
   * takes 15 and the a5 layout takes 16, even though the imports list the A5 binding first. Only
   * the value, its map entry and its case label have to agree.
   */
  private static final int LAYOUT_ACTIVITYCREATEHOMEWORK = 15;

  private static final int LAYOUT_ACTIVITYCREATEHOMEWORKA5 = 16;

  private static final int LAYOUT_ACTIVITYCREATEHOMEWORKFAMILY = 17;

  private static final int LAYOUT_ACTIVITYCREATEHOMEWORKK3 = 18;

  private static final int LAYOUT_ACTIVITYCREATEHOMEWORKYJ = 19;

  private static final int LAYOUT_ACTIVITYCREATEINTERACTION = 20;

  private static final int LAYOUT_ACTIVITYDOHWADD = 21;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 22;

  private static final int LAYOUT_ACTIVITYHISTORYNOTICE = 23;

  private static final int LAYOUT_ACTIVITYHOMEWORKLIST = 24;

  private static final int LAYOUT_ACTIVITYHOWTOLEARN = 25;

  private static final int LAYOUT_ACTIVITYHWREPLIEDLIST = 26;

  private static final int LAYOUT_ACTIVITYINTERACTIONDISCUSSWRITEACT = 27;

  private static final int LAYOUT_ACTIVITYLINKADVISER = 28;

  private static final int LAYOUT_ACTIVITYMAKEUPHW = 29;

  private static final int LAYOUT_ACTIVITYMANAGERGROUPPERSONAL = 30;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 31;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 32;

  private static final int LAYOUT_ACTIVITYMYHW = 33;

  private static final int LAYOUT_ACTIVITYMYTEMPLATEHW = 34;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 35;

  private static final int LAYOUT_ACTIVITYSEARCHCLASS = 36;

  private static final int LAYOUT_ACTIVITYSETGROUPNAME = 37;

  private static final int LAYOUT_ACTIVITYUPDATEHOPE = 38;

  private static final int LAYOUT_ADAPTERCLASSTOPIC = 39;

  private static final int LAYOUT_ADAPTERCOURSERDETAIL = 40;

  private static final int LAYOUT_ADAPTERTODAYWARE = 41;

  private static final int LAYOUT_DIALOGHWLEVELSETTINGLAYOUT = 42;

  private static final int LAYOUT_DIALOGLINKHEADMASTER = 43;

  private static final int LAYOUT_DIALOGREMOVEMEMBER = 44;

  private static final int LAYOUT_ERRORLAYOUTCOURSE = 45;

  private static final int LAYOUT_FRAGMENTCOURSEHOME = 46;

  private static final int LAYOUT_FRGCLASSMANAGER = 47;

  private static final int LAYOUT_FRGCLASSNAMEDESC = 48;

  private static final int LAYOUT_FRGCOURSELIST = 49;

  /**
   * 50 is the last id handled by getDataBinder's own switch. (50 - 1) / 50 = 0, which neither
   * helper branch accepts, so this case must stay in that switch or the layout would get null.
   */
  private static final int LAYOUT_FRGCREATEHW = 50;

  /**
   * 51 is the first id of the second block. (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding0, which is where its case lives.
   */
  private static final int LAYOUT_FRGCREATEHWA7 = 51;

  private static final int LAYOUT_FRGCREATEPREVIOUSHW = 52;

  private static final int LAYOUT_FRGCREATETODAYHW = 53;

  private static final int LAYOUT_FRGDETAILIMG = 54;

  private static final int LAYOUT_FRGHWLIST = 55;

  private static final int LAYOUT_FRGJOINCLASS = 56;

  private static final int LAYOUT_FRGMAKEUPHW = 57;

  private static final int LAYOUT_FRGMEMBERBASICINFORMATION = 58;

  private static final int LAYOUT_FRGMEMBERDISCUSS = 59;

  private static final int LAYOUT_FRGMEMBERSCORE = 60;

  private static final int LAYOUT_FRGPLAYERWORKLIST = 61;

  private static final int LAYOUT_HEADERINTERACTIONLISTHOT = 62;

  private static final int LAYOUT_ITEMADAPTERCLASSTAG = 63;

  private static final int LAYOUT_ITEMADAPTEROPTIONS = 64;

  private static final int LAYOUT_ITEMADAPTERVOICEINTERACTION = 65;

  private static final int LAYOUT_ITEMADVISERINFO = 66;

  private static final int LAYOUT_ITEMBUYGOODS = 67;

  private static final int LAYOUT_ITEMCLASSINTERACTIONDISBINDING = 68;

  private static final int LAYOUT_ITEMCLASSMORETOPIC = 69;

  private static final int LAYOUT_ITEMCLASSPOSTER = 70;

  private static final int LAYOUT_ITEMCOURSETITLE = 71;

  private static final int LAYOUT_ITEMCREATEHWTYPECHOICE = 72;

  private static final int LAYOUT_ITEMCREATEHWTYPECONFIRM = 73;

  /**
   * item_create_hw_type_edit sorts before item_create_hw_type_edit_and_voice, so it takes 74 and
   * the longer name takes 75. Both tags are compared with equals, so the shared prefix never lets
   * one layout pass for the other.
   */
  private static final int LAYOUT_ITEMCREATEHWTYPEEDIT = 74;

  private static final int LAYOUT_ITEMCREATEHWTYPEEDITANDVOICE = 75;

  private static final int LAYOUT_ITEMCREATEHWTYPEEVALUATE = 76;

  private static final int LAYOUT_ITEMCREATEHWTYPEEXTEND = 77;

  private static final int LAYOUT_ITEMCREATEHWTYPEMAKE = 78;

  private static final int LAYOUT_ITEMCREATEHWTYPENUM = 79;

  private static final int LAYOUT_ITEMCREATEHWTYPEPRACTICE = 80;

  private static final int LAYOUT_ITEMCREATEHWTYPESHARE = 81;

  private static final int LAYOUT_ITEMCREATEHWTYPETEXT = 82;

  private static final int LAYOUT_ITEMDELETEWINDOW = 83;

  private static final int LAYOUT_ITEMGROUPMANAGERPERSONAL = 84;

  private static final int LAYOUT_ITEMHEARTLISTROOM = 85;

  private static final int LAYOUT_ITEMHISTORYNOTICE = 86;

  private static final int LAYOUT_ITEMHOMECOURSEHEADER = 87;

  private static final int LAYOUT_ITEMHOMECOURSEPAST = 88;

  private static final int LAYOUT_ITEMHOMECOURSERECOMMEND = 89;

  private static final int LAYOUT_ITEMHOMEWORKCARD = 90;

  private static final int LAYOUT_ITEMHWLISTA7 = 91;

  private static final int LAYOUT_ITEMHWLISTNEW = 92;

  private static final int LAYOUT_ITEMINTERACTION = 93;

  private static final int LAYOUT_ITEMMAKEUPHW = 94;

  private static final int LAYOUT_ITEMMEMBERDISCUSS = 95;

  private static final int LAYOUT_ITEMMEMBERWORKING = 96;

  private static final int LAYOUT_ITEMMULTCHOICENEW = 97;

  private static final int LAYOUT_ITEMPREVIOUSHW = 98;

  private static final int LAYOUT_ITEMQUOTELINE = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1. If its case were moved to another
   * method while the value stayed the same, getDataBinder would reach a switch without that case
   * and return null.
   */
  private static final int LAYOUT_ITEMRECOMMENDCLASS = 100;

  /**
   * This is the first id whose case sits in internalGetViewDataBinding1. Which helper handles a
   * layout depends only on this number, not on the layout's name.
   */
  private static final int LAYOUT_ITEMRECOMMENDHW = 101;

  private static final int LAYOUT_ITEMUSERLIST = 102;

  /**
   * item_userlist sorts before item_userlist_all, giving them 102 and 103. Their tags differ only
   * by the _all suffix, and the exact comparison keeps them apart.
   */
  private static final int LAYOUT_ITEMUSERLISTALL = 103;

  private static final int LAYOUT_LAYOUTBUYPUKLIST = 104;

  private static final int LAYOUT_LAYOUTCLASSINFO = 105;

  private static final int LAYOUT_LAYOUTHWADDINCLUDE = 106;

  private static final int LAYOUT_MODELITEMFEELINGS = 107;

  /**
   * 108 is the last of the alphabetical ids; ten more follow, up to 118, the number of layouts. The
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use that figure. An id past 150
   * would give (151 - 1) / 50 = 3, which no branch handles, so getDataBinder would return null for
   * a layout this class does own.
   */
  private static final int LAYOUT_POPGROUPMANAGER = 108;

  /**
   * Layouts whose bindings no mapper named, numbered after the alphabetical ones.
   */
  private static final int LAYOUT_ACTCLASSROOMREPLIEDHW = 109;

  /**
   * Ids 109 to 118 are not in name order; act_ names would sort before activity_ ones. That does
   * no harm, because a local id is only compared for equality and divided into blocks.
   */
  private static final int LAYOUT_ACTINVITEHISTORY = 110;

  private static final int LAYOUT_ACTUNJOINCLASS = 111;

  private static final int LAYOUT_ACTIVITYCHECKRH = 112;

  private static final int LAYOUT_ACTIVITYGOODSTHEME = 113;

  private static final int LAYOUT_DIALOGHOMEWORKFINISH = 114;

  private static final int LAYOUT_FRAGMENTCOURSEBUYTYPE03 = 115;

  private static final int LAYOUT_FRGUNJOINCLASS = 116;

  private static final int LAYOUT_ITEMHWORKREPLYNEW = 117;

  /**
   * 118 is the highest local id. The constants have no gaps from 1 up, so it also equals the
   * number of entries in INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMINVITEADAPTER = 118;

  /**
   * Translates an R.layout resource id into the local id 1 to 118. SparseIntArray stores int keys
   * sorted and finds them by binary search, with no boxed Integer keys. An absent key reads back
   * as 0, which is why no local id uses 0. The capacity 118 fits every put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put ties one layout resource to its local constant. A layout with a case but no entry
    // here would look up as 0 and get null from getDataBinder. An entry without a case would pass
    // the lookup and then fall out of the switches to a null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_member, LAYOUT_ACTIVITYCHOOSEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_callme, LAYOUT_ACTIVITYCLASSCALLME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_homeworklist, LAYOUT_ACTIVITYCLASSHOMEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_interaction_detail, LAYOUT_ACTIVITYCLASSINTERACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_join, LAYOUT_ACTIVITYCLASSJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_manager_personal, LAYOUT_ACTIVITYCLASSMANAGERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_notice_act, LAYOUT_ACTIVITYCLASSNOTICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_poster_list, LAYOUT_ACTIVITYCLASSPOSTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_poster_manager, LAYOUT_ACTIVITYCLASSPOSTERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_topic_list, LAYOUT_ACTIVITYCLASSTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom_act, LAYOUT_ACTIVITYCLASSROOMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_class, LAYOUT_ACTIVITYCOMMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity, LAYOUT_ACTIVITYCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_buy, LAYOUT_ACTIVITYCOURSEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_homework, LAYOUT_ACTIVITYCREATEHOMEWORK);
    // The a5 variant gets its own resource id and local id, 16. A view inflated from it carries a
    // different tag than activity_create_homework, so the two layouts are never confused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_homework_a5, LAYOUT_ACTIVITYCREATEHOMEWORKA5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_homework_family, LAYOUT_ACTIVITYCREATEHOMEWORKFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_homework_k3, LAYOUT_ACTIVITYCREATEHOMEWORKK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_homework_yj, LAYOUT_ACTIVITYCREATEHOMEWORKYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_interaction, LAYOUT_ACTIVITYCREATEINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dohw_add, LAYOUT_ACTIVITYDOHWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_notice, LAYOUT_ACTIVITYHISTORYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homeworklist, LAYOUT_ACTIVITYHOMEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_learn, LAYOUT_ACTIVITYHOWTOLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hwrepliedlist, LAYOUT_ACTIVITYHWREPLIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction_discuss_write_act, LAYOUT_ACTIVITYINTERACTIONDISCUSSWRITEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_adviser, LAYOUT_ACTIVITYLINKADVISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_up_hw, LAYOUT_ACTIVITYMAKEUPHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_group_personal, LAYOUT_ACTIVITYMANAGERGROUPPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memberinfo, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myhw, LAYOUT_ACTIVITYMYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mytemplatehw, LAYOUT_ACTIVITYMYTEMPLATEHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionlist, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_class, LAYOUT_ACTIVITYSEARCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_group_name, LAYOUT_ACTIVITYSETGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_hope, LAYOUT_ACTIVITYUPDATEHOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_topic, LAYOUT_ADAPTERCLASSTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_courser_detail, LAYOUT_ADAPTERCOURSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_today_ware, LAYOUT_ADAPTERTODAYWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hw_level_setting_layout, LAYOUT_DIALOGHWLEVELSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_headmaster, LAYOUT_DIALOGLINKHEADMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_member, LAYOUT_DIALOGREMOVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout_course, LAYOUT_ERRORLAYOUTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home, LAYOUT_FRAGMENTCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_class_manager, LAYOUT_FRGCLASSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_class_name_desc, LAYOUT_FRGCLASSNAMEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_course_list, LAYOUT_FRGCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_create_hw, LAYOUT_FRGCREATEHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_create_hw_a7, LAYOUT_FRGCREATEHWA7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_create_previous_hw, LAYOUT_FRGCREATEPREVIOUSHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_create_today_hw, LAYOUT_FRGCREATETODAYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_detail_img, LAYOUT_FRGDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_hwlist, LAYOUT_FRGHWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_join_class, LAYOUT_FRGJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_make_up_hw, LAYOUT_FRGMAKEUPHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_member_basic_information, LAYOUT_FRGMEMBERBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_member_discuss, LAYOUT_FRGMEMBERDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_member_score, LAYOUT_FRGMEMBERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_player_work_list, LAYOUT_FRGPLAYERWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_interaction_list_hot, LAYOUT_HEADERINTERACTIONLISTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_class_tag, LAYOUT_ITEMADAPTERCLASSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_options, LAYOUT_ITEMADAPTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_voice_interaction, LAYOUT_ITEMADAPTERVOICEINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adviserinfo, LAYOUT_ITEMADVISERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_goods, LAYOUT_ITEMBUYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_interaction_dis_binding, LAYOUT_ITEMCLASSINTERACTIONDISBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_more_topic, LAYOUT_ITEMCLASSMORETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_poster, LAYOUT_ITEMCLASSPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_title, LAYOUT_ITEMCOURSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_choice, LAYOUT_ITEMCREATEHWTYPECHOICE);
    // The create_hw_type item layouts form a run of eleven ids, 72 to 82. Inserting a new name
    // into the middle would mean renumbering every later constant and keeping each case in the
    // block its new number falls into.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_confirm, LAYOUT_ITEMCREATEHWTYPECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_edit, LAYOUT_ITEMCREATEHWTYPEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_edit_and_voice, LAYOUT_ITEMCREATEHWTYPEEDITANDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_evaluate, LAYOUT_ITEMCREATEHWTYPEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_extend, LAYOUT_ITEMCREATEHWTYPEEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_make, LAYOUT_ITEMCREATEHWTYPEMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_num, LAYOUT_ITEMCREATEHWTYPENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_practice, LAYOUT_ITEMCREATEHWTYPEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_share, LAYOUT_ITEMCREATEHWTYPESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_text, LAYOUT_ITEMCREATEHWTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_window, LAYOUT_ITEMDELETEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_manager_personal, LAYOUT_ITEMGROUPMANAGERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heartlist_room, LAYOUT_ITEMHEARTLISTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_notice, LAYOUT_ITEMHISTORYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_header, LAYOUT_ITEMHOMECOURSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_past, LAYOUT_ITEMHOMECOURSEPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_recommend, LAYOUT_ITEMHOMECOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homework_card, LAYOUT_ITEMHOMEWORKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hwlist_a7, LAYOUT_ITEMHWLISTA7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hwlist_new, LAYOUT_ITEMHWLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction, LAYOUT_ITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_up_hw, LAYOUT_ITEMMAKEUPHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_discuss, LAYOUT_ITEMMEMBERDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memberworking, LAYOUT_ITEMMEMBERWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mult_choice_new, LAYOUT_ITEMMULTCHOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_hw, LAYOUT_ITEMPREVIOUSHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_line, LAYOUT_ITEMQUOTELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_class, LAYOUT_ITEMRECOMMENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendhw, LAYOUT_ITEMRECOMMENDHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlist, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlist_all, LAYOUT_ITEMUSERLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buypuklist, LAYOUT_LAYOUTBUYPUKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classinfo, LAYOUT_LAYOUTCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hw_add_include, LAYOUT_LAYOUTHWADDINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_item_feelings, LAYOUT_MODELITEMFEELINGS);
    // This is the last entry in name order. The ten puts after it use ids 109 to 118.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_group_manager, LAYOUT_POPGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_classroom_repliedhw, LAYOUT_ACTCLASSROOMREPLIEDHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_history, LAYOUT_ACTINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_un_join_class, LAYOUT_ACTUNJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_rh, LAYOUT_ACTIVITYCHECKRH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_theme, LAYOUT_ACTIVITYGOODSTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_homework_finish, LAYOUT_DIALOGHOMEWORKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_buy_type03, LAYOUT_FRAGMENTCOURSEBUYTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_un_join_class, LAYOUT_FRGUNJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hwork_reply_new, LAYOUT_ITEMHWORKREPLYNEW);
    // The table ends with 118 entries, one per LAYOUT_ constant. SparseIntArray.put replaces an
    // existing key, so a resource id put twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_adapter, LAYOUT_ITEMINVITEADAPTER);
  }

  /**
   * Builds a new binding for a layout with a single root view. It resolves the local id, checks
   * the root view's tag against the expected tag string, and constructs the matching BindingImpl
   * with the given component and view. It returns null when the layout is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.frg_hwlist resolves to 55. A resource id this mapper never registered
    // resolves to 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids are all positive, so this test alone decides whether this mapper owns the layout.
    // The tag is never read for layouts it does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on to the block helpers, so all 118 cases test the
      // same object.
      final Object tag = view.getTag();
      // A null tag is rejected once for every owned layout, before any switch. So the cases below,
      // and the helpers that receive the tag, only ever compare a non-null object.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers ids 1 to 50. Every case either returns or throws, so control reaches the block
      // dispatch after this switch only for ids above 50.
      switch(localizedLayoutId) {
        // equals is called on the string literal rather than on tag, so a tag of any type can be
        // compared safely. A non-String tag simply compares false and ends in the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYCHOOSEMEMBER: {
          if ("layout/activity_choose_member_0".equals(tag)) {
            // A fresh binding object is constructed on every call. This method keeps no reference
            // to it, so two calls with the same view yield two separate objects.
            return new ActivityChooseMemberBindingImpl(component, view);
          }
          // A mismatched tag is a hard failure, never a null return. String concatenation calls
          // the tag's toString, so the message shows what the view actually carried next to the
          // layout name that was expected.
          throw new IllegalArgumentException("The tag for activity_choose_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSCALLME: {
          if ("layout/activity_class_callme_0".equals(tag)) {
            return new ActivityClassCallmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_callme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSHOMEWORKLIST: {
          if ("layout/activity_class_homeworklist_0".equals(tag)) {
            return new ActivityClassHomeworklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_homeworklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSINTERACTIONDETAIL: {
          if ("layout/activity_class_interaction_detail_0".equals(tag)) {
            return new ActivityClassInteractionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_interaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSJOIN: {
          if ("layout/activity_class_join_0".equals(tag)) {
            return new ActivityClassJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSMANAGERPERSONAL: {
          if ("layout/activity_class_manager_personal_0".equals(tag)) {
            return new ActivityClassManagerPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_manager_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSNOTICEACT: {
          if ("layout/activity_class_notice_act_0".equals(tag)) {
            return new ActivityClassNoticeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_notice_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSPOSTERLIST: {
          if ("layout/activity_class_poster_list_0".equals(tag)) {
            return new ActivityClassPosterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_poster_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSPOSTERMANAGER: {
          if ("layout/activity_class_poster_manager_0".equals(tag)) {
            return new ActivityClassPosterManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_poster_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSTOPICLIST: {
          if ("layout/activity_class_topic_list_0".equals(tag)) {
            return new ActivityClassTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOMACT: {
          if ("layout/activity_classroom_act_0".equals(tag)) {
            return new ActivityClassroomActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTCLASS: {
          if ("layout/activity_comment_class_0".equals(tag)) {
            return new ActivityCommentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITY: {
          if ("layout/activity_commodity_0".equals(tag)) {
            return new ActivityCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEBUY: {
          if ("layout/activity_course_buy_0".equals(tag)) {
            return new ActivityCourseBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_buy is invalid. Received: " + tag);
        }
        // The comparison is exact, not a prefix test. A view from the a5, family, k3 or yj layout
        // reaching this case would fail with IllegalArgumentException even though those names
        // begin the same way.
        case  LAYOUT_ACTIVITYCREATEHOMEWORK: {
          if ("layout/activity_create_homework_0".equals(tag)) {
            return new ActivityCreateHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_homework is invalid. Received: " + tag);
        }
        // The class name writes the suffix as A5, while the tag keeps the lower-case resource name
        // a5. Only the tag comparison is case-sensitive at run time.
        case  LAYOUT_ACTIVITYCREATEHOMEWORKA5: {
          if ("layout/activity_create_homework_a5_0".equals(tag)) {
            return new ActivityCreateHomeworkA5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_homework_a5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHOMEWORKFAMILY: {
          if ("layout/activity_create_homework_family_0".equals(tag)) {
            return new ActivityCreateHomeworkFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_homework_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHOMEWORKK3: {
          if ("layout/activity_create_homework_k3_0".equals(tag)) {
            return new ActivityCreateHomeworkK3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_homework_k3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHOMEWORKYJ: {
          if ("layout/activity_create_homework_yj_0".equals(tag)) {
            return new ActivityCreateHomeworkYjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_homework_yj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINTERACTION: {
          if ("layout/activity_create_interaction_0".equals(tag)) {
            return new ActivityCreateInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOHWADD: {
          if ("layout/activity_dohw_add_0".equals(tag)) {
            return new ActivityDohwAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dohw_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINFO: {
          if ("layout/activity_group_info_0".equals(tag)) {
            return new ActivityGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYNOTICE: {
          if ("layout/activity_history_notice_0".equals(tag)) {
            return new ActivityHistoryNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKLIST: {
          if ("layout/activity_homeworklist_0".equals(tag)) {
            return new ActivityHomeworklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homeworklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWTOLEARN: {
          if ("layout/activity_how_to_learn_0".equals(tag)) {
            return new ActivityHowToLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_to_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWREPLIEDLIST: {
          if ("layout/activity_hwrepliedlist_0".equals(tag)) {
            return new ActivityHwrepliedlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hwrepliedlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONDISCUSSWRITEACT: {
          if ("layout/activity_interaction_discuss_write_act_0".equals(tag)) {
            return new ActivityInteractionDiscussWriteActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_discuss_write_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKADVISER: {
          if ("layout/activity_link_adviser_0".equals(tag)) {
            return new ActivityLinkAdviserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_adviser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEUPHW: {
          if ("layout/activity_make_up_hw_0".equals(tag)) {
            return new ActivityMakeUpHwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_up_hw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERGROUPPERSONAL: {
          if ("layout/activity_manager_group_personal_0".equals(tag)) {
            return new ActivityManagerGroupPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_group_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_memberinfo_0".equals(tag)) {
            return new ActivityMemberinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memberinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHW: {
          if ("layout/activity_myhw_0".equals(tag)) {
            return new ActivityMyhwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myhw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEMPLATEHW: {
          if ("layout/activity_mytemplatehw_0".equals(tag)) {
            return new ActivityMytemplatehwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mytemplatehw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIST: {
          if ("layout/activity_questionlist_0".equals(tag)) {
            return new ActivityQuestionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCLASS: {
          if ("layout/activity_search_class_0".equals(tag)) {
            return new ActivitySearchClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETGROUPNAME: {
          if ("layout/activity_set_group_name_0".equals(tag)) {
            return new ActivitySetGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEHOPE: {
          if ("layout/activity_update_hope_0".equals(tag)) {
            return new ActivityUpdateHopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_hope is invalid. Received: " + tag);
        }
        // The adapter_ prefix has no effect on dispatch, which uses only the local id. The tag
        // string just copies the resource name between layout/ and _0.
        case  LAYOUT_ADAPTERCLASSTOPIC: {
          if ("layout/adapter_class_topic_0".equals(tag)) {
            return new AdapterClassTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOURSERDETAIL: {
          if ("layout/adapter_courser_detail_0".equals(tag)) {
            return new AdapterCourserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_courser_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTODAYWARE: {
          if ("layout/adapter_today_ware_0".equals(tag)) {
            return new AdapterTodayWareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_today_ware is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHWLEVELSETTINGLAYOUT: {
          if ("layout/dialog_hw_level_setting_layout_0".equals(tag)) {
            return new DialogHwLevelSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hw_level_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKHEADMASTER: {
          if ("layout/dialog_link_headmaster_0".equals(tag)) {
            return new DialogLinkHeadmasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_headmaster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEMEMBER: {
          if ("layout/dialog_remove_member_0".equals(tag)) {
            return new DialogRemoveMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORLAYOUTCOURSE: {
          if ("layout/error_layout_course_0".equals(tag)) {
            return new ErrorLayoutCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout_course is invalid. Received: " + tag);
        }
        // This layout keeps the fragment_ prefix while most fragment layouts here use frg_. The
        // tag and the class name follow the resource name exactly as it is written.
        case  LAYOUT_FRAGMENTCOURSEHOME: {
          if ("layout/fragment_course_home_0".equals(tag)) {
            return new FragmentCourseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCLASSMANAGER: {
          if ("layout/frg_class_manager_0".equals(tag)) {
            return new FrgClassManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_class_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCLASSNAMEDESC: {
          if ("layout/frg_class_name_desc_0".equals(tag)) {
            return new FrgClassNameDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_class_name_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOURSELIST: {
          if ("layout/frg_course_list_0".equals(tag)) {
            return new FrgCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_course_list is invalid. Received: " + tag);
        }
        // This is the last case of this switch, id 50. The next layout by name, frg_create_hw_a7,
        // has id 51 and is matched in internalGetViewDataBinding0.
        case  LAYOUT_FRGCREATEHW: {
          if ("layout/frg_create_hw_0".equals(tag)) {
            return new FrgCreateHwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_create_hw is invalid. Received: " + tag);
        }
      }
      // layouts past the first 50 are handled in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Ids 51 to 100 give index 1. For example LAYOUT_ITEMBUYGOODS is 67, and (67 - 1) / 50 = 1.
      if (index == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 150 land here: (101 - 1) / 50 = 2, and (118 - 1) / 50 = 2 covers the last
      // layout, LAYOUT_ITEMINVITEADAPTER.
      if (index == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is not owned here, or when an owned id lands in a block that has no
    // branch. The null tells the caller that this mapper produced no binding for layoutId.
    return null;
  }

  /**
   * Handles ids 51 to 100 using the same rule as getDataBinder's switch: the exact tag gives a new
   * binding, and any other tag throws. It relies on its caller having already rejected a null tag
   * and having chosen this block from the id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are fifty cases, 51 through 100, and no default. So control leaves this switch only
    // for an id outside that range.
    switch(internalId) {
      // This first case of the block is id 51. It compares against the tag object that
      // getDataBinder read from the view and passed in, not a second read of the tag.
      case  LAYOUT_FRGCREATEHWA7: {
        if ("layout/frg_create_hw_a7_0".equals(tag)) {
          return new FrgCreateHwA7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_create_hw_a7 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCREATEPREVIOUSHW: {
        if ("layout/frg_create_previous_hw_0".equals(tag)) {
          return new FrgCreatePreviousHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_create_previous_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCREATETODAYHW: {
        if ("layout/frg_create_today_hw_0".equals(tag)) {
          return new FrgCreateTodayHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_create_today_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGDETAILIMG: {
        if ("layout/frg_detail_img_0".equals(tag)) {
          return new FrgDetailImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHWLIST: {
        if ("layout/frg_hwlist_0".equals(tag)) {
          return new FrgHwlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_hwlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGJOINCLASS: {
        if ("layout/frg_join_class_0".equals(tag)) {
          return new FrgJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMAKEUPHW: {
        if ("layout/frg_make_up_hw_0".equals(tag)) {
          return new FrgMakeUpHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_make_up_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMEMBERBASICINFORMATION: {
        if ("layout/frg_member_basic_information_0".equals(tag)) {
          return new FrgMemberBasicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_member_basic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMEMBERDISCUSS: {
        if ("layout/frg_member_discuss_0".equals(tag)) {
          return new FrgMemberDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_member_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMEMBERSCORE: {
        if ("layout/frg_member_score_0".equals(tag)) {
          return new FrgMemberScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_member_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGPLAYERWORKLIST: {
        if ("layout/frg_player_work_list_0".equals(tag)) {
          return new FrgPlayerWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_player_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERINTERACTIONLISTHOT: {
        if ("layout/header_interaction_list_hot_0".equals(tag)) {
          return new HeaderInteractionListHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_interaction_list_hot is invalid. Received: " + tag);
      }
      // Moving a layout between blocks means changing only its constant's value, as long as its
      // case goes with it. The map entry refers to the constant, so it needs no change.
      case  LAYOUT_ITEMADAPTERCLASSTAG: {
        if ("layout/item_adapter_class_tag_0".equals(tag)) {
          return new ItemAdapterClassTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_class_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTEROPTIONS: {
        if ("layout/item_adapter_options_0".equals(tag)) {
          return new ItemAdapterOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERVOICEINTERACTION: {
        if ("layout/item_adapter_voice_interaction_0".equals(tag)) {
          return new ItemAdapterVoiceInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_voice_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVISERINFO: {
        if ("layout/item_adviserinfo_0".equals(tag)) {
          return new ItemAdviserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adviserinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYGOODS: {
        if ("layout/item_buy_goods_0".equals(tag)) {
          return new ItemBuyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_goods is invalid. Received: " + tag);
      }
      // The layout name ends in _binding, so the class name carries the word Binding twice. Both
      // that class name and the tag string must match the resource name exactly.
      case  LAYOUT_ITEMCLASSINTERACTIONDISBINDING: {
        if ("layout/item_class_interaction_dis_binding_0".equals(tag)) {
          return new ItemClassInteractionDisBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_interaction_dis_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMORETOPIC: {
        if ("layout/item_class_more_topic_0".equals(tag)) {
          return new ItemClassMoreTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_more_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPOSTER: {
        if ("layout/item_class_poster_0".equals(tag)) {
          return new ItemClassPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETITLE: {
        if ("layout/item_course_title_0".equals(tag)) {
          return new ItemCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_title is invalid. Received: " + tag);
      }
      // This opens the run of create_hw_type cases, 72 to 82, all inside this block. Each has its
      // own class and its own tag, so none of them shares a constructor path with the others.
      case  LAYOUT_ITEMCREATEHWTYPECHOICE: {
        if ("layout/item_create_hw_type_choice_0".equals(tag)) {
          return new ItemCreateHwTypeChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPECONFIRM: {
        if ("layout/item_create_hw_type_confirm_0".equals(tag)) {
          return new ItemCreateHwTypeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPEEDIT: {
        if ("layout/item_create_hw_type_edit_0".equals(tag)) {
          return new ItemCreateHwTypeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_edit is invalid. Received: " + tag);
      }
      // edit_and_voice, id 75, is separate from edit, id 74. A view from either layout fails the
      // other's equals, because the strings differ after item_create_hw_type_edit.
      case  LAYOUT_ITEMCREATEHWTYPEEDITANDVOICE: {
        if ("layout/item_create_hw_type_edit_and_voice_0".equals(tag)) {
          return new ItemCreateHwTypeEditAndVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_edit_and_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPEEVALUATE: {
        if ("layout/item_create_hw_type_evaluate_0".equals(tag)) {
          return new ItemCreateHwTypeEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPEEXTEND: {
        if ("layout/item_create_hw_type_extend_0".equals(tag)) {
          return new ItemCreateHwTypeExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_extend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPEMAKE: {
        if ("layout/item_create_hw_type_make_0".equals(tag)) {
          return new ItemCreateHwTypeMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_make is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPENUM: {
        if ("layout/item_create_hw_type_num_0".equals(tag)) {
          return new ItemCreateHwTypeNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPEPRACTICE: {
        if ("layout/item_create_hw_type_practice_0".equals(tag)) {
          return new ItemCreateHwTypePracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPESHARE: {
        if ("layout/item_create_hw_type_share_0".equals(tag)) {
          return new ItemCreateHwTypeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPETEXT: {
        if ("layout/item_create_hw_type_text_0".equals(tag)) {
          return new ItemCreateHwTypeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEWINDOW: {
        if ("layout/item_delete_window_0".equals(tag)) {
          return new ItemDeleteWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMANAGERPERSONAL: {
        if ("layout/item_group_manager_personal_0".equals(tag)) {
          return new ItemGroupManagerPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_manager_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTLISTROOM: {
        if ("layout/item_heartlist_room_0".equals(tag)) {
          return new ItemHeartlistRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heartlist_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYNOTICE: {
        if ("layout/item_history_notice_0".equals(tag)) {
          return new ItemHistoryNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSEHEADER: {
        if ("layout/item_home_course_header_0".equals(tag)) {
          return new ItemHomeCourseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSEPAST: {
        if ("layout/item_home_course_past_0".equals(tag)) {
          return new ItemHomeCoursePastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_past is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSERECOMMEND: {
        if ("layout/item_home_course_recommend_0".equals(tag)) {
          return new ItemHomeCourseRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKCARD: {
        if ("layout/item_homework_card_0".equals(tag)) {
          return new ItemHomeworkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_card is invalid. Received: " + tag);
      }
      // The a7 suffix appears in both the layout name and the class name. item_hwlist_a7 (91) and
      // item_hwlist_new (92) are separate cases with separate tags.
      case  LAYOUT_ITEMHWLISTA7: {
        if ("layout/item_hwlist_a7_0".equals(tag)) {
          return new ItemHwlistA7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hwlist_a7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHWLISTNEW: {
        if ("layout/item_hwlist_new_0".equals(tag)) {
          return new ItemHwlistNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hwlist_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERACTION: {
        if ("layout/item_interaction_0".equals(tag)) {
          return new ItemInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEUPHW: {
        if ("layout/item_make_up_hw_0".equals(tag)) {
          return new ItemMakeUpHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_up_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERDISCUSS: {
        if ("layout/item_member_discuss_0".equals(tag)) {
          return new ItemMemberDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERWORKING: {
        if ("layout/item_memberworking_0".equals(tag)) {
          return new ItemMemberworkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memberworking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTCHOICENEW: {
        if ("layout/item_mult_choice_new_0".equals(tag)) {
          return new ItemMultChoiceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mult_choice_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIOUSHW: {
        if ("layout/item_previous_hw_0".equals(tag)) {
          return new ItemPreviousHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTELINE: {
        if ("layout/item_quote_line_0".equals(tag)) {
          return new ItemQuoteLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_line is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this block. item_recommendhw sorts next, takes 101, and is
      // therefore handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMRECOMMENDCLASS: {
        if ("layout/item_recommend_class_0".equals(tag)) {
          return new ItemRecommendClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_class is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so this null is reached only for an id outside
    // that range. getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Third block, for ids 101 to 150. Only 101 to 118 are assigned, so it holds 18 cases, and a new
   * layout numbered 119 to 150 belongs here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are the eight remaining name-ordered layouts, 101 to 108, followed by the ten
    // later ones, 109 to 118.
    switch(internalId) {
      case  LAYOUT_ITEMRECOMMENDHW: {
        if ("layout/item_recommendhw_0".equals(tag)) {
          return new ItemRecommendhwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendhw is invalid. Received: " + tag);
      }
      // item_userlist and item_userlist_all share a prefix. The exact equals here rejects a view
      // from item_userlist_all with IllegalArgumentException rather than binding it with the wrong
      // class.
      case  LAYOUT_ITEMUSERLIST: {
        if ("layout/item_userlist_0".equals(tag)) {
          return new ItemUserlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLISTALL: {
        if ("layout/item_userlist_all_0".equals(tag)) {
          return new ItemUserlistAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userlist_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUYPUKLIST: {
        if ("layout/layout_buypuklist_0".equals(tag)) {
          return new LayoutBuypuklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buypuklist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLASSINFO: {
        if ("layout/layout_classinfo_0".equals(tag)) {
          return new LayoutClassinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWADDINCLUDE: {
        if ("layout/layout_hw_add_include_0".equals(tag)) {
          return new LayoutHwAddIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hw_add_include is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELITEMFEELINGS: {
        if ("layout/model_item_feelings_0".equals(tag)) {
          return new ModelItemFeelingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for model_item_feelings is invalid. Received: " + tag);
      }
      // Id 108 is the last name-ordered layout. Like every tag in this class, its expected tag is
      // the layout name placed between layout/ and _0.
      case  LAYOUT_POPGROUPMANAGER: {
        if ("layout/pop_group_manager_0".equals(tag)) {
          return new PopGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_group_manager is invalid. Received: " + tag);
      }
      // The class ActClassroomRepliedhwBindingImpl comes from the act_ prefix, not activity_. Its
      // tag must therefore contain act_classroom_repliedhw exactly.
      case  LAYOUT_ACTCLASSROOMREPLIEDHW: {
        if ("layout/act_classroom_repliedhw_0".equals(tag)) {
          return new ActClassroomRepliedhwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_classroom_repliedhw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVITEHISTORY: {
        if ("layout/act_invite_history_0".equals(tag)) {
          return new ActInviteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUNJOINCLASS: {
        if ("layout/act_un_join_class_0".equals(tag)) {
          return new ActUnJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_un_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKRH: {
        if ("layout/activity_check_rh_0".equals(tag)) {
          return new ActivityCheckRhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_rh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSTHEME: {
        if ("layout/activity_goods_theme_0".equals(tag)) {
          return new ActivityGoodsThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEWORKFINISH: {
        if ("layout/dialog_homework_finish_0".equals(tag)) {
          return new DialogHomeworkFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_homework_finish is invalid. Received: " + tag);
      }
      // The digits stay in the tag and in FragmentCourseBuyType03BindingImpl. A tag that differs
      // only in letter case, such as one containing Type03, fails the comparison.
      case  LAYOUT_FRAGMENTCOURSEBUYTYPE03: {
        if ("layout/fragment_course_buy_type03_0".equals(tag)) {
          return new FragmentCourseBuyType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_buy_type03 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGUNJOINCLASS: {
        if ("layout/frg_un_join_class_0".equals(tag)) {
          return new FrgUnJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_un_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHWORKREPLYNEW: {
        if ("layout/item_hwork_reply_new_0".equals(tag)) {
          return new ItemHworkReplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hwork_reply_new is invalid. Received: " + tag);
      }
      // Id 118 is the final case. A tag mismatch here throws like every other case rather than
      // falling through to the null below.
      case  LAYOUT_ITEMINVITEADAPTER: {
        if ("layout/item_invite_adapter_0".equals(tag)) {
          return new ItemInviteAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_adapter is invalid. Received: " + tag);
      }
    }
    // Ids 119 to 150 have no case and end here with null. No such id is present in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout with several root views. For a layout owned here it still requires
   * views[0] to carry a tag and throws RuntimeException if it has none. Every path that does not
   * throw returns null, so no binding is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. A layout this mapper does not own
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected. No other element of views is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same message as in the single-view overload, and it is thrown before the
        // method can return.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Goes from a root view's tag string to the R.layout id that carries it; for example
   * "layout/item_userlist_0" gives R.layout.item_userlist. It returns 0 for a null tag or for a
   * tag this module does not register.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without this call reading InnerLayoutIdLookup, so this call does not
    // make that table get built.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly. A tag with another suffix or another case, such as
    // "layout/item_userlist_1", finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the found Integer is unboxed, because unboxing null would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local BR id; for example 20 gives "course". Any id
   * outside 0 to 93 gives null, since SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the four mappers this module depends on, in a fixed order: the androidx base adapters
   * mapper first, then three mappers from other packages. New instances are created on every call,
   * and the result is a plain ArrayList that the caller may modify.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    result.add(new com.syremex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes this holder class, and so fills sKeys, only when convertBrIdToString first
   * reads the field. Loading the outer class does not trigger it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 94 matches the keys 0 to 93 put below. The keys arrive in increasing order,
     * so each insertion lands after all the keys already stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Id 0 maps to "_all". The names for ids 1 to 93 follow character-code order, with upper
      // case before the underscore and the underscore before lower case: "classNotice" comes
      // before "class_heart_comment_model", and that comes before "classhomeworklistmodel".
      sKeys.put(0, "_all");
      sKeys.put(1, "accountLogin");
      sKeys.put(2, "aliVideo");
      sKeys.put(3, "allDis");
      sKeys.put(4, "audio");
      sKeys.put(5, "buysuccessed");
      sKeys.put(6, "camp");
      sKeys.put(7, "choiceIdentity");
      sKeys.put(8, "choosemember");
      sKeys.put(9, "classJoin");
      sKeys.put(10, "classManager");
      sKeys.put(11, "classNotice");
      sKeys.put(12, "class_heart_comment_model");
      sKeys.put(13, "classhomeworklistmodel");
      sKeys.put(14, "classroom");
      sKeys.put(15, "comment");
      sKeys.put(16, "commodityDetail");
      sKeys.put(17, "company");
      sKeys.put(18, "companyZone");
      sKeys.put(19, "convert");
      sKeys.put(20, "course");
      sKeys.put(21, "courseBuy");
      sKeys.put(22, "courseDesc");
      sKeys.put(23, "courseExperience");
      sKeys.put(24, "courseList");
      sKeys.put(25, "createHistoryNoticeAct");
      sKeys.put(26, "createHwFrg");
      sKeys.put(27, "createHwFrga7");
      sKeys.put(28, "createPreviousHwFrg");
      sKeys.put(29, "createTodayHwFrg");
      sKeys.put(30, "create_homework");
      sKeys.put(31, "create_homework_family");
      sKeys.put(32, "create_homework_h5");
      sKeys.put(33, "create_homework_k3");
      sKeys.put(34, "create_homework_yj");
      sKeys.put(35, "createhw");
      sKeys.put(36, "createhwlist");
      sKeys.put(37, "detail");
      sKeys.put(38, "discuss");
      sKeys.put(39, "download");
      sKeys.put(40, "downloading");
      sKeys.put(41, "experience");
      sKeys.put(42, "forget");
      sKeys.put(43, "groupInfo");
      sKeys.put(44, "groupName");
      sKeys.put(45, "groupmanager");
      sKeys.put(46, "homeworklistmodel");
      sKeys.put(47, "hwrepliedlist");
      sKeys.put(48, "inPutMedia");
      sKeys.put(49, "info");
      sKeys.put(50, "isEnableLike");
      sKeys.put(51, "isOutPut");
      sKeys.put(52, "isShowLoading");
      sKeys.put(53, "isShowRefresh");
      sKeys.put(54, "joinClass");
      sKeys.put(55, "learnNum");
      sKeys.put(56, "learnRecord");
      sKeys.put(57, "listPlayer");
      sKeys.put(58, "loginAct");
      sKeys.put(59, "loginFrg");
      sKeys.put(60, "makeUpHwFrg");
      sKeys.put(61, "manager");
      sKeys.put(62, "memberinfo");
      sKeys.put(63, "memberlist");
      sKeys.put(64, "myhw");
      sKeys.put(65, "mytemplatehw");
      sKeys.put(66, "nameAndDesc");
      sKeys.put(67, "output");
      sKeys.put(68, "paymentProcess");
      sKeys.put(69, "popBuy");
      sKeys.put(70, "popDetail");
      sKeys.put(71, "puklist");
      sKeys.put(72, "questionlist");
      sKeys.put(73, "recommendhwlist");
      sKeys.put(74, "reservation");
      sKeys.put(75, "score");
      sKeys.put(76, "search");
      sKeys.put(77, "server");
      sKeys.put(78, "showView");
      sKeys.put(79, "theme");
      sKeys.put(80, "titleBar");
      sKeys.put(81, "updatehope");
      sKeys.put(82, "use_puk");
      sKeys.put(83, "userContent");
      sKeys.put(84, "video");
      sKeys.put(85, "visibility");
      sKeys.put(86, "wareList");
      sKeys.put(87, "webview");
      sKeys.put(88, "webviewfrg");
      sKeys.put(89, "weekly");
      sKeys.put(90, "weeklyDetail");
      sKeys.put(91, "widget");
      sKeys.put(92, "window");
      sKeys.put(93, "zone");
    }
  }

  /**
   * Holder for the tag-to-layout table. It is initialized on the first read of sKeys from
   * getLayoutId, separately from InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor rounds 118 up to a table of 128 buckets. At the default load factor the
     * resize threshold is 128 * 0.75 = 96, so the 97th put doubles the table to 256, and filling
     * this map resizes it once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // The keys are the same strings getDataBinder compares against the view tag, and the values
      // are resource ids that INTERNAL_LAYOUT_ID_LOOKUP accepts. So "layout/frg_hwlist_0" gives
      // R.layout.frg_hwlist here, which maps to 55 and then to FrgHwlistBindingImpl.
      sKeys.put("layout/activity_choose_member_0", com.syremex.usercenter.R.layout.activity_choose_member);
      sKeys.put("layout/activity_class_callme_0", com.syremex.usercenter.R.layout.activity_class_callme);
      sKeys.put("layout/activity_class_homeworklist_0", com.syremex.usercenter.R.layout.activity_class_homeworklist);
      sKeys.put("layout/activity_class_interaction_detail_0", com.syremex.usercenter.R.layout.activity_class_interaction_detail);
      sKeys.put("layout/activity_class_join_0", com.syremex.usercenter.R.layout.activity_class_join);
      sKeys.put("layout/activity_class_manager_personal_0", com.syremex.usercenter.R.layout.activity_class_manager_personal);
      sKeys.put("layout/activity_class_notice_act_0", com.syremex.usercenter.R.layout.activity_class_notice_act);
      sKeys.put("layout/activity_class_poster_list_0", com.syremex.usercenter.R.layout.activity_class_poster_list);
      sKeys.put("layout/activity_class_poster_manager_0", com.syremex.usercenter.R.layout.activity_class_poster_manager);
      sKeys.put("layout/activity_class_topic_list_0", com.syremex.usercenter.R.layout.activity_class_topic_list);
      sKeys.put("layout/activity_classroom_act_0", com.syremex.usercenter.R.layout.activity_classroom_act);
      sKeys.put("layout/activity_comment_class_0", com.syremex.usercenter.R.layout.activity_comment_class);
      sKeys.put("layout/activity_commodity_0", com.syremex.usercenter.R.layout.activity_commodity);
      sKeys.put("layout/activity_course_buy_0", com.syremex.usercenter.R.layout.activity_course_buy);
      sKeys.put("layout/activity_create_homework_0", com.syremex.usercenter.R.layout.activity_create_homework);
      sKeys.put("layout/activity_create_homework_a5_0", com.syremex.usercenter.R.layout.activity_create_homework_a5);
      sKeys.put("layout/activity_create_homework_family_0", com.syremex.usercenter.R.layout.activity_create_homework_family);
      sKeys.put("layout/activity_create_homework_k3_0", com.syremex.usercenter.R.layout.activity_create_homework_k3);
      sKeys.put("layout/activity_create_homework_yj_0", com.syremex.usercenter.R.layout.activity_create_homework_yj);
      sKeys.put("layout/activity_create_interaction_0", com.syremex.usercenter.R.layout.activity_create_interaction);
      sKeys.put("layout/activity_dohw_add_0", com.syremex.usercenter.R.layout.activity_dohw_add);
      sKeys.put("layout/activity_group_info_0", com.syremex.usercenter.R.layout.activity_group_info);
      sKeys.put("layout/activity_history_notice_0", com.syremex.usercenter.R.layout.activity_history_notice);
      sKeys.put("layout/activity_homeworklist_0", com.syremex.usercenter.R.layout.activity_homeworklist);
      sKeys.put("layout/activity_how_to_learn_0", com.syremex.usercenter.R.layout.activity_how_to_learn);
      sKeys.put("layout/activity_hwrepliedlist_0", com.syremex.usercenter.R.layout.activity_hwrepliedlist);
      sKeys.put("layout/activity_interaction_discuss_write_act_0", com.syremex.usercenter.R.layout.activity_interaction_discuss_write_act);
      sKeys.put("layout/activity_link_adviser_0", com.syremex.usercenter.R.layout.activity_link_adviser);
      sKeys.put("layout/activity_make_up_hw_0", com.syremex.usercenter.R.layout.activity_make_up_hw);
      sKeys.put("layout/activity_manager_group_personal_0", com.syremex.usercenter.R.layout.activity_manager_group_personal);
      sKeys.put("layout/activity_member_list_0", com.syremex.usercenter.R.layout.activity_member_list);
      sKeys.put("layout/activity_memberinfo_0", com.syremex.usercenter.R.layout.activity_memberinfo);
      sKeys.put("layout/activity_myhw_0", com.syremex.usercenter.R.layout.activity_myhw);
      sKeys.put("layout/activity_mytemplatehw_0", com.syremex.usercenter.R.layout.activity_mytemplatehw);
      sKeys.put("layout/activity_questionlist_0", com.syremex.usercenter.R.layout.activity_questionlist);
      sKeys.put("layout/activity_search_class_0", com.syremex.usercenter.R.layout.activity_search_class);
      sKeys.put("layout/activity_set_group_name_0", com.syremex.usercenter.R.layout.activity_set_group_name);
      sKeys.put("layout/activity_update_hope_0", com.syremex.usercenter.R.layout.activity_update_hope);
      sKeys.put("layout/adapter_class_topic_0", com.syremex.usercenter.R.layout.adapter_class_topic);
      sKeys.put("layout/adapter_courser_detail_0", com.syremex.usercenter.R.layout.adapter_courser_detail);
      sKeys.put("layout/adapter_today_ware_0", com.syremex.usercenter.R.layout.adapter_today_ware);
      sKeys.put("layout/dialog_hw_level_setting_layout_0", com.syremex.usercenter.R.layout.dialog_hw_level_setting_layout);
      sKeys.put("layout/dialog_link_headmaster_0", com.syremex.usercenter.R.layout.dialog_link_headmaster);
      sKeys.put("layout/dialog_remove_member_0", com.syremex.usercenter.R.layout.dialog_remove_member);
      sKeys.put("layout/error_layout_course_0", com.syremex.usercenter.R.layout.error_layout_course);
      sKeys.put("layout/fragment_course_home_0", com.syremex.usercenter.R.layout.fragment_course_home);
      sKeys.put("layout/frg_class_manager_0", com.syremex.usercenter.R.layout.frg_class_manager);
      sKeys.put("layout/frg_class_name_desc_0", com.syremex.usercenter.R.layout.frg_class_name_desc);
      sKeys.put("layout/frg_course_list_0", com.syremex.usercenter.R.layout.frg_course_list);
      sKeys.put("layout/frg_create_hw_0", com.syremex.usercenter.R.layout.frg_create_hw);
      sKeys.put("layout/frg_create_hw_a7_0", com.syremex.usercenter.R.layout.frg_create_hw_a7);
      sKeys.put("layout/frg_create_previous_hw_0", com.syremex.usercenter.R.layout.frg_create_previous_hw);
      sKeys.put("layout/frg_create_today_hw_0", com.syremex.usercenter.R.layout.frg_create_today_hw);
      sKeys.put("layout/frg_detail_img_0", com.syremex.usercenter.R.layout.frg_detail_img);
      sKeys.put("layout/frg_hwlist_0", com.syremex.usercenter.R.layout.frg_hwlist);
      sKeys.put("layout/frg_join_class_0", com.syremex.usercenter.R.layout.frg_join_class);
      sKeys.put("layout/frg_make_up_hw_0", com.syremex.usercenter.R.layout.frg_make_up_hw);
      sKeys.put("layout/frg_member_basic_information_0", com.syremex.usercenter.R.layout.frg_member_basic_information);
      sKeys.put("layout/frg_member_discuss_0", com.syremex.usercenter.R.layout.frg_member_discuss);
      sKeys.put("layout/frg_member_score_0", com.syremex.usercenter.R.layout.frg_member_score);
      sKeys.put("layout/frg_player_work_list_0", com.syremex.usercenter.R.layout.frg_player_work_list);
      sKeys.put("layout/header_interaction_list_hot_0", com.syremex.usercenter.R.layout.header_interaction_list_hot);
      sKeys.put("layout/item_adapter_class_tag_0", com.syremex.usercenter.R.layout.item_adapter_class_tag);
      sKeys.put("layout/item_adapter_options_0", com.syremex.usercenter.R.layout.item_adapter_options);
      sKeys.put("layout/item_adapter_voice_interaction_0", com.syremex.usercenter.R.layout.item_adapter_voice_interaction);
      sKeys.put("layout/item_adviserinfo_0", com.syremex.usercenter.R.layout.item_adviserinfo);
      sKeys.put("layout/item_buy_goods_0", com.syremex.usercenter.R.layout.item_buy_goods);
      sKeys.put("layout/item_class_interaction_dis_binding_0", com.syremex.usercenter.R.layout.item_class_interaction_dis_binding);
      sKeys.put("layout/item_class_more_topic_0", com.syremex.usercenter.R.layout.item_class_more_topic);
      sKeys.put("layout/item_class_poster_0", com.syremex.usercenter.R.layout.item_class_poster);
      sKeys.put("layout/item_course_title_0", com.syremex.usercenter.R.layout.item_course_title);
      sKeys.put("layout/item_create_hw_type_choice_0", com.syremex.usercenter.R.layout.item_create_hw_type_choice);
      sKeys.put("layout/item_create_hw_type_confirm_0", com.syremex.usercenter.R.layout.item_create_hw_type_confirm);
      sKeys.put("layout/item_create_hw_type_edit_0", com.syremex.usercenter.R.layout.item_create_hw_type_edit);
      sKeys.put("layout/item_create_hw_type_edit_and_voice_0", com.syremex.usercenter.R.layout.item_create_hw_type_edit_and_voice);
      sKeys.put("layout/item_create_hw_type_evaluate_0", com.syremex.usercenter.R.layout.item_create_hw_type_evaluate);
      sKeys.put("layout/item_create_hw_type_extend_0", com.syremex.usercenter.R.layout.item_create_hw_type_extend);
      sKeys.put("layout/item_create_hw_type_make_0", com.syremex.usercenter.R.layout.item_create_hw_type_make);
      sKeys.put("layout/item_create_hw_type_num_0", com.syremex.usercenter.R.layout.item_create_hw_type_num);
      sKeys.put("layout/item_create_hw_type_practice_0", com.syremex.usercenter.R.layout.item_create_hw_type_practice);
      sKeys.put("layout/item_create_hw_type_share_0", com.syremex.usercenter.R.layout.item_create_hw_type_share);
      sKeys.put("layout/item_create_hw_type_text_0", com.syremex.usercenter.R.layout.item_create_hw_type_text);
      sKeys.put("layout/item_delete_window_0", com.syremex.usercenter.R.layout.item_delete_window);
      sKeys.put("layout/item_group_manager_personal_0", com.syremex.usercenter.R.layout.item_group_manager_personal);
      sKeys.put("layout/item_heartlist_room_0", com.syremex.usercenter.R.layout.item_heartlist_room);
      sKeys.put("layout/item_history_notice_0", com.syremex.usercenter.R.layout.item_history_notice);
      sKeys.put("layout/item_home_course_header_0", com.syremex.usercenter.R.layout.item_home_course_header);
      sKeys.put("layout/item_home_course_past_0", com.syremex.usercenter.R.layout.item_home_course_past);
      sKeys.put("layout/item_home_course_recommend_0", com.syremex.usercenter.R.layout.item_home_course_recommend);
      sKeys.put("layout/item_homework_card_0", com.syremex.usercenter.R.layout.item_homework_card);
      sKeys.put("layout/item_hwlist_a7_0", com.syremex.usercenter.R.layout.item_hwlist_a7);
      sKeys.put("layout/item_hwlist_new_0", com.syremex.usercenter.R.layout.item_hwlist_new);
      sKeys.put("layout/item_interaction_0", com.syremex.usercenter.R.layout.item_interaction);
      sKeys.put("layout/item_make_up_hw_0", com.syremex.usercenter.R.layout.item_make_up_hw);
      sKeys.put("layout/item_member_discuss_0", com.syremex.usercenter.R.layout.item_member_discuss);
      sKeys.put("layout/item_memberworking_0", com.syremex.usercenter.R.layout.item_memberworking);
      sKeys.put("layout/item_mult_choice_new_0", com.syremex.usercenter.R.layout.item_mult_choice_new);
      sKeys.put("layout/item_previous_hw_0", com.syremex.usercenter.R.layout.item_previous_hw);
      sKeys.put("layout/item_quote_line_0", com.syremex.usercenter.R.layout.item_quote_line);
      sKeys.put("layout/item_recommend_class_0", com.syremex.usercenter.R.layout.item_recommend_class);
      sKeys.put("layout/item_recommendhw_0", com.syremex.usercenter.R.layout.item_recommendhw);
      sKeys.put("layout/item_userlist_0", com.syremex.usercenter.R.layout.item_userlist);
      sKeys.put("layout/item_userlist_all_0", com.syremex.usercenter.R.layout.item_userlist_all);
      sKeys.put("layout/layout_buypuklist_0", com.syremex.usercenter.R.layout.layout_buypuklist);
      sKeys.put("layout/layout_classinfo_0", com.syremex.usercenter.R.layout.layout_classinfo);
      sKeys.put("layout/layout_hw_add_include_0", com.syremex.usercenter.R.layout.layout_hw_add_include);
      sKeys.put("layout/model_item_feelings_0", com.syremex.usercenter.R.layout.model_item_feelings);
      // This is entry 108. The ten entries after it match ids 109 to 118 and the same ten puts at
      // the end of INTERNAL_LAYOUT_ID_LOOKUP's static block.
      sKeys.put("layout/pop_group_manager_0", com.syremex.usercenter.R.layout.pop_group_manager);
      sKeys.put("layout/act_classroom_repliedhw_0", com.syremex.usercenter.R.layout.act_classroom_repliedhw);
      sKeys.put("layout/act_invite_history_0", com.syremex.usercenter.R.layout.act_invite_history);
      sKeys.put("layout/act_un_join_class_0", com.syremex.usercenter.R.layout.act_un_join_class);
      sKeys.put("layout/activity_check_rh_0", com.syremex.usercenter.R.layout.activity_check_rh);
      sKeys.put("layout/activity_goods_theme_0", com.syremex.usercenter.R.layout.activity_goods_theme);
      sKeys.put("layout/dialog_homework_finish_0", com.syremex.usercenter.R.layout.dialog_homework_finish);
      sKeys.put("layout/fragment_course_buy_type03_0", com.syremex.usercenter.R.layout.fragment_course_buy_type03);
      sKeys.put("layout/frg_un_join_class_0", com.syremex.usercenter.R.layout.frg_un_join_class);
      sKeys.put("layout/item_hwork_reply_new_0", com.syremex.usercenter.R.layout.item_hwork_reply_new);
      // This entry completes the map with one key per layout, 118 in all. HashMap.put would
      // overwrite an earlier value if a key were repeated, leaving the map with fewer entries.
      sKeys.put("layout/item_invite_adapter_0", com.syremex.usercenter.R.layout.item_invite_adapter);
    }
  }
}
