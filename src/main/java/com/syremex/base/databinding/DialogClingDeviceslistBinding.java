/*
 * Gives typed access to the three views of the dialog_cling_deviceslist layout: a list, a cancel
 * text and a frame. The inflate overloads and bind all hand off to ViewDataBinding with this
 * layout's resource id. ViewDataBinding creates the concrete subclass, which passes the found
 * views to the protected constructor to be stored in final fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;

public abstract class DialogClingDeviceslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout tvHelp;

  /**
   * Each view is stored as given with no lookup, so the subclass must pass them in this order:
   * list, cancel text, frame.
   */
  protected DialogClingDeviceslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, TextView tvCancel, FrameLayout tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static DialogClingDeviceslistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component. The parent is required, so the root's layout params
    // resolve against it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClingDeviceslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id selects which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<DialogClingDeviceslistBinding>inflateInternal(inflater, R.layout.dialog_cling_deviceslist, parent, attachToParent, component);
  }

  @NonNull
  public static DialogClingDeviceslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClingDeviceslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<DialogClingDeviceslistBinding>inflateInternal(inflater, R.layout.dialog_cling_deviceslist, null, false, component);
  }

  public static DialogClingDeviceslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClingDeviceslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from dialog_cling_deviceslist; the cast assumes the binding
    // found for that id is this type.
    return (DialogClingDeviceslistBinding)bind(component, view, R.layout.dialog_cling_deviceslist);
  }
}
