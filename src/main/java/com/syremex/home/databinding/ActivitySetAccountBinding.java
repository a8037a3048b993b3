package com.syremex.home.databinding;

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
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.activityviewmodel.SetAccountViewModel;

import com.syremex.home.R;

public abstract class ActivitySetAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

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
  public final TitleBarNormalBinding setTitle;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected SetAccountViewModel mSetAccount;

  protected ActivitySetAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      EditText etAccount,
      EditText etConfirmPassword,
      EditText etPassword,
      ImageView ivResetPhone,
      LinearLayout llConfirmPassword,
      TitleBarNormalBinding setTitle,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivResetPhone = ivResetPhone;
    this.llConfirmPassword = llConfirmPassword;
    this.setTitle = setTitle;
    this.tvHint = tvHint;
  }

  public abstract void setSetAccount(@Nullable SetAccountViewModel setAccount);

  @Nullable
  public SetAccountViewModel getSetAccount() {
    return mSetAccount;
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAccountBinding>inflateInternal(inflater, R.layout.activity_set_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAccountBinding>inflateInternal(inflater, R.layout.activity_set_account, null, false, component);
  }

  public static ActivitySetAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetAccountBinding)bind(component, view, R.layout.activity_set_account);
  }
}
