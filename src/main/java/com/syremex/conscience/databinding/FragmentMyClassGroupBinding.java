/*
 * Wraps the fragment_my_class_group layout, whose single exposed view is a RefreshRecyclerView,
 * and supplies inflate and bind factories in which each overload without a component uses
 * DataBindingUtil's default and delegates to the deprecated one that passes the layout id to
 * ViewDataBinding.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FragmentMyClassGroupBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvTodayStudy;

  protected FragmentMyClassGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvTodayStudy) {
    // The observable-field count goes straight to the base class; this type adds only the one view
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTodayStudy = rvTodayStudy;
  }

  @NonNull
  public static FragmentMyClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root immediately or root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyClassGroupBinding>inflateInternal(inflater, R.layout.fragment_my_class_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root are not converted into layout parameters.
    return ViewDataBinding.<FragmentMyClassGroupBinding>inflateInternal(inflater, R.layout.fragment_my_class_group, null, false, component);
  }

  public static FragmentMyClassGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyClassGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_class_group.
    return (FragmentMyClassGroupBinding)bind(component, view, R.layout.fragment_my_class_group);
  }
}
