/*
 * Holds typed handles to every view of the classroom activity layout, plus one bindable
 * ClassRoomVM variable. The views include an app bar with a collapsing toolbar, a sliding tab
 * strip over a ViewPager, a publish input area with a voice recorder, and a marquee notice. A
 * concrete subclass passes each view in through the constructor and implements setClassroom.
 * Callers reach the views through the public fields and the model through getClassroom. The
 * inflate and bind entry points all go through ViewDataBinding with
 * R.layout.activity_classroom_act; the overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.MarqueeTextView;
import com.syremex.base.widget.PendantView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.course.actviewmodel.ClassRoomVM;
import com.syremex.usercenter.R;

public abstract class ActivityClassroomActBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final EditText editPublishInput;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublishMore;

  @NonNull
  public final ImageView ivSwitchStatus;

  @NonNull
  public final LinearLayout llClassMember;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMemberContainer;

  @NonNull
  public final ImageView redHint;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlIndivate;

  @NonNull
  public final RelativeLayout rlInputContainer;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlTitlebarParent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopbgParent;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final LinearLayout tablayoutParent;

  @NonNull
  public final TextView tvBtnShare;

  @NonNull
  public final TextView tvClassNo;

  @NonNull
  public final TextView tvDescClass;

  @NonNull
  public final TextView tvEnterpriseData;

  @NonNull
  public final TextView tvLinkAdviser;

  @NonNull
  public final TextView tvMemberHint;

  @NonNull
  public final TextView tvMemberTotal;

  /**
   * A MarqueeTextView rather than a plain TextView, so callers can use its own API without a cast.
   */
  @NonNull
  public final MarqueeTextView tvMqNotice;

  @NonNull
  public final TextView tvMyContent;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvMyhomework;

  @NonNull
  public final TextView tvNameOfManagerOrUser;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRecommedHw;

  @NonNull
  public final TextView tvStudyinfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvToplayer;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewOutSide;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The recorder view from the base module's voice utilities, held next to the text input fields
   * of the publish area.
   */
  @NonNull
  public final VoiceRecordView voicePublish;

  @Bindable
  protected ClassRoomVM mClassroom;

  /**
   * The parameters follow the order in which the fields are declared. Many neighbouring parameters
   * share a type, such as the TextViews and RelativeLayouts, so passing two of them in swapped
   * positions still compiles but wires the wrong views.
   */
  protected ActivityClassroomActBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppBarLayout appbarlayout, UserAvatar avatar,
      CollapsingToolbarLayout collapsingtoolbarlayout, EditText editPublishInput,
      ImageView imgNotice, ImageView ivBack, ImageView ivPublishMore, ImageView ivSwitchStatus,
      LinearLayout llClassMember, LinearLayout llInput, LinearLayout llMemberContainer,
      ImageView redHint, RelativeLayout rlFunction, RelativeLayout rlIndivate,
      RelativeLayout rlInputContainer, RelativeLayout rlNotice, RelativeLayout rlTitlebarParent,
      RelativeLayout rlTop, RelativeLayout rlTopbgParent, RelativeLayout rlUserInfo,
      SlidingTabLayout tablayout, LinearLayout tablayoutParent, TextView tvBtnShare,
      TextView tvClassNo, TextView tvDescClass, TextView tvEnterpriseData, TextView tvLinkAdviser,
      TextView tvMemberHint, TextView tvMemberTotal, MarqueeTextView tvMqNotice,
      TextView tvMyContent, TextView tvMyScore, TextView tvMyhomework, TextView tvNameOfManagerOrUser,
      TextView tvPublish, TextView tvRecommedHw, TextView tvStudyinfo, TextView tvTitle,
      TextView tvTitleRight, TextView tvToplayer, View viewOutSide, PendantView viewPendant,
      ViewPager viewpager, VoiceRecordView voicePublish) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatar = avatar;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.editPublishInput = editPublishInput;
    this.imgNotice = imgNotice;
    this.ivBack = ivBack;
    this.ivPublishMore = ivPublishMore;
    this.ivSwitchStatus = ivSwitchStatus;
    this.llClassMember = llClassMember;
    this.llInput = llInput;
    this.llMemberContainer = llMemberContainer;
    this.redHint = redHint;
    this.rlFunction = rlFunction;
    this.rlIndivate = rlIndivate;
    this.rlInputContainer = rlInputContainer;
    this.rlNotice = rlNotice;
    this.rlTitlebarParent = rlTitlebarParent;
    this.rlTop = rlTop;
    this.rlTopbgParent = rlTopbgParent;
    this.rlUserInfo = rlUserInfo;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.tvBtnShare = tvBtnShare;
    this.tvClassNo = tvClassNo;
    this.tvDescClass = tvDescClass;
    this.tvEnterpriseData = tvEnterpriseData;
    this.tvLinkAdviser = tvLinkAdviser;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberTotal = tvMemberTotal;
    this.tvMqNotice = tvMqNotice;
    this.tvMyContent = tvMyContent;
    this.tvMyScore = tvMyScore;
    this.tvMyhomework = tvMyhomework;
    this.tvNameOfManagerOrUser = tvNameOfManagerOrUser;
    this.tvPublish = tvPublish;
    this.tvRecommedHw = tvRecommedHw;
    this.tvStudyinfo = tvStudyinfo;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvToplayer = tvToplayer;
    this.viewOutSide = viewOutSide;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
    this.voicePublish = voicePublish;
  }

  /**
   * The subclass decides how the model is stored and what the views pick up from it.
   */
  public abstract void setClassroom(@Nullable ClassRoomVM classroom);

  @Nullable
  public ClassRoomVM getClassroom() {
    // Reads the field directly and does no binding work, so it returns null before any model is
    // set.
    return mClassroom;
  }

  @NonNull
  public static ActivityClassroomActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_classroom_act and returns its binding; component is passed through as
    // given.
    return ViewDataBinding.<ActivityClassroomActBinding>inflateInternal(inflater, R.layout.activity_classroom_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomActBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomActBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false means the parent's layout params are not applied to the
    // root view.
    return ViewDataBinding.<ActivityClassroomActBinding>inflateInternal(inflater, R.layout.activity_classroom_act, null, false, component);
  }

  public static ActivityClassroomActBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomActBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view is the root of an activity_classroom_act layout.
    return (ActivityClassroomActBinding)bind(component, view, R.layout.activity_classroom_act);
  }
}
