/*
 * Abstract binding for the frg_un_join_class layout, whose one view with an id is the refreshing
 * list rvUser. Every static inflate or bind overload ends in ViewDataBinding with this layout
 * resource, and the overloads without a component use DataBindingUtil's default one.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.usercenter.R;

public abstract class FrgUnJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvUser;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected FrgUnJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUser = rvUser;
  }

  @NonNull
  public static FrgUnJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUnJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FrgUnJoinClassBinding>inflateInternal(inflater, R.layout.frg_un_join_class, root, attachToRoot, component);
  }

  @NonNull
  public static FrgUnJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUnJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached; the caller must add it to a view tree.
    return ViewDataBinding.<FrgUnJoinClassBinding>inflateInternal(inflater, R.layout.frg_un_join_class, null, false, component);
  }

  public static FrgUnJoinClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgUnJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frg_un_join_class.
    return (FrgUnJoinClassBinding)bind(component, view, R.layout.frg_un_join_class);
  }
}
