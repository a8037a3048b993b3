/*
 * Typed, final handles to the views of the act_company_course_zone layout. These are a
 * CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a RelativeLayout, an ImageViewEx,
 * four TextViews, a NoScrollGridView, a PendantView, a SlidingTabLayoutEx, a LinearLayout and a
 * ViewPager. The binding also holds an included title bar's binding and one bindable ActViewModel
 * variable, companyZone. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the protected bind with this layout's id, passing
 * DataBindingUtil's default component when the caller gives none. A concrete subclass supplies the
 * views and implements the setter.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.NoScrollGridView;
import com.syremex.base.widget.PendantView;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public abstract class ActCompanyCourseZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageViewEx ivCompanyIcon;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final LinearLayout tablayoutParent;

  /**
   * A nested binding, not a view; the title bar's own children are fields on it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvListenCourse;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until the subclass's setCompanyZone stores a model; getCompanyZone returns it as is.
   */
  @Bindable
  protected ActViewModel mCompanyZone;

  /**
   * Fifteen handles arrive and are stored unchanged; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActCompanyCourseZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinator,
      NoScrollGridView gridview, ImageViewEx ivCompanyIcon, RelativeLayout rlCompany,
      SlidingTabLayoutEx tablayout, LinearLayout tablayoutParent, TitleBarNormalBinding titleBar,
      TextView tvCourseDesc, TextView tvCourseName, TextView tvListenCourse, TextView tvTotalNumber,
      PendantView viewPendant, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.gridview = gridview;
    this.ivCompanyIcon = ivCompanyIcon;
    this.rlCompany = rlCompany;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.titleBar = titleBar;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvListenCourse = tvListenCourse;
    this.tvTotalNumber = tvTotalNumber;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so what storing a model triggers is left to the subclass.
   */
  public abstract void setCompanyZone(@Nullable ActViewModel companyZone);

  @Nullable
  public ActViewModel getCompanyZone() {
    return mCompanyZone;
  }

  @NonNull
  public static ActCompanyCourseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_company_course_zone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActCompanyCourseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false lets root only supply layout parameters
    // for it.
    return ViewDataBinding.<ActCompanyCourseZoneBinding>inflateInternal(inflater, R.layout.act_company_course_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActCompanyCourseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_company_course_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActCompanyCourseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the root-taking overload, with root null and attachToRoot false.
    return ViewDataBinding.<ActCompanyCourseZoneBinding>inflateInternal(inflater, R.layout.act_company_course_zone, null, false, component);
  }

  public static ActCompanyCourseZoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_company_course_zone instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActCompanyCourseZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActCompanyCourseZoneBinding)bind(component, view, R.layout.act_company_course_zone);
  }
}
