package com.syremex.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.ItemPartErrorBindingImpl;
import com.syremex.base.databinding.ItemPortraitLiveDiscussBindingImpl;
import com.syremex.base.databinding.ItemPreviewVideoBindingImpl;
import com.syremex.base.databinding.ItemRefundBindingImpl;
import com.syremex.base.databinding.ItemServiceInfoBindingImpl;
import com.syremex.base.databinding.ItemShortVideoDiscussBindingImpl;
import com.syremex.base.databinding.ItemSquareNoteBindingImpl;
import com.syremex.base.databinding.ItemSwitchCompanyZoneBindingImpl;
import com.syremex.base.databinding.ItemSwitchDefinitionBindingImpl;
import com.syremex.base.databinding.ItemTrtcHomeContentBindingImpl;
import com.syremex.base.databinding.ItemVideoDiscussBindingImpl;
import com.syremex.base.databinding.ItemVideoDiscussEnpBindingImpl;
import com.syremex.base.databinding.ItemVideoImBindingImpl;
import com.syremex.base.databinding.ItemViewBottomBindingImpl;
import com.syremex.base.databinding.ItemVirtualNumberBindingImpl;
import com.syremex.base.databinding.ItemWechatLoginBtnBindingImpl;
import com.syremex.base.databinding.ItemWorkerStatusBindingImpl;
import com.syremex.base.databinding.LayoutChairmanBindingImpl;
import com.syremex.base.databinding.LayoutChoosephonecodeBindingImpl;
import com.syremex.base.databinding.LayoutCourseCalendarBindingImpl;
import com.syremex.base.databinding.LayoutCourseWareListBindingImpl;
import com.syremex.base.databinding.LayoutDialogBadgeBindingImpl;
import com.syremex.base.databinding.LayoutDialogTitleBindingImpl;
import com.syremex.base.databinding.LayoutDownloadListBindingImpl;
import com.syremex.base.databinding.LayoutItemMagicBindingImpl;
import com.syremex.base.databinding.LayoutLikeViewBindingImpl;
import com.syremex.base.databinding.LayoutListPlayerRecyclerviewItemBindingImpl;
import com.syremex.base.databinding.LayoutLiveBeginBindingImpl;
import com.syremex.base.databinding.LayoutLiveEndBindingImpl;
import com.syremex.base.databinding.LayoutLivePreviewBindingImpl;
import com.syremex.base.databinding.LayoutShopCartListBindingImpl;
import com.syremex.base.databinding.LayoutVideoPlayerEndBindingImpl;
import com.syremex.base.databinding.LayoutWaterFallBindingImpl;
import com.syremex.base.databinding.LayoutWebviewdialogfragmentBindingImpl;
import com.syremex.base.databinding.LayoutWindowListBindingImpl;
import com.syremex.base.databinding.ModelItemFeelingBindingImpl;
import com.syremex.base.databinding.MusicPlayerBindingImpl;
import com.syremex.base.databinding.MyNoteBindingImpl;
import com.syremex.base.databinding.MyNoteItemBindingImpl;
import com.syremex.base.databinding.OpenNotificationPermissionBindingImpl;
import com.syremex.base.databinding.PopMeetingMoreBindingImpl;
import com.syremex.base.databinding.PopSquareCacheBindingImpl;
import com.syremex.base.databinding.PopWinDialogLayoutBindingImpl;
import com.syremex.base.databinding.ShareClassType4LayoutBindingImpl;
import com.syremex.base.databinding.ShareClassViewType3LayoutBindingImpl;
import com.syremex.base.databinding.ShareMeetingBindingImpl;
import com.syremex.base.databinding.ShareUserInfoBindingImpl;
import com.syremex.base.databinding.TitleBarNormalBindingImpl;
import com.syremex.base.databinding.ViewCourseCompanyInfoBindingImpl;
import com.syremex.base.databinding.ViewDiscussBindingImpl;
import com.syremex.base.databinding.ViewGuideBindingImpl;
import com.syremex.base.databinding.ViewGuideCourseBindingImpl;
import com.syremex.base.databinding.ViewLivePriviewEndBindingImpl;
import com.syremex.base.databinding.ViewPendantBindingImpl;
import com.syremex.base.databinding.ViewPicShareBindingImpl;
import com.syremex.base.databinding.ViewReadBindingImpl;
import com.syremex.base.databinding.ViewReplayBindingImpl;
import com.syremex.base.databinding.ViewVideoBindingImpl;
import com.syremex.base.databinding.ViewWebshareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run contiguously from 201 to 259. The value decides which dispatch method must
   * hold the case. Ids 201 to 250 belong in internalGetViewDataBinding4 and 251 to 259 in
   * internalGetViewDataBinding5. A case placed in the wrong method is never reached. Ids must stay
   * unique and above 0, because 0 is what the lookup returns on a miss.
   */
  private static final int LAYOUT_ITEMPARTERROR = 201;

  private static final int LAYOUT_ITEMPORTRAITLIVEDISCUSS = 202;

  private static final int LAYOUT_ITEMPREVIEWVIDEO = 203;

  private static final int LAYOUT_ITEMREFUND = 204;

  private static final int LAYOUT_ITEMSERVICEINFO = 205;

  private static final int LAYOUT_ITEMSHORTVIDEODISCUSS = 206;

  private static final int LAYOUT_ITEMSQUARENOTE = 207;

  private static final int LAYOUT_ITEMSWITCHCOMPANYZONE = 208;

  private static final int LAYOUT_ITEMSWITCHDEFINITION = 209;

  private static final int LAYOUT_ITEMTRTCHOMECONTENT = 210;

  private static final int LAYOUT_ITEMVIDEODISCUSS = 211;

  private static final int LAYOUT_ITEMVIDEODISCUSSENP = 212;

  private static final int LAYOUT_ITEMVIDEOIM = 213;

  private static final int LAYOUT_ITEMVIEWBOTTOM = 214;

  private static final int LAYOUT_ITEMVIRTUALNUMBER = 215;

  private static final int LAYOUT_ITEMWECHATLOGINBTN = 216;

  private static final int LAYOUT_ITEMWORKERSTATUS = 217;

  private static final int LAYOUT_LAYOUTCHAIRMAN = 218;

  private static final int LAYOUT_LAYOUTCHOOSEPHONECODE = 219;

  private static final int LAYOUT_LAYOUTCOURSECALENDAR = 220;

  private static final int LAYOUT_LAYOUTCOURSEWARELIST = 221;

  private static final int LAYOUT_LAYOUTDIALOGBADGE = 222;

  private static final int LAYOUT_LAYOUTDIALOGTITLE = 223;

  private static final int LAYOUT_LAYOUTDOWNLOADLIST = 224;

  private static final int LAYOUT_LAYOUTITEMMAGIC = 225;

  private static final int LAYOUT_LAYOUTLIKEVIEW = 226;

  private static final int LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEWITEM = 227;

  private static final int LAYOUT_LAYOUTLIVEBEGIN = 228;

  private static final int LAYOUT_LAYOUTLIVEEND = 229;

  private static final int LAYOUT_LAYOUTLIVEPREVIEW = 230;

  private static final int LAYOUT_LAYOUTSHOPCARTLIST = 231;

  private static final int LAYOUT_LAYOUTVIDEOPLAYEREND = 232;

  private static final int LAYOUT_LAYOUTWATERFALL = 233;

  private static final int LAYOUT_LAYOUTWEBVIEWDIALOGFRAGMENT = 234;

  private static final int LAYOUT_LAYOUTWINDOWLIST = 235;

  private static final int LAYOUT_MODELITEMFEELING = 236;

  private static final int LAYOUT_MUSICPLAYER = 237;

  private static final int LAYOUT_MYNOTE = 238;

  private static final int LAYOUT_MYNOTEITEM = 239;

  private static final int LAYOUT_OPENNOTIFICATIONPERMISSION = 240;

  private static final int LAYOUT_POPMEETINGMORE = 241;

  private static final int LAYOUT_POPSQUARECACHE = 242;

  private static final int LAYOUT_POPWINDIALOGLAYOUT = 243;

  private static final int LAYOUT_SHARECLASSTYPE4LAYOUT = 244;

  private static final int LAYOUT_SHARECLASSVIEWTYPE3LAYOUT = 245;

  private static final int LAYOUT_SHAREMEETING = 246;

  private static final int LAYOUT_SHAREUSERINFO = 247;

  private static final int LAYOUT_TITLEBARNORMAL = 248;

  private static final int LAYOUT_VIEWCOURSECOMPANYINFO = 249;

  private static final int LAYOUT_VIEWDISCUSS = 250;

  private static final int LAYOUT_VIEWGUIDE = 251;

  private static final int LAYOUT_VIEWGUIDECOURSE = 252;

  private static final int LAYOUT_VIEWLIVEPRIVIEWEND = 253;

  private static final int LAYOUT_VIEWPENDANT = 254;

  private static final int LAYOUT_VIEWPICSHARE = 255;

  private static final int LAYOUT_VIEWREAD = 256;

  private static final int LAYOUT_VIEWREPLAY = 257;

  private static final int LAYOUT_VIEWVIDEO = 258;

  private static final int LAYOUT_VIEWWEBSHARE = 259;

  /**
   * Maps public layout resource ids to the internal ids above. SparseIntArray.get returns 0 for a
   * key it does not hold, so 0 means "not a layout of this module". The 259 is only an initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  /**
   * Builds the binding for internal ids 201 to 250, the fifth block of 50. Each case accepts
   * exactly one tag string of the form "layout/<layout name>_0" and constructs the matching
   * BindingImpl. Any other tag for a known id throws IllegalArgumentException. An id with no case
   * here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMPARTERROR: {
        // The literal is on the left of equals, so a tag of the wrong type simply fails the match
        // instead of throwing ClassCastException. A null tag is rejected earlier in getDataBinder.
        if ("layout/item_part_error_0".equals(tag)) {
          return new ItemPartErrorBindingImpl(component, view);
        }
        // A known id paired with a view whose tag does not match fails here with the received tag
        // in the message, rather than quietly returning null.
        throw new IllegalArgumentException("The tag for item_part_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTRAITLIVEDISCUSS: {
        if ("layout/item_portrait_live_discuss_0".equals(tag)) {
          return new ItemPortraitLiveDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portrait_live_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWVIDEO: {
        if ("layout/item_preview_video_0".equals(tag)) {
          return new ItemPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUND: {
        if ("layout/item_refund_0".equals(tag)) {
          return new ItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEINFO: {
        if ("layout/item_service_info_0".equals(tag)) {
          return new ItemServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTVIDEODISCUSS: {
        if ("layout/item_short_video_discuss_0".equals(tag)) {
          return new ItemShortVideoDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARENOTE: {
        if ("layout/item_square_note_0".equals(tag)) {
          return new ItemSquareNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHCOMPANYZONE: {
        if ("layout/item_switch_company_zone_0".equals(tag)) {
          return new ItemSwitchCompanyZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_company_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHDEFINITION: {
        if ("layout/item_switch_definition_0".equals(tag)) {
          return new ItemSwitchDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRTCHOMECONTENT: {
        if ("layout/item_trtc_home_content_0".equals(tag)) {
          return new ItemTrtcHomeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trtc_home_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODISCUSS: {
        if ("layout/item_video_discuss_0".equals(tag)) {
          return new ItemVideoDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODISCUSSENP: {
        if ("layout/item_video_discuss_enp_0".equals(tag)) {
          return new ItemVideoDiscussEnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_discuss_enp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOIM: {
        if ("layout/item_video_im_0".equals(tag)) {
          return new ItemVideoImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWBOTTOM: {
        if ("layout/item_view_bottom_0".equals(tag)) {
          return new ItemViewBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIRTUALNUMBER: {
        if ("layout/item_virtual_number_0".equals(tag)) {
          return new ItemVirtualNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWECHATLOGINBTN: {
        if ("layout/item_wechat_login_btn_0".equals(tag)) {
          return new ItemWechatLoginBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wechat_login_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKERSTATUS: {
        if ("layout/item_worker_status_0".equals(tag)) {
          return new ItemWorkerStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHAIRMAN: {
        if ("layout/layout_chairman_0".equals(tag)) {
          return new LayoutChairmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chairman is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEPHONECODE: {
        if ("layout/layout_choosephonecode_0".equals(tag)) {
          return new LayoutChoosephonecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choosephonecode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSECALENDAR: {
        if ("layout/layout_course_calendar_0".equals(tag)) {
          return new LayoutCourseCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEWARELIST: {
        if ("layout/layout_course_ware_list_0".equals(tag)) {
          return new LayoutCourseWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_ware_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGBADGE: {
        if ("layout/layout_dialog_badge_0".equals(tag)) {
          return new LayoutDialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGTITLE: {
        if ("layout/layout_dialog_title_0".equals(tag)) {
          return new LayoutDialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOWNLOADLIST: {
        if ("layout/layout_download_list_0".equals(tag)) {
          return new LayoutDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMAGIC: {
        if ("layout/layout_item_magic_0".equals(tag)) {
          return new LayoutItemMagicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_magic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIKEVIEW: {
        if ("layout/layout_like_view_0".equals(tag)) {
          return new LayoutLikeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_like_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEWITEM: {
        if ("layout/layout_list_player_recyclerview_item_0".equals(tag)) {
          return new LayoutListPlayerRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_player_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBEGIN: {
        if ("layout/layout_live_begin_0".equals(tag)) {
          return new LayoutLiveBeginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_begin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEEND: {
        if ("layout/layout_live_end_0".equals(tag)) {
          return new LayoutLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEPREVIEW: {
        if ("layout/layout_live_preview_0".equals(tag)) {
          return new LayoutLivePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPCARTLIST: {
        if ("layout/layout_shop_cart_list_0".equals(tag)) {
          return new LayoutShopCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_cart_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPLAYEREND: {
        if ("layout/layout_video_player_end_0".equals(tag)) {
          return new LayoutVideoPlayerEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATERFALL: {
        if ("layout/layout_water_fall_0".equals(tag)) {
          return new LayoutWaterFallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_water_fall is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBVIEWDIALOGFRAGMENT: {
        if ("layout/layout_webviewdialogfragment_0".equals(tag)) {
          return new LayoutWebviewdialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webviewdialogfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWINDOWLIST: {
        if ("layout/layout_window_list_0".equals(tag)) {
          return new LayoutWindowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_window_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELITEMFEELING: {
        if ("layout/model_item_feeling_0".equals(tag)) {
          return new ModelItemFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for model_item_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSICPLAYER: {
        if ("layout/music_player_0".equals(tag)) {
          return new MusicPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player is invalid. Received: " + tag);
      }
      case  LAYOUT_MYNOTE: {
        if ("layout/my_note_0".equals(tag)) {
          return new MyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_note is invalid. Received: " + tag);
      }
      case  LAYOUT_MYNOTEITEM: {
        if ("layout/my_note_item_0".equals(tag)) {
          return new MyNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENNOTIFICATIONPERMISSION: {
        if ("layout/open_notification_permission_0".equals(tag)) {
          return new OpenNotificationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMEETINGMORE: {
        if ("layout/pop_meeting_more_0".equals(tag)) {
          return new PopMeetingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_meeting_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSQUARECACHE: {
        if ("layout/pop_square_cache_0".equals(tag)) {
          return new PopSquareCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_square_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDIALOGLAYOUT: {
        if ("layout/pop_win_dialog_layout_0".equals(tag)) {
          return new PopWinDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_win_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARECLASSTYPE4LAYOUT: {
        if ("layout/share_class_type4_layout_0".equals(tag)) {
          return new ShareClassType4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_class_type4_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARECLASSVIEWTYPE3LAYOUT: {
        if ("layout/share_class_view_type3_layout_0".equals(tag)) {
          return new ShareClassViewType3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_class_view_type3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREMEETING: {
        if ("layout/share_meeting_0".equals(tag)) {
          return new ShareMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREUSERINFO: {
        if ("layout/share_user_info_0".equals(tag)) {
          return new ShareUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARNORMAL: {
        if ("layout/title_bar_normal_0".equals(tag)) {
          return new TitleBarNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOURSECOMPANYINFO: {
        if ("layout/view_course_company_info_0".equals(tag)) {
          return new ViewCourseCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCUSS: {
        if ("layout/view_discuss_0".equals(tag)) {
          return new ViewDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discuss is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside this method's 201 to 250 cases.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 259, the sixth block of 50. Tag matching and the
   * exception on a mismatch work the same way as in the previous block.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWGUIDE: {
        if ("layout/view_guide_0".equals(tag)) {
          return new ViewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDECOURSE: {
        if ("layout/view_guide_course_0".equals(tag)) {
          return new ViewGuideCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_course is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEPRIVIEWEND: {
        if ("layout/view_live_priview_end_0".equals(tag)) {
          return new ViewLivePriviewEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_priview_end is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPENDANT: {
        if ("layout/view_pendant_0".equals(tag)) {
          return new ViewPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPICSHARE: {
        if ("layout/view_pic_share_0".equals(tag)) {
          return new ViewPicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pic_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREAD: {
        if ("layout/view_read_0".equals(tag)) {
          return new ViewReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_read is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPLAY: {
        if ("layout/view_replay_0".equals(tag)) {
          return new ViewReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEO: {
        if ("layout/view_video_0".equals(tag)) {
          return new ViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBSHARE: {
        if ("layout/view_webshare_0".equals(tag)) {
          return new ViewWebshareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webshare is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this block.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0, which fails the check below, so the method returns null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the block method, which compares it against the
      // expected "layout/..._0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so this is
        // treated as an error rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      // each dispatch method handles a block of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 201 gives (201 - 1) / 50 = 4, so internalGetViewDataBinding4;
      // 250 gives 249 / 50 = 4; 251 gives 250 / 50 = 5. Method 4 therefore owns ids 201 to 250 and
      // method 5 owns 251 to 300. An id above 300 gives index 6, which has no case and ends at the
      // null return below.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper has no binding for layoutId, or the internal id fell into a block
    // with no dispatch case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same miss rule as the single-view overload: 0 means the layout id is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a null tag there throws.
      // Otherwise this overload returns null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag. Callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Keys are the full tag strings, such as "layout/view_guide_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key is turned into 0 here instead of being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is. No default is substituted for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper per dependent module. The capacity of 3 matches the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string-to-layout-id map read by getLayoutId. It is a nested static class, so the
   * map is built on first use of getLayoutId rather than when the outer class loads. Its 259 is an
   * initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

  }
}
