/*
 * Gives typed access to the views of the item_downloaded_adapter layout: a course image, a
 * container RelativeLayout, and title and total text views. The static inflate overloads create
 * the view tree and its binding, while bind attaches a binding to a tree that already exists. The
 * overloads that lack a component pass DataBindingUtil's default component to the ones that take
 * it.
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

public abstract class ItemDownloadedAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotal;

  /**
   * The parent constructor receives _localFieldCount unchanged. The four views are stored in final
   * fields once, so a different view tree needs a new binding.
   */
  protected ItemDownloadedAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourse, RelativeLayout rlItemView, TextView tvCourseTitle,
      TextView tvCourseTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.rlItemView = rlItemView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotal = tvCourseTotal;
  }

  @NonNull
  public static ItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_downloaded_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Ties the binding to R.layout.item_downloaded_adapter. The returned root is added to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ItemDownloadedAdapterBinding>inflateInternal(inflater, R.layout.item_downloaded_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_downloaded_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the root in a container.
    return ViewDataBinding.<ItemDownloadedAdapterBinding>inflateInternal(inflater, R.layout.item_downloaded_adapter, null, false, component);
  }

  public static ItemDownloadedAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDownloadedAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadedAdapterBinding)bind(component, view, R.layout.item_downloaded_adapter);
  }
}
