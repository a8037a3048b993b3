/*
 * Holds typed references to the views of the layout_download_list layout and a nullable
 * DownloadViewModel variable. Static factories either inflate that layout or wrap a view that
 * already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout_download_list id, and DataBindingUtil's default component fills in when the caller gives
 * none. Subclasses receive the view references through the constructor and must implement
 * setDownload, while getDownload just returns the stored field.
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
import com.syremex.base.download.viewmodel.DownloadViewModel;
import com.syremex.base.widget.MaxHeightView;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class LayoutDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaxHeightView maxHeight;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RefreshRecyclerView rvWareList;

  @NonNull
  public final TextView tvDownloadAll;

  @NonNull
  public final TextView tvEnterMyDownload;

  @NonNull
  public final TextView tvMemorySize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the download variable. It is written by the subclass's setDownload, read by
   * getDownload, and stays null until set.
   */
  @Bindable
  protected DownloadViewModel mDownload;

  protected LayoutDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, MaxHeightView maxHeight, RelativeLayout rlContainer,
      RefreshRecyclerView rvWareList, TextView tvDownloadAll, TextView tvEnterMyDownload,
      TextView tvMemorySize, TextView tvTitle) {
    // The base class keeps the root view and local field count. The eight view fields are final,
    // so each is assigned here exactly once per binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.maxHeight = maxHeight;
    this.rlContainer = rlContainer;
    this.rvWareList = rvWareList;
    this.tvDownloadAll = tvDownloadAll;
    this.tvEnterMyDownload = tvEnterMyDownload;
    this.tvMemorySize = tvMemorySize;
    this.tvTitle = tvTitle;
  }

  public abstract void setDownload(@Nullable DownloadViewModel download);

  @Nullable
  public DownloadViewModel getDownload() {
    return mDownload;
  }

  @NonNull
  public static LayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutDownloadListBinding>inflateInternal(inflater, R.layout.layout_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutDownloadListBinding>inflateInternal(inflater, R.layout.layout_download_list, null, false, component);
  }

  public static LayoutDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The result is cast to this type, so the
    // view passed in should come from layout_download_list.
    return (LayoutDownloadListBinding)bind(component, view, R.layout.layout_download_list);
  }
}
