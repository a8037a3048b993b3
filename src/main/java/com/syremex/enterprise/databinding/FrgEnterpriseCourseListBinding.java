/*
 * Gives typed access to the course list view of the frg_enterprise_course_list layout, a
 * RefreshRecyclerView. It also declares one layout variable, an EnterpriseCourseListVM, kept in
 * mCourseList. The subclass sets that variable through setCourseList, and callers read it back
 * through getCourseList. The static inflate and bind methods route through ViewDataBinding
 * helpers, which create the layout's subclass and pass the resolved view to the protected
 * constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.EnterpriseCourseListVM;

public abstract class FrgEnterpriseCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvCourse;

  @Bindable
  protected EnterpriseCourseListVM mCourseList;

  /**
   * Keeps the list view taken from slot 1 of the subclass's bindings array.
   */
  protected FrgEnterpriseCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  /**
   * Implemented by the subclass, which writes the model into mCourseList.
   */
  public abstract void setCourseList(@Nullable EnterpriseCourseListVM courseList);

  @Nullable
  public EnterpriseCourseListVM getCourseList() {
    return mCourseList;
  }

  @NonNull
  public static FrgEnterpriseCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False only takes root's layout parameters.
    return ViewDataBinding.<FrgEnterpriseCourseListBinding>inflateInternal(inflater, R.layout.frg_enterprise_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the view to a container.
    return ViewDataBinding.<FrgEnterpriseCourseListBinding>inflateInternal(inflater, R.layout.frg_enterprise_course_list, null, false, component);
  }

  public static FrgEnterpriseCourseListBinding bind(@NonNull View view) {
    // Returns a binding already stored on the view, or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEnterpriseCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (FrgEnterpriseCourseListBinding)bind(component, view, R.layout.frg_enterprise_course_list);
  }
}
