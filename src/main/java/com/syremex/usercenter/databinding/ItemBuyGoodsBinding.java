/*
 * Wraps the item_buy_goods layout in an object whose final fields point at its image view, a
 * RelativeLayout, a LinearLayout and five text views. The protected constructor assigns the views
 * in the order a subclass passes them. Callers obtain an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps an already inflated root. Each overload without a
 * component parameter forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that takes one.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemBuyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The declared type, not the name's prefix, gives the view class: rlGoodsParent is a
   * LinearLayout, while rlContent is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlGoodsParent;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvBuyPuk;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDollar;

  /**
   * Five arguments share the TextView type, so their position is the only thing tying each view to
   * its field; a subclass passing them in a different order would still compile.
   */
  protected ItemBuyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourse, RelativeLayout rlContent, LinearLayout rlGoodsParent,
      TextView tvBuyCourse, TextView tvBuyPuk, TextView tvCourseDesc, TextView tvCourseTitle,
      TextView tvDollar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.rlContent = rlContent;
    this.rlGoodsParent = rlGoodsParent;
    this.tvBuyCourse = tvBuyCourse;
    this.tvBuyPuk = tvBuyPuk;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDollar = tvDollar;
  }

  @NonNull
  public static ItemBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyGoodsBinding>inflateInternal(inflater, R.layout.item_buy_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ItemBuyGoodsBinding>inflateInternal(inflater, R.layout.item_buy_goods, null, false, component);
  }

  public static ItemBuyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyGoodsBinding)bind(component, view, R.layout.item_buy_goods);
  }
}
