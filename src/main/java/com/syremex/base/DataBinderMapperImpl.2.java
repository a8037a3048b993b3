package com.syremex.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.CourseWareListLayoutBindingImpl;
import com.syremex.base.databinding.DialogAddWidgetBindingImpl;
import com.syremex.base.databinding.DialogAreaBindingImpl;
import com.syremex.base.databinding.DialogCameraBindingImpl;
import com.syremex.base.databinding.DialogChapterListBindingImpl;
import com.syremex.base.databinding.DialogChooseAreaBindingImpl;
import com.syremex.base.databinding.DialogChooseCityBindingImpl;
import com.syremex.base.databinding.DialogChoosePhonecodeBindingImpl;
import com.syremex.base.databinding.DialogChosepaytypeBindingImpl;
import com.syremex.base.databinding.DialogClassPsoterShareBindingImpl;
import com.syremex.base.databinding.DialogClingDeviceslistBindingImpl;
import com.syremex.base.databinding.DialogCodeVerifyBindingImpl;
import com.syremex.base.databinding.DialogCommentAppBindingImpl;
import com.syremex.base.databinding.DialogCommentapp02BindingImpl;
import com.syremex.base.databinding.DialogCommitHwBindingImpl;
import com.syremex.base.databinding.DialogCopypukBindingImpl;
import com.syremex.base.databinding.DialogCourseBindingImpl;
import com.syremex.base.databinding.DialogCustomBindingImpl;
import com.syremex.base.databinding.DialogCustomBottomBindingImpl;
import com.syremex.base.databinding.DialogDeleteBindingImpl;
import com.syremex.base.databinding.DialogDeleteMemberBindingImpl;
import com.syremex.base.databinding.DialogDeleteUserBindingImpl;
import com.syremex.base.databinding.DialogDiscussBindingImpl;
import com.syremex.base.databinding.DialogDiscussItemBindingImpl;
import com.syremex.base.databinding.DialogDynamicScopeBindingImpl;
import com.syremex.base.databinding.DialogFriendPayBindingImpl;
import com.syremex.base.databinding.DialogGiftsBindingImpl;
import com.syremex.base.databinding.DialogGroupTypeBindingImpl;
import com.syremex.base.databinding.DialogImAichatroomlistBindingImpl;
import com.syremex.base.databinding.DialogImageHintBindingImpl;
import com.syremex.base.databinding.DialogIndustriesBindingImpl;
import com.syremex.base.databinding.DialogJoinClassBindingImpl;
import com.syremex.base.databinding.DialogJoinClassHintBindingImpl;
import com.syremex.base.databinding.DialogListViewBindingImpl;
import com.syremex.base.databinding.DialogLiveUservisiblyBindingImpl;
import com.syremex.base.databinding.DialogMagicBindingImpl;
import com.syremex.base.databinding.DialogMakebillBindingImpl;
import com.syremex.base.databinding.DialogMutiViewShareLayoutBindingImpl;
import com.syremex.base.databinding.DialogNoteHandleBindingImpl;
import com.syremex.base.databinding.DialogPhoneBindingImpl;
import com.syremex.base.databinding.DialogPhoneCommitBindingImpl;
import com.syremex.base.databinding.DialogPlayEndBindingImpl;
import com.syremex.base.databinding.DialogPublicBindingImpl;
import com.syremex.base.databinding.DialogPublishTypeBindingImpl;
import com.syremex.base.databinding.DialogQuerypaystateBindingImpl;
import com.syremex.base.databinding.DialogReadShareBindingImpl;
import com.syremex.base.databinding.DialogSearchGroupBindingImpl;
import com.syremex.base.databinding.DialogShareCourseBindingImpl;
import com.syremex.base.databinding.DialogShareInteractionBindingImpl;
import com.syremex.base.databinding.DialogShareMeetingBindingImpl;

/**
 * Maps internal layout ids 51 to 100 to their generated binding classes. Each id belongs to
 * exactly one layout name, and each layout name to exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for internal layout ids 51 to 100, checking the tag of each.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to one tag string, one binding class and one error message. When
    // renumbering or adding a layout, move all four together, or an id will build the wrong
    // binding or reject its own view.
    switch(internalId) {
      // Example: id 51 with tag "layout/course_ware_list_layout_0" returns a new
      // CourseWareListLayoutBindingImpl. Id 51 with "layout/dialog_area_0" still throws, even
      // though that tag is valid for id 53. The tag is checked only against the layout its id
      // names.
      case  51: {
        // Calling equals on the literal means a null tag gives false instead of a
        // NullPointerException. A null tag therefore reaches the throw below, and the message
        // reads "Received: null". The match is exact and case-sensitive, so no other form of the
        // tag is accepted.
        if ("layout/course_ware_list_layout_0".equals(tag)) {
          // A new binding is built on every call. Nothing is cached here, so two calls for the
          // same view give two separate instances.
          return new CourseWareListLayoutBindingImpl(component, view);
        }
        // A known id with a wrong tag throws rather than returning null. That keeps it apart from
        // an unknown id, which returns null at the end of the method. The received tag goes into
        // the message so the mismatch can be read straight from the exception.
        throw new IllegalArgumentException("The tag for course_ware_list_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_add_widget_0".equals(tag)) {
          return new DialogAddWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_widget is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_area_0".equals(tag)) {
          return new DialogAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_camera_0".equals(tag)) {
          return new DialogCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_chapter_list_0".equals(tag)) {
          return new DialogChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chapter_list is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_choose_area_0".equals(tag)) {
          return new DialogChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_area is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_choose_city_0".equals(tag)) {
          return new DialogChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_city is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_choose_phonecode_0".equals(tag)) {
          return new DialogChoosePhonecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_phonecode is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_chosepaytype_0".equals(tag)) {
          return new DialogChosepaytypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chosepaytype is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_class_psoter_share_0".equals(tag)) {
          return new DialogClassPsoterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_class_psoter_share is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_cling_deviceslist_0".equals(tag)) {
          return new DialogClingDeviceslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cling_deviceslist is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_code_verify_0".equals(tag)) {
          return new DialogCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_verify is invalid. Received: " + tag);
      }
      // dialog_comment_app (63) and dialog_commentapp02 (64) are separate layouts with separate
      // tags and bindings. A tag for one never satisfies the other.
      case  63: {
        if ("layout/dialog_comment_app_0".equals(tag)) {
          return new DialogCommentAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_app is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_commentapp02_0".equals(tag)) {
          return new DialogCommentapp02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commentapp02 is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_commit_hw_0".equals(tag)) {
          return new DialogCommitHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commit_hw is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_copypuk_0".equals(tag)) {
          return new DialogCopypukBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copypuk is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_course_0".equals(tag)) {
          return new DialogCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course is invalid. Received: " + tag);
      }
      // "layout/dialog_custom_0" and "layout/dialog_custom_bottom_0" share a prefix. Because
      // equals is exact, id 68 accepts only the first and id 69 only the second.
      case  68: {
        if ("layout/dialog_custom_0".equals(tag)) {
          return new DialogCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_custom_bottom_0".equals(tag)) {
          return new DialogCustomBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_bottom is invalid. Received: " + tag);
      }
      // Ids 70, 71 and 72 all start with "dialog_delete". The exact comparison is what keeps a
      // dialog_delete_member or dialog_delete_user view from being bound as dialog_delete.
      case  70: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_delete_member_0".equals(tag)) {
          return new DialogDeleteMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_member is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_delete_user_0".equals(tag)) {
          return new DialogDeleteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_user is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_discuss_0".equals(tag)) {
          return new DialogDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discuss is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_discuss_item_0".equals(tag)) {
          return new DialogDiscussItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discuss_item is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_dynamic_scope_0".equals(tag)) {
          return new DialogDynamicScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_scope is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_friend_pay_0".equals(tag)) {
          return new DialogFriendPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_pay is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_gifts_0".equals(tag)) {
          return new DialogGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gifts is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_group_type_0".equals(tag)) {
          return new DialogGroupTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_type is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_im_aichatroomlist_0".equals(tag)) {
          return new DialogImAichatroomlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_im_aichatroomlist is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_image_hint_0".equals(tag)) {
          return new DialogImageHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_hint is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_industries_0".equals(tag)) {
          return new DialogIndustriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_industries is invalid. Received: " + tag);
      }
      // dialog_join_class (82) and dialog_join_class_hint (83) differ only by a suffix. Each id
      // accepts its own tag alone.
      case  82: {
        if ("layout/dialog_join_class_0".equals(tag)) {
          return new DialogJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_class is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_join_class_hint_0".equals(tag)) {
          return new DialogJoinClassHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_class_hint is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_list_view_0".equals(tag)) {
          return new DialogListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_view is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_live_uservisibly_0".equals(tag)) {
          return new DialogLiveUservisiblyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_uservisibly is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_magic_0".equals(tag)) {
          return new DialogMagicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_magic is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_makebill_0".equals(tag)) {
          return new DialogMakebillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_makebill is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_muti_view_share_layout_0".equals(tag)) {
          return new DialogMutiViewShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_muti_view_share_layout is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_note_handle_0".equals(tag)) {
          return new DialogNoteHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_handle is invalid. Received: " + tag);
      }
      // dialog_phone (90) and dialog_phone_commit (91) differ only by a suffix. A view tagged for
      // one reaching the other's id throws instead of being bound as the wrong class.
      case  90: {
        if ("layout/dialog_phone_0".equals(tag)) {
          return new DialogPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_phone_commit_0".equals(tag)) {
          return new DialogPhoneCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_commit is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_play_end_0".equals(tag)) {
          return new DialogPlayEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_end is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_public_0".equals(tag)) {
          return new DialogPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_publish_type_0".equals(tag)) {
          return new DialogPublishTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_type is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_querypaystate_0".equals(tag)) {
          return new DialogQuerypaystateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_querypaystate is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_read_share_0".equals(tag)) {
          return new DialogReadShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_share is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_search_group_0".equals(tag)) {
          return new DialogSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_group is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_share_course_0".equals(tag)) {
          return new DialogShareCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_course is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_share_interaction_0".equals(tag)) {
          return new DialogShareInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_interaction is invalid. Received: " + tag);
      }
      // Id 100 is the top of this method's range. Any id above it falls out of the switch and gets
      // null.
      case  100: {
        if ("layout/dialog_share_meeting_0".equals(tag)) {
          return new DialogShareMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_meeting is invalid. Received: " + tag);
      }
    }
    // Ids with no case, such as 50 or 101, return null without checking the tag at all. Only ids
    // 51 to 100 can throw, and only when their tag does not match.
    return null;
  }

}
