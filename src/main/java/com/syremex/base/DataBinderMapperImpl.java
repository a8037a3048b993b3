package com.syremex.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.ActChoicePhoneEndBindingImpl;
import com.syremex.base.databinding.ActChoicePictureModelBindingImpl;
import com.syremex.base.databinding.ActCompanyCourseExperienceBindingImpl;
import com.syremex.base.databinding.ActCompanyCourseZoneBindingImpl;
import com.syremex.base.databinding.ActCompanyZoneBindingImpl;
import com.syremex.base.databinding.ActContentPublishBindingImpl;
import com.syremex.base.databinding.ActDownloadDetailBindingImpl;
import com.syremex.base.databinding.ActMyDownloadBindingImpl;
import com.syremex.base.databinding.ActOneWordWithPictureBindingImpl;
import com.syremex.base.databinding.ActPublishNoteBindingImpl;
import com.syremex.base.databinding.ActReservationMeetingBindingImpl;
import com.syremex.base.databinding.ActSquareNoteBindingImpl;
import com.syremex.base.databinding.ActivityAddWidgetBindingImpl;
import com.syremex.base.databinding.ActivityAliDemoBindingImpl;
import com.syremex.base.databinding.ActivityBuysuccessBindingImpl;
import com.syremex.base.databinding.ActivityCommentBindingImpl;
import com.syremex.base.databinding.ActivityCompanyInfoBindingImpl;
import com.syremex.base.databinding.ActivityLearnNumBindingImpl;
import com.syremex.base.databinding.ActivityLearnRecordBindingImpl;
import com.syremex.base.databinding.ActivityLocalVideoBindingImpl;
import com.syremex.base.databinding.ActivityLoginBindingImpl;
import com.syremex.base.databinding.ActivityLoginHstBindingImpl;
import com.syremex.base.databinding.ActivityMediainputBindingImpl;
import com.syremex.base.databinding.ActivityMediaoutputBindingImpl;
import com.syremex.base.databinding.ActivityPaymentProcessStatusBindingImpl;
import com.syremex.base.databinding.ActivityPlayerListBindingImpl;
import com.syremex.base.databinding.ActivityPopBuyBindingImpl;
import com.syremex.base.databinding.ActivityPreviewVideoBindingImpl;
import com.syremex.base.databinding.ActivityServersBindingImpl;
import com.syremex.base.databinding.ActivityTransparentBindingImpl;
import com.syremex.base.databinding.ActivityUpgradeBindingImpl;
import com.syremex.base.databinding.ActivityUsePinkSuccessBindingImpl;
import com.syremex.base.databinding.ActivityUsePukBindingImpl;
import com.syremex.base.databinding.ActivityVideoPlayerBindingImpl;
import com.syremex.base.databinding.ActivityWebviewBindingImpl;
import com.syremex.base.databinding.ActivityWeeklyDetailBindingImpl;
import com.syremex.base.databinding.ActivityWorkDetailBindingImpl;
import com.syremex.base.databinding.ActivityYouzanWebBindingImpl;
import com.syremex.base.databinding.AdapterChoiceEndBindingImpl;
import com.syremex.base.databinding.AdapterChoiceEndLargeBindingImpl;
import com.syremex.base.databinding.AdapterChoiceIdentityBindingImpl;
import com.syremex.base.databinding.AdapterChoicePictureBindingImpl;
import com.syremex.base.databinding.AdapterItemVideoDiscussBindingImpl;
import com.syremex.base.databinding.AdapterLearnNumBindingImpl;
import com.syremex.base.databinding.AdapterVirtuallyBindingImpl;
import com.syremex.base.databinding.AdapterWareListBindingImpl;
import com.syremex.base.databinding.AdapterWareListEnpBindingImpl;
import com.syremex.base.databinding.AdapterWareListNewBindingImpl;
import com.syremex.base.databinding.AudioViewActBindingImpl;
import com.syremex.base.databinding.CompanyZoneCourseTitleBindingImpl;

/**
 * Data binding mapper that maps a layout id and its tag to the matching binding
 * implementation, throwing when the tag does not match the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout id from 1 to 50 into a new binding for the given view. For that id, the tag
   * must be exactly "layout/<name>_0" for the matching layout. Any other value makes that case
   * throw IllegalArgumentException with the received tag in the message. Ids outside 1 to 50 match
   * no case and yield null, so callers must read null as "not handled here", not as a bad view.
   * Each call builds a fresh instance, and nothing is kept between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Within each case, the id, the tag literal, the binding class and the error text must all
    // name the same layout. The ids are compared as plain integers. If a case's number drifts from
    // the id supplied for its layout, that layout's tag is rejected and every attempt to bind it
    // throws. Cases run contiguously from 1 to 50 in alphabetical order of layout name. For
    // example, "act_" sorts before "activity_" because '_' sorts before 'i'.
    switch(internalId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. The case then reports it as an invalid tag, and the message reads
        // "Received: null". A tag that is not a String never matches either. The comparison is
        // exact and case-sensitive, so a tag that differs only in its prefix or trailing index is
        // rejected.
        if ("layout/act_choice_phone_end_0".equals(tag)) {
          // Only the tag is checked before construction. The view's structure is not examined
          // here, so a hierarchy that carries another layout's tag string passes this check. The
          // component is handed to the binding along with the view.
          return new ActChoicePhoneEndBindingImpl(component, view);
        }
        // This throw also ends the case, which has no break. Without it, a mismatched tag would
        // fall into case 2 and fail there with an error naming the wrong layout. It could also
        // reach a later case whose literal happens to match and return a binding of the wrong
        // class. Every case below depends on the same return-or-throw shape.
        throw new IllegalArgumentException("The tag for act_choice_phone_end is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/act_choice_picture_model_0".equals(tag)) {
          return new ActChoicePictureModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_choice_picture_model is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/act_company_course_experience_0".equals(tag)) {
          return new ActCompanyCourseExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_company_course_experience is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/act_company_course_zone_0".equals(tag)) {
          return new ActCompanyCourseZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_company_course_zone is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/act_company_zone_0".equals(tag)) {
          return new ActCompanyZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_company_zone is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/act_content_publish_0".equals(tag)) {
          return new ActContentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_content_publish is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/act_download_detail_0".equals(tag)) {
          return new ActDownloadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_download_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/act_my_download_0".equals(tag)) {
          return new ActMyDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_download is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/act_one_word_with_picture_0".equals(tag)) {
          return new ActOneWordWithPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_one_word_with_picture is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/act_publish_note_0".equals(tag)) {
          return new ActPublishNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_publish_note is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/act_reservation_meeting_0".equals(tag)) {
          return new ActReservationMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reservation_meeting is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/act_square_note_0".equals(tag)) {
          return new ActSquareNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_square_note is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_add_widget_0".equals(tag)) {
          return new ActivityAddWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_widget is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_ali_demo_0".equals(tag)) {
          return new ActivityAliDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_demo is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_buysuccess_0".equals(tag)) {
          return new ActivityBuysuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buysuccess is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_company_info_0".equals(tag)) {
          return new ActivityCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_learn_num_0".equals(tag)) {
          return new ActivityLearnNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_num is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_learn_record_0".equals(tag)) {
          return new ActivityLearnRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_record is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_local_video_0".equals(tag)) {
          return new ActivityLocalVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_video is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_login_hst_0".equals(tag)) {
          return new ActivityLoginHstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_hst is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_mediainput_0".equals(tag)) {
          return new ActivityMediainputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediainput is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_mediaoutput_0".equals(tag)) {
          return new ActivityMediaoutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediaoutput is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_payment_process_status_0".equals(tag)) {
          return new ActivityPaymentProcessStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_process_status is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_player_list_0".equals(tag)) {
          return new ActivityPlayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_list is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_pop_buy_0".equals(tag)) {
          return new ActivityPopBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_buy is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_servers_0".equals(tag)) {
          return new ActivityServersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_servers is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_transparent_0".equals(tag)) {
          return new ActivityTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_use_pink_success_0".equals(tag)) {
          return new ActivityUsePinkSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_pink_success is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_use_puk_0".equals(tag)) {
          return new ActivityUsePukBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_puk is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_weekly_detail_0".equals(tag)) {
          return new ActivityWeeklyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_work_detail_0".equals(tag)) {
          return new ActivityWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_youzan_web_0".equals(tag)) {
          return new ActivityYouzanWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youzan_web is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/adapter_choice_end_0".equals(tag)) {
          return new AdapterChoiceEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choice_end is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/adapter_choice_end_large_0".equals(tag)) {
          return new AdapterChoiceEndLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choice_end_large is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/adapter_choice_identity_0".equals(tag)) {
          return new AdapterChoiceIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choice_identity is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/adapter_choice_picture_0".equals(tag)) {
          return new AdapterChoicePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choice_picture is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/adapter_item_video_discuss_0".equals(tag)) {
          return new AdapterItemVideoDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_video_discuss is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/adapter_learn_num_0".equals(tag)) {
          return new AdapterLearnNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_learn_num is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/adapter_virtually_0".equals(tag)) {
          return new AdapterVirtuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_virtually is invalid. Received: " + tag);
      }
      // Cases 46, 47 and 48 (adapter_ware_list, adapter_ware_list_enp, adapter_ware_list_new)
      // share a prefix, as do cases 39 and 40. They are told apart only by full-string equality,
      // so a prefix or contains check here would bind the shorter name's class to the longer
      // layout.
      case 46: {
        if ("layout/adapter_ware_list_0".equals(tag)) {
          return new AdapterWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ware_list is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/adapter_ware_list_enp_0".equals(tag)) {
          return new AdapterWareListEnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ware_list_enp is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/adapter_ware_list_new_0".equals(tag)) {
          return new AdapterWareListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ware_list_new is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/audio_view_act_0".equals(tag)) {
          return new AudioViewActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_view_act is invalid. Received: " + tag);
      }
      // This is the highest id handled. An id of 51 or more, zero, or a negative value matches no
      // case and falls through to the null return.
      case 50: {
        if ("layout/company_zone_course_title_0".equals(tag)) {
          return new CompanyZoneCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_zone_course_title is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case. A known id with a bad tag never gets here, because
    // every case either returns or throws. A null from here therefore means the id is unknown to
    // this mapper, not that the tag was wrong.
    return null;
  }

}
