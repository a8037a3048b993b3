/*
 * Holds typed references to the pop_win_dialog_layout views, a plain ImageView and an ImageViewEx,
 * both final and set by the constructor. The static inflate and bind overloads all resolve to the
 * library with R.layout.pop_win_dialog_layout. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class PopWinDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as ImageViewEx rather than ImageView, so callers reach that widget's own methods without
   * a cast.
   */
  @NonNull
  public final ImageViewEx imgJump;

  protected PopWinDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageViewEx imgJump) {
    // A subclass passes imgClose first, then imgJump, and they are stored in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgJump = imgJump;
  }

  @NonNull
  public static PopWinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added under root.
    return ViewDataBinding.<PopWinDialogLayoutBinding>inflateInternal(inflater, R.layout.pop_win_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopWinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result stays detached until the caller attaches it
    // somewhere.
    return ViewDataBinding.<PopWinDialogLayoutBinding>inflateInternal(inflater, R.layout.pop_win_dialog_layout, null, false, component);
  }

  public static PopWinDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWinDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from pop_win_dialog_layout fits the cast to this type.
    return (PopWinDialogLayoutBinding)bind(component, view, R.layout.pop_win_dialog_layout);
  }
}
