/*
 * Binds layout_drive, which has no views with ids, so it adds no fields to ViewDataBinding and
 * supplies only static factories. The inflating overloads pass R.layout.layout_drive to
 * inflateInternal, and bind wraps an already inflated tree. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout layout_drive, set once at construction.
 */
public abstract class LayoutDriveBinding extends ViewDataBinding {
  /**
   * Only the base arguments are passed, because there are no views to store.
   */
  protected LayoutDriveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutDriveBinding>inflateInternal(inflater, R.layout.layout_drive, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDriveBinding>inflateInternal(inflater, R.layout.layout_drive, null, false, component);
  }

  public static LayoutDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a LayoutDriveBinding.
    return (LayoutDriveBinding)bind(component, view, R.layout.layout_drive);
  }
}
