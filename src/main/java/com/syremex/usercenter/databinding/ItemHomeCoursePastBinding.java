package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

/**
 * Binding for item_home_course_past. It exposes eight views from that layout, each non-null and
 * set once.
 */
public abstract class ItemHomeCoursePastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoursePast;

  @NonNull
  public final RelativeLayout llTitlePast;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlTitlePast;

  @NonNull
  public final TextView tvCloseClass;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCoursePastTitle;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * The parameter order must match the order the bindings array is cast in. With three
   * RelativeLayouts and four TextViews, swapping two of the same type compiles but binds the wrong
   * view.
   */
  protected ItemHomeCoursePastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoursePast, RelativeLayout llTitlePast, RelativeLayout rlCourse,
      RelativeLayout rlTitlePast, TextView tvCloseClass, TextView tvCourseDesc,
      TextView tvCoursePastTitle, TextView tvCourseTitle) {
    // The superclass is initialised before the eight view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoursePast = ivCoursePast;
    this.llTitlePast = llTitlePast;
    this.rlCourse = rlCourse;
    this.rlTitlePast = rlTitlePast;
    this.tvCloseClass = tvCloseClass;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCoursePastTitle = tvCoursePastTitle;
    this.tvCourseTitle = tvCourseTitle;
  }

  /**
   * Uses the default component. Pass false for attachToRoot when a RecyclerView adapter attaches
   * the item.
   */
  @NonNull
  public static ItemHomeCoursePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCoursePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The unchecked cast requires item_home_course_past to map to this
    // class.
    return ViewDataBinding.<ItemHomeCoursePastBinding>inflateInternal(inflater, R.layout.item_home_course_past, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCoursePastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCoursePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ItemHomeCoursePastBinding>inflateInternal(inflater, R.layout.item_home_course_past, null, false, component);
  }

  public static ItemHomeCoursePastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @Deprecated
  public static ItemHomeCoursePastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_home_course_past. Binding a view from another
    // layout fails.
    return (ItemHomeCoursePastBinding)bind(component, view, R.layout.item_home_course_past);
  }
}
