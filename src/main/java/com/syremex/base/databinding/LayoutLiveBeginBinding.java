/*
 * Gives typed, final references to the views of the layout_live_begin layout, plus static
 * factories that inflate that layout or attach to a view that was already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or the base bind, and those return the concrete
 * subclass. The constructor only stores the views it is handed, so the subclass decides which
 * inflated view ends up in which field. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class LayoutLiveBeginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitchcamera;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RefreshRecyclerView rvDiscuss;

  @NonNull
  public final TextView tvDowntimer;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvZanNum;

  /**
   * The views arrive already located in the inflated tree and are assigned in parameter order.
   * Several parameters share a type (three ImageViews, three TextViews, two RelativeLayouts), so
   * swapped arguments would compile and still fill the wrong fields.
   */
  protected LayoutLiveBeginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShare, ImageView ivSwitchcamera, RelativeLayout rlBottom,
      RelativeLayout rlRoot, RefreshRecyclerView rvDiscuss, TextView tvDowntimer,
      TextView tvPeopleNum, TextView tvZanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivSwitchcamera = ivSwitchcamera;
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.rvDiscuss = rvDiscuss;
    this.tvDowntimer = tvDowntimer;
    this.tvPeopleNum = tvPeopleNum;
    this.tvZanNum = tvZanNum;
  }

  @NonNull
  public static LayoutLiveBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is built, which makes the generic type argument
    // hold.
    return ViewDataBinding.<LayoutLiveBeginBinding>inflateInternal(inflater, R.layout.layout_live_begin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to the view
    // hierarchy.
    return ViewDataBinding.<LayoutLiveBeginBinding>inflateInternal(inflater, R.layout.layout_live_begin, null, false, component);
  }

  public static LayoutLiveBeginBinding bind(@NonNull View view) {
    // Expects a view that was inflated from layout_live_begin, not just any view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveBeginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the cast depends on that class
    // being a LayoutLiveBeginBinding.
    return (LayoutLiveBeginBinding)bind(component, view, R.layout.layout_live_begin);
  }
}
