/*
 * Abstract holder that exposes seven views of the item_today_study_new layout as final typed
 * fields and offers static factories to inflate that layout or bind an existing view to it. Each
 * factory funnels into ViewDataBinding.inflateInternal or bind with R.layout.item_today_study_new.
 * The overloads without a component substitute DataBindingUtil.getDefaultComponent(). A subclass
 * passes the mapped views into the protected constructor, which assigns them once.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.conscience.R;

public abstract class ItemTodayStudyNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvResTitle;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters map to fields strictly by position. The four TextViews share a type, so swapping
   * two of them would compile but would store each view under the wrong field.
   */
  protected ItemTodayStudyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout rlCourse, RelativeLayout rlItem, TextView tvResTitle,
      TextView tvStudy, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlCourse = rlCourse;
    this.rlItem = rlItem;
    this.tvResTitle = tvResTitle;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only serves as the parent
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_study_new, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent, attach choice and possibly null component go unchanged to
    // inflateInternal.
    return ViewDataBinding.<ItemTodayStudyNewBinding>inflateInternal(inflater, R.layout.item_today_study_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that uses a null parent and no attaching, so the returned view starts
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_study_new, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout parameters are applied to the new root.
    return ViewDataBinding.<ItemTodayStudyNewBinding>inflateInternal(inflater, R.layout.item_today_study_new, null, false, component);
  }

  public static ItemTodayStudyNewBinding bind(@NonNull View view) {
    // The view should be the root of item_today_study_new, and the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTodayStudyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this view and layout id is an
    // ItemTodayStudyNewBinding.
    return (ItemTodayStudyNewBinding)bind(component, view, R.layout.item_today_study_new);
  }
}
