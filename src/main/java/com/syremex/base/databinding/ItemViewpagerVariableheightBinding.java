/*
 * Holds typed references to two views of item_viewpager_variableheight, a TextView and an
 * ImageView. Its static factories inflate that layout or attach to a view already inflated from
 * it. Factories without a component argument use DataBindingUtil's default component and delegate
 * to their deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind
 * with this layout's ID and cast the result.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemViewpagerVariableheightBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRecipedetailViewpagerReload;

  @NonNull
  public final ImageView ivImage;

  /**
   * Stores each view once; the fields are final and set only here, so a subclass must pass the
   * TextView and ImageView in this order.
   */
  protected ItemViewpagerVariableheightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemRecipedetailViewpagerReload, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecipedetailViewpagerReload = itemRecipedetailViewpagerReload;
    this.ivImage = ivImage;
  }

  /**
   * Pass the parent with attachToRoot false to keep its layout params without attaching the view.
   */
  @NonNull
  public static ItemViewpagerVariableheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpagerVariableheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewpagerVariableheightBinding>inflateInternal(inflater, R.layout.item_viewpager_variableheight, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemViewpagerVariableheightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpagerVariableheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewpagerVariableheightBinding>inflateInternal(inflater, R.layout.item_viewpager_variableheight, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ItemViewpagerVariableheightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerVariableheightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind.
    return (ItemViewpagerVariableheightBinding)bind(component, view, R.layout.item_viewpager_variableheight);
  }
}
