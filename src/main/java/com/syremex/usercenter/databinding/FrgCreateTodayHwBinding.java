/*
 * Holds the three views with ids in the frg_create_today_hw layout, a LinearLayout and two
 * TextViews, together with one bindable CreatehwVM slot. It offers static factories that inflate
 * or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fixed layout id, and each bind overload casts the result of ViewDataBinding.bind. The concrete
 * subclass fills the view fields and stores the view model.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.R;

public abstract class FrgCreateTodayHwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvToptip;

  /**
   * Null until setCreateTodayHwFrg or setVariable stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected CreatehwVM mCreateTodayHwFrg;

  /**
   * The subclass passes 1 as the local field count and supplies the three views in this parameter
   * order.
   */
  protected FrgCreateTodayHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemParent, TextView tvCommit, TextView tvToptip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemParent = llItemParent;
    this.tvCommit = tvCommit;
    this.tvToptip = tvToptip;
  }

  public abstract void setCreateTodayHwFrg(@Nullable CreatehwVM createTodayHwFrg);

  @Nullable
  public CreatehwVM getCreateTodayHwFrg() {
    return mCreateTodayHwFrg;
  }

  /**
   * Uses the default component from DataBindingUtil; root may be null when attachToRoot is false.
   */
  @NonNull
  public static FrgCreateTodayHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreateTodayHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCreateTodayHwBinding>inflateInternal(inflater, R.layout.frg_create_today_hw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view comes back unattached.
   */
  @NonNull
  public static FrgCreateTodayHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreateTodayHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCreateTodayHwBinding>inflateInternal(inflater, R.layout.frg_create_today_hw, null, false, component);
  }

  @NonNull
  public static FrgCreateTodayHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreateTodayHwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCreateTodayHwBinding)bind(component, view, R.layout.frg_create_today_hw);
  }
}
