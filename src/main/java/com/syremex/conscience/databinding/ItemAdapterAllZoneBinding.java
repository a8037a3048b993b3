/*
 * Holds the four views of item_adapter_all_zone (an ImageView, a RelativeLayout and two TextViews)
 * and offers static factories that inflate the layout or bind an existing view. The short
 * overloads take DataBindingUtil's default component and forward to deprecated overloads that
 * accept it as Object. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_adapter_all_zone. Instances come from a subclass through
 * the protected constructor, which sets each final view once.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemAdapterAllZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views in parameter order. tvDesc and tvTitle are both TextView, so swapping them
   * compiles but crosses the two fields.
   */
  protected ItemAdapterAllZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZone, RelativeLayout rlItem, TextView tvDesc, TextView tvTitle) {
    // ViewDataBinding receives the root and the observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZone = ivZone;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the new layout is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemAdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_all_zone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.item_adapter_all_zone, typed through the explicit
    // type argument.
    return ViewDataBinding.<ItemAdapterAllZoneBinding>inflateInternal(inflater, R.layout.item_adapter_all_zone, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so the root gets no layout parameters until it is attached somewhere.
   */
  @NonNull
  public static ItemAdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_all_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking overload called with null and false.
    return ViewDataBinding.<ItemAdapterAllZoneBinding>inflateInternal(inflater, R.layout.item_adapter_all_zone, null, false, component);
  }

  /**
   * Use this when the layout is already inflated and only the typed view references are needed.
   */
  public static ItemAdapterAllZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAdapterAllZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_adapter_all_zone, the layout id passed
    // along.
    return (ItemAdapterAllZoneBinding)bind(component, view, R.layout.item_adapter_all_zone);
  }
}
