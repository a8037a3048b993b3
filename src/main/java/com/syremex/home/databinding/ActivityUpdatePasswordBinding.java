/*
 * Declares the typed view handles for the activity_update_password layout: the included title bar
 * binding, a code text view and an old-password text view. It also holds a bindable
 * UpdatePasswordVM variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which lets the data binding library
 * create the concrete subclass. The variable setter is abstract, so storing the value is up to
 * that subclass.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.UpdatePasswordVM;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @Bindable
  protected UpdatePasswordVM mUpdatePassword;
  @NonNull
  public final TitleBarNormalBinding titleBar;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvOldPassword;

  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar, TextView tvCode, TextView tvOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // setContainedBinding registers the included title bar as a child of this binding, so its
    // rebinding and lifecycle owner follow this one.
    setContainedBinding(this.titleBar);
    this.tvCode = tvCode;
    this.tvOldPassword = tvOldPassword;
  }

  public abstract void setUpdatePassword(@Nullable UpdatePasswordVM updatePassword);

  @Nullable
  public UpdatePasswordVM getUpdatePassword() {
    return mUpdatePassword;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, then delegates to the overload that takes a
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which generated subclass inflateInternal returns.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root detached from any view group.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    // Like inflate, this uses the default component unless the caller passes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from activity_update_password, since bind
    // resolves the binding class from that layout id.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
