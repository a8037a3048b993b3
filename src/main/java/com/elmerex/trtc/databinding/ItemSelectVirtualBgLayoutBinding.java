/*
 * Binds item_select_virtual_bg_layout, a layout with no views that have ids, so it declares no
 * view fields and callers reach its views through getRoot(). The static factories inflate the
 * layout or wrap an existing view of it, all going through ViewDataBinding with this layout id.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout item_select_virtual_bg_layout, set once at construction.
 */
public abstract class ItemSelectVirtualBgLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives no view an id.
   */
  protected ItemSelectVirtualBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectVirtualBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the item view itself later; root then only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectVirtualBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectVirtualBgLayoutBinding>inflateInternal(inflater, R.layout.item_select_virtual_bg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectVirtualBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectVirtualBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root element are not applied as layout
    // params.
    return ViewDataBinding.<ItemSelectVirtualBgLayoutBinding>inflateInternal(inflater, R.layout.item_select_virtual_bg_layout, null, false, component);
  }

  public static ItemSelectVirtualBgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectVirtualBgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectVirtualBgLayoutBinding)bind(component, view, R.layout.item_select_virtual_bg_layout);
  }
}
