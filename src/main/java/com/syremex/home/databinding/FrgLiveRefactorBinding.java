/*
 * Holds the two views of R.layout.frg_live_refactor that callers reach by name, a
 * SmartRefreshLayout and the LinearLayout llFloor, each set once by the protected constructor. The
 * inflate overloads all end in inflateInternal with this layout id, and the bind overloads wrap a
 * view that already exists. The shorter forms of both supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.home.R;

public abstract class FrgLiveRefactorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * A subclass passes both views in this order, together with its observable-slot count for
   * ViewDataBinding.
   */
  protected FrgLiveRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFloor, SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFloor = llFloor;
    this.refreshlayout = refreshlayout;
  }

  @NonNull
  public static FrgLiveRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and true also
    // attaches the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLiveRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgLiveRefactorBinding>inflateInternal(inflater, R.layout.frg_live_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLiveRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLiveRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives an unattached tree with no parent layout params.
    return ViewDataBinding.<FrgLiveRefactorBinding>inflateInternal(inflater, R.layout.frg_live_refactor, null, false, component);
  }

  @NonNull
  public static FrgLiveRefactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLiveRefactorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this view and R.layout.frg_live_refactor is
    // of this class.
    return (FrgLiveRefactorBinding)bind(component, view, R.layout.frg_live_refactor);
  }
}
