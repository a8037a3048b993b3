/*
 * Exposes the three views of the adapter_vip_of_mine layout as final fields and provides factories
 * that inflate the layout or attach to a view tree that is already inflated. Each factory resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.adapter_vip_of_mine, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass performs the view
 * lookup and supplies the fields through the protected constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class AdapterVipOfMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatar userAvatar;

  protected AdapterVipOfMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTime, UserAvatar userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static AdapterVipOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVipOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<AdapterVipOfMineBinding>inflateInternal(inflater, R.layout.adapter_vip_of_mine, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVipOfMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVipOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view comes back unattached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<AdapterVipOfMineBinding>inflateInternal(inflater, R.layout.adapter_vip_of_mine, null, false, component);
  }

  public static AdapterVipOfMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVipOfMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an adapter_vip_of_mine inflation; the result is cast to this
    // type.
    return (AdapterVipOfMineBinding)bind(component, view, R.layout.adapter_vip_of_mine);
  }
}
