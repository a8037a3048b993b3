package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

/**
 * Binding for item_home_course_header. Only the title image and the header layout are exposed,
 * both non-null and final.
 */
public abstract class ItemHomeCourseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseTitle;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The argument order must match the casts in the implementing class. The two views differ in
   * type, so a swap fails at the cast.
   */
  protected ItemHomeCourseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseTitle, RelativeLayout rlHeader) {
    // The superclass must run first so the root and component exist before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseTitle = ivCourseTitle;
    this.rlHeader = rlHeader;
  }

  /**
   * Uses the default component. Pass false for attachToRoot when a RecyclerView header is created
   * by its adapter.
   */
  @NonNull
  public static ItemHomeCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHomeCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The unchecked cast relies on item_home_course_header mapping to this
    // class.
    return ViewDataBinding.<ItemHomeCourseHeaderBinding>inflateInternal(inflater, R.layout.item_home_course_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemHomeCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from XML are ignored until the view is attached.
    return ViewDataBinding.<ItemHomeCourseHeaderBinding>inflateInternal(inflater, R.layout.item_home_course_header, null, false, component);
  }

  public static ItemHomeCourseHeaderBinding bind(@NonNull View view) {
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
  public static ItemHomeCourseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only for views inflated from item_home_course_header. Binding any other view fails.
    return (ItemHomeCourseHeaderBinding)bind(component, view, R.layout.item_home_course_header);
  }
}
