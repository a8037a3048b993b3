/*
 * Exposes the one view of the item_home_floor_type07 layout, a cover of the project's ImageViewEx
 * type, plus static ways to obtain the binding. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and defer to their component-taking twins. So inflating
 * always runs through ViewDataBinding.inflateInternal with R.layout.item_home_floor_type07, and
 * wrapping an existing view runs through ViewDataBinding.bind with the same id.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.home.R;

public abstract class ItemHomeFloorType07Binding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx itemHomeFloorType07Cover;

  /**
   * The subclass passes the cover after locating it, and it is kept in a final field that is never
   * reassigned.
   */
  protected ItemHomeFloorType07Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx itemHomeFloorType07Cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeFloorType07Cover = itemHomeFloorType07Cover;
  }

  @NonNull
  public static ItemHomeFloorType07Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType07Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType07Binding>inflateInternal(inflater, R.layout.item_home_floor_type07, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFloorType07Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType07Binding>inflateInternal(inflater, R.layout.item_home_floor_type07, null, false, component);
  }

  @NonNull
  public static ItemHomeFloorType07Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType07Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view, and the cast
    // expects this class back.
    return (ItemHomeFloorType07Binding)bind(component, view, R.layout.item_home_floor_type07);
  }
}
