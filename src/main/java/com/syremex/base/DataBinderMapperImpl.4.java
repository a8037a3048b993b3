package com.syremex.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.ItemChoosememberSelectedBindingImpl;
import com.syremex.base.databinding.ItemClingDeviceBindingImpl;
import com.syremex.base.databinding.ItemCompanyHistoryBindingImpl;
import com.syremex.base.databinding.ItemCompanyPageBadgeBindingImpl;
import com.syremex.base.databinding.ItemCompanyPageInfoBindingImpl;
import com.syremex.base.databinding.ItemCompanyPageLearnDataBindingImpl;
import com.syremex.base.databinding.ItemCompanyPageMissionBindingImpl;
import com.syremex.base.databinding.ItemCompanyVideoBindingImpl;
import com.syremex.base.databinding.ItemConsultBindingImpl;
import com.syremex.base.databinding.ItemCourseCompanyBindingImpl;
import com.syremex.base.databinding.ItemDefaultRecommendBindingImpl;
import com.syremex.base.databinding.ItemDialogBadgeBindingImpl;
import com.syremex.base.databinding.ItemDisHeaderBindingImpl;
import com.syremex.base.databinding.ItemDiscussForUserBindingImpl;
import com.syremex.base.databinding.ItemDownloadDetailBindingImpl;
import com.syremex.base.databinding.ItemDownloadedAdapterBindingImpl;
import com.syremex.base.databinding.ItemDownloadingListBindingImpl;
import com.syremex.base.databinding.ItemEnterpriseWeeklyBindingImpl;
import com.syremex.base.databinding.ItemForWorkerStatusBindingImpl;
import com.syremex.base.databinding.ItemFrgCompanyZoneCourseBindingImpl;
import com.syremex.base.databinding.ItemGoldConsultBindingImpl;
import com.syremex.base.databinding.ItemGuideCourseBindingImpl;
import com.syremex.base.databinding.ItemHomeLiveBindingImpl;
import com.syremex.base.databinding.ItemHomeRecommandLiveBindingImpl;
import com.syremex.base.databinding.ItemHomeStudycenterBindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle1BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle21BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle23BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle24BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle25BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle26BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle27BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle6BindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyle6VideoitemBindingImpl;
import com.syremex.base.databinding.ItemHomerecomandStyleHeaderBindingImpl;
import com.syremex.base.databinding.ItemImAichatroomBindingImpl;
import com.syremex.base.databinding.ItemLayoutAllDisBindingImpl;
import com.syremex.base.databinding.ItemLayoutBuyBindingImpl;
import com.syremex.base.databinding.ItemLayoutCompanyHistoryBindingImpl;
import com.syremex.base.databinding.ItemLayoutDownloadBindingImpl;
import com.syremex.base.databinding.ItemLayoutHomeTodaystudyBindingImpl;
import com.syremex.base.databinding.ItemLikeDiscussShareBindingImpl;
import com.syremex.base.databinding.ItemListEmptyBindingImpl;
import com.syremex.base.databinding.ItemLiveBindingImpl;
import com.syremex.base.databinding.ItemLiveDiscussBindingImpl;
import com.syremex.base.databinding.ItemLiveOnlineBindingImpl;
import com.syremex.base.databinding.ItemLiveOnlineToppingBindingImpl;
import com.syremex.base.databinding.ItemLiveQuestionBindingImpl;
import com.syremex.base.databinding.ItemMakeViewTypeReadBindingImpl;
import com.syremex.base.databinding.ItemNewhomeLiveBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Each
 * id is tied to exactly one tag string, one binding class and one layout name in the error
 * message. Renaming a layout means changing all of them together; otherwise the tag check rejects
 * every view of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For internal layout ids 151 through 200, checks the view's tag and builds the
   * matching item binding; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // An id outside 151 to 200 goes to default and returns null without throwing. An id inside the
    // range always either returns a binding or throws. So null means the id is not handled here,
    // and an exception means the id is handled here but the view does not fit it. Java rejects
    // duplicate case labels, so two layouts cannot share an id in this switch.
    switch(internalId) {
      // Every case follows the same order: compare the tag, build the binding only on a match,
      // otherwise throw. With the check ahead of the constructor, a binding class is never built
      // around a view that came from a different layout than its id claims.
      case 151: {
        // Calling equals on the literal means a null tag causes no NullPointerException. A view
        // with no tag just fails the match and reaches the throw, whose message then reads
        // "Received: null". The match is exact, so the "layout/" prefix and the "_0" suffix must
        // both be there, and case and spacing must agree character for character.
        if ("layout/item_choosemember_selected_0".equals(tag)) {
          // Each call builds a new binding object from the given component and view. Nothing in
          // this method caches or reuses a binding for a view it has already seen.
          return new ItemChoosememberSelectedBindingImpl(bindingComponent, view);
        }
        // The message quotes the tag that was received. A view passed with the wrong id can then
        // be traced from the exception, because the layout name in the message and the tag shown
        // will differ.
        throw new IllegalArgumentException("The tag for item_choosemember_selected is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_cling_device_0".equals(tag)) {
          return new ItemClingDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cling_device is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_company_history_0".equals(tag)) {
          return new ItemCompanyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_history is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_company_page_badge_0".equals(tag)) {
          return new ItemCompanyPageBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_page_badge is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_company_page_info_0".equals(tag)) {
          return new ItemCompanyPageInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_page_info is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_company_page_learn_data_0".equals(tag)) {
          return new ItemCompanyPageLearnDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_page_learn_data is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_company_page_mission_0".equals(tag)) {
          return new ItemCompanyPageMissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_page_mission is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_company_video_0".equals(tag)) {
          return new ItemCompanyVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_video is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_consult_0".equals(tag)) {
          return new ItemConsultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consult is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_course_company_0".equals(tag)) {
          return new ItemCourseCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_company is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_default_recommend_0".equals(tag)) {
          return new ItemDefaultRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_default_recommend is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_dialog_badge_0".equals(tag)) {
          return new ItemDialogBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_badge is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_dis_header_0".equals(tag)) {
          return new ItemDisHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dis_header is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_discuss_for_user_0".equals(tag)) {
          return new ItemDiscussForUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_for_user is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_download_detail_0".equals(tag)) {
          return new ItemDownloadDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_detail is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_downloaded_adapter_0".equals(tag)) {
          return new ItemDownloadedAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded_adapter is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_downloading_list_0".equals(tag)) {
          return new ItemDownloadingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_downloading_list is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_enterprise_weekly_0".equals(tag)) {
          return new ItemEnterpriseWeeklyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_weekly is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_for_worker_status_0".equals(tag)) {
          return new ItemForWorkerStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_worker_status is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_frg_company_zone_course_0".equals(tag)) {
          return new ItemFrgCompanyZoneCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frg_company_zone_course is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_gold_consult_0".equals(tag)) {
          return new ItemGoldConsultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_consult is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_guide_course_0".equals(tag)) {
          return new ItemGuideCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_course is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_home_live_0".equals(tag)) {
          return new ItemHomeLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_home_recommand_live_0".equals(tag)) {
          return new ItemHomeRecommandLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommand_live is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_home_studycenter_0".equals(tag)) {
          return new ItemHomeStudycenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_studycenter is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_homerecomand_style_1_0".equals(tag)) {
          return new ItemHomerecomandStyle1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_1 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_homerecomand_style_21_0".equals(tag)) {
          return new ItemHomerecomandStyle21BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_21 is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_homerecomand_style_23_0".equals(tag)) {
          return new ItemHomerecomandStyle23BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_23 is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_homerecomand_style_24_0".equals(tag)) {
          return new ItemHomerecomandStyle24BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_24 is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_homerecomand_style_25_0".equals(tag)) {
          return new ItemHomerecomandStyle25BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_25 is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_homerecomand_style_26_0".equals(tag)) {
          return new ItemHomerecomandStyle26BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_26 is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_homerecomand_style_27_0".equals(tag)) {
          return new ItemHomerecomandStyle27BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_27 is invalid. Received: " + tag);
      }
      case 183: {
        // The equals test keeps item_homerecomand_style_6 apart from
        // item_homerecomand_style_6_videoitem in case 184, even though the names share a long
        // common start. Each tag binds only its own class.
        if ("layout/item_homerecomand_style_6_0".equals(tag)) {
          return new ItemHomerecomandStyle6BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_6 is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_homerecomand_style_6_videoitem_0".equals(tag)) {
          return new ItemHomerecomandStyle6VideoitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_6_videoitem is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_homerecomand_style_header_0".equals(tag)) {
          return new ItemHomerecomandStyleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_header is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_im_aichatroom_0".equals(tag)) {
          return new ItemImAichatroomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_aichatroom is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_layout_all_dis_0".equals(tag)) {
          return new ItemLayoutAllDisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_all_dis is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_layout_buy_0".equals(tag)) {
          return new ItemLayoutBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_buy is invalid. Received: " + tag);
      }
      case 189: {
        // item_layout_company_history here and item_company_history in case 153 are separate
        // layouts with separate binding classes. A view from one, passed with the other's id,
        // throws instead of being bound as the wrong type.
        if ("layout/item_layout_company_history_0".equals(tag)) {
          return new ItemLayoutCompanyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_company_history is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_layout_download_0".equals(tag)) {
          return new ItemLayoutDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_download is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_layout_home_todaystudy_0".equals(tag)) {
          return new ItemLayoutHomeTodaystudyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_home_todaystudy is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_like_discuss_share_0".equals(tag)) {
          return new ItemLikeDiscussShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_like_discuss_share is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_list_empty_0".equals(tag)) {
          return new ItemListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_live_0".equals(tag)) {
          return new ItemLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_live_discuss_0".equals(tag)) {
          return new ItemLiveDiscussBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_discuss is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_live_online_0".equals(tag)) {
          return new ItemLiveOnlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_online is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_live_online_topping_0".equals(tag)) {
          return new ItemLiveOnlineToppingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_online_topping is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_live_question_0".equals(tag)) {
          return new ItemLiveQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_question is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_make_view_type_read_0".equals(tag)) {
          return new ItemMakeViewTypeReadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_make_view_type_read is invalid. Received: " + tag);
      }
      // 200 is the highest id handled here. Adding a layout past it means adding a case above
      // default, or the new id returns null.
      case 200: {
        if ("layout/item_newhome_live_0".equals(tag)) {
          return new ItemNewhomeLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_newhome_live is invalid. Received: " + tag);
      }
      // This is the only path that returns null, and it never looks at the tag. An out-of-range id
      // paired with any tag, valid or not, ends here quietly instead of failing.
      default:
        return null;
    }
  }
}
