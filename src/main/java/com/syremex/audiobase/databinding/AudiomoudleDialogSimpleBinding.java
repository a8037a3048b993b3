/*
 * Exposes the views of the audiomoudle_dialog_simple layout, which has a title, a message, a check
 * row and two TextViewEx actions, as typed final fields. The static factories either inflate that
 * layout or wrap an existing root. Each path goes through ViewDataBinding, which builds the
 * concrete subclass. The component-less overloads supply DataBindingUtil's default and forward to
 * the deprecated ones.
 */
package com.syremex.audiobase.databinding;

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

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.audiobase.R;

public abstract class AudiomoudleDialogSimpleBinding extends ViewDataBinding {
  /**
   * Each final field is the view carrying the matching id, set once in the constructor.
   */
  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final LinearLayout llCheckSelect;

  @NonNull
  public final TextView tvDialogCheckTips;

  @NonNull
  public final TextViewEx tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomMsg;

  @NonNull
  public final TextViewEx tvDialogCustomOk;

  @NonNull
  public final TextView tvDialogCustomTitle;

  /**
   * A subclass must keep this order, because swapping, say, tvDialogCustomCancel and
   * tvDialogCustomOk, which are both TextViewEx, compiles but wires the wrong view.
   */
  protected AudiomoudleDialogSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheckBox, LinearLayout llCheckSelect,
      TextView tvDialogCheckTips, TextViewEx tvDialogCustomCancel, TextView tvDialogCustomMsg,
      TextViewEx tvDialogCustomOk, TextView tvDialogCustomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckBox = imgCheckBox;
    this.llCheckSelect = llCheckSelect;
    this.tvDialogCheckTips = tvDialogCheckTips;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomMsg = tvDialogCustomMsg;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static AudiomoudleDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the simple dialog layout and returns its binding cast to this type.
    return ViewDataBinding.<AudiomoudleDialogSimpleBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_simple, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller must attach it.
   */
  @NonNull
  public static AudiomoudleDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleDialogSimpleBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_simple, null, false, component);
  }

  /**
   * Expects the root view of this layout, because the layout id chooses the binding class.
   */
  public static AudiomoudleDialogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleDialogSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Downcasts because the base bind returns ViewDataBinding.
    return (AudiomoudleDialogSimpleBinding)bind(component, view, R.layout.audiomoudle_dialog_simple);
  }
}
