/*
 * Holds typed references to the views of the dialog_zone_share layout and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Every inflate
 * and bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated twin, which hands the layout id to ViewDataBinding so the matching
 * concrete binding is built and the looked-up views reach the protected constructor. The fields
 * are final and set once, so callers read them directly after obtaining a binding.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

/**
 * Instances are obtained through the static factories below, which return a concrete subclass;
 * this type fixes which views are exposed and leaves rebinding to that subclass.
 */
public abstract class DialogZoneShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvDiscussNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPublishNum;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final LinearLayout webShareBtnparent;

  /**
   * Stores each view exactly as passed in, with no casts or null checks here; _localFieldCount
   * tells the base class how many observable fields it has to track for this layout.
   */
  protected DialogZoneShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, ImageView ivQrCode, ImageView ivSharepic,
      LinearLayout llCircleShare, LinearLayout llNum, LinearLayout llSavepic,
      LinearLayout llWechatShare, RelativeLayout rlCard, TextView shareTitle, TextView tvDiscussNum,
      TextView tvLikeNum, TextView tvPublishNum, TextView tvSharepic,
      LinearLayout webShareBtnparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llNum = llNum;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.shareTitle = shareTitle;
    this.tvDiscussNum = tvDiscussNum;
    this.tvLikeNum = tvLikeNum;
    this.tvPublishNum = tvPublishNum;
    this.tvSharepic = tvSharepic;
    this.webShareBtnparent = webShareBtnparent;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.dialog_zone_share is what ties this factory to the views declared
    // above; the component is passed through untyped.
    return ViewDataBinding.<DialogZoneShareBinding>inflateInternal(inflater, R.layout.dialog_zone_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZoneShareBinding>inflateInternal(inflater, R.layout.dialog_zone_share, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated; the cast in the deprecated overload holds only if
   * that view came from dialog_zone_share.
   */
  public static DialogZoneShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZoneShareBinding)bind(component, view, R.layout.dialog_zone_share);
  }
}
