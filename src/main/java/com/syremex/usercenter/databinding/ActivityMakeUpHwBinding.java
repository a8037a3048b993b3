/*
 * Declares the typed holder for the activity_make_up_hw layout, exposing its container FrameLayout
 * and its included title-bar binding as final fields. The static inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand this layout id to ViewDataBinding's inflateInternal or bind, and the data binding
 * runtime builds the concrete subclass mapped to that id.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.R;

public abstract class ActivityMakeUpHwBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * _localFieldCount is the number of observer slots the subclass keeps; the subclass passes 1,
   * the slot for the title bar.
   */
  protected ActivityMakeUpHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMakeUpHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil; root and
    // attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeUpHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeUpHwBinding>inflateInternal(inflater, R.layout.activity_make_up_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeUpHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeUpHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and its XML layout params are not resolved
    // against a parent; the caller must add it, e.g. with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMakeUpHwBinding>inflateInternal(inflater, R.layout.activity_make_up_hw, null, false, component);
  }

  public static ActivityMakeUpHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeUpHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_make_up_hw layout, since the layout id
    // passed here picks which binding class is built for it.
    return (ActivityMakeUpHwBinding)bind(component, view, R.layout.activity_make_up_hw);
  }
}
