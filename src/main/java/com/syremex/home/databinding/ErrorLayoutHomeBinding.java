/*
 * Declares the error layout's three view references and two nullable Boolean variables, with
 * static factories that either inflate the layout or wrap an existing view and return the concrete
 * binding. The variable setters are abstract, so every write goes through the subclass, which
 * records a dirty bit and schedules a rebind. The getters return the stored field, which stays
 * null until a setter runs.
 */
package com.syremex.home.databinding;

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

import com.syremex.home.R;

public abstract class ErrorLayoutHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imgError;

  /**
   * Null until set. The subclass treats null as false when it decides visibility.
   */
  @Bindable
  protected Boolean mIsShowLoading;

  @Bindable
  protected Boolean mIsShowRefresh;

  /**
   * Each view field is final and assigned once, here, from the views the subclass located.
   */
  protected ErrorLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout errorLayout, TextView errorText, ImageView imgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.imgError = imgError;
  }

  public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);

  @Nullable
  public Boolean getIsShowRefresh() {
    return mIsShowRefresh;
  }

  public abstract void setIsShowRefresh(@Nullable Boolean isShowRefresh);

  @Nullable
  public Boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  /**
   * Supplies the default binding component. With attachToRoot false, the parent only provides
   * layout params.
   */
  @NonNull
  public static ErrorLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutHomeBinding>inflateInternal(inflater, R.layout.error_layout_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ErrorLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutHomeBinding>inflateInternal(inflater, R.layout.error_layout_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from error_layout_home instead of inflating a new one.
   */
  public static ErrorLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorLayoutHomeBinding)bind(component, view, R.layout.error_layout_home);
  }
}
