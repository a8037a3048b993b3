/*
 * Gives typed access to the views of the frg_enterprise_region layout and holds one
 * FrgEnterpriseVM variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, called with R.layout.frg_enterprise_region. The concrete subclass finds
 * the views, passes them to the constructor here and implements the variable's setter.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.enterprise.R;
import com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM;

public abstract class FrgEnterpriseRegionBinding extends ViewDataBinding {
  /**
   * The five view fields are final and are set once in the constructor, so they point at the same
   * views for as long as the binding lives.
   */
  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final RelativeLayout rlTitleEnterprise;

  @NonNull
  public final ScrollView scrollIcons;

  @NonNull
  public final SlidingTabLayoutEx tlEnterpriseRegion;

  @NonNull
  public final ViewPager vpEnterpriseRegion;

  /**
   * Bindable holder for the variable; getEnterpriseRegion reads it and the subclass's
   * setEnterpriseRegion writes it.
   */
  @Bindable
  protected FrgEnterpriseVM mEnterpriseRegion;

  protected FrgEnterpriseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIconsParent, RelativeLayout rlTitleEnterprise, ScrollView scrollIcons,
      SlidingTabLayoutEx tlEnterpriseRegion, ViewPager vpEnterpriseRegion) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.llIconsParent = llIconsParent;
    this.rlTitleEnterprise = rlTitleEnterprise;
    this.scrollIcons = scrollIcons;
    this.tlEnterpriseRegion = tlEnterpriseRegion;
    this.vpEnterpriseRegion = vpEnterpriseRegion;
  }

  public abstract void setEnterpriseRegion(@Nullable FrgEnterpriseVM enterpriseRegion);

  @Nullable
  public FrgEnterpriseVM getEnterpriseRegion() {
    return mEnterpriseRegion;
  }

  @NonNull
  public static FrgEnterpriseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgEnterpriseRegionBinding>inflateInternal(inflater, R.layout.frg_enterprise_region, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FrgEnterpriseRegionBinding>inflateInternal(inflater, R.layout.frg_enterprise_region, null, false, component);
  }

  public static FrgEnterpriseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEnterpriseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view against this layout id, so the cast only holds for a root
    // inflated from frg_enterprise_region.
    return (FrgEnterpriseRegionBinding)bind(component, view, R.layout.frg_enterprise_region);
  }
}
