/*
 * Binds the item_adapter_server layout to seven typed view fields, among them the custom
 * UserAvatar ivUser, the container llContent and the call icon ivCall. The protected constructor
 * takes the views in the same order as the fields and stores each once.
 * ItemAdapterServerBindingImpl supplies them from its bindings array. The static inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.item_adapter_server, and the bind
 * overloads route to ViewDataBinding.bind with that id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). No values are bound here, so callers fill in names, phone
 * and description through the public fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemAdapterServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order matters: ItemAdapterServerBindingImpl passes its casts positionally, so
   * reordering these parameters would silently swap views of the same type, such as the three
   * TextViews.
   */
  protected ItemAdapterServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCall, UserAvatar ivUser, LinearLayout llContent, TextView tvDesc,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCall = ivCall;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument inflate. A null root is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterServerBinding>inflateInternal(inflater, R.layout.item_adapter_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemAdapterServerBinding>inflateInternal(inflater, R.layout.item_adapter_server, null, false, component);
  }

  public static ItemAdapterServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_adapter_server, the layout id given to
    // ViewDataBinding.bind.
    return (ItemAdapterServerBinding)bind(component, view, R.layout.item_adapter_server);
  }
}
