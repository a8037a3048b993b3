/*
 * Exposes the list, container and title views of the item_course_company layout and the static
 * factories that create a binding for it, either by inflating the layout or by attaching to a view
 * already inflated from it. Each overload without a component fetches the default binding
 * component and passes it on. Inflation therefore always ends in ViewDataBinding.inflateInternal,
 * and binding in ViewDataBinding.bind, with this layout id. The references are final and can only
 * be set through the constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.NoScrollListView;

public abstract class ItemCourseCompanyBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView listviewFloor;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final HomeRecommandTitleView tvCourseTitle;

  /**
   * Subclasses pass the views in the order NoScrollListView, container, HomeRecommandTitleView;
   * swapping them would assign the wrong view to a field.
   */
  protected ItemCourseCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView listviewFloor, LinearLayout llCourse, HomeRecommandTitleView tvCourseTitle) {
    // The base class stores the root and sizes its field observer list before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewFloor = listviewFloor;
    this.llCourse = llCourse;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public static ItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil supplies the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the inflated view stays detached and root only provides its layout
    // parameters.
    return ViewDataBinding.<ItemCourseCompanyBinding>inflateInternal(inflater, R.layout.item_course_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so parent layout parameters are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCompanyBinding>inflateInternal(inflater, R.layout.item_course_company, null, false, component);
  }

  public static ItemCourseCompanyBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_course_company layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCourseCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks the binding class created for the view.
    return (ItemCourseCompanyBinding)bind(component, view, R.layout.item_course_company);
  }
}
