/*
 * Declares the typed view handles for the activity_update_password_byoldpw layout: edit texts for
 * the old password, the new password and the password again; error and submit text views; the
 * included title bar; and a bindable UpdatePasswordVM stored in mUpdatePasswordByoldps. All static
 * inflate and bind overloads go through ViewDataBinding with the layout id
 * activity_update_password_byoldpw, which creates the concrete subclass. The variable setter is
 * abstract.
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

public abstract class ActivityUpdatePasswordByoldpwBinding extends ViewDataBinding {
  @Bindable
  protected UpdatePasswordVM mUpdatePasswordByoldps;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final EditText etPasswordNew;
  @NonNull
  public final EditText etPasswordOld;
  @NonNull
  public final TitleBarNormalBinding titleBar;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order because they are matched by position.
   */
  protected ActivityUpdatePasswordByoldpwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPasswordAgain, EditText etPasswordNew,
      EditText etPasswordOld, TitleBarNormalBinding titleBar, TextView tvError,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.titleBar = titleBar;
    // The title bar is registered as a contained binding, so its rebinds and lifecycle owner
    // follow this binding.
    setContainedBinding(this.titleBar);
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setUpdatePasswordByoldps(@Nullable UpdatePasswordVM updatePasswordByoldps);

  @Nullable
  public UpdatePasswordVM getUpdatePasswordByoldps() {
    return mUpdatePasswordByoldps;
  }

  @NonNull
  public static ActivityUpdatePasswordByoldpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component to the overload that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordByoldpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id activity_update_password_byoldpw decides which generated subclass
    // inflateInternal builds.
    return ViewDataBinding.<ActivityUpdatePasswordByoldpwBinding>inflateInternal(inflater, R.layout.activity_update_password_byoldpw, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdatePasswordByoldpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordByoldpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached root.
    return ViewDataBinding.<ActivityUpdatePasswordByoldpwBinding>inflateInternal(inflater, R.layout.activity_update_password_byoldpw, null, false, component);
  }

  public static ActivityUpdatePasswordByoldpwBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordByoldpwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_update_password_byoldpw, since bind
    // finds the binding class from that layout id.
    return (ActivityUpdatePasswordByoldpwBinding)bind(component, view, R.layout.activity_update_password_byoldpw);
  }
}
