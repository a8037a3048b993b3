package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;

import com.syremex.home.R;

public abstract class ActivityAllCourseBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final FrameLayout flAllContent;

  protected ActivityAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar,
      FrameLayout flAllContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.flAllContent = flAllContent;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCourseBinding>inflateInternal(inflater, R.layout.activity_all_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCourseBinding>inflateInternal(inflater, R.layout.activity_all_course, null, false, component);
  }

  public static ActivityAllCourseBinding bind(@NonNull View view) {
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
  public static ActivityAllCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCourseBinding)bind(component, view, R.layout.activity_all_course);
  }
}
