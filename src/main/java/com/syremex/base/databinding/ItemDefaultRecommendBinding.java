/*
 * Binds the item_default_recommend layout, which exposes no child views, so a binding gives access
 * only to its root view through the base class. The static factories inflate the layout or bind to
 * an existing view of it. Overloads without a component fetch the default binding component and
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemDefaultRecommendBinding extends ViewDataBinding {
  /**
   * Only the root view and the number of observable fields are passed, because the layout has no
   * views held as fields.
   */
  protected ItemDefaultRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDefaultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDefaultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemDefaultRecommendBinding>inflateInternal(inflater, R.layout.item_default_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters reach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDefaultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultRecommendBinding>inflateInternal(inflater, R.layout.item_default_recommend, null, false, component);
  }

  public static ItemDefaultRecommendBinding bind(@NonNull View view) {
    // Expects the root view of an item_default_recommend layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDefaultRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding class, so this cast holds.
    return (ItemDefaultRecommendBinding)bind(component, view, R.layout.item_default_recommend);
  }
}
