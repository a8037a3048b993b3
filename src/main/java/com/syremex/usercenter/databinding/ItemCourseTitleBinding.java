/*
 * Gives typed access to the two text views of the item_course_title layout. Each inflate overload
 * leads to inflateInternal with R.layout.item_course_title, and each bind overload leads to the
 * library's bind with the same layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and stores them once
 * through the constructor, so callers can read the fields as soon as inflate or bind returns.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCourseTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseList;

  @NonNull
  public final TextView tvCourseSize;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it. Both views arrive already located by the subclass, so this constructor only stores them.
   */
  protected ItemCourseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseList, TextView tvCourseSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseList = tvCourseList;
    this.tvCourseSize = tvCourseSize;
  }

  @NonNull
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one with
    // DataBindingUtil.setDefaultComponent, so this call usually passes null on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. When it is false, root only
    // supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<ItemCourseTitleBinding>inflateInternal(inflater, R.layout.item_course_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout_ attributes on the XML root view are not turned into
    // layout params.
    return ViewDataBinding.<ItemCourseTitleBinding>inflateInternal(inflater, R.layout.item_course_title, null, false, component);
  }

  public static ItemCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCourseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout and build the binding that is
    // cast here. The view should be the root inflated from item_course_title.
    return (ItemCourseTitleBinding)bind(component, view, R.layout.item_course_title);
  }
}
