/*
 * Typed handles to the act_company_course_experience layout (a back ImageView, a
 * SlidingTabLayoutEx, a LinearLayout and a ViewPager), plus one bindable variable,
 * courseExperience, of type ActViewModel. The getter reads the protected field directly. The
 * setter is abstract, so the concrete subclass decides what storing a new model does. Static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or the protected bind with
 * this layout's id, using DataBindingUtil's default component when none is passed.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public abstract class ActCompanyCourseExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final LinearLayout tabLayoutParent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null and stays so until setCourseExperience is called.
   */
  @Bindable
  protected ActViewModel mCourseExperience;

  /**
   * No nested binding is passed here; all four arguments are plain views.
   */
  protected ActCompanyCourseExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SlidingTabLayoutEx tabLayout,
      LinearLayout tabLayoutParent, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tabLayoutParent = tabLayoutParent;
    this.viewPager = viewPager;
  }

  /**
   * Also reachable through setVariable with BR.courseExperience.
   */
  public abstract void setCourseExperience(@Nullable ActViewModel courseExperience);

  @Nullable
  public ActViewModel getCourseExperience() {
    // Returns whatever reference was last stored, or null.
    return mCourseExperience;
  }

  @NonNull
  public static ActCompanyCourseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_company_course_experience, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActCompanyCourseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root only supply layout
    // parameters.
    return ViewDataBinding.<ActCompanyCourseExperienceBinding>inflateInternal(inflater, R.layout.act_company_course_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActCompanyCourseExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_company_course_experience, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActCompanyCourseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent.
    return ViewDataBinding.<ActCompanyCourseExperienceBinding>inflateInternal(inflater, R.layout.act_company_course_experience, null, false, component);
  }

  public static ActCompanyCourseExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActCompanyCourseExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for views inflated from this layout.
    return (ActCompanyCourseExperienceBinding)bind(component, view, R.layout.act_company_course_experience);
  }
}
