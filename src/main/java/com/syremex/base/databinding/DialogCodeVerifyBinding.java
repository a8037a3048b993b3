/*
 * Gives typed access to the views of the dialog_code_verify layout: a container, a progress area
 * with a loading image, and a WebViewEx. Instances come from the inflate overloads or from bind,
 * which all pass this layout's resource id to ViewDataBinding. ViewDataBinding creates the
 * concrete subclass, and that subclass hands the found views to the protected constructor to be
 * stored in final fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.WebViewEx;

public abstract class DialogCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlProgressbar;

  @NonNull
  public final WebViewEx webVerify;

  /**
   * Stores the four views exactly as passed, with no lookup, so their order must match what the
   * subclass supplies.
   */
  protected DialogCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, RelativeLayout rlContainer, RelativeLayout rlProgressbar,
      WebViewEx webVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.rlContainer = rlContainer;
    this.rlProgressbar = rlProgressbar;
    this.webVerify = webVerify;
  }

  @NonNull
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component. The parent is required, so the root's layout params
    // resolve against it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and creation of the concrete binding to ViewDataBinding with this
    // layout's resource id.
    return ViewDataBinding.<DialogCodeVerifyBinding>inflateInternal(inflater, R.layout.dialog_code_verify, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<DialogCodeVerifyBinding>inflateInternal(inflater, R.layout.dialog_code_verify, null, false, component);
  }

  public static DialogCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout; the cast assumes the binding found for that
    // id is this type.
    return (DialogCodeVerifyBinding)bind(component, view, R.layout.dialog_code_verify);
  }
}
