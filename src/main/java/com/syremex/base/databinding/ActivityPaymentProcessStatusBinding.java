/*
 * Declares the view handles and the bindable PayStatusViewModel for the
 * activity_payment_process_status layout, with static methods that inflate or bind it. Each
 * factory routes through ViewDataBinding with this layout's id. The protected constructor stores
 * the four handles it receives, one of them titleBar, the binding of an included layout. The model
 * in mPaymentProcess is written through the abstract setPaymentProcess and read back by
 * getPaymentProcess.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.pay.activityviewmodel.PayStatusViewModel;

public abstract class ActivityPaymentProcessStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProcess;

  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * Binding of an included title bar layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView txtPaymentNum;

  /**
   * Null until setPaymentProcess is called; getPaymentProcess returns this reference as stored.
   */
  @Bindable
  protected PayStatusViewModel mPaymentProcess;

  protected ActivityPaymentProcessStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProcess, RelativeLayout layoutContainer,
      TitleBarNormalBinding titleBar, TextView txtPaymentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProcess = imgProcess;
    this.layoutContainer = layoutContainer;
    this.titleBar = titleBar;
    this.txtPaymentNum = txtPaymentNum;
  }

  public abstract void setPaymentProcess(@Nullable PayStatusViewModel paymentProcess);

  @Nullable
  public PayStatusViewModel getPaymentProcess() {
    return mPaymentProcess;
  }

  @NonNull
  public static ActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.activity_payment_process_status.
    return ViewDataBinding.<ActivityPaymentProcessStatusBinding>inflateInternal(inflater, R.layout.activity_payment_process_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and not attached, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityPaymentProcessStatusBinding>inflateInternal(inflater, R.layout.activity_payment_process_status, null, false, component);
  }

  public static ActivityPaymentProcessStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentProcessStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for this layout id on view.
    return (ActivityPaymentProcessStatusBinding)bind(component, view, R.layout.activity_payment_process_status);
  }
}
