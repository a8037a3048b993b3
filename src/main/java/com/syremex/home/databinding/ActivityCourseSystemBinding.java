package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.activityviewmodel.CourseSystemActViewModel;

import com.syremex.home.R;

public abstract class ActivityCourseSystemBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected CourseSystemActViewModel mViewModel;

  protected ActivityCourseSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tabLayout,
      ViewPager viewPager,
      View viewTopBg,
      RelativeLayout rlNav,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
    this.rlNav = rlNav;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable CourseSystemActViewModel viewModel);

  @Nullable
  public CourseSystemActViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_system, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSystemBinding>inflateInternal(inflater, R.layout.activity_course_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_system, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSystemBinding>inflateInternal(inflater, R.layout.activity_course_system, null, false, component);
  }

  public static ActivityCourseSystemBinding bind(@NonNull View view) {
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
  public static ActivityCourseSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseSystemBinding)bind(component, view, R.layout.activity_course_system);
  }
}
