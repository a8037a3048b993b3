/*
 * Holds typed references to the share_meeting layout's views, including the binding of an included
 * layout in content, all as final fields assigned by the constructor. Every static inflate and
 * bind overload forwards to the library with R.layout.share_meeting. The overloads with no
 * component argument take DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ShareMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @Nullable
  public final ItemTrtcHomeContentBinding content;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Declared as a ScrollView, not a RelativeLayout.
   */
  @NonNull
  public final ScrollView rlRound;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout webShareBtnParent;

  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Views arrive in alphabetical order of field name, btnCancelShare through webShareParent, and a
   * subclass must pass them in that order; each is stored without checks, so a null content stays
   * null.
   */
  protected ShareMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, ItemTrtcHomeContentBinding content, ImageView ivBg, ImageView ivLogo,
      ImageView ivQrCode, ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llSavepic,
      LinearLayout llWechatShare, RelativeLayout rlContainer, ScrollView rlRound, TextView tvLogo,
      TextView tvSharepic, View viewLine, LinearLayout webShareBtnParent,
      RelativeLayout webShareParent) {
    // The component, root and local field count go to ViewDataBinding before the sixteen fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.content = content;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlContainer = rlContainer;
    this.rlRound = rlRound;
    this.tvLogo = tvLogo;
    this.tvSharepic = tvSharepic;
    this.viewLine = viewLine;
    this.webShareBtnParent = webShareBtnParent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static ShareMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated tree under root; false only lets root supply layout
    // parameters.
    return ViewDataBinding.<ShareMeetingBinding>inflateInternal(inflater, R.layout.share_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new view detached.
    return ViewDataBinding.<ShareMeetingBinding>inflateInternal(inflater, R.layout.share_meeting, null, false, component);
  }

  public static ShareMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from share_meeting.
    return (ShareMeetingBinding)bind(component, view, R.layout.share_meeting);
  }
}
