/*
 * Declares the views of the frg_login layout as public final fields and holds the
 * LoginFrgViewModel that a concrete subclass binds to them. Instances come from the static inflate
 * and bind methods, which go through ViewDataBinding with R.layout.frg_login. The subclass
 * constructor fills every field once, and the subclass's setLoginFrg stores the model that
 * getLoginFrg later returns.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel;
import com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView;

public abstract class FrgLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final TextView descHint;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivResetPhone;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llLoginMethodOther;

  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final TextView loginMethod;

  @NonNull
  public final TextView loginOneKey;

  @NonNull
  public final LinearLayout loginUserAgreementLl;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlVoiceCode;

  @NonNull
  public final Spinner testChooseUrlSpinner;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvPhonecode;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVoiceCode;

  @NonNull
  public final ChooseCountryCodeView viewChoosephonecode;

  @NonNull
  public final ScrollView viewScroll;

  @Bindable
  protected LoginFrgViewModel mLoginFrg;

  /**
   * _localFieldCount is the number of observer slots the subclass needs and goes to
   * ViewDataBinding. Each view argument is assigned to the field of the same name, so callers must
   * pass them in exactly this order.
   */
  protected FrgLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView cbAgreement, TextView descHint, EditText etPhone,
      ImageView ivResetPhone, LinearLayout llLine, LinearLayout llLoginMethodOther,
      EditText loginCodeEt, TextView loginMethod, TextView loginOneKey,
      LinearLayout loginUserAgreementLl, TextView loginWechat, RelativeLayout rlContainer,
      RelativeLayout rlVoiceCode, Spinner testChooseUrlSpinner, TextView tvCode, TextView tvCodeError,
      TextView tvPhonecode, TextView tvReport, TextView tvServicePhone, TextView tvUserAgreement,
      TextView tvVoiceCode, ChooseCountryCodeView viewChoosephonecode, ScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.descHint = descHint;
    this.etPhone = etPhone;
    this.ivResetPhone = ivResetPhone;
    this.llLine = llLine;
    this.llLoginMethodOther = llLoginMethodOther;
    this.loginCodeEt = loginCodeEt;
    this.loginMethod = loginMethod;
    this.loginOneKey = loginOneKey;
    this.loginUserAgreementLl = loginUserAgreementLl;
    this.loginWechat = loginWechat;
    this.rlContainer = rlContainer;
    this.rlVoiceCode = rlVoiceCode;
    this.testChooseUrlSpinner = testChooseUrlSpinner;
    this.tvCode = tvCode;
    this.tvCodeError = tvCodeError;
    this.tvPhonecode = tvPhonecode;
    this.tvReport = tvReport;
    this.tvServicePhone = tvServicePhone;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVoiceCode = tvVoiceCode;
    this.viewChoosephonecode = viewChoosephonecode;
    this.viewScroll = viewScroll;
  }

  /**
   * FrgLoginBindingImpl stores the model in mLoginFrg, registers it for change notices and
   * requests a rebind.
   */
  public abstract void setLoginFrg(@Nullable LoginFrgViewModel loginFrg);

  @Nullable
  public LoginFrgViewModel getLoginFrg() {
    // Returns null until a model has been set.
    return mLoginFrg;
  }

  @NonNull
  public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. When attachToParent is true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_login and returns its binding, typed as this class.
    return ViewDataBinding.<FrgLoginBinding>inflateInternal(inflater, R.layout.frg_login, parent, attachToParent, component);
  }

  @NonNull
  public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgLoginBinding>inflateInternal(inflater, R.layout.frg_login, null, false, component);
  }

  public static FrgLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frg_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the framework which binding to build for the view, and the
    // result is cast to this type.
    return (FrgLoginBinding)bind(component, view, R.layout.frg_login);
  }
}
