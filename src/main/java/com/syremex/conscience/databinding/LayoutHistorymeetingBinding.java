/*
 * Holds typed references to the views of layout_historymeeting and gives static ways to get them,
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.layout_historymeeting. The binding that helper returns fills the ten final view fields
 * through the protected constructor, so callers reach the views as fields instead of looking them
 * up by id.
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

public abstract class LayoutHistorymeetingBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, so it points at the same view for
   * the life of this binding.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final FrameLayout flTvMenuParent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RelativeLayout rlTopparent;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Takes the views in the order the fields are declared, and a subclass must pass them in that
   * order. Several arguments share a type (two ImageViews, two RefreshRecyclerViews, three
   * TextViews), so a swapped pair would still compile and would bind the wrong views.
   */
  protected LayoutHistorymeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput, FrameLayout flTvMenuParent, ImageView ivClear, ImageView ivSwitch,
      RefreshRecyclerView recyclerview, RefreshRecyclerView recyclerviewSearch,
      RelativeLayout rlTopparent, TextView tvMenu, TextView tvSearch, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.flTvMenuParent = flTvMenuParent;
    this.ivClear = ivClear;
    this.ivSwitch = ivSwitch;
    this.recyclerview = recyclerview;
    this.recyclerviewSearch = recyclerviewSearch;
    this.rlTopparent = rlTopparent;
    this.tvMenu = tvMenu;
    this.tvSearch = tvSearch;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static LayoutHistorymeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistorymeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHistorymeetingBinding>inflateInternal(inflater, R.layout.layout_historymeeting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistorymeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
   * and is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static LayoutHistorymeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHistorymeetingBinding>inflateInternal(inflater, R.layout.layout_historymeeting, null, false, component);
  }

  public static LayoutHistorymeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base bind returns for this layout id, so the view must have been
   * inflated from layout_historymeeting.
   */
  @Deprecated
  public static LayoutHistorymeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHistorymeetingBinding)bind(component, view, R.layout.layout_historymeeting);
  }
}
