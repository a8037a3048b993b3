/*
 * Gives typed access to every view of the trtc_main_activity layout and holds the MeetingVM its
 * binding expressions read. The static inflate methods build the view tree from that layout, and
 * bind wraps a root view already inflated from it; both hand back a concrete subclass built by
 * ViewDataBinding's internals. That subclass finds each view and passes it to the constructor
 * here, which stores it in a final field, so callers read views as fields instead of looking them
 * up by id. A MeetingVM goes in through the abstract setMeeting, and getMeeting returns mMeeting,
 * which stays null until something assigns it.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.elmerex.trtc.R;
import com.elmerex.trtc.ui.LikeMessageView;
import com.elmerex.trtc.ui.MagicView;
import com.elmerex.trtc.ui.MemberViewPager;
import com.elmerex.trtc.ui.OuterChatRecycleView;
import com.elmerex.trtc.ui.TrtcMicImageview;
import com.elmerex.trtc.vm.MeetingVM;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.UserAvatar;

/**
 * Abstract, so it is never created with new; callers get an instance only from inflate or bind,
 * and the object returned is a concrete subclass that implements setMeeting.
 */
public abstract class TrtcMainActivityBinding extends ViewDataBinding {
  /**
   * All 110 view fields are final and marked NonNull, so each is filled exactly once in the
   * constructor and never reassigned; code that uses them does not need null checks as long as the
   * layout keeps a matching id for each.
   */
  @NonNull
  public final UserAvatar avatarNotice;

  @NonNull
  public final LinearLayout bottomTotalLayout;

  @NonNull
  public final FrameLayout flRightbottomFrameParent;

  @NonNull
  public final RelativeLayout flZone;

  @NonNull
  public final FlowLayout flowlayoutBottomMenu;

  @NonNull
  public final ImageView imgChatGift;

  @NonNull
  public final ImageView imgShortcutChatClose;

  /**
   * Holds a nested binding object, not a View, so the included layout's own views are reached
   * through its fields, not through this class.
   */
  @NonNull
  public final LayoutDriveBinding includeLayoutDrive;

  @NonNull
  public final ImageViewEx ivAiFrame;

  @NonNull
  public final ImageView ivBottomIm;

  @NonNull
  public final ImageView ivBottomMoreBg2;

  @NonNull
  public final ImageView ivCircleDetail;

  @NonNull
  public final ImageViewEx ivCourseImage;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMemberNum;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteCamera;

  /**
   * Typed as the custom TrtcMicImageview rather than ImageView, so callers can use that class's
   * own methods without a cast; changing the tag in the layout means changing this type and the
   * constructor parameter together.
   */
  @NonNull
  public final TrtcMicImageview ivMuteMic;

  @NonNull
  public final ImageView ivNetworkStatus;

  @NonNull
  public final ImageView ivSharescreen;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchScreenorientation;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivTrtcBottomQuestionnaire;

  @NonNull
  public final ImageView ivZoneBtn;

  @NonNull
  public final ImageView ivZoneClose;

  @NonNull
  public final ImageViewEx ivZoneImage;

  /**
   * Three separate LikeMessageView fields with no shared container in this class, so code that
   * updates all of them must touch each one in turn.
   */
  @NonNull
  public final LikeMessageView like1;

  @NonNull
  public final LikeMessageView like2;

  @NonNull
  public final LikeMessageView like3;

  @NonNull
  public final RelativeLayout llAiFrame;

  @NonNull
  public final LinearLayout llAiFrameTitleParent;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final RelativeLayout llBottomMore;

  @NonNull
  public final LinearLayout llCameraBtn;

  @NonNull
  public final LinearLayout llChatGift;

  @NonNull
  public final RelativeLayout llCourseFrame;

  @NonNull
  public final LinearLayout llCourseFrameTitleParent;

  @NonNull
  public final LinearLayout llCustombg;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout llIm;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLefttopFrame;

  @NonNull
  public final LinearLayout llMeetingCourse;

  @NonNull
  public final LinearLayout llMeetingData;

  @NonNull
  public final LinearLayout llMeetingName;

  @NonNull
  public final LinearLayout llMeetingZone;

  @NonNull
  public final LinearLayout llMemberListBtn;

  @NonNull
  public final LinearLayout llMicBtn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout llNoticeFrame;

  @NonNull
  public final RelativeLayout llQuestionnaireFrame;

  @NonNull
  public final LinearLayout llQuestionnaireFrameTitleParent;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSharescreen;

  @NonNull
  public final LinearLayout llShortcutChatClose;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTranscribe;

  @NonNull
  public final LinearLayout llTranscribing;

  @NonNull
  public final LinearLayout llTranscribingNetwork;

  @NonNull
  public final ImageView rlAiFrameClose;

  @NonNull
  public final ImageView rlCourseFrameClose;

  @NonNull
  public final RelativeLayout rlMeetingParent;

  @NonNull
  public final ImageView rlNoticeFrameClose;

  @NonNull
  public final LinearLayout rlNoticeFrameContent;

  @NonNull
  public final ImageView rlQuestionnaireFrameClose;

  @NonNull
  public final RelativeLayout rlShortcutChat;

  @NonNull
  public final LinearLayout rlTimerParent;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RelativeLayout rlTrtcBottomQuestionnaire;

  @NonNull
  public final RelativeLayout rlZoneContent;

  /**
   * Typed as the project's own OuterChatRecycleView, so whatever adapter or behaviour that class
   * adds is reachable here directly.
   */
  @NonNull
  public final OuterChatRecycleView rvOuterChat;

  @NonNull
  public final TextView trtcBottomMoreItemNumber;

  @NonNull
  public final TextView trtcBottomMoreItemText;

  @NonNull
  public final TextView trtcBottomMoreNumber;

  @NonNull
  public final TextView tvAiFrameTitle;

  @NonNull
  public final TextView tvAreaTip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvGroupTip;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMuteCamera;

  @NonNull
  public final TextView tvMuteMic;

  @NonNull
  public final TextView tvNoticeFrame;

  @NonNull
  public final TextView tvNoticeFrameUsername;

  @NonNull
  public final TextView tvNoticeFrameUserrole;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPermissionMsg;

  @NonNull
  public final TextView tvQuestionnaireFrameLink;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomTime;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSharescreen;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerEnd;

  @NonNull
  public final TextView tvTimerShow;

  @NonNull
  public final TextView tvTimerTimeout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipCenter;

  @NonNull
  public final TextView tvTranscribe;

  @NonNull
  public final TextView tvZoneArea;

  @NonNull
  public final TextView txtParticipantNum;

  @NonNull
  public final View viewBottomImUnread;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final MagicView viewMagic;

  /**
   * Typed as MemberViewPager instead of a plain pager class, so its own methods are callable from
   * this field.
   */
  @NonNull
  public final MemberViewPager viewpager;

  /**
   * Protected so the concrete subclass can write it inside setMeeting; Bindable gives the property
   * an id in the data binding BR class, which is what a change notification for meeting refers to
   * when refreshing expressions that read it.
   */
  @Bindable
  protected MeetingVM mMeeting;

  /**
   * Takes the three base arguments and then one argument per field, 110 in all, in the same order
   * as the fields are declared; many share a type such as ImageView or TextView, so swapping two
   * of them still compiles but leaves fields pointing at the wrong views.
   */
  protected TrtcMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatarNotice, LinearLayout bottomTotalLayout, FrameLayout flRightbottomFrameParent,
      RelativeLayout flZone, FlowLayout flowlayoutBottomMenu, ImageView imgChatGift,
      ImageView imgShortcutChatClose, LayoutDriveBinding includeLayoutDrive,
      ImageViewEx ivAiFrame, ImageView ivBottomIm, ImageView ivBottomMoreBg2, ImageView ivCircleDetail,
      ImageViewEx ivCourseImage, ImageView ivGroup, ImageView ivLiveIcon, ImageView ivLock,
      ImageView ivMemberNum, ImageView ivMore, ImageView ivMuteAudio, ImageView ivMuteCamera,
      TrtcMicImageview ivMuteMic, ImageView ivNetworkStatus, ImageView ivSharescreen,
      ImageView ivSwitchCamera, ImageView ivSwitchScreenorientation, ImageView ivTimer,
      ImageView ivTrtcBottomQuestionnaire, ImageView ivZoneBtn, ImageView ivZoneClose,
      ImageViewEx ivZoneImage, LikeMessageView like1, LikeMessageView like2, LikeMessageView like3,
      RelativeLayout llAiFrame, LinearLayout llAiFrameTitleParent, LinearLayout llBeauty,
      RelativeLayout llBottomMore, LinearLayout llCameraBtn, LinearLayout llChatGift,
      RelativeLayout llCourseFrame, LinearLayout llCourseFrameTitleParent, LinearLayout llCustombg,
      LinearLayout llGroup, RelativeLayout llIm, LinearLayout llInvite,
      LinearLayout llLefttopFrame, LinearLayout llMeetingCourse, LinearLayout llMeetingData,
      LinearLayout llMeetingName, LinearLayout llMeetingZone, LinearLayout llMemberListBtn,
      LinearLayout llMicBtn, LinearLayout llMore, RelativeLayout llNoticeFrame,
      RelativeLayout llQuestionnaireFrame, LinearLayout llQuestionnaireFrameTitleParent,
      LinearLayout llSetting, LinearLayout llSharescreen, LinearLayout llShortcutChatClose,
      LinearLayout llTimer, LinearLayout llTranscribe, LinearLayout llTranscribing,
      LinearLayout llTranscribingNetwork, ImageView rlAiFrameClose, ImageView rlCourseFrameClose,
      RelativeLayout rlMeetingParent, ImageView rlNoticeFrameClose,
      LinearLayout rlNoticeFrameContent, ImageView rlQuestionnaireFrameClose,
      RelativeLayout rlShortcutChat, LinearLayout rlTimerParent, RelativeLayout rlTitlebar,
      RelativeLayout rlTrtcBottomQuestionnaire, RelativeLayout rlZoneContent,
      OuterChatRecycleView rvOuterChat, TextView trtcBottomMoreItemNumber,
      TextView trtcBottomMoreItemText, TextView trtcBottomMoreNumber, TextView tvAiFrameTitle,
      TextView tvAreaTip, TextView tvComment, TextView tvCourseTitle, TextView tvGroupTip,
      TextView tvMemberNum, TextView tvMuteCamera, TextView tvMuteMic, TextView tvNoticeFrame,
      TextView tvNoticeFrameUsername, TextView tvNoticeFrameUserrole, TextView tvOver,
      TextView tvPermissionMsg, TextView tvQuestionnaireFrameLink, TextView tvRoomId,
      TextView tvRoomTime, TextView tvSetting, TextView tvSharescreen, TextView tvTimer,
      TextView tvTimerEnd, TextView tvTimerShow, TextView tvTimerTimeout, TextView tvTip,
      TextView tvTipCenter, TextView tvTranscribe, TextView tvZoneArea, TextView txtParticipantNum,
      View viewBottomImUnread, View viewLine1, View viewLine2, MagicView viewMagic,
      MemberViewPager viewpager) {
    // Must run first because Java requires the super call before any field assignment; it passes
    // the binding component, root view and count of observed local fields straight to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference it was given; nothing here checks for null, so the
    // NonNull promise depends on the caller passing a real view for every parameter.
    this.avatarNotice = avatarNotice;
    this.bottomTotalLayout = bottomTotalLayout;
    this.flRightbottomFrameParent = flRightbottomFrameParent;
    this.flZone = flZone;
    this.flowlayoutBottomMenu = flowlayoutBottomMenu;
    this.imgChatGift = imgChatGift;
    this.imgShortcutChatClose = imgShortcutChatClose;
    // The included layout arrives already bound as its own binding object, so this line stores
    // that object rather than a root view.
    this.includeLayoutDrive = includeLayoutDrive;
    this.ivAiFrame = ivAiFrame;
    this.ivBottomIm = ivBottomIm;
    this.ivBottomMoreBg2 = ivBottomMoreBg2;
    this.ivCircleDetail = ivCircleDetail;
    this.ivCourseImage = ivCourseImage;
    this.ivGroup = ivGroup;
    this.ivLiveIcon = ivLiveIcon;
    this.ivLock = ivLock;
    this.ivMemberNum = ivMemberNum;
    this.ivMore = ivMore;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteCamera = ivMuteCamera;
    this.ivMuteMic = ivMuteMic;
    this.ivNetworkStatus = ivNetworkStatus;
    this.ivSharescreen = ivSharescreen;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchScreenorientation = ivSwitchScreenorientation;
    this.ivTimer = ivTimer;
    this.ivTrtcBottomQuestionnaire = ivTrtcBottomQuestionnaire;
    this.ivZoneBtn = ivZoneBtn;
    this.ivZoneClose = ivZoneClose;
    this.ivZoneImage = ivZoneImage;
    this.like1 = like1;
    this.like2 = like2;
    this.like3 = like3;
    this.llAiFrame = llAiFrame;
    this.llAiFrameTitleParent = llAiFrameTitleParent;
    this.llBeauty = llBeauty;
    this.llBottomMore = llBottomMore;
    this.llCameraBtn = llCameraBtn;
    this.llChatGift = llChatGift;
    this.llCourseFrame = llCourseFrame;
    this.llCourseFrameTitleParent = llCourseFrameTitleParent;
    this.llCustombg = llCustombg;
    this.llGroup = llGroup;
    this.llIm = llIm;
    this.llInvite = llInvite;
    this.llLefttopFrame = llLefttopFrame;
    this.llMeetingCourse = llMeetingCourse;
    this.llMeetingData = llMeetingData;
    this.llMeetingName = llMeetingName;
    this.llMeetingZone = llMeetingZone;
    this.llMemberListBtn = llMemberListBtn;
    this.llMicBtn = llMicBtn;
    this.llMore = llMore;
    this.llNoticeFrame = llNoticeFrame;
    this.llQuestionnaireFrame = llQuestionnaireFrame;
    this.llQuestionnaireFrameTitleParent = llQuestionnaireFrameTitleParent;
    this.llSetting = llSetting;
    this.llSharescreen = llSharescreen;
    this.llShortcutChatClose = llShortcutChatClose;
    this.llTimer = llTimer;
    this.llTranscribe = llTranscribe;
    this.llTranscribing = llTranscribing;
    this.llTranscribingNetwork = llTranscribingNetwork;
    this.rlAiFrameClose = rlAiFrameClose;
    this.rlCourseFrameClose = rlCourseFrameClose;
    this.rlMeetingParent = rlMeetingParent;
    this.rlNoticeFrameClose = rlNoticeFrameClose;
    this.rlNoticeFrameContent = rlNoticeFrameContent;
    this.rlQuestionnaireFrameClose = rlQuestionnaireFrameClose;
    this.rlShortcutChat = rlShortcutChat;
    this.rlTimerParent = rlTimerParent;
    this.rlTitlebar = rlTitlebar;
    this.rlTrtcBottomQuestionnaire = rlTrtcBottomQuestionnaire;
    this.rlZoneContent = rlZoneContent;
    this.rvOuterChat = rvOuterChat;
    this.trtcBottomMoreItemNumber = trtcBottomMoreItemNumber;
    this.trtcBottomMoreItemText = trtcBottomMoreItemText;
    this.trtcBottomMoreNumber = trtcBottomMoreNumber;
    this.tvAiFrameTitle = tvAiFrameTitle;
    this.tvAreaTip = tvAreaTip;
    this.tvComment = tvComment;
    this.tvCourseTitle = tvCourseTitle;
    this.tvGroupTip = tvGroupTip;
    this.tvMemberNum = tvMemberNum;
    this.tvMuteCamera = tvMuteCamera;
    this.tvMuteMic = tvMuteMic;
    this.tvNoticeFrame = tvNoticeFrame;
    this.tvNoticeFrameUsername = tvNoticeFrameUsername;
    this.tvNoticeFrameUserrole = tvNoticeFrameUserrole;
    this.tvOver = tvOver;
    this.tvPermissionMsg = tvPermissionMsg;
    this.tvQuestionnaireFrameLink = tvQuestionnaireFrameLink;
    this.tvRoomId = tvRoomId;
    this.tvRoomTime = tvRoomTime;
    this.tvSetting = tvSetting;
    this.tvSharescreen = tvSharescreen;
    this.tvTimer = tvTimer;
    this.tvTimerEnd = tvTimerEnd;
    this.tvTimerShow = tvTimerShow;
    this.tvTimerTimeout = tvTimerTimeout;
    this.tvTip = tvTip;
    this.tvTipCenter = tvTipCenter;
    this.tvTranscribe = tvTranscribe;
    this.tvZoneArea = tvZoneArea;
    this.txtParticipantNum = txtParticipantNum;
    this.viewBottomImUnread = viewBottomImUnread;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewMagic = viewMagic;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete subclass; accepts null, which leaves the layout's expressions with
   * no MeetingVM to read.
   */
  public abstract void setMeeting(@Nullable MeetingVM meeting);

  /**
   * Returns the current mMeeting with no side effects; it is null until a MeetingVM has been
   * assigned, for example through setMeeting.
   */
  @Nullable
  public MeetingVM getMeeting() {
    return mMeeting;
  }

  /**
   * Preferred way to inflate with a parent: with attachToRoot false the parent is used only to
   * resolve the root's layout parameters, with true the new tree is also added to the parent.
   */
  @NonNull
  public static TrtcMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component, which
    // is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Deprecated; prefer the three-argument overload, which passes the default component on
   * the caller's behalf.
   */
  @NonNull
  @Deprecated
  public static TrtcMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the trtc_main_activity layout resource and returns the binding for
    // its root, typed through the explicit type argument.
    return ViewDataBinding.<TrtcMainActivityBinding>inflateInternal(inflater, R.layout.trtc_main_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout parameters are
   * not resolved against a container; the caller must add the root view itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static TrtcMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload called with a null root and false, routed through the
    // component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Deprecated like the other component overload; it hard-codes a null root and false for
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static TrtcMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the one-argument inflate leave the tree detached.
    return ViewDataBinding.<TrtcMainActivityBinding>inflateInternal(inflater, R.layout.trtc_main_activity, null, false, component);
  }

  /**
   * For a root view that was already inflated from trtc_main_activity, such as one set through an
   * activity's content view; unlike inflate it builds no new views, it only wraps the existing
   * tree.
   */
  public static TrtcMainActivityBinding bind(@NonNull View view) {
    // Uses the default component, so this is the same as the two-argument bind with
    // DataBindingUtil's global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Deprecated; the one-argument bind covers the usual case with the default component.
   */
  @Deprecated
  public static TrtcMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast; the layout id passed
    // here must match the layout the view came from for the returned object to be a
    // TrtcMainActivityBinding.
    return (TrtcMainActivityBinding)bind(component, view, R.layout.trtc_main_activity);
  }
}
