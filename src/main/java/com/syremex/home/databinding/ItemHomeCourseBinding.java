package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class ItemHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPartError;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlUserCourse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClass;

  protected ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPartError,
      ImageView imgLoading,
      Button btnRefresh,
      TextView tvErrorHint,
      View viewBottom,
      TextView tvCourseTitle,
      TextView tvCourseIntro,
      ImageView ivCourse,
      RelativeLayout rlUserCourse,
      TextView tvTitle,
      ImageView ivClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPartError = rlPartError;
    this.imgLoading = imgLoading;
    this.btnRefresh = btnRefresh;
    this.tvErrorHint = tvErrorHint;
    this.viewBottom = viewBottom;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseIntro = tvCourseIntro;
    this.ivCourse = ivCourse;
    this.rlUserCourse = rlUserCourse;
    this.tvTitle = tvTitle;
    this.ivClass = ivClass;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, null, false, component);
  }

  public static ItemHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCourseBinding)bind(component, view, R.layout.item_home_course);
  }
}
