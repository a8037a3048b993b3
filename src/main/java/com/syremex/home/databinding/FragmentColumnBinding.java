/*
 * Exposes the single RefreshRecyclerView of the fragment_column layout. Static factories inflate
 * the layout, optionally under a parent, or wrap an already inflated view, and return the concrete
 * binding. No bindable variables are declared, so the only state is the final view reference.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;

public abstract class FragmentColumnBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvColumn;

  /**
   * The subclass passes in the located recycler view, and it is stored once.
   */
  protected FragmentColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColumn = rvColumn;
  }

  /**
   * Delegates with the default binding component. The deprecated overload takes an explicit
   * component and calls inflateInternal.
   */
  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnBinding>inflateInternal(inflater, R.layout.fragment_column, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnBinding>inflateInternal(inflater, R.layout.fragment_column, null, false, component);
  }

  /**
   * Wraps an existing view tree built from fragment_column instead of inflating a new one.
   */
  public static FragmentColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColumnBinding)bind(component, view, R.layout.fragment_column);
  }
}
