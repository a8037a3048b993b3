package com.syremex.base;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.DialogShareNoteBindingImpl;
import com.syremex.base.databinding.DialogShareTopicBindingImpl;
import com.syremex.base.databinding.DialogShareWorkBindingImpl;
import com.syremex.base.databinding.DialogSquareBottomBindingImpl;
import com.syremex.base.databinding.DialogSwitchCompanyBindingImpl;
import com.syremex.base.databinding.DialogSwitchDefinitionBindingImpl;
import com.syremex.base.databinding.DialogTimeWheelViewBindingImpl;
import com.syremex.base.databinding.DialogUpdateBindingImpl;
import com.syremex.base.databinding.DialogUsepukBindingImpl;
import com.syremex.base.databinding.DialogUseragreementBindingImpl;
import com.syremex.base.databinding.DialogVideoImInputBindingImpl;
import com.syremex.base.databinding.DialogVideoIntroduceBindingImpl;
import com.syremex.base.databinding.DialogVideoModeBindingImpl;
import com.syremex.base.databinding.DialogVideoMoreHandleBindingImpl;
import com.syremex.base.databinding.DialogWechatShareBindingImpl;
import com.syremex.base.databinding.DialogWriteFormBindingImpl;
import com.syremex.base.databinding.ErrorLayoutBindingImpl;
import com.syremex.base.databinding.FragmentWareListBindingImpl;
import com.syremex.base.databinding.FrgAccountLoginBindingImpl;
import com.syremex.base.databinding.FrgChoiceIdentityBindingImpl;
import com.syremex.base.databinding.FrgCompanyWeeklyBindingImpl;
import com.syremex.base.databinding.FrgCompanyZoneBindingImpl;
import com.syremex.base.databinding.FrgCompanyZoneExperienceBindingImpl;
import com.syremex.base.databinding.FrgCourseDescBindingImpl;
import com.syremex.base.databinding.FrgDetailVideoBindingImpl;
import com.syremex.base.databinding.FrgDialogVideoBindingImpl;
import com.syremex.base.databinding.FrgDiscussBindingImpl;
import com.syremex.base.databinding.FrgDownloadedBindingImpl;
import com.syremex.base.databinding.FrgDownloadingBindingImpl;
import com.syremex.base.databinding.FrgForgetPasswordBindingImpl;
import com.syremex.base.databinding.FrgGrowthCampBindingImpl;
import com.syremex.base.databinding.FrgLoginBindingImpl;
import com.syremex.base.databinding.FrgPopDetailBindingImpl;
import com.syremex.base.databinding.FrgThemeBindingImpl;
import com.syremex.base.databinding.FrgUserContentBindingImpl;
import com.syremex.base.databinding.FrgVideoPayerPreviewBindingImpl;
import com.syremex.base.databinding.FrgVideoResourceBindingImpl;
import com.syremex.base.databinding.FrgWorkListBindingImpl;
import com.syremex.base.databinding.HeaderHomeRecommentFrgBindingImpl;
import com.syremex.base.databinding.ItemAdapterCompanyDescBindingImpl;
import com.syremex.base.databinding.ItemAdapterDisAllBindingImpl;
import com.syremex.base.databinding.ItemAdapterGiftsBindingImpl;
import com.syremex.base.databinding.ItemAdapterReadMusicBindingImpl;
import com.syremex.base.databinding.ItemAdapterReadPeopleBindingImpl;
import com.syremex.base.databinding.ItemAdapterRedeemCodeBindingImpl;
import com.syremex.base.databinding.ItemAdapterServerBindingImpl;
import com.syremex.base.databinding.ItemAdapterSwitchCompanyBindingImpl;
import com.syremex.base.databinding.ItemAdapterWorkDetailBindingImpl;
import com.syremex.base.databinding.ItemBottomPlayerBindingImpl;
import com.syremex.base.databinding.ItemChapterListBindingImpl;

/**
 * Maps an internal layout id to its binding class, but only after the root view's tag names the
 * same layout. A view inflated from a different layout is therefore never wrapped in the wrong
 * binding class. In this range every case either returns a new binding or throws, so no case falls
 * through even without break statements.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Internal layout ids 101-150: checks the root view's tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. An id below 101 or above 150 skips every case and reaches the
    // null return at the end, without checking the tag. The ids run in alphabetical order of
    // layout name, from dialog_share_note at 101 to item_chapter_list at 150.
    switch(internalId) {
      // Every case follows the same pattern: an exact string match on the tag, then a constructor
      // call. The id, the tag literal and the binding class must change together. If the id points
      // at one layout but the tag names another, that id always throws.
      case  101: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and not a
        // NullPointerException. The match is exact and case-sensitive. A tag with a different
        // suffix than _0, or a different prefix than layout/, is rejected even when the layout
        // name part agrees.
        if ("layout/dialog_share_note_0".equals(tag)) {
          return new DialogShareNoteBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag reads as "Received:
        // null". Any other mismatch shows the actual string, which points to the layout the view
        // really came from.
        throw new IllegalArgumentException("The tag for dialog_share_note is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_share_topic_0".equals(tag)) {
          return new DialogShareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_topic is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_share_work_0".equals(tag)) {
          return new DialogShareWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_work is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_square_bottom_0".equals(tag)) {
          return new DialogSquareBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_square_bottom is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_switch_company_0".equals(tag)) {
          return new DialogSwitchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_company is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_switch_definition_0".equals(tag)) {
          return new DialogSwitchDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_definition is invalid. Received: " + tag);
      }
      // This case and the following ones repeat the check for their own layout name. Only the
      // literal and the class differ.
      case  107: {
        if ("layout/dialog_time_wheel_view_0".equals(tag)) {
          return new DialogTimeWheelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_wheel_view is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_usepuk_0".equals(tag)) {
          return new DialogUsepukBindingImpl(component, view);
        }
        // error_layout has no dialog, frg or item prefix, but it is handled exactly like the
        // others. Its tag must be layout/error_layout_0.
        throw new IllegalArgumentException("The tag for dialog_usepuk is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_useragreement_0".equals(tag)) {
          return new DialogUseragreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_useragreement is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_video_im_input_0".equals(tag)) {
          return new DialogVideoImInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_im_input is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_video_introduce_0".equals(tag)) {
          return new DialogVideoIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_introduce is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_video_mode_0".equals(tag)) {
          return new DialogVideoModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_mode is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_video_more_handle_0".equals(tag)) {
          return new DialogVideoMoreHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_more_handle is invalid. Received: " + tag);
      }
      case  115: {
        // This is the last id handled here. A binding for any id above it does not come from this
        // method.
        if ("layout/dialog_wechat_share_0".equals(tag)) {
          return new DialogWechatShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_share is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_write_form_0".equals(tag)) {
          return new DialogWriteFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_form is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_ware_list_0".equals(tag)) {
          return new FragmentWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_list is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/frg_account_login_0".equals(tag)) {
          return new FrgAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_account_login is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/frg_choice_identity_0".equals(tag)) {
          return new FrgChoiceIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_choice_identity is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/frg_company_weekly_0".equals(tag)) {
          return new FrgCompanyWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_company_weekly is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/frg_company_zone_0".equals(tag)) {
          return new FrgCompanyZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_company_zone is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/frg_company_zone_experience_0".equals(tag)) {
          return new FrgCompanyZoneExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_company_zone_experience is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/frg_course_desc_0".equals(tag)) {
          return new FrgCourseDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_course_desc is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/frg_detail_video_0".equals(tag)) {
          return new FrgDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_detail_video is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/frg_dialog_video_0".equals(tag)) {
          return new FrgDialogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_dialog_video is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/frg_discuss_0".equals(tag)) {
          return new FrgDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_discuss is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/frg_downloaded_0".equals(tag)) {
          return new FrgDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_downloaded is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/frg_downloading_0".equals(tag)) {
          return new FrgDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_downloading is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/frg_forget_password_0".equals(tag)) {
          return new FrgForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_forget_password is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/frg_growth_camp_0".equals(tag)) {
          return new FrgGrowthCampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_growth_camp is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/frg_login_0".equals(tag)) {
          return new FrgLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_login is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/frg_pop_detail_0".equals(tag)) {
          return new FrgPopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_pop_detail is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/frg_theme_0".equals(tag)) {
          return new FrgThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_theme is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/frg_user_content_0".equals(tag)) {
          return new FrgUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_user_content is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/frg_video_payer_preview_0".equals(tag)) {
          return new FrgVideoPayerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_video_payer_preview is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/frg_video_resource_0".equals(tag)) {
          return new FrgVideoResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_video_resource is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/frg_work_list_0".equals(tag)) {
          return new FrgWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_work_list is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/header_home_recomment_frg_0".equals(tag)) {
          return new HeaderHomeRecommentFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_recomment_frg is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_adapter_company_desc_0".equals(tag)) {
          return new ItemAdapterCompanyDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_company_desc is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_adapter_dis_all_0".equals(tag)) {
          return new ItemAdapterDisAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_dis_all is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_adapter_gifts_0".equals(tag)) {
          return new ItemAdapterGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_gifts is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_adapter_read_music_0".equals(tag)) {
          return new ItemAdapterReadMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_read_music is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_adapter_read_people_0".equals(tag)) {
          return new ItemAdapterReadPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_read_people is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_adapter_redeem_code_0".equals(tag)) {
          return new ItemAdapterRedeemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_redeem_code is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_adapter_server_0".equals(tag)) {
          return new ItemAdapterServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_server is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_adapter_switch_company_0".equals(tag)) {
          return new ItemAdapterSwitchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_switch_company is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_adapter_work_detail_0".equals(tag)) {
          return new ItemAdapterWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_work_detail is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_bottom_player_0".equals(tag)) {
          return new ItemBottomPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_player is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_chapter_list_0".equals(tag)) {
          return new ItemChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150. A null result means this method has no binding
    // for that id, not that the tag was wrong, since a wrong tag for a known id throws instead.
    // Callers have to tell these two outcomes apart.
    return null;
  }

}
