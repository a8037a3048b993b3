/*
 * Exposes the download detail layout as two typed fields, an included title bar binding and a
 * refreshable recycler view, with static factories that inflate the layout or bind a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default one and forward
 * to the deprecated forms, which do the actual inflate or bind against the layout resource.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class AudiomoudleActDownloadDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a plain view.
   */
  @NonNull
  public final AudiomoudleTitleBarNormalAudioBinding downloadTitle;

  @NonNull
  public final RefreshRecyclerView rvDownload;

  /**
   * The superclass records the component, root and observed field count before the two views are
   * stored; both fields are final, so this is the only place they are set.
   */
  protected AudiomoudleActDownloadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudiomoudleTitleBarNormalAudioBinding downloadTitle,
      RefreshRecyclerView rvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTitle = downloadTitle;
    this.rvDownload = rvDownload;
  }

  @NonNull
  public static AudiomoudleActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean )}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the caller adds the
    // returned root.
    return ViewDataBinding.<AudiomoudleActDownloadDetailBinding>inflateInternal(inflater, R.layout.audiomoudle_act_download_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout parameters.
    return ViewDataBinding.<AudiomoudleActDownloadDetailBinding>inflateInternal(inflater, R.layout.audiomoudle_act_download_detail, null, false, component);
  }

  public static AudiomoudleActDownloadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AudiomoudleActDownloadDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and narrows it to this type.
    return (AudiomoudleActDownloadDetailBinding)bind(component, view, R.layout.audiomoudle_act_download_detail);
  }
}
