/*
 * Gives typed access to the three views of the item_home_floor_type02 layout (a cover image,
 * description text and title text) and the static factories that produce a binding. Every inflate
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload inflates R.layout.item_home_floor_type02 through
 * ViewDataBinding.inflateInternal, and the bind pair does the same for an already inflated view. A
 * subclass hands the found views to the protected constructor, and the final fields never change
 * after that.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class ItemHomeFloorType02Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeFloorType02Cover;

  @NonNull
  public final TextView itemHomeFloorType02Desc;

  @NonNull
  public final TextView itemHomeFloorType02Title;

  /**
   * Stores the views exactly as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemHomeFloorType02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeFloorType02Cover, TextView itemHomeFloorType02Desc,
      TextView itemHomeFloorType02Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeFloorType02Cover = itemHomeFloorType02Cover;
    this.itemHomeFloorType02Desc = itemHomeFloorType02Desc;
    this.itemHomeFloorType02Title = itemHomeFloorType02Title;
  }

  @NonNull
  public static ItemHomeFloorType02Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType02Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType02Binding>inflateInternal(inflater, R.layout.item_home_floor_type02, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFloorType02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout params from a parent
    // and is not attached, so the caller must add it.
    return ViewDataBinding.<ItemHomeFloorType02Binding>inflateInternal(inflater, R.layout.item_home_floor_type02, null, false, component);
  }

  @NonNull
  public static ItemHomeFloorType02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType02Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under R.layout.item_home_floor_type02, and the
    // cast expects the result to be this class.
    return (ItemHomeFloorType02Binding)bind(component, view, R.layout.item_home_floor_type02);
  }
}
