/*
 * Typed handle to the activity_reset_login_method layout: two EditText fields, icons, text views,
 * a country-code picker, an included title bar and a ResetLoginMethodActViewModel slot. The
 * constructor stores each view once in a final field. Static inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in ViewDataBinding.bind, with that
 * layout id. Each returns the concrete subclass as this type.
 */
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
import com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.ResetLoginMethodActViewModel;

public abstract class ActivityResetLoginMethodBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleBarNormalBinding resetTitleBar;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhonecode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ChooseCountryCodeView viewChoosephonecode;

  /**
   * Set by subclasses through setResetMethod and read by getResetMethod; null until a view model
   * is assigned.
   */
  @Bindable
  protected ResetLoginMethodActViewModel mResetMethod;

  /**
   * Parameters run alphabetically by field name. Several share a type (two EditText, two
   * ImageView, six TextView), so a swapped argument still compiles and binds the wrong view.
   */
  protected ActivityResetLoginMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCode, EditText edtPhone, ImageView ivCaution,
      ImageView ivClear, LinearLayout llContainer, TitleBarNormalBinding resetTitleBar,
      TextView tvCodeHelp, TextView tvErrorHint, TextView tvGetCode, TextView tvHint,
      TextView tvPhonecode, TextView tvSave, ChooseCountryCodeView viewChoosephonecode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivCaution = ivCaution;
    this.ivClear = ivClear;
    this.llContainer = llContainer;
    this.resetTitleBar = resetTitleBar;
    this.tvCodeHelp = tvCodeHelp;
    this.tvErrorHint = tvErrorHint;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvPhonecode = tvPhonecode;
    this.tvSave = tvSave;
    this.viewChoosephonecode = viewChoosephonecode;
  }

  /**
   * Abstract so the concrete binding decides whether assigning the view model schedules a rebind.
   */
  public abstract void setResetMethod(@Nullable ResetLoginMethodActViewModel resetMethod);

  @Nullable
  public ResetLoginMethodActViewModel getResetMethod() {
    return mResetMethod;
  }

  @NonNull
  public static ActivityResetLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed unchanged to inflateInternal along with this layout id.
    return ViewDataBinding.<ActivityResetLoginMethodBinding>inflateInternal(inflater, R.layout.activity_reset_login_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityResetLoginMethodBinding>inflateInternal(inflater, R.layout.activity_reset_login_method, null, false, component);
  }

  public static ActivityResetLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetLoginMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_reset_login_method layout for the cast to hold.
    return (ActivityResetLoginMethodBinding)bind(component, view, R.layout.activity_reset_login_method);
  }
}
