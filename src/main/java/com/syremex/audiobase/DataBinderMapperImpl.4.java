package com.syremex.audiobase;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoIntroduceBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoModeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogVideoMoreHandleBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogWechatShareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogWriteFormBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFragmentWareListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgAccountLoginBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgChoiceIdentityBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgCourseDescBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgCourseListType03BindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgDetailVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgDownloadedBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgDownloadingBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgForgetPasswordBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgGrowthCampBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgLoginBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgThemeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgVideoResourceBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleFrgWorkListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleHeaderHomeRecommentFrgBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterDisAllBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterGiftsBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterReadMusicBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterReadPeopleBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterRedeemCodeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterServerBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterSwitchCompanyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterWorkDetailBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemBottomPlayerBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemChapterListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemChoosememberSelectedBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemClingDeviceBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCompanyHistoryBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCompanyPageBadgeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCompanyPageInfoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCompanyPageLearnDataBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCompanyPageMissionBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCompanyVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemConsultBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemCourseCompanyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemDialogBadgeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemDiscussForUserBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemDiscussReplyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemDownloadDetailBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemDownloadedAdapterBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemDownloadingListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemGoldConsultBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemGuideCourseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemHomeNewLiveBindingImpl;

/**
 * Maps a layout id and view tag to the matching generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout whose internal id is between 101 and 150. The id selects the
   * expected layout, and the view's tag must then match that layout's tag string exactly. A known
   * id with a matching tag returns a new binding, a known id with any other tag throws, and an
   * unknown id returns null. Each call creates a new binding object and nothing is cached, so
   * calling twice for the same view gives two separate instances.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The ids run from 101 to 150 with no gaps, and their order follows the alphabetical order of
    // the layout names. If an id is moved to a different layout, the case label and the tag string
    // it checks must change together. Otherwise a valid view will fail the tag check and throw.
    switch(internalId) {
      // Every case has the same shape: one fixed tag string, one binding class, and a throw when
      // the tag does not match. Only an exact match on the whole string, including the "layout/"
      // prefix and the "_0" suffix, reaches the constructor.
      case  101: {
        // The literal is the receiver of equals, so a null tag is handled without a
        // NullPointerException. Null just fails the comparison and falls through to the throw
        // below. A tag that is not a String also fails here, because String.equals only matches
        // another String with the same characters.
        if ("layout/audiomoudle_dialog_video_introduce_0".equals(tag)) {
          // The component and the view are passed on unchanged, and this method checks neither of
          // them for null. The binding is created only after the tag check has passed, so a wrong
          // view never reaches a constructor.
          return new AudiomoudleDialogVideoIntroduceBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as a miss. The message names the
        // layout this id expects and shows the tag that was actually found. String concatenation
        // turns a null tag into "null" in the message.
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_video_introduce is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/audiomoudle_dialog_video_mode_0".equals(tag)) {
          return new AudiomoudleDialogVideoModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_video_mode is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/audiomoudle_dialog_video_more_handle_0".equals(tag)) {
          return new AudiomoudleDialogVideoMoreHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_video_more_handle is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/audiomoudle_dialog_wechat_share_0".equals(tag)) {
          return new AudiomoudleDialogWechatShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_wechat_share is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/audiomoudle_dialog_write_form_0".equals(tag)) {
          return new AudiomoudleDialogWriteFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_write_form is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/audiomoudle_fragment_ware_list_0".equals(tag)) {
          return new AudiomoudleFragmentWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_fragment_ware_list is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/audiomoudle_frg_account_login_0".equals(tag)) {
          return new AudiomoudleFrgAccountLoginBindingImpl(component, view);
        }
        // Rejecting a wrong tag here keeps a view inflated from one layout from being wrapped by
        // another layout's binding class when only the id happens to match.
        throw new IllegalArgumentException("The tag for audiomoudle_frg_account_login is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/audiomoudle_frg_choice_identity_0".equals(tag)) {
          return new AudiomoudleFrgChoiceIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_choice_identity is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/audiomoudle_frg_course_desc_0".equals(tag)) {
          return new AudiomoudleFrgCourseDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_course_desc is invalid. Received: " + tag);
      }
      case  110: {
        // The layout name and class name are spelled as they are. The tag string and the class
        // must keep the same spelling, because the comparison is exact.
        if ("layout/audiomoudle_frg_course_list_type03_0".equals(tag)) {
          return new AudiomoudleFrgCourseListType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_course_list_type03 is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/audiomoudle_frg_detail_video_0".equals(tag)) {
          return new AudiomoudleFrgDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_detail_video is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/audiomoudle_frg_discuss_0".equals(tag)) {
          return new AudiomoudleFrgDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_discuss is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/audiomoudle_frg_downloaded_0".equals(tag)) {
          return new AudiomoudleFrgDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_downloaded is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/audiomoudle_frg_downloading_0".equals(tag)) {
          return new AudiomoudleFrgDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_downloading is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/audiomoudle_frg_forget_password_0".equals(tag)) {
          return new AudiomoudleFrgForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_forget_password is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/audiomoudle_frg_growth_camp_0".equals(tag)) {
          return new AudiomoudleFrgGrowthCampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_growth_camp is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/audiomoudle_frg_login_0".equals(tag)) {
          return new AudiomoudleFrgLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_login is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/audiomoudle_frg_theme_0".equals(tag)) {
          return new AudiomoudleFrgThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_theme is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/audiomoudle_frg_video_resource_0".equals(tag)) {
          return new AudiomoudleFrgVideoResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_video_resource is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/audiomoudle_frg_work_list_0".equals(tag)) {
          return new AudiomoudleFrgWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_frg_work_list is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/audiomoudle_header_home_recomment_frg_0".equals(tag)) {
          return new AudiomoudleHeaderHomeRecommentFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_header_home_recomment_frg is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/audiomoudle_item_adapter_dis_all_0".equals(tag)) {
          return new AudiomoudleItemAdapterDisAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_dis_all is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/audiomoudle_item_adapter_gifts_0".equals(tag)) {
          return new AudiomoudleItemAdapterGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_gifts is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/audiomoudle_item_adapter_read_music_0".equals(tag)) {
          return new AudiomoudleItemAdapterReadMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_read_music is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/audiomoudle_item_adapter_read_people_0".equals(tag)) {
          return new AudiomoudleItemAdapterReadPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_read_people is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/audiomoudle_item_adapter_redeem_code_0".equals(tag)) {
          return new AudiomoudleItemAdapterRedeemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_redeem_code is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/audiomoudle_item_adapter_server_0".equals(tag)) {
          return new AudiomoudleItemAdapterServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_server is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/audiomoudle_item_adapter_switch_company_0".equals(tag)) {
          return new AudiomoudleItemAdapterSwitchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_switch_company is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/audiomoudle_item_adapter_work_detail_0".equals(tag)) {
          return new AudiomoudleItemAdapterWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_adapter_work_detail is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/audiomoudle_item_bottom_player_0".equals(tag)) {
          return new AudiomoudleItemBottomPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_bottom_player is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/audiomoudle_item_chapter_list_0".equals(tag)) {
          return new AudiomoudleItemChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_chapter_list is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/audiomoudle_item_choosemember_selected_0".equals(tag)) {
          return new AudiomoudleItemChoosememberSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_choosemember_selected is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/audiomoudle_item_cling_device_0".equals(tag)) {
          return new AudiomoudleItemClingDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_cling_device is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/audiomoudle_item_company_history_0".equals(tag)) {
          return new AudiomoudleItemCompanyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_company_history is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/audiomoudle_item_company_page_badge_0".equals(tag)) {
          return new AudiomoudleItemCompanyPageBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_company_page_badge is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/audiomoudle_item_company_page_info_0".equals(tag)) {
          return new AudiomoudleItemCompanyPageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_company_page_info is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/audiomoudle_item_company_page_learn_data_0".equals(tag)) {
          return new AudiomoudleItemCompanyPageLearnDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_company_page_learn_data is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/audiomoudle_item_company_page_mission_0".equals(tag)) {
          return new AudiomoudleItemCompanyPageMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_company_page_mission is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/audiomoudle_item_company_video_0".equals(tag)) {
          return new AudiomoudleItemCompanyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_company_video is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/audiomoudle_item_consult_0".equals(tag)) {
          return new AudiomoudleItemConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_consult is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/audiomoudle_item_course_company_0".equals(tag)) {
          return new AudiomoudleItemCourseCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_course_company is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/audiomoudle_item_dialog_badge_0".equals(tag)) {
          return new AudiomoudleItemDialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_dialog_badge is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/audiomoudle_item_discuss_for_user_0".equals(tag)) {
          return new AudiomoudleItemDiscussForUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_discuss_for_user is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/audiomoudle_item_discuss_reply_0".equals(tag)) {
          return new AudiomoudleItemDiscussReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_discuss_reply is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/audiomoudle_item_download_detail_0".equals(tag)) {
          return new AudiomoudleItemDownloadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_download_detail is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/audiomoudle_item_downloaded_adapter_0".equals(tag)) {
          return new AudiomoudleItemDownloadedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_downloaded_adapter is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/audiomoudle_item_downloading_list_0".equals(tag)) {
          return new AudiomoudleItemDownloadingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_downloading_list is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/audiomoudle_item_gold_consult_0".equals(tag)) {
          return new AudiomoudleItemGoldConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_gold_consult is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/audiomoudle_item_guide_course_0".equals(tag)) {
          return new AudiomoudleItemGuideCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_guide_course is invalid. Received: " + tag);
      }
      // 150 is the highest id handled here. Any larger id skips every case and returns null below.
      case  150: {
        if ("layout/audiomoudle_item_home_new_live_0".equals(tag)) {
          return new AudiomoudleItemHomeNewLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_home_new_live is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 end here with null instead of an exception. So a null result means
    // this method does not handle the id, while an IllegalArgumentException means the id is known
    // but the view's tag did not match.
    return null;
  }

}
