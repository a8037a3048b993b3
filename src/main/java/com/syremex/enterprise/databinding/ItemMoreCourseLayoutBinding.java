/*
 * Holds the two id-bearing views of item_more_course_layout, a RelativeLayout and a TextView, and
 * offers inflate and bind factories for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_more_course_layout.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemMoreCourseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCourseItem;

  @NonNull
  public final TextView txtCourseTitle;

  /**
   * Stores the two views passed by the subclass, which gives 0 for _localFieldCount.
   */
  protected ItemMoreCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCourseItem, TextView txtCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCourseItem = rlCourseItem;
    this.txtCourseTitle = txtCourseTitle;
  }

  @NonNull
  public static ItemMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot matters only for a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreCourseLayoutBinding>inflateInternal(inflater, R.layout.item_more_course_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ItemMoreCourseLayoutBinding>inflateInternal(inflater, R.layout.item_more_course_layout, null, false, component);
  }

  public static ItemMoreCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCourseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_more_course_layout for the cast to hold.
    return (ItemMoreCourseLayoutBinding)bind(component, view, R.layout.item_more_course_layout);
  }
}
