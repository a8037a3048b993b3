/*
 * Exposes the views of the dialog_course_finish_share layout as eighteen final fields. Static
 * factories create the binding either by inflating that layout or by binding to a view already
 * inflated from it. The overloads without a component add DataBindingUtil's default one and
 * forward to the component-taking overloads, which call inflateInternal or bind with this layout's
 * id. The concrete subclass, DialogCourseFinishShareBindingImpl, maps the layout into an array and
 * hands its slots to the protected constructor. It also passes the layout root itself as
 * shareRoot.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

/**
 * Besides platform widgets, the fields include ConstraintLayout, TextViewEx and UserAvatar types.
 * Inflating the layout therefore needs those classes present at runtime.
 */
public abstract class DialogCourseFinishShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancelShare;

  @NonNull
  public final FrameLayout flGrowthTag;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivGrowthTag;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final LinearLayout posterContent;

  @NonNull
  public final RelativeLayout posterInfoArea;

  @NonNull
  public final ScrollView posterScroll;

  @NonNull
  public final ConstraintLayout rlUserInfo;

  /**
   * In DialogCourseFinishShareBindingImpl this is slot 0 of the mapped array, which is the root
   * view of the inflated layout.
   */
  @NonNull
  public final FrameLayout shareRoot;

  @NonNull
  public final TextView tvCourseSubtitle;

  /**
   * Typed as TextViewEx, not TextView, because the subclass casts its slot to that class. The same
   * applies to tvGrowthTag.
   */
  @NonNull
  public final TextViewEx tvCourseTitle;

  @NonNull
  public final TextViewEx tvGrowthTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatar userAvatar;

  /**
   * Parameter order has to line up with the casts in DialogCourseFinishShareBindingImpl. For
   * example, its bindings[1] becomes btnCancelShare, bindings[0] becomes shareRoot and bindings[7]
   * becomes userAvatar. Reordering two parameters of the same type would mix up views without a
   * compile error.
   */
  protected DialogCourseFinishShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancelShare, FrameLayout flGrowthTag,
      ImageView ivCourseCover, ImageView ivGrowthTag, ImageView ivQrCode,
      LinearLayout llCircleShare, LinearLayout llSavepic, LinearLayout llWechatShare,
      LinearLayout posterContent, RelativeLayout posterInfoArea, ScrollView posterScroll,
      ConstraintLayout rlUserInfo, FrameLayout shareRoot, TextView tvCourseSubtitle,
      TextViewEx tvCourseTitle, TextViewEx tvGrowthTag, TextView tvUserName, UserAvatar userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.flGrowthTag = flGrowthTag;
    this.ivCourseCover = ivCourseCover;
    this.ivGrowthTag = ivGrowthTag;
    this.ivQrCode = ivQrCode;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.posterContent = posterContent;
    this.posterInfoArea = posterInfoArea;
    this.posterScroll = posterScroll;
    this.rlUserInfo = rlUserInfo;
    this.shareRoot = shareRoot;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvGrowthTag = tvGrowthTag;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  /**
   * When attachToRoot is true, the FrameLayout root is added to root. When it is false, root just
   * provides layout parameters.
   */
  @NonNull
  public static DialogCourseFinishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseFinishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCourseFinishShareBinding>inflateInternal(inflater, R.layout.dialog_course_finish_share, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller receives a detached root view to place itself.
   */
  @NonNull
  public static DialogCourseFinishShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseFinishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCourseFinishShareBinding>inflateInternal(inflater, R.layout.dialog_course_finish_share, null, false, component);
  }

  /**
   * For a view that already holds this layout, this attaches a binding instead of inflating a
   * second copy.
   */
  public static DialogCourseFinishShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in is expected to be inflated from
   * dialog_course_finish_share.
   */
  @Deprecated
  public static DialogCourseFinishShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCourseFinishShareBinding)bind(component, view, R.layout.dialog_course_finish_share);
  }
}
