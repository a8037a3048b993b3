/*
 * Holds the three views of this buy item layout, a LinearLayout and two TextViews, and provides
 * static factories that inflate the layout or wrap a view already inflated from it. The fields are
 * assigned once by the subclass constructor. The factory overloads without a component use the
 * default DataBindingComponent and route to the deprecated overloads that take one.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemLayoutBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtnBuy;

  @NonNull
  public final TextView tvBuyLeft;

  @NonNull
  public final TextView tvBuyRight;

  protected AudiomoudleItemLayoutBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtnBuy, TextView tvBuyLeft, TextView tvBuyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnBuy = llBtnBuy;
    this.tvBuyLeft = tvBuyLeft;
    this.tvBuyRight = tvBuyRight;
  }

  @NonNull
  public static AudiomoudleItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<AudiomoudleItemLayoutBuyBinding>inflateInternal(inflater, R.layout.audiomoudle_item_layout_buy, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<AudiomoudleItemLayoutBuyBinding>inflateInternal(inflater, R.layout.audiomoudle_item_layout_buy, null, false, component);
  }

  public static AudiomoudleItemLayoutBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemLayoutBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id selects which binding class
    // the library builds.
    return (AudiomoudleItemLayoutBuyBinding)bind(component, view, R.layout.audiomoudle_item_layout_buy);
  }
}
