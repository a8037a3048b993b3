/*
 * Holds twelve final view references for the zone share dialog, each set once by a subclass
 * constructor. It also provides static factories that inflate R.layout.dialog_zone_share or bind a
 * root view that already exists. The plain inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding and cast the result to
 * this class.
 */
package com.syremex.base.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogZoneShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ImageView ivBg;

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
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final LinearLayout webShareBtnparent;

  /**
   * Arguments arrive in field order. The three LinearLayout share buttons and the three TextViews
   * share types, so a reordered call would still compile but wire up the wrong views.
   */
  protected DialogZoneShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, FrameLayout flCard, ImageView ivBg, ImageView ivQrCode,
      ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llSavepic,
      LinearLayout llWechatShare, RelativeLayout rlCard, TextView shareTitle, TextView tvSharepic,
      LinearLayout webShareBtnparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.flCard = flCard;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.shareTitle = shareTitle;
    this.tvSharepic = tvSharepic;
    this.webShareBtnparent = webShareBtnparent;
  }

  @NonNull
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return the result typed as this class for the fixed
    // dialog_zone_share layout.
    return ViewDataBinding.<DialogZoneShareBinding>inflateInternal(inflater, R.layout.dialog_zone_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZoneShareBinding>inflateInternal(inflater, R.layout.dialog_zone_share, null, false, component);
  }

  public static DialogZoneShareBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_zone_share layout. Binding uses the default
    // component and casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZoneShareBinding)bind(component, view, R.layout.dialog_zone_share);
  }
}
