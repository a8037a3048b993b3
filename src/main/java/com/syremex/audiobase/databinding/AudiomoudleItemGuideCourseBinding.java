/*
 * Typed holder for the guide-course item layout: it exposes the cover image and the play-button
 * image as final fields. It also offers inflate and bind entry points for that layout. The
 * two-argument and three-argument inflate calls delegate to the deprecated overloads with
 * DataBindingUtil's default component, and those overloads pass the layout id to inflateInternal.
 * bind wraps an already-inflated view and casts the result to this type.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemGuideCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayBtn;

  /**
   * Both image views arrive already resolved; this constructor only stores them after the
   * superclass setup.
   */
  protected AudiomoudleItemGuideCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlayBtn = ivPlayBtn;
  }

  @NonNull
  public static AudiomoudleItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemGuideCourseBinding>inflateInternal(inflater, R.layout.audiomoudle_item_guide_course, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout params from the root view cannot be resolved against a
    // container.
    return ViewDataBinding.<AudiomoudleItemGuideCourseBinding>inflateInternal(inflater, R.layout.audiomoudle_item_guide_course, null, false, component);
  }

  public static AudiomoudleItemGuideCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemGuideCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from for the cast to
    // succeed.
    return (AudiomoudleItemGuideCourseBinding)bind(component, view, R.layout.audiomoudle_item_guide_course);
  }
}
