package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class DialogConfirmCloseBinding extends ViewDataBinding {
  protected DialogConfirmCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @DialogConfirmCloseBindingonDialogConfirmCloseBindingull
  public static DialogConfirmCloseBinding inflate(@DialogConfirmCloseBindingonDialogConfirmCloseBindingull LayoutInflater inflater, @DialogConfirmCloseBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_close, root, attachToRoot, component)
   */
  @DialogConfirmCloseBindingonDialogConfirmCloseBindingull
  @Deprecated
  public static DialogConfirmCloseBinding inflate(@DialogConfirmCloseBindingonDialogConfirmCloseBindingull LayoutInflater inflater, @DialogConfirmCloseBindingullable ViewGroup root,
      boolean attachToRoot, @DialogConfirmCloseBindingullable Object component) {
    return ViewDataBinding.<DialogConfirmCloseBinding>inflateInternal(inflater, R.layout.dialog_confirm_close, root, attachToRoot, component);
  }

  @DialogConfirmCloseBindingonDialogConfirmCloseBindingull
  public static DialogConfirmCloseBinding inflate(@DialogConfirmCloseBindingonDialogConfirmCloseBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_close, null, false, component)
   */
  @DialogConfirmCloseBindingonDialogConfirmCloseBindingull
  @Deprecated
  public static DialogConfirmCloseBinding inflate(@DialogConfirmCloseBindingonDialogConfirmCloseBindingull LayoutInflater inflater, @DialogConfirmCloseBindingullable Object component) {
    return ViewDataBinding.<DialogConfirmCloseBinding>inflateInternal(inflater, R.layout.dialog_confirm_close, null, false, component);
  }

  public static DialogConfirmCloseBinding bind(@DialogConfirmCloseBindingonDialogConfirmCloseBindingull View view) {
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
  public static DialogConfirmCloseBinding bind(@DialogConfirmCloseBindingonDialogConfirmCloseBindingull View view, @DialogConfirmCloseBindingullable Object component) {
    return (DialogConfirmCloseBinding)bind(component, view, R.layout.dialog_confirm_close);
  }
}
