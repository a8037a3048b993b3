/*
 * Gives typed access to five views of the item_create_hw_type_evaluate layout: three FrameLayouts,
 * fl01 through fl03, and the description and title TextViews. The inflate overloads all reach
 * inflateInternal with R.layout.item_create_hw_type_evaluate, and the bind overloads reach the
 * library's bind with the same id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds each view once and passes it to
 * the constructor, so the final fields can be read as soon as inflate or bind returns.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl01;

  @NonNull
  public final FrameLayout fl02;

  @NonNull
  public final FrameLayout fl03;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that the subclass has already located. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ItemCreateHwTypeEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl01, FrameLayout fl02, FrameLayout fl03, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl01 = fl01;
    this.fl02 = fl02;
    this.fl03 = fl03;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwTypeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemCreateHwTypeEvaluateBinding>inflateInternal(inflater, R.layout.item_create_hw_type_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout_ attributes on the XML root view are not turned into
    // layout params.
    return ViewDataBinding.<ItemCreateHwTypeEvaluateBinding>inflateInternal(inflater, R.layout.item_create_hw_type_evaluate, null, false, component);
  }

  public static ItemCreateHwTypeEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreateHwTypeEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view before the cast. The
    // view should be the root inflated from item_create_hw_type_evaluate.
    return (ItemCreateHwTypeEvaluateBinding)bind(component, view, R.layout.item_create_hw_type_evaluate);
  }
}
