/*
 * Holds typed references to the views of the error_layout layout and two nullable Boolean
 * variables: whether to show refresh and whether to show loading. Subclasses must implement the
 * setters. The getters just return the stored fields, which stay null until a setter stores a
 * value. Static factories inflate error_layout or bind an existing view, and the plain overloads
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  public final RelativeLayout errorLayout;

  public final TextView errorText;

  public final ImageView imgError;

  @Bindable
  protected Boolean mIsShowRefresh;

  @Bindable
  protected Boolean mIsShowLoading;

  /**
   * Stores the container, text and image views as given. The two Boolean fields are left null
   * here.
   */
  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout errorLayout, TextView errorText, ImageView imgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.imgError = imgError;
  }

  /**
   * Abstract, so each subclass decides how storing the value updates the layout. null is allowed
   * by the annotation.
   */
  public abstract void setIsShowRefresh(@Nullable Boolean IsShowRefresh);

  @Nullable
  public Boolean getIsShowRefresh() {
    return mIsShowRefresh;
  }

  public abstract void setIsShowLoading(@Nullable Boolean IsShowLoading);

  @Nullable
  public Boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.error_layout under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  public static ErrorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null root and no attaching, so the caller must add the returned view to a parent.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  public static ErrorLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(View view, Object component) {
    // Looks up or creates the binding for an error_layout view and casts it to this type.
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
