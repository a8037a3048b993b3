/*
 * Declares the view references for the adapter_all_zone layout and the static factories that
 * produce the binding. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin inflates
 * R.layout.adapter_all_zone through inflateInternal, or, for bind, wraps a view that is already
 * inflated.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.NoScrollGridView;
import com.syremex.conscience.R;

public abstract class AdapterAllZoneBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gvItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the concrete binding tracks.
   */
  protected AdapterAllZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gvItem, TextView tvStatus, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvItem = gvItem;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters, and the caller must
    // add the root view itself.
    return ViewDataBinding.<AdapterAllZoneBinding>inflateInternal(inflater, R.layout.adapter_all_zone, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor sized by a parent's layout
    // parameters.
    return ViewDataBinding.<AdapterAllZoneBinding>inflateInternal(inflater, R.layout.adapter_all_zone, null, false, component);
  }

  public static AdapterAllZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAllZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_all_zone.
    return (AdapterAllZoneBinding)bind(component, view, R.layout.adapter_all_zone);
  }
}
