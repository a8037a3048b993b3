/*
 * Abstract binding for a list item layout with thirteen views: container layouts, course title and
 * tag texts, description, tag, time status, parent label, an animated live icon inside a frame, a
 * play image, and two plain views used as a line and a bottom spacer. Each view is a final field
 * set once in the constructor. The static inflate overloads inflate this layout's id through
 * ViewDataBinding, and the bind overloads look up the binding of a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiomodule.databinding;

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
import com.syremex.audiomodule.R;

public abstract class AudiomoudleAdapterWareListType03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLiveIcon;

  /**
   * Animation view shown inside flLiveIcon.
   */
  @NonNull
  public final LottieAnimationView ivLiveIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout llContainer;

  /**
   * Root of the item layout; the implementation reads it from slot 0.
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
   * Parameters follow the alphabetical field order. Many share the TextView or View type, so a
   * swapped argument still compiles and binds the wrong view.
   */
  protected AudiomoudleAdapterWareListType03Binding(Object _bindingComponent, View _root,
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

  @NonNull
  public static AudiomoudleAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the item to root only when attachToRoot is true; a list adapter normally passes false
    // and lets the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout by its resource id and returns the matching binding.
    return ViewDataBinding.<AudiomoudleAdapterWareListType03Binding>inflateInternal(inflater, R.layout.audiomoudle_adapter_ware_list_type03, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleAdapterWareListType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<AudiomoudleAdapterWareListType03Binding>inflateInternal(inflater, R.layout.audiomoudle_adapter_ware_list_type03, null, false, component);
  }

  public static AudiomoudleAdapterWareListType03Binding bind(@NonNull View view) {
    // Reuses an existing item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleAdapterWareListType03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this item layout.
    return (AudiomoudleAdapterWareListType03Binding)bind(component, view, R.layout.audiomoudle_adapter_ware_list_type03);
  }
}
