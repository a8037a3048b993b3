/*
 * Declares the binding type for the frg_dialog_video layout, which exposes no views and no
 * variables. Its inflate and bind overloads route through ViewDataBinding with that layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class FrgDialogVideoBinding extends ViewDataBinding {
  protected FrgDialogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields, an implementing class only supplies the component, the root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrgDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When false, root still
    // provides layout parameters.
    return ViewDataBinding.<FrgDialogVideoBinding>inflateInternal(inflater, R.layout.frg_dialog_video, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FrgDialogVideoBinding>inflateInternal(inflater, R.layout.frg_dialog_video, null, false, component);
  }

  public static FrgDialogVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDialogVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view came from frg_dialog_video.
    return (FrgDialogVideoBinding)bind(component, view, R.layout.frg_dialog_video);
  }
}
