/*
 * Holds typed references to six views of the act_mystudy layout: two ImageViews, a LinearLayout,
 * two TextViews and a ViewPager. The class declares no variables, so callers use it only to reach
 * views. Every inflate call goes through ViewDataBinding.inflateInternal with act_mystudy, and
 * every bind call casts the result of bind for that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.conscience.R;

public abstract class ActMystudyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icStudy;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as LinearLayout, so code that expects another layout class cannot use this field without
   * a cast.
   */
  @NonNull
  public final LinearLayout rlRecord;

  @NonNull
  public final TextView tvAllcourse;

  @NonNull
  public final TextView tvMystudy;

  /**
   * A ViewPager, which shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager vpStudy;

  /**
   * The subclass must pass the six views in exactly this order; two TextViews sit next to each
   * other, and a swap would not fail the type check.
   */
  protected ActMystudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icStudy, ImageView ivBack, LinearLayout rlRecord, TextView tvAllcourse,
      TextView tvMystudy, ViewPager vpStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStudy = icStudy;
    this.ivBack = ivBack;
    this.rlRecord = rlRecord;
    this.tvAllcourse = tvAllcourse;
    this.tvMystudy = tvMystudy;
    this.vpStudy = vpStudy;
  }

  @NonNull
  public static ActMystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root still needs to be added by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_mystudy, root, attachToRoot, component);
  }

  @NonNull
  public static ActMystudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the parentless overload, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root is created detached and without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_mystudy, null, false, component);
  }

  @NonNull
  public static ActMystudyBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMystudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_mystudy; the library chooses the binding class by that layout
    // id, so views from other layouts fail the cast.
    return (ActMystudyBinding)bind(component, view, R.layout.act_mystudy);
  }
}
