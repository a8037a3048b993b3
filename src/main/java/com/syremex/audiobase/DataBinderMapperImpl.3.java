package com.syremex.audiobase;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommitHwBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCopypukBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCourseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCustomAudioBaseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCustomAudioBaseNewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCustomBottomBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteGroupHintBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteMemberBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteUserBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogDiscussItemBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogDynamicScopeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogFriendPayBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogGiftsBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogGroupTypeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogImAichatroomlistBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogImageHintBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogIndustriesBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogInviteJoinClassAudioBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogInviteJoinClassAudioNewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogInviteRecommendBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogJoinClassBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogJoinClassHintBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogListViewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogLiveUservisiblyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogMagicBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogMakebillBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogMutiViewShareLayoutAudioBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogNoteHandleBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogPhoneBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogPhoneCommitBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogPlayEndBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogPublicBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogPublishTypeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogQuerypaystateBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogSearchGroupBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareCourseAudioBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareCourseType03AudioBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareInteractionBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareMeetingBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareNoteBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareTopicBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogSimpleBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogSquareBottomBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogSwitchCompanyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogTimeWheelViewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogUpdateBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogUsepukBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogUseragreementBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoImInputBindingImpl;

/**
 * Maps internal layout ids to binding classes for the audiobase dialogs. A lookup goes by integer
 * id and is then confirmed against the view's tag, so a view whose tag disagrees with the id is
 * refused rather than bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case has its own braces and ends in a return or a throw, so no case can fall through
    // into the next one.
    switch(internalId) {
      // The case value, the tag string and the binding class in each block must all name the same
      // layout. If a number is paired with another layout's tag, every view of that layout is
      // rejected here even though its own tag is correct.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below, whose message then reads
        // "Received: null". The match is exact: a tag ending in "_1", or one without the "layout/"
        // prefix, is rejected as well.
        if ("layout/audiomoudle_dialog_commit_hw_0".equals(tag)) {
          // The component and the view are passed on unchanged. This method keeps no reference to
          // the binding it creates, so the caller holds the only one.
          return new AudiomoudleDialogCommitHwBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a view whose tag does not belong to layout 51
        // fail at once, with the offending tag in the message, rather than turning up later as a
        // missing binding. Every case from 51 to 100 follows this rule.
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_commit_hw is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/audiomoudle_dialog_copypuk_0".equals(tag)) {
          return new AudiomoudleDialogCopypukBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_copypuk is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/audiomoudle_dialog_course_0".equals(tag)) {
          return new AudiomoudleDialogCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_course is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/audiomoudle_dialog_custom_audio_base_0".equals(tag)) {
          return new AudiomoudleDialogCustomAudioBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_custom_audio_base is invalid. Received: " + tag);
      }
      case 55: {
        // Exact equality keeps the two "custom_audio_base" layouts apart. The tag for case 55 ends
        // in "_new_0", so it never satisfies case 54's test, and case 54's tag never satisfies
        // this one.
        if ("layout/audiomoudle_dialog_custom_audio_base_new_0".equals(tag)) {
          return new AudiomoudleDialogCustomAudioBaseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_custom_audio_base_new is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/audiomoudle_dialog_custom_bottom_0".equals(tag)) {
          return new AudiomoudleDialogCustomBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_custom_bottom is invalid. Received: " + tag);
      }
      case 57: {
        // "delete_0" is matched whole, so the tags of cases 58 to 60 never satisfy it, even though
        // each also contains "audiomoudle_dialog_delete". This would no longer hold if the test
        // became a prefix check.
        if ("layout/audiomoudle_dialog_delete_0".equals(tag)) {
          return new AudiomoudleDialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_delete is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/audiomoudle_dialog_delete_group_hint_0".equals(tag)) {
          return new AudiomoudleDialogDeleteGroupHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_delete_group_hint is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/audiomoudle_dialog_delete_member_0".equals(tag)) {
          return new AudiomoudleDialogDeleteMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_delete_member is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/audiomoudle_dialog_delete_user_0".equals(tag)) {
          return new AudiomoudleDialogDeleteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_delete_user is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/audiomoudle_dialog_discuss_item_0".equals(tag)) {
          return new AudiomoudleDialogDiscussItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_discuss_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/audiomoudle_dialog_dynamic_scope_0".equals(tag)) {
          return new AudiomoudleDialogDynamicScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_dynamic_scope is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/audiomoudle_dialog_friend_pay_0".equals(tag)) {
          return new AudiomoudleDialogFriendPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_friend_pay is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/audiomoudle_dialog_gifts_0".equals(tag)) {
          return new AudiomoudleDialogGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_gifts is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/audiomoudle_dialog_group_type_0".equals(tag)) {
          return new AudiomoudleDialogGroupTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_group_type is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/audiomoudle_dialog_im_aichatroomlist_0".equals(tag)) {
          return new AudiomoudleDialogImAichatroomlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_im_aichatroomlist is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/audiomoudle_dialog_image_hint_0".equals(tag)) {
          return new AudiomoudleDialogImageHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_image_hint is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/audiomoudle_dialog_industries_0".equals(tag)) {
          return new AudiomoudleDialogIndustriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_industries is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/audiomoudle_dialog_invite_join_class_audio_0".equals(tag)) {
          return new AudiomoudleDialogInviteJoinClassAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_invite_join_class_audio is invalid. Received: " + tag);
      }
      case 70: {
        // This tag differs from case 69's only by "_new". Exact equality keeps a view of one
        // layout from being bound with the other's class.
        if ("layout/audiomoudle_dialog_invite_join_class_audio_new_0".equals(tag)) {
          return new AudiomoudleDialogInviteJoinClassAudioNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_invite_join_class_audio_new is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/audiomoudle_dialog_invite_recommend_0".equals(tag)) {
          return new AudiomoudleDialogInviteRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_invite_recommend is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/audiomoudle_dialog_join_class_0".equals(tag)) {
          return new AudiomoudleDialogJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_join_class is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/audiomoudle_dialog_join_class_hint_0".equals(tag)) {
          return new AudiomoudleDialogJoinClassHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_join_class_hint is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/audiomoudle_dialog_list_view_0".equals(tag)) {
          return new AudiomoudleDialogListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_list_view is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/audiomoudle_dialog_live_uservisibly_0".equals(tag)) {
          return new AudiomoudleDialogLiveUservisiblyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_live_uservisibly is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/audiomoudle_dialog_magic_0".equals(tag)) {
          return new AudiomoudleDialogMagicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_magic is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/audiomoudle_dialog_makebill_0".equals(tag)) {
          return new AudiomoudleDialogMakebillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_makebill is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/audiomoudle_dialog_muti_view_share_layout_audio_0".equals(tag)) {
          return new AudiomoudleDialogMutiViewShareLayoutAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_muti_view_share_layout_audio is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/audiomoudle_dialog_note_handle_0".equals(tag)) {
          return new AudiomoudleDialogNoteHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_note_handle is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/audiomoudle_dialog_phone_0".equals(tag)) {
          return new AudiomoudleDialogPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_phone is invalid. Received: " + tag);
      }
      case 81: {
        // This tag is distinct from case 80's "phone_0" only because the full string is compared,
        // including the trailing "_0".
        if ("layout/audiomoudle_dialog_phone_commit_0".equals(tag)) {
          return new AudiomoudleDialogPhoneCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_phone_commit is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/audiomoudle_dialog_play_end_0".equals(tag)) {
          return new AudiomoudleDialogPlayEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_play_end is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/audiomoudle_dialog_public_0".equals(tag)) {
          return new AudiomoudleDialogPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_public is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/audiomoudle_dialog_publish_type_0".equals(tag)) {
          return new AudiomoudleDialogPublishTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_publish_type is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/audiomoudle_dialog_querypaystate_0".equals(tag)) {
          return new AudiomoudleDialogQuerypaystateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_querypaystate is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/audiomoudle_dialog_search_group_0".equals(tag)) {
          return new AudiomoudleDialogSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_search_group is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/audiomoudle_dialog_share_course_audio_0".equals(tag)) {
          return new AudiomoudleDialogShareCourseAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_share_course_audio is invalid. Received: " + tag);
      }
      case 88: {
        // This tag differs from case 87 only by "type03". The two tags must stay different for
        // each class to receive only its own views.
        if ("layout/audiomoudle_dialog_share_course_type03_audio_0".equals(tag)) {
          return new AudiomoudleDialogShareCourseType03AudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_share_course_type03_audio is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/audiomoudle_dialog_share_interaction_0".equals(tag)) {
          return new AudiomoudleDialogShareInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_share_interaction is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/audiomoudle_dialog_share_meeting_0".equals(tag)) {
          return new AudiomoudleDialogShareMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_share_meeting is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/audiomoudle_dialog_share_note_0".equals(tag)) {
          return new AudiomoudleDialogShareNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_share_note is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/audiomoudle_dialog_share_topic_0".equals(tag)) {
          return new AudiomoudleDialogShareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_share_topic is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/audiomoudle_dialog_simple_0".equals(tag)) {
          return new AudiomoudleDialogSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_simple is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/audiomoudle_dialog_square_bottom_0".equals(tag)) {
          return new AudiomoudleDialogSquareBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_square_bottom is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/audiomoudle_dialog_switch_company_0".equals(tag)) {
          return new AudiomoudleDialogSwitchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_switch_company is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/audiomoudle_dialog_time_wheel_view_0".equals(tag)) {
          return new AudiomoudleDialogTimeWheelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_time_wheel_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/audiomoudle_dialog_update_0".equals(tag)) {
          return new AudiomoudleDialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_update is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/audiomoudle_dialog_usepuk_0".equals(tag)) {
          return new AudiomoudleDialogUsepukBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_usepuk is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/audiomoudle_dialog_useragreement_0".equals(tag)) {
          return new AudiomoudleDialogUseragreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_useragreement is invalid. Received: " + tag);
      }
      case 100: {
        // Case 100 is the top of this method's range. An id of 101 matches no case and reaches the
        // null return below.
        if ("layout/audiomoudle_dialog_video_im_input_0".equals(tag)) {
          return new AudiomoudleDialogVideoImInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_video_im_input is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100. Every case inside that range either
    // returns a binding or throws, so null here means the id is not in this method's range.
    // Callers must not read it as a failed tag check.
    return null;
  }

}
