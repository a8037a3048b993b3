/*
 * Typed view handle for the act_historymeeting layout, exposing its twelve id-bearing views as
 * final fields: one EditText, one FrameLayout, three ImageViews, two RefreshRecyclerViews, one
 * RelativeLayout and four TextViews. There are no included layouts or variables, so the binding
 * only gives typed access to views. Callers create it with an inflate overload or attach it to an
 * existing view with bind, and the overloads lacking a component pass DataBindingUtil's default
 * one.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

/**
 * Subclassed by ActHistorymeetingBindingImpl, which looks each view up by id during mapping and
 * passes it to the constructor.
 */
public abstract class ActHistorymeetingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final FrameLayout flTvMenuParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * recyclerview and recyclerviewSearch are distinct views of the same type; the Impl fills them
   * from slots 9 and 10 respectively.
   */
  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RelativeLayout rlTopparent;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so each one must match the
   * slot the Impl casts for it.
   */
  protected ActHistorymeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput, FrameLayout flTvMenuParent, ImageView imgBack, ImageView ivClear,
      ImageView ivSwitch, RefreshRecyclerView recyclerview, RefreshRecyclerView recyclerviewSearch,
      RelativeLayout rlTopparent, TextView titleContent, TextView tvMenu, TextView tvSearch,
      TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.flTvMenuParent = flTvMenuParent;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.ivSwitch = ivSwitch;
    this.recyclerview = recyclerview;
    this.recyclerviewSearch = recyclerviewSearch;
    this.rlTopparent = rlTopparent;
    this.titleContent = titleContent;
    this.tvMenu = tvMenu;
    this.tvSearch = tvSearch;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static ActHistorymeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_historymeeting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActHistorymeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_historymeeting; root only provides layout params unless attachToRoot is true.
    return ViewDataBinding.<ActHistorymeetingBinding>inflateInternal(inflater, R.layout.act_historymeeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActHistorymeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_historymeeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActHistorymeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned root view is
    // detached.
    return ViewDataBinding.<ActHistorymeetingBinding>inflateInternal(inflater, R.layout.act_historymeeting, null, false, component);
  }

  public static ActHistorymeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActHistorymeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_historymeeting layout for this cast to hold.
    return (ActHistorymeetingBinding)bind(component, view, R.layout.act_historymeeting);
  }
}
