/*
 * Gives typed access to the two views of adapter_frghome_header, rlBanner and vpBanner. It also
 * offers factories that inflate that layout or bind a view inflated from it. The inflate overloads
 * end in inflateInternal and the bind overloads end in ViewDataBinding.bind, both keyed by that
 * one layout id. The concrete subclass supplies the views.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.enterprise.R;

public abstract class AdapterFrghomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ViewPagerEx vpBanner;

  /**
   * The subclass passes the mapped views here, and the base class keeps _localFieldCount for
   * observed fields.
   */
  protected AdapterFrghomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBanner, ViewPagerEx vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBanner = rlBanner;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static AdapterFrghomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFrghomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<AdapterFrghomeHeaderBinding>inflateInternal(inflater, R.layout.adapter_frghome_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFrghomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFrghomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached.
    return ViewDataBinding.<AdapterFrghomeHeaderBinding>inflateInternal(inflater, R.layout.adapter_frghome_header, null, false, component);
  }

  public static AdapterFrghomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFrghomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows whatever binding the library returns for this layout id on the given view.
    return (AdapterFrghomeHeaderBinding)bind(component, view, R.layout.adapter_frghome_header);
  }
}
