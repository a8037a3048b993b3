package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class AdapterMessageOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final RelativeLayout rlDetail;

  protected AdapterMessageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderType,
      TextView tvOrderDate,
      TextView tvOrderContent,
      RelativeLayout rlDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderType = tvOrderType;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderContent = tvOrderContent;
    this.rlDetail = rlDetail;
  }

  @NonNull
  public static AdapterMessageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_message_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterMessageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMessageOrderBinding>inflateInternal(inflater, R.layout.adapter_message_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_message_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterMessageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMessageOrderBinding>inflateInternal(inflater, R.layout.adapter_message_order, null, false, component);
  }

  public static AdapterMessageOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterMessageOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMessageOrderBinding)bind(component, view, R.layout.adapter_message_order);
  }
}
