/*
 * Declares the base binding type for the frg_course_list layout, exposing one RefreshRecyclerView
 * and holding a bindable CourseListViewModel. A subclass must implement the setter that stores the
 * model, while the getter returns whatever was last stored. Static inflate and bind helpers look
 * the layout up by resource id and build an instance through ViewDataBinding, supplying the
 * default component when the caller gives none.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.CourseListViewModel;
import com.syremex.usercenter.R;

public abstract class FrgCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvCourse;

  @Bindable
  protected CourseListViewModel mCourseList;

  protected FrgCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind in its own way.
   */
  public abstract void setCourseList(@Nullable CourseListViewModel CourseList);

  @Nullable
  public CourseListViewModel getCourseList() {
    // Returns the stored model, or null if no model has been set.
    return mCourseList;
  }

  @NonNull
  public static FrgCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCourseListBinding>inflateInternal(inflater, R.layout.frg_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree is left unattached and root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FrgCourseListBinding>inflateInternal(inflater, R.layout.frg_course_list, null, false, component);
  }

  public static FrgCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from frg_course_list.
    return (FrgCourseListBinding)bind(component, view, R.layout.frg_course_list);
  }
}
