/*
 * Binding for the dialog_add_widget layout, giving typed access to an image, two containers and
 * four text views. The static inflate methods inflate the layout, and the bind methods wrap an
 * existing view. Both pass the layout id to ViewDataBinding, which builds the implementation and
 * calls the protected constructor with the views it found. No variables are declared, so whoever
 * shows the dialog fills the title, description and image and handles the cancel and confirm
 * clicks through these fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogAddWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * A LinearLayout, kept apart from rlContainer below; the two differ only in type and id.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The RelativeLayout container, separate from llContainer above.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views arrive in alphabetical order of field name. A caller of this constructor has
   * to pass them in that same order.
   */
  protected DialogAddWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llContainer, RelativeLayout rlContainer, TextView tvCancel,
      TextView tvConfirm, TextView tvDesc, TextView tvTitle) {
    // The base class records the root and slot count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view, and with attachToRoot true it also
    // becomes the parent.
    return ViewDataBinding.<DialogAddWidgetBinding>inflateInternal(inflater, R.layout.dialog_add_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller, for example as a
    // dialog's content view.
    return ViewDataBinding.<DialogAddWidgetBinding>inflateInternal(inflater, R.layout.dialog_add_widget, null, false, component);
  }

  public static DialogAddWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_add_widget. The cast narrows the ViewDataBinding the
    // library returns.
    return (DialogAddWidgetBinding)bind(component, view, R.layout.dialog_add_widget);
  }
}
