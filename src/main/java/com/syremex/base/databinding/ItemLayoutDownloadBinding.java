/*
 * Abstract binding for item_layout_download that exposes an ImageView, a LinearLayout, two
 * TextViews and a plain View as public final fields. The static inflate and bind overloads all
 * pass this layout id to the base class's inflateInternal or bind, with the component-less forms
 * using DataBindingUtil's default component. The views arrive through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemLayoutDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvWareTitle;

  @NonNull
  public final View viewLine;

  /**
   * Protected, so only a subclass builds this binding. The view arguments follow alphabetical
   * field order, and _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemLayoutDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownload, LinearLayout llDownload, TextView tvDownloadStatus,
      TextView tvWareTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.llDownload = llDownload;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvWareTitle = tvWareTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root as the parent during
    // inflation.
    return ViewDataBinding.<ItemLayoutDownloadBinding>inflateInternal(inflater, R.layout.item_layout_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the view itself.
    return ViewDataBinding.<ItemLayoutDownloadBinding>inflateInternal(inflater, R.layout.item_layout_download, null, false, component);
  }

  public static ItemLayoutDownloadBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument bind does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_download.
    return (ItemLayoutDownloadBinding)bind(component, view, R.layout.item_layout_download);
  }
}
