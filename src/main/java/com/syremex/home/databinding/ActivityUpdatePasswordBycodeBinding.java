/*
 * Declares the typed view handles for the activity_update_password_bycode layout. These are three
 * edit texts for a code, a password and the password again; text views for the phone, get-code,
 * error and submit; the included title bar; and a bindable UpdatePasswordVM. Every inflate and
 * bind overload resolves the layout id activity_update_password_bycode, and ViewDataBinding
 * creates the concrete subclass. The setter for the variable is left abstract.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.UpdatePasswordVM;

public abstract class ActivityUpdatePasswordBycodeBinding extends ViewDataBinding {
  @Bindable
  protected UpdatePasswordVM mUpdatePasswordBycode;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final TitleBarNormalBinding titleBar;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final TextView tvGetcode;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass passes its binding slots positionally, so reordering these parameters would put the
   * wrong views in the fields.
   */
  protected ActivityUpdatePasswordBycodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPassword, EditText etPasswordAgain,
      TitleBarNormalBinding titleBar, TextView tvError, TextView tvGetcode, TextView tvPhone,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.titleBar = titleBar;
    // Registering the included title bar as a child binding makes it rebind and take the lifecycle
    // owner along with this binding.
    setContainedBinding(this.titleBar);
    this.tvError = tvError;
    this.tvGetcode = tvGetcode;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setUpdatePasswordBycode(@Nullable UpdatePasswordVM updatePasswordBycode);

  @Nullable
  public UpdatePasswordVM getUpdatePasswordBycode() {
    return mUpdatePasswordBycode;
  }

  @NonNull
  public static ActivityUpdatePasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component and delegates to the overload that takes a
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal picks the generated subclass by the layout id
    // activity_update_password_bycode.
    return ViewDataBinding.<ActivityUpdatePasswordBycodeBinding>inflateInternal(inflater, R.layout.activity_update_password_bycode, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached; the caller is responsible for attaching it.
    return ViewDataBinding.<ActivityUpdatePasswordBycodeBinding>inflateInternal(inflater, R.layout.activity_update_password_bycode, null, false, component);
  }

  public static ActivityUpdatePasswordBycodeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBycodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_update_password_bycode, because the cast relies on bind
    // finding that layout's binding class.
    return (ActivityUpdatePasswordBycodeBinding)bind(component, view, R.layout.activity_update_password_bycode);
  }
}
