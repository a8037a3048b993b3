/*
 * Holds typed references to the views of the account-safety screen layout and to its view model,
 * plus static factories that inflate that layout or wrap an existing view from it. Every inflate
 * and bind path passes R.layout.activity_account_safe to ViewDataBinding, which creates the
 * concrete subclass. The view model is then supplied through setSafe and read back with getSafe.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syremex.home.activityviewmodel.AccountSafeViewModel;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconDelete;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llBindWeChat;

  /**
   * Declared as a RelativeLayout, while the neighbouring row fields are LinearLayouts; casts and
   * layout params applied to it must match that type.
   */
  @NonNull
  public final RelativeLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llUserPhone;

  /**
   * A binding for the included title bar rather than a plain view; its variables and rebinding go
   * through this object.
   */
  @NonNull
  public final TitleBarNormalBinding titleAccountManager;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserSafe;

  @Bindable
  protected AccountSafeViewModel mSafe;

  /**
   * Stores the views exactly as the subclass located them; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconDelete, ImageView ivLock, LinearLayout llBindWeChat,
      RelativeLayout llDeleteAccount, LinearLayout llUserPhone,
      TitleBarNormalBinding titleAccountManager, TextView tvBindStatus, TextView tvDeleteUser,
      TextView tvResetPassword, TextView tvSwitchAccount, TextView tvUserPhone,
      TextView tvUserSafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconDelete = ivIconDelete;
    this.ivLock = ivLock;
    this.llBindWeChat = llBindWeChat;
    this.llDeleteAccount = llDeleteAccount;
    this.llUserPhone = llUserPhone;
    this.titleAccountManager = titleAccountManager;
    this.tvBindStatus = tvBindStatus;
    this.tvDeleteUser = tvDeleteUser;
    this.tvResetPassword = tvResetPassword;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvUserPhone = tvUserPhone;
    this.tvUserSafe = tvUserSafe;
  }

  /**
   * Abstract here; the concrete binding decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setSafe(@Nullable AccountSafeViewModel safe);

  /**
   * Returns the model last stored in mSafe, or null before one has been set.
   */
  @Nullable
  public AccountSafeViewModel getSafe() {
    return mSafe;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the view
   * later.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation as the four-argument overload with root null and attachToRoot
    // false.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from activity_account_safe instead of inflating
   * again.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_account_safe; the layout id tells the base
    // bind which binding class to produce.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
