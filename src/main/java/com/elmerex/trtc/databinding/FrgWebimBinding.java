/*
 * Binding for frg_webim with no view fields: the static inflate and bind methods only create it,
 * and callers reach the tree through the root view that ViewDataBinding keeps. Each method passes
 * R.layout.frg_webim to ViewDataBinding, whose mapper creates FrgWebimBindingImpl.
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
 * Final references to the views with ids in layout frg_webim, set once at construction.
 */
public abstract class FrgWebimBinding extends ViewDataBinding {
  /**
   * Holds no views of its own; it only passes its arguments to the superclass.
   */
  protected FrgWebimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static FrgWebimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root, but the binding wraps the layout's own root
   * view.
   */
  @Deprecated
  @NonNull
  public static FrgWebimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgWebimBinding>inflateInternal(inflater, R.layout.frg_webim, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so the root's layout_ attributes are not applied yet.
   */
  @NonNull
  public static FrgWebimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and attach to false.
   */
  @Deprecated
  @NonNull
  public static FrgWebimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgWebimBinding>inflateInternal(inflater, R.layout.frg_webim, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from frg_webim.
   */
  public static FrgWebimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgWebimBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper choose FrgWebimBindingImpl; the cast depends on it.
    return (FrgWebimBinding)bind(component, view, R.layout.frg_webim);
  }
}
