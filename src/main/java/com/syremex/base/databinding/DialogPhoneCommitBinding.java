/*
 * Holds the four TextViews of the dialog_phone_commit layout: confirm, phone, phone error and
 * title. Callers obtain an instance through inflate, either attached to a parent or standalone, or
 * through bind on an existing view. Each public overload without a component supplies the default
 * component from DataBindingUtil and forwards to a deprecated overload that calls ViewDataBinding
 * with R.layout.dialog_phone_commit.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogPhoneCommitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive in alphabetical order of field name, and a subclass must keep that order
   * when casting its bindings array.
   */
  protected DialogPhoneCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvPhone, TextView tvPhoneError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvPhoneError = tvPhoneError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPhoneCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned object always belongs to dialog_phone_commit,
    // whatever the parent is.
    return ViewDataBinding.<DialogPhoneCommitBinding>inflateInternal(inflater, R.layout.dialog_phone_commit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is created detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<DialogPhoneCommitBinding>inflateInternal(inflater, R.layout.dialog_phone_commit, null, false, component);
  }

  @NonNull
  public static DialogPhoneCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_phone_commit inflation, because the layout id chooses
    // which binding class wraps it.
    return ViewDataBinding.<DialogPhoneCommitBinding>bind(component, view, R.layout.dialog_phone_commit);
  }
}
