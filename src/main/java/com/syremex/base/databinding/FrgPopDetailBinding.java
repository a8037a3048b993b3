/*
 * Declares the views of the frg_pop_detail layout and holds a PopDetailFrgViewModel for a concrete
 * subclass to bind. The subclass constructor fills the final fields once. The static inflate and
 * bind methods create instances through ViewDataBinding, and the overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.alivideo.popbuy.viewmodel.PopDetailFrgViewModel;
import com.syremex.base.widget.WebViewEx;

public abstract class FrgPopDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Unlike the other fields, this is a nested binding for the views of an included layout; those
   * views are reached through it.
   */
  @NonNull
  public final ItemLayoutBuyBinding layoutBuy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final WebViewEx webView;

  /**
   * Set only through the abstract setPopDetail. getPopDetail returns it, and it stays null until
   * set.
   */
  @Bindable
  protected PopDetailFrgViewModel mPopDetail;

  /**
   * Arguments go straight into the same-named fields, so their order must match this parameter
   * list.
   */
  protected FrgPopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCourse, ImageView ivEmpty, ItemLayoutBuyBinding layoutBuy,
      RelativeLayout rlTitle, TextView tvCourseDesc, TextView tvCourseTitle, TextView tvDollar,
      WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCourse = ivCourse;
    this.ivEmpty = ivEmpty;
    this.layoutBuy = layoutBuy;
    this.rlTitle = rlTitle;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDollar = tvDollar;
    this.webView = webView;
  }

  public abstract void setPopDetail(@Nullable PopDetailFrgViewModel popDetail);

  @Nullable
  public PopDetailFrgViewModel getPopDetail() {
    return mPopDetail;
  }

  @NonNull
  public static FrgPopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgPopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.frg_pop_detail and attaches the root to parent only when attachToParent is
    // true.
    return ViewDataBinding.<FrgPopDetailBinding>inflateInternal(inflater, R.layout.frg_pop_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FrgPopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgPopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached anywhere.
    return ViewDataBinding.<FrgPopDetailBinding>inflateInternal(inflater, R.layout.frg_pop_detail, null, false, component);
  }

  public static FrgPopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was inflated from frg_pop_detail and casts it to this
    // type.
    return (FrgPopDetailBinding)bind(component, view, R.layout.frg_pop_detail);
  }
}
