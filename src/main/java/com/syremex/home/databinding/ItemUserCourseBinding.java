/*
 * Holds the views of the item_user_course layout (a relative layout, a RecyclerView and a text
 * view) and static factories for building the binding. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload runs
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_user_course. A
 * subclass passes the found views to the protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;

public abstract class ItemUserCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserCourse;

  /**
   * rvUserCourse is only a reference, and this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUserCourse;

  @NonNull
  public final TextView tvTodayCourse;

  protected ItemUserCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserCourse, RecyclerView rvUserCourse, TextView tvTodayCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserCourse = rlUserCourse;
    this.rvUserCourse = rvUserCourse;
    this.tvTodayCourse = tvTodayCourse;
  }

  @NonNull
  public static ItemUserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice with the default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCourseBinding>inflateInternal(inflater, R.layout.item_user_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemUserCourseBinding>inflateInternal(inflater, R.layout.item_user_course, null, false, component);
  }

  @NonNull
  public static ItemUserCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the item_user_course binding for the cast to this class to hold.
    return (ItemUserCourseBinding)bind(component, view, R.layout.item_user_course);
  }
}
