/*
 * Exposes the five views of R.layout.dialog_switch_company, including a RefreshRecyclerView list,
 * as typed fields, plus static factories that inflate the layout or bind to an existing view of
 * it. The four-argument inflate and the two-argument bind do the real work through the
 * ViewDataBinding base; the shorter overloads only fill in the default binding component and
 * forward to them.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class DialogSwitchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RefreshRecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views it resolved from the layout; the parent keeps the root and local
   * field count while these fields keep the individual views.
   */
  protected DialogSwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RelativeLayout rlContainer, RefreshRecyclerView rvList,
      TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to the given parent immediately; with false
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchCompanyBinding>inflateInternal(inflater, R.layout.dialog_switch_company, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchCompanyBinding>inflateInternal(inflater, R.layout.dialog_switch_company, null, false, component);
  }

  public static DialogSwitchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id and returns the general binding type, hence the
    // cast to this class.
    return (DialogSwitchCompanyBinding)bind(component, view, R.layout.dialog_switch_company);
  }
}
