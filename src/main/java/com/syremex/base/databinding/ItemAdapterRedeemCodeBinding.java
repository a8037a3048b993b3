/*
 * Binds the item_adapter_redeem_code layout to four typed view fields: btGiveFriend, ivSku,
 * tvRedeemCode and tvSku. A subclass constructor receives the views already located and stores
 * them once in final fields. The static factories either inflate the layout fresh or wrap an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_adapter_redeem_code, and every bind overload ends in ViewDataBinding.bind with
 * that same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class itself sets no text or images; callers do that
 * through the fields.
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

public abstract class ItemAdapterRedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGiveFriend;

  @NonNull
  public final ImageView ivSku;

  @NonNull
  public final TextView tvRedeemCode;

  @NonNull
  public final TextView tvSku;

  protected ItemAdapterRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGiveFriend, ImageView ivSku, TextView tvRedeemCode, TextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGiveFriend = btGiveFriend;
    this.ivSku = ivSku;
    this.tvRedeemCode = tvRedeemCode;
    this.tvSku = tvSku;
  }

  @NonNull
  public static ItemAdapterRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the four-argument one. Root may
    // be null, and with attachToRoot false the inflated view is returned without being added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterRedeemCodeBinding>inflateInternal(inflater, R.layout.item_adapter_redeem_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemAdapterRedeemCodeBinding>inflateInternal(inflater, R.layout.item_adapter_redeem_code, null, false, component);
  }

  public static ItemAdapterRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterRedeemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_adapter_redeem_code, the layout id passed
    // alongside it.
    return (ItemAdapterRedeemCodeBinding)bind(component, view, R.layout.item_adapter_redeem_code);
  }
}
