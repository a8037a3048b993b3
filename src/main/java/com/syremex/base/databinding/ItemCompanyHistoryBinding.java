/*
 * Exposes a LinearLayout and a ViewPagerEx from the item_company_history layout and offers the
 * inflate and bind factories that build this binding. Every factory lands in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_company_history. The short
 * forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

import com.syremex.base.widget.ViewPagerEx;

/**
 * Company history block of the company zone: a banner of company stories.
 */
public abstract class ItemCompanyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ViewPagerEx vpBanner;

  /**
   * Sets both fields once; ItemCompanyHistoryBindingImpl passes them from slots 1 and 2 of its
   * mapped array.
   */
  protected ItemCompanyHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHistory, ViewPagerEx vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistory = llHistory;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ItemCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyHistoryBinding>inflateInternal(inflater, R.layout.item_company_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the view.
    return ViewDataBinding.<ItemCompanyHistoryBinding>inflateInternal(inflater, R.layout.item_company_history, null, false, component);
  }

  public static ItemCompanyHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_company_history.
    return (ItemCompanyHistoryBinding)bind(component, view, R.layout.item_company_history);
  }
}
