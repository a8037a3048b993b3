/*
 * Gives typed references to the seven views of layout_shop_cart_list, plus static factories that
 * inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind, and those return the concrete subclass. The
 * forms without a component argument use DataBindingUtil.getDefaultComponent(). The constructor
 * stores exactly the views it is given, in parameter order.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;

public abstract class LayoutShopCartListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the seven views are TextViews, so swapped arguments would compile and still fill the
   * wrong fields.
   */
  protected LayoutShopCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout rlContainer, TextView tvDesc, TextView tvLook,
      TextView tvPrice, TextView tvRecommend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_shop_cart_list picks the binding class, which keeps the generic cast valid.
    return ViewDataBinding.<LayoutShopCartListBinding>inflateInternal(inflater, R.layout.layout_shop_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutShopCartListBinding>inflateInternal(inflater, R.layout.layout_shop_cart_list, null, false, component);
  }

  public static LayoutShopCartListBinding bind(@NonNull View view) {
    // The view has to come from layout_shop_cart_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is created, and the cast relies on it being a
    // LayoutShopCartListBinding.
    return (LayoutShopCartListBinding)bind(component, view, R.layout.layout_shop_cart_list);
  }
}
