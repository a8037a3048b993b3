/*
 * Holds typed references to the views of the account-manager screen layout and to the screen's
 * view model, and supplies the static entry points that create or attach such a binding. Callers
 * either inflate the layout through one of the inflate overloads or wrap an already inflated view
 * with bind. Both paths pass the layout id to ViewDataBinding, which builds the concrete subclass.
 * The view model is then supplied through setAccount, whose subclass implementation stores it in
 * mAccount and schedules a rebind.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.AccountManagerActViewModel;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final RelativeLayout rlNotifySet;

  /**
   * A binding for the included title bar rather than a plain view, so its own variables and
   * rebinding are driven through this object.
   */
  @NonNull
  public final TitleBarNormalBinding titleAccountManager;

  @NonNull
  public final TextView tvApplyBill;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClearcache;

  @NonNull
  public final TextView tvCommentapp;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUploadlog;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserDetail;

  @NonNull
  public final TextView tvUserSafe;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionBottom;

  @NonNull
  public final View viewLine;

  @Bindable
  protected AccountManagerActViewModel mAccount;

  /**
   * Receives views the subclass has already located and stores them as they are; _localFieldCount
   * tells the base class how many observed-object slots to reserve for change listeners.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBill, LinearLayout llCheckVersion, LinearLayout llNotify, LinearLayout llSafe,
      LinearLayout llUserInfo, LinearLayout llWidget, RelativeLayout rlNotifySet,
      TitleBarNormalBinding titleAccountManager, TextView tvApplyBill, TextView tvBill,
      TextView tvBuy, TextView tvClearcache, TextView tvCommentapp, TextView tvLogout,
      TextView tvNotify, TextView tvPolicy, TextView tvUploadlog, TextView tvUserAgreement,
      TextView tvUserDetail, TextView tvUserSafe, TextView tvVersion, TextView tvVersionBottom,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBill = llBill;
    this.llCheckVersion = llCheckVersion;
    this.llNotify = llNotify;
    this.llSafe = llSafe;
    this.llUserInfo = llUserInfo;
    this.llWidget = llWidget;
    this.rlNotifySet = rlNotifySet;
    this.titleAccountManager = titleAccountManager;
    this.tvApplyBill = tvApplyBill;
    this.tvBill = tvBill;
    this.tvBuy = tvBuy;
    this.tvClearcache = tvClearcache;
    this.tvCommentapp = tvCommentapp;
    this.tvLogout = tvLogout;
    this.tvNotify = tvNotify;
    this.tvPolicy = tvPolicy;
    this.tvUploadlog = tvUploadlog;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserDetail = tvUserDetail;
    this.tvUserSafe = tvUserSafe;
    this.tvVersion = tvVersion;
    this.tvVersionBottom = tvVersionBottom;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the concrete binding can register the model for change callbacks and mark
   * itself dirty as well as storing it.
   */
  public abstract void setAccount(@Nullable AccountManagerActViewModel account);

  /**
   * Returns whatever setAccount last stored, or null before any model has been set.
   */
  @Nullable
  public AccountManagerActViewModel getAccount() {
    return mAccount;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_manager and returns the binding created
    // for that layout.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_account_manager; the base bind uses that layout
    // id to decide which binding to produce.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
