/*
 * Holds typed references to the avatar, name text and menu container of the
 * trtc_dialog_clickavatarmenu layout. Its static factories either inflate that layout or wrap an
 * existing root view. Both paths go through ViewDataBinding, which returns the concrete subclass
 * that fills the three final fields.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.trtcbase.widget.UserAvatar;

public abstract class TrtcDialogClickavatarmenuBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the three views in the order the subclass supplies them. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected TrtcDialogClickavatarmenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, LinearLayout llMenu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llMenu = llMenu;
    this.tvName = tvName;
  }

  @NonNull
  public static TrtcDialogClickavatarmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcDialogClickavatarmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcDialogClickavatarmenuBinding>inflateInternal(inflater, R.layout.trtc_dialog_clickavatarmenu, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcDialogClickavatarmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcDialogClickavatarmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is left detached for the caller to place.
    return ViewDataBinding.<TrtcDialogClickavatarmenuBinding>inflateInternal(inflater, R.layout.trtc_dialog_clickavatarmenu, null, false, component);
  }

  public static TrtcDialogClickavatarmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcDialogClickavatarmenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view that is the root of trtc_dialog_clickavatarmenu yields this binding type through
    // the cast.
    return (TrtcDialogClickavatarmenuBinding)bind(component, view, R.layout.trtc_dialog_clickavatarmenu);
  }
}
