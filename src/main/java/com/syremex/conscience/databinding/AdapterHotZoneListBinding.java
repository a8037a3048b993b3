/*
 * Exposes the ten views of the adapter_hot_zone_list layout and the static factories that build or
 * wrap the binding. Every overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_hot_zone_list. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class AdapterHotZoneListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final LinearLayout llTitleEnter;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescSmall;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSmall;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass the views in this order. Several parameters share a type (two ImageViews, five
   * TextViews), so a wrong order still compiles and silently binds the wrong view.
   */
  protected AdapterHotZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRanking, ImageView ivZone, LinearLayout llTitleEnter, RelativeLayout rlIv,
      TextView tvDesc, TextView tvDescSmall, TextView tvEnter, TextView tvTitle,
      TextView tvTitleSmall, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRanking = ivRanking;
    this.ivZone = ivZone;
    this.llTitleEnter = llTitleEnter;
    this.rlIv = rlIv;
    this.tvDesc = tvDesc;
    this.tvDescSmall = tvDescSmall;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterHotZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHotZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet in the hierarchy.
    return ViewDataBinding.<AdapterHotZoneListBinding>inflateInternal(inflater, R.layout.adapter_hot_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHotZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHotZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view is created without any parent.
    return ViewDataBinding.<AdapterHotZoneListBinding>inflateInternal(inflater, R.layout.adapter_hot_zone_list, null, false, component);
  }

  public static AdapterHotZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHotZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_hot_zone_list.
    return (AdapterHotZoneListBinding)bind(component, view, R.layout.adapter_hot_zone_list);
  }
}
