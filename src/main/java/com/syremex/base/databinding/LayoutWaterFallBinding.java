/*
 * Gives callers the two LinearLayout columns of layout_water_fall, llLeft and llRight, as final
 * fields. The inflate and bind overloads all resolve to the base class helpers with that layout
 * id, filling in DataBindingUtil's default component when none is passed. No bindable variables
 * are declared, so the class has no setters.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class LayoutWaterFallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * A subclass passes in both columns after locating them in the inflated tree.
   */
  protected LayoutWaterFallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLeft, LinearLayout llRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.llRight = llRight;
  }

  @NonNull
  public static LayoutWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_water_fall and returns the binding built for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<LayoutWaterFallBinding>inflateInternal(inflater, R.layout.layout_water_fall, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaterFallBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent: the caller must add the returned root to a container
    // before it can show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWaterFallBinding>inflateInternal(inflater, R.layout.layout_water_fall, null, false, component);
  }

  public static LayoutWaterFallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaterFallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_water_fall.
    return (LayoutWaterFallBinding)bind(component, view, R.layout.layout_water_fall);
  }
}
