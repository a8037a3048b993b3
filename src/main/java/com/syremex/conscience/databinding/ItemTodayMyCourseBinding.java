/*
 * Abstract holder that exposes eleven views of the item_today_my_course layout as final typed
 * fields, plus static factories that inflate the layout or bind an existing view to it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_today_my_course. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. A
 * concrete subclass maps the views and hands them to the protected constructor, which fixes them
 * for the life of the binding.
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

import com.syremex.conscience.R;

public abstract class ItemTodayMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llTodayStudyNewItemContent;

  @NonNull
  public final LinearLayout llWork;

  /**
   * In ItemTodayMyCourseBindingImpl this field receives bindings[0], the layout's root view.
   */
  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvProgressWork;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Views are assigned in parameter order. Swapping two arguments of the same type, such as the
   * two ImageViews or the five TextViews, would still compile but would store each view under the
   * wrong field. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ItemTodayMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivGif, LinearLayout llTodayStudyNewItemContent, LinearLayout llWork,
      LinearLayout llWrapper, TextView tvCourse, TextView tvGoStudy, TextView tvProgressWork,
      TextView tvResName, TextView tvStatus, TextView tvWorkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivGif = ivGif;
    this.llTodayStudyNewItemContent = llTodayStudyNewItemContent;
    this.llWork = llWork;
    this.llWrapper = llWrapper;
    this.tvCourse = tvCourse;
    this.tvGoStudy = tvGoStudy;
    this.tvProgressWork = tvProgressWork;
    this.tvResName = tvResName;
    this.tvStatus = tvStatus;
    this.tvWorkStatus = tvWorkStatus;
  }

  @NonNull
  public static ItemTodayMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, which may be
    // null, only serves as the parent context for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_my_course, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component, possibly null, goes straight to inflateInternal along with this
    // layout's resource id.
    return ViewDataBinding.<ItemTodayMyCourseBinding>inflateInternal(inflater, R.layout.item_today_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false, so the
    // returned root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_my_course, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTodayMyCourseBinding>inflateInternal(inflater, R.layout.item_today_my_course, null, false, component);
  }

  public static ItemTodayMyCourseBinding bind(@NonNull View view) {
    // The view is expected to be the root of item_today_my_course, and the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTodayMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and layout is of this type.
    return (ItemTodayMyCourseBinding)bind(component, view, R.layout.item_today_my_course);
  }
}
