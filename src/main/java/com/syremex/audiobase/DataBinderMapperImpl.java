/*
 * Picks and builds the binding object for each of this module's 218 layouts when the data binding
 * library asks for one. It also answers two reverse lookups: from a root tag string to a layout
 * id, and from a numeric Br id to its name. A layout id given to getDataBinder becomes a dense
 * internal number from 1 to 218 through a static sparse table; that number picks one of five
 * switch methods, and the matching case compares the root view's tag with one exact string before
 * constructing the BindingImpl class for that layout. Every table is static and filled only once:
 * the outer one when the class is initialized, and the two in the nested holder classes on their
 * first use. The root view's tag must be set before a binding is requested, since a missing or
 * mismatched tag makes the call throw instead of returning null.
 */
package com.syremex.audiobase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.audiobase.databinding.AudiomoudleActChoicePhoneEndBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActChoicePictureModelBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActContentPublishBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActDownloadDetailBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActMyDownloadBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActOneWordWithPictureBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActPublishNoteBaseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActSquareNoteBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityAddWidgetBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityAliDemoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityBuysuccessBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLearnNumBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLearnRecordBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLocalVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLoginBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPaymentProcessStatusBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPlayerListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPreviewVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityServersBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityUpgradeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityUsePinkSuccessBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityUsePukBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityWebviewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityYouzanWebBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoiceEndBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoiceEndLargeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoiceIdentityBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoicePictureBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterItemVideoDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterLearnNumBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterVirtuallyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterWareListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterWareListNewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterWareListNewType03BindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAudioViewActBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAudioViewPendantBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogAddWidgetBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogAreaBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCameraBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChapterListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChooseAreaBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChooseCityBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChoosePhonecodeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChosepaytypeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogClassPsoterShareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogClingDeviceslistBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCodeVerifyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommentAppBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommentapp02BindingImpl;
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
import com.syremex.audiobase.databinding.AudiomoudlePopMeetingMoreBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudlePopSquareCacheBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudlePopWinDialogLayoutBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareClassType4LayoutBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareClassViewType3LayoutBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareMeetingBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareUserInfoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewGuideBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewGuideCourseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewPicShareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewReadBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewReplayBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewWebshareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleZoneCommentContentLinkViewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleZoneCommentContentViewBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields, so every instance answers in the same way and all state
 * lives in static tables. Each layout is registered in four places that must agree. A LAYOUT_
 * constant gives its internal number, a put in the static block maps its R.layout value to that
 * number, and a case with the same literal number sits in one of the internalGetViewDataBinding
 * methods. An entry in InnerLayoutIdLookup lets getLayoutId go back from the tag string. Dropping
 * or mistyping any of the first three makes the layout unknown or mismatched, as the worked cases
 * below show.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers start at 1 and rise by one with no gaps, in ascending order of layout name, so this
   * first layout sits in block (1 - 1) / 50 = 0 of the dispatch in getDataBinder. 0 is never
   * assigned and must not be. SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder takes any result not above 0 to mean the layout is unknown.
   */
  private static final int LAYOUT_AUDIOMOUDLEACTCHOICEPHONEEND = 1;

  /**
   * The case labels in the internalGetViewDataBinding methods are written as literal numbers, not
   * as these constants, so the compiler does not tie the two together. Suppose this value were
   * changed to 3 without editing case 2. The put below would then route the picture_model layout
   * to case 3, whose tag check expects "layout/audiomoudle_act_content_publish_0", and every
   * inflation of the picture_model layout would throw IllegalArgumentException naming
   * audiomoudle_act_content_publish.
   */
  private static final int LAYOUT_AUDIOMOUDLEACTCHOICEPICTUREMODEL = 2;

  private static final int LAYOUT_AUDIOMOUDLEACTCONTENTPUBLISH = 3;

  private static final int LAYOUT_AUDIOMOUDLEACTDOWNLOADDETAIL = 4;

  private static final int LAYOUT_AUDIOMOUDLEACTMYDOWNLOAD = 5;

  private static final int LAYOUT_AUDIOMOUDLEACTONEWORDWITHPICTURE = 6;

  private static final int LAYOUT_AUDIOMOUDLEACTPUBLISHNOTEBASE = 7;

  /**
   * Each constant is private and is read only by the put calls in the static block. Its name
   * matters only inside this class; its value is what ties the layout to its case. For
   * act_square_note the chain is R.layout.audiomoudle_act_square_note to 8, then block (8 - 1) /
   * 50 = 0, then internalGetViewDataBinding0, then case 8, and finally a new
   * AudiomoudleActSquareNoteBindingImpl.
   */
  private static final int LAYOUT_AUDIOMOUDLEACTSQUARENOTE = 8;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYADDWIDGET = 9;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYALIDEMO = 10;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYBUYSUCCESS = 11;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLEARNNUM = 12;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLEARNRECORD = 13;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLOCALVIDEO = 14;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLOGIN = 15;

  /**
   * Here is a full trace through every table for one layout. Its tag string is
   * "layout/audiomoudle_activity_payment_process_status_0", and getLayoutId turns that string into
   * R.layout.audiomoudle_activity_payment_process_status. INTERNAL_LAYOUT_ID_LOOKUP turns that
   * into 16, and (16 - 1) / 50 = 0 selects internalGetViewDataBinding0. Case 16 there accepts the
   * same tag string and builds AudiomoudleActivityPaymentProcessStatusBindingImpl.
   */
  private static final int LAYOUT_AUDIOMOUDLEACTIVITYPAYMENTPROCESSSTATUS = 16;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYPLAYERLIST = 17;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYPREVIEWVIDEO = 18;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYSERVERS = 19;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYUPGRADE = 20;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYUSEPINKSUCCESS = 21;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYUSEPUK = 22;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYYOUZANWEB = 24;

  /**
   * adapter_choice_end (25) and adapter_choice_end_large (26) share a name prefix but get separate
   * numbers, separate cases and separate tag strings. Each case tests with String.equals, which
   * matches whole strings and not prefixes. A view tagged for one of them is therefore never
   * accepted by the other's case, even though one tag's name is the start of the other's.
   */
  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEEND = 25;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEENDLARGE = 26;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEIDENTITY = 27;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEPICTURE = 28;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERITEMVIDEODISCUSS = 29;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERLEARNNUM = 30;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERVIRTUALLY = 31;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELIST = 32;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEW = 33;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEWTYPE03 = 34;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOITEMVIEWBOTTOM = 35;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOVIEWACT = 36;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOVIEWPENDANT = 37;

  /**
   * Numbers 38 to 105 all belong to dialog layouts, so this run crosses two block boundaries.
   * Numbers 38 to 50 are cased in internalGetViewDataBinding0, 51 to 100 in
   * internalGetViewDataBinding1, and 101 to 105 in internalGetViewDataBinding2. Inserting a dialog
   * layout in name order shifts every later number by one, which moves the layout at each boundary
   * into the neighbouring method.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGADDWIDGET = 38;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGAREA = 39;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCAMERA = 40;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHAPTERLIST = 41;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOOSEAREA = 42;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOOSECITY = 43;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOOSEPHONECODE = 44;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOSEPAYTYPE = 45;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCLASSPSOTERSHARE = 46;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCLINGDEVICESLIST = 47;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCODEVERIFY = 48;

  /**
   * comment_app (49) and commentapp02 (50) differ by an underscore and a suffix. Their tags are
   * "layout/audiomoudle_dialog_comment_app_0" and "layout/audiomoudle_dialog_commentapp02_0", and
   * each case accepts only its own. Because the two are adjacent, swapping their numbers in the
   * puts without swapping the cases would make both layouts throw on every inflation.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP = 49;

  /**
   * This is the last number of block 0. (50 - 1) / 50 is 49 / 50, which Java int division
   * truncates to 0, so number 50 is still served by internalGetViewDataBinding0, whose final case
   * is 50.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP02 = 50;

  /**
   * (51 - 1) / 50 = 1, so this first number of block 1 is served by internalGetViewDataBinding1.
   * If a renumbering moved a layout across this boundary, its case would have to move into the
   * other method as well. Otherwise the dispatcher would land in a switch with no matching case
   * and return null for a layout it does know.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOMMITHW = 51;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOPYPUK = 52;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOURSE = 53;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIOBASE = 54;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIOBASENEW = 55;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMBOTTOM = 56;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETE = 57;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETEGROUPHINT = 58;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETEMEMBER = 59;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETEUSER = 60;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDISCUSSITEM = 61;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDYNAMICSCOPE = 62;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGFRIENDPAY = 63;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGGIFTS = 64;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGGROUPTYPE = 65;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGIMAICHATROOMLIST = 66;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGIMAGEHINT = 67;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINDUSTRIES = 68;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINVITEJOINCLASSAUDIO = 69;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINVITEJOINCLASSAUDIONEW = 70;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINVITERECOMMEND = 71;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGJOINCLASS = 72;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGJOINCLASSHINT = 73;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGLISTVIEW = 74;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGLIVEUSERVISIBLY = 75;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGMAGIC = 76;

  /**
   * A number must stay inside the block whose method holds its case. Suppose this constant became
   * 27 while the case stayed at 77. getDataBinder would compute block (27 - 1) / 50 = 0 and call
   * internalGetViewDataBinding0, where case 27 expects the adapter_choice_identity tag, so a
   * makebill view would throw instead of binding.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGMAKEBILL = 77;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGMUTIVIEWSHARELAYOUTAUDIO = 78;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGNOTEHANDLE = 79;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPHONE = 80;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPHONECOMMIT = 81;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPLAYEND = 82;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPUBLIC = 83;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPUBLISHTYPE = 84;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGQUERYPAYSTATE = 85;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSEARCHGROUP = 86;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARECOURSEAUDIO = 87;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARECOURSETYPE03AUDIO = 88;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHAREINTERACTION = 89;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHAREMEETING = 90;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARENOTE = 91;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARETOPIC = 92;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSIMPLE = 93;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSQUAREBOTTOM = 94;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSWITCHCOMPANY = 95;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGTIMEWHEELVIEW = 96;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGUPDATE = 97;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGUSEPUK = 98;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGUSERAGREEMENT = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1 once the remainder is dropped, so number 100 closes block 1
   * rather than opening block 2. It is the last number internalGetViewDataBinding1 can receive.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOIMINPUT = 100;

  /**
   * (101 - 1) / 50 = 2, so from this number on the cases live in internalGetViewDataBinding2. The
   * subtraction of 1 before dividing is what keeps each block's edge at a multiple of 50: without
   * it, 100 / 50 = 2 would send 100 here and 50 / 50 = 1 would send 50 to block 1.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOINTRODUCE = 101;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOMODE = 102;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOMOREHANDLE = 103;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGWECHATSHARE = 104;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGWRITEFORM = 105;

  /**
   * Layouts whose names start with fragment_ or frg_ take numbers 106 to 120. All of them fall in
   * block 2, from (106 - 1) / 50 = 2 through (120 - 1) / 50 = 2, so their cases all sit together
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_AUDIOMOUDLEFRAGMENTWARELIST = 106;

  private static final int LAYOUT_AUDIOMOUDLEFRGACCOUNTLOGIN = 107;

  private static final int LAYOUT_AUDIOMOUDLEFRGCHOICEIDENTITY = 108;

  private static final int LAYOUT_AUDIOMOUDLEFRGCOURSEDESC = 109;

  private static final int LAYOUT_AUDIOMOUDLEFRGCOURSELISTTYPE03 = 110;

  private static final int LAYOUT_AUDIOMOUDLEFRGDETAILVIDEO = 111;

  private static final int LAYOUT_AUDIOMOUDLEFRGDISCUSS = 112;

  private static final int LAYOUT_AUDIOMOUDLEFRGDOWNLOADED = 113;

  private static final int LAYOUT_AUDIOMOUDLEFRGDOWNLOADING = 114;

  private static final int LAYOUT_AUDIOMOUDLEFRGFORGETPASSWORD = 115;

  private static final int LAYOUT_AUDIOMOUDLEFRGGROWTHCAMP = 116;

  private static final int LAYOUT_AUDIOMOUDLEFRGLOGIN = 117;

  private static final int LAYOUT_AUDIOMOUDLEFRGTHEME = 118;

  private static final int LAYOUT_AUDIOMOUDLEFRGVIDEORESOURCE = 119;

  private static final int LAYOUT_AUDIOMOUDLEFRGWORKLIST = 120;

  private static final int LAYOUT_AUDIOMOUDLEHEADERHOMERECOMMENTFRG = 121;

  /**
   * The item_ layouts run from 122 to 182, the longest run in the list, and cross the boundary
   * between blocks 2 and 3. Item numbers up to 150 are cased in internalGetViewDataBinding2, and
   * those from 151 onward in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERDISALL = 122;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERGIFTS = 123;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERREADMUSIC = 124;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERREADPEOPLE = 125;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERREDEEMCODE = 126;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERSERVER = 127;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERSWITCHCOMPANY = 128;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERWORKDETAIL = 129;

  private static final int LAYOUT_AUDIOMOUDLEITEMBOTTOMPLAYER = 130;

  private static final int LAYOUT_AUDIOMOUDLEITEMCHAPTERLIST = 131;

  private static final int LAYOUT_AUDIOMOUDLEITEMCHOOSEMEMBERSELECTED = 132;

  private static final int LAYOUT_AUDIOMOUDLEITEMCLINGDEVICE = 133;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYHISTORY = 134;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEBADGE = 135;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEINFO = 136;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGELEARNDATA = 137;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEMISSION = 138;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYVIDEO = 139;

  private static final int LAYOUT_AUDIOMOUDLEITEMCONSULT = 140;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOURSECOMPANY = 141;

  private static final int LAYOUT_AUDIOMOUDLEITEMDIALOGBADGE = 142;

  private static final int LAYOUT_AUDIOMOUDLEITEMDISCUSSFORUSER = 143;

  private static final int LAYOUT_AUDIOMOUDLEITEMDISCUSSREPLY = 144;

  private static final int LAYOUT_AUDIOMOUDLEITEMDOWNLOADDETAIL = 145;

  private static final int LAYOUT_AUDIOMOUDLEITEMDOWNLOADEDADAPTER = 146;

  private static final int LAYOUT_AUDIOMOUDLEITEMDOWNLOADINGLIST = 147;

  private static final int LAYOUT_AUDIOMOUDLEITEMGOLDCONSULT = 148;

  private static final int LAYOUT_AUDIOMOUDLEITEMGUIDECOURSE = 149;

  /**
   * (150 - 1) / 50 = 149 / 50 = 2, so this is the last number handled by
   * internalGetViewDataBinding2. It sits in the middle of the item_ run, one of whose neighbours
   * is served by the next method.
   */
  private static final int LAYOUT_AUDIOMOUDLEITEMHOMENEWLIVE = 150;

  /**
   * (151 - 1) / 50 = 3, so this number and the ones after it up to 200 go to
   * internalGetViewDataBinding3. Its neighbour 150 is cased in a different method even though both
   * are item layouts.
   */
  private static final int LAYOUT_AUDIOMOUDLEITEMHOMERECOMMANDLIVE = 151;

  private static final int LAYOUT_AUDIOMOUDLEITEMHOMESTUDYCENTER = 152;

  private static final int LAYOUT_AUDIOMOUDLEITEMIMAICHATROOM = 153;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTALLDIS = 154;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTBUY = 155;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTCOMPANYHISTORY = 156;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTDOWNLOAD = 157;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTHOMETODAYSTUDY = 158;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIKEDISCUSSSHARE = 159;

  private static final int LAYOUT_AUDIOMOUDLEITEMLISTEMPTY = 160;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVE = 161;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVEDISCUSS = 162;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVEONLINE = 163;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVEONLINETOPPING = 164;

  private static final int LAYOUT_AUDIOMOUDLEITEMMAKEVIEWTYPEREAD = 165;

  private static final int LAYOUT_AUDIOMOUDLEITEMNEWHOMELIVE = 166;

  private static final int LAYOUT_AUDIOMOUDLEITEMPARTERROR = 167;

  private static final int LAYOUT_AUDIOMOUDLEITEMPORTRAITLIVEDISCUSS = 168;

  private static final int LAYOUT_AUDIOMOUDLEITEMPREVIEWVIDEO = 169;

  private static final int LAYOUT_AUDIOMOUDLEITEMREFUND = 170;

  private static final int LAYOUT_AUDIOMOUDLEITEMSERVICEINFO = 171;

  private static final int LAYOUT_AUDIOMOUDLEITEMSHORTVIDEODISCUSS = 172;

  private static final int LAYOUT_AUDIOMOUDLEITEMSQUARENOTE = 173;

  private static final int LAYOUT_AUDIOMOUDLEITEMSWITCHCOMPANYZONE = 174;

  private static final int LAYOUT_AUDIOMOUDLEITEMSWITCHDEFINITION = 175;

  private static final int LAYOUT_AUDIOMOUDLEITEMTRTCHOMECONTENT = 176;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIDEODISCUSS = 177;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIDEOIM = 178;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIEWPAGERVARIABLEHEIGHT = 179;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIRTUALNUMBER = 180;

  private static final int LAYOUT_AUDIOMOUDLEITEMWECHATLOGINBTN = 181;

  private static final int LAYOUT_AUDIOMOUDLEITEMWORKERSTATUS = 182;

  /**
   * The layout_ names take numbers 183 to 196, all in block 3, since (183 - 1) / 50 = 3 and (196 -
   * 1) / 50 = 3. Their cases therefore sit in internalGetViewDataBinding3 next to the last item
   * cases.
   */
  private static final int LAYOUT_AUDIOMOUDLELAYOUTCHAIRMAN = 183;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCHOOSEPHONECODE = 184;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCOURSECALENDAR = 185;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCOURSEWARELIST = 186;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTDIALOGBADGE = 187;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTDIALOGTITLE = 188;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTDOWNLOADLIST = 189;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTITEMMAGIC = 190;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTLISTPLAYERRECYCLERVIEWITEM = 191;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTREPLYINPUT = 192;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTSHOPCARTLIST = 193;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTWATERFALL = 194;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTWEBVIEWDIALOGFRAGMENT = 195;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTWINDOWLIST = 196;

  private static final int LAYOUT_AUDIOMOUDLEMUSICPLAYER = 197;

  private static final int LAYOUT_AUDIOMOUDLEMYNOTE = 198;

  /**
   * my_note (198) and my_note_item (199) share a prefix but are separate layouts with separate
   * binding classes. Their tags "layout/audiomoudle_my_note_0" and
   * "layout/audiomoudle_my_note_item_0" must each match exactly in their own case.
   */
  private static final int LAYOUT_AUDIOMOUDLEMYNOTEITEM = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is still served by internalGetViewDataBinding3, and it is that
   * method's last case.
   */
  private static final int LAYOUT_AUDIOMOUDLEOPENNOTIFICATIONPERMISSIONAUDIO = 200;

  /**
   * (201 - 1) / 50 = 4, so from here the cases live in internalGetViewDataBinding4, the last of
   * the five block methods.
   */
  private static final int LAYOUT_AUDIOMOUDLEPOPMEETINGMORE = 201;

  private static final int LAYOUT_AUDIOMOUDLEPOPSQUARECACHE = 202;

  private static final int LAYOUT_AUDIOMOUDLEPOPWINDIALOGLAYOUT = 203;

  private static final int LAYOUT_AUDIOMOUDLESHARECLASSTYPE4LAYOUT = 204;

  private static final int LAYOUT_AUDIOMOUDLESHARECLASSVIEWTYPE3LAYOUT = 205;

  private static final int LAYOUT_AUDIOMOUDLESHAREMEETING = 206;

  private static final int LAYOUT_AUDIOMOUDLESHAREUSERINFO = 207;

  /**
   * Numbers 201 to 218 fill only 18 of block 4's 50 slots, from (201 - 1) / 50 = 4 to (218 - 1) /
   * 50 = 4. Up to 32 further layouts, numbered 219 to 250, could therefore take cases in
   * internalGetViewDataBinding4 without touching the switch in getDataBinder.
   */
  private static final int LAYOUT_AUDIOMOUDLETITLEBARNORMALAUDIO = 208;

  private static final int LAYOUT_AUDIOMOUDLEVIEWDISCUSS = 209;

  private static final int LAYOUT_AUDIOMOUDLEVIEWGUIDE = 210;

  private static final int LAYOUT_AUDIOMOUDLEVIEWGUIDECOURSE = 211;

  private static final int LAYOUT_AUDIOMOUDLEVIEWPICSHARE = 212;

  private static final int LAYOUT_AUDIOMOUDLEVIEWREAD = 213;

  private static final int LAYOUT_AUDIOMOUDLEVIEWREPLAY = 214;

  private static final int LAYOUT_AUDIOMOUDLEVIEWVIDEO = 215;

  private static final int LAYOUT_AUDIOMOUDLEVIEWWEBSHARE = 216;

  private static final int LAYOUT_AUDIOMOUDLEZONECOMMENTCONTENTLINKVIEW = 217;

  /**
   * This is the highest number and so also the count of layouts, which matches the capacity of 218
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. A number of 251
   * or more would compute block 5, for which getDataBinder's switch has no case, so that layout
   * would get null back despite having a put.
   */
  private static final int LAYOUT_AUDIOMOUDLEZONECOMMENTCONTENTVIEW = 218;

  /**
   * Keys are the R.layout values and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts has no effect on
   * lookups. The capacity of 218 equals the number of puts, so the backing arrays do not grow
   * while the static block runs. A key with no entry reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  static {
    // The static block runs once, while DataBinderMapperImpl is being initialized, and the JVM
    // makes any other thread that touches the class wait until it finishes. Every instance method
    // therefore sees all 218 entries. Nothing writes to this table after the block, so the mapping
    // is fixed for the life of the process.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_choice_phone_end, LAYOUT_AUDIOMOUDLEACTCHOICEPHONEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_choice_picture_model, LAYOUT_AUDIOMOUDLEACTCHOICEPICTUREMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_content_publish, LAYOUT_AUDIOMOUDLEACTCONTENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_download_detail, LAYOUT_AUDIOMOUDLEACTDOWNLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_my_download, LAYOUT_AUDIOMOUDLEACTMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_one_word_with_picture, LAYOUT_AUDIOMOUDLEACTONEWORDWITHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_publish_note_base, LAYOUT_AUDIOMOUDLEACTPUBLISHNOTEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_act_square_note, LAYOUT_AUDIOMOUDLEACTSQUARENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_add_widget, LAYOUT_AUDIOMOUDLEACTIVITYADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_ali_demo, LAYOUT_AUDIOMOUDLEACTIVITYALIDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_buysuccess, LAYOUT_AUDIOMOUDLEACTIVITYBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_learn_num, LAYOUT_AUDIOMOUDLEACTIVITYLEARNNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_learn_record, LAYOUT_AUDIOMOUDLEACTIVITYLEARNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_local_video, LAYOUT_AUDIOMOUDLEACTIVITYLOCALVIDEO);
    // Removing a put makes that layout unknown even though its constant and its case remain.
    // Without this entry, get would return 0 for R.layout.audiomoudle_activity_login, the test for
    // a value above 0 in getDataBinder would fail, and the call would return null instead of an
    // AudiomoudleActivityLoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_login, LAYOUT_AUDIOMOUDLEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_payment_process_status, LAYOUT_AUDIOMOUDLEACTIVITYPAYMENTPROCESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_player_list, LAYOUT_AUDIOMOUDLEACTIVITYPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_preview_video, LAYOUT_AUDIOMOUDLEACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_servers, LAYOUT_AUDIOMOUDLEACTIVITYSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_upgrade, LAYOUT_AUDIOMOUDLEACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_use_pink_success, LAYOUT_AUDIOMOUDLEACTIVITYUSEPINKSUCCESS);
    // Each key may appear only once. A second put with the same R.layout value would overwrite the
    // number stored here, and the case for the overwritten number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_use_puk, LAYOUT_AUDIOMOUDLEACTIVITYUSEPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_webview, LAYOUT_AUDIOMOUDLEACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_activity_youzan_web, LAYOUT_AUDIOMOUDLEACTIVITYYOUZANWEB);
    // Both arguments of a put must name the same layout. Suppose this line mapped
    // R.layout.audiomoudle_adapter_choice_end to 26 instead of 25. Case 26 would then compare the
    // view's tag with "layout/audiomoudle_adapter_choice_end_large_0", fail, and throw "The tag
    // for audiomoudle_adapter_choice_end_large is invalid. Received:
    // layout/audiomoudle_adapter_choice_end_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end, LAYOUT_AUDIOMOUDLEADAPTERCHOICEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end_large, LAYOUT_AUDIOMOUDLEADAPTERCHOICEENDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_identity, LAYOUT_AUDIOMOUDLEADAPTERCHOICEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_picture, LAYOUT_AUDIOMOUDLEADAPTERCHOICEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_item_video_discuss, LAYOUT_AUDIOMOUDLEADAPTERITEMVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_learn_num, LAYOUT_AUDIOMOUDLEADAPTERLEARNNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_virtually, LAYOUT_AUDIOMOUDLEADAPTERVIRTUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list, LAYOUT_AUDIOMOUDLEADAPTERWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new, LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new_type03, LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEWTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom, LAYOUT_AUDIOMOUDLEAUDIOITEMVIEWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_audio_view_act, LAYOUT_AUDIOMOUDLEAUDIOVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_audio_view_pendant, LAYOUT_AUDIOMOUDLEAUDIOVIEWPENDANT);
    // If two different keys were given the same number, both layouts would reach one case. That
    // case accepts only one tag string, so views of the other layout would always throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_add_widget, LAYOUT_AUDIOMOUDLEDIALOGADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_area, LAYOUT_AUDIOMOUDLEDIALOGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_camera, LAYOUT_AUDIOMOUDLEDIALOGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_chapter_list, LAYOUT_AUDIOMOUDLEDIALOGCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_area, LAYOUT_AUDIOMOUDLEDIALOGCHOOSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_city, LAYOUT_AUDIOMOUDLEDIALOGCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_phonecode, LAYOUT_AUDIOMOUDLEDIALOGCHOOSEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_chosepaytype, LAYOUT_AUDIOMOUDLEDIALOGCHOSEPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_class_psoter_share, LAYOUT_AUDIOMOUDLEDIALOGCLASSPSOTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_cling_deviceslist, LAYOUT_AUDIOMOUDLEDIALOGCLINGDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_code_verify, LAYOUT_AUDIOMOUDLEDIALOGCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_comment_app, LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP);
    // This is the last put whose number is served by internalGetViewDataBinding0. The puts that
    // follow carry numbers from block 1 onward, even though nothing in this block marks the
    // change.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_commentapp02, LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP02);
    // The puts use the LAYOUT_ constants while the cases use literals, so this table always
    // follows the constants automatically and the cases do not. For this layout the constant, this
    // put and case 51 in internalGetViewDataBinding1 must all say 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_commit_hw, LAYOUT_AUDIOMOUDLEDIALOGCOMMITHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_copypuk, LAYOUT_AUDIOMOUDLEDIALOGCOPYPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_course, LAYOUT_AUDIOMOUDLEDIALOGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base, LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIOBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base_new, LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIOBASENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_bottom, LAYOUT_AUDIOMOUDLEDIALOGCUSTOMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_delete, LAYOUT_AUDIOMOUDLEDIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_group_hint, LAYOUT_AUDIOMOUDLEDIALOGDELETEGROUPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_member, LAYOUT_AUDIOMOUDLEDIALOGDELETEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_user, LAYOUT_AUDIOMOUDLEDIALOGDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_discuss_item, LAYOUT_AUDIOMOUDLEDIALOGDISCUSSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_dynamic_scope, LAYOUT_AUDIOMOUDLEDIALOGDYNAMICSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_friend_pay, LAYOUT_AUDIOMOUDLEDIALOGFRIENDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_gifts, LAYOUT_AUDIOMOUDLEDIALOGGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_group_type, LAYOUT_AUDIOMOUDLEDIALOGGROUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_im_aichatroomlist, LAYOUT_AUDIOMOUDLEDIALOGIMAICHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_image_hint, LAYOUT_AUDIOMOUDLEDIALOGIMAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_industries, LAYOUT_AUDIOMOUDLEDIALOGINDUSTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio, LAYOUT_AUDIOMOUDLEDIALOGINVITEJOINCLASSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio_new, LAYOUT_AUDIOMOUDLEDIALOGINVITEJOINCLASSAUDIONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_recommend, LAYOUT_AUDIOMOUDLEDIALOGINVITERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class, LAYOUT_AUDIOMOUDLEDIALOGJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class_hint, LAYOUT_AUDIOMOUDLEDIALOGJOINCLASSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_list_view, LAYOUT_AUDIOMOUDLEDIALOGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_live_uservisibly, LAYOUT_AUDIOMOUDLEDIALOGLIVEUSERVISIBLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_magic, LAYOUT_AUDIOMOUDLEDIALOGMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_makebill, LAYOUT_AUDIOMOUDLEDIALOGMAKEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_muti_view_share_layout_audio, LAYOUT_AUDIOMOUDLEDIALOGMUTIVIEWSHARELAYOUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_note_handle, LAYOUT_AUDIOMOUDLEDIALOGNOTEHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_phone, LAYOUT_AUDIOMOUDLEDIALOGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_phone_commit, LAYOUT_AUDIOMOUDLEDIALOGPHONECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_play_end, LAYOUT_AUDIOMOUDLEDIALOGPLAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_public, LAYOUT_AUDIOMOUDLEDIALOGPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_publish_type, LAYOUT_AUDIOMOUDLEDIALOGPUBLISHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_querypaystate, LAYOUT_AUDIOMOUDLEDIALOGQUERYPAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_search_group, LAYOUT_AUDIOMOUDLEDIALOGSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_audio, LAYOUT_AUDIOMOUDLEDIALOGSHARECOURSEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_type03_audio, LAYOUT_AUDIOMOUDLEDIALOGSHARECOURSETYPE03AUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_share_interaction, LAYOUT_AUDIOMOUDLEDIALOGSHAREINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_share_meeting, LAYOUT_AUDIOMOUDLEDIALOGSHAREMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_share_note, LAYOUT_AUDIOMOUDLEDIALOGSHARENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_share_topic, LAYOUT_AUDIOMOUDLEDIALOGSHARETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_simple, LAYOUT_AUDIOMOUDLEDIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_square_bottom, LAYOUT_AUDIOMOUDLEDIALOGSQUAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_switch_company, LAYOUT_AUDIOMOUDLEDIALOGSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_time_wheel_view, LAYOUT_AUDIOMOUDLEDIALOGTIMEWHEELVIEW);
    // This entry pairs with getLayoutId. getLayoutId("layout/audiomoudle_dialog_update_0") returns
    // R.layout.audiomoudle_dialog_update, the same value used as this key. Passing that result to
    // getDataBinder reaches internal number 97, then block (97 - 1) / 50 = 1, then case 97.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_update, LAYOUT_AUDIOMOUDLEDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_usepuk, LAYOUT_AUDIOMOUDLEDIALOGUSEPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_useragreement, LAYOUT_AUDIOMOUDLEDIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_video_im_input, LAYOUT_AUDIOMOUDLEDIALOGVIDEOIMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_video_introduce, LAYOUT_AUDIOMOUDLEDIALOGVIDEOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_video_mode, LAYOUT_AUDIOMOUDLEDIALOGVIDEOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_video_more_handle, LAYOUT_AUDIOMOUDLEDIALOGVIDEOMOREHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_wechat_share, LAYOUT_AUDIOMOUDLEDIALOGWECHATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_dialog_write_form, LAYOUT_AUDIOMOUDLEDIALOGWRITEFORM);
    // A value of 0 or below here would never be dispatched, because getDataBinder acts only on
    // results above 0. The layout would then behave exactly like one this mapper does not hold,
    // and the call would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_fragment_ware_list, LAYOUT_AUDIOMOUDLEFRAGMENTWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_account_login, LAYOUT_AUDIOMOUDLEFRGACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_choice_identity, LAYOUT_AUDIOMOUDLEFRGCHOICEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_course_desc, LAYOUT_AUDIOMOUDLEFRGCOURSEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_course_list_type03, LAYOUT_AUDIOMOUDLEFRGCOURSELISTTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_detail_video, LAYOUT_AUDIOMOUDLEFRGDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_discuss, LAYOUT_AUDIOMOUDLEFRGDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_downloaded, LAYOUT_AUDIOMOUDLEFRGDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_downloading, LAYOUT_AUDIOMOUDLEFRGDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_forget_password, LAYOUT_AUDIOMOUDLEFRGFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_growth_camp, LAYOUT_AUDIOMOUDLEFRGGROWTHCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_login, LAYOUT_AUDIOMOUDLEFRGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_theme, LAYOUT_AUDIOMOUDLEFRGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_video_resource, LAYOUT_AUDIOMOUDLEFRGVIDEORESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_frg_work_list, LAYOUT_AUDIOMOUDLEFRGWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_header_home_recomment_frg, LAYOUT_AUDIOMOUDLEHEADERHOMERECOMMENTFRG);
    // The puts follow the numbering, but the SparseIntArray sorts its keys itself, so reordering
    // these lines changes nothing about lookups. Only the key and value in each pair matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_dis_all, LAYOUT_AUDIOMOUDLEITEMADAPTERDISALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_gifts, LAYOUT_AUDIOMOUDLEITEMADAPTERGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_music, LAYOUT_AUDIOMOUDLEITEMADAPTERREADMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_people, LAYOUT_AUDIOMOUDLEITEMADAPTERREADPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_redeem_code, LAYOUT_AUDIOMOUDLEITEMADAPTERREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_server, LAYOUT_AUDIOMOUDLEITEMADAPTERSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_switch_company, LAYOUT_AUDIOMOUDLEITEMADAPTERSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_adapter_work_detail, LAYOUT_AUDIOMOUDLEITEMADAPTERWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_bottom_player, LAYOUT_AUDIOMOUDLEITEMBOTTOMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_chapter_list, LAYOUT_AUDIOMOUDLEITEMCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_choosemember_selected, LAYOUT_AUDIOMOUDLEITEMCHOOSEMEMBERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_cling_device, LAYOUT_AUDIOMOUDLEITEMCLINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_company_history, LAYOUT_AUDIOMOUDLEITEMCOMPANYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_company_page_badge, LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_company_page_info, LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_company_page_learn_data, LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGELEARNDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_company_page_mission, LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_company_video, LAYOUT_AUDIOMOUDLEITEMCOMPANYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_consult, LAYOUT_AUDIOMOUDLEITEMCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_course_company, LAYOUT_AUDIOMOUDLEITEMCOURSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_dialog_badge, LAYOUT_AUDIOMOUDLEITEMDIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_discuss_for_user, LAYOUT_AUDIOMOUDLEITEMDISCUSSFORUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_discuss_reply, LAYOUT_AUDIOMOUDLEITEMDISCUSSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_download_detail, LAYOUT_AUDIOMOUDLEITEMDOWNLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_downloaded_adapter, LAYOUT_AUDIOMOUDLEITEMDOWNLOADEDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_downloading_list, LAYOUT_AUDIOMOUDLEITEMDOWNLOADINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_gold_consult, LAYOUT_AUDIOMOUDLEITEMGOLDCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_guide_course, LAYOUT_AUDIOMOUDLEITEMGUIDECOURSE);
    // Adjacent puts can land in different methods. Number 150 here goes to
    // internalGetViewDataBinding2, while the next put's 151 goes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_home_new_live, LAYOUT_AUDIOMOUDLEITEMHOMENEWLIVE);
    // This is the first put whose number is handled by internalGetViewDataBinding3. Its layout,
    // item_home_recommand_live, is reached by (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_home_recommand_live, LAYOUT_AUDIOMOUDLEITEMHOMERECOMMANDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_home_studycenter, LAYOUT_AUDIOMOUDLEITEMHOMESTUDYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_im_aichatroom, LAYOUT_AUDIOMOUDLEITEMIMAICHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_layout_all_dis, LAYOUT_AUDIOMOUDLEITEMLAYOUTALLDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_layout_buy, LAYOUT_AUDIOMOUDLEITEMLAYOUTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_layout_company_history, LAYOUT_AUDIOMOUDLEITEMLAYOUTCOMPANYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_layout_download, LAYOUT_AUDIOMOUDLEITEMLAYOUTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_layout_home_todaystudy, LAYOUT_AUDIOMOUDLEITEMLAYOUTHOMETODAYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_like_discuss_share, LAYOUT_AUDIOMOUDLEITEMLIKEDISCUSSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_list_empty, LAYOUT_AUDIOMOUDLEITEMLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_live, LAYOUT_AUDIOMOUDLEITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_live_discuss, LAYOUT_AUDIOMOUDLEITEMLIVEDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_live_online, LAYOUT_AUDIOMOUDLEITEMLIVEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_live_online_topping, LAYOUT_AUDIOMOUDLEITEMLIVEONLINETOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_make_view_type_read, LAYOUT_AUDIOMOUDLEITEMMAKEVIEWTYPEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_newhome_live, LAYOUT_AUDIOMOUDLEITEMNEWHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_part_error, LAYOUT_AUDIOMOUDLEITEMPARTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_portrait_live_discuss, LAYOUT_AUDIOMOUDLEITEMPORTRAITLIVEDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_preview_video, LAYOUT_AUDIOMOUDLEITEMPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_refund, LAYOUT_AUDIOMOUDLEITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_service_info, LAYOUT_AUDIOMOUDLEITEMSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_short_video_discuss, LAYOUT_AUDIOMOUDLEITEMSHORTVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_square_note, LAYOUT_AUDIOMOUDLEITEMSQUARENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_switch_company_zone, LAYOUT_AUDIOMOUDLEITEMSWITCHCOMPANYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_switch_definition, LAYOUT_AUDIOMOUDLEITEMSWITCHDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_trtc_home_content, LAYOUT_AUDIOMOUDLEITEMTRTCHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_video_discuss, LAYOUT_AUDIOMOUDLEITEMVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_video_im, LAYOUT_AUDIOMOUDLEITEMVIDEOIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_viewpager_variableheight, LAYOUT_AUDIOMOUDLEITEMVIEWPAGERVARIABLEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_virtual_number, LAYOUT_AUDIOMOUDLEITEMVIRTUALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_wechat_login_btn, LAYOUT_AUDIOMOUDLEITEMWECHATLOGINBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_item_worker_status, LAYOUT_AUDIOMOUDLEITEMWORKERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_chairman, LAYOUT_AUDIOMOUDLELAYOUTCHAIRMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_choosephonecode, LAYOUT_AUDIOMOUDLELAYOUTCHOOSEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_course_calendar, LAYOUT_AUDIOMOUDLELAYOUTCOURSECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_course_ware_list, LAYOUT_AUDIOMOUDLELAYOUTCOURSEWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_badge, LAYOUT_AUDIOMOUDLELAYOUTDIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title, LAYOUT_AUDIOMOUDLELAYOUTDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_download_list, LAYOUT_AUDIOMOUDLELAYOUTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_item_magic, LAYOUT_AUDIOMOUDLELAYOUTITEMMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_list_player_recyclerview_item, LAYOUT_AUDIOMOUDLELAYOUTLISTPLAYERRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_reply_input, LAYOUT_AUDIOMOUDLELAYOUTREPLYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_shop_cart_list, LAYOUT_AUDIOMOUDLELAYOUTSHOPCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_water_fall, LAYOUT_AUDIOMOUDLELAYOUTWATERFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_webviewdialogfragment, LAYOUT_AUDIOMOUDLELAYOUTWEBVIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_layout_window_list, LAYOUT_AUDIOMOUDLELAYOUTWINDOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_music_player, LAYOUT_AUDIOMOUDLEMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_my_note, LAYOUT_AUDIOMOUDLEMYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_my_note_item, LAYOUT_AUDIOMOUDLEMYNOTEITEM);
    // Number 200 is the last handled by internalGetViewDataBinding3. The pop_ layouts that follow
    // start block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_open_notification_permission_audio, LAYOUT_AUDIOMOUDLEOPENNOTIFICATIONPERMISSIONAUDIO);
    // This is the first put served by internalGetViewDataBinding4, through (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_pop_meeting_more, LAYOUT_AUDIOMOUDLEPOPMEETINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_pop_square_cache, LAYOUT_AUDIOMOUDLEPOPSQUARECACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_pop_win_dialog_layout, LAYOUT_AUDIOMOUDLEPOPWINDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_share_class_type4_layout, LAYOUT_AUDIOMOUDLESHARECLASSTYPE4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_share_class_view_type3_layout, LAYOUT_AUDIOMOUDLESHARECLASSVIEWTYPE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_share_meeting, LAYOUT_AUDIOMOUDLESHAREMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_share_user_info, LAYOUT_AUDIOMOUDLESHAREUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio, LAYOUT_AUDIOMOUDLETITLEBARNORMALAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_discuss, LAYOUT_AUDIOMOUDLEVIEWDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_guide, LAYOUT_AUDIOMOUDLEVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_guide_course, LAYOUT_AUDIOMOUDLEVIEWGUIDECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_pic_share, LAYOUT_AUDIOMOUDLEVIEWPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_read, LAYOUT_AUDIOMOUDLEVIEWREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_replay, LAYOUT_AUDIOMOUDLEVIEWREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_video, LAYOUT_AUDIOMOUDLEVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_view_webshare, LAYOUT_AUDIOMOUDLEVIEWWEBSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_zone_comment_content_link_view, LAYOUT_AUDIOMOUDLEZONECOMMENTCONTENTLINKVIEW);
    // This is the 218th and last put, which fills the table to its initial capacity of 218. Adding
    // a layout means adding a constant, a put here, a case in the method for its block, and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiobase.R.layout.audiomoudle_zone_comment_content_view, LAYOUT_AUDIOMOUDLEZONECOMMENTCONTENTVIEW);
  }


    /**
     * Maps an internal layout id and its tag to the matching view data binding implementation.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // getDataBinder sends only numbers 1 to 50 here. Every case body either returns a new
        // binding or throws, so control leaves the switch only for a number that has no case, and
        // that number then gets the null below.
        switch(internalId) {
            // Number 1 comes from LAYOUT_AUDIOMOUDLEACTCHOICEPHONEEND via the put for
            // R.layout.audiomoudle_act_choice_phone_end. The case label is the literal 1, so it
            // has to be kept equal to that constant by hand.
            case 1: {
                // equals is called on the string literal rather than on tag, so a tag of any type
                // can be compared without a cast, and a tag that is not a String simply fails the
                // test. The match is exact over the whole string, including the "layout/" prefix
                // and the "_0" ending; no trimming or case folding is applied.
                if ("layout/audiomoudle_act_choice_phone_end_0".equals(tag)) {
                    // Each call constructs a new binding from the component and the tagged root
                    // view. Nothing is cached, so two calls for the same view return two separate
                    // binding objects.
                    return new AudiomoudleActChoicePhoneEndBindingImpl(component, view);
                }
                // This throw is reached when the tag is anything other than the exact string
                // above. The message joins the layout name with the received tag by string
                // concatenation, which uses String.valueOf, so a non-String tag appears as its
                // toString output.
                throw new IllegalArgumentException("The tag for audiomoudle_act_choice_phone_end is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/audiomoudle_act_choice_picture_model_0".equals(tag)) {
                    return new AudiomoudleActChoicePictureModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_choice_picture_model is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/audiomoudle_act_content_publish_0".equals(tag)) {
                    return new AudiomoudleActContentPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_content_publish is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/audiomoudle_act_download_detail_0".equals(tag)) {
                    return new AudiomoudleActDownloadDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_download_detail is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/audiomoudle_act_my_download_0".equals(tag)) {
                    return new AudiomoudleActMyDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_my_download is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/audiomoudle_act_one_word_with_picture_0".equals(tag)) {
                    return new AudiomoudleActOneWordWithPictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_one_word_with_picture is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/audiomoudle_act_publish_note_base_0".equals(tag)) {
                    return new AudiomoudleActPublishNoteBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_publish_note_base is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/audiomoudle_act_square_note_0".equals(tag)) {
                    return new AudiomoudleActSquareNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_square_note is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/audiomoudle_activity_add_widget_0".equals(tag)) {
                    return new AudiomoudleActivityAddWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_add_widget is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/audiomoudle_activity_ali_demo_0".equals(tag)) {
                    return new AudiomoudleActivityAliDemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_ali_demo is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/audiomoudle_activity_buysuccess_0".equals(tag)) {
                    return new AudiomoudleActivityBuysuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_buysuccess is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/audiomoudle_activity_learn_num_0".equals(tag)) {
                    return new AudiomoudleActivityLearnNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_learn_num is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/audiomoudle_activity_learn_record_0".equals(tag)) {
                    return new AudiomoudleActivityLearnRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_learn_record is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/audiomoudle_activity_local_video_0".equals(tag)) {
                    return new AudiomoudleActivityLocalVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_local_video is invalid. Received: " + tag);
            }
            // Three layouts end in login: activity_login (15), frg_account_login (107) and
            // frg_login (117). Their cases live in three different methods, and each case accepts
            // only its own full tag, so a view of one login layout is never built as another.
            case 15: {
                if ("layout/audiomoudle_activity_login_0".equals(tag)) {
                    return new AudiomoudleActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_login is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/audiomoudle_activity_payment_process_status_0".equals(tag)) {
                    return new AudiomoudleActivityPaymentProcessStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_payment_process_status is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/audiomoudle_activity_player_list_0".equals(tag)) {
                    return new AudiomoudleActivityPlayerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_player_list is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/audiomoudle_activity_preview_video_0".equals(tag)) {
                    return new AudiomoudleActivityPreviewVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_preview_video is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/audiomoudle_activity_servers_0".equals(tag)) {
                    return new AudiomoudleActivityServersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_servers is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/audiomoudle_activity_upgrade_0".equals(tag)) {
                    return new AudiomoudleActivityUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_upgrade is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/audiomoudle_activity_use_pink_success_0".equals(tag)) {
                    return new AudiomoudleActivityUsePinkSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_use_pink_success is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/audiomoudle_activity_use_puk_0".equals(tag)) {
                    return new AudiomoudleActivityUsePukBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_use_puk is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/audiomoudle_activity_webview_0".equals(tag)) {
                    return new AudiomoudleActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_webview is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/audiomoudle_activity_youzan_web_0".equals(tag)) {
                    return new AudiomoudleActivityYouzanWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_youzan_web is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/audiomoudle_adapter_choice_end_0".equals(tag)) {
                    return new AudiomoudleAdapterChoiceEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_end is invalid. Received: " + tag);
            }
            // The tag for 26 ends in "_end_large_0", while 25 expects "_end_0". Because equals
            // compares whole strings and does not match prefixes, a view tagged
            // "layout/audiomoudle_adapter_choice_end_0" that arrives with number 26 throws instead
            // of being accepted.
            case 26: {
                if ("layout/audiomoudle_adapter_choice_end_large_0".equals(tag)) {
                    return new AudiomoudleAdapterChoiceEndLargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_end_large is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/audiomoudle_adapter_choice_identity_0".equals(tag)) {
                    return new AudiomoudleAdapterChoiceIdentityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_identity is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/audiomoudle_adapter_choice_picture_0".equals(tag)) {
                    return new AudiomoudleAdapterChoicePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_picture is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/audiomoudle_adapter_item_video_discuss_0".equals(tag)) {
                    return new AudiomoudleAdapterItemVideoDiscussBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_item_video_discuss is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/audiomoudle_adapter_learn_num_0".equals(tag)) {
                    return new AudiomoudleAdapterLearnNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_learn_num is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/audiomoudle_adapter_virtually_0".equals(tag)) {
                    return new AudiomoudleAdapterVirtuallyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_virtually is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/audiomoudle_adapter_ware_list_0".equals(tag)) {
                    return new AudiomoudleAdapterWareListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/audiomoudle_adapter_ware_list_new_0".equals(tag)) {
                    return new AudiomoudleAdapterWareListNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list_new is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/audiomoudle_adapter_ware_list_new_type03_0".equals(tag)) {
                    return new AudiomoudleAdapterWareListNewType03BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list_new_type03 is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/audiomoudle_audio_item_view_bottom_0".equals(tag)) {
                    return new AudiomoudleAudioItemViewBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_audio_item_view_bottom is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/audiomoudle_audio_view_act_0".equals(tag)) {
                    return new AudiomoudleAudioViewActBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_audio_view_act is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/audiomoudle_audio_view_pendant_0".equals(tag)) {
                    return new AudiomoudleAudioViewPendantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_audio_view_pendant is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/audiomoudle_dialog_add_widget_0".equals(tag)) {
                    return new AudiomoudleDialogAddWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_add_widget is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/audiomoudle_dialog_area_0".equals(tag)) {
                    return new AudiomoudleDialogAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_area is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/audiomoudle_dialog_camera_0".equals(tag)) {
                    return new AudiomoudleDialogCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_camera is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/audiomoudle_dialog_chapter_list_0".equals(tag)) {
                    return new AudiomoudleDialogChapterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_chapter_list is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/audiomoudle_dialog_choose_area_0".equals(tag)) {
                    return new AudiomoudleDialogChooseAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_choose_area is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/audiomoudle_dialog_choose_city_0".equals(tag)) {
                    return new AudiomoudleDialogChooseCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_choose_city is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/audiomoudle_dialog_choose_phonecode_0".equals(tag)) {
                    return new AudiomoudleDialogChoosePhonecodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_choose_phonecode is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/audiomoudle_dialog_chosepaytype_0".equals(tag)) {
                    return new AudiomoudleDialogChosepaytypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_chosepaytype is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/audiomoudle_dialog_class_psoter_share_0".equals(tag)) {
                    return new AudiomoudleDialogClassPsoterShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_class_psoter_share is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/audiomoudle_dialog_cling_deviceslist_0".equals(tag)) {
                    return new AudiomoudleDialogClingDeviceslistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_cling_deviceslist is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/audiomoudle_dialog_code_verify_0".equals(tag)) {
                    return new AudiomoudleDialogCodeVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_code_verify is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/audiomoudle_dialog_comment_app_0".equals(tag)) {
                    return new AudiomoudleDialogCommentAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_comment_app is invalid. Received: " + tag);
            }
            // This is the last case of the method. Numbers from 51 upward never arrive here,
            // because getDataBinder sends them to later methods; a stray 51 would pass every case
            // and return null.
            case 50: {
                if ("layout/audiomoudle_dialog_commentapp02_0".equals(tag)) {
                    return new AudiomoudleDialogCommentapp02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_commentapp02 is invalid. Received: " + tag);
            }
        }
        // This null is returned only when the number matches no case above. getDataBinder passes
        // it straight back, so the outcome is the same null as for an unknown layout, and no error
        // is raised.
        return null;
    }


  // Builds the binding for internal layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers reach this switch only when (n - 1) / 50 = 1, which holds exactly for n from 51 to
    // 100. A case outside that range written into this switch could never be reached from
    // getDataBinder.
    switch(internalId) {
      // This first case of block 1 pairs with LAYOUT_AUDIOMOUDLEDIALOGCOMMITHW. A view inflated
      // from audiomoudle_dialog_commit_hw is built here only if its tag reads exactly
      // "layout/audiomoudle_dialog_commit_hw_0".
      case 51: {
        if ("layout/audiomoudle_dialog_commit_hw_0".equals(tag)) {
          return new AudiomoudleDialogCommitHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_commit_hw is invalid. Received: " + tag);
      }
      // Three layouts carry puk in their names: activity_use_puk (22), dialog_copypuk (52) and
      // dialog_usepuk (98). They are handled in blocks 0, 1 and 1, and each tag string differs
      // from the others, so every case accepts one of them only.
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
      // The tags for 54 and 55 differ only by "_new" before "_0". Since the comparison is exact,
      // each number accepts its own string and rejects the other, which keeps the two binding
      // classes from being swapped.
      case 54: {
        if ("layout/audiomoudle_dialog_custom_audio_base_0".equals(tag)) {
          return new AudiomoudleDialogCustomAudioBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_custom_audio_base is invalid. Received: " + tag);
      }
      case 55: {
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
      // Four delete layouts sit at 57 to 60: delete, delete_group_hint, delete_member and
      // delete_user. All share the same prefix, and only the plain one ends in "delete_0", so this
      // case rejects the tags of the other three.
      case 57: {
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
      // invite_join_class_audio_new (70) follows invite_join_class_audio (69). As with the other
      // _new pairs, the two tags differ only by "_new", and the exact comparison keeps each view
      // with its own binding class.
      case 70: {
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
      // Suppose a view tagged "layout/audiomoudle_dialog_phone_commit_0" were passed with number
      // 80. This case would throw "The tag for audiomoudle_dialog_phone is invalid. Received:
      // layout/audiomoudle_dialog_phone_commit_0". With number 81, the next case accepts the same
      // view.
      case 80: {
        if ("layout/audiomoudle_dialog_phone_0".equals(tag)) {
          return new AudiomoudleDialogPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_phone is invalid. Received: " + tag);
      }
      case 81: {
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
      // A separate layout, audiomoudle_share_meeting, has number 206 and its own case in
      // internalGetViewDataBinding4. The two tags differ by "dialog_", so neither case accepts the
      // other's view.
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
      // Case 100 is the last one block 1 can hold, since (100 - 1) / 50 = 1 but (101 - 1) / 50 =
      // 2. A layout numbered 101 would need its case in internalGetViewDataBinding2.
      case 100: {
        if ("layout/audiomoudle_dialog_video_im_input_0".equals(tag)) {
          return new AudiomoudleDialogVideoImInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_dialog_video_im_input is invalid. Received: " + tag);
      }
    }
    // This null is reached only for a number with no case here. With getDataBinder as the only
    // caller, that means a number from 51 to 100 whose case is absent, and the caller then
    // receives null.
    return null;
  }

  /**
   * Builds the binding for numbers 101 to 150, the block where (n - 1) / 50 = 2. It covers the
   * last dialog layouts, all fragment and frg layouts, the header layout and the first item
   * layouts. Like the other block methods, it reads nothing but its arguments and keeps no state.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The component and the view are passed unchanged to whichever constructor is chosen. tag is
    // read only for the equality test and for the error message, and the method never modifies any
    // of its arguments.
    switch(internalId) {
      // (101 - 1) / 50 = 2 places this first case of the block here. The trace is
      // R.layout.audiomoudle_dialog_video_introduce to 101, then internalGetViewDataBinding2, then
      // AudiomoudleDialogVideoIntroduceBindingImpl.
      case  101: {
        if ("layout/audiomoudle_dialog_video_introduce_0".equals(tag)) {
          return new AudiomoudleDialogVideoIntroduceBindingImpl(component, view);
        }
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
      // Ware list layouts appear at 32, 33 and 34 (adapter), 106 (fragment) and 186
      // (layout_course). They span blocks 0, 2 and 3, and each one has its own tag string checked
      // in its own method.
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
      // 113 and 114 differ in the tag only by "ed" versus "ing" after audiomoudle_frg_download.
      // Each case rejects the other's tag with IllegalArgumentException rather than building the
      // wrong binding.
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
      // The item layouts start here at 122 and continue past this method's last case, 150, into
      // internalGetViewDataBinding3. A new item layout numbered in name order may therefore need
      // its case in either method, depending on where its number falls.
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
      // audiomoudle_item_company_history (134) and audiomoudle_item_layout_company_history (156)
      // share the words company_history but are different layouts, handled in different methods.
      // The exact tag check keeps a view of one from being built as the other.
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
        // A mismatched tag is treated as an error rather than as an unknown layout. The layout id
        // is known at this point, so the view passed in has to be one whose tag names this same
        // layout.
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
      // This is the last case in block 2, since (150 - 1) / 50 = 2. Its neighbour 151 is handled
      // by internalGetViewDataBinding3.
      case  150: {
        if ("layout/audiomoudle_item_home_new_live_0".equals(tag)) {
          return new AudiomoudleItemHomeNewLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_item_home_new_live is invalid. Received: " + tag);
      }
    }
    // As in the other block methods, null is returned only for a number with no case here, which
    // from getDataBinder means a number from 101 to 150 whose case is absent.
    return null;
  }

  
    /**
     * Maps layout ids 151 to 200 to their binding implementations,
     * checking each view's tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Each number from 151 to 200 gives (n - 1) / 50 = 3, and the cases for 151 and 200 mark the
      // two ends. The remaining item layouts, the layout_ layouts, music_player, the two my_note
      // layouts and open_notification_permission_audio are built here.
      switch(internalId) {
        // This first case of block 3 is reached through (151 - 1) / 50 = 3. Its tag
        // "layout/audiomoudle_item_home_recommand_live_0" keeps the spelling of the layout name
        // exactly as written.
        case  151: {
          if ("layout/audiomoudle_item_home_recommand_live_0".equals(tag)) {
            return new AudiomoudleItemHomeRecommandLiveBindingImpl(component, view);
          }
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
        // Numbers 161 to 164 are item_live, item_live_discuss, item_live_online and
        // item_live_online_topping. item_live is the shortest of the four, and because equals is
        // exact, a tag with any extra words fails this case.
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
        // This is the last item layout. The next number, 183, begins the layout_ names but stays
        // in this same method, because (183 - 1) / 50 is still 3.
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
        // Long tag strings are compared in full like short ones. A single wrong character in this
        // literal would make every inflation of the layout throw, rather than fall back to null.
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
        // my_note and my_note_item are separate cases with separate binding classes. Each accepts
        // only its own tag, so the item layout's root is never built as the page layout's binding.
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
        // This is the last case for block 3, since (200 - 1) / 50 = 3. The next number, 201, opens
        // internalGetViewDataBinding4.
        case  200: {
          if ("layout/audiomoudle_open_notification_permission_audio_0".equals(tag)) {
            return new AudiomoudleOpenNotificationPermissionAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_open_notification_permission_audio is invalid. Received: " + tag);
        }
      }
    // This null is reached only for a number from 151 to 200 that has no case above.
    return null;
  }



  /**
   * Serves numbers 201 to 218, the only assigned ones for which (n - 1) / 50 = 4. The block could
   * hold up to 250 before getDataBinder's switch would need a sixth case.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // This first case of block 4 is reached through (201 - 1) / 50 = 4. The pop_ layouts take
      // 201 to 203.
      case 201: {
        if ("layout/audiomoudle_pop_meeting_more_0".equals(tag)) {
          return new AudiomoudlePopMeetingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_pop_meeting_more is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/audiomoudle_pop_square_cache_0".equals(tag)) {
          return new AudiomoudlePopSquareCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_pop_square_cache is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/audiomoudle_pop_win_dialog_layout_0".equals(tag)) {
          return new AudiomoudlePopWinDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_pop_win_dialog_layout is invalid. Received: " + tag);
      }
      // 204 and 205 both name share class layouts with a type digit, but their tags differ in more
      // than the digit: "share_class_type4_layout" versus "share_class_view_type3_layout". Each
      // tag is matched in full.
      case 204: {
        if ("layout/audiomoudle_share_class_type4_layout_0".equals(tag)) {
          return new AudiomoudleShareClassType4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_class_type4_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/audiomoudle_share_class_view_type3_layout_0".equals(tag)) {
          return new AudiomoudleShareClassViewType3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_class_view_type3_layout is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/audiomoudle_share_meeting_0".equals(tag)) {
          return new AudiomoudleShareMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_meeting is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/audiomoudle_share_user_info_0".equals(tag)) {
          return new AudiomoudleShareUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_user_info is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/audiomoudle_title_bar_normal_audio_0".equals(tag)) {
          return new AudiomoudleTitleBarNormalAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_title_bar_normal_audio is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/audiomoudle_view_discuss_0".equals(tag)) {
          return new AudiomoudleViewDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_discuss is invalid. Received: " + tag);
      }
      // view_guide (210) and view_guide_course (211) share a prefix. Each case accepts only its
      // own complete tag, so a guide_course view arriving with number 210 throws here.
      case 210: {
        if ("layout/audiomoudle_view_guide_0".equals(tag)) {
          return new AudiomoudleViewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_guide is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/audiomoudle_view_guide_course_0".equals(tag)) {
          return new AudiomoudleViewGuideCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_guide_course is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/audiomoudle_view_pic_share_0".equals(tag)) {
          return new AudiomoudleViewPicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_pic_share is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/audiomoudle_view_read_0".equals(tag)) {
          return new AudiomoudleViewReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_read is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/audiomoudle_view_replay_0".equals(tag)) {
          return new AudiomoudleViewReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_replay is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/audiomoudle_view_video_0".equals(tag)) {
          return new AudiomoudleViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_video is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/audiomoudle_view_webshare_0".equals(tag)) {
          return new AudiomoudleViewWebshareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_webshare is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/audiomoudle_zone_comment_content_link_view_0".equals(tag)) {
          return new AudiomoudleZoneCommentContentLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_zone_comment_content_link_view is invalid. Received: " + tag);
      }
      // Case 218 is the highest case in the class and matches the highest LAYOUT_ constant. A new
      // layout numbered 219 would go below it in this same switch.
      case 218: {
        if ("layout/audiomoudle_zone_comment_content_view_0".equals(tag)) {
          return new AudiomoudleZoneCommentContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_zone_comment_content_view is invalid. Received: " + tag);
      }
    }
    // This null is reached only for a number from 201 upward that has no case above, such as 219
    // or 250 while no layout holds those numbers.
    return null;
  }

  /**
   * This is the entry point for a single root view. It looks up the internal number for layoutId,
   * insists on a tag, and hands the call to the method for the number's block. It returns null for
   * a layout this mapper does not hold and throws RuntimeException for an untagged view of a known
   * layout. The block method throws IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, so unknown layouts, including those
    // of other modules, give 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 218 are ever stored, so this test separates known layouts from unknown
    // ones. For an unknown layout the method goes straight to return null without touching view,
    // so view is not read at all in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each block method compares and reports the same
      // object. view must be non-null for a known layout, since getTag is called on it here.
      final Object tag = view.getTag();
      // This check runs before dispatch, so an untagged view fails with this message rather than
      // reaching a case. In a case, the literal's equals would return false for null, and the
      // message would read "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method covers a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // For example, number 37 gives (37 - 1) / 50 = 0 and comes here. Number 50 gives 49 / 50,
        // which is also 0, because Java int division drops the remainder.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 come here, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 come here. For example, item_adapter_dis_all at 122 gives (122 - 1) /
        // 50 = 121 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 come here. For example, layout_chairman at 183 gives (183 - 1) / 50 =
        // 182 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers from 201 come here, and the highest assigned one gives (218 - 1) / 50 = 4. There
        // is no case for 5, so any number of 251 or more would skip this switch and end in the
        // null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null is returned for unknown layouts and for a block that has no case. Here null is an
    // answer rather than an error; every failure for a known layout is thrown above or in the
    // block methods.
    return null;
  }

  /**
   * Handles layouts whose root arrives as several views. For a known layout it checks only that
   * the first view carries a tag, then returns null; it builds no binding for any of the 218
   * layouts. Those layouts are served only through the single-view overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, with 0 again marking an unknown
    // layout. For an unknown layout the method returns null without reading any element of the
    // array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the later elements are never looked at. A null
      // first element would make this call throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view is tagged end here just as unknown ones do, so every call
    // that returns from this overload returns null.
    return null;
  }

  /**
   * This is the reverse lookup from a root tag string to the layout id that getDataBinder expects.
   * It reads InnerLayoutIdLookup, whose table is built on the first call here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. 0 is also the answer for an unknown string, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string that is not a key. tmpVal is kept as a boxed Integer
    // so that null can be tested before unboxing; unboxing null directly would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/audiomoudle_view_read_0" gives R.layout.audiomoudle_view_read. The bare
    // name "audiomoudle_view_read", without the prefix and suffix, is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into the name stored in InnerBrLookup, whose table is filled on the first
   * call. Ids 0 to 161 each have a name. Any other id, such as -1 or 162, returns null, because
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup goes by number only, with no range check, so the null for a missing key is passed
    // straight to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, through which layouts and ids outside this module
   * can be looked up. Every call builds a new list holding four new mapper instances, and nothing
   * is shared or cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below, so the list does not grow while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the AndroidX data binding library comes first. The order of
    // the adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    // Each entry is another DataBinderMapperImpl in its own package, created directly with its
    // no-argument constructor. None of them receives state from this mapper.
    result.add(new com.renrerix.ui.DataBinderMapperImpl());
    result.add(new com.syremex.corebase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout table, which only getLayoutId reads. Because it is a separate
   * nested class, its static block runs on the first read of sKeys rather than when
   * DataBinderMapperImpl is initialized. Code that never calls getLayoutId never builds this
   * table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(218) rounds the capacity up to a table of 256 buckets, and the default load
     * factor of 0.75 sets the resize threshold at 192. Filling all 218 keys therefore passes the
     * threshold once and doubles the table to 512 buckets during the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(218);

    static {
      // Every key follows one pattern: "layout/", then the layout name, then "_0". These are the
      // same strings the cases in the five internalGetViewDataBinding methods compare against. A
      // key here that differed from its case's literal would let getLayoutId find a layout whose
      // binding then throws on the tag check.
      sKeys.put("layout/audiomoudle_act_choice_phone_end_0", com.syremex.audiobase.R.layout.audiomoudle_act_choice_phone_end);
      sKeys.put("layout/audiomoudle_act_choice_picture_model_0", com.syremex.audiobase.R.layout.audiomoudle_act_choice_picture_model);
      sKeys.put("layout/audiomoudle_act_content_publish_0", com.syremex.audiobase.R.layout.audiomoudle_act_content_publish);
      sKeys.put("layout/audiomoudle_act_download_detail_0", com.syremex.audiobase.R.layout.audiomoudle_act_download_detail);
      sKeys.put("layout/audiomoudle_act_my_download_0", com.syremex.audiobase.R.layout.audiomoudle_act_my_download);
      sKeys.put("layout/audiomoudle_act_one_word_with_picture_0", com.syremex.audiobase.R.layout.audiomoudle_act_one_word_with_picture);
      sKeys.put("layout/audiomoudle_act_publish_note_base_0", com.syremex.audiobase.R.layout.audiomoudle_act_publish_note_base);
      sKeys.put("layout/audiomoudle_act_square_note_0", com.syremex.audiobase.R.layout.audiomoudle_act_square_note);
      sKeys.put("layout/audiomoudle_activity_add_widget_0", com.syremex.audiobase.R.layout.audiomoudle_activity_add_widget);
      sKeys.put("layout/audiomoudle_activity_ali_demo_0", com.syremex.audiobase.R.layout.audiomoudle_activity_ali_demo);
      sKeys.put("layout/audiomoudle_activity_buysuccess_0", com.syremex.audiobase.R.layout.audiomoudle_activity_buysuccess);
      sKeys.put("layout/audiomoudle_activity_learn_num_0", com.syremex.audiobase.R.layout.audiomoudle_activity_learn_num);
      sKeys.put("layout/audiomoudle_activity_learn_record_0", com.syremex.audiobase.R.layout.audiomoudle_activity_learn_record);
      sKeys.put("layout/audiomoudle_activity_local_video_0", com.syremex.audiobase.R.layout.audiomoudle_activity_local_video);
      sKeys.put("layout/audiomoudle_activity_login_0", com.syremex.audiobase.R.layout.audiomoudle_activity_login);
      sKeys.put("layout/audiomoudle_activity_payment_process_status_0", com.syremex.audiobase.R.layout.audiomoudle_activity_payment_process_status);
      sKeys.put("layout/audiomoudle_activity_player_list_0", com.syremex.audiobase.R.layout.audiomoudle_activity_player_list);
      sKeys.put("layout/audiomoudle_activity_preview_video_0", com.syremex.audiobase.R.layout.audiomoudle_activity_preview_video);
      sKeys.put("layout/audiomoudle_activity_servers_0", com.syremex.audiobase.R.layout.audiomoudle_activity_servers);
      sKeys.put("layout/audiomoudle_activity_upgrade_0", com.syremex.audiobase.R.layout.audiomoudle_activity_upgrade);
      sKeys.put("layout/audiomoudle_activity_use_pink_success_0", com.syremex.audiobase.R.layout.audiomoudle_activity_use_pink_success);
      sKeys.put("layout/audiomoudle_activity_use_puk_0", com.syremex.audiobase.R.layout.audiomoudle_activity_use_puk);
      sKeys.put("layout/audiomoudle_activity_webview_0", com.syremex.audiobase.R.layout.audiomoudle_activity_webview);
      sKeys.put("layout/audiomoudle_activity_youzan_web_0", com.syremex.audiobase.R.layout.audiomoudle_activity_youzan_web);
      sKeys.put("layout/audiomoudle_adapter_choice_end_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end);
      sKeys.put("layout/audiomoudle_adapter_choice_end_large_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end_large);
      sKeys.put("layout/audiomoudle_adapter_choice_identity_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_identity);
      sKeys.put("layout/audiomoudle_adapter_choice_picture_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_picture);
      sKeys.put("layout/audiomoudle_adapter_item_video_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_item_video_discuss);
      sKeys.put("layout/audiomoudle_adapter_learn_num_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_learn_num);
      sKeys.put("layout/audiomoudle_adapter_virtually_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_virtually);
      sKeys.put("layout/audiomoudle_adapter_ware_list_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list);
      sKeys.put("layout/audiomoudle_adapter_ware_list_new_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new);
      sKeys.put("layout/audiomoudle_adapter_ware_list_new_type03_0", com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new_type03);
      sKeys.put("layout/audiomoudle_audio_item_view_bottom_0", com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom);
      sKeys.put("layout/audiomoudle_audio_view_act_0", com.syremex.audiobase.R.layout.audiomoudle_audio_view_act);
      sKeys.put("layout/audiomoudle_audio_view_pendant_0", com.syremex.audiobase.R.layout.audiomoudle_audio_view_pendant);
      sKeys.put("layout/audiomoudle_dialog_add_widget_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_add_widget);
      sKeys.put("layout/audiomoudle_dialog_area_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_area);
      sKeys.put("layout/audiomoudle_dialog_camera_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_camera);
      sKeys.put("layout/audiomoudle_dialog_chapter_list_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_chapter_list);
      sKeys.put("layout/audiomoudle_dialog_choose_area_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_area);
      sKeys.put("layout/audiomoudle_dialog_choose_city_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_city);
      sKeys.put("layout/audiomoudle_dialog_choose_phonecode_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_phonecode);
      sKeys.put("layout/audiomoudle_dialog_chosepaytype_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_chosepaytype);
      sKeys.put("layout/audiomoudle_dialog_class_psoter_share_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_class_psoter_share);
      sKeys.put("layout/audiomoudle_dialog_cling_deviceslist_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_cling_deviceslist);
      sKeys.put("layout/audiomoudle_dialog_code_verify_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_code_verify);
      sKeys.put("layout/audiomoudle_dialog_comment_app_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_comment_app);
      sKeys.put("layout/audiomoudle_dialog_commentapp02_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_commentapp02);
      // Keys must be unique strings. A second put with an equal string would replace the earlier
      // value, leaving one of the two layouts unreachable through getLayoutId.
      sKeys.put("layout/audiomoudle_dialog_commit_hw_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_commit_hw);
      sKeys.put("layout/audiomoudle_dialog_copypuk_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_copypuk);
      sKeys.put("layout/audiomoudle_dialog_course_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_course);
      sKeys.put("layout/audiomoudle_dialog_custom_audio_base_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base);
      sKeys.put("layout/audiomoudle_dialog_custom_audio_base_new_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base_new);
      sKeys.put("layout/audiomoudle_dialog_custom_bottom_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_bottom);
      sKeys.put("layout/audiomoudle_dialog_delete_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_delete);
      sKeys.put("layout/audiomoudle_dialog_delete_group_hint_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_group_hint);
      sKeys.put("layout/audiomoudle_dialog_delete_member_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_member);
      sKeys.put("layout/audiomoudle_dialog_delete_user_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_user);
      sKeys.put("layout/audiomoudle_dialog_discuss_item_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_discuss_item);
      sKeys.put("layout/audiomoudle_dialog_dynamic_scope_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_dynamic_scope);
      sKeys.put("layout/audiomoudle_dialog_friend_pay_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_friend_pay);
      sKeys.put("layout/audiomoudle_dialog_gifts_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_gifts);
      sKeys.put("layout/audiomoudle_dialog_group_type_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_group_type);
      sKeys.put("layout/audiomoudle_dialog_im_aichatroomlist_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_im_aichatroomlist);
      sKeys.put("layout/audiomoudle_dialog_image_hint_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_image_hint);
      sKeys.put("layout/audiomoudle_dialog_industries_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_industries);
      sKeys.put("layout/audiomoudle_dialog_invite_join_class_audio_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio);
      sKeys.put("layout/audiomoudle_dialog_invite_join_class_audio_new_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio_new);
      sKeys.put("layout/audiomoudle_dialog_invite_recommend_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_recommend);
      sKeys.put("layout/audiomoudle_dialog_join_class_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class);
      sKeys.put("layout/audiomoudle_dialog_join_class_hint_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class_hint);
      sKeys.put("layout/audiomoudle_dialog_list_view_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_list_view);
      sKeys.put("layout/audiomoudle_dialog_live_uservisibly_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_live_uservisibly);
      sKeys.put("layout/audiomoudle_dialog_magic_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_magic);
      sKeys.put("layout/audiomoudle_dialog_makebill_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_makebill);
      sKeys.put("layout/audiomoudle_dialog_muti_view_share_layout_audio_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_muti_view_share_layout_audio);
      sKeys.put("layout/audiomoudle_dialog_note_handle_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_note_handle);
      sKeys.put("layout/audiomoudle_dialog_phone_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_phone);
      sKeys.put("layout/audiomoudle_dialog_phone_commit_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_phone_commit);
      sKeys.put("layout/audiomoudle_dialog_play_end_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_play_end);
      sKeys.put("layout/audiomoudle_dialog_public_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_public);
      sKeys.put("layout/audiomoudle_dialog_publish_type_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_publish_type);
      sKeys.put("layout/audiomoudle_dialog_querypaystate_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_querypaystate);
      sKeys.put("layout/audiomoudle_dialog_search_group_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_search_group);
      sKeys.put("layout/audiomoudle_dialog_share_course_audio_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_audio);
      sKeys.put("layout/audiomoudle_dialog_share_course_type03_audio_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_type03_audio);
      sKeys.put("layout/audiomoudle_dialog_share_interaction_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_share_interaction);
      sKeys.put("layout/audiomoudle_dialog_share_meeting_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_share_meeting);
      sKeys.put("layout/audiomoudle_dialog_share_note_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_share_note);
      sKeys.put("layout/audiomoudle_dialog_share_topic_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_share_topic);
      sKeys.put("layout/audiomoudle_dialog_simple_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_simple);
      sKeys.put("layout/audiomoudle_dialog_square_bottom_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_square_bottom);
      sKeys.put("layout/audiomoudle_dialog_switch_company_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_switch_company);
      sKeys.put("layout/audiomoudle_dialog_time_wheel_view_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_time_wheel_view);
      sKeys.put("layout/audiomoudle_dialog_update_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_update);
      sKeys.put("layout/audiomoudle_dialog_usepuk_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_usepuk);
      sKeys.put("layout/audiomoudle_dialog_useragreement_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_useragreement);
      // The value must be the same R.layout value used as a key in INTERNAL_LAYOUT_ID_LOOKUP;
      // otherwise getLayoutId would return an id that getDataBinder does not know. Here both sides
      // use R.layout.audiomoudle_dialog_video_im_input, which maps to 100 in that table.
      sKeys.put("layout/audiomoudle_dialog_video_im_input_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_video_im_input);
      // The entries are written in the order of the internal numbers, but a HashMap does not keep
      // insertion order, and lookups depend only on the string.
      sKeys.put("layout/audiomoudle_dialog_video_introduce_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_video_introduce);
      sKeys.put("layout/audiomoudle_dialog_video_mode_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_video_mode);
      sKeys.put("layout/audiomoudle_dialog_video_more_handle_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_video_more_handle);
      sKeys.put("layout/audiomoudle_dialog_wechat_share_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_wechat_share);
      sKeys.put("layout/audiomoudle_dialog_write_form_0", com.syremex.audiobase.R.layout.audiomoudle_dialog_write_form);
      sKeys.put("layout/audiomoudle_fragment_ware_list_0", com.syremex.audiobase.R.layout.audiomoudle_fragment_ware_list);
      sKeys.put("layout/audiomoudle_frg_account_login_0", com.syremex.audiobase.R.layout.audiomoudle_frg_account_login);
      sKeys.put("layout/audiomoudle_frg_choice_identity_0", com.syremex.audiobase.R.layout.audiomoudle_frg_choice_identity);
      sKeys.put("layout/audiomoudle_frg_course_desc_0", com.syremex.audiobase.R.layout.audiomoudle_frg_course_desc);
      sKeys.put("layout/audiomoudle_frg_course_list_type03_0", com.syremex.audiobase.R.layout.audiomoudle_frg_course_list_type03);
      sKeys.put("layout/audiomoudle_frg_detail_video_0", com.syremex.audiobase.R.layout.audiomoudle_frg_detail_video);
      sKeys.put("layout/audiomoudle_frg_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_frg_discuss);
      sKeys.put("layout/audiomoudle_frg_downloaded_0", com.syremex.audiobase.R.layout.audiomoudle_frg_downloaded);
      sKeys.put("layout/audiomoudle_frg_downloading_0", com.syremex.audiobase.R.layout.audiomoudle_frg_downloading);
      sKeys.put("layout/audiomoudle_frg_forget_password_0", com.syremex.audiobase.R.layout.audiomoudle_frg_forget_password);
      sKeys.put("layout/audiomoudle_frg_growth_camp_0", com.syremex.audiobase.R.layout.audiomoudle_frg_growth_camp);
      sKeys.put("layout/audiomoudle_frg_login_0", com.syremex.audiobase.R.layout.audiomoudle_frg_login);
      sKeys.put("layout/audiomoudle_frg_theme_0", com.syremex.audiobase.R.layout.audiomoudle_frg_theme);
      sKeys.put("layout/audiomoudle_frg_video_resource_0", com.syremex.audiobase.R.layout.audiomoudle_frg_video_resource);
      sKeys.put("layout/audiomoudle_frg_work_list_0", com.syremex.audiobase.R.layout.audiomoudle_frg_work_list);
      sKeys.put("layout/audiomoudle_header_home_recomment_frg_0", com.syremex.audiobase.R.layout.audiomoudle_header_home_recomment_frg);
      sKeys.put("layout/audiomoudle_item_adapter_dis_all_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_dis_all);
      sKeys.put("layout/audiomoudle_item_adapter_gifts_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_gifts);
      sKeys.put("layout/audiomoudle_item_adapter_read_music_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_music);
      sKeys.put("layout/audiomoudle_item_adapter_read_people_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_people);
      sKeys.put("layout/audiomoudle_item_adapter_redeem_code_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_redeem_code);
      sKeys.put("layout/audiomoudle_item_adapter_server_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_server);
      sKeys.put("layout/audiomoudle_item_adapter_switch_company_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_switch_company);
      sKeys.put("layout/audiomoudle_item_adapter_work_detail_0", com.syremex.audiobase.R.layout.audiomoudle_item_adapter_work_detail);
      sKeys.put("layout/audiomoudle_item_bottom_player_0", com.syremex.audiobase.R.layout.audiomoudle_item_bottom_player);
      sKeys.put("layout/audiomoudle_item_chapter_list_0", com.syremex.audiobase.R.layout.audiomoudle_item_chapter_list);
      sKeys.put("layout/audiomoudle_item_choosemember_selected_0", com.syremex.audiobase.R.layout.audiomoudle_item_choosemember_selected);
      sKeys.put("layout/audiomoudle_item_cling_device_0", com.syremex.audiobase.R.layout.audiomoudle_item_cling_device);
      sKeys.put("layout/audiomoudle_item_company_history_0", com.syremex.audiobase.R.layout.audiomoudle_item_company_history);
      sKeys.put("layout/audiomoudle_item_company_page_badge_0", com.syremex.audiobase.R.layout.audiomoudle_item_company_page_badge);
      sKeys.put("layout/audiomoudle_item_company_page_info_0", com.syremex.audiobase.R.layout.audiomoudle_item_company_page_info);
      sKeys.put("layout/audiomoudle_item_company_page_learn_data_0", com.syremex.audiobase.R.layout.audiomoudle_item_company_page_learn_data);
      sKeys.put("layout/audiomoudle_item_company_page_mission_0", com.syremex.audiobase.R.layout.audiomoudle_item_company_page_mission);
      sKeys.put("layout/audiomoudle_item_company_video_0", com.syremex.audiobase.R.layout.audiomoudle_item_company_video);
      sKeys.put("layout/audiomoudle_item_consult_0", com.syremex.audiobase.R.layout.audiomoudle_item_consult);
      sKeys.put("layout/audiomoudle_item_course_company_0", com.syremex.audiobase.R.layout.audiomoudle_item_course_company);
      sKeys.put("layout/audiomoudle_item_dialog_badge_0", com.syremex.audiobase.R.layout.audiomoudle_item_dialog_badge);
      sKeys.put("layout/audiomoudle_item_discuss_for_user_0", com.syremex.audiobase.R.layout.audiomoudle_item_discuss_for_user);
      sKeys.put("layout/audiomoudle_item_discuss_reply_0", com.syremex.audiobase.R.layout.audiomoudle_item_discuss_reply);
      sKeys.put("layout/audiomoudle_item_download_detail_0", com.syremex.audiobase.R.layout.audiomoudle_item_download_detail);
      sKeys.put("layout/audiomoudle_item_downloaded_adapter_0", com.syremex.audiobase.R.layout.audiomoudle_item_downloaded_adapter);
      sKeys.put("layout/audiomoudle_item_downloading_list_0", com.syremex.audiobase.R.layout.audiomoudle_item_downloading_list);
      sKeys.put("layout/audiomoudle_item_gold_consult_0", com.syremex.audiobase.R.layout.audiomoudle_item_gold_consult);
      sKeys.put("layout/audiomoudle_item_guide_course_0", com.syremex.audiobase.R.layout.audiomoudle_item_guide_course);
      // Nothing in this table records the internal number. getLayoutId returns the R.layout value,
      // and only INTERNAL_LAYOUT_ID_LOOKUP translates it into 150 for this layout.
      sKeys.put("layout/audiomoudle_item_home_new_live_0", com.syremex.audiobase.R.layout.audiomoudle_item_home_new_live);
      sKeys.put("layout/audiomoudle_item_home_recommand_live_0", com.syremex.audiobase.R.layout.audiomoudle_item_home_recommand_live);
      sKeys.put("layout/audiomoudle_item_home_studycenter_0", com.syremex.audiobase.R.layout.audiomoudle_item_home_studycenter);
      sKeys.put("layout/audiomoudle_item_im_aichatroom_0", com.syremex.audiobase.R.layout.audiomoudle_item_im_aichatroom);
      sKeys.put("layout/audiomoudle_item_layout_all_dis_0", com.syremex.audiobase.R.layout.audiomoudle_item_layout_all_dis);
      sKeys.put("layout/audiomoudle_item_layout_buy_0", com.syremex.audiobase.R.layout.audiomoudle_item_layout_buy);
      sKeys.put("layout/audiomoudle_item_layout_company_history_0", com.syremex.audiobase.R.layout.audiomoudle_item_layout_company_history);
      sKeys.put("layout/audiomoudle_item_layout_download_0", com.syremex.audiobase.R.layout.audiomoudle_item_layout_download);
      sKeys.put("layout/audiomoudle_item_layout_home_todaystudy_0", com.syremex.audiobase.R.layout.audiomoudle_item_layout_home_todaystudy);
      sKeys.put("layout/audiomoudle_item_like_discuss_share_0", com.syremex.audiobase.R.layout.audiomoudle_item_like_discuss_share);
      sKeys.put("layout/audiomoudle_item_list_empty_0", com.syremex.audiobase.R.layout.audiomoudle_item_list_empty);
      sKeys.put("layout/audiomoudle_item_live_0", com.syremex.audiobase.R.layout.audiomoudle_item_live);
      sKeys.put("layout/audiomoudle_item_live_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_item_live_discuss);
      sKeys.put("layout/audiomoudle_item_live_online_0", com.syremex.audiobase.R.layout.audiomoudle_item_live_online);
      sKeys.put("layout/audiomoudle_item_live_online_topping_0", com.syremex.audiobase.R.layout.audiomoudle_item_live_online_topping);
      sKeys.put("layout/audiomoudle_item_make_view_type_read_0", com.syremex.audiobase.R.layout.audiomoudle_item_make_view_type_read);
      sKeys.put("layout/audiomoudle_item_newhome_live_0", com.syremex.audiobase.R.layout.audiomoudle_item_newhome_live);
      sKeys.put("layout/audiomoudle_item_part_error_0", com.syremex.audiobase.R.layout.audiomoudle_item_part_error);
      sKeys.put("layout/audiomoudle_item_portrait_live_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_item_portrait_live_discuss);
      sKeys.put("layout/audiomoudle_item_preview_video_0", com.syremex.audiobase.R.layout.audiomoudle_item_preview_video);
      sKeys.put("layout/audiomoudle_item_refund_0", com.syremex.audiobase.R.layout.audiomoudle_item_refund);
      sKeys.put("layout/audiomoudle_item_service_info_0", com.syremex.audiobase.R.layout.audiomoudle_item_service_info);
      sKeys.put("layout/audiomoudle_item_short_video_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_item_short_video_discuss);
      sKeys.put("layout/audiomoudle_item_square_note_0", com.syremex.audiobase.R.layout.audiomoudle_item_square_note);
      sKeys.put("layout/audiomoudle_item_switch_company_zone_0", com.syremex.audiobase.R.layout.audiomoudle_item_switch_company_zone);
      sKeys.put("layout/audiomoudle_item_switch_definition_0", com.syremex.audiobase.R.layout.audiomoudle_item_switch_definition);
      sKeys.put("layout/audiomoudle_item_trtc_home_content_0", com.syremex.audiobase.R.layout.audiomoudle_item_trtc_home_content);
      sKeys.put("layout/audiomoudle_item_video_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_item_video_discuss);
      sKeys.put("layout/audiomoudle_item_video_im_0", com.syremex.audiobase.R.layout.audiomoudle_item_video_im);
      sKeys.put("layout/audiomoudle_item_viewpager_variableheight_0", com.syremex.audiobase.R.layout.audiomoudle_item_viewpager_variableheight);
      sKeys.put("layout/audiomoudle_item_virtual_number_0", com.syremex.audiobase.R.layout.audiomoudle_item_virtual_number);
      sKeys.put("layout/audiomoudle_item_wechat_login_btn_0", com.syremex.audiobase.R.layout.audiomoudle_item_wechat_login_btn);
      sKeys.put("layout/audiomoudle_item_worker_status_0", com.syremex.audiobase.R.layout.audiomoudle_item_worker_status);
      sKeys.put("layout/audiomoudle_layout_chairman_0", com.syremex.audiobase.R.layout.audiomoudle_layout_chairman);
      sKeys.put("layout/audiomoudle_layout_choosephonecode_0", com.syremex.audiobase.R.layout.audiomoudle_layout_choosephonecode);
      sKeys.put("layout/audiomoudle_layout_course_calendar_0", com.syremex.audiobase.R.layout.audiomoudle_layout_course_calendar);
      sKeys.put("layout/audiomoudle_layout_course_ware_list_0", com.syremex.audiobase.R.layout.audiomoudle_layout_course_ware_list);
      sKeys.put("layout/audiomoudle_layout_dialog_badge_0", com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_badge);
      sKeys.put("layout/audiomoudle_layout_dialog_title_0", com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title);
      sKeys.put("layout/audiomoudle_layout_download_list_0", com.syremex.audiobase.R.layout.audiomoudle_layout_download_list);
      sKeys.put("layout/audiomoudle_layout_item_magic_0", com.syremex.audiobase.R.layout.audiomoudle_layout_item_magic);
      sKeys.put("layout/audiomoudle_layout_list_player_recyclerview_item_0", com.syremex.audiobase.R.layout.audiomoudle_layout_list_player_recyclerview_item);
      sKeys.put("layout/audiomoudle_layout_reply_input_0", com.syremex.audiobase.R.layout.audiomoudle_layout_reply_input);
      sKeys.put("layout/audiomoudle_layout_shop_cart_list_0", com.syremex.audiobase.R.layout.audiomoudle_layout_shop_cart_list);
      sKeys.put("layout/audiomoudle_layout_water_fall_0", com.syremex.audiobase.R.layout.audiomoudle_layout_water_fall);
      sKeys.put("layout/audiomoudle_layout_webviewdialogfragment_0", com.syremex.audiobase.R.layout.audiomoudle_layout_webviewdialogfragment);
      sKeys.put("layout/audiomoudle_layout_window_list_0", com.syremex.audiobase.R.layout.audiomoudle_layout_window_list);
      sKeys.put("layout/audiomoudle_music_player_0", com.syremex.audiobase.R.layout.audiomoudle_music_player);
      sKeys.put("layout/audiomoudle_my_note_0", com.syremex.audiobase.R.layout.audiomoudle_my_note);
      sKeys.put("layout/audiomoudle_my_note_item_0", com.syremex.audiobase.R.layout.audiomoudle_my_note_item);
      sKeys.put("layout/audiomoudle_open_notification_permission_audio_0", com.syremex.audiobase.R.layout.audiomoudle_open_notification_permission_audio);
      sKeys.put("layout/audiomoudle_pop_meeting_more_0", com.syremex.audiobase.R.layout.audiomoudle_pop_meeting_more);
      sKeys.put("layout/audiomoudle_pop_square_cache_0", com.syremex.audiobase.R.layout.audiomoudle_pop_square_cache);
      sKeys.put("layout/audiomoudle_pop_win_dialog_layout_0", com.syremex.audiobase.R.layout.audiomoudle_pop_win_dialog_layout);
      sKeys.put("layout/audiomoudle_share_class_type4_layout_0", com.syremex.audiobase.R.layout.audiomoudle_share_class_type4_layout);
      sKeys.put("layout/audiomoudle_share_class_view_type3_layout_0", com.syremex.audiobase.R.layout.audiomoudle_share_class_view_type3_layout);
      sKeys.put("layout/audiomoudle_share_meeting_0", com.syremex.audiobase.R.layout.audiomoudle_share_meeting);
      sKeys.put("layout/audiomoudle_share_user_info_0", com.syremex.audiobase.R.layout.audiomoudle_share_user_info);
      sKeys.put("layout/audiomoudle_title_bar_normal_audio_0", com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio);
      sKeys.put("layout/audiomoudle_view_discuss_0", com.syremex.audiobase.R.layout.audiomoudle_view_discuss);
      sKeys.put("layout/audiomoudle_view_guide_0", com.syremex.audiobase.R.layout.audiomoudle_view_guide);
      sKeys.put("layout/audiomoudle_view_guide_course_0", com.syremex.audiobase.R.layout.audiomoudle_view_guide_course);
      sKeys.put("layout/audiomoudle_view_pic_share_0", com.syremex.audiobase.R.layout.audiomoudle_view_pic_share);
      sKeys.put("layout/audiomoudle_view_read_0", com.syremex.audiobase.R.layout.audiomoudle_view_read);
      sKeys.put("layout/audiomoudle_view_replay_0", com.syremex.audiobase.R.layout.audiomoudle_view_replay);
      sKeys.put("layout/audiomoudle_view_video_0", com.syremex.audiobase.R.layout.audiomoudle_view_video);
      sKeys.put("layout/audiomoudle_view_webshare_0", com.syremex.audiobase.R.layout.audiomoudle_view_webshare);
      sKeys.put("layout/audiomoudle_zone_comment_content_link_view_0", com.syremex.audiobase.R.layout.audiomoudle_zone_comment_content_link_view);
      // This is the last of the 218 entries, one per layout, matching the count in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout present there but absent here would still bind through
      // getDataBinder, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/audiomoudle_zone_comment_content_view_0", com.syremex.audiobase.R.layout.audiomoudle_zone_comment_content_view);
    }
  }

  /**
   * Holder for the number-to-name table that convertBrIdToString reads. Like InnerLayoutIdLookup,
   * it is filled on first use rather than when the outer class is initialized. Its ids run from 0
   * to 161 and have no relation to the internal layout numbers 1 to 218.
   */
  private static class InnerBrLookup {
    /**
     * The SparseArray has room for 162 entries, the exact count of ids 0 to 161, so the puts below
     * fill it without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(162);

    static {
      // Key 0 is held like every other key, so convertBrIdToString(0) returns "_all" rather than
      // null. Only ids below 0 or above 161 give null.
      sKeys.put(0, "_all");
      // Names are stored and returned exactly as written, including capital letters.
      // "HistoryGroupChat" here and "RHomeWork" at 139 are returned with their capitals, because
      // the lookup never compares or changes the strings.
      sKeys.put(1, "HistoryGroupChat");
      sKeys.put(2, "account");
      sKeys.put(3, "accountLogin");
      sKeys.put(4, "aliVideo");
      sKeys.put(5, "allDis");
      sKeys.put(6, "apply");
      sKeys.put(7, "audio");
      sKeys.put(8, "bookList");
      sKeys.put(9, "buysuccessed");
      sKeys.put(10, "camp");
      sKeys.put(11, "chapter");
      sKeys.put(12, "choiceIdentity");
      sKeys.put(13, "choosemember");
      sKeys.put(14, "classJoin");
      // Names that differ only in letter case are separate entries. 15 is "classManager" and 143
      // is "classmanager", and convertBrIdToString returns whichever one the number selects,
      // character for character.
      sKeys.put(15, "classManager");
      sKeys.put(16, "classNotice");
      sKeys.put(17, "class_heart_comment_model");
      sKeys.put(18, "classhomeworklistmodel");
      sKeys.put(19, "classroom");
      sKeys.put(20, "comment");
      sKeys.put(21, "commodityDetail");
      sKeys.put(22, "company");
      sKeys.put(23, "companyZone");
      sKeys.put(24, "convert");
      sKeys.put(25, "course");
      sKeys.put(26, "courseBuy");
      sKeys.put(27, "courseDesc");
      sKeys.put(28, "courseExperience");
      sKeys.put(29, "courseList");
      sKeys.put(30, "createHistoryNoticeAct");
      sKeys.put(31, "createHwFrg");
      sKeys.put(32, "createHwFrga7");
      sKeys.put(33, "createPreviousHwFrg");
      sKeys.put(34, "createTodayHwFrg");
      sKeys.put(35, "create_homework");
      sKeys.put(36, "create_homework_family");
      sKeys.put(37, "create_homework_h5");
      sKeys.put(38, "create_homework_k3");
      sKeys.put(39, "create_homework_yj");
      sKeys.put(40, "createhw");
      sKeys.put(41, "createhwlist");
      sKeys.put(42, "deleteID");
      sKeys.put(43, "detail");
      sKeys.put(44, "disDetail");
      sKeys.put(45, "discuss");
      sKeys.put(46, "download");
      sKeys.put(47, "downloading");
      sKeys.put(48, "experience");
      sKeys.put(49, "followAndFans");
      sKeys.put(50, "forget");
      sKeys.put(51, "gold");
      sKeys.put(52, "goldList");
      sKeys.put(53, "groupInfo");
      sKeys.put(54, "groupName");
      sKeys.put(55, "groupmanager");
      sKeys.put(56, "grow");
      sKeys.put(57, "growHome");
      sKeys.put(58, "headlines");
      // Underscores are kept as part of the name, as with "use_puk" at 121 and "frg_myhw" at 156.
      // Nothing here turns them into another spelling.
      sKeys.put(59, "heart_sentiment_act");
      sKeys.put(60, "hint");
      sKeys.put(61, "home");
      sKeys.put(62, "homeworklistmodel");
      sKeys.put(63, "hotZone");
      sKeys.put(64, "hwrepliedlist");
      sKeys.put(65, "inPutMedia");
      sKeys.put(66, "info");
      sKeys.put(67, "interaction");
      sKeys.put(68, "isEnableLike");
      sKeys.put(69, "isOutPut");
      sKeys.put(70, "isShowLoading");
      sKeys.put(71, "isShowRefresh");
      sKeys.put(72, "join");
      sKeys.put(73, "joinClass");
      sKeys.put(74, "joinMeeting");
      sKeys.put(75, "learn");
      sKeys.put(76, "learnNum");
      sKeys.put(77, "learnRecord");
      sKeys.put(78, "listPlayer");
      sKeys.put(79, "loginAct");
      sKeys.put(80, "loginFrg");
      sKeys.put(81, "makeUpHwFrg");
      sKeys.put(82, "manager");
      sKeys.put(83, "meeting");
      sKeys.put(84, "member");
      sKeys.put(85, "memberinfo");
      sKeys.put(86, "memberlist");
      sKeys.put(87, "message");
      sKeys.put(88, "messageCenterVm");
      sKeys.put(89, "messageList");
      sKeys.put(90, "miniVideo");
      sKeys.put(91, "model");
      sKeys.put(92, "myRead");
      sKeys.put(93, "myhw");
      sKeys.put(94, "mytemplatehw");
      sKeys.put(95, "nameAndDesc");
      sKeys.put(96, "offline");
      sKeys.put(97, "output");
      sKeys.put(98, "paymentProcess");
      sKeys.put(99, "personalHomepageViewModel");
      sKeys.put(100, "personalIntroduceViewModel");
      sKeys.put(101, "popBuy");
      sKeys.put(102, "popDetail");
      sKeys.put(103, "puklist");
      sKeys.put(104, "questionlist");
      sKeys.put(105, "read");
      sKeys.put(106, "recommend");
      sKeys.put(107, "recommendhwlist");
      sKeys.put(108, "releaseMeeting");
      sKeys.put(109, "reservation");
      sKeys.put(110, "resetMethod");
      sKeys.put(111, "safe");
      sKeys.put(112, "score");
      sKeys.put(113, "search");
      sKeys.put(114, "server");
      sKeys.put(115, "setAccount");
      sKeys.put(116, "showView");
      sKeys.put(117, "theme");
      sKeys.put(118, "titleBar");
      sKeys.put(119, "topic");
      sKeys.put(120, "updatehope");
      sKeys.put(121, "use_puk");
      sKeys.put(122, "userContent");
      sKeys.put(123, "userInfo");
      sKeys.put(124, "usercenter");
      sKeys.put(125, "verifyUser");
      sKeys.put(126, "video");
      sKeys.put(127, "vip");
      sKeys.put(128, "vipCourse");
      sKeys.put(129, "virBgSetting");
      sKeys.put(130, "visibility");
      sKeys.put(131, "wareList");
      sKeys.put(132, "webview");
      sKeys.put(133, "webviewfrg");
      sKeys.put(134, "weekly");
      sKeys.put(135, "weeklyDetail");
      sKeys.put(136, "widget");
      sKeys.put(137, "window");
      sKeys.put(138, "zone");
      // From this entry the names start a new ascending sequence; 1 to 138 form one sorted run and
      // 139 to 161 another, so the table is not a single sorted list. Lookups go by number alone,
      // so the order of the strings has no effect on convertBrIdToString.
      sKeys.put(139, "RHomeWork");
      sKeys.put(140, "activity_content_input");
      sKeys.put(141, "buySuccess");
      sKeys.put(142, "classinfo");
      sKeys.put(143, "classmanager");
      sKeys.put(144, "enterAudio");
      sKeys.put(145, "enterpriseClassJoin");
      sKeys.put(146, "enterpriseHome");
      sKeys.put(147, "enterpriseHw");
      sKeys.put(148, "enterprise_class_manager");
      sKeys.put(149, "enterprise_region");
      sKeys.put(150, "enterprise_region_reply");
      sKeys.put(151, "frgCenter");
      sKeys.put(152, "frgHome");
      sKeys.put(153, "frgLearn");
      sKeys.put(154, "frg_learning_data");
      sKeys.put(155, "frg_learning_experience");
      sKeys.put(156, "frg_myhw");
      sKeys.put(157, "update_password");
      sKeys.put(158, "update_password_bycode");
      sKeys.put(159, "update_password_byoldps");
      sKeys.put(160, "viewModel");
      // This is the highest id in the table. convertBrIdToString(161) returns "vm", while 162 and
      // above return null.
      sKeys.put(161, "vm");
    }
  }
}
