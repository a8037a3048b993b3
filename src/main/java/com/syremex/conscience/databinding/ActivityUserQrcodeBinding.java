/*
 * Exposes the nine views of activity_user_qrcode as typed final fields, the root included, with no
 * bindable variable. The views are a back row, a QR card with an avatar, a user name, a QR image,
 * tip text and a save button. The protected constructor just stores the views the subclass hands
 * it. The static inflate and bind factories resolve the concrete binding from
 * R.layout.activity_user_qrcode.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class ActivityUserQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgUserQrCode;

  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llUserIcon;

  /**
   * The layout's root: the subclass fills it from slot 0, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TextView txtQrTip;

  @NonNull
  public final TextView txtUserName;

  /**
   * Parameters follow the alphabetical field order. The subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected ActivityUserQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView imgUserQrCode, UserAvatar ivAvatar, LinearLayout llBack,
      LinearLayout llUserIcon, RelativeLayout rlParent, RelativeLayout rlQrCode, TextView txtQrTip,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgUserQrCode = imgUserQrCode;
    this.ivAvatar = ivAvatar;
    this.llBack = llBack;
    this.llUserIcon = llUserIcon;
    this.rlParent = rlParent;
    this.rlQrCode = rlQrCode;
    this.txtQrTip = txtQrTip;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the layout params, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout params are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, null, false, component);
  }

  public static ActivityUserQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_user_qrcode; the result is cast to this type.
    return (ActivityUserQrcodeBinding)bind(component, view, R.layout.activity_user_qrcode);
  }
}
