package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.grow.viewmodel.HotZoneListModel;

import com.syremex.conscience.R;

public abstract class ActivityHotZoneListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleHotZone;

  @NonNull
  public final RefreshRecyclerView rvHotZone;

  @Bindable
  protected HotZoneListModel mHotZone;

  protected ActivityHotZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleHotZone,
      RefreshRecyclerView rvHotZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHotZone = titleHotZone;
    this.rvHotZone = rvHotZone;
  }

  public abstract void setHotZone(@Nullable HotZoneListModel hotZone);

  @Nullable
  public HotZoneListModel getHotZone() {
    return mHotZone;
  }

  @NonNull
  public static ActivityHotZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  @NonNull
  @Deprecated
  public static ActivityHotZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotZoneListBinding>inflateInternal(inflater, R.layout.activity_hot_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hot_zone_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHotZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotZoneListBinding>inflateInternal(inflater, R.layout.activity_hot_zone_list, null, false, component);
  }

  public static ActivityHotZoneListBinding bind(@NonNull View view) {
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
  public static ActivityHotZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotZoneListBinding)bind(component, view, R.layout.activity_hot_zone_list);
  }
}
