/*
 * Gives typed access to the two id-bearing views of the adapter_zone_topic layout, a LinearLayout
 * and a TextView, and offers static ways to inflate that layout or attach to an existing one.
 * Every inflate path ends in ViewDataBinding.inflateInternal with R.layout.adapter_zone_topic, and
 * bind passes the same layout id to the library.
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

import com.syremex.conscience.R;

public abstract class AdapterZoneTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvTopic;

  /**
   * The two views are filled only here, in alphabetical field order: llTopic, then tvTopic.
   */
  protected AdapterZoneTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopic, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopic = llTopic;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static AdapterZoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded unchanged.
    return ViewDataBinding.<AdapterZoneTopicBinding>inflateInternal(inflater, R.layout.adapter_zone_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterZoneTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<AdapterZoneTopicBinding>inflateInternal(inflater, R.layout.adapter_zone_topic, null, false, component);
  }

  public static AdapterZoneTopicBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterZoneTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_zone_topic layout, the id passed to bind.
    return (AdapterZoneTopicBinding)bind(component, view, R.layout.adapter_zone_topic);
  }
}
