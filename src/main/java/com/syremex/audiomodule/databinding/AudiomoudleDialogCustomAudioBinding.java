/*
 * Binding base for the audiomoudle_dialog_custom_audio layout: it exposes six views as final
 * fields, set once by the constructor from the views a subclass passes in. The static inflate and
 * bind methods either inflate that layout or wrap an already inflated view. The overloads without
 * a component argument forward DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public abstract class AudiomoudleDialogCustomAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomOk;

  @NonNull
  public final TextView tvDialogCustomTitle;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final View vDialogCustomLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0 because the layout has no expressions.
   */
  protected AudiomoudleDialogCustomAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvDialogCustomCancel,
      TextView tvDialogCustomOk, TextView tvDialogCustomTitle, TextView txtSubTitle,
      View vDialogCustomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
    this.txtSubTitle = txtSubTitle;
    this.vDialogCustomLine = vDialogCustomLine;
  }

  @NonNull
  public static AudiomoudleDialogCustomAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudiomoudleDialogCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass straight through; a non-null root with attachToRoot false is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<AudiomoudleDialogCustomAudioBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_custom_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleDialogCustomAudioBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_custom_audio, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set as a dialog's content, rather
   * than inflating a new one.
   */
  public static AudiomoudleDialogCustomAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleDialogCustomAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from audiomoudle_dialog_custom_audio, since the
    // returned binding is chosen by that layout id.
    return (AudiomoudleDialogCustomAudioBinding)bind(component, view, R.layout.audiomoudle_dialog_custom_audio);
  }
}
