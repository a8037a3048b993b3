/*
 * Holds the two ImageViews and three TextViews of R.layout.dialog_usepuk as typed final fields and
 * provides static factories that inflate that layout or bind to an existing view of it. Inflation
 * ends in ViewDataBinding.inflateInternal and binding in the base bind call, both keyed by the
 * same layout id, with the shorter overloads filling in the default component.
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

public abstract class DialogUsepukBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDontwant;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsepuk;

  /**
   * Subclass constructors pass in the already located views; they are assigned once and stay
   * fixed.
   */
  protected DialogUsepukBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCover, TextView tvDontwant, TextView tvTitle,
      TextView tvUsepuk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvDontwant = tvDontwant;
    this.tvTitle = tvTitle;
    this.tvUsepuk = tvUsepuk;
  }

  @NonNull
  public static DialogUsepukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so attaching follows the attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsepukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUsepukBinding>inflateInternal(inflater, R.layout.dialog_usepuk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUsepukBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsepukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUsepukBinding>inflateInternal(inflater, R.layout.dialog_usepuk, null, false, component);
  }

  public static DialogUsepukBinding bind(@NonNull View view) {
    // Use this for a view already inflated from R.layout.dialog_usepuk rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsepukBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call yields the general binding type, so it is cast to this class.
    return (DialogUsepukBinding)bind(component, view, R.layout.dialog_usepuk);
  }
}
