package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.home.search.SearchResultAllFrgVM;

import com.syremex.home.R;

public abstract class FrgSearchResultAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout llCourseSection;

  @NonNull
  public final TextView tvCourseAll;

  @NonNull
  public final LinearLayout llLiveSection;

  @NonNull
  public final TextView tvLiveAll;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvCourse;

  @Bindable
  protected SearchResultAllFrgVM mViewModel;

  protected FrgSearchResultAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty,
      LinearLayout llCourseSection,
      TextView tvCourseAll,
      LinearLayout llLiveSection,
      TextView tvLiveAll,
      NestedScrollView scrollView,
      RecyclerView rvLive,
      RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.llCourseSection = llCourseSection;
    this.tvCourseAll = tvCourseAll;
    this.llLiveSection = llLiveSection;
    this.tvLiveAll = tvLiveAll;
    this.scrollView = scrollView;
    this.rvLive = rvLive;
    this.rvCourse = rvCourse;
  }

  public abstract void setViewModel(@Nullable SearchResultAllFrgVM viewModel);

  @Nullable
  public SearchResultAllFrgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgSearchResultAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_search_result_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgSearchResultAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSearchResultAllBinding>inflateInternal(inflater, R.layout.frg_search_result_all, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_search_result_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgSearchResultAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgSearchResultAllBinding>inflateInternal(inflater, R.layout.frg_search_result_all, null, false, component);
  }

  public static FrgSearchResultAllBinding bind(@NonNull View view) {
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
  public static FrgSearchResultAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgSearchResultAllBinding)bind(component, view, R.layout.frg_search_result_all);
  }
}
