/*
 * Holds typed references to the six views of the item_home_floor_refactor_type05 layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal,
 * or to the inherited static bind. The protected constructor is the only place the final view
 * fields are assigned, so a subclass must have every view in hand before calling it.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

/**
 * Abstract, so a concrete subclass supplies the views found in the inflated hierarchy; callers
 * read them through these public final fields, which cannot change after construction.
 */
public abstract class ItemHomeFloorRefactorType05Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemHomeFloorType02Price;

  @NonNull
  public final ImageView itemHomeFloorType02Cover;

  @NonNull
  public final TextView itemHomeFloorType02Desc;

  @NonNull
  public final TextView itemHomeFloorType02Price;

  @NonNull
  public final TextView itemHomeFloorType02Title;

  @NonNull
  public final RelativeLayout rlItemHomeFloorType02Cover;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it. The six views are assigned by position, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected ItemHomeFloorRefactorType05Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemHomeFloorType02Price, ImageView itemHomeFloorType02Cover,
      TextView itemHomeFloorType02Desc, TextView itemHomeFloorType02Price, TextView itemHomeFloorType02Title,
      RelativeLayout rlItemHomeFloorType02Cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemHomeFloorType02Price = flItemHomeFloorType02Price;
    this.itemHomeFloorType02Cover = itemHomeFloorType02Cover;
    this.itemHomeFloorType02Desc = itemHomeFloorType02Desc;
    this.itemHomeFloorType02Price = itemHomeFloorType02Price;
    this.itemHomeFloorType02Title = itemHomeFloorType02Title;
    this.rlItemHomeFloorType02Cover = rlItemHomeFloorType02Cover;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it; with true it is added as a child.
   */
  @NonNull
  public static ItemHomeFloorRefactorType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFloorRefactorType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorRefactorType05Binding>inflateInternal(inflater, R.layout.item_home_floor_refactor_type05, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemHomeFloorRefactorType05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFloorRefactorType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorRefactorType05Binding>inflateInternal(inflater, R.layout.item_home_floor_refactor_type05, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of
   * item_home_floor_refactor_type05; a view from another layout would not yield this binding.
   */
  public static ItemHomeFloorRefactorType05Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFloorRefactorType05Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFloorRefactorType05Binding)bind(component, view, R.layout.item_home_floor_refactor_type05);
  }
}
