package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.fragmentviewmodel.HomeCourseRefactorFrgVM;

import com.syremex.home.R;

public abstract class FrgHomeCourseRefactorBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final ViewPagerEx viewpagerBanner;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final LinearLayout llFloor;

  @Bindable
  protected HomeCourseRefactorFrgVM mAll;

  protected FrgHomeCourseRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshlayout,
      ViewPagerEx viewpagerBanner,
      LinearLayout llBannerDot,
      RelativeLayout rlBanner,
      LinearLayout llFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.viewpagerBanner = viewpagerBanner;
    this.llBannerDot = llBannerDot;
    this.rlBanner = rlBanner;
    this.llFloor = llFloor;
  }

  public abstract void setAll(@Nullable HomeCourseRefactorFrgVM _all);

  @Nullable
  public HomeCourseRefactorFrgVM getAll() {
    return mAll;
  }

  @NonNull
  public static FrgHomeCourseRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home_course_refactor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeCourseRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeCourseRefactorBinding>inflateInternal(inflater, R.layout.frg_home_course_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeCourseRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home_course_refactor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeCourseRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeCourseRefactorBinding>inflateInternal(inflater, R.layout.frg_home_course_refactor, null, false, component);
  }

  public static FrgHomeCourseRefactorBinding bind(@NonNull View view) {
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
  public static FrgHomeCourseRefactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeCourseRefactorBinding)bind(component, view, R.layout.frg_home_course_refactor);
  }
}
