/*
 * Exposes the four views of a downloaded-course list row as final fields: a course image, the row
 * container, and title and total texts. Callers obtain a binding by inflating
 * R.layout.audiomoudle_item_downloaded_adapter or by calling bind on a view already built from it.
 * Each route reaches ViewDataBinding, which creates the binding for that layout id and sets the
 * fields once through the protected constructor. The overloads that omit the component delegate
 * using DataBindingUtil.getDefaultComponent(), so the component overloads are the single point
 * where the layout id is named.
 */
package com.syremex.audiobase.databinding;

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

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemDownloadedAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotal;

  /**
   * The order matters: ivCourse, rlItemView, tvCourseTitle, then tvCourseTotal; the two TextViews
   * share a type, so swapping them would not fail to compile.
   */
  protected AudiomoudleItemDownloadedAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourse, RelativeLayout rlItemView, TextView tvCourseTitle,
      TextView tvCourseTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.rlItemView = rlItemView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotal = tvCourseTotal;
  }

  @NonNull
  public static AudiomoudleItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false leaves attaching to the caller, as a
    // list adapter needs.
    return ViewDataBinding.<AudiomoudleItemDownloadedAdapterBinding>inflateInternal(inflater, R.layout.audiomoudle_item_downloaded_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDownloadedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent and attach arguments are fixed to null and false, so the row is returned
    // detached.
    return ViewDataBinding.<AudiomoudleItemDownloadedAdapterBinding>inflateInternal(inflater, R.layout.audiomoudle_item_downloaded_adapter, null, false, component);
  }

  public static AudiomoudleItemDownloadedAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemDownloadedAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Since ViewDataBinding.bind returns its base type, the result is cast back to this row
    // binding.
    return (AudiomoudleItemDownloadedAdapterBinding)bind(component, view, R.layout.audiomoudle_item_downloaded_adapter);
  }
}
