/*
 * Turns a public layout resource id and an inflated root view into the binding object for that
 * layout, and answers the other lookups that DataBinderMapper declares. getDataBinder first maps
 * the layout id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and rejects a view that
 * has no tag. It then picks one of seven dispatch methods by the block of 50 the internal id falls
 * in, and that method compares the view's tag with the expected string before constructing the
 * binding or throwing. getLayoutId maps such a tag string back to the layout id, and
 * convertBrIdToString names binding property ids, each through a holder class that is built on
 * first use. Every table is filled in a static initializer and only read afterwards.
 */
package com.syremex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.syremex.base.databinding.ActChooseContactsBindingImpl;
import com.syremex.base.databinding.ActGoodsdetailsBindingImpl;
import com.syremex.base.databinding.ActSobotCallBindingImpl;
import com.syremex.base.databinding.ActivityContentInputBindingImpl;
import com.syremex.base.databinding.ActivityLiveCalendarBindingImpl;
import com.syremex.base.databinding.ActivityMyReadRecordDetailBindingImpl;
import com.syremex.base.databinding.ActivityMyReadV2BindingImpl;
import com.syremex.base.databinding.FrgMyReadV2BindingImpl;
import com.syremex.base.databinding.ActivityReadbookRecordBindingImpl;
import com.syremex.base.databinding.ActivityReadbookSaveSuccessBindingImpl;
import com.syremex.base.databinding.AdapterWareListNewType03BindingImpl;
import com.syremex.base.databinding.AudioPlayActBindingImpl;
import com.syremex.base.databinding.BaseVideoActBindingImpl;
import com.syremex.base.databinding.ContentAliVideoActivityTestBindingImpl;
import com.syremex.base.databinding.DialogCheckPhoneBindingImpl;
import com.syremex.base.databinding.DialogCommunityPublishBottomBindingImpl;
import com.syremex.base.databinding.DialogCourseFinishBindingImpl;
import com.syremex.base.databinding.DialogCourseFinishShareBindingImpl;
import com.syremex.base.databinding.DialogCustomBaseBindingImpl;
import com.syremex.base.databinding.DialogDeleteGroupHintBindingImpl;
import com.syremex.base.databinding.DialogDownloadfileBindingImpl;
import com.syremex.base.databinding.DialogInviteJoinClassBindingImpl;
import com.syremex.base.databinding.DialogInviteRecommendBindingImpl;
import com.syremex.base.databinding.DialogReadbookCatalogBindingImpl;
import com.syremex.base.databinding.DialogReadbookRecordPreviewBindingImpl;
import com.syremex.base.databinding.DialogReadbookSharePosterBindingImpl;
import com.syremex.base.databinding.DialogReadbookShareTextBindingImpl;
import com.syremex.base.databinding.DialogReadbookShareThoughtPosterBindingImpl;
import com.syremex.base.databinding.DialogShareCourseType03BindingImpl;
import com.syremex.base.databinding.FragmentWareListDefaultvideoBindingImpl;
import com.syremex.base.databinding.FrgCourseIntroBindingImpl;
import com.syremex.base.databinding.FrgCourseListType03BindingImpl;
import com.syremex.base.databinding.FrgDiscussEnpBindingImpl;
import com.syremex.base.databinding.FrgThemeEnpBindingImpl;
import com.syremex.base.databinding.FrgVideoDefaultCommentBindingImpl;
import com.syremex.base.databinding.FrgVideotextBindingImpl;
import com.syremex.base.databinding.FrgWareListEnpBindingImpl;
import com.syremex.base.databinding.ItemContactsBindingImpl;
import com.syremex.base.databinding.ItemDisBindingImpl;
import com.syremex.base.databinding.ItemDiscussReplyBindingImpl;
import com.syremex.base.databinding.ItemHomeNewLiveBindingImpl;
import com.syremex.base.databinding.ItemMyReadV2BindingImpl;
import com.syremex.base.databinding.ItemReadBookBannerBindingImpl;
import com.syremex.base.databinding.ItemReadBookBookBindingImpl;
import com.syremex.base.databinding.ItemReadBookRecentBindingImpl;
import com.syremex.base.databinding.ItemReadBookShareBindingImpl;
import com.syremex.base.databinding.ItemReadbookChapterBindingImpl;
import com.syremex.base.databinding.ItemVideoDefaultCommentBindingImpl;
import com.syremex.base.databinding.ItemViewpagerVariableheightBindingImpl;
import com.syremex.base.databinding.LayoutReadbookPopmenuBindingImpl;
import com.syremex.base.databinding.LayoutReplyInputBindingImpl;
import com.syremex.base.databinding.PopSobotCallBindingImpl;
import com.syremex.base.databinding.ShareAudioManuscriptFeelingBindingImpl;
import com.syremex.base.databinding.ShareAudioManuscriptOriginalTextBindingImpl;
import com.syremex.base.databinding.ShareGoodsThemeBindingImpl;
import com.syremex.base.databinding.VideoAdapterWareListType03BindingImpl;
import com.syremex.base.databinding.VideoListDialogBindingImpl;
import com.syremex.base.databinding.ZoneCommentContentLinkViewBindingImpl;
import com.syremex.base.databinding.ZoneCommentContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper that maps a layout id and its tag to the matching binding
 * implementation, throwing when the tag does not match the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a layout it
   * does not hold, and getDataBinder only claims results above 0. This id gives (1 - 1) / 50 = 0,
   * so internalGetViewDataBinding0 serves it, as case 1, which expects
   * "layout/act_choice_phone_end_0". The first four dispatch methods label their cases with bare
   * numbers, not with these constants. For ids 1 to 200 the constant and its case label therefore
   * have to be kept equal by hand, because the compiler does not link them.
   */
  private static final int LAYOUT_ACTCHOICEPHONEEND = 1;

  private static final int LAYOUT_ACTCHOICEPICTUREMODEL = 2;

  private static final int LAYOUT_ACTCOMPANYCOURSEEXPERIENCE = 3;

  private static final int LAYOUT_ACTCOMPANYCOURSEZONE = 4;

  private static final int LAYOUT_ACTCOMPANYZONE = 5;

  private static final int LAYOUT_ACTCONTENTPUBLISH = 6;

  private static final int LAYOUT_ACTDOWNLOADDETAIL = 7;

  private static final int LAYOUT_ACTMYDOWNLOAD = 8;

  private static final int LAYOUT_ACTONEWORDWITHPICTURE = 9;

  private static final int LAYOUT_ACTPUBLISHNOTE = 10;

  private static final int LAYOUT_ACTRESERVATIONMEETING = 11;

  private static final int LAYOUT_ACTSQUARENOTE = 12;

  private static final int LAYOUT_ACTIVITYADDWIDGET = 13;

  private static final int LAYOUT_ACTIVITYALIDEMO = 14;

  private static final int LAYOUT_ACTIVITYBUYSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYCOMMENT = 16;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 17;

  private static final int LAYOUT_ACTIVITYLEARNNUM = 18;

  private static final int LAYOUT_ACTIVITYLEARNRECORD = 19;

  private static final int LAYOUT_ACTIVITYLOCALVIDEO = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  /**
   * activity_login (21) and activity_login_hst (22) are separate layouts with separate ids and
   * tags. Both fall in block 0, since (21 - 1) / 50 and (22 - 1) / 50 are both 0.
   * internalGetViewDataBinding0 separates them first by id and then by the full tag string. A view
   * inflated from one of them but passed with the other's layout id therefore throws
   * IllegalArgumentException instead of being bound with the wrong class.
   */
  private static final int LAYOUT_ACTIVITYLOGINHST = 22;

  private static final int LAYOUT_ACTIVITYMEDIAINPUT = 23;

  private static final int LAYOUT_ACTIVITYMEDIAOUTPUT = 24;

  private static final int LAYOUT_ACTIVITYPAYMENTPROCESSSTATUS = 25;

  private static final int LAYOUT_ACTIVITYPLAYERLIST = 26;

  private static final int LAYOUT_ACTIVITYPOPBUY = 27;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 28;

  private static final int LAYOUT_ACTIVITYSERVERS = 29;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 30;

  private static final int LAYOUT_ACTIVITYUPGRADE = 31;

  private static final int LAYOUT_ACTIVITYUSEPINKSUCCESS = 32;

  private static final int LAYOUT_ACTIVITYUSEPUK = 33;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 34;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 35;

  private static final int LAYOUT_ACTIVITYWEEKLYDETAIL = 36;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 37;

  private static final int LAYOUT_ACTIVITYYOUZANWEB = 38;

  private static final int LAYOUT_ADAPTERCHOICEEND = 39;

  private static final int LAYOUT_ADAPTERCHOICEENDLARGE = 40;

  private static final int LAYOUT_ADAPTERCHOICEIDENTITY = 41;

  private static final int LAYOUT_ADAPTERCHOICEPICTURE = 42;

  private static final int LAYOUT_ADAPTERITEMVIDEODISCUSS = 43;

  private static final int LAYOUT_ADAPTERLEARNNUM = 44;

  private static final int LAYOUT_ADAPTERVIRTUALLY = 45;

  private static final int LAYOUT_ADAPTERWARELIST = 46;

  private static final int LAYOUT_ADAPTERWARELISTENP = 47;

  private static final int LAYOUT_ADAPTERWARELISTNEW = 48;

  private static final int LAYOUT_AUDIOVIEWACT = 49;

  /**
   * This is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0, so it still lands in
   * internalGetViewDataBinding0, as case 50. One more, 51, gives 50 / 50 = 1 and moves to the next
   * method. Renumbering any id across a multiple of 50 therefore means moving its case into a
   * different dispatch method, not just changing a number.
   */
  private static final int LAYOUT_COMPANYZONECOURSETITLE = 50;

  /**
   * This is the first id of the second block. (51 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1, whose switch starts at case 51. Suppose this constant were set to
   * 50 while its case label stayed at 51. The lookup would then hand 50 to method 0, which
   * compares the tag against "layout/company_zone_course_title_0" and throws
   * IllegalArgumentException, even for a correctly tagged course_ware_list_layout view.
   */
  private static final int LAYOUT_COURSEWARELISTLAYOUT = 51;

  private static final int LAYOUT_DIALOGADDWIDGET = 52;

  private static final int LAYOUT_DIALOGAREA = 53;

  private static final int LAYOUT_DIALOGCAMERA = 54;

  private static final int LAYOUT_DIALOGCHAPTERLIST = 55;

  private static final int LAYOUT_DIALOGCHOOSEAREA = 56;

  private static final int LAYOUT_DIALOGCHOOSECITY = 57;

  private static final int LAYOUT_DIALOGCHOOSEPHONECODE = 58;

  private static final int LAYOUT_DIALOGCHOSEPAYTYPE = 59;

  private static final int LAYOUT_DIALOGCLASSPSOTERSHARE = 60;

  private static final int LAYOUT_DIALOGCLINGDEVICESLIST = 61;

  private static final int LAYOUT_DIALOGCODEVERIFY = 62;

  private static final int LAYOUT_DIALOGCOMMENTAPP = 63;

  /**
   * dialog_commentapp02 (64) and dialog_comment_app (63) differ only in spelling. Both ids fall in
   * block 1, because (63 - 1) / 50 and (64 - 1) / 50 both give 1. internalGetViewDataBinding1
   * checks each one against its own literal tag, so one layout's view can never be given the
   * other's binding class.
   */
  private static final int LAYOUT_DIALOGCOMMENTAPP02 = 64;

  private static final int LAYOUT_DIALOGCOMMITHW = 65;

  private static final int LAYOUT_DIALOGCOPYPUK = 66;

  private static final int LAYOUT_DIALOGCOURSE = 67;

  private static final int LAYOUT_DIALOGCUSTOM = 68;

  private static final int LAYOUT_DIALOGCUSTOMBOTTOM = 69;

  private static final int LAYOUT_DIALOGDELETE = 70;

  private static final int LAYOUT_DIALOGDELETEMEMBER = 71;

  private static final int LAYOUT_DIALOGDELETEUSER = 72;

  private static final int LAYOUT_DIALOGDISCUSS = 73;

  private static final int LAYOUT_DIALOGDISCUSSITEM = 74;

  private static final int LAYOUT_DIALOGDYNAMICSCOPE = 75;

  private static final int LAYOUT_DIALOGFRIENDPAY = 76;

  private static final int LAYOUT_DIALOGGIFTS = 77;

  private static final int LAYOUT_DIALOGGROUPTYPE = 78;

  private static final int LAYOUT_DIALOGIMAICHATROOMLIST = 79;

  private static final int LAYOUT_DIALOGIMAGEHINT = 80;

  private static final int LAYOUT_DIALOGINDUSTRIES = 81;

  private static final int LAYOUT_DIALOGJOINCLASS = 82;

  private static final int LAYOUT_DIALOGJOINCLASSHINT = 83;

  private static final int LAYOUT_DIALOGLISTVIEW = 84;

  private static final int LAYOUT_DIALOGLIVEUSERVISIBLY = 85;

  private static final int LAYOUT_DIALOGMAGIC = 86;

  private static final int LAYOUT_DIALOGMAKEBILL = 87;

  private static final int LAYOUT_DIALOGMUTIVIEWSHARELAYOUT = 88;

  private static final int LAYOUT_DIALOGNOTEHANDLE = 89;

  private static final int LAYOUT_DIALOGPHONE = 90;

  private static final int LAYOUT_DIALOGPHONECOMMIT = 91;

  private static final int LAYOUT_DIALOGPLAYEND = 92;

  private static final int LAYOUT_DIALOGPUBLIC = 93;

  private static final int LAYOUT_DIALOGPUBLISHTYPE = 94;

  private static final int LAYOUT_DIALOGQUERYPAYSTATE = 95;

  private static final int LAYOUT_DIALOGREADSHARE = 96;

  private static final int LAYOUT_DIALOGSEARCHGROUP = 97;

  private static final int LAYOUT_DIALOGSHARECOURSE = 98;

  private static final int LAYOUT_DIALOGSHAREINTERACTION = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1, because Java int division drops the remainder. This last id of
   * the second block is therefore still handled by internalGetViewDataBinding1, as its final case.
   * Id 101 is the first to move on to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGSHAREMEETING = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first id routed to internalGetViewDataBinding2. The third
   * block covers ids 101 to 150. Like the first two blocks, it is matched there by literal case
   * labels that must equal these values.
   */
  private static final int LAYOUT_DIALOGSHARENOTE = 101;

  private static final int LAYOUT_DIALOGSHARETOPIC = 102;

  private static final int LAYOUT_DIALOGSHAREWORK = 103;

  private static final int LAYOUT_DIALOGSQUAREBOTTOM = 104;

  private static final int LAYOUT_DIALOGSWITCHCOMPANY = 105;

  private static final int LAYOUT_DIALOGSWITCHDEFINITION = 106;

  private static final int LAYOUT_DIALOGTIMEWHEELVIEW = 107;

  private static final int LAYOUT_DIALOGUPDATE = 108;

  private static final int LAYOUT_DIALOGUSEPUK = 109;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 110;

  private static final int LAYOUT_DIALOGVIDEOIMINPUT = 111;

  private static final int LAYOUT_DIALOGVIDEOINTRODUCE = 112;

  private static final int LAYOUT_DIALOGVIDEOMODE = 113;

  private static final int LAYOUT_DIALOGVIDEOMOREHANDLE = 114;

  private static final int LAYOUT_DIALOGWECHATSHARE = 115;

  private static final int LAYOUT_DIALOGWRITEFORM = 116;

  private static final int LAYOUT_ERRORLAYOUT = 117;

  /**
   * fragment_ware_list (118) and fragment_ware_list_defaultvideo (288) sit in different blocks,
   * because 117 / 50 = 2 and 287 / 50 = 5. Their cases therefore live in
   * internalGetViewDataBinding2 and internalGetViewDataBinding5, and their tags differ after
   * "fragment_ware_list". A view of either layout passes only its own check.
   */
  private static final int LAYOUT_FRAGMENTWARELIST = 118;

  private static final int LAYOUT_FRGACCOUNTLOGIN = 119;

  private static final int LAYOUT_FRGCHOICEIDENTITY = 120;

  private static final int LAYOUT_FRGCOMPANYWEEKLY = 121;

  private static final int LAYOUT_FRGCOMPANYZONE = 122;

  private static final int LAYOUT_FRGCOMPANYZONEEXPERIENCE = 123;

  private static final int LAYOUT_FRGCOURSEDESC = 124;

  private static final int LAYOUT_FRGDETAILVIDEO = 125;

  private static final int LAYOUT_FRGDIALOGVIDEO = 126;

  private static final int LAYOUT_FRGDISCUSS = 127;

  private static final int LAYOUT_FRGDOWNLOADED = 128;

  private static final int LAYOUT_FRGDOWNLOADING = 129;

  private static final int LAYOUT_FRGFORGETPASSWORD = 130;

  private static final int LAYOUT_FRGGROWTHCAMP = 131;

  private static final int LAYOUT_FRGLOGIN = 132;

  private static final int LAYOUT_FRGPOPDETAIL = 133;

  private static final int LAYOUT_FRGTHEME = 134;

  private static final int LAYOUT_FRGUSERCONTENT = 135;

  private static final int LAYOUT_FRGVIDEOPAYERPREVIEW = 136;

  private static final int LAYOUT_FRGVIDEORESOURCE = 137;

  private static final int LAYOUT_FRGWORKLIST = 138;

  private static final int LAYOUT_HEADERHOMERECOMMENTFRG = 139;

  private static final int LAYOUT_ITEMADAPTERCOMPANYDESC = 140;

  private static final int LAYOUT_ITEMADAPTERDISALL = 141;

  private static final int LAYOUT_ITEMADAPTERGIFTS = 142;

  private static final int LAYOUT_ITEMADAPTERREADMUSIC = 143;

  private static final int LAYOUT_ITEMADAPTERREADPEOPLE = 144;

  private static final int LAYOUT_ITEMADAPTERREDEEMCODE = 145;

  private static final int LAYOUT_ITEMADAPTERSERVER = 146;

  private static final int LAYOUT_ITEMADAPTERSWITCHCOMPANY = 147;

  private static final int LAYOUT_ITEMADAPTERWORKDETAIL = 148;

  private static final int LAYOUT_ITEMBOTTOMPLAYER = 149;

  /**
   * (150 - 1) / 50 = 149 / 50 = 2, so the last id of the third block stays in
   * internalGetViewDataBinding2. Id 151 gives 150 / 50 = 3 and goes to
   * internalGetViewDataBinding3. Block edges always fall between an id of the form 50k and 50k +
   * 1.
   */
  private static final int LAYOUT_ITEMCHAPTERLIST = 150;

  /**
   * This is the first id of the fourth block, served by internalGetViewDataBinding3 because 150 /
   * 50 = 3. That method ends its switch with an explicit default that returns null. An id outside
   * 151 to 200 therefore gets the same null there that the other methods return after their
   * switch.
   */
  private static final int LAYOUT_ITEMCHOOSEMEMBERSELECTED = 151;

  private static final int LAYOUT_ITEMCLINGDEVICE = 152;

  private static final int LAYOUT_ITEMCOMPANYHISTORY = 153;

  private static final int LAYOUT_ITEMCOMPANYPAGEBADGE = 154;

  private static final int LAYOUT_ITEMCOMPANYPAGEINFO = 155;

  private static final int LAYOUT_ITEMCOMPANYPAGELEARNDATA = 156;

  private static final int LAYOUT_ITEMCOMPANYPAGEMISSION = 157;

  private static final int LAYOUT_ITEMCOMPANYVIDEO = 158;

  private static final int LAYOUT_ITEMCONSULT = 159;

  private static final int LAYOUT_ITEMCOURSECOMPANY = 160;

  private static final int LAYOUT_ITEMDEFAULTRECOMMEND = 161;

  private static final int LAYOUT_ITEMDIALOGBADGE = 162;

  private static final int LAYOUT_ITEMDISHEADER = 163;

  private static final int LAYOUT_ITEMDISCUSSFORUSER = 164;

  private static final int LAYOUT_ITEMDOWNLOADDETAIL = 165;

  private static final int LAYOUT_ITEMDOWNLOADEDADAPTER = 166;

  private static final int LAYOUT_ITEMDOWNLOADINGLIST = 167;

  private static final int LAYOUT_ITEMENTERPRISEWEEKLY = 168;

  private static final int LAYOUT_ITEMFORWORKERSTATUS = 169;

  private static final int LAYOUT_ITEMFRGCOMPANYZONECOURSE = 170;

  private static final int LAYOUT_ITEMGOLDCONSULT = 171;

  private static final int LAYOUT_ITEMGUIDECOURSE = 172;

  private static final int LAYOUT_ITEMHOMELIVE = 173;

  private static final int LAYOUT_ITEMHOMERECOMMANDLIVE = 174;

  private static final int LAYOUT_ITEMHOMESTUDYCENTER = 175;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE1 = 176;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE21 = 177;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE23 = 178;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE24 = 179;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE25 = 180;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE26 = 181;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE27 = 182;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE6 = 183;

  /**
   * item_homerecomand_style_6 (183) and this layout share the prefix item_homerecomand_style_6,
   * yet they have separate ids and separate tags: "layout/item_homerecomand_style_6_0" and
   * "layout/item_homerecomand_style_6_videoitem_0". The dispatch code compares the whole tag with
   * equals, not with a prefix test. A view of one layout can never pass the other layout's check.
   */
  private static final int LAYOUT_ITEMHOMERECOMANDSTYLE6VIDEOITEM = 184;

  private static final int LAYOUT_ITEMHOMERECOMANDSTYLEHEADER = 185;

  private static final int LAYOUT_ITEMIMAICHATROOM = 186;

  private static final int LAYOUT_ITEMLAYOUTALLDIS = 187;

  private static final int LAYOUT_ITEMLAYOUTBUY = 188;

  private static final int LAYOUT_ITEMLAYOUTCOMPANYHISTORY = 189;

  private static final int LAYOUT_ITEMLAYOUTDOWNLOAD = 190;

  private static final int LAYOUT_ITEMLAYOUTHOMETODAYSTUDY = 191;

  private static final int LAYOUT_ITEMLIKEDISCUSSSHARE = 192;

  private static final int LAYOUT_ITEMLISTEMPTY = 193;

  private static final int LAYOUT_ITEMLIVE = 194;

  private static final int LAYOUT_ITEMLIVEDISCUSS = 195;

  private static final int LAYOUT_ITEMLIVEONLINE = 196;

  private static final int LAYOUT_ITEMLIVEONLINETOPPING = 197;

  private static final int LAYOUT_ITEMLIVEQUESTION = 198;

  private static final int LAYOUT_ITEMMAKEVIEWTYPEREAD = 199;

  /**
   * (200 - 1) / 50 = 3, so this is the last id for internalGetViewDataBinding3. From 201 upward
   * the switch statements use these named constants as labels, not bare numbers. Changing one of
   * those values moves its case label along with it, and only the block the new value falls in
   * still has to be checked.
   */
  private static final int LAYOUT_ITEMNEWHOMELIVE = 200;

  /**
   * Internal ids run contiguously from 201 to 317. The value decides which dispatch method must
   * hold the case. Ids 201 to 250 belong in internalGetViewDataBinding4, 251 to 300 in
   * internalGetViewDataBinding5 and 301 to 317 in internalGetViewDataBinding6. A case placed in
   * the wrong method is never reached. Ids must stay unique and above 0, because 0 is what the
   * lookup returns on a miss.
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

  /**
   * (250 - 1) / 50 = 249 / 50 = 4, so the final id of the fifth block is handled in
   * internalGetViewDataBinding4, as the last case of that switch. view_guide, at 251, is the first
   * id to go to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VIEWDISCUSS = 250;

  /**
   * This is the first id routed to internalGetViewDataBinding5, since (251 - 1) / 50 = 5. Its case
   * label in that method is this constant. If the value were changed to 400, the case would still
   * compile in method 5. getDataBinder would then compute 399 / 50 = 7, an index with no case, and
   * return null for every view_guide view instead of a binding.
   */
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
   * Ids up to 259 follow the alphabetical order of the layout names, and a second alphabetical run
   * starts here with act_choose_contacts. The order has no effect on behaviour. Lookup and
   * dispatch use only the numeric value, which must be unique and above 0, and the block of 50 it
   * falls in, here (260 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ACTCHOOSECONTACTS = 260;

  private static final int LAYOUT_ACTGOODSDETAILS = 261;

  private static final int LAYOUT_ACTSOBOTCALL = 262;

  private static final int LAYOUT_ACTIVITYCONTENTINPUT = 263;

  private static final int LAYOUT_ACTIVITYLIVECALENDAR = 264;

  private static final int LAYOUT_ACTIVITYMYREADRECORDDETAIL = 265;

  private static final int LAYOUT_ACTIVITYMYREADV2 = 266;

  private static final int LAYOUT_ACTIVITYREADBOOKRECORD = 267;

  private static final int LAYOUT_ACTIVITYREADBOOKSAVESUCCESS = 268;

  private static final int LAYOUT_ADAPTERWARELISTNEWTYPE03 = 269;

  private static final int LAYOUT_AUDIOPLAYACT = 270;

  private static final int LAYOUT_BASEVIDEOACT = 271;

  private static final int LAYOUT_CONTENTALIVIDEOACTIVITYTEST = 272;

  private static final int LAYOUT_DIALOGCHECKPHONE = 273;

  private static final int LAYOUT_DIALOGCOMMUNITYPUBLISHBOTTOM = 274;

  private static final int LAYOUT_DIALOGCOURSEFINISH = 275;

  private static final int LAYOUT_DIALOGCOURSEFINISHSHARE = 276;

  private static final int LAYOUT_DIALOGCUSTOMBASE = 277;

  private static final int LAYOUT_DIALOGDELETEGROUPHINT = 278;

  private static final int LAYOUT_DIALOGDOWNLOADFILE = 279;

  private static final int LAYOUT_DIALOGINVITEJOINCLASS = 280;

  private static final int LAYOUT_DIALOGINVITERECOMMEND = 281;

  private static final int LAYOUT_DIALOGREADBOOKCATALOG = 282;

  private static final int LAYOUT_DIALOGREADBOOKRECORDPREVIEW = 283;

  private static final int LAYOUT_DIALOGREADBOOKSHAREPOSTER = 284;

  private static final int LAYOUT_DIALOGREADBOOKSHARETEXT = 285;

  private static final int LAYOUT_DIALOGREADBOOKSHARETHOUGHTPOSTER = 286;

  private static final int LAYOUT_DIALOGSHARECOURSETYPE03 = 287;

  private static final int LAYOUT_FRAGMENTWARELISTDEFAULTVIDEO = 288;

  private static final int LAYOUT_FRGCOURSEINTRO = 289;

  private static final int LAYOUT_FRGCOURSELISTTYPE03 = 290;

  private static final int LAYOUT_FRGDISCUSSENP = 291;

  private static final int LAYOUT_FRGTHEMEENP = 292;

  private static final int LAYOUT_FRGVIDEODEFAULTCOMMENT = 293;

  private static final int LAYOUT_FRGVIDEOTEXT = 294;

  private static final int LAYOUT_FRGWARELISTENP = 295;

  private static final int LAYOUT_ITEMCONTACTS = 296;

  private static final int LAYOUT_ITEMDIS = 297;

  private static final int LAYOUT_ITEMDISCUSSREPLY = 298;

  private static final int LAYOUT_ITEMHOMENEWLIVE = 299;

  /**
   * (300 - 1) / 50 = 299 / 50 = 5, so this is the last id served by internalGetViewDataBinding5.
   * Any layout given 301 or more is routed to internalGetViewDataBinding6, or to no method at all
   * once the index passes 6.
   */
  private static final int LAYOUT_ITEMMYREADV2 = 300;

  /**
   * (301 - 1) / 50 = 6, so this is the lowest id served by internalGetViewDataBinding6. That
   * method's switch holds 301 to 317 and also 318, the highest id, and it lists 318 first. Case
   * order inside a switch does not affect which case runs.
   */
  private static final int LAYOUT_ITEMREADBOOKBANNER = 301;

  private static final int LAYOUT_ITEMREADBOOKBOOK = 302;

  private static final int LAYOUT_ITEMREADBOOKRECENT = 303;

  private static final int LAYOUT_ITEMREADBOOKSHARE = 304;

  private static final int LAYOUT_ITEMREADBOOKCHAPTER = 305;

  private static final int LAYOUT_ITEMVIDEODEFAULTCOMMENT = 306;

  private static final int LAYOUT_ITEMVIEWPAGERVARIABLEHEIGHT = 307;

  private static final int LAYOUT_LAYOUTREADBOOKPOPMENU = 308;

  private static final int LAYOUT_LAYOUTREPLYINPUT = 309;

  private static final int LAYOUT_POPSOBOTCALL = 310;

  private static final int LAYOUT_SHAREAUDIOMANUSCRIPTFEELING = 311;

  private static final int LAYOUT_SHAREAUDIOMANUSCRIPTORIGINALTEXT = 312;

  private static final int LAYOUT_SHAREGOODSTHEME = 313;

  private static final int LAYOUT_VIDEOADAPTERWARELISTTYPE03 = 314;

  private static final int LAYOUT_VIDEOLISTDIALOG = 315;

  private static final int LAYOUT_ZONECOMMENTCONTENTLINKVIEW = 316;

  /**
   * This id is the highest in the second alphabetical run, and its put is the last line of the
   * INTERNAL_LAYOUT_ID_LOOKUP static block. The largest value placed in that table is still 318,
   * which is put earlier in the block, next to the entry for 266.
   */
  private static final int LAYOUT_ZONECOMMENTCONTENTVIEW = 317;

  /**
   * This is the largest internal id, declared last and out of alphabetical order. (318 - 1) / 50 =
   * 317 / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, where it is the first
   * case. With it the lookup table and the tag map each receive 318 puts, one more than their
   * capacity hint of 317. A capacity hint only sizes the initial storage, so every entry is still
   * stored.
   */
  private static final int LAYOUT_FRGMYREADV2 = 318;

  /**
   * Maps public layout resource ids to the internal ids above. SparseIntArray.get returns 0 for a
   * key it does not hold, so 0 means "not a layout of this module". The 317 is only an initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(317);

  static {
    // Keys are this module's public R.layout ids, and values are the internal ids declared above.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. A second put for the same key would silently replace the first value.
    // A layout left out of this table makes getDataBinder return null for it, even if a dispatch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_choice_phone_end, LAYOUT_ACTCHOICEPHONEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_choice_picture_model, LAYOUT_ACTCHOICEPICTUREMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_company_course_experience, LAYOUT_ACTCOMPANYCOURSEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_company_course_zone, LAYOUT_ACTCOMPANYCOURSEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_company_zone, LAYOUT_ACTCOMPANYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_content_publish, LAYOUT_ACTCONTENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_download_detail, LAYOUT_ACTDOWNLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_my_download, LAYOUT_ACTMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_one_word_with_picture, LAYOUT_ACTONEWORDWITHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_publish_note, LAYOUT_ACTPUBLISHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_reservation_meeting, LAYOUT_ACTRESERVATIONMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_square_note, LAYOUT_ACTSQUARENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_add_widget, LAYOUT_ACTIVITYADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_ali_demo, LAYOUT_ACTIVITYALIDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_buysuccess, LAYOUT_ACTIVITYBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_learn_num, LAYOUT_ACTIVITYLEARNNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_learn_record, LAYOUT_ACTIVITYLEARNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_local_video, LAYOUT_ACTIVITYLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_login_hst, LAYOUT_ACTIVITYLOGINHST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_mediainput, LAYOUT_ACTIVITYMEDIAINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_mediaoutput, LAYOUT_ACTIVITYMEDIAOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_payment_process_status, LAYOUT_ACTIVITYPAYMENTPROCESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_player_list, LAYOUT_ACTIVITYPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_pop_buy, LAYOUT_ACTIVITYPOPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_servers, LAYOUT_ACTIVITYSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_use_pink_success, LAYOUT_ACTIVITYUSEPINKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_use_puk, LAYOUT_ACTIVITYUSEPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_weekly_detail, LAYOUT_ACTIVITYWEEKLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_youzan_web, LAYOUT_ACTIVITYYOUZANWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_choice_end, LAYOUT_ADAPTERCHOICEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_choice_end_large, LAYOUT_ADAPTERCHOICEENDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_choice_identity, LAYOUT_ADAPTERCHOICEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_choice_picture, LAYOUT_ADAPTERCHOICEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_item_video_discuss, LAYOUT_ADAPTERITEMVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_learn_num, LAYOUT_ADAPTERLEARNNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_virtually, LAYOUT_ADAPTERVIRTUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_ware_list, LAYOUT_ADAPTERWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_ware_list_enp, LAYOUT_ADAPTERWARELISTENP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_ware_list_new, LAYOUT_ADAPTERWARELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.audio_view_act, LAYOUT_AUDIOVIEWACT);
    // Trace for this entry. getDataBinder receives R.layout.company_zone_course_title and get
    // returns 50. 50 > 0 passes the guard, and (50 - 1) / 50 = 0 picks
    // internalGetViewDataBinding0. There, case 50 requires the tag
    // "layout/company_zone_course_title_0" before it builds CompanyZoneCourseTitleBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.company_zone_course_title, LAYOUT_COMPANYZONECOURSETITLE);
    // The public resource id never enters the arithmetic, only the internal id does. That is why
    // these values can stay small and contiguous whatever values the resource ids take. This entry
    // maps to 51, so 50 / 50 = 1 sends course_ware_list_layout to the second dispatch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.course_ware_list_layout, LAYOUT_COURSEWARELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_add_widget, LAYOUT_DIALOGADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_area, LAYOUT_DIALOGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_camera, LAYOUT_DIALOGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_chapter_list, LAYOUT_DIALOGCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_choose_area, LAYOUT_DIALOGCHOOSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_choose_city, LAYOUT_DIALOGCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_choose_phonecode, LAYOUT_DIALOGCHOOSEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_chosepaytype, LAYOUT_DIALOGCHOSEPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_class_psoter_share, LAYOUT_DIALOGCLASSPSOTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_cling_deviceslist, LAYOUT_DIALOGCLINGDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_code_verify, LAYOUT_DIALOGCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_comment_app, LAYOUT_DIALOGCOMMENTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_commentapp02, LAYOUT_DIALOGCOMMENTAPP02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_commit_hw, LAYOUT_DIALOGCOMMITHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_copypuk, LAYOUT_DIALOGCOPYPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_course, LAYOUT_DIALOGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_custom_bottom, LAYOUT_DIALOGCUSTOMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_delete_member, LAYOUT_DIALOGDELETEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_delete_user, LAYOUT_DIALOGDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_discuss, LAYOUT_DIALOGDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_discuss_item, LAYOUT_DIALOGDISCUSSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_dynamic_scope, LAYOUT_DIALOGDYNAMICSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_friend_pay, LAYOUT_DIALOGFRIENDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_gifts, LAYOUT_DIALOGGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_group_type, LAYOUT_DIALOGGROUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_im_aichatroomlist, LAYOUT_DIALOGIMAICHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_image_hint, LAYOUT_DIALOGIMAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_industries, LAYOUT_DIALOGINDUSTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_join_class, LAYOUT_DIALOGJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_join_class_hint, LAYOUT_DIALOGJOINCLASSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_list_view, LAYOUT_DIALOGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_live_uservisibly, LAYOUT_DIALOGLIVEUSERVISIBLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_magic, LAYOUT_DIALOGMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_makebill, LAYOUT_DIALOGMAKEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_muti_view_share_layout, LAYOUT_DIALOGMUTIVIEWSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_note_handle, LAYOUT_DIALOGNOTEHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_phone, LAYOUT_DIALOGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_phone_commit, LAYOUT_DIALOGPHONECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_play_end, LAYOUT_DIALOGPLAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_public, LAYOUT_DIALOGPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_publish_type, LAYOUT_DIALOGPUBLISHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_querypaystate, LAYOUT_DIALOGQUERYPAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_read_share, LAYOUT_DIALOGREADSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_search_group, LAYOUT_DIALOGSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_course, LAYOUT_DIALOGSHARECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_interaction, LAYOUT_DIALOGSHAREINTERACTION);
    // dialog_share_meeting maps to 100. 99 / 50 = 1, so it is the final case of
    // internalGetViewDataBinding1. A lookup miss here would return 0 and make getDataBinder return
    // null without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_meeting, LAYOUT_DIALOGSHAREMEETING);
    // dialog_share_note maps to 101, the first value whose quotient, 100 / 50 = 2, selects
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_note, LAYOUT_DIALOGSHARENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_topic, LAYOUT_DIALOGSHARETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_work, LAYOUT_DIALOGSHAREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_square_bottom, LAYOUT_DIALOGSQUAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_switch_company, LAYOUT_DIALOGSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_switch_definition, LAYOUT_DIALOGSWITCHDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_time_wheel_view, LAYOUT_DIALOGTIMEWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_usepuk, LAYOUT_DIALOGUSEPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_useragreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_video_im_input, LAYOUT_DIALOGVIDEOIMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_video_introduce, LAYOUT_DIALOGVIDEOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_video_mode, LAYOUT_DIALOGVIDEOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_video_more_handle, LAYOUT_DIALOGVIDEOMOREHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_wechat_share, LAYOUT_DIALOGWECHATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_write_form, LAYOUT_DIALOGWRITEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.fragment_ware_list, LAYOUT_FRAGMENTWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_account_login, LAYOUT_FRGACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_choice_identity, LAYOUT_FRGCHOICEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_company_weekly, LAYOUT_FRGCOMPANYWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_company_zone, LAYOUT_FRGCOMPANYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_company_zone_experience, LAYOUT_FRGCOMPANYZONEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_course_desc, LAYOUT_FRGCOURSEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_detail_video, LAYOUT_FRGDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_dialog_video, LAYOUT_FRGDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_discuss, LAYOUT_FRGDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_downloaded, LAYOUT_FRGDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_downloading, LAYOUT_FRGDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_forget_password, LAYOUT_FRGFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_growth_camp, LAYOUT_FRGGROWTHCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_login, LAYOUT_FRGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_pop_detail, LAYOUT_FRGPOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_theme, LAYOUT_FRGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_user_content, LAYOUT_FRGUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_video_payer_preview, LAYOUT_FRGVIDEOPAYERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_video_resource, LAYOUT_FRGVIDEORESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_work_list, LAYOUT_FRGWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.header_home_recomment_frg, LAYOUT_HEADERHOMERECOMMENTFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_company_desc, LAYOUT_ITEMADAPTERCOMPANYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_dis_all, LAYOUT_ITEMADAPTERDISALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_gifts, LAYOUT_ITEMADAPTERGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_read_music, LAYOUT_ITEMADAPTERREADMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_read_people, LAYOUT_ITEMADAPTERREADPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_redeem_code, LAYOUT_ITEMADAPTERREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_server, LAYOUT_ITEMADAPTERSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_switch_company, LAYOUT_ITEMADAPTERSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_adapter_work_detail, LAYOUT_ITEMADAPTERWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_bottom_player, LAYOUT_ITEMBOTTOMPLAYER);
    // item_chapter_list maps to 150, and 149 / 50 = 2 keeps it in internalGetViewDataBinding2 as
    // that method's last case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_chapter_list, LAYOUT_ITEMCHAPTERLIST);
    // item_choosemember_selected maps to 151 and opens block 3: 150 / 50 = 3 selects
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_choosemember_selected, LAYOUT_ITEMCHOOSEMEMBERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_cling_device, LAYOUT_ITEMCLINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_company_history, LAYOUT_ITEMCOMPANYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_company_page_badge, LAYOUT_ITEMCOMPANYPAGEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_company_page_info, LAYOUT_ITEMCOMPANYPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_company_page_learn_data, LAYOUT_ITEMCOMPANYPAGELEARNDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_company_page_mission, LAYOUT_ITEMCOMPANYPAGEMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_company_video, LAYOUT_ITEMCOMPANYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_consult, LAYOUT_ITEMCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_course_company, LAYOUT_ITEMCOURSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_default_recommend, LAYOUT_ITEMDEFAULTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_dialog_badge, LAYOUT_ITEMDIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_dis_header, LAYOUT_ITEMDISHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_discuss_for_user, LAYOUT_ITEMDISCUSSFORUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_download_detail, LAYOUT_ITEMDOWNLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_downloaded_adapter, LAYOUT_ITEMDOWNLOADEDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_downloading_list, LAYOUT_ITEMDOWNLOADINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_enterprise_weekly, LAYOUT_ITEMENTERPRISEWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_for_worker_status, LAYOUT_ITEMFORWORKERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_frg_company_zone_course, LAYOUT_ITEMFRGCOMPANYZONECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_gold_consult, LAYOUT_ITEMGOLDCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_guide_course, LAYOUT_ITEMGUIDECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_home_live, LAYOUT_ITEMHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_home_recommand_live, LAYOUT_ITEMHOMERECOMMANDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_home_studycenter, LAYOUT_ITEMHOMESTUDYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_1, LAYOUT_ITEMHOMERECOMANDSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_21, LAYOUT_ITEMHOMERECOMANDSTYLE21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_23, LAYOUT_ITEMHOMERECOMANDSTYLE23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_24, LAYOUT_ITEMHOMERECOMANDSTYLE24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_25, LAYOUT_ITEMHOMERECOMANDSTYLE25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_26, LAYOUT_ITEMHOMERECOMANDSTYLE26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_27, LAYOUT_ITEMHOMERECOMANDSTYLE27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_6, LAYOUT_ITEMHOMERECOMANDSTYLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_6_videoitem, LAYOUT_ITEMHOMERECOMANDSTYLE6VIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_homerecomand_style_header, LAYOUT_ITEMHOMERECOMANDSTYLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_im_aichatroom, LAYOUT_ITEMIMAICHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_layout_all_dis, LAYOUT_ITEMLAYOUTALLDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_layout_buy, LAYOUT_ITEMLAYOUTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_layout_company_history, LAYOUT_ITEMLAYOUTCOMPANYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_layout_download, LAYOUT_ITEMLAYOUTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_layout_home_todaystudy, LAYOUT_ITEMLAYOUTHOMETODAYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_like_discuss_share, LAYOUT_ITEMLIKEDISCUSSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_list_empty, LAYOUT_ITEMLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_live_discuss, LAYOUT_ITEMLIVEDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_live_online, LAYOUT_ITEMLIVEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_live_online_topping, LAYOUT_ITEMLIVEONLINETOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_live_question, LAYOUT_ITEMLIVEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_make_view_type_read, LAYOUT_ITEMMAKEVIEWTYPEREAD);
    // item_newhome_live maps to 200, which is the last id dispatched through a literal case label.
    // 199 / 50 = 3 selects internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_newhome_live, LAYOUT_ITEMNEWHOMELIVE);
    // From this entry on, the dispatch cases are the same constants named in the puts. The put and
    // the case label refer to one symbol, so they cannot drift apart in value. item_part_error
    // maps to 201, and 200 / 50 = 4 selects internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_part_error, LAYOUT_ITEMPARTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_portrait_live_discuss, LAYOUT_ITEMPORTRAITLIVEDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_preview_video, LAYOUT_ITEMPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_refund, LAYOUT_ITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_service_info, LAYOUT_ITEMSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_short_video_discuss, LAYOUT_ITEMSHORTVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_square_note, LAYOUT_ITEMSQUARENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_switch_company_zone, LAYOUT_ITEMSWITCHCOMPANYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_switch_definition, LAYOUT_ITEMSWITCHDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_trtc_home_content, LAYOUT_ITEMTRTCHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_video_discuss, LAYOUT_ITEMVIDEODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_video_discuss_enp, LAYOUT_ITEMVIDEODISCUSSENP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_video_im, LAYOUT_ITEMVIDEOIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_view_bottom, LAYOUT_ITEMVIEWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_virtual_number, LAYOUT_ITEMVIRTUALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_wechat_login_btn, LAYOUT_ITEMWECHATLOGINBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_worker_status, LAYOUT_ITEMWORKERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_chairman, LAYOUT_LAYOUTCHAIRMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_choosephonecode, LAYOUT_LAYOUTCHOOSEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_course_calendar, LAYOUT_LAYOUTCOURSECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_course_ware_list, LAYOUT_LAYOUTCOURSEWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_dialog_badge, LAYOUT_LAYOUTDIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_dialog_title, LAYOUT_LAYOUTDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_download_list, LAYOUT_LAYOUTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_item_magic, LAYOUT_LAYOUTITEMMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_like_view, LAYOUT_LAYOUTLIKEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_list_player_recyclerview_item, LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_live_begin, LAYOUT_LAYOUTLIVEBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_live_end, LAYOUT_LAYOUTLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_live_preview, LAYOUT_LAYOUTLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_shop_cart_list, LAYOUT_LAYOUTSHOPCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_video_player_end, LAYOUT_LAYOUTVIDEOPLAYEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_water_fall, LAYOUT_LAYOUTWATERFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_webviewdialogfragment, LAYOUT_LAYOUTWEBVIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_window_list, LAYOUT_LAYOUTWINDOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.model_item_feeling, LAYOUT_MODELITEMFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.music_player, LAYOUT_MUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.my_note, LAYOUT_MYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.my_note_item, LAYOUT_MYNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.open_notification_permission, LAYOUT_OPENNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.pop_meeting_more, LAYOUT_POPMEETINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.pop_square_cache, LAYOUT_POPSQUARECACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.pop_win_dialog_layout, LAYOUT_POPWINDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_class_type4_layout, LAYOUT_SHARECLASSTYPE4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_class_view_type3_layout, LAYOUT_SHARECLASSVIEWTYPE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_meeting, LAYOUT_SHAREMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_user_info, LAYOUT_SHAREUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.title_bar_normal, LAYOUT_TITLEBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_course_company_info, LAYOUT_VIEWCOURSECOMPANYINFO);
    // view_discuss maps to 250, the last case of internalGetViewDataBinding4, because 249 / 50 =
    // 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_discuss, LAYOUT_VIEWDISCUSS);
    // view_guide maps to 251, and 250 / 50 = 5 selects internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_guide, LAYOUT_VIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_guide_course, LAYOUT_VIEWGUIDECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_live_priview_end, LAYOUT_VIEWLIVEPRIVIEWEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_pendant, LAYOUT_VIEWPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_pic_share, LAYOUT_VIEWPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_read, LAYOUT_VIEWREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_replay, LAYOUT_VIEWREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_video, LAYOUT_VIEWVIDEO);
    // view_webshare maps to 259, the last entry of the first alphabetical run. It still belongs to
    // block 5, since 258 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.view_webshare, LAYOUT_VIEWWEBSHARE);
    // act_choose_contacts maps to 260, where the second alphabetical run begins. The position of a
    // put in this block has no effect, because the table is keyed and sorted by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_choose_contacts, LAYOUT_ACTCHOOSECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_goodsdetails, LAYOUT_ACTGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.act_sobot_call, LAYOUT_ACTSOBOTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_content_input, LAYOUT_ACTIVITYCONTENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_live_calendar, LAYOUT_ACTIVITYLIVECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_my_read_record_detail, LAYOUT_ACTIVITYMYREADRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_my_read_v2, LAYOUT_ACTIVITYMYREADV2);
    // This entry sits between the puts for 266 and 267 but maps to 318. The sorted SparseIntArray
    // ignores where the put appears. What ties this layout to its binding is the value 318, which
    // getDataBinder turns into method index 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_my_read_v2, LAYOUT_FRGMYREADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_readbook_record, LAYOUT_ACTIVITYREADBOOKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.activity_readbook_save_success, LAYOUT_ACTIVITYREADBOOKSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.adapter_ware_list_new_type03, LAYOUT_ADAPTERWARELISTNEWTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.audio_play_act, LAYOUT_AUDIOPLAYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.base_video_act, LAYOUT_BASEVIDEOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.content_ali_video_activity_test, LAYOUT_CONTENTALIVIDEOACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_check_phone, LAYOUT_DIALOGCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_community_publish_bottom, LAYOUT_DIALOGCOMMUNITYPUBLISHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_course_finish, LAYOUT_DIALOGCOURSEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_course_finish_share, LAYOUT_DIALOGCOURSEFINISHSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_custom_base, LAYOUT_DIALOGCUSTOMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_delete_group_hint, LAYOUT_DIALOGDELETEGROUPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_downloadfile, LAYOUT_DIALOGDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_invite_join_class, LAYOUT_DIALOGINVITEJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_invite_recommend, LAYOUT_DIALOGINVITERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_readbook_catalog, LAYOUT_DIALOGREADBOOKCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_readbook_record_preview, LAYOUT_DIALOGREADBOOKRECORDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_readbook_share_poster, LAYOUT_DIALOGREADBOOKSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_readbook_share_text, LAYOUT_DIALOGREADBOOKSHARETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_readbook_share_thought_poster, LAYOUT_DIALOGREADBOOKSHARETHOUGHTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.dialog_share_course_type03, LAYOUT_DIALOGSHARECOURSETYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.fragment_ware_list_defaultvideo, LAYOUT_FRAGMENTWARELISTDEFAULTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_course_intro, LAYOUT_FRGCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_course_list_type03, LAYOUT_FRGCOURSELISTTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_discuss_enp, LAYOUT_FRGDISCUSSENP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_theme_enp, LAYOUT_FRGTHEMEENP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_video_default_comment, LAYOUT_FRGVIDEODEFAULTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_videotext, LAYOUT_FRGVIDEOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.frg_ware_list_enp, LAYOUT_FRGWARELISTENP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_dis, LAYOUT_ITEMDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_discuss_reply, LAYOUT_ITEMDISCUSSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_home_new_live, LAYOUT_ITEMHOMENEWLIVE);
    // item_my_read_v2 maps to 300, the last id of block 5, because 299 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_my_read_v2, LAYOUT_ITEMMYREADV2);
    // item_read_book_banner maps to 301, the first id sent to internalGetViewDataBinding6, because
    // 300 / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_read_book_banner, LAYOUT_ITEMREADBOOKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_read_book_book, LAYOUT_ITEMREADBOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_read_book_recent, LAYOUT_ITEMREADBOOKRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_read_book_share, LAYOUT_ITEMREADBOOKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_readbook_chapter, LAYOUT_ITEMREADBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_video_default_comment, LAYOUT_ITEMVIDEODEFAULTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.item_viewpager_variableheight, LAYOUT_ITEMVIEWPAGERVARIABLEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_readbook_popmenu, LAYOUT_LAYOUTREADBOOKPOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.layout_reply_input, LAYOUT_LAYOUTREPLYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.pop_sobot_call, LAYOUT_POPSOBOTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_audio_manuscript_feeling, LAYOUT_SHAREAUDIOMANUSCRIPTFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_audio_manuscript_original_text, LAYOUT_SHAREAUDIOMANUSCRIPTORIGINALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.share_goods_theme, LAYOUT_SHAREGOODSTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.video_adapter_ware_list_type03, LAYOUT_VIDEOADAPTERWARELISTTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.video_list_dialog, LAYOUT_VIDEOLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.zone_comment_content_link_view, LAYOUT_ZONECOMMENTCONTENTLINKVIEW);
    // This is the 318th put. The block runs once, when the class is initialized, and the shown
    // code writes to the table nowhere else. Java's class initialization rules make every entry
    // put here visible to any thread that calls getDataBinder later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.base.R.layout.zone_comment_content_view, LAYOUT_ZONECOMMENTCONTENTVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50, after checking that the root view's tag names the
   * same layout. Each case either returns a new binding or throws IllegalArgumentException, so no
   * case falls through into the next. A case added without one of those endings would run on into
   * the following case's tag test. An id with no case here drops out of the switch and yields
   * null, which getDataBinder returns unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 1 to 50 here are plain literals. The compiler rejects a repeated label within one
    // switch, but it cannot notice a literal that no longer equals the LAYOUT_ constant it stands
    // for. Changing a LAYOUT_ value in this range means changing the matching label here too.
    switch(internalId) {
      // Reached from getDataBinder only after R.layout.act_choice_phone_end has been looked up to
      // 1 and the root view has been found to carry a non-null tag.
      case 1: {
        // equals is called on the string literal, not on the tag, so any tag object can be passed.
        // An Integer tag, or a String that differs in case or suffix, simply compares false. The
        // expected form is "layout/", then the layout name, then "_0". The same string is the
        // first key in InnerLayoutIdLookup, so getLayoutId maps this tag back to
        // R.layout.act_choice_phone_end.
        if ("layout/act_choice_phone_end_0".equals(tag)) {
          // The binding is built from the caller's component and the already inflated root view. A
          // new instance is created on every call, and this mapper keeps no reference to it.
          return new ActChoicePhoneEndBindingImpl(component, view);
        }
        // Reached when the id matched but the tag did not, for example a view tagged
        // "layout/act_choice_phone_end_1" or tagged with some unrelated object. String
        // concatenation turns the tag into text through toString, so the message shows what was
        // received. The tag cannot be null at this point because getDataBinder throws earlier for
        // a null tag.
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
      // This is the last case of the method. Internal id 51 gives (51 - 1) / 50 = 1 in
      // getDataBinder, so it is never passed here.
      case 50: {
        if ("layout/company_zone_course_title_0".equals(tag)) {
          return new CompanyZoneCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_zone_course_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. Every id from 1 to 50 has a case, so
    // getDataBinder never ends here. A direct call with 51 or 0 returns null here instead of
    // throwing.
    return null;
  }

  // Picks the binding implementation for internal layout ids 51 to 100, checking the tag of each.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 51 to 100 are literals again. A label outside that range placed in this switch would
    // compile but never run, because getDataBinder only sends ids for which (id - 1) / 50 equals
    // 1.
    switch(internalId) {
      // Reached for R.layout.course_ware_list_layout, which the lookup maps to 51. The required
      // tag is "layout/course_ware_list_layout_0".
      case  51: {
        if ("layout/course_ware_list_layout_0".equals(tag)) {
          return new CourseWareListLayoutBindingImpl(component, view);
        }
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
      // The expected tag repeats the layout name exactly as it is spelled in the resource,
      // "dialog_class_psoter_share". The comparison goes character by character, so only a tag
      // with that exact spelling produces a binding.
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
      case  63: {
        if ("layout/dialog_comment_app_0".equals(tag)) {
          return new DialogCommentAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_app is invalid. Received: " + tag);
      }
      // This case and case 63 compare against different full tags. A view from dialog_comment_app
      // that reaches this case with dialog_commentapp02's layout id fails the equals test and
      // raises IllegalArgumentException. It is never bound with DialogCommentapp02BindingImpl.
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
      // This is the last case here, since 99 / 50 = 1. Internal id 101 goes to
      // internalGetViewDataBinding2 instead.
      case  100: {
        if ("layout/dialog_share_meeting_0".equals(tag)) {
          return new DialogShareMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_meeting is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case in this switch. getDataBinder returns that null as
    // is, so the caller sees null and no exception.
    return null;
  }

  // Internal layout ids 101-150: checks the root view's tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same shape as the two methods before it, but for ids 101 to 150. Callers never see the split
    // into methods of at most 50 cases. Only the id ranges have to stay aligned with the division
    // by 50 in getDataBinder.
    switch(internalId) {
      // Trace: R.layout.dialog_share_note looks up to 101, (101 - 1) / 50 = 2 selects this method,
      // and this case needs "layout/dialog_share_note_0".
      case  101: {
        if ("layout/dialog_share_note_0".equals(tag)) {
          return new DialogShareNoteBindingImpl(component, view);
        }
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
      // The tag must be exactly "layout/fragment_ware_list_0". A view inflated from
      // fragment_ware_list_defaultvideo carries a different tag and is handled by id 288 in
      // internalGetViewDataBinding5. If the two layout ids were mixed up, this case would throw
      // IllegalArgumentException rather than build a binding.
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
      // This is the final case, since 149 / 50 = 2. The next id, 151, is served by
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_chapter_list_0".equals(tag)) {
          return new ItemChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
      }
    }
    // Null return for ids this switch does not list. Through getDataBinder only ids 101 to 150
    // arrive here, and each of those has a case above.
    return null;
  }

  /**
   * For internal layout ids 151 through 200, checks the view's tag and builds the
   * matching item binding; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // This switch ends with an explicit default, and the component parameter has a different name
    // than in the other methods. Neither difference changes the result: an unmatched id still
    // yields null.
    switch(internalId) {
      // Trace: R.layout.item_choosemember_selected looks up to 151, (151 - 1) / 50 = 3 selects
      // this method, and the tag "layout/item_choosemember_selected_0" lets the binding be built.
      case 151: {
        if ("layout/item_choosemember_selected_0".equals(tag)) {
          return new ItemChoosememberSelectedBindingImpl(bindingComponent, view);
        }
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
      // The tags for style_1 and style_21 are "layout/item_homerecomand_style_1_0" and
      // "layout/item_homerecomand_style_21_0". Because the test is equals and not startsWith,
      // neither tag matches the other's case. Each view passes only its own check.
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
        if ("layout/item_homerecomand_style_6_0".equals(tag)) {
          return new ItemHomerecomandStyle6BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homerecomand_style_6 is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_homerecomand_style_6_videoitem looks up to 184, and 183 / 50 = 3
      // selects this method and this case. A view tagged "layout/item_homerecomand_style_6_0"
      // would fail here and throw, even though that tag belongs to the neighbouring case 183.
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
      // This is the last case of block 3, since 199 / 50 = 3. Id 201 is the next one in use and
      // goes to internalGetViewDataBinding4.
      case 200: {
        if ("layout/item_newhome_live_0".equals(tag)) {
          return new ItemNewhomeLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_newhome_live is invalid. Received: " + tag);
      }
      // Returns null for any id outside 151 to 200, the same result the other dispatch methods
      // reach after their switch ends.
      default:
        return null;
    }
  }


  /**
   * Builds bindings for internal ids 201 to 250. From here on the case labels are the LAYOUT_
   * constants themselves, so a renumbered constant carries its label along. A new value outside
   * 201 to 250 would still be routed by getDataBinder to a method with no case for it. Two
   * constants with equal values in this switch would be rejected by the compiler as duplicate
   * labels.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The LAYOUT_ fields can serve as case labels because each is static final and initialized
    // with an int literal, which makes it a compile-time constant.
    switch(internalId) {
      // Trace: R.layout.item_part_error looks up to 201, and (201 - 1) / 50 = 4 selects this
      // method. This case then needs the tag "layout/item_part_error_0".
      case  LAYOUT_ITEMPARTERROR: {
        if ("layout/item_part_error_0".equals(tag)) {
          return new ItemPartErrorBindingImpl(component, view);
        }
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
      // The longest tag in this block still follows the same rule: "layout/", the full layout
      // name, and "_0", compared in one equals call with no partial matching.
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
      // This is the last case here, since 249 / 50 = 4. view_guide, at 251, is routed to
      // internalGetViewDataBinding5.
      case  LAYOUT_VIEWDISCUSS: {
        if ("layout/view_discuss_0".equals(tag)) {
          return new ViewDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discuss is invalid. Received: " + tag);
      }
    }
    // Returns null for ids without a case. Each id getDataBinder sends here falls between 201 and
    // 250, and those ids are listed above.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 300, the sixth block of 50. Tag matching and the
   * exception on a mismatch work the same way as in the previous block.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels are constants with values from 251 to 300. Every one of them gives 5 when
    // getDataBinder computes (id - 1) / 50.
    switch(internalId) {
      // Trace: R.layout.view_guide looks up to 251, and 250 / 50 = 5 selects this method. The tag
      // "layout/view_guide_0" must match before ViewGuideBindingImpl is created.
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
      // act_choose_contacts, 260, opens the second alphabetical run of ids. It needs no special
      // handling, because dispatch depends only on the number: 259 / 50 = 5.
      case  LAYOUT_ACTCHOOSECONTACTS: {
        if ("layout/act_choose_contacts_0".equals(tag)) {
          return new ActChooseContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_choose_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGOODSDETAILS: {
        if ("layout/act_goodsdetails_0".equals(tag)) {
          return new ActGoodsdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_goodsdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSOBOTCALL: {
        if ("layout/act_sobot_call_0".equals(tag)) {
          return new ActSobotCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sobot_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTINPUT: {
        if ("layout/activity_content_input_0".equals(tag)) {
          return new ActivityContentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECALENDAR: {
        if ("layout/activity_live_calendar_0".equals(tag)) {
          return new ActivityLiveCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREADRECORDDETAIL: {
        if ("layout/activity_my_read_record_detail_0".equals(tag)) {
          return new ActivityMyReadRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_read_record_detail is invalid. Received: " + tag);
      }
      // activity_my_read_v2 (266), item_my_read_v2 (300) and frg_my_read_v2 (318) share the ending
      // my_read_v2 and are told apart by their full tags. frg_my_read_v2 has the id 318, so its
      // case is in internalGetViewDataBinding6, not here.
      case  LAYOUT_ACTIVITYMYREADV2: {
        if ("layout/activity_my_read_v2_0".equals(tag)) {
          return new ActivityMyReadV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_read_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADBOOKRECORD: {
        if ("layout/activity_readbook_record_0".equals(tag)) {
          return new ActivityReadbookRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_readbook_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADBOOKSAVESUCCESS: {
        if ("layout/activity_readbook_save_success_0".equals(tag)) {
          return new ActivityReadbookSaveSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_readbook_save_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWARELISTNEWTYPE03: {
        if ("layout/adapter_ware_list_new_type03_0".equals(tag)) {
          return new AdapterWareListNewType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ware_list_new_type03 is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOPLAYACT: {
        if ("layout/audio_play_act_0".equals(tag)) {
          return new AudioPlayActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_play_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEVIDEOACT: {
        if ("layout/base_video_act_0".equals(tag)) {
          return new BaseVideoActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_video_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTALIVIDEOACTIVITYTEST: {
        if ("layout/content_ali_video_activity_test_0".equals(tag)) {
          return new ContentAliVideoActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ali_video_activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKPHONE: {
        if ("layout/dialog_check_phone_0".equals(tag)) {
          return new DialogCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMUNITYPUBLISHBOTTOM: {
        if ("layout/dialog_community_publish_bottom_0".equals(tag)) {
          return new DialogCommunityPublishBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_publish_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEFINISH: {
        if ("layout/dialog_course_finish_0".equals(tag)) {
          return new DialogCourseFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEFINISHSHARE: {
        if ("layout/dialog_course_finish_share_0".equals(tag)) {
          return new DialogCourseFinishShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_finish_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMBASE: {
        if ("layout/dialog_custom_base_0".equals(tag)) {
          return new DialogCustomBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEGROUPHINT: {
        if ("layout/dialog_delete_group_hint_0".equals(tag)) {
          return new DialogDeleteGroupHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_group_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADFILE: {
        if ("layout/dialog_downloadfile_0".equals(tag)) {
          return new DialogDownloadfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_downloadfile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEJOINCLASS: {
        if ("layout/dialog_invite_join_class_0".equals(tag)) {
          return new DialogInviteJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITERECOMMEND: {
        if ("layout/dialog_invite_recommend_0".equals(tag)) {
          return new DialogInviteRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADBOOKCATALOG: {
        if ("layout/dialog_readbook_catalog_0".equals(tag)) {
          return new DialogReadbookCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_readbook_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADBOOKRECORDPREVIEW: {
        if ("layout/dialog_readbook_record_preview_0".equals(tag)) {
          return new DialogReadbookRecordPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_readbook_record_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADBOOKSHAREPOSTER: {
        if ("layout/dialog_readbook_share_poster_0".equals(tag)) {
          return new DialogReadbookSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_readbook_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADBOOKSHARETEXT: {
        if ("layout/dialog_readbook_share_text_0".equals(tag)) {
          return new DialogReadbookShareTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_readbook_share_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADBOOKSHARETHOUGHTPOSTER: {
        if ("layout/dialog_readbook_share_thought_poster_0".equals(tag)) {
          return new DialogReadbookShareThoughtPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_readbook_share_thought_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARECOURSETYPE03: {
        if ("layout/dialog_share_course_type03_0".equals(tag)) {
          return new DialogShareCourseType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_course_type03 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARELISTDEFAULTVIDEO: {
        if ("layout/fragment_ware_list_defaultvideo_0".equals(tag)) {
          return new FragmentWareListDefaultvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_list_defaultvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCOURSEINTRO: {
        if ("layout/frg_course_intro_0".equals(tag)) {
          return new FrgCourseIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_course_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCOURSELISTTYPE03: {
        if ("layout/frg_course_list_type03_0".equals(tag)) {
          return new FrgCourseListType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_course_list_type03 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGDISCUSSENP: {
        if ("layout/frg_discuss_enp_0".equals(tag)) {
          return new FrgDiscussEnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_discuss_enp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGTHEMEENP: {
        if ("layout/frg_theme_enp_0".equals(tag)) {
          return new FrgThemeEnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_theme_enp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGVIDEODEFAULTCOMMENT: {
        if ("layout/frg_video_default_comment_0".equals(tag)) {
          return new FrgVideoDefaultCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_video_default_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGVIDEOTEXT: {
        if ("layout/frg_videotext_0".equals(tag)) {
          return new FrgVideotextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_videotext is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGWARELISTENP: {
        if ("layout/frg_ware_list_enp_0".equals(tag)) {
          return new FrgWareListEnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_ware_list_enp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTS: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ItemContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIS: {
        if ("layout/item_dis_0".equals(tag)) {
          return new ItemDisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSREPLY: {
        if ("layout/item_discuss_reply_0".equals(tag)) {
          return new ItemDiscussReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWLIVE: {
        if ("layout/item_home_new_live_0".equals(tag)) {
          return new ItemHomeNewLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_live is invalid. Received: " + tag);
      }
      // This is the last case of block 5, since 299 / 50 = 5. Ids from 301 are served by
      // internalGetViewDataBinding6.
      case  LAYOUT_ITEMMYREADV2: {
        if ("layout/item_my_read_v2_0".equals(tag)) {
          return new ItemMyReadV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_read_v2 is invalid. Received: " + tag);
      }
    }
    // Returns null when no case matched. getDataBinder returns that null to its caller without
    // adding an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 301 to 318. getDataBinder would also route ids up to 350
   * here, since (350 - 1) / 50 = 6. The next 32 layouts can therefore be added as cases in this
   * switch without changing the dispatcher. Id 351 would give index 7, which has no dispatch
   * method.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels are constants with values 301 to 318. Any id getDataBinder sends here that is not
    // among them leaves the switch and returns null.
    switch(internalId) {
      // Trace: R.layout.frg_my_read_v2 looks up to 318, and 317 / 50 = 6 selects this method. The
      // tag "layout/frg_my_read_v2_0" is required before FrgMyReadV2BindingImpl is built.
      case  LAYOUT_FRGMYREADV2: {
        if ("layout/frg_my_read_v2_0".equals(tag)) {
          return new FrgMyReadV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_read_v2 is invalid. Received: " + tag);
      }
      // item_read_book_banner, 301, is the lowest id in this method. It is listed after 318, and
      // that order makes no difference in a switch.
      case  LAYOUT_ITEMREADBOOKBANNER: {
        if ("layout/item_read_book_banner_0".equals(tag)) {
          return new ItemReadBookBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_book_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADBOOKBOOK: {
        if ("layout/item_read_book_book_0".equals(tag)) {
          return new ItemReadBookBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_book_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADBOOKRECENT: {
        if ("layout/item_read_book_recent_0".equals(tag)) {
          return new ItemReadBookRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_book_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADBOOKSHARE: {
        if ("layout/item_read_book_share_0".equals(tag)) {
          return new ItemReadBookShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_book_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADBOOKCHAPTER: {
        if ("layout/item_readbook_chapter_0".equals(tag)) {
          return new ItemReadbookChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_readbook_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODEFAULTCOMMENT: {
        if ("layout/item_video_default_comment_0".equals(tag)) {
          return new ItemVideoDefaultCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_default_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERVARIABLEHEIGHT: {
        if ("layout/item_viewpager_variableheight_0".equals(tag)) {
          return new ItemViewpagerVariableheightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager_variableheight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADBOOKPOPMENU: {
        if ("layout/layout_readbook_popmenu_0".equals(tag)) {
          return new LayoutReadbookPopmenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_readbook_popmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLYINPUT: {
        if ("layout/layout_reply_input_0".equals(tag)) {
          return new LayoutReplyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_input is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSOBOTCALL: {
        if ("layout/pop_sobot_call_0".equals(tag)) {
          return new PopSobotCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sobot_call is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREAUDIOMANUSCRIPTFEELING: {
        if ("layout/share_audio_manuscript_feeling_0".equals(tag)) {
          return new ShareAudioManuscriptFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_audio_manuscript_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREAUDIOMANUSCRIPTORIGINALTEXT: {
        if ("layout/share_audio_manuscript_original_text_0".equals(tag)) {
          return new ShareAudioManuscriptOriginalTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_audio_manuscript_original_text is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGOODSTHEME: {
        if ("layout/share_goods_theme_0".equals(tag)) {
          return new ShareGoodsThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_goods_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOADAPTERWARELISTTYPE03: {
        if ("layout/video_adapter_ware_list_type03_0".equals(tag)) {
          return new VideoAdapterWareListType03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_adapter_ware_list_type03 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLISTDIALOG: {
        if ("layout/video_list_dialog_0".equals(tag)) {
          return new VideoListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ZONECOMMENTCONTENTLINKVIEW: {
        if ("layout/zone_comment_content_link_view_0".equals(tag)) {
          return new ZoneCommentContentLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_comment_content_link_view is invalid. Received: " + tag);
      }
      // This is the case for 317, the largest id in the second alphabetical run. The tag must be
      // "layout/zone_comment_content_view_0". "layout/zone_comment_content_link_view_0" belongs to
      // case 316.
      case  LAYOUT_ZONECOMMENTCONTENTVIEW: {
        if ("layout/zone_comment_content_view_0".equals(tag)) {
          return new ZoneCommentContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_comment_content_view is invalid. Received: " + tag);
      }
    }
    // Returns null for ids 319 to 350 and any other value without a case, none of which the lookup
    // table produces.
    return null;
  }

  /**
   * Entry point for a single root view. The steps run in a fixed order: translate the layout id,
   * read and check the tag, then pick the method by block. A layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null before the view is read at all, so views of other
   * modules' layouts are never touched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any layout id that has no entry in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard screens out the 0 that means no entry. Without it, 0 would give (0 - 1) / 50 = -1
    // / 50, which Java truncates toward zero to 0, and method 0 would return null because it has
    // no case 0. The guard also skips the tag check for foreign layouts, which would otherwise
    // throw on an untagged view.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's. view must not be
      // null here, because calling getTag on a null view throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before any dispatch. Because of this, the tag comparisons and
        // error messages further down never receive null.
        throw new RuntimeException("view must have a tag");
      }
      // each dispatch method handles a block of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 201 gives (201 - 1) / 50 = 4, so internalGetViewDataBinding4;
      // 250 gives 249 / 50 = 4; 251 gives 250 / 50 = 5. Method 4 therefore owns ids 201 to 250 and
      // method 5 owns 251 to 300. Method 6 owns 301 to 350. An id above 350 gives index 7, which
      // has no case and ends at the null return below.
      switch(methodIndex) {
        // Index 0 covers internal ids 1 to 50. Each case returns the method's result directly, so
        // a null from a method without a matching case reaches the caller, and an
        // IllegalArgumentException for a wrong tag passes through uncaught.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Index 4, ids 201 to 250, is the first range whose dispatch method uses the LAYOUT_
        // constants as case labels.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Index 6 is the highest in use. The largest internal id, 318, gives 317 / 50 = 6, and
        // this index would also cover ids up to 350.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Returns null for a layout id that is not in this module's table, and for an index with no
    // case here. A method that found no matching case also returns null through the case above.
    return null;
  }

  /**
   * Overload for a layout whose content is spread over several root views. In the shown code every
   * path ends in null or an exception. A null or empty array returns null. A known layout whose
   * first view has no tag throws. Everything else returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read. Without it, a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so both overloads report an
        // untagged view the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse mapping from a tag string to a layout id, for example "layout/dialog_area_0" to
   * R.layout.dialog_area. The first call initializes InnerLayoutIdLookup, so its 318 puts run only
   * when something first asks for a tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, before the map is consulted, so 0 is the single answer for an
    // unknown or absent tag.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly and case-sensitively: "layout/dialog_area_1" and
    // "LAYOUT/dialog_area_0" both give null here. The lookup never consults
    // INTERNAL_LAYOUT_ID_LOOKUP or the internal ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Assigning sKeys.get(tag) straight to an int would
    // throw NullPointerException for an unknown tag. Returning 0 on a miss matches the 0 that
    // SparseIntArray.get produces in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding property id into its name. Ids 0 to 50 are known, and 0 maps to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, such as 51 or -1, and that null
    // goes back to the caller unchanged. The first call here initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules that a caller can consult for layouts outside this
   * module's table. Each call creates a new list and new mapper instances, and nothing is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because every one of these classes has the same simple
    // name as this class, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested holder class so that its static initializer, with the 317 puts below,
   * runs only when this class is first touched, not when the outer mapper is loaded. Java runs
   * that initializer once, under the class-initialization lock. Every thread that later reads
   * sKeys therefore sees the filled map, as long as nothing writes to it after setup. The shown
   * code writes to it only in this block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint equals the number of puts below, 317. HashMap rounds it up to a table of
     * 512 buckets, whose resize threshold at the default 0.75 load factor is 384, so filling the
     * map never rehashes. Going past 384 entries would cost one resize, not an error. Values are
     * boxed Integer. get returns null for an unknown key, and unboxing that null into an int
     * throws NullPointerException, so a caller has to check for null before using the result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(317);

    static {
      // The key is the exact tag that case 1 in internalGetViewDataBinding0 compares against, and
      // the value is the public layout id. The key, the case literal and the layout name must stay
      // in step for getLayoutId and getDataBinder to agree on each layout.
      sKeys.put("layout/act_choice_phone_end_0", R.layout.act_choice_phone_end);
      sKeys.put("layout/act_choice_picture_model_0", R.layout.act_choice_picture_model);
      sKeys.put("layout/act_company_course_experience_0", R.layout.act_company_course_experience);
      sKeys.put("layout/act_company_course_zone_0", R.layout.act_company_course_zone);
      sKeys.put("layout/act_company_zone_0", R.layout.act_company_zone);
      sKeys.put("layout/act_content_publish_0", R.layout.act_content_publish);
      sKeys.put("layout/act_download_detail_0", R.layout.act_download_detail);
      sKeys.put("layout/act_my_download_0", R.layout.act_my_download);
      sKeys.put("layout/act_one_word_with_picture_0", R.layout.act_one_word_with_picture);
      sKeys.put("layout/act_publish_note_0", R.layout.act_publish_note);
      sKeys.put("layout/act_reservation_meeting_0", R.layout.act_reservation_meeting);
      sKeys.put("layout/act_square_note_0", R.layout.act_square_note);
      sKeys.put("layout/activity_add_widget_0", R.layout.activity_add_widget);
      sKeys.put("layout/activity_ali_demo_0", R.layout.activity_ali_demo);
      sKeys.put("layout/activity_buysuccess_0", R.layout.activity_buysuccess);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_learn_num_0", R.layout.activity_learn_num);
      sKeys.put("layout/activity_learn_record_0", R.layout.activity_learn_record);
      sKeys.put("layout/activity_local_video_0", R.layout.activity_local_video);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_hst_0", R.layout.activity_login_hst);
      sKeys.put("layout/activity_mediainput_0", R.layout.activity_mediainput);
      sKeys.put("layout/activity_mediaoutput_0", R.layout.activity_mediaoutput);
      sKeys.put("layout/activity_payment_process_status_0", R.layout.activity_payment_process_status);
      sKeys.put("layout/activity_player_list_0", R.layout.activity_player_list);
      sKeys.put("layout/activity_pop_buy_0", R.layout.activity_pop_buy);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_servers_0", R.layout.activity_servers);
      sKeys.put("layout/activity_transparent_0", R.layout.activity_transparent);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_use_pink_success_0", R.layout.activity_use_pink_success);
      sKeys.put("layout/activity_use_puk_0", R.layout.activity_use_puk);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_weekly_detail_0", R.layout.activity_weekly_detail);
      sKeys.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
      sKeys.put("layout/activity_youzan_web_0", R.layout.activity_youzan_web);
      sKeys.put("layout/adapter_choice_end_0", R.layout.adapter_choice_end);
      sKeys.put("layout/adapter_choice_end_large_0", R.layout.adapter_choice_end_large);
      sKeys.put("layout/adapter_choice_identity_0", R.layout.adapter_choice_identity);
      sKeys.put("layout/adapter_choice_picture_0", R.layout.adapter_choice_picture);
      sKeys.put("layout/adapter_item_video_discuss_0", R.layout.adapter_item_video_discuss);
      sKeys.put("layout/adapter_learn_num_0", R.layout.adapter_learn_num);
      sKeys.put("layout/adapter_virtually_0", R.layout.adapter_virtually);
      sKeys.put("layout/adapter_ware_list_0", R.layout.adapter_ware_list);
      sKeys.put("layout/adapter_ware_list_enp_0", R.layout.adapter_ware_list_enp);
      sKeys.put("layout/adapter_ware_list_new_0", R.layout.adapter_ware_list_new);
      sKeys.put("layout/audio_view_act_0", R.layout.audio_view_act);
      // Maps the tag of company_zone_course_title, internal id 50, straight to its resource id.
      // Internal ids play no part in this map.
      sKeys.put("layout/company_zone_course_title_0", R.layout.company_zone_course_title);
      sKeys.put("layout/course_ware_list_layout_0", R.layout.course_ware_list_layout);
      sKeys.put("layout/dialog_add_widget_0", R.layout.dialog_add_widget);
      sKeys.put("layout/dialog_area_0", R.layout.dialog_area);
      sKeys.put("layout/dialog_camera_0", R.layout.dialog_camera);
      sKeys.put("layout/dialog_chapter_list_0", R.layout.dialog_chapter_list);
      sKeys.put("layout/dialog_choose_area_0", R.layout.dialog_choose_area);
      sKeys.put("layout/dialog_choose_city_0", R.layout.dialog_choose_city);
      sKeys.put("layout/dialog_choose_phonecode_0", R.layout.dialog_choose_phonecode);
      sKeys.put("layout/dialog_chosepaytype_0", R.layout.dialog_chosepaytype);
      sKeys.put("layout/dialog_class_psoter_share_0", R.layout.dialog_class_psoter_share);
      sKeys.put("layout/dialog_cling_deviceslist_0", R.layout.dialog_cling_deviceslist);
      sKeys.put("layout/dialog_code_verify_0", R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_comment_app_0", R.layout.dialog_comment_app);
      sKeys.put("layout/dialog_commentapp02_0", R.layout.dialog_commentapp02);
      sKeys.put("layout/dialog_commit_hw_0", R.layout.dialog_commit_hw);
      sKeys.put("layout/dialog_copypuk_0", R.layout.dialog_copypuk);
      sKeys.put("layout/dialog_course_0", R.layout.dialog_course);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_custom_bottom_0", R.layout.dialog_custom_bottom);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_member_0", R.layout.dialog_delete_member);
      sKeys.put("layout/dialog_delete_user_0", R.layout.dialog_delete_user);
      sKeys.put("layout/dialog_discuss_0", R.layout.dialog_discuss);
      sKeys.put("layout/dialog_discuss_item_0", R.layout.dialog_discuss_item);
      sKeys.put("layout/dialog_dynamic_scope_0", R.layout.dialog_dynamic_scope);
      sKeys.put("layout/dialog_friend_pay_0", R.layout.dialog_friend_pay);
      sKeys.put("layout/dialog_gifts_0", R.layout.dialog_gifts);
      sKeys.put("layout/dialog_group_type_0", R.layout.dialog_group_type);
      sKeys.put("layout/dialog_im_aichatroomlist_0", R.layout.dialog_im_aichatroomlist);
      sKeys.put("layout/dialog_image_hint_0", R.layout.dialog_image_hint);
      sKeys.put("layout/dialog_industries_0", R.layout.dialog_industries);
      sKeys.put("layout/dialog_join_class_0", R.layout.dialog_join_class);
      sKeys.put("layout/dialog_join_class_hint_0", R.layout.dialog_join_class_hint);
      sKeys.put("layout/dialog_list_view_0", R.layout.dialog_list_view);
      sKeys.put("layout/dialog_live_uservisibly_0", R.layout.dialog_live_uservisibly);
      sKeys.put("layout/dialog_magic_0", R.layout.dialog_magic);
      sKeys.put("layout/dialog_makebill_0", R.layout.dialog_makebill);
      sKeys.put("layout/dialog_muti_view_share_layout_0", R.layout.dialog_muti_view_share_layout);
      sKeys.put("layout/dialog_note_handle_0", R.layout.dialog_note_handle);
      sKeys.put("layout/dialog_phone_0", R.layout.dialog_phone);
      sKeys.put("layout/dialog_phone_commit_0", R.layout.dialog_phone_commit);
      sKeys.put("layout/dialog_play_end_0", R.layout.dialog_play_end);
      sKeys.put("layout/dialog_public_0", R.layout.dialog_public);
      sKeys.put("layout/dialog_publish_type_0", R.layout.dialog_publish_type);
      sKeys.put("layout/dialog_querypaystate_0", R.layout.dialog_querypaystate);
      sKeys.put("layout/dialog_read_share_0", R.layout.dialog_read_share);
      sKeys.put("layout/dialog_search_group_0", R.layout.dialog_search_group);
      sKeys.put("layout/dialog_share_course_0", R.layout.dialog_share_course);
      sKeys.put("layout/dialog_share_interaction_0", R.layout.dialog_share_interaction);
      // dialog_share_meeting's tag maps back to R.layout.dialog_share_meeting. This is the same
      // string that case 100 in internalGetViewDataBinding1 requires, so a view that passes that
      // check also resolves here.
      sKeys.put("layout/dialog_share_meeting_0", R.layout.dialog_share_meeting);
      sKeys.put("layout/dialog_share_note_0", R.layout.dialog_share_note);
      sKeys.put("layout/dialog_share_topic_0", R.layout.dialog_share_topic);
      sKeys.put("layout/dialog_share_work_0", R.layout.dialog_share_work);
      sKeys.put("layout/dialog_square_bottom_0", R.layout.dialog_square_bottom);
      sKeys.put("layout/dialog_switch_company_0", R.layout.dialog_switch_company);
      sKeys.put("layout/dialog_switch_definition_0", R.layout.dialog_switch_definition);
      sKeys.put("layout/dialog_time_wheel_view_0", R.layout.dialog_time_wheel_view);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_usepuk_0", R.layout.dialog_usepuk);
      sKeys.put("layout/dialog_useragreement_0", R.layout.dialog_useragreement);
      sKeys.put("layout/dialog_video_im_input_0", R.layout.dialog_video_im_input);
      sKeys.put("layout/dialog_video_introduce_0", R.layout.dialog_video_introduce);
      sKeys.put("layout/dialog_video_mode_0", R.layout.dialog_video_mode);
      sKeys.put("layout/dialog_video_more_handle_0", R.layout.dialog_video_more_handle);
      sKeys.put("layout/dialog_wechat_share_0", R.layout.dialog_wechat_share);
      sKeys.put("layout/dialog_write_form_0", R.layout.dialog_write_form);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/fragment_ware_list_0", R.layout.fragment_ware_list);
      sKeys.put("layout/frg_account_login_0", R.layout.frg_account_login);
      sKeys.put("layout/frg_choice_identity_0", R.layout.frg_choice_identity);
      sKeys.put("layout/frg_company_weekly_0", R.layout.frg_company_weekly);
      sKeys.put("layout/frg_company_zone_0", R.layout.frg_company_zone);
      sKeys.put("layout/frg_company_zone_experience_0", R.layout.frg_company_zone_experience);
      sKeys.put("layout/frg_course_desc_0", R.layout.frg_course_desc);
      sKeys.put("layout/frg_detail_video_0", R.layout.frg_detail_video);
      sKeys.put("layout/frg_dialog_video_0", R.layout.frg_dialog_video);
      sKeys.put("layout/frg_discuss_0", R.layout.frg_discuss);
      sKeys.put("layout/frg_downloaded_0", R.layout.frg_downloaded);
      sKeys.put("layout/frg_downloading_0", R.layout.frg_downloading);
      sKeys.put("layout/frg_forget_password_0", R.layout.frg_forget_password);
      sKeys.put("layout/frg_growth_camp_0", R.layout.frg_growth_camp);
      sKeys.put("layout/frg_login_0", R.layout.frg_login);
      sKeys.put("layout/frg_pop_detail_0", R.layout.frg_pop_detail);
      sKeys.put("layout/frg_theme_0", R.layout.frg_theme);
      sKeys.put("layout/frg_user_content_0", R.layout.frg_user_content);
      sKeys.put("layout/frg_video_payer_preview_0", R.layout.frg_video_payer_preview);
      sKeys.put("layout/frg_video_resource_0", R.layout.frg_video_resource);
      sKeys.put("layout/frg_work_list_0", R.layout.frg_work_list);
      sKeys.put("layout/header_home_recomment_frg_0", R.layout.header_home_recomment_frg);
      sKeys.put("layout/item_adapter_company_desc_0", R.layout.item_adapter_company_desc);
      sKeys.put("layout/item_adapter_dis_all_0", R.layout.item_adapter_dis_all);
      sKeys.put("layout/item_adapter_gifts_0", R.layout.item_adapter_gifts);
      sKeys.put("layout/item_adapter_read_music_0", R.layout.item_adapter_read_music);
      sKeys.put("layout/item_adapter_read_people_0", R.layout.item_adapter_read_people);
      sKeys.put("layout/item_adapter_redeem_code_0", R.layout.item_adapter_redeem_code);
      sKeys.put("layout/item_adapter_server_0", R.layout.item_adapter_server);
      sKeys.put("layout/item_adapter_switch_company_0", R.layout.item_adapter_switch_company);
      sKeys.put("layout/item_adapter_work_detail_0", R.layout.item_adapter_work_detail);
      sKeys.put("layout/item_bottom_player_0", R.layout.item_bottom_player);
      // item_chapter_list's tag maps to its resource id. Feeding that id to getDataBinder leads to
      // internal id 150 and method 2, which completes the round trip from tag back to binding.
      sKeys.put("layout/item_chapter_list_0", R.layout.item_chapter_list);
      sKeys.put("layout/item_choosemember_selected_0", R.layout.item_choosemember_selected);
      sKeys.put("layout/item_cling_device_0", R.layout.item_cling_device);
      sKeys.put("layout/item_company_history_0", R.layout.item_company_history);
      sKeys.put("layout/item_company_page_badge_0", R.layout.item_company_page_badge);
      sKeys.put("layout/item_company_page_info_0", R.layout.item_company_page_info);
      sKeys.put("layout/item_company_page_learn_data_0", R.layout.item_company_page_learn_data);
      sKeys.put("layout/item_company_page_mission_0", R.layout.item_company_page_mission);
      sKeys.put("layout/item_company_video_0", R.layout.item_company_video);
      sKeys.put("layout/item_consult_0", R.layout.item_consult);
      sKeys.put("layout/item_course_company_0", R.layout.item_course_company);
      sKeys.put("layout/item_default_recommend_0", R.layout.item_default_recommend);
      sKeys.put("layout/item_dialog_badge_0", R.layout.item_dialog_badge);
      sKeys.put("layout/item_dis_header_0", R.layout.item_dis_header);
      sKeys.put("layout/item_discuss_for_user_0", R.layout.item_discuss_for_user);
      sKeys.put("layout/item_download_detail_0", R.layout.item_download_detail);
      sKeys.put("layout/item_downloaded_adapter_0", R.layout.item_downloaded_adapter);
      sKeys.put("layout/item_downloading_list_0", R.layout.item_downloading_list);
      sKeys.put("layout/item_enterprise_weekly_0", R.layout.item_enterprise_weekly);
      sKeys.put("layout/item_for_worker_status_0", R.layout.item_for_worker_status);
      sKeys.put("layout/item_frg_company_zone_course_0", R.layout.item_frg_company_zone_course);
      sKeys.put("layout/item_gold_consult_0", R.layout.item_gold_consult);
      sKeys.put("layout/item_guide_course_0", R.layout.item_guide_course);
      sKeys.put("layout/item_home_live_0", R.layout.item_home_live);
      sKeys.put("layout/item_home_recommand_live_0", R.layout.item_home_recommand_live);
      sKeys.put("layout/item_home_studycenter_0", R.layout.item_home_studycenter);
      sKeys.put("layout/item_homerecomand_style_1_0", R.layout.item_homerecomand_style_1);
      sKeys.put("layout/item_homerecomand_style_21_0", R.layout.item_homerecomand_style_21);
      sKeys.put("layout/item_homerecomand_style_23_0", R.layout.item_homerecomand_style_23);
      sKeys.put("layout/item_homerecomand_style_24_0", R.layout.item_homerecomand_style_24);
      sKeys.put("layout/item_homerecomand_style_25_0", R.layout.item_homerecomand_style_25);
      sKeys.put("layout/item_homerecomand_style_26_0", R.layout.item_homerecomand_style_26);
      sKeys.put("layout/item_homerecomand_style_27_0", R.layout.item_homerecomand_style_27);
      sKeys.put("layout/item_homerecomand_style_6_0", R.layout.item_homerecomand_style_6);
      sKeys.put("layout/item_homerecomand_style_6_videoitem_0", R.layout.item_homerecomand_style_6_videoitem);
      sKeys.put("layout/item_homerecomand_style_header_0", R.layout.item_homerecomand_style_header);
      sKeys.put("layout/item_im_aichatroom_0", R.layout.item_im_aichatroom);
      sKeys.put("layout/item_layout_all_dis_0", R.layout.item_layout_all_dis);
      sKeys.put("layout/item_layout_buy_0", R.layout.item_layout_buy);
      sKeys.put("layout/item_layout_company_history_0", R.layout.item_layout_company_history);
      sKeys.put("layout/item_layout_download_0", R.layout.item_layout_download);
      sKeys.put("layout/item_layout_home_todaystudy_0", R.layout.item_layout_home_todaystudy);
      sKeys.put("layout/item_like_discuss_share_0", R.layout.item_like_discuss_share);
      sKeys.put("layout/item_list_empty_0", R.layout.item_list_empty);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_live_discuss_0", R.layout.item_live_discuss);
      sKeys.put("layout/item_live_online_0", R.layout.item_live_online);
      sKeys.put("layout/item_live_online_topping_0", R.layout.item_live_online_topping);
      sKeys.put("layout/item_live_question_0", R.layout.item_live_question);
      sKeys.put("layout/item_make_view_type_read_0", R.layout.item_make_view_type_read);
      // Tag for item_newhome_live, internal id 200. A lookup with "layout/item_home_new_live_0"
      // finds a different entry, the one for item_home_new_live, because the keys are compared
      // exactly.
      sKeys.put("layout/item_newhome_live_0", R.layout.item_newhome_live);
      sKeys.put("layout/item_part_error_0", R.layout.item_part_error);
      sKeys.put("layout/item_portrait_live_discuss_0", R.layout.item_portrait_live_discuss);
      sKeys.put("layout/item_preview_video_0", R.layout.item_preview_video);
      sKeys.put("layout/item_refund_0", R.layout.item_refund);
      sKeys.put("layout/item_service_info_0", R.layout.item_service_info);
      sKeys.put("layout/item_short_video_discuss_0", R.layout.item_short_video_discuss);
      sKeys.put("layout/item_square_note_0", R.layout.item_square_note);
      sKeys.put("layout/item_switch_company_zone_0", R.layout.item_switch_company_zone);
      sKeys.put("layout/item_switch_definition_0", R.layout.item_switch_definition);
      sKeys.put("layout/item_trtc_home_content_0", R.layout.item_trtc_home_content);
      sKeys.put("layout/item_video_discuss_0", R.layout.item_video_discuss);
      sKeys.put("layout/item_video_discuss_enp_0", R.layout.item_video_discuss_enp);
      sKeys.put("layout/item_video_im_0", R.layout.item_video_im);
      sKeys.put("layout/item_view_bottom_0", R.layout.item_view_bottom);
      sKeys.put("layout/item_virtual_number_0", R.layout.item_virtual_number);
      sKeys.put("layout/item_wechat_login_btn_0", R.layout.item_wechat_login_btn);
      sKeys.put("layout/item_worker_status_0", R.layout.item_worker_status);
      sKeys.put("layout/layout_chairman_0", R.layout.layout_chairman);
      sKeys.put("layout/layout_choosephonecode_0", R.layout.layout_choosephonecode);
      sKeys.put("layout/layout_course_calendar_0", R.layout.layout_course_calendar);
      sKeys.put("layout/layout_course_ware_list_0", R.layout.layout_course_ware_list);
      sKeys.put("layout/layout_dialog_badge_0", R.layout.layout_dialog_badge);
      sKeys.put("layout/layout_dialog_title_0", R.layout.layout_dialog_title);
      sKeys.put("layout/layout_download_list_0", R.layout.layout_download_list);
      sKeys.put("layout/layout_item_magic_0", R.layout.layout_item_magic);
      sKeys.put("layout/layout_like_view_0", R.layout.layout_like_view);
      sKeys.put("layout/layout_list_player_recyclerview_item_0", R.layout.layout_list_player_recyclerview_item);
      sKeys.put("layout/layout_live_begin_0", R.layout.layout_live_begin);
      sKeys.put("layout/layout_live_end_0", R.layout.layout_live_end);
      sKeys.put("layout/layout_live_preview_0", R.layout.layout_live_preview);
      sKeys.put("layout/layout_shop_cart_list_0", R.layout.layout_shop_cart_list);
      sKeys.put("layout/layout_video_player_end_0", R.layout.layout_video_player_end);
      sKeys.put("layout/layout_water_fall_0", R.layout.layout_water_fall);
      sKeys.put("layout/layout_webviewdialogfragment_0", R.layout.layout_webviewdialogfragment);
      sKeys.put("layout/layout_window_list_0", R.layout.layout_window_list);
      sKeys.put("layout/model_item_feeling_0", R.layout.model_item_feeling);
      sKeys.put("layout/music_player_0", R.layout.music_player);
      sKeys.put("layout/my_note_0", R.layout.my_note);
      sKeys.put("layout/my_note_item_0", R.layout.my_note_item);
      sKeys.put("layout/open_notification_permission_0", R.layout.open_notification_permission);
      sKeys.put("layout/pop_meeting_more_0", R.layout.pop_meeting_more);
      sKeys.put("layout/pop_square_cache_0", R.layout.pop_square_cache);
      sKeys.put("layout/pop_win_dialog_layout_0", R.layout.pop_win_dialog_layout);
      sKeys.put("layout/share_class_type4_layout_0", R.layout.share_class_type4_layout);
      sKeys.put("layout/share_class_view_type3_layout_0", R.layout.share_class_view_type3_layout);
      sKeys.put("layout/share_meeting_0", R.layout.share_meeting);
      sKeys.put("layout/share_user_info_0", R.layout.share_user_info);
      sKeys.put("layout/title_bar_normal_0", R.layout.title_bar_normal);
      sKeys.put("layout/view_course_company_info_0", R.layout.view_course_company_info);
      sKeys.put("layout/view_discuss_0", R.layout.view_discuss);
      sKeys.put("layout/view_guide_0", R.layout.view_guide);
      sKeys.put("layout/view_guide_course_0", R.layout.view_guide_course);
      sKeys.put("layout/view_live_priview_end_0", R.layout.view_live_priview_end);
      sKeys.put("layout/view_pendant_0", R.layout.view_pendant);
      sKeys.put("layout/view_pic_share_0", R.layout.view_pic_share);
      sKeys.put("layout/view_read_0", R.layout.view_read);
      sKeys.put("layout/view_replay_0", R.layout.view_replay);
      // Key and value both come from the layout name view_video. The map goes straight from tag to
      // public layout id and never passes through the internal id 258.
      sKeys.put("layout/view_video_0", R.layout.view_video);
      // This is the 259th put. The 58 after it complete the count in the capacity hint on sKeys.
      // If entries are added, raising the hint keeps it equal to the count. Lookups stay correct
      // either way.
      sKeys.put("layout/view_webshare_0", R.layout.view_webshare);
      // act_choose_contacts starts the second alphabetical run here too. A HashMap does not depend
      // on insertion order, so the position of these puts affects neither lookups nor speed.
      sKeys.put("layout/act_choose_contacts_0", R.layout.act_choose_contacts);
      sKeys.put("layout/act_goodsdetails_0", R.layout.act_goodsdetails);
      sKeys.put("layout/act_sobot_call_0", R.layout.act_sobot_call);
      sKeys.put("layout/activity_content_input_0", R.layout.activity_content_input);
      sKeys.put("layout/activity_live_calendar_0", R.layout.activity_live_calendar);
      sKeys.put("layout/activity_my_read_record_detail_0", R.layout.activity_my_read_record_detail);
      sKeys.put("layout/activity_my_read_v2_0", R.layout.activity_my_read_v2);
      // frg_my_read_v2 sits between activity_my_read_v2 and activity_readbook_record, matching its
      // place in INTERNAL_LAYOUT_ID_LOOKUP. Its key "layout/frg_my_read_v2_0" maps to
      // R.layout.frg_my_read_v2, even though its internal id, 318, is the largest.
      sKeys.put("layout/frg_my_read_v2_0", R.layout.frg_my_read_v2);
      sKeys.put("layout/activity_readbook_record_0", R.layout.activity_readbook_record);
      sKeys.put("layout/activity_readbook_save_success_0", R.layout.activity_readbook_save_success);
      sKeys.put("layout/adapter_ware_list_new_type03_0", R.layout.adapter_ware_list_new_type03);
      sKeys.put("layout/audio_play_act_0", R.layout.audio_play_act);
      sKeys.put("layout/base_video_act_0", R.layout.base_video_act);
      sKeys.put("layout/content_ali_video_activity_test_0", R.layout.content_ali_video_activity_test);
      sKeys.put("layout/dialog_check_phone_0", R.layout.dialog_check_phone);
      sKeys.put("layout/dialog_community_publish_bottom_0", R.layout.dialog_community_publish_bottom);
      sKeys.put("layout/dialog_course_finish_0", R.layout.dialog_course_finish);
      sKeys.put("layout/dialog_course_finish_share_0", R.layout.dialog_course_finish_share);
      sKeys.put("layout/dialog_custom_base_0", R.layout.dialog_custom_base);
      sKeys.put("layout/dialog_delete_group_hint_0", R.layout.dialog_delete_group_hint);
      sKeys.put("layout/dialog_downloadfile_0", R.layout.dialog_downloadfile);
      sKeys.put("layout/dialog_invite_join_class_0", R.layout.dialog_invite_join_class);
      sKeys.put("layout/dialog_invite_recommend_0", R.layout.dialog_invite_recommend);
      sKeys.put("layout/dialog_readbook_catalog_0", R.layout.dialog_readbook_catalog);
      sKeys.put("layout/dialog_readbook_record_preview_0", R.layout.dialog_readbook_record_preview);
      sKeys.put("layout/dialog_readbook_share_poster_0", R.layout.dialog_readbook_share_poster);
      sKeys.put("layout/dialog_readbook_share_text_0", R.layout.dialog_readbook_share_text);
      sKeys.put("layout/dialog_readbook_share_thought_poster_0", R.layout.dialog_readbook_share_thought_poster);
      sKeys.put("layout/dialog_share_course_type03_0", R.layout.dialog_share_course_type03);
      sKeys.put("layout/fragment_ware_list_defaultvideo_0", R.layout.fragment_ware_list_defaultvideo);
      sKeys.put("layout/frg_course_intro_0", R.layout.frg_course_intro);
      sKeys.put("layout/frg_course_list_type03_0", R.layout.frg_course_list_type03);
      sKeys.put("layout/frg_discuss_enp_0", R.layout.frg_discuss_enp);
      sKeys.put("layout/frg_theme_enp_0", R.layout.frg_theme_enp);
      sKeys.put("layout/frg_video_default_comment_0", R.layout.frg_video_default_comment);
      sKeys.put("layout/frg_videotext_0", R.layout.frg_videotext);
      sKeys.put("layout/frg_ware_list_enp_0", R.layout.frg_ware_list_enp);
      sKeys.put("layout/item_contacts_0", R.layout.item_contacts);
      sKeys.put("layout/item_dis_0", R.layout.item_dis);
      sKeys.put("layout/item_discuss_reply_0", R.layout.item_discuss_reply);
      sKeys.put("layout/item_home_new_live_0", R.layout.item_home_new_live);
      sKeys.put("layout/item_my_read_v2_0", R.layout.item_my_read_v2);
      sKeys.put("layout/item_read_book_banner_0", R.layout.item_read_book_banner);
      sKeys.put("layout/item_read_book_book_0", R.layout.item_read_book_book);
      sKeys.put("layout/item_read_book_recent_0", R.layout.item_read_book_recent);
      sKeys.put("layout/item_read_book_share_0", R.layout.item_read_book_share);
      sKeys.put("layout/item_readbook_chapter_0", R.layout.item_readbook_chapter);
      sKeys.put("layout/item_video_default_comment_0", R.layout.item_video_default_comment);
      sKeys.put("layout/item_viewpager_variableheight_0", R.layout.item_viewpager_variableheight);
      sKeys.put("layout/layout_readbook_popmenu_0", R.layout.layout_readbook_popmenu);
      sKeys.put("layout/layout_reply_input_0", R.layout.layout_reply_input);
      sKeys.put("layout/pop_sobot_call_0", R.layout.pop_sobot_call);
      sKeys.put("layout/share_audio_manuscript_feeling_0", R.layout.share_audio_manuscript_feeling);
      sKeys.put("layout/share_audio_manuscript_original_text_0", R.layout.share_audio_manuscript_original_text);
      sKeys.put("layout/share_goods_theme_0", R.layout.share_goods_theme);
      sKeys.put("layout/video_adapter_ware_list_type03_0", R.layout.video_adapter_ware_list_type03);
      sKeys.put("layout/video_list_dialog_0", R.layout.video_list_dialog);
      sKeys.put("layout/zone_comment_content_link_view_0", R.layout.zone_comment_content_link_view);
      // This is the 318th put. HashMap turns the capacity hint of 317 into 512 buckets with a
      // resize threshold of 384, so filling the map never rehashes.
      sKeys.put("layout/zone_comment_content_view_0", R.layout.zone_comment_content_view);
    }
  }

  // Maps binding resource ids to their property names.
  private static class InnerBrLookup {
    /**
     * The capacity of 51 equals the puts below, for keys 0 to 50. SparseArray keeps its keys
     * sorted and finds them by binary search, so a key put out of order would still be found.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Key 0 maps to "_all". In the data binding library the property id 0 stands for all
      // properties of an object, and convertBrIdToString(0) returns this name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountLogin");
      sKeys.put(2, "aliVideo");
      sKeys.put(3, "allDis");
      sKeys.put(4, "audio");
      sKeys.put(5, "buysuccessed");
      sKeys.put(6, "camp");
      sKeys.put(7, "choiceIdentity");
      sKeys.put(8, "comment");
      sKeys.put(9, "company");
      sKeys.put(10, "companyZone");
      sKeys.put(11, "convert");
      sKeys.put(12, "courseDesc");
      sKeys.put(13, "courseExperience");
      sKeys.put(14, "detail");
      sKeys.put(15, "discuss");
      sKeys.put(16, "download");
      sKeys.put(17, "downloading");
      sKeys.put(18, "experience");
      sKeys.put(19, "forget");
      // Names are stored verbatim, with their mixed case, so convertBrIdToString(20) returns
      // "inPutMedia" exactly as written here.
      sKeys.put(20, "inPutMedia");
      sKeys.put(21, "isEnableLike");
      sKeys.put(22, "isOutPut");
      sKeys.put(23, "isShowLoading");
      sKeys.put(24, "isShowRefresh");
      sKeys.put(25, "learnNum");
      sKeys.put(26, "learnRecord");
      sKeys.put(27, "listPlayer");
      sKeys.put(28, "loginAct");
      sKeys.put(29, "loginFrg");
      sKeys.put(30, "output");
      sKeys.put(31, "paymentProcess");
      sKeys.put(32, "popBuy");
      sKeys.put(33, "popDetail");
      sKeys.put(34, "reservation");
      sKeys.put(35, "server");
      sKeys.put(36, "showView");
      sKeys.put(37, "theme");
      sKeys.put(38, "titleBar");
      // The underscore is part of the stored name: convertBrIdToString(39) returns "use_puk"
      // unchanged.
      sKeys.put(39, "use_puk");
      sKeys.put(40, "userContent");
      sKeys.put(41, "video");
      sKeys.put(42, "visibility");
      sKeys.put(43, "wareList");
      sKeys.put(44, "webview");
      sKeys.put(45, "webviewfrg");
      sKeys.put(46, "weekly");
      sKeys.put(47, "weeklyDetail");
      sKeys.put(48, "widget");
      sKeys.put(49, "window");
      // Highest key, 50: convertBrIdToString(50) returns "zone". Ids 51 and above have no entry,
      // so they return null.
      sKeys.put(50, "zone");
    }
  }
}
