/*
 * Abstract binding for the rzy_def_dialog layout, exposing its title, message, cancel and ok views
 * as final fields. The non-deprecated inflate and bind factories pass DataBindingUtil's default
 * component to the overloads that take an explicit component. Those overloads end in
 * ViewDataBinding.inflateInternal or bind, each given this layout's id.
 */
package com.renrerix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.R;
import com.renrerix.ui.widget.TextViewEx;

public abstract class RzyDefDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewEx tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomMsg;

  @NonNull
  public final TextViewEx tvDialogCustomOk;

  @NonNull
  public final TextViewEx tvDialogCustomTitle;

  /**
   * The subclass passes in the views already resolved; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected RzyDefDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewEx tvDialogCustomCancel, TextView tvDialogCustomMsg, TextViewEx tvDialogCustomOk,
      TextViewEx tvDialogCustomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomMsg = tvDialogCustomMsg;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
  }

  @NonNull
  public static RzyDefDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzyDefDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzyDefDialogBinding>inflateInternal(inflater, R.layout.rzy_def_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RzyDefDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzyDefDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container.
    return ViewDataBinding.<RzyDefDialogBinding>inflateInternal(inflater, R.layout.rzy_def_dialog, null, false, component);
  }

  @NonNull
  public static RzyDefDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzyDefDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper resolving this layout id to an RzyDefDialogBinding subclass;
    // a view whose tag does not match is rejected by the mapper's tag check.
    return (RzyDefDialogBinding)bind(component, view, R.layout.rzy_def_dialog);
  }
}
