/*
 * Declares the views of the frg_home_grow screen plus a bindable GrowHomeViewModel. The views are
 * back and message icons, title and message rows, a sliding tab strip, a system-number text view
 * and a ViewPager. Static inflate and bind overloads pass R.layout.frg_home_grow to the data
 * binding library, which returns the concrete subclass. Callers then supply the model through
 * setGrowHome, which that subclass implements.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.GrowHomeViewModel;

public abstract class FrgHomeGrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final TextView tvSystemNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned by setGrowHome in the subclass; getGrowHome returns it as is, and it is null before
   * the first call.
   */
  @Bindable
  protected GrowHomeViewModel mGrowHome;

  /**
   * Views are assigned in parameter order. The two ImageViews and the two LinearLayouts share
   * types, so the compiler cannot catch a swap between them.
   */
  protected FrgHomeGrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMessage, LinearLayout llMessage, LinearLayout llTitle,
      SlidingTabLayoutEx tabLayout, TextView tvSystemNum, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.llMessage = llMessage;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvSystemNum = tvSystemNum;
    this.viewPager = viewPager;
  }

  public abstract void setGrowHome(@Nullable GrowHomeViewModel GrowHome);

  @Nullable
  public GrowHomeViewModel getGrowHome() {
    return mGrowHome;
  }

  @NonNull
  public static FrgHomeGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeGrowBinding>inflateInternal(inflater, R.layout.frg_home_grow, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeGrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeGrowBinding>inflateInternal(inflater, R.layout.frg_home_grow, null, false, component);
  }

  public static FrgHomeGrowBinding bind(@NonNull View view) {
    // For a view already inflated from frg_home_grow.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeGrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeGrowBinding)bind(component, view, R.layout.frg_home_grow);
  }
}
