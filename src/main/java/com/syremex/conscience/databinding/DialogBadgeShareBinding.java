/*
 * Gives typed access to the views of the badge share dialog layout. A subclass finds each view and
 * passes it to the constructor. Every static inflate and bind helper ends in the base class, which
 * inflates or binds R.layout.dialog_badge_share and returns the matching binding. Forms without a
 * component argument only add the default component. The three-argument inflate form differs from
 * the one-argument form by taking a parent and an attach choice. The view fields are final and set
 * once in the constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class DialogBadgeShareBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final LinearLayout webShareBtnparent;

  /**
   * The base constructor stores _localFieldCount as the number of observable slots it tracks, and
   * the shown subclass passes zero. Views must arrive in exactly this parameter order, which
   * follows the field order rather than the layout order.
   */
  protected DialogBadgeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, TextView btnCancelShare, ImageView ivBadge, ImageView ivSharepic,
      LinearLayout llCircleShare, LinearLayout llContent, LinearLayout llSavepic,
      LinearLayout llWechatShare, TextView tvDesc, TextView tvName, TextView tvSharepic,
      TextView tvSubject, LinearLayout webShareBtnparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCancelShare = btnCancelShare;
    this.ivBadge = ivBadge;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llContent = llContent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSharepic = tvSharepic;
    this.tvSubject = tvSubject;
    this.webShareBtnparent = webShareBtnparent;
  }

  @NonNull
  public static DialogBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null when no default was set, and the
    // four-argument form accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBadgeShareBinding>inflateInternal(inflater, R.layout.dialog_badge_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBadgeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent supplies layout params to the inflated
    // root and it is not added to any view group.
    return ViewDataBinding.<DialogBadgeShareBinding>inflateInternal(inflater, R.layout.dialog_badge_share, null, false, component);
  }

  public static DialogBadgeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class rejects a component that is neither null nor a DataBindingComponent. The cast
    // relies on it building the binding registered for this layout id.
    return (DialogBadgeShareBinding)bind(component, view, R.layout.dialog_badge_share);
  }
}
