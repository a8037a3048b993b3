/*
 * Holds typed references to the five id-bearing views of the adapter_zone_dis_content layout and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_zone_dis_content, and both bind overloads hand the same layout id to the
 * library's bind. The fields are filled only through the protected constructor, which
 * AdapterZoneDisContentBindingImpl calls with views it has already located.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class AdapterZoneDisContentBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observable fields it tracks and is passed through unchanged.
   */
  protected AdapterZoneDisContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar ivUser, LinearLayout llContent, TextView tvName, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated row is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the library untouched and may be null.
    return ViewDataBinding.<AdapterZoneDisContentBinding>inflateInternal(inflater, R.layout.adapter_zone_dis_content, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view carries no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<AdapterZoneDisContentBinding>inflateInternal(inflater, R.layout.adapter_zone_dis_content, null, false, component);
  }

  public static AdapterZoneDisContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterZoneDisContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an adapter_zone_dis_content layout, since that is
    // the layout id passed down.
    return (AdapterZoneDisContentBinding)bind(component, view, R.layout.adapter_zone_dis_content);
  }
}
