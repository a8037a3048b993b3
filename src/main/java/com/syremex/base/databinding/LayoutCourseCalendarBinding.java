/*
 * Declares the binding type for layout_course_calendar, exposing LinearLayouts llClendarTitle and
 * llCalendarTips, ImageViews ivTitleLeft, ivTitleRight and ivOpen, a TextView tvTitle and a
 * NoScrollViewPager. Subclasses supply every view through the constructor, after which the public
 * fields are final and marked non-null. The static inflate and bind overloads that omit a
 * component forward to the versions taking one, using DataBindingUtil's default component. Those
 * resolve the concrete binding from the layout resource id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.NoScrollViewPager;

public abstract class LayoutCourseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llCalendarTips;

  @NonNull
  public final LinearLayout llClendarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Views arrive in alphabetical order of field name, not layout order; several share a type, so
   * swapped arguments still compile but put the wrong view in a field.
   */
  protected LayoutCourseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpen, ImageView ivTitleLeft, ImageView ivTitleRight,
      LinearLayout llCalendarTips, LinearLayout llClendarTitle, TextView tvTitle,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.llCalendarTips = llCalendarTips;
    this.llClendarTitle = llClendarTitle;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and no parent layout parameters are applied.
    return ViewDataBinding.<LayoutCourseCalendarBinding>inflateInternal(inflater, R.layout.layout_course_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<LayoutCourseCalendarBinding>inflateInternal(inflater, R.layout.layout_course_calendar, null, false, component);
  }

  public static LayoutCourseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_course_calendar for this cast to succeed.
    return (LayoutCourseCalendarBinding)bind(component, view, R.layout.layout_course_calendar);
  }
}
