/*
 * Abstract binding type for the pop_group_manager_enterprise layout, with no view fields and no
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * Both bind overloads end in the base bind with the same id. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class PopGroupManagerEnterpriseBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The Impl
   * passes 0.
   */
  protected PopGroupManagerEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopGroupManagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGroupManagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding built for that layout.
    return ViewDataBinding.<PopGroupManagerEnterpriseBinding>inflateInternal(inflater, R.layout.pop_group_manager_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static PopGroupManagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGroupManagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PopGroupManagerEnterpriseBinding>inflateInternal(inflater, R.layout.pop_group_manager_enterprise, null, false, component);
  }

  public static PopGroupManagerEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGroupManagerEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id. The cast holds because
    // the id names this layout.
    return (PopGroupManagerEnterpriseBinding)bind(component, view, R.layout.pop_group_manager_enterprise);
  }
}
