/*
 * Declares the binding type for the frg_downloading layout. It exposes nine views: two
 * LinearLayouts, two RelativeLayouts, a RefreshRecyclerView and four TextViews. It also holds one
 * DownloadingViewModel variable. An implementing class passes the views to the constructor in a
 * fixed order and implements setDownloading, and getDownloading returns whatever that setter
 * stored. Every inflate and bind overload ends in ViewDataBinding with R.layout.frg_downloading,
 * using DataBindingUtil's default component when none is supplied.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.download.viewmodel.DownloadingViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class FrgDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llPauseAndClear;

  @NonNull
  public final RelativeLayout rlClearAllTop;

  @NonNull
  public final RelativeLayout rlPauseAll;

  @NonNull
  public final RefreshRecyclerView rvDownLoading;

  @NonNull
  public final TextView tvClearAllBottom;

  @NonNull
  public final TextView tvMemorySize;

  @NonNull
  public final TextView tvPauseAll;

  @NonNull
  public final TextView tvSelectAll;

  @Bindable
  protected DownloadingViewModel mDownloading;

  /**
   * Parameter order is the contract with the implementing class, which passes views from its
   * bindings array in this order. Swapping two views of the same type would still compile but
   * would bind the wrong views.
   */
  protected FrgDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llManager, LinearLayout llPauseAndClear, RelativeLayout rlClearAllTop,
      RelativeLayout rlPauseAll, RefreshRecyclerView rvDownLoading, TextView tvClearAllBottom,
      TextView tvMemorySize, TextView tvPauseAll, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManager = llManager;
    this.llPauseAndClear = llPauseAndClear;
    this.rlClearAllTop = rlClearAllTop;
    this.rlPauseAll = rlPauseAll;
    this.rvDownLoading = rvDownLoading;
    this.tvClearAllBottom = tvClearAllBottom;
    this.tvMemorySize = tvMemorySize;
    this.tvPauseAll = tvPauseAll;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * The concrete class decides whether storing the model also schedules a rebind.
   */
  public abstract void setDownloading(@Nullable DownloadingViewModel downloading);

  @Nullable
  public DownloadingViewModel getDownloading() {
    // Returns null until a model has been set.
    return mDownloading;
  }

  @NonNull
  public static FrgDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<FrgDownloadingBinding>inflateInternal(inflater, R.layout.frg_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no layout parameters are taken from a parent and the view
    // stays unattached.
    return ViewDataBinding.<FrgDownloadingBinding>inflateInternal(inflater, R.layout.frg_downloading, null, false, component);
  }

  public static FrgDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating one. The cast relies on the view
    // having been inflated from frg_downloading.
    return (FrgDownloadingBinding)bind(component, view, R.layout.frg_downloading);
  }
}
