/*
 * Declares the typed view fields for R.layout.trtc_dialog_custom, plus static inflate and bind
 * entry points that produce a concrete binding for it. A subclass maps the inflated views and
 * passes them to the protected constructor, which stores each one in a final field. From then on,
 * callers reach the views through those fields. Overloads without a component delegate to the ones
 * that take DataBindingUtil.getDefaultComponent().
 */
package com.syremex.trtcbase.databinding;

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

import com.syremex.trtcbase.R;

/**
 * Holds the sixteen id-bearing views of R.layout.trtc_dialog_custom: two EditTexts, four ImageViews,
 * three layouts, six TextViews and one View.
 */
public abstract class TrtcDialogCustomBinding extends ViewDataBinding {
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

  protected TrtcDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassWord, EditText etResetName, ImageView icClear, ImageView imgCheckBox,
      ImageView ivClose, ImageView ivPasswordClear, LinearLayout llCheckSelect,
      RelativeLayout llPasswordParent, LinearLayout llResetName, TextView tvDialogCustomCancel,
      TextView tvDialogCustomMsg, TextView tvDialogCustomOk, TextView tvDialogCustomTitle,
      TextView tvPasswordErrorMsg, TextView txtSubTitle, View vDialogCustomLine) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    // Each view argument goes into the field of the same name, in alphabetical order, so a
    // subclass must pass them in that order.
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
   * Every inflate overload uses R.layout.trtc_dialog_custom. They differ only in how the parent and
   * attach flag are handled.
   */
  @NonNull
  public static TrtcDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; when attachToRoot is false, root only supplies layout
    // parameters. The returned binding already has its views mapped.
    return ViewDataBinding.<TrtcDialogCustomBinding>inflateInternal(inflater, R.layout.trtc_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without parent
    // layout parameters, so the caller must add it to a container.
    return ViewDataBinding.<TrtcDialogCustomBinding>inflateInternal(inflater, R.layout.trtc_dialog_custom, null, false, component);
  }

  public static TrtcDialogCustomBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view; the
    // result is cast to this type.
    return (TrtcDialogCustomBinding)bind(component, view, R.layout.trtc_dialog_custom);
  }
}
