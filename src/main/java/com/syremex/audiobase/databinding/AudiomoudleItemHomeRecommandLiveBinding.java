/*
 * Typed holder for the home-page recommended-live item layout. It exposes the course image, the
 * live-status icon, the parent container and three text views as final fields. The static inflate
 * overloads pass audiomoudle_item_home_recommand_live to inflateInternal. The bind overloads wrap
 * a view that already exists and cast the result back to this type. When no component is given,
 * DataBindingUtil's default is supplied.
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

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.audiobase.R;

public abstract class AudiomoudleItemHomeRecommandLiveBinding extends ViewDataBinding {
  /**
   * Typed as ImageViewEx2 so callers can use that widget's own API directly.
   */
  @NonNull
  public final ImageViewEx2 ivCourse;

  /**
   * The live status is shown as a plain ImageView here, not an animation.
   */
  @NonNull
  public final ImageView ivLiveStatus;

  /**
   * Root container of the item, passed in by a concrete subclass from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivePlayNumber;

  /**
   * The parameter order is alphabetical by field name, and any subclass must supply the views in
   * that order.
   */
  protected AudiomoudleItemHomeRecommandLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx2 ivCourse, ImageView ivLiveStatus, RelativeLayout rlParent,
      TextView tvCourseDesc, TextView tvCourseTitle, TextView tvLivePlayNumber) {
    // The superclass is set up first, then each view is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivLiveStatus = ivLiveStatus;
    this.rlParent = rlParent;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivePlayNumber = tvLivePlayNumber;
  }

  @NonNull
  public static AudiomoudleItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to produce layout params for the inflated
    // view.
    return ViewDataBinding.<AudiomoudleItemHomeRecommandLiveBinding>inflateInternal(inflater, R.layout.audiomoudle_item_home_recommand_live, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<AudiomoudleItemHomeRecommandLiveBinding>inflateInternal(inflater, R.layout.audiomoudle_item_home_recommand_live, null, false, component);
  }

  public static AudiomoudleItemHomeRecommandLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemHomeRecommandLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from audiomoudle_item_home_recommand_live.
    return (AudiomoudleItemHomeRecommandLiveBinding)bind(component, view, R.layout.audiomoudle_item_home_recommand_live);
  }
}
