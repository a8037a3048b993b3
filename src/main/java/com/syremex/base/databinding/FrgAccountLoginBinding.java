/*
 * Base type for the frg_account_login layout: it holds final references to nine views and the
 * bindable AccountViewModel. Every inflate overload calls inflateInternal with
 * R.layout.frg_account_login, either under a given parent or parentless, and bind attaches to an
 * existing root view. setAccountLogin is abstract, so the subclass decides how each view reacts to
 * the model.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.login.fragmentviewmodel.AccountViewModel;

public abstract class FrgAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivResetPhone;

  @NonNull
  public final LinearLayout llConfirmPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvHint;

  /**
   * Null until setAccountLogin runs; it is read back through getAccountLogin.
   */
  @Bindable
  protected AccountViewModel mAccountLogin;

  /**
   * The subclass passes each view cast from its slot in the mapped bindings array, in the same
   * order as the fields.
   */
  protected FrgAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView btnRegister, EditText etAccount, EditText etConfirmPassword,
      EditText etPassword, ImageView ivResetPhone, LinearLayout llConfirmPassword,
      TextView tvForgetPassword, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etAccount = etAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivResetPhone = ivResetPhone;
    this.llConfirmPassword = llConfirmPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHint = tvHint;
  }

  public abstract void setAccountLogin(@Nullable AccountViewModel accountLogin);

  @Nullable
  public AccountViewModel getAccountLogin() {
    return mAccountLogin;
  }

  @NonNull
  public static FrgAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FrgAccountLoginBinding>inflateInternal(inflater, R.layout.frg_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static FrgAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<FrgAccountLoginBinding>inflateInternal(inflater, R.layout.frg_account_login, null, false, component);
  }

  public static FrgAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of frg_account_login for the cast to hold.
    return (FrgAccountLoginBinding)bind(component, view, R.layout.frg_account_login);
  }
}
