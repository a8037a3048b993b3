/*
 * Exposes the three TextViews of the item_contacts layout as final fields, along with static
 * factories that inflate the layout or wrap a view that already contains it. All factories pass
 * R.layout.item_contacts to ViewDataBinding, which returns the concrete subclass whose constructor
 * fills the fields. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelected;

  /**
   * The subclass passes the views it found, in field order, and _localFieldCount sizes the base
   * class's list of watched observable fields.
   */
  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPhone, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelected = tvSelected;
  }

  /**
   * attachToRoot true adds the inflated view to root immediately. false only borrows root's layout
   * params, as an adapter creating rows needs.
   */
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result gets no layout params until a container adds it.
   */
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
  }

  /**
   * Binds an already inflated item_contacts view; the component argument is the default one.
   */
  public static ItemContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts down from the ViewDataBinding that the base bind returns.
    return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
  }
}
