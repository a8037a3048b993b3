/*
 * Wraps the fragment_my_course_tab layout, exposing its RefreshRecyclerView as rvCourse, and
 * provides inflate and bind factories where each overload without a component uses
 * DataBindingUtil's default and delegates to the deprecated one that hands the layout id to
 * ViewDataBinding.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FragmentMyCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvCourse;

  protected FragmentMyCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvCourse) {
    // Passes the observable-field count through to the base class and keeps the single view
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  @NonNull
  public static FragmentMyCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root immediately or root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCourseTabBinding>inflateInternal(inflater, R.layout.fragment_my_course_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes produce no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentMyCourseTabBinding>inflateInternal(inflater, R.layout.fragment_my_course_tab, null, false, component);
  }

  public static FragmentMyCourseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCourseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_course_tab.
    return (FragmentMyCourseTabBinding)bind(component, view, R.layout.fragment_my_course_tab);
  }
}
