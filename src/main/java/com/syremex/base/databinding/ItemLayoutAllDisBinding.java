/*
 * Binds the item_layout_all_dis layout to typed fields and to one AllDisViewModel variable; the
 * layout holds a RefreshRecyclerView, a KeyboardLayout, two RelativeLayouts and a nested
 * ViewReplayBinding. The variable is read from mAllDis through getAllDis and written through the
 * abstract setAllDis, which the concrete subclass implements. The static inflate and bind methods
 * create that subclass through ViewDataBinding using the layout id, with DataBindingUtil's default
 * component when none is given.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.AllDisViewModel;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class ItemLayoutAllDisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final KeyboardLayout klContainer;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RefreshRecyclerView rvDiscuss;

  /**
   * This is a binding object rather than a View, so reach the included layout's views through its
   * own fields.
   */
  @NonNull
  public final ViewReplayBinding viewReplay;

  @NonNull
  public final View viewTop;

  /**
   * Assigned through the subclass's setAllDis; getAllDis returns it as it is, so it may be null.
   */
  @Bindable
  protected AllDisViewModel mAllDis;

  protected ItemLayoutAllDisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, KeyboardLayout klContainer, RelativeLayout llTop, RelativeLayout rlBottom,
      RefreshRecyclerView rvDiscuss, ViewReplayBinding viewReplay, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.klContainer = klContainer;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.rvDiscuss = rvDiscuss;
    this.viewReplay = viewReplay;
    this.viewTop = viewTop;
  }

  /**
   * Left abstract so the subclass decides how a new view model reaches the views; null is an
   * accepted argument.
   */
  public abstract void setAllDis(@Nullable AllDisViewModel allDis);

  @Nullable
  public AllDisViewModel getAllDis() {
    return mAllDis;
  }

  @NonNull
  public static ItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAllDisBinding>inflateInternal(inflater, R.layout.item_layout_all_dis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAllDisBinding>inflateInternal(inflater, R.layout.item_layout_all_dis, null, false, component);
  }

  public static ItemLayoutAllDisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutAllDisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutAllDisBinding)bind(component, view, R.layout.item_layout_all_dis);
  }
}
