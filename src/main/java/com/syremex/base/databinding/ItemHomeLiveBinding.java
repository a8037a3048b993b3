/*
 * Gives typed access to the six views of the item_home_live layout: a cover ImageViewEx, a status
 * ImageView and four TextViews. It makes the binding by inflating that layout or by wrapping a
 * view inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to their deprecated twins. Those twins hand the layout id to
 * ViewDataBinding. The view fields are final and are set once in the constructor.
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
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemHomeLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivCourse;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivePlayNumber;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Views are taken in field-name order, so a subclass must pass each one in the parameter for its
   * own field.
   */
  protected ItemHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivCourse, ImageView ivLiveStatus, TextView tvCourseIntro, TextView tvCourseTitle,
      TextView tvLivePlayNumber, TextView tvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivLiveStatus = ivLiveStatus;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivePlayNumber = tvLivePlayNumber;
    this.tvLiveTime = tvLiveTime;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root at once; if false, root only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the view to a container
    // itself.
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, null, false, component);
  }

  public static ItemHomeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against item_home_live using the given component and casts the result to
    // this type.
    return (ItemHomeLiveBinding)bind(component, view, R.layout.item_home_live);
  }
}
