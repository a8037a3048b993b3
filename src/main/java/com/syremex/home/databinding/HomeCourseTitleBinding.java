/*
 * Holds a typed reference to the one text view of the home_course_title layout, and builds it by
 * inflating that layout or by wrapping a view already inflated from it. Each public inflate or
 * bind overload fills in the default binding component and calls a deprecated overload. That
 * overload passes R.layout.home_course_title to the ViewDataBinding helpers. Because this class is
 * abstract, the object they return is always a concrete subclass that fills tvTitle through the
 * protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class HomeCourseTitleBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, so the reference stays fixed for the life of the binding.
   */
  @NonNull
  public final TextView tvTitle;

  protected HomeCourseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    // _localFieldCount tells the parent class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<HomeCourseTitleBinding>inflateInternal(inflater, R.layout.home_course_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout parameters,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<HomeCourseTitleBinding>inflateInternal(inflater, R.layout.home_course_title, null, false, component);
  }

  public static HomeCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCourseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_course_title, because the library picks
    // the binding class from that layout id.
    return (HomeCourseTitleBinding)bind(component, view, R.layout.home_course_title);
  }
}
