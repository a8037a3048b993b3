package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.search.SearchResultCourseFrgVM;

import com.syremex.home.R;

public abstract class FrgSearchResultCourseBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvCourse;

  @Bindable
  protected SearchResultCourseFrgVM mViewModel;

  protected FrgSearchResultCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  public abstract void setViewModel(@Nullable SearchResultCourseFrgVM viewModel);

  @Nullable
  public SearchResultCourseFrgVM getViewModel() {
    return mViewModel;
  }

  @FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull
  public static FrgSearchResultCourseBinding inflate(@FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull LayoutInflater inflater, @FrgSearchResultCourseBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_search_result_course, root, attachToRoot, component)
   */
  @FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull
  @Deprecated
  public static FrgSearchResultCourseBinding inflate(@FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull LayoutInflater inflater, @FrgSearchResultCourseBindingullable ViewGroup root,
      boolean attachToRoot, @FrgSearchResultCourseBindingullable Object component) {
    return ViewDataBinding.<FrgSearchResultCourseBinding>inflateInternal(inflater, R.layout.frg_search_result_course, root, attachToRoot, component);
  }

  @FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull
  public static FrgSearchResultCourseBinding inflate(@FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_search_result_course, null, false, component)
   */
  @FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull
  @Deprecated
  public static FrgSearchResultCourseBinding inflate(@FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull LayoutInflater inflater, @FrgSearchResultCourseBindingullable Object component) {
    return ViewDataBinding.<FrgSearchResultCourseBinding>inflateInternal(inflater, R.layout.frg_search_result_course, null, false, component);
  }

  public static FrgSearchResultCourseBinding bind(@FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull View view) {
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
  public static FrgSearchResultCourseBinding bind(@FrgSearchResultCourseBindingonFrgSearchResultCourseBindingull View view, @FrgSearchResultCourseBindingullable Object component) {
    return (FrgSearchResultCourseBinding)bind(component, view, R.layout.frg_search_result_course);
  }
}
