/*
 * Exposes the FrameLayout and ImageViewEx of the item_homerecomand_style_6_videoitem layout as
 * final fields. Callers get an instance from inflate, which creates a new tree, or from bind,
 * which wraps a tree that already exists. Both paths rely on ViewDataBinding to create the
 * concrete subclass, which passes the two views into the protected constructor. The one-argument
 * and three-argument inflate forms differ only in whether a parent is given for layout parameters
 * and attachment.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemHomerecomandStyle6VideoitemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageparent;

  @NonNull
  public final ImageViewEx imageview;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed on to
   * ViewDataBinding unchanged.
   */
  protected ItemHomerecomandStyle6VideoitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImageparent, ImageViewEx imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageparent = flImageparent;
    this.imageview = imageview;
  }

  @NonNull
  public static ItemHomerecomandStyle6VideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle6VideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomerecomandStyle6VideoitemBinding>inflateInternal(inflater, R.layout.item_homerecomand_style_6_videoitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomerecomandStyle6VideoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle6VideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomerecomandStyle6VideoitemBinding>inflateInternal(inflater, R.layout.item_homerecomand_style_6_videoitem, null, false, component);
  }

  public static ItemHomerecomandStyle6VideoitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomerecomandStyle6VideoitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomerecomandStyle6VideoitemBinding)bind(component, view, R.layout.item_homerecomand_style_6_videoitem);
  }
}
