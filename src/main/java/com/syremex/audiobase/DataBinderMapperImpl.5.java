package com.syremex.audiobase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.audiobase.databinding.AudiomoudleItemHomeRecommandLiveBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemHomeStudycenterBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemImAichatroomBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLayoutAllDisBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLayoutBuyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLayoutCompanyHistoryBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLayoutDownloadBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLayoutHomeTodaystudyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLikeDiscussShareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemListEmptyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLiveBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLiveDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLiveOnlineBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemLiveOnlineToppingBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemMakeViewTypeReadBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemNewhomeLiveBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemPartErrorBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemPortraitLiveDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemPreviewVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemRefundBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemServiceInfoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemShortVideoDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemSquareNoteBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemSwitchCompanyZoneBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemSwitchDefinitionBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemTrtcHomeContentBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemVideoDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemVideoImBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemViewpagerVariableheightBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemVirtualNumberBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemWechatLoginBtnBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleItemWorkerStatusBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutChairmanBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutChoosephonecodeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutCourseCalendarBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutCourseWareListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutDialogBadgeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutDownloadListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutItemMagicBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutListPlayerRecyclerviewItemBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutReplyInputBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutShopCartListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutWaterFallBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutWebviewdialogfragmentBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleLayoutWindowListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleMusicPlayerBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleMyNoteBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleMyNoteItemBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleOpenNotificationPermissionAudioBindingImpl;

/**
 * Only the range 151 to 200 is visible in this class body. The method below answers for those ids
 * alone and leaves every other id to the null return at its end.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
    /**
     * Maps layout ids 151 to 200 to their binding implementations,
     * checking each view's tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Each case ends in either return or throw, so control never falls from one case into the
      // next. A new case added here must keep that shape, or it will drop into the following
      // case's tag check. Ids are contiguous from 151 to 200, and each id is paired with exactly
      // one tag string and one binding class.
      switch(internalId) {
        // 151 is the lowest id this switch accepts; any smaller id misses every case.
        case  151: {
          // The tag must equal the full string exactly, including the "layout/" prefix and the
          // "_0" suffix; a near match with a different suffix is rejected. The literal is the
          // receiver of equals, so a null tag compares false and lands on the throw below instead
          // of raising a NullPointerException. The same holds for every case in this switch.
          if ("layout/audiomoudle_item_home_recommand_live_0".equals(tag)) {
            // The binding is built over the view and component exactly as received. The tag check
            // above is the only validation done before construction.
            return new AudiomoudleItemHomeRecommandLiveBindingImpl(component, view);
          }
          // The id matched but the tag did not, so the view does not carry the layout this id
          // promises. Failing here stops a binding class from being built over the wrong view
          // hierarchy. The message ends with the received tag, and a null tag is printed as
          // "null". Every case after this one follows the same return-or-throw pattern.
          throw new IllegalArgumentException("The tag for audiomoudle_item_home_recommand_live is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/audiomoudle_item_home_studycenter_0".equals(tag)) {
            return new AudiomoudleItemHomeStudycenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_home_studycenter is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/audiomoudle_item_im_aichatroom_0".equals(tag)) {
            return new AudiomoudleItemImAichatroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_im_aichatroom is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/audiomoudle_item_layout_all_dis_0".equals(tag)) {
            return new AudiomoudleItemLayoutAllDisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_layout_all_dis is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/audiomoudle_item_layout_buy_0".equals(tag)) {
            return new AudiomoudleItemLayoutBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_layout_buy is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/audiomoudle_item_layout_company_history_0".equals(tag)) {
            return new AudiomoudleItemLayoutCompanyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_layout_company_history is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/audiomoudle_item_layout_download_0".equals(tag)) {
            return new AudiomoudleItemLayoutDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_layout_download is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/audiomoudle_item_layout_home_todaystudy_0".equals(tag)) {
            return new AudiomoudleItemLayoutHomeTodaystudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_layout_home_todaystudy is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/audiomoudle_item_like_discuss_share_0".equals(tag)) {
            return new AudiomoudleItemLikeDiscussShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_like_discuss_share is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/audiomoudle_item_list_empty_0".equals(tag)) {
            return new AudiomoudleItemListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_list_empty is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/audiomoudle_item_live_0".equals(tag)) {
            return new AudiomoudleItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_live is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/audiomoudle_item_live_discuss_0".equals(tag)) {
            return new AudiomoudleItemLiveDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_live_discuss is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/audiomoudle_item_live_online_0".equals(tag)) {
            return new AudiomoudleItemLiveOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_live_online is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/audiomoudle_item_live_online_topping_0".equals(tag)) {
            return new AudiomoudleItemLiveOnlineToppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_live_online_topping is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/audiomoudle_item_make_view_type_read_0".equals(tag)) {
            return new AudiomoudleItemMakeViewTypeReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_make_view_type_read is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/audiomoudle_item_newhome_live_0".equals(tag)) {
            return new AudiomoudleItemNewhomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_newhome_live is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/audiomoudle_item_part_error_0".equals(tag)) {
            return new AudiomoudleItemPartErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_part_error is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/audiomoudle_item_portrait_live_discuss_0".equals(tag)) {
            return new AudiomoudleItemPortraitLiveDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_portrait_live_discuss is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/audiomoudle_item_preview_video_0".equals(tag)) {
            return new AudiomoudleItemPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_preview_video is invalid. Received: " + tag);
        }
        // From this id on, tag names change from the item prefix to the layout prefix, and later
        // to others. The rule stays the same: the class name and tag in each case must describe
        // the same layout. A case that pairs a tag with the wrong class would pass the tag check
        // and then build the wrong binding.
        case  170: {
          if ("layout/audiomoudle_item_refund_0".equals(tag)) {
            return new AudiomoudleItemRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_refund is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/audiomoudle_item_service_info_0".equals(tag)) {
            return new AudiomoudleItemServiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_service_info is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/audiomoudle_item_short_video_discuss_0".equals(tag)) {
            // This tag and the ones after it have no "item" or "layout" segment. The
            // exact-equality check still applies, so each string must be copied as it stands.
            return new AudiomoudleItemShortVideoDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_short_video_discuss is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/audiomoudle_item_square_note_0".equals(tag)) {
            return new AudiomoudleItemSquareNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_square_note is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/audiomoudle_item_switch_company_zone_0".equals(tag)) {
            return new AudiomoudleItemSwitchCompanyZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_switch_company_zone is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/audiomoudle_item_switch_definition_0".equals(tag)) {
            return new AudiomoudleItemSwitchDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_switch_definition is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/audiomoudle_item_trtc_home_content_0".equals(tag)) {
            return new AudiomoudleItemTrtcHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_trtc_home_content is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/audiomoudle_item_video_discuss_0".equals(tag)) {
            return new AudiomoudleItemVideoDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_video_discuss is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/audiomoudle_item_video_im_0".equals(tag)) {
            return new AudiomoudleItemVideoImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_video_im is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/audiomoudle_item_viewpager_variableheight_0".equals(tag)) {
            return new AudiomoudleItemViewpagerVariableheightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_viewpager_variableheight is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/audiomoudle_item_virtual_number_0".equals(tag)) {
            return new AudiomoudleItemVirtualNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_virtual_number is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/audiomoudle_item_wechat_login_btn_0".equals(tag)) {
            return new AudiomoudleItemWechatLoginBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_wechat_login_btn is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/audiomoudle_item_worker_status_0".equals(tag)) {
            return new AudiomoudleItemWorkerStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_worker_status is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/audiomoudle_layout_chairman_0".equals(tag)) {
            return new AudiomoudleLayoutChairmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_chairman is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/audiomoudle_layout_choosephonecode_0".equals(tag)) {
            return new AudiomoudleLayoutChoosephonecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_choosephonecode is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/audiomoudle_layout_course_calendar_0".equals(tag)) {
            return new AudiomoudleLayoutCourseCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_course_calendar is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/audiomoudle_layout_course_ware_list_0".equals(tag)) {
            return new AudiomoudleLayoutCourseWareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_course_ware_list is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/audiomoudle_layout_dialog_badge_0".equals(tag)) {
            return new AudiomoudleLayoutDialogBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_dialog_badge is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/audiomoudle_layout_dialog_title_0".equals(tag)) {
            return new AudiomoudleLayoutDialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_dialog_title is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/audiomoudle_layout_download_list_0".equals(tag)) {
            return new AudiomoudleLayoutDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_download_list is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/audiomoudle_layout_item_magic_0".equals(tag)) {
            return new AudiomoudleLayoutItemMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_item_magic is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/audiomoudle_layout_list_player_recyclerview_item_0".equals(tag)) {
            return new AudiomoudleLayoutListPlayerRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_list_player_recyclerview_item is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/audiomoudle_layout_reply_input_0".equals(tag)) {
            return new AudiomoudleLayoutReplyInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_reply_input is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/audiomoudle_layout_shop_cart_list_0".equals(tag)) {
            return new AudiomoudleLayoutShopCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_shop_cart_list is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/audiomoudle_layout_water_fall_0".equals(tag)) {
            return new AudiomoudleLayoutWaterFallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_water_fall is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/audiomoudle_layout_webviewdialogfragment_0".equals(tag)) {
            return new AudiomoudleLayoutWebviewdialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_webviewdialogfragment is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/audiomoudle_layout_window_list_0".equals(tag)) {
            return new AudiomoudleLayoutWindowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_window_list is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/audiomoudle_music_player_0".equals(tag)) {
            return new AudiomoudleMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_music_player is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/audiomoudle_my_note_0".equals(tag)) {
            return new AudiomoudleMyNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_my_note is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/audiomoudle_my_note_item_0".equals(tag)) {
            return new AudiomoudleMyNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_my_note_item is invalid. Received: " + tag);
        }
        // 200 is the highest id this switch accepts; any larger id misses every case and returns
        // null.
        case  200: {
          if ("layout/audiomoudle_open_notification_permission_audio_0".equals(tag)) {
            return new AudiomoudleOpenNotificationPermissionAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_open_notification_permission_audio is invalid. Received: " + tag);
        }
      }
    // Any id outside 151 to 200 reaches this line and gets null, not an exception. Callers must
    // treat null as "not handled here" rather than as a failed binding. The ids inside the range
    // never get here, because every case either returns or throws.
    return null;
  }

}
