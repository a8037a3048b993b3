/*
 * Binds the dialog_copypuk layout: an ImageView and two TextViews are exposed as public final
 * fields set once in the protected constructor. The static inflate overloads build the layout, and
 * the bind overloads attach to a view already built from it. Both paths end in ViewDataBinding
 * helpers keyed by R.layout.dialog_copypuk. The overloads without a component argument supply
 * DataBindingUtil's default.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogCopypukBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPuktowechat;

  /**
   * Stores the three views as passed; a subclass must supply them in the order image, message
   * text, then the second text.
   */
  protected DialogCopypukBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvMessage, TextView tvPuktowechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvPuktowechat = tvPuktowechat;
  }

  @NonNull
  public static DialogCopypukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding, not the view; callers reach the tree through getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopypukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCopypukBinding>inflateInternal(inflater, R.layout.dialog_copypuk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopypukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopypukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so layout_ attributes on its root element are not applied.
    return ViewDataBinding.<DialogCopypukBinding>inflateInternal(inflater, R.layout.dialog_copypuk, null, false, component);
  }

  public static DialogCopypukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopypukBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from dialog_copypuk.
    return (DialogCopypukBinding)bind(component, view, R.layout.dialog_copypuk);
  }
}
