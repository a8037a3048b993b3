/*
 * Exposes the views of this item layout, an included replay binding and one bindable view-model
 * variable, and offers factories that inflate the layout or wrap an existing view. The subclass
 * assigns the final fields once from the mapped bindings array. It also implements setAllDis,
 * which stores the model in mAllDis and schedules a rebind; getAllDis only reads that field.
 * Overloads without a component delegate to the deprecated ones using the default
 * DataBindingComponent.
 */
package com.syremex.audiobase.databinding;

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

import com.syremex.audiobase.R;
import com.syremex.base.alivideo.viewmodel.AllDisViewModel;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class AudiomoudleItemLayoutAllDisBinding extends ViewDataBinding {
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
   * Binding of the included replay layout rather than a plain view; its views and its showView
   * setter are reached through it.
   */
  @NonNull
  public final AudiomoudleViewReplayBinding viewReplay;

  @NonNull
  public final View viewTop;

  @Bindable
  protected AllDisViewModel mAllDis;

  protected AudiomoudleItemLayoutAllDisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, KeyboardLayout klContainer, RelativeLayout llTop,
      RelativeLayout rlBottom, RefreshRecyclerView rvDiscuss, AudiomoudleViewReplayBinding viewReplay,
      View viewTop) {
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
   * Implemented by the subclass, which also registers the model for change callbacks; null is
   * accepted and clears it.
   */
  public abstract void setAllDis(@Nullable AllDisViewModel allDis);

  @Nullable
  public AllDisViewModel getAllDis() {
    // Returns whatever setAllDis last stored, which is null until it is first called.
    return mAllDis;
  }

  @NonNull
  public static AudiomoudleItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemLayoutAllDisBinding>inflateInternal(inflater, R.layout.audiomoudle_item_layout_all_dis, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemLayoutAllDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<AudiomoudleItemLayoutAllDisBinding>inflateInternal(inflater, R.layout.audiomoudle_item_layout_all_dis, null, false, component);
  }

  public static AudiomoudleItemLayoutAllDisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemLayoutAllDisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AudiomoudleItemLayoutAllDisBinding)bind(component, view, R.layout.audiomoudle_item_layout_all_dis);
  }
}
