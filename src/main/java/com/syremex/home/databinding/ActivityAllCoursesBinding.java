package com.syremex.home.databinding;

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
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.activityviewmodel.CourseSystemActViewModel;

import com.syremex.home.R;

public abstract class ActivityAllCoursesBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final View layoutCategoryTitleRow;

  @Bindable
  protected CourseSystemActViewModel mViewModel;

  protected ActivityAllCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tabLayout,
      ViewPager viewPager,
      RelativeLayout rlNav,
      ImageView ivBack,
      TextView tvTitle,
      TextView tvCategoryTitle,
      TextView tvCategoryDesc,
      TextView tvCourseCount,
      TextView tvStudentCount,
      TextView tvReviewCount,
      TextView tvTag1,
      TextView tvTag2,
      View layoutCategoryTitleRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rlNav = rlNav;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCourseCount = tvCourseCount;
    this.tvStudentCount = tvStudentCount;
    this.tvReviewCount = tvReviewCount;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.layoutCategoryTitleRow = layoutCategoryTitleRow;
  }

  public abstract void setViewModel(@Nullable CourseSystemActViewModel viewModel);

  @Nullable
  public CourseSystemActViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_courses, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCoursesBinding>inflateInternal(inflater, R.layout.activity_all_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_courses, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCoursesBinding>inflateInternal(inflater, R.layout.activity_all_courses, null, false, component);
  }

  public static ActivityAllCoursesBinding bind(@NonNull View view) {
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
  public static ActivityAllCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCoursesBinding)bind(component, view, R.layout.activity_all_courses);
  }
}
