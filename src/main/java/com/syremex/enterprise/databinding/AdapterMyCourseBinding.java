/*
 * Binds the adapter_my_course layout, exposing its course image, user-course LinearLayout and
 * title TextView as final fields. The static inflate and bind overloads all target that one layout
 * id. The component-free overloads fill in DataBindingUtil's default component, so the concrete
 * subclass gets created and then stores the three views through the protected constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class AdapterMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final LinearLayout llUserCourse;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Takes the three views the subclass found, and forwards _localFieldCount to the base class.
   */
  protected AdapterMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourse, LinearLayout llUserCourse, TextView tvCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.llUserCourse = llUserCourse;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public static AdapterMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is optional. When it is null, attachToRoot has no parent to attach to.
    return ViewDataBinding.<AdapterMyCourseBinding>inflateInternal(inflater, R.layout.adapter_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent and attachToRoot false.
    return ViewDataBinding.<AdapterMyCourseBinding>inflateInternal(inflater, R.layout.adapter_my_course, null, false, component);
  }

  public static AdapterMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, keyed by adapter_my_course.
    return (AdapterMyCourseBinding)bind(component, view, R.layout.adapter_my_course);
  }
}
