/*
 * Holds the count text, ImageViewEx cover and title text of the item_today_course layout, with
 * static inflate and bind factories for getting an instance. The two overloads lacking a component
 * use DataBindingUtil.getDefaultComponent() and forward to their deprecated component-taking
 * versions. Those run ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_today_course. A subclass supplies the views through the protected constructor.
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

import com.syremex.base.widget.ImageViewEx;
import com.syremex.home.R;

public abstract class ItemTodayCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTodayCourseCount;

  @NonNull
  public final ImageViewEx itemTodayCourseCover;

  @NonNull
  public final TextView itemTodayCourseTitle;

  /**
   * Both TextView parameters share a type, so count and title must be passed in this order;
   * nothing checks it.
   */
  protected ItemTodayCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTodayCourseCount, ImageViewEx itemTodayCourseCover,
      TextView itemTodayCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTodayCourseCount = itemTodayCourseCount;
    this.itemTodayCourseCover = itemTodayCourseCover;
    this.itemTodayCourseTitle = itemTodayCourseTitle;
  }

  @NonNull
  public static ItemTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodayCourseBinding>inflateInternal(inflater, R.layout.item_today_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // params.
    return ViewDataBinding.<ItemTodayCourseBinding>inflateInternal(inflater, R.layout.item_today_course, null, false, component);
  }

  @NonNull
  public static ItemTodayCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for item_today_course to be of this class.
    return (ItemTodayCourseBinding)bind(component, view, R.layout.item_today_course);
  }
}
