/*
 * Gives typed access to six child views of the item_home_course_recommend layout, obtained either
 * by inflating that layout or by binding a view that is already inflated. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding, and
 * ItemHomeCourseRecommendBindingImpl then passes the views it found to the protected constructor,
 * which stores them in the final fields.
 */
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

public abstract class ItemHomeCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCoursePastTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLearnStatus;

  /**
   * Views arrive in a fixed order: ivCourse, rlCourse, then the four TextViews. Because
   * tvCourseDesc, tvCoursePastTitle, tvCourseTitle and tvLearnStatus share one type, swapping two
   * of them still compiles but would wire a field to the wrong view.
   */
  protected ItemHomeCourseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourse, RelativeLayout rlCourse, TextView tvCourseDesc, TextView tvCoursePastTitle, TextView tvCourseTitle, TextView tvLearnStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.rlCourse = rlCourse;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCoursePastTitle = tvCoursePastTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLearnStatus = tvLearnStatus;
  }

  @NonNull
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point; the deprecated overload below does the work with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root only supplies layout
    // params, and the caller must add the view itself, as a list adapter usually does.
    return ViewDataBinding.<ItemHomeCourseRecommendBinding>inflateInternal(inflater, R.layout.item_home_course_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until
    // the view is added somewhere.
    return ViewDataBinding.<ItemHomeCourseRecommendBinding>inflateInternal(inflater, R.layout.item_home_course_recommend, null, false, component);
  }

  public static ItemHomeCourseRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_home_course_recommend inflation, and the cast
    // relies on the binding looked up for that layout id being this type.
    return (ItemHomeCourseRecommendBinding)bind(component, view, R.layout.item_home_course_recommend);
  }
}
