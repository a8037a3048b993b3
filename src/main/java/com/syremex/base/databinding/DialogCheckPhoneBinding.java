/*
 * Holds typed references to the eight id-tagged views of the dialog_check_phone layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). That counterpart passes the fixed layout id to
 * inflateInternal or the base bind. The class declares no bindable variable, so callers work with
 * the view fields directly once they have a binding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

/**
 * Abstract: DialogCheckPhoneBindingImpl supplies the dirty-flag and rebind logic, while this type
 * fixes the public view fields that callers use.
 */
public abstract class DialogCheckPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckcode;

  @NonNull
  public final EditText etPhoneCenter;

  @NonNull
  public final TextView tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomOk;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneEnd;

  @NonNull
  public final TextView tvPhoneStart;

  /**
   * Receives views the subclass has already located and casts; the fields are final, so each
   * reference stays the same for the life of the binding.
   */
  protected DialogCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckcode, EditText etPhoneCenter, TextView tvDialogCustomCancel,
      TextView tvDialogCustomOk, TextView tvGetcode, TextView tvPhoneCode, TextView tvPhoneEnd,
      TextView tvPhoneStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckcode = etCheckcode;
    this.etPhoneCenter = etPhoneCenter;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvGetcode = tvGetcode;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneEnd = tvPhoneEnd;
    this.tvPhoneStart = tvPhoneStart;
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the root only for layout
    // parameters and leaves the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_check_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes a dialog_check_phone
    // tree whose views match the fields above.
    return ViewDataBinding.<DialogCheckPhoneBinding>inflateInternal(inflater, R.layout.dialog_check_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_check_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // dialog or container itself.
    return ViewDataBinding.<DialogCheckPhoneBinding>inflateInternal(inflater, R.layout.dialog_check_phone, null, false, component);
  }

  public static DialogCheckPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCheckPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_check_phone layout, because the base
    // bind is asked for that layout id.
    return (DialogCheckPhoneBinding)bind(component, view, R.layout.dialog_check_phone);
  }
}
