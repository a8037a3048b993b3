/*
 * Gives typed inflate and bind entry points for the item_myhw resource. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated versions, which pass this
 * layout's id to ViewDataBinding; no view fields are declared, so the root is reached through
 * getRoot.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemMyhwBinding extends ViewDataBinding {
  /**
   * The subclass passes zero observed fields, as the layout tracks no observables.
   */
  protected ItemMyhwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyhwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyhwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyhwBinding>inflateInternal(inflater, R.layout.item_myhw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyhwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyhwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent; the caller must add its root.
    return ViewDataBinding.<ItemMyhwBinding>inflateInternal(inflater, R.layout.item_myhw, null, false, component);
  }

  public static ItemMyhwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyhwBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_myhw yields this type; the layout id selects the
    // implementation the cast expects.
    return (ItemMyhwBinding)bind(component, view, R.layout.item_myhw);
  }
}
