/*
 * Exposes one view of the frg_company_weekly layout, a RefreshRecyclerView, together with a
 * bindable FrgViewModel slot named weekly. Instances come from the static inflate and bind
 * factories, which pass R.layout.frg_company_weekly to the data binding runtime and cast the
 * result. setWeekly is left to the concrete subclass.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class FrgCompanyWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvWeekly;

  /**
   * Read by getWeekly and written by the subclass's setWeekly.
   */
  @Bindable
  protected FrgViewModel mWeekly;

  /**
   * rvWeekly arrives already found by the subclass; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FrgCompanyWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekly = rvWeekly;
  }

  public abstract void setWeekly(@Nullable FrgViewModel weekly);

  @Nullable
  public FrgViewModel getWeekly() {
    return mWeekly;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FrgCompanyWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCompanyWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCompanyWeeklyBinding>inflateInternal(inflater, R.layout.frg_company_weekly, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root stays detached.
   */
  @NonNull
  public static FrgCompanyWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCompanyWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCompanyWeeklyBinding>inflateInternal(inflater, R.layout.frg_company_weekly, null, false, component);
  }

  /**
   * Binds a view already inflated from frg_company_weekly; the cast assumes the runtime returns
   * this layout's binding.
   */
  public static FrgCompanyWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCompanyWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCompanyWeeklyBinding)bind(component, view, R.layout.frg_company_weekly);
  }
}
