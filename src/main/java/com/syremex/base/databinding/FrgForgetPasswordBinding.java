/*
 * Declares typed view references and a ForgetPasswordViewModel variable for the
 * frg_forget_password layout, plus the static entry points that build a binding for it. The
 * inflate overloads create the view tree through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Each uses the default binding component unless one is passed in.
 * A subclass supplies setForget, which stores the view model in mForget and drives the view
 * updates.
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
import androidx.databinding.Bindable;

import com.syremex.base.R;
import com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView;

public abstract class FrgForgetPasswordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLogin;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etConfirmPassword;

  @NonNull
  public final android.widget.EditText etNewPassword;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivResetPhone;

  @NonNull
  public final android.widget.LinearLayout llConfirmPassword;

  @NonNull
  public final android.widget.LinearLayout llNewPassword;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvPhonecode;

  @NonNull
  public final com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView viewChoosephonecode;

  @Bindable
  protected com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel mForget;

  /**
   * Takes the views in a fixed positional order, plus _localFieldCount, the number of observables
   * the subclass tracks; each view field is assigned once here and is final afterwards.
   */
  protected FrgForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etCode, EditText etConfirmPassword, EditText etNewPassword,
      EditText etPhone, ImageView ivResetPhone, LinearLayout llConfirmPassword,
      LinearLayout llNewPassword, RelativeLayout rlContainer, TextView tvCode, TextView tvHint,
      TextView tvPhonecode, ChooseCountryCodeView viewChoosephonecode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.ivResetPhone = ivResetPhone;
    this.llConfirmPassword = llConfirmPassword;
    this.llNewPassword = llNewPassword;
    this.rlContainer = rlContainer;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvPhonecode = tvPhonecode;
    this.viewChoosephonecode = viewChoosephonecode;
  }

  public abstract void setForget(@Nullable com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel Forget);

  @Nullable
  public com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel getForget() {
    return mForget;
  }

  @NonNull
  public static FrgForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal, which inflates frg_forget_password
    // and returns the result typed as this binding.
    return androidx.databinding.ViewDataBinding.<FrgForgetPasswordBinding>inflateInternal(inflater, R.layout.frg_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FrgForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached anywhere and gets no parent layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<FrgForgetPasswordBinding>inflateInternal(inflater, R.layout.frg_forget_password, null, false, component);
  }

  public static FrgForgetPasswordBinding bind(@NonNull View view) {
    // Binds an existing view whose tree comes from frg_forget_password instead of inflating a new
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout; ViewDataBinding.bind receives the
    // layout id so it can pick the matching binding type.
    return (FrgForgetPasswordBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.frg_forget_password);
  }
}
