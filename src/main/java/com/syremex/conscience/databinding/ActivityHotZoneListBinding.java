package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import com.syremex.conscience.R;

public abstract class ActivityHotZoneListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleHotZone;

  @NonNull
  public final RefreshRecyclerView rvHotZone;

  protected ActivityHotZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleHotZone,
      RefreshRecyclerView rvHotZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHotZone = titleHotZone;
    this.rvHotZone = rvHotZone;
  }

  @ActivityHotZoneListBindingonActivityHotZoneListBindingull
  public static ActivityHotZoneListBinding inflate(@ActivityHotZoneListBindingonActivityHotZoneListBindingull LayoutInflater inflater, @ActivityHotZoneListBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hot_zone_list, root, attachToRoot, component)
   */
  @ActivityHotZoneListBindingonActivityHotZoneListBindingull
  @Deprecated
  public static ActivityHotZoneListBinding inflate(@ActivityHotZoneListBindingonActivityHotZoneListBindingull LayoutInflater inflater, @ActivityHotZoneListBindingullable ViewGroup root,
      boolean attachToRoot, @ActivityHotZoneListBindingullable Object component) {
    return ViewDataBinding.<ActivityHotZoneListBinding>inflateInternal(inflater, R.layout.activity_hot_zone_list, root, attachToRoot, component);
  }

  @ActivityHotZoneListBindingonActivityHotZoneListBindingull
  public static ActivityHotZoneListBinding inflate(@ActivityHotZoneListBindingonActivityHotZoneListBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hot_zone_list, null, false, component)
   */
  @ActivityHotZoneListBindingonActivityHotZoneListBindingull
  @Deprecated
  public static ActivityHotZoneListBinding inflate(@ActivityHotZoneListBindingonActivityHotZoneListBindingull LayoutInflater inflater, @ActivityHotZoneListBindingullable Object component) {
    return ViewDataBinding.<ActivityHotZoneListBinding>inflateInternal(inflater, R.layout.activity_hot_zone_list, null, false, component);
  }

  public static ActivityHotZoneListBinding bind(@ActivityHotZoneListBindingonActivityHotZoneListBindingull View view) {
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
  public static ActivityHotZoneListBinding bind(@ActivityHotZoneListBindingonActivityHotZoneListBindingull View view, @ActivityHotZoneListBindingullable Object component) {
    return (ActivityHotZoneListBinding)bind(component, view, R.layout.activity_hot_zone_list);
  }
}
