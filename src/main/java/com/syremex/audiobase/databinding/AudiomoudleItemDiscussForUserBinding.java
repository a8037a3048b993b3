/*
 * Gives typed access to the two text views of the discussion-for-user item layout, the count and
 * the discussion text. A binding comes either from inflating
 * R.layout.audiomoudle_item_discuss_for_user through an inflate overload or from bind on a view
 * already built from that layout. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its component counterpart, which hands the layout id to
 * ViewDataBinding. ViewDataBinding then creates the matching binding and sets the two final fields
 * through the protected constructor.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemDiscussForUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView discussNum;

  @NonNull
  public final TextView tvDiscuss;

  /**
   * Called by subclasses only, with both text views already located in the inflated tree.
   */
  protected AudiomoudleItemDiscussForUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discussNum, TextView tvDiscuss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussNum = discussNum;
    this.tvDiscuss = tvDiscuss;
  }

  @NonNull
  public static AudiomoudleItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to compute layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<AudiomoudleItemDiscussForUserBinding>inflateInternal(inflater, R.layout.audiomoudle_item_discuss_for_user, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDiscussForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the result must be attached by the caller before it is shown.
    return ViewDataBinding.<AudiomoudleItemDiscussForUserBinding>inflateInternal(inflater, R.layout.audiomoudle_item_discuss_for_user, null, false, component);
  }

  public static AudiomoudleItemDiscussForUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemDiscussForUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns its base type for any layout id.
    return (AudiomoudleItemDiscussForUserBinding)bind(component, view, R.layout.audiomoudle_item_discuss_for_user);
  }
}
