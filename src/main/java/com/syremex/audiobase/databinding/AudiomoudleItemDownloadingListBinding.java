/*
 * Gives typed access to the nine views of a downloading-list row: a click area, a container,
 * preview and selector images, a cache container, a progress bar, and loading, progress and title
 * texts. A binding is produced either by inflating R.layout.audiomoudle_item_downloading_list or
 * by binding a view already built from it. Every factory ends in ViewDataBinding, which creates
 * the binding registered for that layout and fills all nine final fields once through the
 * protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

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

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemDownloadingListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View members such as click listeners and visibility are
   * available on it without a cast.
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
   * All nine views are passed in name order; the two RelativeLayouts and the three TextViews share
   * types, so a subclass that mixed up their order would still compile.
   */
  protected AudiomoudleItemDownloadingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemClick, RelativeLayout itemContainer, ImageView ivPreView,
      ImageView ivSelector, RelativeLayout llCache, ProgressBar progressBar, TextView tvLoading,
      TextView tvProgress, TextView tvTitle) {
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
  public static AudiomoudleItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to it as well.
    return ViewDataBinding.<AudiomoudleItemDownloadingListBinding>inflateInternal(inflater, R.layout.audiomoudle_item_downloading_list, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDownloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the row to a parent before it is laid out.
    return ViewDataBinding.<AudiomoudleItemDownloadingListBinding>inflateInternal(inflater, R.layout.audiomoudle_item_downloading_list, null, false, component);
  }

  public static AudiomoudleItemDownloadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemDownloadingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.audiomoudle_item_downloading_list, and its base-type result
    // is cast to this binding.
    return (AudiomoudleItemDownloadingListBinding)bind(component, view, R.layout.audiomoudle_item_downloading_list);
  }
}
