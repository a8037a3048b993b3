/*
 * Exposes the single RefreshRecyclerView of the fragment_course layout. Static factories return
 * the concrete binding, either by inflating the layout or by wrapping a view that is already
 * inflated. The class declares no bindable variables, so callers use only the rvCourse field.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvCourse;

  /**
   * Stores the recycler view the subclass located. The field is final, so it never changes after
   * construction.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  /**
   * With attachToRoot false, root only supplies layout params. The default binding component is
   * used.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  /**
   * Wraps an existing fragment_course view tree instead of inflating a new one.
   */
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
