/*
 * Binds the item_adapter_switch_company layout to two fields: the tvName text and the plain View
 * viewLine. The protected constructor stores both once, and a subclass passes them in that order.
 * The inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.item_adapter_switch_company, and the bind overloads lead to ViewDataBinding.bind with
 * the same id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Showing or hiding viewLine and setting the name text are left to callers through the public
 * fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemAdapterSwitchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  protected ItemAdapterSwitchCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAdapterSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A null root is allowed, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterSwitchCompanyBinding>inflateInternal(inflater, R.layout.item_adapter_switch_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ItemAdapterSwitchCompanyBinding>inflateInternal(inflater, R.layout.item_adapter_switch_company, null, false, component);
  }

  public static ItemAdapterSwitchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterSwitchCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_adapter_switch_company, the id
    // passed here.
    return (ItemAdapterSwitchCompanyBinding)bind(component, view, R.layout.item_adapter_switch_company);
  }
}
