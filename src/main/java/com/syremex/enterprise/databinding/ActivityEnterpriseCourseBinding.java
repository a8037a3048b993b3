/*
 * Holds a typed, non-null reference to each id-bearing view of the course activity layout, plus a
 * slot for the course view model, and offers static ways to create or look up a binding. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass the layout resource to ViewDataBinding.inflateInternal.
 * bind does the same for a view that is already inflated. A subclass supplies setCourse and fills
 * every view field once through the protected constructor, so the fields stay fixed for the life
 * of the binding.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.EnterpriseCourseVM;

public abstract class ActivityEnterpriseCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBtnBuy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBuyLeft;

  @NonNull
  public final TextView tvBuyRight;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected EnterpriseCourseVM mCourse;

  /**
   * Callers must pass the views in exactly the parameter order. Several share a type, such as
   * imgBack, ivCover and ivShare as ImageView, so a swap would compile but wire the wrong view.
   */
  protected ActivityEnterpriseCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, ImageView imgBack,
      ImageView ivCover, ImageView ivShare, LinearLayout llBtnBuy, LinearLayout llContent,
      LinearLayout llShare, RelativeLayout rlBack, RelativeLayout rlContainer,
      SlidingTabLayout tabVideo, RelativeLayout titleBar, TextView titleContent, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBuyLeft, TextView tvBuyRight,
      TextView tvCourseSize, TextView tvCourseTitle, View viewLine, ViewPager viewpager) {
    // _localFieldCount sizes the base class's table of observable slots. It has to reach super
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llBtnBuy = llBtnBuy;
    this.llContent = llContent;
    this.llShare = llShare;
    this.rlBack = rlBack;
    this.rlContainer = rlContainer;
    this.tabVideo = tabVideo;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBuyLeft = tvBuyLeft;
    this.tvBuyRight = tvBuyRight;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseTitle = tvCourseTitle;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * Left to the subclass so it controls how storing the view model relates to its dirty-flag
   * bookkeeping.
   */
  public abstract void setCourse(@Nullable EnterpriseCourseVM course);

  @Nullable
  public EnterpriseCourseVM getCourse() {
    return mCourse;
  }

  /**
   * root supplies layout params for the inflated root view, and with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static ActivityEnterpriseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding component is used for adapters in this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseCourseBinding>inflateInternal(inflater, R.layout.activity_enterprise_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view's XML layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityEnterpriseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseCourseBinding>inflateInternal(inflater, R.layout.activity_enterprise_course, null, false, component);
  }

  /**
   * The view must be the root of the course layout, because the base bind looks the binding up by
   * that layout id.
   */
  public static ActivityEnterpriseCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseCourseBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on the course layout id resolving to a binding of this class.
    return (ActivityEnterpriseCourseBinding)bind(component, view, R.layout.activity_enterprise_course);
  }
}
