/*
 * Describes the downloading list item's views as final fields: a click-target View, the container
 * and cache RelativeLayouts, preview and selector images, a ProgressBar and three text views.
 * Static inflate methods build the item_downloading_list tree with its binding, and bind wraps an
 * existing tree. The overloads without a component get DataBindingUtil's default and forward to
 * the ones that accept it. The protected constructor is the only place the fields are set, and a
 * subclass must pass the views in parameter order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemDownloadingListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemClick;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageView ivPreView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RelativeLayout llCache;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * itemContainer and llCache share the RelativeLayout type, and tvLoading, tvProgress and tvTitle
   * all share TextView. A wrong argument order among them still compiles but mixes up the fields.
   */
  protected ItemDownloadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemClick, RelativeLayout itemContainer, ImageView ivPreView, ImageView ivSelector,
      RelativeLayout llCache, ProgressBar progressBar, TextView tvLoading, TextView tvProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClick = itemClick;
    this.itemContainer = itemContainer;
    this.ivPreView = ivPreView;
    this.ivSelector = ivSelector;
    this.llCache = llCache;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_downloading_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_downloading_list and attaches the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ItemDownloadingListBinding>inflateInternal(inflater, R.layout.item_downloading_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_downloading_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadingListBinding>inflateInternal(inflater, R.layout.item_downloading_list, null, false, component);
  }

  public static ItemDownloadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDownloadingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding to a view that is already inflated rather than creating a new tree.
    return (ItemDownloadingListBinding)bind(component, view, R.layout.item_downloading_list);
  }
}
