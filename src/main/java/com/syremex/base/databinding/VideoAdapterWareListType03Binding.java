/*
 * Holds typed references to the thirteen views of the video_adapter_ware_list_type03 layout.
 * Static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory goes through ViewDataBinding, which picks the concrete binding for the layout id. The
 * protected constructor receives views that are already found and stores each one in a final field
 * that callers read directly.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syremex.base.R;

@SuppressWarnings("unused")
public abstract class VideoAdapterWareListType03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLiveIcon;

  @NonNull
  public final LottieAnimationView ivLiveIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout llContainer;

  /**
   * This is the layout's root view (slot 0 in the concrete binding).
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTitleTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final TextView tvWareParent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Each field is assigned once here. _localFieldCount tells the base class how many observable
   * fields it may watch.
   */
  protected VideoAdapterWareListType03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLiveIcon, LottieAnimationView ivLiveIcon,
      ImageView ivVideoPlay, RelativeLayout llContainer, RelativeLayout rlContainer,
      TextView tvCourseTitle, TextView tvCourseTitleTag, TextView tvDesc, TextView tvTag,
      TextView tvTimeStatus, TextView tvWareParent, View viewBottom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiveIcon = flLiveIcon;
    this.ivLiveIcon = ivLiveIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTitleTag = tvCourseTitleTag;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTimeStatus = tvTimeStatus;
    this.tvWareParent = tvWareParent;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static VideoAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id and returns its binding. The component is passed on for any binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static VideoAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAdapterWareListType03Binding>inflateInternal(inflater, R.layout.video_adapter_ware_list_type03, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from one and is returned unattached, so
   * the caller must add it.
   */
  @NonNull
  public static VideoAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the previous factory, but with an explicit component. The parent is fixed at null and
   * attachToRoot at false.
   */
  @NonNull
  @Deprecated
  public static VideoAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoAdapterWareListType03Binding>inflateInternal(inflater, R.layout.video_adapter_ware_list_type03, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static VideoAdapterWareListType03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAdapterWareListType03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind looks up the binding for this layout id, and the cast narrows
    // it to this type.
    return (VideoAdapterWareListType03Binding)bind(component, view, R.layout.video_adapter_ware_list_type03);
  }
}
