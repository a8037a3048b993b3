/*
 * Wraps the layout_like_view layout, exposing only its LinearLayout container, llContainer, and
 * carries no data variables. The inflate overloads create the tree with or without a parent, and
 * the bind overloads wrap an existing view. Overloads without a component argument fill in
 * DataBindingUtil's default before calling the overload that does the work.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class LayoutLikeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  protected LayoutLikeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field; it is final, so it is set once per binding.
    this.llContainer = llContainer;
  }

  @NonNull
  public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutLikeViewBinding>inflateInternal(inflater, R.layout.layout_like_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree has no parent layout parameters.
    return ViewDataBinding.<LayoutLikeViewBinding>inflateInternal(inflater, R.layout.layout_like_view, null, false, component);
  }

  public static LayoutLikeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLikeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_like_view.
    return (LayoutLikeViewBinding)bind(component, view, R.layout.layout_like_view);
  }
}
