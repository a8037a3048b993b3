/*
 * Typed access to the dialog_more_course_layout views: a RecyclerView and a cancel TextView. The
 * static inflate overloads build the layout and the bind overloads attach to an existing view.
 * Both paths go through ViewDataBinding with this layout id and return the concrete subclass,
 * which fills the two fields through the protected constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.enterprise.R;

public abstract class DialogMoreCourseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvMoreCourse;

  @NonNull
  public final TextView txtCancel;

  /**
   * Receives the RecyclerView and TextView the subclass found, and passes _localFieldCount up.
   */
  protected DialogMoreCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvMoreCourse, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMoreCourse = rcvMoreCourse;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static DialogMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless it has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogMoreCourseLayoutBinding>inflateInternal(inflater, R.layout.dialog_more_course_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it starts unattached.
    return ViewDataBinding.<DialogMoreCourseLayoutBinding>inflateInternal(inflater, R.layout.dialog_more_course_layout, null, false, component);
  }

  public static DialogMoreCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreCourseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the library returns for this view under dialog_more_course_layout.
    return (DialogMoreCourseLayoutBinding)bind(component, view, R.layout.dialog_more_course_layout);
  }
}
