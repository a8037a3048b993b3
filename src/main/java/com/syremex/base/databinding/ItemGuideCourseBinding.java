/*
 * Gives typed access to the cover image and the play button of the item_guide_course layout. It
 * makes the binding by inflating that layout or by wrapping a view inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemGuideCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayBtn;

  /**
   * Both views arrive already cast by a subclass and are kept in final fields for the binding's
   * life.
   */
  protected ItemGuideCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlayBtn = ivPlayBtn;
  }

  @NonNull
  public static ItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes root's layout params without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideCourseBinding>inflateInternal(inflater, R.layout.item_guide_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuideCourseBinding>inflateInternal(inflater, R.layout.item_guide_course, null, false, component);
  }

  public static ItemGuideCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and goes unchanged to ViewDataBinding.bind, whose result is cast to
   * this type.
   */
  @Deprecated
  public static ItemGuideCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuideCourseBinding)bind(component, view, R.layout.item_guide_course);
  }
}
