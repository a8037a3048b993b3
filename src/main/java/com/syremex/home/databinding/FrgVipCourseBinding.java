/*
 * Declares the binding for the VIP course layout, which exposes no view fields, only a bindable
 * VipCourseViewModel variable, along with static factories to inflate or bind the layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that hand R.layout.frg_vip_course to a ViewDataBinding helper.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;
import com.syremex.home.fragmentviewmodel.VipCourseViewModel;

public abstract class FrgVipCourseBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVipCourse and read by getVipCourse; it is null until set.
   */
  @Bindable
  protected VipCourseViewModel mVipCourse;

  protected FrgVipCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding; setVariable also routes BR.vipCourse here.
   */
  public abstract void setVipCourse(@Nullable VipCourseViewModel vipCourse);

  @Nullable
  public VipCourseViewModel getVipCourse() {
    return mVipCourse;
  }

  @NonNull
  public static FrgVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the parent only when attachToRoot is true.
    return ViewDataBinding.<FrgVipCourseBinding>inflateInternal(inflater, R.layout.frg_vip_course, root, attachToRoot, component);
  }

  @NonNull
  public static FrgVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so no parent layout params are applied.
    return ViewDataBinding.<FrgVipCourseBinding>inflateInternal(inflater, R.layout.frg_vip_course, null, false, component);
  }

  @NonNull
  public static FrgVipCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVipCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a frg_vip_course layout.
    return (FrgVipCourseBinding)bind(component, view, R.layout.frg_vip_course);
  }
}
