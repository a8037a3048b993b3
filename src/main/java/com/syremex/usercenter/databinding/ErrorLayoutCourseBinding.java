/*
 * Binds the error_layout_course views (a RelativeLayout, a TextView and an ImageView) and declares
 * two bindable Boolean inputs that control what the layout shows. The getters here read the
 * protected fields. The setters are abstract, so a concrete subclass must store the value and
 * trigger a rebind. As with the other bindings, inflate builds the tree from the layout id and
 * bind wraps a tree that already exists, with the short overloads supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ErrorLayoutCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imgError;

  @Bindable
  protected Boolean mIsShowRefresh;

  /**
   * Also null until set, so readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsShowLoading;

  /**
   * Only the three views are passed in. The two Boolean fields start out null and are filled later
   * through their setters.
   */
  protected ErrorLayoutCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout errorLayout, TextView errorText, ImageView imgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.imgError = imgError;
  }

  /**
   * The subclass implements this to store the value in mIsShowRefresh and request a rebind.
   */
  public abstract void setIsShowRefresh(@Nullable Boolean isShowRefresh);

  @Nullable
  public Boolean getIsShowRefresh() {
    // Returns null if setIsShowRefresh has never been called, so unboxing the result without a
    // check can throw.
    return mIsShowRefresh;
  }

  public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);

  @Nullable
  public Boolean getIsShowLoading() {
    // Returns null until setIsShowLoading is called, just like getIsShowRefresh.
    return mIsShowLoading;
  }

  @NonNull
  public static ErrorLayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ErrorLayoutCourseBinding>inflateInternal(inflater, R.layout.error_layout_course, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return ViewDataBinding.<ErrorLayoutCourseBinding>inflateInternal(inflater, R.layout.error_layout_course, null, false, component);
  }

  public static ErrorLayoutCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from error_layout_course, because the lookup uses that layout
    // id before the cast.
    return (ErrorLayoutCourseBinding)bind(component, view, R.layout.error_layout_course);
  }
}
