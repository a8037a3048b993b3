/*
 * Exposes the views of the item_create_hw_type6 layout as final fields: a parent LinearLayout and
 * two TextViews. An instance comes from an inflate overload, which inflates that layout and builds
 * the matching concrete binding. It can also come from a bind overload, which attaches to a view
 * already inflated from it. All paths hand the same layout id to the ViewDataBinding helpers.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwType6Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views it has found, so these fields are assigned once and stay
   * fixed.
   */
  protected ItemCreateHwType6Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the caller adds the
    // returned root.
    return ViewDataBinding.<ItemCreateHwType6Binding>inflateInternal(inflater, R.layout.item_create_hw_type6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwType6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwType6Binding>inflateInternal(inflater, R.layout.item_create_hw_type6, null, false, component);
  }

  public static ItemCreateHwType6Binding bind(@NonNull View view) {
    // Passes the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwType6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateHwType6Binding)bind(component, view, R.layout.item_create_hw_type6);
  }
}
