/*
 * Holds typed references to the eight views of the item_invite_adapter layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component on, and every inflate ends in
 * ViewDataBinding.inflateInternal with the same layout resource. The class is abstract with a
 * protected constructor, so a subclass such as ItemInviteAdapterBindingImpl finds the views and
 * hands them in.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemInviteAdapterBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view field is final and assigned only here; the subclass passes 0 as _localFieldCount
   * because it observes no fields.
   */
  protected ItemInviteAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar ivUser, LinearLayout llName, RelativeLayout rlContainer, TextView tvBtn,
      TextView tvCity, TextView tvName, TextView tvTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llName = llName;
    this.rlContainer = rlContainer;
    this.tvBtn = tvBtn;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemInviteAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemInviteAdapterBinding>inflateInternal(inflater, R.layout.item_invite_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ItemInviteAdapterBinding>inflateInternal(inflater, R.layout.item_invite_adapter, null, false, component);
  }

  public static ItemInviteAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_invite_adapter; the cast narrows the base type that bind
    // returns.
    return (ItemInviteAdapterBinding)bind(component, view, R.layout.item_invite_adapter);
  }
}
