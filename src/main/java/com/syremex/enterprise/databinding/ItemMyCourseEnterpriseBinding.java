/*
 * Exposes the views of item_my_course_enterprise as typed final fields: a RelativeLayout, a
 * RecyclerView and the binding of an included error layout. A subclass builds the fields from
 * mapped slots and passes them to the constructor, which stores them. The static inflate overloads
 * default the component and forward to ViewDataBinding.inflateInternal with this layout's id,
 * while bind wraps a view already inflated from it.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.enterprise.R;

public abstract class ItemMyCourseEnterpriseBinding extends ViewDataBinding {
  /**
   * Taken from the view with id rl_user_course in the inflated tree.
   */
  @NonNull
  public final RelativeLayout rlUserCourse;

  /**
   * Plain RecyclerView; no adapter or layout manager is set here, so the caller must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvUserCourse;

  /**
   * A binding object, not a View: its own fields give the included layout's views and getRoot
   * gives its top view.
   */
  @NonNull
  public final ItemPartErrorBinding todayPartError;

  /**
   * Views arrive in alphabetical field order; a subclass must keep that order when it passes
   * mapped slots.
   */
  protected ItemMyCourseEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlUserCourse, RecyclerView rvUserCourse, ItemPartErrorBinding todayPartError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserCourse = rlUserCourse;
    this.rvUserCourse = rvUserCourse;
    this.todayPartError = todayPartError;
  }

  @NonNull
  public static ItemMyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCourseEnterpriseBinding>inflateInternal(inflater, R.layout.item_my_course_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemMyCourseEnterpriseBinding>inflateInternal(inflater, R.layout.item_my_course_enterprise, null, false, component);
  }

  public static ItemMyCourseEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCourseEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails to produce this type unless the view was inflated from item_my_course_enterprise.
    return (ItemMyCourseEnterpriseBinding)bind(component, view, R.layout.item_my_course_enterprise);
  }
}
