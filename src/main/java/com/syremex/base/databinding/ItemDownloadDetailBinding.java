/*
 * Exposes the course image, the delete icon and the size and title text views of the
 * item_download_detail layout as final fields, with static factories that produce the binding.
 * Each inflate and bind overload without a component argument uses DataBindingUtil's default
 * component and calls its sibling that takes one. Inflation then goes through
 * ViewDataBinding.inflateInternal, and binding an existing view goes through the inherited bind
 * lookup keyed by the layout id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemDownloadDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivDeleteSingle;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Views arrive from the subclass in the order ivCourse, ivDeleteSingle, tvCourseSize,
   * tvCourseTitle. Swapping the two TextView arguments would still compile but would put size and
   * title in each other's fields.
   */
  protected ItemDownloadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourse, ImageView ivDeleteSingle, TextView tvCourseSize, TextView tvCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivDeleteSingle = ivDeleteSingle;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public static ItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_download_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns a binding for a newly inflated item_download_detail tree, attached to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ItemDownloadDetailBinding>inflateInternal(inflater, R.layout.item_download_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_download_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadDetailBinding>inflateInternal(inflater, R.layout.item_download_detail, null, false, component);
  }

  public static ItemDownloadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDownloadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere instead of creating one.
    return (ItemDownloadDetailBinding)bind(component, view, R.layout.item_download_detail);
  }
}
