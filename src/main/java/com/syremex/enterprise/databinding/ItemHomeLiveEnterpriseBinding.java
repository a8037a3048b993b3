/*
 * Exposes the six views of the item_home_live_enterprise layout as final fields and supplies the
 * static factories for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_home_live_enterprise, and each bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is given. A subclass
 * supplies the already-cast views through the constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemHomeLiveEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivePlayNumber;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ItemHomeLiveEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourse, ImageView ivLiveStatus, TextView tvCourseIntro, TextView tvCourseTitle, TextView tvLivePlayNumber, TextView tvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivLiveStatus = ivLiveStatus;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivePlayNumber = tvLivePlayNumber;
    this.tvLiveTime = tvLiveTime;
  }

  @NonNull
  public static ItemHomeLiveEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLiveEnterpriseBinding>inflateInternal(inflater, R.layout.item_home_live_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLiveEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no parent, the returned root has no parent-derived layout params
    // until it is added somewhere.
    return ViewDataBinding.<ItemHomeLiveEnterpriseBinding>inflateInternal(inflater, R.layout.item_home_live_enterprise, null, false, component);
  }

  public static ItemHomeLiveEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLiveEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLiveEnterpriseBinding)bind(component, view, R.layout.item_home_live_enterprise);
  }
}
