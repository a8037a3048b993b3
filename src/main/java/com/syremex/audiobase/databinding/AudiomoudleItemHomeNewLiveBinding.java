/*
 * Typed holder for the home-page live item layout. It exposes eleven views, including a Lottie
 * animation for the live icon and an ImageViewEx2 for the course image. The static inflate
 * overloads all reach inflateInternal with audiomoudle_item_home_new_live, and the overloads that
 * are not deprecated add DataBindingUtil's default component. The bind overloads wrap an existing
 * view and cast the result back to this type. The views are fixed at construction and never
 * reassigned.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.audiobase.R;

public abstract class AudiomoudleItemHomeNewLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final ImageView ivBlur;

  /**
   * Declared as ImageViewEx2 rather than ImageView, so callers can use that widget's own methods
   * without casting.
   */
  @NonNull
  public final ImageViewEx2 ivCourse;

  /**
   * Typed as LottieAnimationView, so the live icon can be played or stopped as an animation.
   */
  @NonNull
  public final LottieAnimationView ivLiveIcon;

  @NonNull
  public final LinearLayout llLiveStatus;

  /**
   * Outermost layout of the item, passed in by the concrete subclass from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivePlayTime;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final View viewBg;

  /**
   * The parameters follow the field order alphabetically, not the order the views appear in the
   * layout, so a concrete subclass must pass them in exactly this sequence.
   */
  protected AudiomoudleItemHomeNewLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCourse, ImageView ivBlur, ImageViewEx2 ivCourse,
      LottieAnimationView ivLiveIcon, LinearLayout llLiveStatus, RelativeLayout rlParent,
      TextView tvCourseDesc, TextView tvCourseTitle, TextView tvLivePlayTime, TextView tvLiveStatus,
      View viewBg) {
    // The superclass must be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourse = flCourse;
    this.ivBlur = ivBlur;
    this.ivCourse = ivCourse;
    this.ivLiveIcon = ivLiveIcon;
    this.llLiveStatus = llLiveStatus;
    this.rlParent = rlParent;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivePlayTime = tvLivePlayTime;
    this.tvLiveStatus = tvLiveStatus;
    this.viewBg = viewBg;
  }

  @NonNull
  public static AudiomoudleItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root or only uses it for
    // layout params.
    return ViewDataBinding.<AudiomoudleItemHomeNewLiveBinding>inflateInternal(inflater, R.layout.audiomoudle_item_home_new_live, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<AudiomoudleItemHomeNewLiveBinding>inflateInternal(inflater, R.layout.audiomoudle_item_home_new_live, null, false, component);
  }

  public static AudiomoudleItemHomeNewLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemHomeNewLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from audiomoudle_item_home_new_live.
    return (AudiomoudleItemHomeNewLiveBinding)bind(component, view, R.layout.audiomoudle_item_home_new_live);
  }
}
