/*
 * Gives typed access to the views of the fragment_share_lucky layout, along with the static entry
 * points that create or attach such an object. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding. The concrete subclass then supplies fifteen view references
 * through the protected constructor. Every field is final and set once, so each one always points
 * into the single hierarchy this object was built for.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.widget.UserAvatar;
import com.syremex.audiomodule.R;

public abstract class FragmentShareLuckyBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ImageView ivShareQrcode;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llLuckyCard;

  @NonNull
  public final LinearLayout llSaveLocal;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field is typed as ImageView despite its tv prefix, so callers get image methods and no
   * text methods here. Changing the view type in the layout means changing this field and the cast
   * that fills it.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLuckyContent;

  @NonNull
  public final TextView tvLuckyTitle;

  @NonNull
  public final TextView tvLuckyTitleNo;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in alphabetical field order, not layout order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its list of observed fields.
   */
  protected FragmentShareLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, ImageView ivShareQrcode, LinearLayout llBottomMenu,
      LinearLayout llCircleShare, LinearLayout llContentParent, LinearLayout llLuckyCard,
      LinearLayout llSaveLocal, LinearLayout llWechatShare, ScrollView scrollView,
      ImageView tvCancel, TextView tvDate, TextView tvLuckyContent, TextView tvLuckyTitle,
      TextView tvLuckyTitleNo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivShareQrcode = ivShareQrcode;
    this.llBottomMenu = llBottomMenu;
    this.llCircleShare = llCircleShare;
    this.llContentParent = llContentParent;
    this.llLuckyCard = llLuckyCard;
    this.llSaveLocal = llSaveLocal;
    this.llWechatShare = llWechatShare;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvLuckyContent = tvLuckyContent;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvLuckyTitleNo = tvLuckyTitleNo;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentShareLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false still lets the parent supply the root's layout
    // params, without adding the root as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes only the static return type; the object produced is whatever binding
    // the library maps to R.layout.fragment_share_lucky.
    return ViewDataBinding.<FragmentShareLuckyBinding>inflateInternal(inflater, R.layout.fragment_share_lucky, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShareLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareLuckyBinding>inflateInternal(inflater, R.layout.fragment_share_lucky, null, false, component);
  }

  /**
   * This is for a hierarchy that already exists; the view passed must be the layout's root, not
   * one of its children.
   */
  public static FragmentShareLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the layout id in the library's mapper, and the cast assumes that
    // mapping yields this type.
    return (FragmentShareLuckyBinding)bind(component, view, R.layout.fragment_share_lucky);
  }
}
