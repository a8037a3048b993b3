/*
 * Holds the two text views of the item_discuss_for_user layout. It offers static ways to get a
 * binding, either by inflating the layout or by binding a view that already exists. The
 * three-argument inflate, the one-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component. They delegate to the overloads that accept a component,
 * which do the work through ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemDiscussForUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView discussNum;

  @NonNull
  public final TextView tvDiscuss;

  /**
   * A subclass supplies discussNum and tvDiscuss in that order. Both are stored once and never
   * reassigned.
   */
  protected ItemDiscussForUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discussNum, TextView tvDiscuss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussNum = discussNum;
    this.tvDiscuss = tvDiscuss;
  }

  @NonNull
  public static ItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_discuss_for_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_discuss_for_user under parent. The result is attached only when
    // attachToParent is true.
    return ViewDataBinding.<ItemDiscussForUserBinding>inflateInternal(inflater, R.layout.item_discuss_for_user, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_discuss_for_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemDiscussForUserBinding>inflateInternal(inflater, R.layout.item_discuss_for_user, null, false, component);
  }

  public static ItemDiscussForUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDiscussForUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscussForUserBinding)bind(component, view, R.layout.item_discuss_for_user);
  }
}
