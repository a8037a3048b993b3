/*
 * Exposes the sixteen views of the dialog_custom_base layout as final fields. These include two
 * text inputs, several image and text views, and layout containers. A binding is created either by
 * inflating that layout or by attaching to a view already inflated from it, and a generated
 * subclass supplies the views through the protected constructor. Overloads without a component
 * insert DataBindingUtil's default component and delegate. All routes end in inflateInternal or
 * bind with R.layout.dialog_custom_base.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;

public abstract class DialogCustomBaseBinding extends ViewDataBinding {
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

  /**
   * Declared as RelativeLayout despite its prefix, so LinearLayout-specific methods cannot be
   * called on it without a cast.
   */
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

  /**
   * Typed only as View, so only the base View API is available on it.
   */
  @NonNull
  public final View vDialogCustomLine;

  /**
   * The subclass must pass views in exactly this order. Adjacent parameters of the same type, such
   * as the six TextViews, would compile just as well if swapped, yet bind the wrong views.
   */
  protected DialogCustomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassWord, EditText etResetName, ImageView icClear, ImageView imgCheckBox,
      ImageView ivClose, ImageView ivPasswordClear, LinearLayout llCheckSelect,
      RelativeLayout llPasswordParent, LinearLayout llResetName, TextView tvDialogCustomCancel,
      TextView tvDialogCustomMsg, TextView tvDialogCustomOk, TextView tvDialogCustomTitle,
      TextView tvPasswordErrorMsg, TextView txtSubTitle, View vDialogCustomLine) {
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

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only shapes
   * the layout parameters and can be null.
   */
  @NonNull
  public static DialogCustomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBaseBinding>inflateInternal(inflater, R.layout.dialog_custom_base, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is unattached and lacks parent-derived layout
   * parameters.
   */
  @NonNull
  public static DialogCustomBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the other component-taking overload, this one always inflates with a null parent and
   * false for attachment.
   */
  @Deprecated
  @NonNull
  public static DialogCustomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBaseBinding>inflateInternal(inflater, R.layout.dialog_custom_base, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_custom_base, using the default
   * component.
   */
  public static DialogCustomBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must belong to dialog_custom_base, because the result is cast to this binding type.
   */
  @Deprecated
  public static DialogCustomBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomBaseBinding)bind(component, view, R.layout.dialog_custom_base);
  }
}
