/*
 * Gives typed access to the item_all_zone layout's title TextView and its NoScrollRecycleView
 * list. Callers obtain an instance through the static inflate or bind methods rather than the
 * protected constructor. Each method resolves to a ViewDataBinding helper with
 * R.layout.item_all_zone. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.NoScrollRecycleView;
import com.syremex.conscience.R;

public abstract class ItemAllZoneBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollRecycleView rvZone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rvZone before tvTitle, which is the order the subclass must use when it passes the
   * mapped views.
   */
  protected ItemAllZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollRecycleView rvZone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvZone = rvZone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllZoneBinding>inflateInternal(inflater, R.layout.item_all_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so a null root is passed along with false.
    return ViewDataBinding.<ItemAllZoneBinding>inflateInternal(inflater, R.layout.item_all_zone, null, false, component);
  }

  public static ItemAllZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view through the mapper keyed by this layout and
    // casts it.
    return (ItemAllZoneBinding)bind(component, view, R.layout.item_all_zone);
  }
}
