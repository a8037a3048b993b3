/*
 * Defines the binding type for the frg_enterprise_learn_new layout, exposing its tab strip and
 * view pager as final fields and keeping a FrgLearnVM whose setter a subclass supplies. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. That twin hands this layout id to ViewDataBinding to create the concrete
 * binding.
 */
package com.syremex.enterprise.databinding;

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
import com.syremex.enterprise.R;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

public abstract class FrgEnterpriseLearnNewBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tlEnterprise;

  @NonNull
  public final ViewPager vpEnterprise;

  /**
   * Written only through the abstract setter, so the subclass decides what storing a model
   * triggers.
   */
  @Bindable
  protected FrgLearnVM mFrgLearn;

  /**
   * The views arrive already looked up from the subclass's bindings array; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FrgEnterpriseLearnNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tlEnterprise, ViewPager vpEnterprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlEnterprise = tlEnterprise;
    this.vpEnterprise = vpEnterprise;
  }

  public abstract void setFrgLearn(@Nullable FrgLearnVM frgLearn);

  @Nullable
  public FrgLearnVM getFrgLearn() {
    return mFrgLearn;
  }

  @NonNull
  public static FrgEnterpriseLearnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<FrgEnterpriseLearnNewBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn_new, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseLearnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent.
    return ViewDataBinding.<FrgEnterpriseLearnNewBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn_new, null, false, component);
  }

  @NonNull
  public static FrgEnterpriseLearnNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearnNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (FrgEnterpriseLearnNewBinding)bind(component, view, R.layout.frg_enterprise_learn_new);
  }
}
