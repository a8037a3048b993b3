/*
 * Gives typed access to the five id'd views of item_classmember_content: a UserAvatar, an
 * ImageView, a plain View, a RelativeLayout and a TextView. It declares no bindable variable.
 * Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.item_classmember_content.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.enterprise.R;

public abstract class ItemClassmemberContentBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  /**
   * Each view field is final and is assigned once here from the views a subclass supplies.
   */
  protected ItemClassmemberContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar ivAvatar, ImageView ivPhone, View line, RelativeLayout rlItem,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.line = line;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClassmemberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmemberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent; the binding is returned in
    // both cases.
    return ViewDataBinding.<ItemClassmemberContentBinding>inflateInternal(inflater, R.layout.item_classmember_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassmemberContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmemberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root view into a
    // container.
    return ViewDataBinding.<ItemClassmemberContentBinding>inflateInternal(inflater, R.layout.item_classmember_content, null, false, component);
  }

  public static ItemClassmemberContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassmemberContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against this layout id; the cast only holds for a root
    // inflated from item_classmember_content.
    return (ItemClassmemberContentBinding)bind(component, view, R.layout.item_classmember_content);
  }
}
