/*
 * Binding for the course_ware_list_layout layout, giving typed access to a RecyclerView and a
 * TextView. The static inflate methods inflate the layout through ViewDataBinding, and the bind
 * methods wrap a view that was already inflated. In both cases the layout id picks the
 * implementation, which passes the located views to the protected constructor. No variables are
 * declared, so callers set the list adapter and the click handling on the fields themselves.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;

public abstract class CourseWareListLayoutBinding extends ViewDataBinding {
  /**
   * The list view itself; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvWareList;

  @NonNull
  public final TextView tvClose;

  /**
   * Both views are found before this runs and are only stored here.
   */
  protected CourseWareListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWareList, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWareList = rvWareList;
    this.tvClose = tvClose;
  }

  @NonNull
  public static CourseWareListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseWareListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<CourseWareListLayoutBinding>inflateInternal(inflater, R.layout.course_ware_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseWareListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseWareListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back detached.
    return ViewDataBinding.<CourseWareListLayoutBinding>inflateInternal(inflater, R.layout.course_ware_list_layout, null, false, component);
  }

  public static CourseWareListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseWareListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching implementation; the cast narrows its
    // return type.
    return (CourseWareListLayoutBinding)bind(component, view, R.layout.course_ware_list_layout);
  }
}
