/*
 * Declares the binding type for the frg_downloaded layout, which exposes a RefreshRecyclerView and
 * a TextView and has no variables. The constructor stores the two views handed in by the
 * implementing class. Each inflate or bind overload ends in ViewDataBinding with
 * R.layout.frg_downloaded, defaulting to DataBindingUtil's default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class FrgDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvDownload;

  @NonNull
  public final TextView tvMemorySize;

  /**
   * The implementing class passes the list first and the text view second, taken from its bindings
   * array slots 1 and 2.
   */
  protected FrgDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvDownload, TextView tvMemorySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownload = rvDownload;
    this.tvMemorySize = tvMemorySize;
  }

  @NonNull
  public static FrgDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<FrgDownloadedBinding>inflateInternal(inflater, R.layout.frg_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a parent, and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FrgDownloadedBinding>inflateInternal(inflater, R.layout.frg_downloaded, null, false, component);
  }

  public static FrgDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy. The cast relies on the view having come from
    // frg_downloaded.
    return (FrgDownloadedBinding)bind(component, view, R.layout.frg_downloaded);
  }
}
