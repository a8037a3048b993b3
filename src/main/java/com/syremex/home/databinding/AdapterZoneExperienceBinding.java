package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class AdapterZoneExperienceBinding extends ViewDataBinding {
  protected AdapterZoneExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull
  public static AdapterZoneExperienceBinding inflate(@AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull LayoutInflater inflater, @AdapterZoneExperienceBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_zone_experience, root, attachToRoot, component)
   */
  @AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull
  @Deprecated
  public static AdapterZoneExperienceBinding inflate(@AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull LayoutInflater inflater, @AdapterZoneExperienceBindingullable ViewGroup root,
      boolean attachToRoot, @AdapterZoneExperienceBindingullable Object component) {
    return ViewDataBinding.<AdapterZoneExperienceBinding>inflateInternal(inflater, R.layout.adapter_zone_experience, root, attachToRoot, component);
  }

  @AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull
  public static AdapterZoneExperienceBinding inflate(@AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_zone_experience, null, false, component)
   */
  @AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull
  @Deprecated
  public static AdapterZoneExperienceBinding inflate(@AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull LayoutInflater inflater, @AdapterZoneExperienceBindingullable Object component) {
    return ViewDataBinding.<AdapterZoneExperienceBinding>inflateInternal(inflater, R.layout.adapter_zone_experience, null, false, component);
  }

  public static AdapterZoneExperienceBinding bind(@AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterZoneExperienceBinding bind(@AdapterZoneExperienceBindingonAdapterZoneExperienceBindingull View view, @AdapterZoneExperienceBindingullable Object component) {
    return (AdapterZoneExperienceBinding)bind(component, view, R.layout.adapter_zone_experience);
  }
}
