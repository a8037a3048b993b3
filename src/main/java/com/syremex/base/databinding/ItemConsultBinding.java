/*
 * Holds an image view and its container from the item_consult layout and provides static factories
 * that inflate that layout or attach to one already inflated. The overloads without a component
 * fetch the default binding component and delegate to the overloads that take it. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_consult layout id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Subclasses must pass the image view first and its container second; both fields are final and
   * set only here.
   */
  protected ItemConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout rlContainer) {
    // Runs first so the base class keeps the root view and its field observer slots before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemConsultBinding>inflateInternal(inflater, R.layout.item_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsultBinding>inflateInternal(inflater, R.layout.item_consult, null, false, component);
  }

  public static ItemConsultBinding bind(@NonNull View view) {
    // Expects the root view of an item_consult layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the cast to this type holds.
    return (ItemConsultBinding)bind(component, view, R.layout.item_consult);
  }
}
