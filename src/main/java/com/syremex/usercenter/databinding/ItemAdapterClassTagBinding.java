/*
 * Declares the binding type for item_adapter_class_tag, with one public TextView field and static
 * inflate and bind helpers. The non-deprecated overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which pass this layout id to the data binding library.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class ItemAdapterClassTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Subclasses pass the TextView they pulled from their mapped views. It is stored once and never
   * reassigned.
   */
  protected ItemAdapterClassTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemAdapterClassTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterClassTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies layout parameters, but the
    // inflated views are not added to it.
    return ViewDataBinding.<ItemAdapterClassTagBinding>inflateInternal(inflater, R.layout.item_adapter_class_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterClassTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterClassTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterClassTagBinding>inflateInternal(inflater, R.layout.item_adapter_class_tag, null, false, component);
  }

  public static ItemAdapterClassTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterClassTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_adapter_class_tag, since the layout id decides
    // which binding class the library builds.
    return (ItemAdapterClassTagBinding)bind(component, view, R.layout.item_adapter_class_tag);
  }
}
