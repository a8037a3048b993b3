/*
 * Exposes the root of layout_window_list, a MaxHeightView, and the RecyclerView inside it as final
 * fields. Every static inflate and bind overload ends in the base class helpers with that single
 * layout id, and overloads without a component fill in DataBindingUtil's default. No variables are
 * declared, so the class holds only views.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.widget.MaxHeightView;

public abstract class LayoutWindowListBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass receives it as bindings[0].
   */
  @NonNull
  public final MaxHeightView maxHeight;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A subclass passes both views after locating them in the inflated tree; the count sizes the
   * base class's slots for observed fields.
   */
  protected LayoutWindowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightView maxHeight, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxHeight = maxHeight;
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_window_list and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<LayoutWindowListBinding>inflateInternal(inflater, R.layout.layout_window_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutWindowListBinding>inflateInternal(inflater, R.layout.layout_window_list, null, false, component);
  }

  public static LayoutWindowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWindowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_window_list.
    return (LayoutWindowListBinding)bind(component, view, R.layout.layout_window_list);
  }
}
