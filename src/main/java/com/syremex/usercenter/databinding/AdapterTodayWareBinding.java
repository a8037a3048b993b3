/*
 * Exposes the views of the adapter_today_ware layout as typed final fields: the item
 * RelativeLayout and four TextViews. The static inflate methods build a new view tree from that
 * layout and wrap it in a binding. The bind methods wrap a tree that already exists. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and defers to its longer overload, so
 * every route reaches ViewDataBinding with the same layout id.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class AdapterTodayWareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes in views it has already found in the tree. Each field is assigned exactly
   * once here, so a holder can cache the binding and read the fields without looking the views up
   * again.
   */
  protected AdapterTodayWareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvLikeNumber, TextView tvName, TextView tvStudyNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvStudyNumber = tvStudyNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterTodayWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTodayWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which XML is inflated. When attachToRoot is false, root only supplies
    // layout parameters, and the returned root view is not yet in the hierarchy.
    return ViewDataBinding.<AdapterTodayWareBinding>inflateInternal(inflater, R.layout.adapter_today_ware, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTodayWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTodayWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout attributes have nothing to size
    // against until the caller adds the view somewhere.
    return ViewDataBinding.<AdapterTodayWareBinding>inflateInternal(inflater, R.layout.adapter_today_ware, null, false, component);
  }

  public static AdapterTodayWareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTodayWareBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast assumes the view came from
    // adapter_today_ware.
    return (AdapterTodayWareBinding)bind(component, view, R.layout.adapter_today_ware);
  }
}
