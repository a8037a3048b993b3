/*
 * Holds typed references to sixteen views of the audiomoudle_dialog_custom_audio_base layout. They
 * include a title, a subtitle and a message text, a password field with a clear image, an error
 * text and a RelativeLayout container, and a name-reset field with its LinearLayout. There are
 * also a check-select LinearLayout with an image, another clear image, a close image, cancel and
 * OK texts, and a divider view. The static inflate and bind factories all pass that one layout id
 * to ViewDataBinding. Those without a component take DataBindingUtil.getDefaultComponent() first,
 * and the protected constructor fixes every reference in a final field.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleDialogCustomAudioBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassWord;

  @NonNull
  public final EditText etResetName;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final LinearLayout llCheckSelect;

  @NonNull
  public final RelativeLayout llPasswordParent;

  @NonNull
  public final LinearLayout llResetName;

  @NonNull
  public final TextView tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomMsg;

  @NonNull
  public final TextView tvDialogCustomOk;

  @NonNull
  public final TextView tvDialogCustomTitle;

  @NonNull
  public final TextView tvPasswordErrorMsg;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final View vDialogCustomLine;

  /**
   * Sixteen views follow the count in alphabetical order of field name, with runs of the same
   * type. These are two EditTexts, four ImageViews and, from tvDialogCustomCancel to txtSubTitle,
   * six TextViews. A subclass must keep every view in its exact position, because a swap inside a
   * run compiles and silently puts, for example, the password field in etResetName.
   */
  protected AudiomoudleDialogCustomAudioBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtPassWord, EditText etResetName, ImageView icClear,
      ImageView imgCheckBox, ImageView ivClose, ImageView ivPasswordClear,
      LinearLayout llCheckSelect, RelativeLayout llPasswordParent, LinearLayout llResetName,
      TextView tvDialogCustomCancel, TextView tvDialogCustomMsg, TextView tvDialogCustomOk,
      TextView tvDialogCustomTitle, TextView tvPasswordErrorMsg, TextView txtSubTitle,
      View vDialogCustomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassWord = edtPassWord;
    this.etResetName = etResetName;
    this.icClear = icClear;
    this.imgCheckBox = imgCheckBox;
    this.ivClose = ivClose;
    this.ivPasswordClear = ivPasswordClear;
    this.llCheckSelect = llCheckSelect;
    this.llPasswordParent = llPasswordParent;
    this.llResetName = llResetName;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomMsg = tvDialogCustomMsg;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
    this.tvPasswordErrorMsg = tvPasswordErrorMsg;
    this.txtSubTitle = txtSubTitle;
    this.vDialogCustomLine = vDialogCustomLine;
  }

  @NonNull
  public static AudiomoudleDialogCustomAudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once and forwards, so both inflate routes share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_custom_audio_base, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCustomAudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added under root. With it false, root only supplies
    // layout parameters for the returned tree.
    return ViewDataBinding.<AudiomoudleDialogCustomAudioBaseBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_custom_audio_base, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleDialogCustomAudioBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached tree for the caller to place, such as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_custom_audio_base, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCustomAudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument on inflateInternal sets the return type, so this path needs no
    // cast.
    return ViewDataBinding.<AudiomoudleDialogCustomAudioBaseBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_custom_audio_base, null, false, component);
  }

  public static AudiomoudleDialogCustomAudioBaseBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind, which does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AudiomoudleDialogCustomAudioBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view, and the cast narrows the
    // inherited ViewDataBinding return type to this class.
    return (AudiomoudleDialogCustomAudioBaseBinding)bind(component, view, R.layout.audiomoudle_dialog_custom_audio_base);
  }
}
