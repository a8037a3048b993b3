/*
 * Exposes typed references to the ten views of the video_list_dialog layout, including a
 * RecyclerView and four text views. Static factories either inflate the layout or bind to a view
 * inflated from it. All paths reach ViewDataBinding with this layout id. The resulting instance
 * stores the found views in final fields that callers read directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;

@SuppressWarnings("unused")
public abstract class VideoListDialogBinding extends ViewDataBinding {
  /**
   * This is the layout's root, a LinearLayout (slot 0 in the concrete binding).
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvWareList;

  @NonNull
  public final TextView tvCourseWareTotal;

  @NonNull
  public final TextView tvPlayOrder;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStudyPlan;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomSpace;

  /**
   * Each view is assigned once. The parameter order must match the order the concrete binding
   * passes its casts in, or a view lands in the wrong field.
   */
  protected VideoListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlContainer, RelativeLayout rlOrder, RelativeLayout rlTitle,
      RecyclerView rvWareList, TextView tvCourseWareTotal, TextView tvPlayOrder, TextView tvSort,
      TextView tvStudyPlan, View view, View viewBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.rlOrder = rlOrder;
    this.rlTitle = rlTitle;
    this.rvWareList = rvWareList;
    this.tvCourseWareTotal = tvCourseWareTotal;
    this.tvPlayOrder = tvPlayOrder;
    this.tvSort = tvSort;
    this.tvStudyPlan = tvStudyPlan;
    this.view = view;
    this.viewBottomSpace = viewBottomSpace;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout params and the
   * view is not added to it.
   */
  @NonNull
  public static VideoListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates video_list_dialog and returns the binding chosen for that id.
   */
  @NonNull
  @Deprecated
  public static VideoListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoListDialogBinding>inflateInternal(inflater, R.layout.video_list_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static VideoListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form with the parent fixed at null and attachToRoot fixed at false.
   */
  @NonNull
  @Deprecated
  public static VideoListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoListDialogBinding>inflateInternal(inflater, R.layout.video_list_dialog, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static VideoListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup for this layout id to this type.
    return (VideoListDialogBinding)bind(component, view, R.layout.video_list_dialog);
  }
}
