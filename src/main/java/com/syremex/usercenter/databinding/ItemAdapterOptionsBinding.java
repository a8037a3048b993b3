/*
 * Holds typed references to the image view and the text view of the item_adapter_options layout,
 * so callers reach them without looking views up by id. A binding comes from one of the inflate
 * overloads, which inflate that layout, or from bind, which wraps a root view that is already
 * inflated. Both paths hand off to ViewDataBinding, which constructs the concrete subclass and
 * fills the two final fields once. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemAdapterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvChoice;

  /**
   * Protected, so only a subclass that has already found both views can build this binding;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemAdapterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice, TextView tvChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.tvChoice = tvChoice;
  }

  @NonNull
  public static ItemAdapterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterOptionsBinding>inflateInternal(inflater, R.layout.item_adapter_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterOptionsBinding>inflateInternal(inflater, R.layout.item_adapter_options, null, false, component);
  }

  public static ItemAdapterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdapterOptionsBinding)bind(component, view, R.layout.item_adapter_options);
  }
}
