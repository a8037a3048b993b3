/*
 * Declares the view fields and the bindable experience model for the frg_company_zone_experience
 * layout, and leaves setExperience to the concrete binding. Every static inflate and bind method
 * resolves that layout through ViewDataBinding and casts the result to this type. The shorter
 * overloads supply DataBindingUtil's default component, while the overloads that take a component
 * are marked deprecated.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.RecyclerViewEx;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class FrgCompanyZoneExperienceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerViewEx recyclerview;

  @NonNull
  public final ImageView refreshEmptyimg;

  @NonNull
  public final TextView refreshEmptytip;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final RefreshRecyclerView rvExperience;

  @Bindable
  protected FrgViewModel mExperience;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views passed in
   * are kept as final fields.
   */
  protected FrgCompanyZoneExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerViewEx recyclerview, ImageView refreshEmptyimg,
      TextView refreshEmptytip, RelativeLayout rlRootview, RefreshRecyclerView rvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.refreshEmptyimg = refreshEmptyimg;
    this.refreshEmptytip = refreshEmptytip;
    this.rlRootview = rlRootview;
    this.rvExperience = rvExperience;
  }

  public abstract void setExperience(@Nullable FrgViewModel Experience);

  @Nullable
  public FrgViewModel getExperience() {
    return mExperience;
  }

  @NonNull
  public static FrgCompanyZoneExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component has been set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCompanyZoneExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so this always yields the experience binding, and attachToParent
    // decides whether the root is added to parent.
    return (FrgCompanyZoneExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_company_zone_experience, parent, attachToParent, component);
  }

  @NonNull
  public static FrgCompanyZoneExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCompanyZoneExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgCompanyZoneExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_company_zone_experience, null, false, component);
  }

  public static FrgCompanyZoneExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCompanyZoneExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a frg_company_zone_experience layout.
    return (FrgCompanyZoneExperienceBinding)bind(component, view, R.layout.frg_company_zone_experience);
  }
}
