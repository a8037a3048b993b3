/*
 * Abstract binding for item_layout_buy that exposes a LinearLayout and two TextViews as public
 * final fields. Each static inflate and bind method ends in the base class's inflateInternal or
 * bind with this layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemLayoutBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtnBuy;

  @NonNull
  public final TextView tvBuyLeft;

  @NonNull
  public final TextView tvBuyRight;

  /**
   * Protected, so only a subclass builds it and hands in the views it mapped. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ItemLayoutBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnBuy, TextView tvBuyLeft, TextView tvBuyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnBuy = llBtnBuy;
    this.tvBuyLeft = tvBuyLeft;
    this.tvBuyRight = tvBuyRight;
  }

  @NonNull
  public static ItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, the result is
    // returned as this binding type.
    return ViewDataBinding.<ItemLayoutBuyBinding>inflateInternal(inflater, R.layout.item_layout_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated standalone and is not attached
    // anywhere.
    return ViewDataBinding.<ItemLayoutBuyBinding>inflateInternal(inflater, R.layout.item_layout_buy, null, false, component);
  }

  public static ItemLayoutBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_buy.
    return (ItemLayoutBuyBinding)bind(component, view, R.layout.item_layout_buy);
  }
}
