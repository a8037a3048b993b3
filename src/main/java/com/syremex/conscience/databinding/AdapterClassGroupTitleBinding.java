/*
 * Typed view holder for the adapter_class_group_title layout, exposing its single tvTitle view as
 * a final field. Overloads without a component pass DataBindingUtil's default one, and the
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with this layout id; the
 * concrete subclass supplies tvTitle through the protected constructor.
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

import com.syremex.conscience.R;

public abstract class AdapterClassGroupTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Passes component, root and _localFieldCount to ViewDataBinding and keeps tvTitle, which is
   * non-null afterwards.
   */
  protected AdapterClassGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root.
   */
  public static AdapterClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static AdapterClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassGroupTitleBinding>inflateInternal(inflater, R.layout.adapter_class_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static AdapterClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated root detached, without parent layout params.
    return ViewDataBinding.<AdapterClassGroupTitleBinding>inflateInternal(inflater, R.layout.adapter_class_group_title, null, false, component);
  }

  public static AdapterClassGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; view should be the layout's
    // root.
    return (AdapterClassGroupTitleBinding)bind(component, view, R.layout.adapter_class_group_title);
  }
}
