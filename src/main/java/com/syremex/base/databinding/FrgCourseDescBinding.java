/*
 * Holds the empty-state image, the scroll container and the web view of the frg_course_desc
 * layout, along with a bindable CourseDescViewModel whose setter the concrete binding supplies.
 * The inflate and bind factories resolve frg_course_desc through ViewDataBinding and cast the
 * result to this type. They pass DataBindingUtil's default component unless a deprecated overload
 * is given one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.CourseDescViewModel;
import com.syremex.base.widget.WebViewEx;

public abstract class FrgCourseDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebViewEx webView;

  @Bindable
  protected CourseDescViewModel mCourseDesc;

  /**
   * The views are stored as they are given, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FrgCourseDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, NestedScrollView scrollView, WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  public abstract void setCourseDesc(@Nullable CourseDescViewModel CourseDesc);

  @Nullable
  public CourseDescViewModel getCourseDesc() {
    return mCourseDesc;
  }

  @NonNull
  public static FrgCourseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCourseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root, and the root is only added to parent when
    // attachToParent is true.
    return (FrgCourseDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_course_desc, parent, attachToParent, component);
  }

  @NonNull
  public static FrgCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCourseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgCourseDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_course_desc, null, false, component);
  }

  public static FrgCourseDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCourseDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a frg_course_desc layout.
    return (FrgCourseDescBinding)bind(component, view, R.layout.frg_course_desc);
  }
}
