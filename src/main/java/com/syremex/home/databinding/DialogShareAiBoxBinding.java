package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class DialogShareAiBoxBinding extends ViewDataBinding {
  protected DialogShareAiBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @DialogShareAiBoxBindingonDialogShareAiBoxBindingull
  public static DialogShareAiBoxBinding inflate(@DialogShareAiBoxBindingonDialogShareAiBoxBindingull LayoutInflater inflater, @DialogShareAiBoxBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_ai_box, root, attachToRoot, component)
   */
  @DialogShareAiBoxBindingonDialogShareAiBoxBindingull
  @Deprecated
  public static DialogShareAiBoxBinding inflate(@DialogShareAiBoxBindingonDialogShareAiBoxBindingull LayoutInflater inflater, @DialogShareAiBoxBindingullable ViewGroup root,
      boolean attachToRoot, @DialogShareAiBoxBindingullable Object component) {
    return ViewDataBinding.<DialogShareAiBoxBinding>inflateInternal(inflater, R.layout.dialog_share_ai_box, root, attachToRoot, component);
  }

  @DialogShareAiBoxBindingonDialogShareAiBoxBindingull
  public static DialogShareAiBoxBinding inflate(@DialogShareAiBoxBindingonDialogShareAiBoxBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_ai_box, null, false, component)
   */
  @DialogShareAiBoxBindingonDialogShareAiBoxBindingull
  @Deprecated
  public static DialogShareAiBoxBinding inflate(@DialogShareAiBoxBindingonDialogShareAiBoxBindingull LayoutInflater inflater, @DialogShareAiBoxBindingullable Object component) {
    return ViewDataBinding.<DialogShareAiBoxBinding>inflateInternal(inflater, R.layout.dialog_share_ai_box, null, false, component);
  }

  public static DialogShareAiBoxBinding bind(@DialogShareAiBoxBindingonDialogShareAiBoxBindingull View view) {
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
  public static DialogShareAiBoxBinding bind(@DialogShareAiBoxBindingonDialogShareAiBoxBindingull View view, @DialogShareAiBoxBindingullable Object component) {
    return (DialogShareAiBoxBinding)bind(component, view, R.layout.dialog_share_ai_box);
  }
}
