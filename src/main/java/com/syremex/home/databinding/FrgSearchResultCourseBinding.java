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

  @NonNull
  public static FrgSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  @NonNull
  @Deprecated
  public static FrgSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSearchResultCourseBinding>inflateInternal(inflater, R.layout.frg_search_result_course, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_search_result_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgSearchResultCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgSearchResultCourseBinding>inflateInternal(inflater, R.layout.frg_search_result_course, null, false, component);
  }

  public static FrgSearchResultCourseBinding bind(@NonNull View view) {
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
  public static FrgSearchResultCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgSearchResultCourseBinding)bind(component, view, R.layout.frg_search_result_course);
  }
}
