/*
 * Declares the binding type for the frg_discuss layout. It holds a KeyboardLayout root, a
 * LinearLayout, two TextViews, a NoScrollViewPager, a nested ItemLiveOnlineToppingBinding for an
 * included layout, and a DiscussViewModel variable. An implementing class passes the views through
 * the constructor and implements setDiscuss. getDiscuss reads back whatever that setter stored.
 * The static inflate and bind overloads resolve to ViewDataBinding with R.layout.frg_discuss,
 * using the default component when none is passed.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.DiscussViewModel;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.NoScrollViewPager;

public abstract class FrgDiscussBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardLayout keyRl;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Holds a child binding for an included layout rather than a plain view. The implementing class
   * forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ItemLiveOnlineToppingBinding toppingMsg;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final NoScrollViewPager viewpager;

  @Bindable
  protected DiscussViewModel mDiscuss;

  /**
   * Parameter order is the contract with the implementing class, which passes views from its
   * bindings array in exactly this order.
   */
  protected FrgDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout keyRl, LinearLayout llTab, ItemLiveOnlineToppingBinding toppingMsg,
      TextView tvNew, TextView tvTop, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyRl = keyRl;
    this.llTab = llTab;
    this.toppingMsg = toppingMsg;
    this.tvNew = tvNew;
    this.tvTop = tvTop;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mDiscuss.
   */
  public abstract void setDiscuss(@Nullable DiscussViewModel discuss);

  @Nullable
  public DiscussViewModel getDiscuss() {
    // Returns null until setDiscuss or setVariable has stored a model.
    return mDiscuss;
  }

  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frg_discuss. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FrgDiscussBinding>inflateInternal(inflater, R.layout.frg_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDiscussBinding>inflateInternal(inflater, R.layout.frg_discuss, null, false, component);
  }

  public static FrgDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating one. The cast assumes the view came from
    // frg_discuss.
    return (FrgDiscussBinding)bind(component, view, R.layout.frg_discuss);
  }
}
