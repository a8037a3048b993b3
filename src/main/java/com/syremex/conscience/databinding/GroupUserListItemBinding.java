/*
 * Holds final references to the views of the group_user_list_item layout: a plain View named line,
 * three text views and a UserAvatar. The inflate overloads create the tree and the binding
 * together, and the bind overloads wrap an existing tree. All of them go through ViewDataBinding
 * helpers keyed on R.layout.group_user_list_item. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated forms.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class GroupUserListItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so just the base View API is available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txCreateTime;

  @NonNull
  public final TextView txUserHandle;

  @NonNull
  public final TextView txUserName;

  @NonNull
  public final UserAvatar userLogo;

  /**
   * Views arrive by position from a subclass and are stored once; swapping arguments would assign
   * views to the wrong fields.
   */
  protected GroupUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView txCreateTime, TextView txUserHandle, TextView txUserName,
      UserAvatar userLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.txCreateTime = txCreateTime;
    this.txUserHandle = txUserHandle;
    this.txUserName = txUserName;
    this.userLogo = userLogo;
  }

  @NonNull
  public static GroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters for the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupUserListItemBinding>inflateInternal(inflater, R.layout.group_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<GroupUserListItemBinding>inflateInternal(inflater, R.layout.group_user_list_item, null, false, component);
  }

  public static GroupUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GroupUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an inflated group_user_list_item tree; the returned binding is cast to
    // this type.
    return (GroupUserListItemBinding)bind(component, view, R.layout.group_user_list_item);
  }
}
