/*
 * Declares typed references to the four views of the notification permission layout and the static
 * ways to obtain them. The inflate overloads inflate R.layout.open_notification_permission through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated forms that take one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class OpenNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomOk;

  /**
   * A subclass supplies each view once here, and the fields are final afterwards. Both TextViews
   * share a type, so swapping them would still compile.
   */
  protected OpenNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, LinearLayout llContainer,
      TextView tvDialogCustomCancel, TextView tvDialogCustomOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.llContainer = llContainer;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomOk = tvDialogCustomOk;
  }

  @NonNull
  public static OpenNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that belongs to it.
    return ViewDataBinding.<OpenNotificationPermissionBinding>inflateInternal(inflater, R.layout.open_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static OpenNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is returned unattached and takes no layout params from a
    // parent.
    return ViewDataBinding.<OpenNotificationPermissionBinding>inflateInternal(inflater, R.layout.open_notification_permission, null, false, component);
  }

  public static OpenNotificationPermissionBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an existing view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from open_notification_permission, cast to this
    // type.
    return (OpenNotificationPermissionBinding)bind(component, view, R.layout.open_notification_permission);
  }
}
