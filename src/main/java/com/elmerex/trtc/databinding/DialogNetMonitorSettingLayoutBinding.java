/*
 * Gives typed access to the five views with ids in dialog_net_monitor_setting_layout: two
 * ImageViews and three TextViews. The static inflate and bind methods pass
 * R.layout.dialog_net_monitor_setting_layout to ViewDataBinding. Its mapper creates
 * DialogNetMonitorSettingLayoutBindingImpl, which finds the views and hands them to the protected
 * constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout dialog_net_monitor_setting_layout, set once at construction.
 */
public abstract class DialogNetMonitorSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDistinct;

  @NonNull
  public final ImageView imgFluency;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDistinct;

  @NonNull
  public final TextView txtFluency;

  /**
   * The views must come in field order: the two ImageViews, then txtCancel, txtDistinct and
   * txtFluency. _localFieldCount is passed through to the superclass unchanged.
   */
  protected DialogNetMonitorSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDistinct, ImageView imgFluency, TextView txtCancel, TextView txtDistinct, TextView txtFluency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDistinct = imgDistinct;
    this.imgFluency = imgFluency;
    this.txtCancel = txtCancel;
    this.txtDistinct = txtDistinct;
    this.txtFluency = txtFluency;
  }

  /**
   * Passes the default binding component, which stays null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static DialogNetMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added under root. The binding still wraps the
   * layout's own root, not the parent.
   */
  @Deprecated
  @NonNull
  public static DialogNetMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetMonitorSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_net_monitor_setting_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout_ attributes take effect only once the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogNetMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes parent to null and attach to false, and uses the given component.
   */
  @Deprecated
  @NonNull
  public static DialogNetMonitorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNetMonitorSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_net_monitor_setting_layout, null, false, component);
  }

  /**
   * For a tree that already came from dialog_net_monitor_setting_layout; the argument must be that
   * tree's root view.
   */
  public static DialogNetMonitorSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetMonitorSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create; the cast depends on that class
    // being a subclass of this one.
    return (DialogNetMonitorSettingLayoutBinding)bind(component, view, R.layout.dialog_net_monitor_setting_layout);
  }
}
