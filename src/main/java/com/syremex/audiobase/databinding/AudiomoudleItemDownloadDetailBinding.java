/*
 * Holds final references to the four views of a download detail item: a course image, a
 * single-delete image, and size and title texts. inflate creates the tree from
 * R.layout.audiomoudle_item_download_detail, and bind wraps an existing tree built from that
 * layout. Both routes hand off to ViewDataBinding, which creates the binding class for that layout
 * id and fills the fields through the protected constructor. The overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemDownloadDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivDeleteSingle;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * The two ImageViews come first and then the two TextViews, each pair in name order; passing
   * them swapped would still compile, so subclasses must keep the order.
   */
  protected AudiomoudleItemDownloadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourse, ImageView ivDeleteSingle, TextView tvCourseSize,
      TextView tvCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivDeleteSingle = ivDeleteSingle;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public static AudiomoudleItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the root view of the item is added to root right away; in a list
    // adapter it is usually false.
    return ViewDataBinding.<AudiomoudleItemDownloadDetailBinding>inflateInternal(inflater, R.layout.audiomoudle_item_download_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied until the
    // view is added to one.
    return ViewDataBinding.<AudiomoudleItemDownloadDetailBinding>inflateInternal(inflater, R.layout.audiomoudle_item_download_detail, null, false, component);
  }

  public static AudiomoudleItemDownloadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemDownloadDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the lookup is done by
    // R.layout.audiomoudle_item_download_detail.
    return (AudiomoudleItemDownloadDetailBinding)bind(component, view, R.layout.audiomoudle_item_download_detail);
  }
}
