/*
 * Gives typed access to five views of the item_today_course_one layout (a watch button, count and
 * title text, an ImageViewEx cover and the llItem container), plus inflate and bind factories.
 * Factories without a component argument take DataBindingUtil.getDefaultComponent() and call the
 * version that accepts one, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_today_course_one. ItemTodayCourseOneBindingImpl locates the views and passes them
 * to the protected constructor, after which the final fields stay fixed.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.home.R;

public abstract class ItemTodayCourseOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWatch;

  @NonNull
  public final TextView itemTodayCourseCount;

  @NonNull
  public final ImageViewEx itemTodayCourseCover;

  @NonNull
  public final TextView itemTodayCourseTitle;

  /**
   * llItem is the view ItemTodayCourseOneBindingImpl takes from slot 0 of its bindings array and
   * whose tag it clears.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * Parameters follow field names alphabetically, so ItemTodayCourseOneBindingImpl passes slots 4,
   * 3, 1, 2 and 0 in that order.
   */
  protected ItemTodayCourseOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWatch, TextView itemTodayCourseCount, ImageViewEx itemTodayCourseCover,
      TextView itemTodayCourseTitle, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.itemTodayCourseCount = itemTodayCourseCount;
    this.itemTodayCourseCover = itemTodayCourseCover;
    this.itemTodayCourseTitle = itemTodayCourseTitle;
    this.llItem = llItem;
  }

  @NonNull
  public static ItemTodayCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root immediately.
    return ViewDataBinding.<ItemTodayCourseOneBinding>inflateInternal(inflater, R.layout.item_today_course_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayCourseOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTodayCourseOneBinding>inflateInternal(inflater, R.layout.item_today_course_one, null, false, component);
  }

  @NonNull
  public static ItemTodayCourseOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayCourseOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for item_today_course_one to be this class.
    return (ItemTodayCourseOneBinding)bind(component, view, R.layout.item_today_course_one);
  }
}
