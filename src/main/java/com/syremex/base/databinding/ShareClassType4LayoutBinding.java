/*
 * Wraps the share_class_type4_layout layout, whose only bound view is the ImageView kept in
 * ivPoster. Each static inflate or bind call passes R.layout.share_class_type4_layout to the
 * library. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ShareClassType4LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  protected ShareClassType4LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoster) {
    // The base constructor gets the component, root view and field count before ivPoster is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
  }

  @NonNull
  public static ShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true places the inflated layout inside root; the binding is returned in
    // both cases.
    return ViewDataBinding.<ShareClassType4LayoutBinding>inflateInternal(inflater, R.layout.share_class_type4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the new layout is not attached anywhere.
    return ViewDataBinding.<ShareClassType4LayoutBinding>inflateInternal(inflater, R.layout.share_class_type4_layout, null, false, component);
  }

  public static ShareClassType4LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareClassType4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from share_class_type4_layout.
    return (ShareClassType4LayoutBinding)bind(component, view, R.layout.share_class_type4_layout);
  }
}
