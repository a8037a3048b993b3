/*
 * Exposes frg_ware_list_enp's rvWare RecyclerView and tvClose TextView, along with one bindable
 * WareListVM variable. The setter is left to a subclass, and getWareList reads the protected field
 * that the setter writes. Static inflate overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to the overloads that inflate the fixed layout id. bind
 * attaches to an existing root.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.player.viewmodel.WareListVM;

public abstract class FrgWareListEnpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final TextView tvClose;

  /**
   * Backing field for getWareList; it stays null until the subclass's setWareList stores a value.
   */
  @Bindable
  protected WareListVM mWareList;

  /**
   * Receives the already located views; both references are final.
   */
  protected FrgWareListEnpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWare, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWare = rvWare;
    this.tvClose = tvClose;
  }

  /**
   * Abstract so the subclass decides how a new value affects binding state; null is allowed.
   */
  public abstract void setWareList(@Nullable WareListVM wareList);

  @Nullable
  public WareListVM getWareList() {
    // Returns the last value stored, or null if none has been set.
    return mWareList;
  }

  @NonNull
  public static FrgWareListEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route; with attachToRoot false, a non-null root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_ware_list_enp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgWareListEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id to frg_ware_list_enp, so rvWare and tvClose are always present in the
    // result.
    return ViewDataBinding.<FrgWareListEnpBinding>inflateInternal(inflater, R.layout.frg_ware_list_enp, root, attachToRoot, component);
  }

  @NonNull
  public static FrgWareListEnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_ware_list_enp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgWareListEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root.
    return ViewDataBinding.<FrgWareListEnpBinding>inflateInternal(inflater, R.layout.frg_ware_list_enp, null, false, component);
  }

  public static FrgWareListEnpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrgWareListEnpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frg_ware_list_enp layout for the cast to hold.
    return (FrgWareListEnpBinding)bind(component, view, R.layout.frg_ware_list_enp);
  }
}
