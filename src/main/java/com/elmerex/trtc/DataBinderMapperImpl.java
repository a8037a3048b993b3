/*
 * Turns a layout resource ID and a root view into the matching binding object for 31 layouts, and
 * maps tag strings and numeric property IDs back to layout IDs and names. getDataBinder converts
 * the resource ID to a small constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's
 * tag before building a binding. getLayoutId and convertBrIdToString read two static tables held
 * in nested classes, which load the first time either method touches them. collectDependencies
 * hands back five further mapper instances. The tables are filled once in static blocks and only
 * read afterwards.
 */
package com.elmerex.trtc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.databinding.ActivityBookMeetingBindingImpl;
import com.elmerex.trtc.databinding.ActivityJoinMeetingBindingImpl;
import com.elmerex.trtc.databinding.ActivityMeetingSettingBindingImpl;
import com.elmerex.trtc.databinding.ActivitySettingBindingImpl;
import com.elmerex.trtc.databinding.ActivityTrtcTimerBindingImpl;
import com.elmerex.trtc.databinding.ActivityUnifyVirtualBgSettingBindingImpl;
import com.elmerex.trtc.databinding.ChatGroupDialogLayoutBindingImpl;
import com.elmerex.trtc.databinding.DialogChatRemindSettingLayoutBindingImpl;
import com.elmerex.trtc.databinding.DialogImSessionlistBindingImpl;
import com.elmerex.trtc.databinding.DialogMeetingSettingLayoutBindingImpl;
import com.elmerex.trtc.databinding.DialogNetMonitorSettingLayoutBindingImpl;
import com.elmerex.trtc.databinding.DialogWebimBindingImpl;
import com.elmerex.trtc.databinding.FrgNetworkStatusBindingImpl;
import com.elmerex.trtc.databinding.FrgWebimBindingImpl;
import com.elmerex.trtc.databinding.InputViewChatDialogLayoutBindingImpl;
import com.elmerex.trtc.databinding.ItemBuyCourseBindingImpl;
import com.elmerex.trtc.databinding.ItemImSessionlistBindingImpl;
import com.elmerex.trtc.databinding.ItemSelectVirtualBgLayoutBindingImpl;
import com.elmerex.trtc.databinding.LayoutDriveBindingImpl;
import com.elmerex.trtc.databinding.TrtcBuycourselistBindingImpl;
import com.elmerex.trtc.databinding.TrtcControlDialogBindingImpl;
import com.elmerex.trtc.databinding.TrtcDialogClickavatarmenuBindingImpl;
import com.elmerex.trtc.databinding.TrtcImDialogBindingImpl;
import com.elmerex.trtc.databinding.TrtcJoinActivityBindingImpl;
import com.elmerex.trtc.databinding.TrtcMainActivityBindingImpl;
import com.elmerex.trtc.databinding.TrtcPopApplyforListBindingImpl;
import com.elmerex.trtc.databinding.TrtcPopChoosegroupBindingImpl;
import com.elmerex.trtc.databinding.TrtcPopChoosetimerBindingImpl;
import com.elmerex.trtc.databinding.TrtcPopLeaveroomBindingImpl;
import com.elmerex.trtc.databinding.TrtcPopMemberListBindingImpl;
import com.elmerex.trtc.databinding.TrtcPopSettimerMemberListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its five abstract lookups. The class keeps
 * no instance state: every method reads only the static tables below, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 31 with no gaps or repeats, and none is zero. Zero stays free
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBOOKMEETING = 1;

  private static final int LAYOUT_ACTIVITYJOINMEETING = 2;

  private static final int LAYOUT_ACTIVITYMEETINGSETTING = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYTRTCTIMER = 5;

  private static final int LAYOUT_ACTIVITYUNIFYVIRTUALBGSETTING = 6;

  private static final int LAYOUT_CHATGROUPDIALOGLAYOUT = 7;

  private static final int LAYOUT_DIALOGCHATREMINDSETTINGLAYOUT = 8;

  private static final int LAYOUT_DIALOGIMSESSIONLIST = 9;

  private static final int LAYOUT_DIALOGMEETINGSETTINGLAYOUT = 10;

  private static final int LAYOUT_DIALOGNETMONITORSETTINGLAYOUT = 11;

  private static final int LAYOUT_DIALOGWEBIM = 12;

  private static final int LAYOUT_FRGNETWORKSTATUS = 13;

  private static final int LAYOUT_FRGWEBIM = 14;

  private static final int LAYOUT_INPUTVIEWCHATDIALOGLAYOUT = 15;

  private static final int LAYOUT_ITEMBUYCOURSE = 16;

  private static final int LAYOUT_ITEMIMSESSIONLIST = 17;

  private static final int LAYOUT_ITEMSELECTVIRTUALBGLAYOUT = 18;

  private static final int LAYOUT_LAYOUTDRIVE = 19;

  private static final int LAYOUT_TRTCBUYCOURSELIST = 20;

  private static final int LAYOUT_TRTCCONTROLDIALOG = 21;

  private static final int LAYOUT_TRTCIMDIALOG = 22;

  private static final int LAYOUT_TRTCJOINACTIVITY = 23;

  private static final int LAYOUT_TRTCMAINACTIVITY = 24;

  private static final int LAYOUT_TRTCPOPAPPLYFORLIST = 25;

  private static final int LAYOUT_TRTCPOPCHOOSEGROUP = 26;

  private static final int LAYOUT_TRTCPOPCHOOSETIMER = 27;

  private static final int LAYOUT_TRTCPOPLEAVEROOM = 28;

  private static final int LAYOUT_TRTCPOPMEMBERLIST = 29;

  private static final int LAYOUT_TRTCPOPSETTIMERMEMBERLIST = 30;

  /**
   * This last constant is numbered after the settimer list even though its name sorts earlier. The
   * numbers only need to be unique and to match the switch cases. A new layout needs four things
   * kept in step: a constant here, a put below, a switch case, and an entry in
   * InnerLayoutIdLookup. Both capacity figures of 31 should grow with them.
   */
  private static final int LAYOUT_TRTCDIALOGCLICKAVATARMENU = 31;

  /**
   * Maps resource layout IDs (R.layout.*) to the local constants above so getDataBinder can switch
   * on a small, fixed set of values. The capacity of 31 matches the number of puts in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one R.layout ID with one constant. A layout left out here is never reached by
    // the switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_meeting, LAYOUT_ACTIVITYBOOKMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_meeting, LAYOUT_ACTIVITYJOINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_setting, LAYOUT_ACTIVITYMEETINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc_timer, LAYOUT_ACTIVITYTRTCTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unify_virtual_bg_setting, LAYOUT_ACTIVITYUNIFYVIRTUALBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_layout, LAYOUT_CHATGROUPDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_remind_setting_layout, LAYOUT_DIALOGCHATREMINDSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_im_sessionlist, LAYOUT_DIALOGIMSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_setting_layout, LAYOUT_DIALOGMEETINGSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_monitor_setting_layout, LAYOUT_DIALOGNETMONITORSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webim, LAYOUT_DIALOGWEBIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_network_status, LAYOUT_FRGNETWORKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_webim, LAYOUT_FRGWEBIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_view_chat_dialog_layout, LAYOUT_INPUTVIEWCHATDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_course, LAYOUT_ITEMBUYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_sessionlist, LAYOUT_ITEMIMSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_virtual_bg_layout, LAYOUT_ITEMSELECTVIRTUALBGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drive, LAYOUT_LAYOUTDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_buycourselist, LAYOUT_TRTCBUYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_control_dialog, LAYOUT_TRTCCONTROLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_im_dialog, LAYOUT_TRTCIMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_join_activity, LAYOUT_TRTCJOINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_main_activity, LAYOUT_TRTCMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_pop_applyfor_list, LAYOUT_TRTCPOPAPPLYFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_pop_choosegroup, LAYOUT_TRTCPOPCHOOSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_pop_choosetimer, LAYOUT_TRTCPOPCHOOSETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_pop_leaveroom, LAYOUT_TRTCPOPLEAVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_pop_member_list, LAYOUT_TRTCPOPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_pop_settimer_member_list, LAYOUT_TRTCPOPSETTIMERMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_clickavatarmenu, LAYOUT_TRTCDIALOGCLICKAVATARMENU);
  }

  /**
   * Builds the binding for a single root view. It returns null for layouts this mapper does not
   * know. It throws when a known layout's view has no tag, or has a tag other than the expected
   * "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_buy_course looks up to 16, which selects the LAYOUT_ITEMBUYCOURSE
    // case. An ID that was never put here gets 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the constants 1 to 31 pass this test. An unknown layout skips the tag read entirely and
    // falls through to return null, so a view without a tag is never a problem for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException. That is separate from the
      // IllegalArgumentException thrown below when a tag is present but does not match the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default case. Since the lookup only yields values 1 to 31 and each has
      // its own case, every value that reaches here returns or throws inside its case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMEETING: {
          // equals is called on the string literal, so a tag of any type works here, including a
          // non-String. Such a tag simply fails the comparison and goes to the throw.
          if ("layout/activity_book_meeting_0".equals(tag)) {
            return new ActivityBookMeetingBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, so it shows the tag's
          // toString value. For example, a view tagged "layout/item_buy_course_1" under case 16
          // gets "Received: layout/item_buy_course_1".
          throw new IllegalArgumentException("The tag for activity_book_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINMEETING: {
          if ("layout/activity_join_meeting_0".equals(tag)) {
            return new ActivityJoinMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGSETTING: {
          if ("layout/activity_meeting_setting_0".equals(tag)) {
            return new ActivityMeetingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRTCTIMER: {
          if ("layout/activity_trtc_timer_0".equals(tag)) {
            return new ActivityTrtcTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trtc_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIFYVIRTUALBGSETTING: {
          if ("layout/activity_unify_virtual_bg_setting_0".equals(tag)) {
            return new ActivityUnifyVirtualBgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unify_virtual_bg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGLAYOUT: {
          if ("layout/chat_group_dialog_layout_0".equals(tag)) {
            return new ChatGroupDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATREMINDSETTINGLAYOUT: {
          if ("layout/dialog_chat_remind_setting_layout_0".equals(tag)) {
            return new DialogChatRemindSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_remind_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMSESSIONLIST: {
          if ("layout/dialog_im_sessionlist_0".equals(tag)) {
            return new DialogImSessionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_im_sessionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGSETTINGLAYOUT: {
          if ("layout/dialog_meeting_setting_layout_0".equals(tag)) {
            return new DialogMeetingSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meeting_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETMONITORSETTINGLAYOUT: {
          if ("layout/dialog_net_monitor_setting_layout_0".equals(tag)) {
            return new DialogNetMonitorSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_net_monitor_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBIM: {
          if ("layout/dialog_webim_0".equals(tag)) {
            return new DialogWebimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGNETWORKSTATUS: {
          if ("layout/frg_network_status_0".equals(tag)) {
            return new FrgNetworkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_network_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGWEBIM: {
          if ("layout/frg_webim_0".equals(tag)) {
            return new FrgWebimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_webim is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTVIEWCHATDIALOGLAYOUT: {
          if ("layout/input_view_chat_dialog_layout_0".equals(tag)) {
            return new InputViewChatDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_view_chat_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCOURSE: {
          if ("layout/item_buy_course_0".equals(tag)) {
            return new ItemBuyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMSESSIONLIST: {
          if ("layout/item_im_sessionlist_0".equals(tag)) {
            return new ItemImSessionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_sessionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVIRTUALBGLAYOUT: {
          if ("layout/item_select_virtual_bg_layout_0".equals(tag)) {
            return new ItemSelectVirtualBgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_virtual_bg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVE: {
          if ("layout/layout_drive_0".equals(tag)) {
            return new LayoutDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCBUYCOURSELIST: {
          if ("layout/trtc_buycourselist_0".equals(tag)) {
            return new TrtcBuycourselistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_buycourselist is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCCONTROLDIALOG: {
          if ("layout/trtc_control_dialog_0".equals(tag)) {
            return new TrtcControlDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_control_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCIMDIALOG: {
          if ("layout/trtc_im_dialog_0".equals(tag)) {
            return new TrtcImDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_im_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCJOINACTIVITY: {
          if ("layout/trtc_join_activity_0".equals(tag)) {
            return new TrtcJoinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_join_activity is invalid. Received: " + tag);
        }
        // Each case repeats the same pattern: one expected tag, one binding class, one error
        // message. All three name the same layout, and a change to any one of them must be
        // mirrored in InnerLayoutIdLookup.
        case  LAYOUT_TRTCMAINACTIVITY: {
          if ("layout/trtc_main_activity_0".equals(tag)) {
            return new TrtcMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCPOPAPPLYFORLIST: {
          if ("layout/trtc_pop_applyfor_list_0".equals(tag)) {
            return new TrtcPopApplyforListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_pop_applyfor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCPOPCHOOSEGROUP: {
          if ("layout/trtc_pop_choosegroup_0".equals(tag)) {
            return new TrtcPopChoosegroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_pop_choosegroup is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCPOPCHOOSETIMER: {
          if ("layout/trtc_pop_choosetimer_0".equals(tag)) {
            return new TrtcPopChoosetimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_pop_choosetimer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCPOPLEAVEROOM: {
          if ("layout/trtc_pop_leaveroom_0".equals(tag)) {
            return new TrtcPopLeaveroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_pop_leaveroom is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCPOPMEMBERLIST: {
          if ("layout/trtc_pop_member_list_0".equals(tag)) {
            return new TrtcPopMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_pop_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCPOPSETTIMERMEMBERLIST: {
          if ("layout/trtc_pop_settimer_member_list_0".equals(tag)) {
            return new TrtcPopSettimerMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_pop_settimer_member_list is invalid. Received: " + tag);
        }
        // This case handles constant 31, the highest value the lookup can return.
        case  LAYOUT_TRTCDIALOGCLICKAVATARMENU: {
          if ("layout/trtc_dialog_clickavatarmenu_0".equals(tag)) {
            return new TrtcDialogClickavatarmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_clickavatarmenu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID maps to 0, which means it is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The variant for several root views. It returns null for every input. It throws only when the
   * layout is one of the 31 and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same ID-to-constant table as the single-view method, so the tag check below applies
    // only to the same 31 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never examined, and
      // a null element after index 0 goes unnoticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Nothing in this method builds a binding. A known layout whose first view has a tag also ends
    // here.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/frg_webim_0" gives
   * R.layout.frg_webim, while a null tag or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key. This early return keeps the "not found" answer at 0 and makes a
    // null tag skip the table entirely.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup.sKeys is what loads that class and runs its static
    // block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the Integer is unboxed; unboxing a missing entry directly
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name stored for a numeric property ID. For example, 5 gives "audio" and 0 gives
   * "_all". An ID outside 0 to 54 gives null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first use of InnerBrLookup.sKeys is what loads that class and fills the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five other mapper instances in a fixed order. A new list and new instances are made on
   * every call, so callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of the adds is the order in the returned list. Code that walks the list and stops
    // at the first mapper giving an answer would be affected if this order changed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.syremex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table in its own nested class, so the table is built only when
   * convertBrIdToString first runs, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 55 matches the keys 0 through 54. The keys are contiguous, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Key 0 holds "_all". Keys 1 to 54 carry the other names in sorted order. A name added in
      // the middle would shift the numbers of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "HistoryGroupChat");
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
      sKeys.put(15, "detail");
      sKeys.put(16, "discuss");
      sKeys.put(17, "download");
      sKeys.put(18, "downloading");
      sKeys.put(19, "experience");
      sKeys.put(20, "forget");
      sKeys.put(21, "inPutMedia");
      sKeys.put(22, "isEnableLike");
      sKeys.put(23, "isOutPut");
      sKeys.put(24, "isShowLoading");
      sKeys.put(25, "isShowRefresh");
      sKeys.put(26, "joinMeeting");
      sKeys.put(27, "learnNum");
      sKeys.put(28, "learnRecord");
      sKeys.put(29, "listPlayer");
      sKeys.put(30, "loginAct");
      sKeys.put(31, "loginFrg");
      sKeys.put(32, "meeting");
      sKeys.put(33, "output");
      sKeys.put(34, "paymentProcess");
      sKeys.put(35, "popBuy");
      sKeys.put(36, "popDetail");
      sKeys.put(37, "reservation");
      sKeys.put(38, "server");
      sKeys.put(39, "showView");
      sKeys.put(40, "theme");
      sKeys.put(41, "titleBar");
      sKeys.put(42, "use_puk");
      sKeys.put(43, "userContent");
      sKeys.put(44, "video");
      sKeys.put(45, "virBgSetting");
      sKeys.put(46, "visibility");
      sKeys.put(47, "wareList");
      sKeys.put(48, "webview");
      sKeys.put(49, "webviewfrg");
      sKeys.put(50, "weekly");
      sKeys.put(51, "weeklyDetail");
      sKeys.put(52, "widget");
      sKeys.put(53, "window");
      sKeys.put(54, "zone");
    }
  }

  /**
   * Holds the tag-to-layout table in its own nested class, so it is built only when getLayoutId
   * first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 matches the 31 layouts. Each key has the form "layout/<name>_0" and must
     * equal the tag string checked for the same layout in getDataBinder, or getLayoutId and
     * getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values use the fully qualified com.elmerex.trtc.R, the same class as the unqualified R in
      // the lookup above, so both tables refer to the same resource IDs.
      sKeys.put("layout/activity_book_meeting_0", com.elmerex.trtc.R.layout.activity_book_meeting);
      // Each key matches, character for character, the tag compared in the getDataBinder case for
      // the same layout. For example, "layout/activity_join_meeting_0" here and in case 2.
      sKeys.put("layout/activity_join_meeting_0", com.elmerex.trtc.R.layout.activity_join_meeting);
      sKeys.put("layout/activity_meeting_setting_0", com.elmerex.trtc.R.layout.activity_meeting_setting);
      sKeys.put("layout/activity_setting_0", com.elmerex.trtc.R.layout.activity_setting);
      sKeys.put("layout/activity_trtc_timer_0", com.elmerex.trtc.R.layout.activity_trtc_timer);
      sKeys.put("layout/activity_unify_virtual_bg_setting_0", com.elmerex.trtc.R.layout.activity_unify_virtual_bg_setting);
      sKeys.put("layout/chat_group_dialog_layout_0", com.elmerex.trtc.R.layout.chat_group_dialog_layout);
      sKeys.put("layout/dialog_chat_remind_setting_layout_0", com.elmerex.trtc.R.layout.dialog_chat_remind_setting_layout);
      sKeys.put("layout/dialog_im_sessionlist_0", com.elmerex.trtc.R.layout.dialog_im_sessionlist);
      sKeys.put("layout/dialog_meeting_setting_layout_0", com.elmerex.trtc.R.layout.dialog_meeting_setting_layout);
      sKeys.put("layout/dialog_net_monitor_setting_layout_0", com.elmerex.trtc.R.layout.dialog_net_monitor_setting_layout);
      sKeys.put("layout/dialog_webim_0", com.elmerex.trtc.R.layout.dialog_webim);
      sKeys.put("layout/frg_network_status_0", com.elmerex.trtc.R.layout.frg_network_status);
      sKeys.put("layout/frg_webim_0", com.elmerex.trtc.R.layout.frg_webim);
      sKeys.put("layout/input_view_chat_dialog_layout_0", com.elmerex.trtc.R.layout.input_view_chat_dialog_layout);
      sKeys.put("layout/item_buy_course_0", com.elmerex.trtc.R.layout.item_buy_course);
      sKeys.put("layout/item_im_sessionlist_0", com.elmerex.trtc.R.layout.item_im_sessionlist);
      sKeys.put("layout/item_select_virtual_bg_layout_0", com.elmerex.trtc.R.layout.item_select_virtual_bg_layout);
      sKeys.put("layout/layout_drive_0", com.elmerex.trtc.R.layout.layout_drive);
      sKeys.put("layout/trtc_buycourselist_0", com.elmerex.trtc.R.layout.trtc_buycourselist);
      sKeys.put("layout/trtc_control_dialog_0", com.elmerex.trtc.R.layout.trtc_control_dialog);
      sKeys.put("layout/trtc_im_dialog_0", com.elmerex.trtc.R.layout.trtc_im_dialog);
      sKeys.put("layout/trtc_join_activity_0", com.elmerex.trtc.R.layout.trtc_join_activity);
      sKeys.put("layout/trtc_main_activity_0", com.elmerex.trtc.R.layout.trtc_main_activity);
      sKeys.put("layout/trtc_pop_applyfor_list_0", com.elmerex.trtc.R.layout.trtc_pop_applyfor_list);
      sKeys.put("layout/trtc_pop_choosegroup_0", com.elmerex.trtc.R.layout.trtc_pop_choosegroup);
      sKeys.put("layout/trtc_pop_choosetimer_0", com.elmerex.trtc.R.layout.trtc_pop_choosetimer);
      sKeys.put("layout/trtc_pop_leaveroom_0", com.elmerex.trtc.R.layout.trtc_pop_leaveroom);
      sKeys.put("layout/trtc_pop_member_list_0", com.elmerex.trtc.R.layout.trtc_pop_member_list);
      sKeys.put("layout/trtc_pop_settimer_member_list_0", com.elmerex.trtc.R.layout.trtc_pop_settimer_member_list);
      // This is the 31st entry. It matches LAYOUT_TRTCDIALOGCLICKAVATARMENU and the last switch
      // case, which keeps this table and INTERNAL_LAYOUT_ID_LOOKUP the same size.
      sKeys.put("layout/trtc_dialog_clickavatarmenu_0", com.elmerex.trtc.R.layout.trtc_dialog_clickavatarmenu);
    }
  }
}
