/*
 * Binds R.layout.dialog_time_wheel_view, holding three LinearLayout containers and three TextViews
 * as final fields, and offers static ways to inflate the layout or wrap an existing view of it.
 * The short inflate and bind overloads only add the default binding component and delegate to the
 * longer ones, which pass the fixed layout id to the ViewDataBinding base.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogTimeWheelViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass supplies the six views it located in the layout; each field is written once here so
   * callers can read them without further lookups.
   */
  protected DialogTimeWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCenter, LinearLayout llLeft, LinearLayout llRight, TextView tvCancel,
      TextView tvCommit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the root and attachToRoot arguments keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeWheelViewBinding>inflateInternal(inflater, R.layout.dialog_time_wheel_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, leaving the returned root view detached and
    // without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeWheelViewBinding>inflateInternal(inflater, R.layout.dialog_time_wheel_view, null, false, component);
  }

  public static DialogTimeWheelViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeWheelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup keyed by R.layout.dialog_time_wheel_view; the general result is cast to this type.
    return (DialogTimeWheelViewBinding)bind(component, view, R.layout.dialog_time_wheel_view);
  }
}
