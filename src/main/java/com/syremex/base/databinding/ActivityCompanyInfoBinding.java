/*
 * Typed binding for the activity_company_info layout. It exposes the container FrameLayout and the
 * included title bar binding as final fields, holds one ActViewModel variable named company, and
 * provides static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind attaches to a view that is already inflated.
 * ActivityCompanyInfoBindingImpl does the view lookup and the change tracking.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Bindable backing field for the company variable. The subclass writes it in setCompany and
   * getCompany returns it unchanged.
   */
  @Bindable
  protected ActViewModel mCompany;

  protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBarNormalBinding titleBar) {
    // _localFieldCount is how many observable slots onFieldChange can be given; the subclass
    // passes 2, for company and the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  public abstract void setCompany(@Nullable ActViewModel Company);

  @Nullable
  public ActViewModel getCompany() {
    return mCompany;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which can be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: true adds the layout to root, false only
    // borrows root's layout params.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated layout is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }

  public static ActivityCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view, keyed by the activity_company_info layout
    // id.
    return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
  }
}
