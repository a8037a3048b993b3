/*
 * Abstract binding for a dialog layout with five views: a close area, a cover image, a title and
 * two action texts. They are exposed as final fields set once in the constructor. The inflate
 * overloads inflate this layout's id through ViewDataBinding, and the bind overloads fetch the
 * binding for a view already inflated from it, using the default component when none is given.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public abstract class AudiomoudleAppDialogUsepukBinding extends ViewDataBinding {
  /**
   * The close target is a LinearLayout, so click handling applies to the whole container.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDontwant;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsepuk;

  /**
   * Views are passed in field order; the three TextViews share a type, so a swap would compile.
   */
  protected AudiomoudleAppDialogUsepukBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivClose, ImageView ivCover, TextView tvDontwant,
      TextView tvTitle, TextView tvUsepuk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvDontwant = tvDontwant;
    this.tvTitle = tvTitle;
    this.tvUsepuk = tvUsepuk;
  }

  @NonNull
  public static AudiomoudleAppDialogUsepukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A dialog usually inflates with a null root and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleAppDialogUsepukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout by resource id and returns its binding.
    return ViewDataBinding.<AudiomoudleAppDialogUsepukBinding>inflateInternal(inflater, R.layout.audiomoudle_app_dialog_usepuk, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleAppDialogUsepukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleAppDialogUsepukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<AudiomoudleAppDialogUsepukBinding>inflateInternal(inflater, R.layout.audiomoudle_app_dialog_usepuk, null, false, component);
  }

  public static AudiomoudleAppDialogUsepukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleAppDialogUsepukBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this dialog layout.
    return (AudiomoudleAppDialogUsepukBinding)bind(component, view, R.layout.audiomoudle_app_dialog_usepuk);
  }
}
