/*
 * Declares the typed handle for the activity_zone layout, which exposes one FrameLayout container
 * and a bindable ZonActViewModel slot. Callers create it through the static inflate or bind
 * methods. Each one passes R.layout.activity_zone to the data binding library and casts the result
 * to this type. The model is set afterwards through setZone and read back with getZone.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.ZonActViewModel;

public abstract class ActivityZoneBinding extends ViewDataBinding {
  /**
   * The single view field, filled from slot 1 of the mapped views.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the model last passed to setZone; it is null until one is set.
   */
  @Bindable
  protected ZonActViewModel mZone;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The container
   * arrives already located.
   */
  protected ActivityZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setZone(@Nullable ZonActViewModel zone);

  @Nullable
  public ZonActViewModel getZone() {
    return mZone;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZoneBinding)ViewDataBinding.<ActivityZoneBinding>inflateInternal(inflater, R.layout.activity_zone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZoneBinding)ViewDataBinding.<ActivityZoneBinding>inflateInternal(inflater, R.layout.activity_zone, null, false, component);
  }

  @NonNull
  public static ActivityZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZoneBinding)bind(component, view, R.layout.activity_zone);
  }
}
