/*
 * Maps this module's layout resource IDs to their binding classes, so the data binding framework
 * can build a binding for an inflated root view. A static SparseIntArray turns each R.layout ID
 * into a dense internal number from 1 to 65. getDataBinder splits that number into one of two
 * switch methods, checks the root view's tag against the exact string expected for that layout,
 * and constructs the matching binding class. Two nested holder classes answer the reverse
 * questions: tag string to layout ID, and BR id to its name. All tables are filled in static
 * initializers, and nothing shown writes them afterwards.
 */
package com.syremex.enterprise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.databinding.ActivityBuyCourseEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityChooseMemberEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityClassManagerBindingImpl;
import com.syremex.enterprise.databinding.ActivityClassinfoEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityClassmanagerEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityClassroomBindingImpl;
import com.syremex.enterprise.databinding.ActivityClassroomEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityCreateHwBindingImpl;
import com.syremex.enterprise.databinding.ActivityEnterpriseClassJoinBindingImpl;
import com.syremex.enterprise.databinding.ActivityEnterpriseCourseBindingImpl;
import com.syremex.enterprise.databinding.ActivityEnterpriseHomeBindingImpl;
import com.syremex.enterprise.databinding.ActivityEnterpriseHomeworkBindingImpl;
import com.syremex.enterprise.databinding.ActivityGroupInfoEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityManagerGroupEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ActivityMemberListEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.AdapterCourseWareListBindingImpl;
import com.syremex.enterprise.databinding.AdapterFrghomeHeaderBindingImpl;
import com.syremex.enterprise.databinding.AdapterMyCourseBindingImpl;
import com.syremex.enterprise.databinding.BuySuccessEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.DialogMoreCourseLayoutBindingImpl;
import com.syremex.enterprise.databinding.DialogMoreCoursewareLayoutBindingImpl;
import com.syremex.enterprise.databinding.EnterpriseHomeCourseTitleBindingImpl;
import com.syremex.enterprise.databinding.EnterpriseHwModelItemFeelingsBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseCenterBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseCourseListBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseHomeBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseJoinClassBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnChildBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseLearnNewBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseLearningDataBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseLearningexperienceBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseMyhwBindingImpl;
import com.syremex.enterprise.databinding.FrgEnterpriseRegionBindingImpl;
import com.syremex.enterprise.databinding.FrgRecommendExperienceLayoutBindingImpl;
import com.syremex.enterprise.databinding.FrgReplyExperienceLayoutBindingImpl;
import com.syremex.enterprise.databinding.ItemClassmemberContentBindingImpl;
import com.syremex.enterprise.databinding.ItemClassmemberHeaderBindingImpl;
import com.syremex.enterprise.databinding.ItemClassmemberTitleBindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwType1BindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwType3BindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwType4BindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwType5BindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwType6BindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwType8BindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwTypeChoiceEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ItemCreateHwTypeShareEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ItemEnterpriseJoinClassBindingImpl;
import com.syremex.enterprise.databinding.ItemEnterpriseMyWorkBindingImpl;
import com.syremex.enterprise.databinding.ItemFrghomeCourseRectangleBindingImpl;
import com.syremex.enterprise.databinding.ItemFrghomeCourseSquareBindingImpl;
import com.syremex.enterprise.databinding.ItemFrglearnMyClassBindingImpl;
import com.syremex.enterprise.databinding.ItemFrglearnTodayWorkBindingImpl;
import com.syremex.enterprise.databinding.ItemGroupManagerBindingImpl;
import com.syremex.enterprise.databinding.ItemHomeLiveEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ItemLearnAdapterBindingImpl;
import com.syremex.enterprise.databinding.ItemModelFeelingsBindingImpl;
import com.syremex.enterprise.databinding.ItemMoreCourseLayoutBindingImpl;
import com.syremex.enterprise.databinding.ItemMoreCoursewareLayoutBindingImpl;
import com.syremex.enterprise.databinding.ItemMyCourseEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ItemMyhwBindingImpl;
import com.syremex.enterprise.databinding.ItemMyhwChildBindingImpl;
import com.syremex.enterprise.databinding.ItemUserlistAllEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.ItemUserlistEnterpriseBindingImpl;
import com.syremex.enterprise.databinding.PopGroupManagerEnterpriseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no state of their own: every table is static, so each instance answers
 * identically and creating one costs nothing beyond the class's one-time static initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 65, in the same order as the imports. 0 is never
   * assigned, and that matters because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean "not a layout of this mapper". A number must agree in three places: the lookup put,
   * its switch case, and the 50-per-block split in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBUYCOURSEENTERPRISE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEMEMBERENTERPRISE = 2;

  /**
   * Value 3 is a different layout from LAYOUT_ACTIVITYCLASSMANAGERENTERPRISE (5), despite the
   * similar spelling. Each has its own resource, tag string and binding class, so editing one must
   * not touch the other.
   */
  private static final int LAYOUT_ACTIVITYCLASSMANAGER = 3;

  private static final int LAYOUT_ACTIVITYCLASSINFOENTERPRISE = 4;

  private static final int LAYOUT_ACTIVITYCLASSMANAGERENTERPRISE = 5;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 6;

  /**
   * The plain and enterprise classroom layouts get adjacent numbers (6 and 7), but they are fully
   * separate entries with distinct tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYCLASSROOMENTERPRISE = 7;

  private static final int LAYOUT_ACTIVITYCREATEHW = 8;

  private static final int LAYOUT_ACTIVITYENTERPRISECLASSJOIN = 9;

  private static final int LAYOUT_ACTIVITYENTERPRISECOURSE = 10;

  private static final int LAYOUT_ACTIVITYENTERPRISEHOME = 11;

  private static final int LAYOUT_ACTIVITYENTERPRISEHOMEWORK = 12;

  private static final int LAYOUT_ACTIVITYGROUPINFOENTERPRISE = 13;

  private static final int LAYOUT_ACTIVITYMANAGERGROUPENTERPRISE = 14;

  private static final int LAYOUT_ACTIVITYMEMBERLISTENTERPRISE = 15;

  private static final int LAYOUT_ADAPTERCOURSEWARELIST = 16;

  private static final int LAYOUT_ADAPTERFRGHOMEHEADER = 17;

  private static final int LAYOUT_ADAPTERMYCOURSE = 18;

  private static final int LAYOUT_BUYSUCCESSENTERPRISE = 19;

  private static final int LAYOUT_DIALOGMORECOURSELAYOUT = 20;

  private static final int LAYOUT_DIALOGMORECOURSEWARELAYOUT = 21;

  private static final int LAYOUT_ENTERPRISEHOMECOURSETITLE = 22;

  private static final int LAYOUT_ENTERPRISEHWMODELITEMFEELINGS = 23;

  private static final int LAYOUT_FRGENTERPRISECENTER = 24;

  private static final int LAYOUT_FRGENTERPRISECOURSELIST = 25;

  private static final int LAYOUT_FRGENTERPRISEHOME = 26;

  private static final int LAYOUT_FRGENTERPRISEJOINCLASS = 27;

  private static final int LAYOUT_FRGENTERPRISELEARN = 28;

  private static final int LAYOUT_FRGENTERPRISELEARNCHILD = 29;

  private static final int LAYOUT_FRGENTERPRISELEARNNEW = 30;

  private static final int LAYOUT_FRGENTERPRISELEARNINGDATA = 31;

  private static final int LAYOUT_FRGENTERPRISELEARNINGEXPERIENCE = 32;

  private static final int LAYOUT_FRGENTERPRISEMYHW = 33;

  private static final int LAYOUT_FRGENTERPRISEREGION = 34;

  private static final int LAYOUT_FRGRECOMMENDEXPERIENCELAYOUT = 35;

  private static final int LAYOUT_FRGREPLYEXPERIENCELAYOUT = 36;

  private static final int LAYOUT_ITEMCLASSMEMBERCONTENT = 37;

  private static final int LAYOUT_ITEMCLASSMEMBERHEADER = 38;

  private static final int LAYOUT_ITEMCLASSMEMBERTITLE = 39;

  /**
   * The numbers stay dense even where the layout names skip digits. For example,
   * LAYOUT_ITEMCREATEHWTYPE3 is 41, not 42, and TYPE8 is 45. The digit in a name therefore says
   * nothing about its position in the block split.
   */
  private static final int LAYOUT_ITEMCREATEHWTYPE1 = 40;

  private static final int LAYOUT_ITEMCREATEHWTYPE3 = 41;

  private static final int LAYOUT_ITEMCREATEHWTYPE4 = 42;

  private static final int LAYOUT_ITEMCREATEHWTYPE5 = 43;

  private static final int LAYOUT_ITEMCREATEHWTYPE6 = 44;

  private static final int LAYOUT_ITEMCREATEHWTYPE8 = 45;

  private static final int LAYOUT_ITEMCREATEHWTYPECHOICEENTERPRISE = 46;

  private static final int LAYOUT_ITEMCREATEHWTYPESHAREENTERPRISE = 47;

  private static final int LAYOUT_ITEMENTERPRISEJOINCLASS = 48;

  private static final int LAYOUT_ITEMENTERPRISEMYWORK = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMFRGHOMECOURSERECTANGLE = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMFRGHOMECOURSESQUARE = 51;

  private static final int LAYOUT_ITEMFRGLEARNMYCLASS = 52;

  private static final int LAYOUT_ITEMFRGLEARNTODAYWORK = 53;

  private static final int LAYOUT_ITEMGROUPMANAGER = 54;

  private static final int LAYOUT_ITEMHOMELIVEENTERPRISE = 55;

  private static final int LAYOUT_ITEMLEARNADAPTER = 56;

  private static final int LAYOUT_ITEMMODELFEELINGS = 57;

  private static final int LAYOUT_ITEMMORECOURSELAYOUT = 58;

  private static final int LAYOUT_ITEMMORECOURSEWARELAYOUT = 59;

  private static final int LAYOUT_ITEMMYCOURSEENTERPRISE = 60;

  private static final int LAYOUT_ITEMMYHW = 61;

  private static final int LAYOUT_ITEMMYHWCHILD = 62;

  private static final int LAYOUT_ITEMUSERLISTALLENTERPRISE = 63;

  private static final int LAYOUT_ITEMUSERLISTENTERPRISE = 64;

  /**
   * 65 is the highest number and equals the entry count of both lookup tables. A layout numbered
   * 66 to 100 would still fall in block 1, but it needs its own case there, or the method returns
   * null. A number above 100 would give methodIndex 2, which getDataBinder does not dispatch, so
   * it would get null.
   */
  private static final int LAYOUT_POPGROUPMANAGERENTERPRISE = 65;

  /**
   * Keys are R.layout resource IDs, which are large, sparse ints; values are the dense numbers
   * above. The initial capacity of 65 equals the number of puts below, so filling it never grows
   * the arrays. A lookup for any other resource ID yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each resource registered here must also appear in InnerLayoutIdLookup with its tag, and as a
    // switch case testing that same tag. If it is missing here, getDataBinder returns null for it.
    // If the case tests a different tag string, the call throws IllegalArgumentException instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_course_enterprise, LAYOUT_ACTIVITYBUYCOURSEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_member_enterprise, LAYOUT_ACTIVITYCHOOSEMEMBERENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_manager, LAYOUT_ACTIVITYCLASSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classinfo_enterprise, LAYOUT_ACTIVITYCLASSINFOENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classmanager_enterprise, LAYOUT_ACTIVITYCLASSMANAGERENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom_enterprise, LAYOUT_ACTIVITYCLASSROOMENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_hw, LAYOUT_ACTIVITYCREATEHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_class_join, LAYOUT_ACTIVITYENTERPRISECLASSJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_course, LAYOUT_ACTIVITYENTERPRISECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_home, LAYOUT_ACTIVITYENTERPRISEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_homework, LAYOUT_ACTIVITYENTERPRISEHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info_enterprise, LAYOUT_ACTIVITYGROUPINFOENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_group_enterprise, LAYOUT_ACTIVITYMANAGERGROUPENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list_enterprise, LAYOUT_ACTIVITYMEMBERLISTENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_course_ware_list, LAYOUT_ADAPTERCOURSEWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_frghome_header, LAYOUT_ADAPTERFRGHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_course, LAYOUT_ADAPTERMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_success_enterprise, LAYOUT_BUYSUCCESSENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_course_layout, LAYOUT_DIALOGMORECOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_courseware_layout, LAYOUT_DIALOGMORECOURSEWARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enterprise_home_course_title, LAYOUT_ENTERPRISEHOMECOURSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enterprise_hw_model_item_feelings, LAYOUT_ENTERPRISEHWMODELITEMFEELINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_center, LAYOUT_FRGENTERPRISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_course_list, LAYOUT_FRGENTERPRISECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_home, LAYOUT_FRGENTERPRISEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_join_class, LAYOUT_FRGENTERPRISEJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_learn, LAYOUT_FRGENTERPRISELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_learn_child, LAYOUT_FRGENTERPRISELEARNCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_learn_new, LAYOUT_FRGENTERPRISELEARNNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_learning_data, LAYOUT_FRGENTERPRISELEARNINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_learningexperience, LAYOUT_FRGENTERPRISELEARNINGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_myhw, LAYOUT_FRGENTERPRISEMYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_enterprise_region, LAYOUT_FRGENTERPRISEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_recommend_experience_layout, LAYOUT_FRGRECOMMENDEXPERIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_reply_experience_layout, LAYOUT_FRGREPLYEXPERIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classmember_content, LAYOUT_ITEMCLASSMEMBERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classmember_header, LAYOUT_ITEMCLASSMEMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classmember_title, LAYOUT_ITEMCLASSMEMBERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type1, LAYOUT_ITEMCREATEHWTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type3, LAYOUT_ITEMCREATEHWTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type4, LAYOUT_ITEMCREATEHWTYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type5, LAYOUT_ITEMCREATEHWTYPE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type6, LAYOUT_ITEMCREATEHWTYPE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type8, LAYOUT_ITEMCREATEHWTYPE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_choice_enterprise, LAYOUT_ITEMCREATEHWTYPECHOICEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hw_type_share_enterprise, LAYOUT_ITEMCREATEHWTYPESHAREENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_join_class, LAYOUT_ITEMENTERPRISEJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_my_work, LAYOUT_ITEMENTERPRISEMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frghome_course_rectangle, LAYOUT_ITEMFRGHOMECOURSERECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frghome_course_square, LAYOUT_ITEMFRGHOMECOURSESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frglearn_my_class, LAYOUT_ITEMFRGLEARNMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frglearn_today_work, LAYOUT_ITEMFRGLEARNTODAYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_manager, LAYOUT_ITEMGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live_enterprise, LAYOUT_ITEMHOMELIVEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_adapter, LAYOUT_ITEMLEARNADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model_feelings, LAYOUT_ITEMMODELFEELINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_course_layout, LAYOUT_ITEMMORECOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_courseware_layout, LAYOUT_ITEMMORECOURSEWARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_course_enterprise, LAYOUT_ITEMMYCOURSEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myhw, LAYOUT_ITEMMYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myhw_child, LAYOUT_ITEMMYHWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlist_all_enterprise, LAYOUT_ITEMUSERLISTALLENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlist_enterprise, LAYOUT_ITEMUSERLISTENTERPRISE);
    // Every key in this block is a distinct layout resource, so no put replaces an earlier one.
    // SparseIntArray.put would silently overwrite a repeated key, which would leave one layout
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_group_manager_enterprise, LAYOUT_POPGROUPMANAGERENTERPRISE);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every number in that range has a case below.
   * Each case either constructs its binding class from the component and root view, or throws when
   * the tag does not match. The component is passed through unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case has the same shape: an exact tag comparison, then either construction or an
    // exception. No case falls through to the next, because each branch ends in return or throw.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBUYCOURSEENTERPRISE: {
        // Calling equals on the literal rather than on tag means a null tag gives false, not a
        // NullPointerException. getDataBinder already rejects null tags before this point, so the
        // comparison here only separates matching from non-matching strings.
        if ("layout/activity_buy_course_enterprise_0".equals(tag)) {
          return new ActivityBuyCourseEnterpriseBindingImpl(component, view);
        }
        // An exception is used rather than null because the layout ID has already been recognised
        // as this mapper's. A wrong tag therefore means the caller's layout ID and the view's tag
        // disagree. The message includes the received tag, which makes that mismatch visible.
        throw new IllegalArgumentException("The tag for activity_buy_course_enterprise is invalid. Received: " + tag);
      }
      // Trace for number 2: a view tagged "layout/activity_choose_member_enterprise_0" and passed
      // with R.layout.activity_choose_member_enterprise maps to 2. Then (2 - 1) / 50 = 0, so the
      // call lands here and returns a new ActivityChooseMemberEnterpriseBindingImpl.
      case  LAYOUT_ACTIVITYCHOOSEMEMBERENTERPRISE: {
        if ("layout/activity_choose_member_enterprise_0".equals(tag)) {
          return new ActivityChooseMemberEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_member_enterprise is invalid. Received: " + tag);
      }
      // Number 3 accepts only "layout/activity_class_manager_0". A view tagged for the enterprise
      // variant, "layout/activity_classmanager_enterprise_0", would throw here if it were paired
      // with this layout ID.
      case  LAYOUT_ACTIVITYCLASSMANAGER: {
        if ("layout/activity_class_manager_0".equals(tag)) {
          return new ActivityClassManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSINFOENTERPRISE: {
        if ("layout/activity_classinfo_enterprise_0".equals(tag)) {
          return new ActivityClassinfoEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classinfo_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSMANAGERENTERPRISE: {
        if ("layout/activity_classmanager_enterprise_0".equals(tag)) {
          return new ActivityClassmanagerEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classmanager_enterprise is invalid. Received: " + tag);
      }
      // The classroom case and the enterprise classroom case below it compare against different
      // strings. A tag of "layout/activity_classroom_enterprise_0" matches only number 7, never
      // number 6.
      case  LAYOUT_ACTIVITYCLASSROOM: {
        if ("layout/activity_classroom_0".equals(tag)) {
          return new ActivityClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSROOMENTERPRISE: {
        if ("layout/activity_classroom_enterprise_0".equals(tag)) {
          return new ActivityClassroomEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classroom_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEHW: {
        if ("layout/activity_create_hw_0".equals(tag)) {
          return new ActivityCreateHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_hw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISECLASSJOIN: {
        if ("layout/activity_enterprise_class_join_0".equals(tag)) {
          return new ActivityEnterpriseClassJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_class_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISECOURSE: {
        if ("layout/activity_enterprise_course_0".equals(tag)) {
          return new ActivityEnterpriseCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISEHOME: {
        if ("layout/activity_enterprise_home_0".equals(tag)) {
          return new ActivityEnterpriseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISEHOMEWORK: {
        if ("layout/activity_enterprise_homework_0".equals(tag)) {
          return new ActivityEnterpriseHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINFOENTERPRISE: {
        if ("layout/activity_group_info_enterprise_0".equals(tag)) {
          return new ActivityGroupInfoEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERGROUPENTERPRISE: {
        if ("layout/activity_manager_group_enterprise_0".equals(tag)) {
          return new ActivityManagerGroupEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_group_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERLISTENTERPRISE: {
        if ("layout/activity_member_list_enterprise_0".equals(tag)) {
          return new ActivityMemberListEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_list_enterprise is invalid. Received: " + tag);
      }
      // From number 16 onward the layouts are list items, dialogs and fragments rather than
      // activities, but the dispatch is identical. The mapper does not care how a layout is used,
      // only that the resource ID, the number and the tag agree.
      case  LAYOUT_ADAPTERCOURSEWARELIST: {
        if ("layout/adapter_course_ware_list_0".equals(tag)) {
          return new AdapterCourseWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_course_ware_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFRGHOMEHEADER: {
        if ("layout/adapter_frghome_header_0".equals(tag)) {
          return new AdapterFrghomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_frghome_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYCOURSE: {
        if ("layout/adapter_my_course_0".equals(tag)) {
          return new AdapterMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYSUCCESSENTERPRISE: {
        if ("layout/buy_success_enterprise_0".equals(tag)) {
          return new BuySuccessEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_success_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORECOURSELAYOUT: {
        if ("layout/dialog_more_course_layout_0".equals(tag)) {
          return new DialogMoreCourseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_course_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORECOURSEWARELAYOUT: {
        if ("layout/dialog_more_courseware_layout_0".equals(tag)) {
          return new DialogMoreCoursewareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_courseware_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTERPRISEHOMECOURSETITLE: {
        if ("layout/enterprise_home_course_title_0".equals(tag)) {
          return new EnterpriseHomeCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enterprise_home_course_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTERPRISEHWMODELITEMFEELINGS: {
        if ("layout/enterprise_hw_model_item_feelings_0".equals(tag)) {
          return new EnterpriseHwModelItemFeelingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enterprise_hw_model_item_feelings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISECENTER: {
        if ("layout/frg_enterprise_center_0".equals(tag)) {
          return new FrgEnterpriseCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISECOURSELIST: {
        if ("layout/frg_enterprise_course_list_0".equals(tag)) {
          return new FrgEnterpriseCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_course_list is invalid. Received: " + tag);
      }
      // Trace for number 26: getLayoutId("layout/frg_enterprise_home_0") returns
      // R.layout.frg_enterprise_home. Looking that up gives 26, then (26 - 1) / 50 = 0, so this
      // case runs. If the view carries that same tag, it returns FrgEnterpriseHomeBindingImpl.
      case  LAYOUT_FRGENTERPRISEHOME: {
        if ("layout/frg_enterprise_home_0".equals(tag)) {
          return new FrgEnterpriseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISEJOINCLASS: {
        if ("layout/frg_enterprise_join_class_0".equals(tag)) {
          return new FrgEnterpriseJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISELEARN: {
        if ("layout/frg_enterprise_learn_0".equals(tag)) {
          return new FrgEnterpriseLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISELEARNCHILD: {
        if ("layout/frg_enterprise_learn_child_0".equals(tag)) {
          return new FrgEnterpriseLearnChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_learn_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISELEARNNEW: {
        if ("layout/frg_enterprise_learn_new_0".equals(tag)) {
          return new FrgEnterpriseLearnNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_learn_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISELEARNINGDATA: {
        if ("layout/frg_enterprise_learning_data_0".equals(tag)) {
          return new FrgEnterpriseLearningDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_learning_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISELEARNINGEXPERIENCE: {
        if ("layout/frg_enterprise_learningexperience_0".equals(tag)) {
          return new FrgEnterpriseLearningexperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_learningexperience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISEMYHW: {
        if ("layout/frg_enterprise_myhw_0".equals(tag)) {
          return new FrgEnterpriseMyhwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_myhw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGENTERPRISEREGION: {
        if ("layout/frg_enterprise_region_0".equals(tag)) {
          return new FrgEnterpriseRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_enterprise_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGRECOMMENDEXPERIENCELAYOUT: {
        if ("layout/frg_recommend_experience_layout_0".equals(tag)) {
          return new FrgRecommendExperienceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_recommend_experience_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGREPLYEXPERIENCELAYOUT: {
        if ("layout/frg_reply_experience_layout_0".equals(tag)) {
          return new FrgReplyExperienceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_reply_experience_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMEMBERCONTENT: {
        if ("layout/item_classmember_content_0".equals(tag)) {
          return new ItemClassmemberContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classmember_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMEMBERHEADER: {
        if ("layout/item_classmember_header_0".equals(tag)) {
          return new ItemClassmemberHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classmember_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMEMBERTITLE: {
        if ("layout/item_classmember_title_0".equals(tag)) {
          return new ItemClassmemberTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classmember_title is invalid. Received: " + tag);
      }
      // The create-homework item layouts occupy numbers 40 to 45 in a row, each with its own tag
      // and binding class. Reordering them would require renumbering the constants, the table puts
      // and these cases together.
      case  LAYOUT_ITEMCREATEHWTYPE1: {
        if ("layout/item_create_hw_type1_0".equals(tag)) {
          return new ItemCreateHwType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPE3: {
        if ("layout/item_create_hw_type3_0".equals(tag)) {
          return new ItemCreateHwType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPE4: {
        if ("layout/item_create_hw_type4_0".equals(tag)) {
          return new ItemCreateHwType4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPE5: {
        if ("layout/item_create_hw_type5_0".equals(tag)) {
          return new ItemCreateHwType5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPE6: {
        if ("layout/item_create_hw_type6_0".equals(tag)) {
          return new ItemCreateHwType6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPE8: {
        if ("layout/item_create_hw_type8_0".equals(tag)) {
          return new ItemCreateHwType8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPECHOICEENTERPRISE: {
        if ("layout/item_create_hw_type_choice_enterprise_0".equals(tag)) {
          return new ItemCreateHwTypeChoiceEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_choice_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEHWTYPESHAREENTERPRISE: {
        if ("layout/item_create_hw_type_share_enterprise_0".equals(tag)) {
          return new ItemCreateHwTypeShareEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_hw_type_share_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTERPRISEJOINCLASS: {
        if ("layout/item_enterprise_join_class_0".equals(tag)) {
          return new ItemEnterpriseJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTERPRISEMYWORK: {
        if ("layout/item_enterprise_my_work_0".equals(tag)) {
          return new ItemEnterpriseMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_my_work is invalid. Received: " + tag);
      }
      // The last case of block 0 (number 50). A layout inserted before it would push it to 51, and
      // its case would then have to move into internalGetViewDataBinding1.
      case  LAYOUT_ITEMFRGHOMECOURSERECTANGLE: {
        if ("layout/item_frghome_course_rectangle_0".equals(tag)) {
          return new ItemFrghomeCourseRectangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frghome_course_rectangle is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder calls this method only when
    // methodIndex is 0, which is exactly that range, and all 50 numbers have cases above.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for numbers 51 to 65. A number from 66 to
   * 100 would also be routed here, yet it matches no case and receives null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of block 1. Number 51 reaches this method because (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMFRGHOMECOURSESQUARE: {
        if ("layout/item_frghome_course_square_0".equals(tag)) {
          return new ItemFrghomeCourseSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frghome_course_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRGLEARNMYCLASS: {
        if ("layout/item_frglearn_my_class_0".equals(tag)) {
          return new ItemFrglearnMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frglearn_my_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRGLEARNTODAYWORK: {
        if ("layout/item_frglearn_today_work_0".equals(tag)) {
          return new ItemFrglearnTodayWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frglearn_today_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMANAGER: {
        if ("layout/item_group_manager_0".equals(tag)) {
          return new ItemGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIVEENTERPRISE: {
        if ("layout/item_home_live_enterprise_0".equals(tag)) {
          return new ItemHomeLiveEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNADAPTER: {
        if ("layout/item_learn_adapter_0".equals(tag)) {
          return new ItemLearnAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODELFEELINGS: {
        if ("layout/item_model_feelings_0".equals(tag)) {
          return new ItemModelFeelingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_feelings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORECOURSELAYOUT: {
        if ("layout/item_more_course_layout_0".equals(tag)) {
          return new ItemMoreCourseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_course_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORECOURSEWARELAYOUT: {
        if ("layout/item_more_courseware_layout_0".equals(tag)) {
          return new ItemMoreCoursewareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_courseware_layout is invalid. Received: " + tag);
      }
      // Trace for number 60: R.layout.item_my_course_enterprise maps to 60. Then (60 - 1) / 50 =
      // 1, so this method runs. The view's tag must equal "layout/item_my_course_enterprise_0"
      // exactly, including the "_0" suffix, or the call throws.
      case  LAYOUT_ITEMMYCOURSEENTERPRISE: {
        if ("layout/item_my_course_enterprise_0".equals(tag)) {
          return new ItemMyCourseEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHW: {
        if ("layout/item_myhw_0".equals(tag)) {
          return new ItemMyhwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myhw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHWCHILD: {
        if ("layout/item_myhw_child_0".equals(tag)) {
          return new ItemMyhwChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myhw_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLISTALLENTERPRISE: {
        if ("layout/item_userlist_all_enterprise_0".equals(tag)) {
          return new ItemUserlistAllEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userlist_all_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLISTENTERPRISE: {
        if ("layout/item_userlist_enterprise_0".equals(tag)) {
          return new ItemUserlistEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userlist_enterprise is invalid. Received: " + tag);
      }
      // The last case, number 65. (65 - 1) / 50 = 1 keeps it inside this method.
      case  LAYOUT_POPGROUPMANAGERENTERPRISE: {
        if ("layout/pop_group_manager_enterprise_0".equals(tag)) {
          return new PopGroupManagerEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_group_manager_enterprise is invalid. Received: " + tag);
      }
    }
    // Returned for 66 to 100, none of which is assigned. Callers of getDataBinder treat it the
    // same as an unrecognised layout.
    return null;
  }

  /**
   * Single-root entry point. It returns null for a layout ID this mapper does not know. It throws
   * RuntimeException when the root view has no tag, and IllegalArgumentException when the tag does
   * not match the layout. Otherwise it returns a newly constructed binding on every call, with
   * nothing cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout ID absent from the table yields 0. For example, a resource belonging to one of
    // the dependency mappers skips everything below and reaches the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 65, so this positive test is equivalent to "found in the table".
    // The check happens before the view is touched, so unknown layouts never have their tag read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch compares the same object that the null
      // check saw.
      final Object tag = view.getTag();
      // A missing tag is rejected with a generic RuntimeException here, before any layout-specific
      // check. It therefore never reaches the IllegalArgumentException path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: numbers 1 to 50 give 0, and 51 to 65 give 1. For example, 50 gives 49 / 50
      // = 0, and 51 gives 50 / 50 = 1. Integer division truncates, which is why subtracting 1
      // first keeps 50 in block 0.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // No third branch exists, so a methodIndex of 2 or more falls through to return null.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout IDs outside the table. No known layout reaches it, because every number
    // from 1 to 65 is dispatched above and has a case.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard makes views[0] below safe to index. A null or empty array yields null before the
    // table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. If it is null for a known layout, a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout ID is known or not.
    // None of this mapper's 65 cases builds a binding from an array of views.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout ID. For example,
   * "layout/item_myhw_0" gives R.layout.item_myhw. A null or unrecognised tag gives 0, which is
   * never a valid resource ID, so callers can test for 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap itself allows a null key, so this early return is not needed to avoid an exception.
    // It just makes the null result explicit.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initialization of InnerLayoutIdLookup. The Java
    // language runs it exactly once, so the 65-entry map is built only if a tag lookup is ever
    // made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is what prevents a NullPointerException. Auto-unboxing an absent
    // entry would throw, so unknown tags become 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id. For example, 0 gives "_all", 12 gives "score" and 94
   * gives "enterpriseHw". Any id outside 0 to 94 gives null, because SparseArray.get returns null
   * for a missing key, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call initializes the InnerBrLookup holder. A program
    // that never converts ids never builds the 95 strings.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, in a fixed order. A new list and new mapper
   * instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base-adapters mapper comes first. The three entries after it
    // are mappers from other packages of the application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.syremex.base.DataBinderMapperImpl());
    result.add(new com.syremex.usercenter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. Keys run contiguously from 0 to 94, with one name each. It
   * is initialized lazily on first access, through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity only sizes the backing arrays at the start; SparseArray grows on put if more
     * entries are ever added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // 0 holds the library's reserved "_all" entry. The remaining names follow in the numeric
      // order of their ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "makeUpHwFrg");
      sKeys.put(2, "mytemplatehw");
      sKeys.put(3, "create_homework_yj");
      sKeys.put(4, "create_homework_h5");
      sKeys.put(5, "myhw");
      sKeys.put(6, "createhw");
      sKeys.put(7, "questionlist");
      sKeys.put(8, "RHomeWork");
      sKeys.put(9, "class_heart_comment_model");
      sKeys.put(10, "joinClass");
      sKeys.put(11, "memberinfo");
      sKeys.put(12, "score");
      sKeys.put(13, "puklist");
      sKeys.put(14, "createHistoryNoticeAct");
      sKeys.put(15, "commodityDetail");
      sKeys.put(16, "course");
      sKeys.put(17, "groupInfo");
      sKeys.put(18, "recommendhwlist");
      sKeys.put(19, "isShowLoading");
      sKeys.put(20, "isShowRefresh");
      sKeys.put(21, "info");
      sKeys.put(22, "updatehope");
      sKeys.put(23, "create_homework_family");
      sKeys.put(24, "createHwFrg");
      sKeys.put(25, "memberlist");
      sKeys.put(26, "hwrepliedlist");
      sKeys.put(27, "nameAndDesc");
      sKeys.put(28, "manager");
      sKeys.put(29, "classJoin");
      sKeys.put(30, "create_homework");
      sKeys.put(31, "homeworklistmodel");
      sKeys.put(32, "createHwFrga7");
      sKeys.put(33, "courseList");
      sKeys.put(34, "classroom");
      sKeys.put(35, "classNotice");
      sKeys.put(36, "create_homework_k3");
      sKeys.put(37, "createhwlist");
      sKeys.put(38, "choosemember");
      sKeys.put(39, "groupName");
      sKeys.put(40, "createPreviousHwFrg");
      sKeys.put(41, "groupmanager");
      sKeys.put(42, "classhomeworklistmodel");
      // Ids 0 to 94 must stay free of gaps and duplicates. A repeated key would overwrite the
      // earlier name, and a skipped key would make convertBrIdToString return null for that id.
      sKeys.put(43, "courseBuy");
      sKeys.put(44, "createTodayHwFrg");
      sKeys.put(45, "classManager");
      sKeys.put(46, "discuss");
      sKeys.put(47, "webview");
      sKeys.put(48, "choiceIdentity");
      sKeys.put(49, "accountLogin");
      sKeys.put(50, "allDis");
      sKeys.put(51, "convert");
      sKeys.put(52, "showView");
      sKeys.put(53, "enterAudio");
      sKeys.put(54, "output");
      sKeys.put(55, "download");
      sKeys.put(56, "titleBar");
      sKeys.put(57, "downloading");
      sKeys.put(58, "isOutPut");
      sKeys.put(59, "popDetail");
      sKeys.put(60, "reservation");
      sKeys.put(61, "theme");
      sKeys.put(62, "audio");
      sKeys.put(63, "popBuy");
      sKeys.put(64, "wareList");
      sKeys.put(65, "loginFrg");
      sKeys.put(66, "courseDesc");
      sKeys.put(67, "visibility");
      sKeys.put(68, "inPutMedia");
      sKeys.put(69, "webviewfrg");
      sKeys.put(70, "camp");
      sKeys.put(71, "aliVideo");
      sKeys.put(72, "forget");
      sKeys.put(73, "loginAct");
      sKeys.put(74, "isEnableLike");
      sKeys.put(75, "window");
      sKeys.put(76, "use_puk");
      sKeys.put(77, "paymentProcess");
      sKeys.put(78, "buysuccessed");
      sKeys.put(79, "classmanager");
      sKeys.put(80, "frg_learning_data");
      sKeys.put(81, "frgHome");
      sKeys.put(82, "enterpriseClassJoin");
      sKeys.put(83, "frgCenter");
      sKeys.put(84, "classinfo");
      sKeys.put(85, "enterprise_class_manager");
      sKeys.put(86, "buySuccess");
      sKeys.put(87, "enterprise_region_reply");
      sKeys.put(88, "enterprise_region");
      sKeys.put(89, "learn");
      sKeys.put(90, "enterpriseHome");
      sKeys.put(91, "frg_myhw");
      sKeys.put(92, "frg_learning_experience");
      // 94 is the highest BR id in the table, so convertBrIdToString(95) returns null.
      sKeys.put(93, "frgLearn");
      sKeys.put(94, "enterpriseHw");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It has the same 65 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact strings the switch cases compare. A tag resolved
   * here always maps to a layout ID that getDataBinder also recognises.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 65 up to a 128-bucket table with a resize threshold of 96 (128
     * × 0.75). The 65 puts therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key must be character-for-character the string tested in its switch case. If the two
      // differ, getLayoutId resolves the tag, but getDataBinder then throws
      // IllegalArgumentException for the same view.
      sKeys.put("layout/activity_buy_course_enterprise_0", R.layout.activity_buy_course_enterprise);
      sKeys.put("layout/activity_choose_member_enterprise_0", R.layout.activity_choose_member_enterprise);
      sKeys.put("layout/activity_class_manager_0", R.layout.activity_class_manager);
      sKeys.put("layout/activity_classinfo_enterprise_0", R.layout.activity_classinfo_enterprise);
      sKeys.put("layout/activity_classmanager_enterprise_0", R.layout.activity_classmanager_enterprise);
      sKeys.put("layout/activity_classroom_0", R.layout.activity_classroom);
      sKeys.put("layout/activity_classroom_enterprise_0", R.layout.activity_classroom_enterprise);
      sKeys.put("layout/activity_create_hw_0", R.layout.activity_create_hw);
      sKeys.put("layout/activity_enterprise_class_join_0", R.layout.activity_enterprise_class_join);
      sKeys.put("layout/activity_enterprise_course_0", R.layout.activity_enterprise_course);
      sKeys.put("layout/activity_enterprise_home_0", R.layout.activity_enterprise_home);
      sKeys.put("layout/activity_enterprise_homework_0", R.layout.activity_enterprise_homework);
      sKeys.put("layout/activity_group_info_enterprise_0", R.layout.activity_group_info_enterprise);
      sKeys.put("layout/activity_manager_group_enterprise_0", R.layout.activity_manager_group_enterprise);
      sKeys.put("layout/activity_member_list_enterprise_0", R.layout.activity_member_list_enterprise);
      sKeys.put("layout/adapter_course_ware_list_0", R.layout.adapter_course_ware_list);
      sKeys.put("layout/adapter_frghome_header_0", R.layout.adapter_frghome_header);
      sKeys.put("layout/adapter_my_course_0", R.layout.adapter_my_course);
      sKeys.put("layout/buy_success_enterprise_0", R.layout.buy_success_enterprise);
      sKeys.put("layout/dialog_more_course_layout_0", R.layout.dialog_more_course_layout);
      sKeys.put("layout/dialog_more_courseware_layout_0", R.layout.dialog_more_courseware_layout);
      sKeys.put("layout/enterprise_home_course_title_0", R.layout.enterprise_home_course_title);
      sKeys.put("layout/enterprise_hw_model_item_feelings_0", R.layout.enterprise_hw_model_item_feelings);
      sKeys.put("layout/frg_enterprise_center_0", R.layout.frg_enterprise_center);
      sKeys.put("layout/frg_enterprise_course_list_0", R.layout.frg_enterprise_course_list);
      sKeys.put("layout/frg_enterprise_home_0", R.layout.frg_enterprise_home);
      sKeys.put("layout/frg_enterprise_join_class_0", R.layout.frg_enterprise_join_class);
      sKeys.put("layout/frg_enterprise_learn_0", R.layout.frg_enterprise_learn);
      sKeys.put("layout/frg_enterprise_learn_child_0", R.layout.frg_enterprise_learn_child);
      sKeys.put("layout/frg_enterprise_learn_new_0", R.layout.frg_enterprise_learn_new);
      sKeys.put("layout/frg_enterprise_learning_data_0", R.layout.frg_enterprise_learning_data);
      sKeys.put("layout/frg_enterprise_learningexperience_0", R.layout.frg_enterprise_learningexperience);
      sKeys.put("layout/frg_enterprise_myhw_0", R.layout.frg_enterprise_myhw);
      sKeys.put("layout/frg_enterprise_region_0", R.layout.frg_enterprise_region);
      sKeys.put("layout/frg_recommend_experience_layout_0", R.layout.frg_recommend_experience_layout);
      sKeys.put("layout/frg_reply_experience_layout_0", R.layout.frg_reply_experience_layout);
      sKeys.put("layout/item_classmember_content_0", R.layout.item_classmember_content);
      sKeys.put("layout/item_classmember_header_0", R.layout.item_classmember_header);
      sKeys.put("layout/item_classmember_title_0", R.layout.item_classmember_title);
      sKeys.put("layout/item_create_hw_type1_0", R.layout.item_create_hw_type1);
      sKeys.put("layout/item_create_hw_type3_0", R.layout.item_create_hw_type3);
      sKeys.put("layout/item_create_hw_type4_0", R.layout.item_create_hw_type4);
      sKeys.put("layout/item_create_hw_type5_0", R.layout.item_create_hw_type5);
      sKeys.put("layout/item_create_hw_type6_0", R.layout.item_create_hw_type6);
      sKeys.put("layout/item_create_hw_type8_0", R.layout.item_create_hw_type8);
      sKeys.put("layout/item_create_hw_type_choice_enterprise_0", R.layout.item_create_hw_type_choice_enterprise);
      sKeys.put("layout/item_create_hw_type_share_enterprise_0", R.layout.item_create_hw_type_share_enterprise);
      sKeys.put("layout/item_enterprise_join_class_0", R.layout.item_enterprise_join_class);
      sKeys.put("layout/item_enterprise_my_work_0", R.layout.item_enterprise_my_work);
      sKeys.put("layout/item_frghome_course_rectangle_0", R.layout.item_frghome_course_rectangle);
      sKeys.put("layout/item_frghome_course_square_0", R.layout.item_frghome_course_square);
      sKeys.put("layout/item_frglearn_my_class_0", R.layout.item_frglearn_my_class);
      sKeys.put("layout/item_frglearn_today_work_0", R.layout.item_frglearn_today_work);
      sKeys.put("layout/item_group_manager_0", R.layout.item_group_manager);
      sKeys.put("layout/item_home_live_enterprise_0", R.layout.item_home_live_enterprise);
      sKeys.put("layout/item_learn_adapter_0", R.layout.item_learn_adapter);
      sKeys.put("layout/item_model_feelings_0", R.layout.item_model_feelings);
      sKeys.put("layout/item_more_course_layout_0", R.layout.item_more_course_layout);
      sKeys.put("layout/item_more_courseware_layout_0", R.layout.item_more_courseware_layout);
      sKeys.put("layout/item_my_course_enterprise_0", R.layout.item_my_course_enterprise);
      sKeys.put("layout/item_myhw_0", R.layout.item_myhw);
      sKeys.put("layout/item_myhw_child_0", R.layout.item_myhw_child);
      sKeys.put("layout/item_userlist_all_enterprise_0", R.layout.item_userlist_all_enterprise);
      sKeys.put("layout/item_userlist_enterprise_0", R.layout.item_userlist_enterprise);
      // Last of the 65 entries. Its value, R.layout.pop_group_manager_enterprise, maps to number
      // 65 in INTERNAL_LAYOUT_ID_LOOKUP, which closes the round trip from tag to binding class.
      sKeys.put("layout/pop_group_manager_enterprise_0", R.layout.pop_group_manager_enterprise);
    }
  }
}
