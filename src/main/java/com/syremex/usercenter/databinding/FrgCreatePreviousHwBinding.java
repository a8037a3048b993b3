/*
 * Holds the two views with ids in the frg_create_previous_hw layout, a RefreshRecyclerView and a
 * plain View, together with one bindable CreatehwVM slot. It offers static factories that inflate
 * or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fixed layout id, and each bind overload casts the result of ViewDataBinding.bind. The concrete
 * subclass fills the view fields and stores the view model.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.R;

public abstract class FrgCreatePreviousHwBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final View viewEmpty;

  /**
   * Null until setCreatePreviousHwFrg or setVariable stores a value; the getter returns it as is.
   */
  @Bindable
  protected CreatehwVM mCreatePreviousHwFrg;

  /**
   * The subclass passes 1 as the local field count and supplies the two views in this parameter
   * order.
   */
  protected FrgCreatePreviousHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView refreshRecyclerview, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerview = refreshRecyclerview;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setCreatePreviousHwFrg(@Nullable CreatehwVM createPreviousHwFrg);

  @Nullable
  public CreatehwVM getCreatePreviousHwFrg() {
    return mCreatePreviousHwFrg;
  }

  /**
   * Uses the default component from DataBindingUtil; root may be null when attachToRoot is false.
   */
  @NonNull
  public static FrgCreatePreviousHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreatePreviousHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCreatePreviousHwBinding>inflateInternal(inflater, R.layout.frg_create_previous_hw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view comes back unattached.
   */
  @NonNull
  public static FrgCreatePreviousHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreatePreviousHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCreatePreviousHwBinding>inflateInternal(inflater, R.layout.frg_create_previous_hw, null, false, component);
  }

  @NonNull
  public static FrgCreatePreviousHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreatePreviousHwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCreatePreviousHwBinding)bind(component, view, R.layout.frg_create_previous_hw);
  }
}
