/*
 * Gives typed access to the avatar, the content container, two text views and a plain View inside
 * the item_class_interaction_dis_binding layout. Creation goes through the inflate overloads or
 * bind, both resolved by ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * fills these final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemClassInteractionDisBindingBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The subclass must pass the views in this order; ItemClassInteractionDisBindingBindingImpl, for
   * instance, passes slot 2 as ivUser and slot 1 as viewLine.
   */
  protected ItemClassInteractionDisBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar ivUser, LinearLayout llContent, TextView tvName,
      TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemClassInteractionDisBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInteractionDisBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassInteractionDisBindingBinding>inflateInternal(inflater, R.layout.item_class_interaction_dis_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassInteractionDisBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInteractionDisBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassInteractionDisBindingBinding>inflateInternal(inflater, R.layout.item_class_interaction_dis_binding, null, false, component);
  }

  public static ItemClassInteractionDisBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassInteractionDisBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of an item_class_interaction_dis_binding layout, and the
    // cast assumes the returned binding is of this type.
    return (ItemClassInteractionDisBindingBinding)bind(component, view, R.layout.item_class_interaction_dis_binding);
  }
}
