/*
 * Declares the binding base type for the frg_home layout: two final view references, a bindable
 * HomeFrgVM slot, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.frg_home, and each bind overload ends in the
 * library's bind. The overloads without a component fill in DataBindingUtil's default one. A
 * concrete subclass supplies setHome and the binding steps.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

public abstract class FrgHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Protected so the subclass can write it in setHome; getHome returns it as is and yields null
   * until it is set.
   */
  @Bindable
  protected HomeFrgVM mHome;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  public abstract void setHome(@Nullable HomeFrgVM home);

  @Nullable
  public HomeFrgVM getHome() {
    return mHome;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout_ attributes on the root element are not
    // resolved against a parent, and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, null, false, component);
  }

  public static FrgHomeBinding bind(@NonNull View view) {
    // bind attaches a binding to a view tree that was already inflated from frg_home rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FrgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from frg_home, because the library picks the binding
    // class by that layout id.
    return (FrgHomeBinding)bind(component, view, R.layout.frg_home);
  }
}
