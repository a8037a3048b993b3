/*
 * Declares the binding for the course-group layout, exposing a FrameLayout container and an
 * included title bar as final fields. It also offers static inflate and bind entry points, all of
 * which resolve to R.layout.activity_course_group.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public abstract class ActivityCourseGroupBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Subclasses pass in views they have already located; the local field count tells the base class
   * how many fields the subclass tracks for changes.
   */
  protected ActivityCourseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseGroupBinding>inflateInternal(inflater, R.layout.activity_course_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseGroupBinding>inflateInternal(inflater, R.layout.activity_course_group, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static ActivityCourseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseGroupBinding)bind(component, view, R.layout.activity_course_group);
  }
}
