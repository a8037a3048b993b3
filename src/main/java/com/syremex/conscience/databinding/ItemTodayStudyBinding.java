/*
 * Abstract holder that exposes ten views of the item_today_study layout as final typed fields,
 * plus static factories that inflate the layout or bind an existing view to it. Each factory path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_today_study. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The protected constructor
 * receives the views already mapped by a subclass and stores them for the life of the binding.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.conscience.R;

public abstract class ItemTodayStudyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final RelativeLayout rlCourse;

  /**
   * In ItemTodayStudyBindingImpl this field receives bindings[0], the root of the layout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDoHomeWork;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvStudyRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in declaration order. Passing the six TextViews or the two
   * RelativeLayouts in a different order would still compile but would mislabel the fields.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ItemTodayStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llEndTime, RelativeLayout rlCourse, RelativeLayout rlItem,
      TextView tvCompany, TextView tvDoHomeWork, TextView tvEndTime, TextView tvGoStudy,
      TextView tvStudyRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llEndTime = llEndTime;
    this.rlCourse = rlCourse;
    this.rlItem = rlItem;
    this.tvCompany = tvCompany;
    this.tvDoHomeWork = tvDoHomeWork;
    this.tvEndTime = tvEndTime;
    this.tvGoStudy = tvGoStudy;
    this.tvStudyRate = tvStudyRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTodayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is chosen here. attachToRoot true adds the new view to root, while
    // false only inflates it against root as parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_study, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the component are forwarded unchanged to inflateInternal with the
    // item_today_study resource id.
    return ViewDataBinding.<ItemTodayStudyBinding>inflateInternal(inflater, R.layout.item_today_study, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // The chained overload inflates with a null parent and attachToRoot false, so the returned
    // root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_study, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no layout parameters from a parent apply.
    return ViewDataBinding.<ItemTodayStudyBinding>inflateInternal(inflater, R.layout.item_today_study, null, false, component);
  }

  public static ItemTodayStudyBinding bind(@NonNull View view) {
    // Binds an already inflated item_today_study root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTodayStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being an ItemTodayStudyBinding.
    return (ItemTodayStudyBinding)bind(component, view, R.layout.item_today_study);
  }
}
