package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;

/**
 * Typed handle on the view_guide_course layout. flCourse is a FlowLayout from an outside library,
 * not a platform widget.
 */
public abstract class ViewGuideCourseBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flCourse;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Views are kept in parameter order: flCourse, ivBottom, ivTop. A subclass must supply them in
   * that order.
   */
  protected ViewGuideCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flCourse, ImageView ivBottom, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourse = flCourse;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
  }

  @NonNull
  public static ViewGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component through DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.<ViewGuideCourseBinding>inflateInternal(inflater, R.layout.view_guide_course, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ViewGuideCourseBinding>inflateInternal(inflater, R.layout.view_guide_course, null, false, component);
  }

  public static ViewGuideCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  public static ViewGuideCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_guide_course layout, because the lookup uses that layout id.
    return (ViewGuideCourseBinding)bind(component, view, R.layout.view_guide_course);
  }
}
