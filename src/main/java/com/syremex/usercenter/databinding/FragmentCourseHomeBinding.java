/*
 * Declares the views of the course home layout as public final fields: a LinearLayout, a TextView
 * and a RefreshRecyclerView. It also holds a nullable CourseHomeFrgViewModel variable whose setter
 * a concrete subclass supplies. The static inflate and bind methods create or attach an instance
 * for R.layout.fragment_course_home. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.CourseHomeFrgViewModel;
import com.syremex.usercenter.R;

public abstract class FragmentCourseHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPink;

  @NonNull
  public final RefreshRecyclerView rvCourseHome;

  @NonNull
  public final TextView tvPink;

  @Bindable
  protected CourseHomeFrgViewModel mCourse;

  /**
   * The subclass passes the views in already cast; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPink, RefreshRecyclerView rvCourseHome, TextView tvPink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPink = llPink;
    this.rvCourseHome = rvCourseHome;
    this.tvPink = tvPink;
  }

  public abstract void setCourse(@Nullable CourseHomeFrgViewModel course);

  @Nullable
  public CourseHomeFrgViewModel getCourse() {
    return mCourse;
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseHomeBinding>inflateInternal(inflater, R.layout.fragment_course_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCourseHomeBinding>inflateInternal(inflater, R.layout.fragment_course_home, null, false, component);
  }

  public static FragmentCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_course_home.
    return (FragmentCourseHomeBinding)bind(component, view, R.layout.fragment_course_home);
  }
}
