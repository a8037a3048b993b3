package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

/**
 * Binding for R.layout.item_delete_window. It holds a direct, non-null reference to the layout's
 * one view with an id, so callers never need findViewById.
 */
public abstract class ItemDeleteWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  protected ItemDeleteWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete) {
    // The superclass must be set up before any field is assigned. _localFieldCount is the number
    // of observable locals a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }

  /**
   * Uses the process-wide default component. Pass attachToRoot false when an adapter or dialog
   * will add the view itself.
   */
  @NonNull
  public static ItemDeleteWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDeleteWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The result is cast unchecked, so item_delete_window must map to
    // this binding class.
    return ViewDataBinding.<ItemDeleteWindowBinding>inflateInternal(inflater, R.layout.item_delete_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeleteWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDeleteWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemDeleteWindowBinding>inflateInternal(inflater, R.layout.item_delete_window, null, false, component);
  }

  public static ItemDeleteWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @Deprecated
  public static ItemDeleteWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_delete_window. Binding a view from any other
    // layout fails rather than returning a usable binding.
    return (ItemDeleteWindowBinding)bind(component, view, R.layout.item_delete_window);
  }
}
