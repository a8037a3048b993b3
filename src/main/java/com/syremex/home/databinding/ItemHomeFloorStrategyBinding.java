/*
 * Holds typed references to the thirty-four named views of the item_home_floor_strategy layout: a
 * header area, a course-time strip with a blur view, a title and description block, and three
 * parallel course cards. Static inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding.inflateInternal or the inherited bind. Every view field is
 * final and is set only in the protected constructor, so a subclass must resolve all thirty-four
 * views before calling it.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.syremex.home.R;

/**
 * Abstract, so a concrete subclass performs the view lookup; callers reach the views only through
 * these public final fields.
 */
public abstract class ItemHomeFloorStrategyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCourseTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCourse1;

  @NonNull
  public final ImageView ivCourse2;

  @NonNull
  public final ImageView ivCourse3;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Declared as RelativeLayout; a cast to LinearLayout at run time would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCourseTime;

  @NonNull
  public final LinearLayout llCourses;

  /**
   * A RealtimeBlurView from the com.github.mmin18 widget package, passed in and stored like the
   * plain Android views.
   */
  @NonNull
  public final RealtimeBlurView relaBlurView;

  @NonNull
  public final RelativeLayout rlBottomGradient;

  /**
   * The fields suffixed 1, 2 and 3 form three parallel groups. Each group has a RelativeLayout
   * container, an ImageView, a gradient RelativeLayout and four TextViews for count, description,
   * title and type.
   */
  @NonNull
  public final RelativeLayout rlBottomGradientCourse1;

  @NonNull
  public final RelativeLayout rlBottomGradientCourse2;

  @NonNull
  public final RelativeLayout rlBottomGradientCourse3;

  @NonNull
  public final RelativeLayout rlCourse1;

  @NonNull
  public final RelativeLayout rlCourse2;

  @NonNull
  public final RelativeLayout rlCourse3;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvCourse1Count;

  @NonNull
  public final TextView tvCourse1Desc;

  @NonNull
  public final TextView tvCourse1Title;

  @NonNull
  public final TextView tvCourse1Type;

  @NonNull
  public final TextView tvCourse2Count;

  @NonNull
  public final TextView tvCourse2Desc;

  @NonNull
  public final TextView tvCourse2Title;

  @NonNull
  public final TextView tvCourse2Type;

  @NonNull
  public final TextView tvCourse3Count;

  @NonNull
  public final TextView tvCourse3Desc;

  @NonNull
  public final TextView tvCourse3Title;

  @NonNull
  public final TextView tvCourse3Type;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTimeText;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvNewCourse;

  /**
   * The thirty-four views are assigned by position in alphabetical field-name order. Swapping two
   * arguments of the same type, such as tvCourse1Desc and tvCourse1Title, would compile yet bind
   * the wrong view. _localFieldCount is forwarded to ViewDataBinding to size its observed-field
   * slots.
   */
  protected ItemHomeFloorStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCourseTime, ImageView ivArrow, ImageView ivCourse1,
      ImageView ivCourse2, ImageView ivCourse3, ImageView ivHeader, RelativeLayout llCourseTime,
      LinearLayout llCourses, RealtimeBlurView relaBlurView, RelativeLayout rlBottomGradient,
      RelativeLayout rlBottomGradientCourse1, RelativeLayout rlBottomGradientCourse2,
      RelativeLayout rlBottomGradientCourse3, RelativeLayout rlCourse1, RelativeLayout rlCourse2,
      RelativeLayout rlCourse3, RelativeLayout rlHeader, TextView tvCourse1Count,
      TextView tvCourse1Desc, TextView tvCourse1Title, TextView tvCourse1Type,
      TextView tvCourse2Count, TextView tvCourse2Desc, TextView tvCourse2Title,
      TextView tvCourse2Type, TextView tvCourse3Count, TextView tvCourse3Desc,
      TextView tvCourse3Title, TextView tvCourse3Type, TextView tvCourseDesc, TextView tvCourseTime,
      TextView tvCourseTimeText, TextView tvCourseTitle, TextView tvNewCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourseTime = flCourseTime;
    this.ivArrow = ivArrow;
    this.ivCourse1 = ivCourse1;
    this.ivCourse2 = ivCourse2;
    this.ivCourse3 = ivCourse3;
    this.ivHeader = ivHeader;
    this.llCourseTime = llCourseTime;
    this.llCourses = llCourses;
    this.relaBlurView = relaBlurView;
    this.rlBottomGradient = rlBottomGradient;
    this.rlBottomGradientCourse1 = rlBottomGradientCourse1;
    this.rlBottomGradientCourse2 = rlBottomGradientCourse2;
    this.rlBottomGradientCourse3 = rlBottomGradientCourse3;
    this.rlCourse1 = rlCourse1;
    this.rlCourse2 = rlCourse2;
    this.rlCourse3 = rlCourse3;
    this.rlHeader = rlHeader;
    this.tvCourse1Count = tvCourse1Count;
    this.tvCourse1Desc = tvCourse1Desc;
    this.tvCourse1Title = tvCourse1Title;
    this.tvCourse1Type = tvCourse1Type;
    this.tvCourse2Count = tvCourse2Count;
    this.tvCourse2Desc = tvCourse2Desc;
    this.tvCourse2Title = tvCourse2Title;
    this.tvCourse2Type = tvCourse2Type;
    this.tvCourse3Count = tvCourse3Count;
    this.tvCourse3Desc = tvCourse3Desc;
    this.tvCourse3Title = tvCourse3Title;
    this.tvCourse3Type = tvCourse3Type;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTimeText = tvCourseTimeText;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNewCourse = tvNewCourse;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * added to root as a child.
   */
  @NonNull
  public static ItemHomeFloorStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFloorStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorStrategyBinding>inflateInternal(inflater, R.layout.item_home_floor_strategy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemHomeFloorStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFloorStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorStrategyBinding>inflateInternal(inflater, R.layout.item_home_floor_strategy, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of item_home_floor_strategy.
   */
  public static ItemHomeFloorStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFloorStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFloorStrategyBinding)bind(component, view, R.layout.item_home_floor_strategy);
  }
}
